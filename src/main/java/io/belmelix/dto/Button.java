/*
 * Describes one button by its type and label, plus a URL, phone number or example strings as extra
 * data. ButtonsMessageRequest carries lists of these.
 */
package io.belmelix.dto;

import java.util.List;

public class Button {
	
	public enum ButtonType {
		QUICK_REPLY,
		URL,
		PHONE_NUMBER
	}
	
	private ButtonType type;
	private String text;
    private String url;
    /**
     * The field name, not the getter, gives the underscore spelling that field-based JSON
     * serializers would write as the key.
     */
    private String phone_number;
    private List<String> example;
    
    /**
     * No check ties the type to the other fields, so url, phone_number and example may be null
     * whatever the type is.
     */
    public Button(ButtonType type, String text, String url, String phone_number, List<String> example) {
		super();
		this.type = type;
		this.text = text;
		this.url = url;
		this.phone_number = phone_number;
		this.example = example;
	}

	public ButtonType getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public List<String> getExample() {
		return example;
	}
    
}
