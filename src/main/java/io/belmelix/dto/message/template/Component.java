package io.belmelix.dto.message.template;

import io.belmelix.dto.message.template.parameter.Parameter;

import java.util.List;

/**
 * One part of a template message: type names the part it fills ("header", "body" or "button"),
 * and parameters are the values for that part, in order.
 */
public class Component {

	private String type;
	private List<Parameter> parameters;

	/**
	 * Arguments are stored as given. The list is kept by reference and never copied.
	 */
	public Component(String type, List<Parameter> parameters) {
		super();
		this.type = type;
		this.parameters = parameters;
	}

	public String getType() {
		return type;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

}
