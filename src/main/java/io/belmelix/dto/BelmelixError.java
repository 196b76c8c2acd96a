/*
 * Holds one API error's message and code; Gson fills both fields when it parses a response's error
 * list.
 */
package io.belmelix.dto;

public class BelmelixError {

	private String message;
    private String code;
	
    public BelmelixError() {}

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
    
}
