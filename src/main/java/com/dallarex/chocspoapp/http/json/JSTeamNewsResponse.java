/*
 * Wraps a list of JSTeamNews in the result field; the class extends nothing, and the list is null
 * until set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSTeamNewsResponse {
    protected List<JSTeamNews> result;

    public List<JSTeamNews> getResult() {
        return result;
    }

    public void setResult(List<JSTeamNews> result) {
        this.result = result;
    }
}
