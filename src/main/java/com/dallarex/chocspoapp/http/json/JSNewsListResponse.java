/*
 * Extends JSBased with one list of JSNews items, the newsinfo field, returned as the same list
 * reference that was set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSNewsListResponse extends JSBased {
    protected List<JSNews> newsinfo;

    public List<JSNews> getNewsinfo() {
        return newsinfo;
    }

    public void setNewsinfo(List<JSNews> newsinfo) {
        this.newsinfo = newsinfo;
    }
}
