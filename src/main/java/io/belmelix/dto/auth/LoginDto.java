/*
 * Parses a login response by letting Gson build a temporary LoginDto and copying its data, errors
 * and links into this one.
 */
package io.belmelix.dto.auth;

import com.google.gson.Gson;

public class LoginDto {

	private String data;
	private String[] errors;
	private String[] links;
	
	public LoginDto(String response) {
		// Gson creates obj without calling this constructor, so there is no recursion; a null or
		// empty response yields null here, and the next line then throws NullPointerException.
		LoginDto obj = new Gson().fromJson(response, LoginDto.class);
		this.data = obj.data;
		this.errors = obj.errors;
		this.links = obj.links;
	}

	public String getData() {
		return data;
	}

	public String[] getErrors() {
		return errors;
	}


	public String[] getLinks() {
		return links;
	}

	
}
