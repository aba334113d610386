/*
 * Extends JSMainInheritanceNews with one more value, Url, which its getter and setter read and
 * write unchanged.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMainNews extends JSMainInheritanceNews implements Serializable{
    protected String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
