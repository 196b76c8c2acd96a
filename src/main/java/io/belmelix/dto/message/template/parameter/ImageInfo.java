/*
 * Holds the link of an image parameter; ImageParameter builds it from a URL.
 */
package io.belmelix.dto.message.template.parameter;

public class ImageInfo {
	
	private String link;

	public ImageInfo(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}
	
}
