/*
 * Wraps a menu's Section list; MenuMessageRequest creates one from the sections it is given.
 */
package io.belmelix.dto.message.menu;

import java.util.List;

public class Action {

	private List<Section> sections;

	public Action(List<Section> sections) {
		super();
		this.sections = sections;
	}

	public List<Section> getSections() {
		return sections;
	}

	
	
	
	
}
