/*
 * Wraps one JSGoalStatusResult under result. The field stays null until setResult is called.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSGoalStatusResponse implements Serializable {
	
	protected JSGoalStatusResult result;

	public JSGoalStatusResult getResult() {
		return result;
	}

	public void setResult(JSGoalStatusResult result) {
		this.result = result;
	}

}
