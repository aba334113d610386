/*
 * Holds three float values, Home, Away and Total, each read and written unchanged through its
 * getter and setter.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMatchRate implements Serializable {
    /**
     * Primitive floats read 0.0 until set, and nothing here checks that Total relates to Home and
     * Away.
     */
    protected float Home;
    protected float Away;
    protected float Total;

    public float getHome() {
        return Home;
    }

    public void setHome(float home) {
        Home = home;
    }

    public float getAway() {
        return Away;
    }

    public void setAway(float away) {
        Away = away;
    }

    public float getTotal() {
        return Total;
    }

    public void setTotal(float total) {
        Total = total;
    }
}
