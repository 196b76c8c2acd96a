/*
 * Parses the response to an integration delete. Its Data block holds only a message, with errors
 * alongside, copied from a Gson-built temporary instance.
 */
package io.belmelix.dto.integration;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

public class DeleteIntegrationDto {

	private Data data;
	private List<BelmelixError> errors;
	
	public DeleteIntegrationDto(String response) {
		// A null or empty response gives null here and the next line throws NullPointerException.
		DeleteIntegrationDto did = new Gson().fromJson(response, DeleteIntegrationDto.class);
		this.data = did.data;
		this.errors = did.errors;
	}
	
	public Data getData() {
		return data;
	}


	public List<BelmelixError> getErrors() {
		return errors;
	}



	public class Data {
		
		private String message;
		
		public Data() {}
		
		public String getMessage() {
			return message;
		}
		
		
	}
	
}
