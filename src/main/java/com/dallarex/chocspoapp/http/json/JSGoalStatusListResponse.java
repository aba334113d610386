/*
 * Top of a nested listing in which each category holds its leagues through JSGoalStatusCategory.
 * The list is null until setCategories is called.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSGoalStatusListResponse implements Serializable {

	protected List<JSGoalStatusCategory> categories;

	public List<JSGoalStatusCategory> getCategories() {
		return categories;
	}

	public void setCategories(List<JSGoalStatusCategory> categories) {
		this.categories = categories;
	}

}
