/*
 * Holds the link of a video parameter; VideoParameter builds it from a URL.
 */
package io.belmelix.dto.message.template.parameter;

public class VideoInfo {
	
	private String link;

	public VideoInfo(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}
	
}
