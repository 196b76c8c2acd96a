/*
 * Reads an integration's status string and any errors from a response, parsed by Gson into a
 * temporary instance whose fields are copied here.
 */
package io.belmelix.dto.integration;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

public class IntegrationStatusDto {

	private Data data;
	private List<BelmelixError> errors;
	
	public IntegrationStatusDto(String response) {
		// A null or empty response makes isd null, so the next line throws NullPointerException.
		IntegrationStatusDto isd = new Gson().fromJson(response, IntegrationStatusDto.class);
		this.data = isd.data;
		this.errors = isd.errors;
	}
	
	public Data getData() {
		return data;
	}

	public List<BelmelixError> getErrors() {
		return errors;
	}



	public class Data {
		
		private String status;
		
		public Data() {}
		
		public String getStatus() {
			return status;
		}
		
		
	}
	
}
