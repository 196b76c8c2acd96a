/*
 * Parses a send-message response into a DataDto, error strings and links. Gson parses into a
 * temporary instance and its three fields are copied into this one.
 */
package io.belmelix.dto.message;

import com.google.gson.Gson;

public class SendMessageDto {

	private DataDto data;
	/**
	 * The errors here are plain strings, unlike the List<BelmelixError> used by other response
	 * types.
	 */
	private String[] errors;
	private String[] links;
	
	public SendMessageDto(String response) {
		// Gson skips this constructor when building obj; a null or empty response returns null and
		// the next line throws NullPointerException.
		SendMessageDto obj = new Gson().fromJson(response, SendMessageDto.class);
		this.data = obj.data;
		this.errors = obj.errors;
		this.links = obj.links;
	}

	public DataDto getData() {
		return data;
	}

	public String[] getErrors() {
		return errors;
	}

	public String[] getLinks() {
		return links;
	}


	/**
	 * Static, unlike the inner Data classes in the other response types, so it needs no enclosing
	 * SendMessageDto instance.
	 */
	public static class DataDto {

		private String control;
		private String creationDate;
		private String message;

		public String getControl() {
			return control;
		}

		public String getCreationDate() {
			return creationDate;
		}

		public String getMessage() {
			return message;
		}
		
		
		
	}
	
}
