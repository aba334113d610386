/*
 * Adds a list of JSHistory entries and a pimg string to the JSBased state. The setter keeps the
 * caller's list reference without copying it, so later changes to that list show through this
 * object.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSExpectListResponse extends JSBased {

	public String getPimg() {
		return pimg;
	}

	public void setPimg(String pimg) {
		this.pimg = pimg;
	}

	public List<JSHistory> getHistory() {
		return history;
	}

	public void setHistory(List<JSHistory> history) {
		this.history = history;
	}

	protected List<JSHistory> history;
	protected String pimg;
}
