/*
 * A Parameter typed "image" carrying only an ImageInfo made from the URL.
 */
package io.belmelix.dto.message.template.parameter;

public class ImageParameter extends Parameter {

	public ImageParameter(String url) {
		super("image", null, new ImageInfo(url), null, null);
	}

}
