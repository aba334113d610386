/*
 * Wraps a single JSGameTimeline under result. The class implements Serializable but does not
 * extend JSBased.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSGameTimelineResponse implements Serializable
{
	protected JSGameTimeline result;

	public JSGameTimeline getResult() {
		return result;
	}

	public void setResult(JSGameTimeline result) {
		this.result = result;
	}

}
