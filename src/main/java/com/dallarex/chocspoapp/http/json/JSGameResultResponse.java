/*
 * Wraps a single JSGameResultData under result, which is null until setResult is called.
 */
package com.dallarex.chocspoapp.http.json;

public class JSGameResultResponse extends JSBased 
{
	protected JSGameResultData result;

	public JSGameResultData getResult() {
		return result;
	}

	public void setResult(JSGameResultData result) {
		this.result = result;
	}
	
	
}
