/*
 * Wraps a list of JSStat entries in the statistic field; the list is null until set and is
 * returned by reference.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSStatListResponse extends JSBased {
    protected List<JSStat> statistic;

    public List<JSStat> getStatistic() {
        return statistic;
    }

    public void setStatistic(List<JSStat> statistic) {
        this.statistic = statistic;
    }
}
