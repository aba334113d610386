/*
 * Wraps a single JSMain value, reachable through getMain and setMain.
 */
package com.dallarex.chocspoapp.http.json;

public class JSMainRes {

    protected JSMain Main;

    public JSMain getMain() {
        return Main;
    }

    public void setMain(JSMain main) {
        Main = main;
    }
}
