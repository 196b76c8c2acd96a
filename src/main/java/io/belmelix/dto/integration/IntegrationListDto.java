/*
 * Parses a list of integrations from a response: data.content holds one Integration per entry,
 * alongside any errors. Gson parses into a temporary instance, and its data and errors are copied
 * here.
 */
package io.belmelix.dto.integration;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

public class IntegrationListDto {

	private Data data;
	private List<BelmelixError> errors;
	
	public IntegrationListDto(String response) {
		// A null or empty response leaves ild null, and the next line then throws
		// NullPointerException.
		IntegrationListDto ild = new Gson().fromJson(response, IntegrationListDto.class);
		this.data = ild.data;
		this.errors = ild.errors;
	}
	
	public Data getData() {
		return data;
	}



	public List<BelmelixError> getErrors() {
		return errors;
	}



	public class Data {
		
		/**
		 * Null, not empty, when the response has no content key.
		 */
		private List<Integration> content;
		
		public Data() {}

		public List<Integration> getContent() {
			return content;
		}
		
		/**
		 * Summary form of an integration. Its nine fields share their names with fields of
		 * IntegrationDto.Data but omit device, billing and webhook details.
		 */
		public class Integration {

			private String id;
			private String name;
			private String description;
			private String accountName;
			private String accountDescription;
			private String type;
			private String externalId;
			private Boolean trial;
			private Boolean official;

			public Integration() {}

			public String getId() {
				return id;
			}

			public String getName() {
				return name;
			}

			public String getDescription() {
				return description;
			}

			public String getAccountName() {
				return accountName;
			}

			public String getAccountDescription() {
				return accountDescription;
			}

			public String getType() {
				return type;
			}

			public String getExternalId() {
				return externalId;
			}

			public Boolean getTrial() {
				return trial;
			}

			public Boolean getOfficial() {
				return official;
			}
			
		}
		
	}
}
