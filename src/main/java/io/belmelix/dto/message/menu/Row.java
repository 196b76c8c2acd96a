package io.belmelix.dto.message.menu;

/**
 * One choice of a list menu. id is what comes back when the contact picks it.
 */
public class Row {

	private String id;
	private String title;
	private String description;

	public Row(String id, String title, String description) {
		super();
		this.id = id;
		this.title = title;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

}
