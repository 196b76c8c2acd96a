package io.belmelix.dto.message.menu;

import java.util.List;

/**
 * A titled group of rows in a list menu.
 */
public class Section {

	private String title;
	private List<Row> rows;

	/**
	 * Arguments are stored as given. The list is kept by reference and never copied.
	 */
	public Section(String title, List<Row> rows) {
		super();
		this.title = title;
		this.rows = rows;
	}

	public String getTitle() {
		return title;
	}

	public List<Row> getRows() {
		return rows;
	}

}
