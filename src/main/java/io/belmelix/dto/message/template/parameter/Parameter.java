/*
 * Gives template parameters one shape: a type string plus payload slots for text, image, document
 * and video. Each subclass sets its own type and fills just its matching slot, leaving the others
 * null.
 */
package io.belmelix.dto.message.template.parameter;

public class Parameter {

	private String type;
	private String text;
	private ImageInfo image;
	private DocumentInfo document;
	private VideoInfo video;

	/**
	 * Nothing here checks that type agrees with the filled slot; the subclass constructors keep
	 * the two in step.
	 */
	public Parameter(String type, String text, ImageInfo image, DocumentInfo document, VideoInfo video) {
		super();
		this.type = type;
		this.text = text;
		this.image = image;
		this.document = document;
		this.video = video;
	}

	public String getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public ImageInfo getImage() {
		return image;
	}

	public DocumentInfo getDocument() {
		return document;
	}

	public VideoInfo getVideo() {
		return video;
	}

}
