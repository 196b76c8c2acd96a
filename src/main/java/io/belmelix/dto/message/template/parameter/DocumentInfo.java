package io.belmelix.dto.message.template.parameter;

/**
 * Holds the link and the file name shown for it, both stored unchanged with no check.
 */
public class DocumentInfo {
	
	private String link;
	private String filename;

	public DocumentInfo(String link, String filename) {
		this.link = link;
		this.filename = filename;
	}

	public String getLink() {
		return link;
	}

	public String getFilename() {
		return filename;
	}
	
}
