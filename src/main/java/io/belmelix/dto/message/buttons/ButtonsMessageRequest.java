/*
 * Holds a request to send a button message: a recipient, a title and the Button objects to show.
 */
package io.belmelix.dto.message.buttons;

import io.belmelix.dto.Button;

import java.util.List;

public class ButtonsMessageRequest {

	private String to;
	private String title;
	/**
	 * Despite the name, holds whole Button objects rather than identifiers.
	 */
	private List<Button> buttonsId;

	public ButtonsMessageRequest(String to, String title, List<Button> buttonsId) {
		super();
		this.to = to;
		this.title = title;
		this.buttonsId = buttonsId;
	}

	public String getTo() {
		return to;
	}

	public String getTitle() {
		return title;
	}

	public List<Button> getButtonsId() {
		return buttonsId;
	}


}
