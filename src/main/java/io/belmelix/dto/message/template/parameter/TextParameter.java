/*
 * A Parameter typed "text" whose only payload is the given text.
 */
package io.belmelix.dto.message.template.parameter;

public class TextParameter extends Parameter {

	public TextParameter(String text) {
		super("text", text, null, null, null);
	}

}
