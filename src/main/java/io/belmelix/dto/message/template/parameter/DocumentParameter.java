/*
 * A Parameter typed "document" whose only payload is a DocumentInfo built from the link and file
 * name.
 */
package io.belmelix.dto.message.template.parameter;

public class DocumentParameter extends Parameter {

	public DocumentParameter(String link, String filename) {
		super("document", null, null, new DocumentInfo(link, filename), null);
	}

}
