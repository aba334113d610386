/*
 * Wraps a list of JSVideo entries in the Body field; the list is null until set and is returned by
 * reference.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSVideoRes extends JSBased {
    protected List<JSVideo> Body;

    public List<JSVideo> getBody() {
        return Body;
    }

    public void setBody(List<JSVideo> body) {
        Body = body;
    }
}
