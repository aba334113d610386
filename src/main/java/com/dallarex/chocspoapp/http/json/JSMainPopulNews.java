/*
 * Groups a Category string with a list of JSMainNews items, on top of whatever
 * JSMainInheritanceNews holds.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSMainPopulNews extends JSMainInheritanceNews implements Serializable{
    protected String Category;
    protected List<JSMainNews> List;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public java.util.List<JSMainNews> getList() {
        return List;
    }

    public void setList(java.util.List<JSMainNews> list) {
        List = list;
    }
}
