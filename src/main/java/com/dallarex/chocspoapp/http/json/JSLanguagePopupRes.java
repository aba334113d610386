/*
 * Wraps a list of JSLanguagePopup entries in the result field of a JSBased subclass, and keeps the
 * list in whatever order it was stored.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSLanguagePopupRes extends JSBased {

    protected List<JSLanguagePopup> result;

    public List<JSLanguagePopup> getResult() {
        return result;
    }

    public void setResult(List<JSLanguagePopup> result) {
        this.result = result;
    }
}
