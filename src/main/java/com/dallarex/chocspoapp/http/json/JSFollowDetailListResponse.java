/*
 * Puts a list of JSFollowDetail items under result, next to the JSBased state. The list reference
 * is stored and returned as given, and it stays null until set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSFollowDetailListResponse extends JSBased {
	public List<JSFollowDetail> getResult() {
		return result;
	}

	public void setResult(List<JSFollowDetail> result) {
		this.result = result;
	}

	protected List<JSFollowDetail> result;
}
