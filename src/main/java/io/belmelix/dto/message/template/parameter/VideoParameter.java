/*
 * A Parameter typed "video" carrying only a VideoInfo made from the URL.
 */
package io.belmelix.dto.message.template.parameter;

public class VideoParameter extends Parameter {

	public VideoParameter(String url) {
		super("video", null, null, null, new VideoInfo(url));
	}

}
