/*
 * Holds a template message request: the recipient, the template's name and the Component list that
 * goes with it.
 */
package io.belmelix.dto.message.template;

import java.util.List;

public class TemplateMessageRequest {

	private String to;
	private String templateName;
	private List<Component> components;

	public TemplateMessageRequest(String to, String templateName, List<Component> components) {
		super();
		this.to = to;
		this.templateName = templateName;
		// The list is stored as given, so later changes to it by the caller show here.
		this.components = components;
	}

	public String getTo() {
		return to;
	}

	public String getTemplateName() {
		return templateName;
	}

	public List<Component> getComponents() {
		return components;
	}
	

}
