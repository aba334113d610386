/*
 * Holds one JSColumn list; it does not extend JSBased, so it has no index or UI flags.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSColumnListResponse {

    protected List<JSColumn> column;

    public List<JSColumn> getColumn() {
        return column;
    }

    public void setColumn(List<JSColumn> column) {
        this.column = column;
    }
}
