/*
 * Builds a menu message request with a recipient, a body text and the menu sections nested inside
 * an Action.
 */
package io.belmelix.dto.message.menu;

import java.util.List;

public class MenuMessageRequest {

	private String to;
	private String body;
	private Action action;
	
	public MenuMessageRequest(String to, String body, List<Section> sections) {
		super();
		this.to = to;
		this.body = body;
		// Wrapping puts the sections one level down, under action, rather than directly on the
		// request.
		this.action = new Action(sections);
	}

	public String getTo() {
		return to;
	}

	public String getBody() {
		return body;
	}

	public Action getAction() {
		return action;
	}
	
	
	
}
