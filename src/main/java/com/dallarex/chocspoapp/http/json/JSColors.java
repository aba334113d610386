/*
 * Pairs two JSColorInfo values, player and goalkeeper. Unlike most response types here it does not
 * extend JSBased, so it carries no index or selection flags.
 */
package com.dallarex.chocspoapp.http.json;

public class JSColors {
    protected JSColorInfo player;
    protected JSColorInfo goalkeeper;

    public JSColorInfo getPlayer() {
        return player;
    }

    public void setPlayer(JSColorInfo player) {
        this.player = player;
    }

    public JSColorInfo getGoalkeeper() {
        return goalkeeper;
    }

    public void setGoalkeeper(JSColorInfo goalkeeper) {
        this.goalkeeper = goalkeeper;
    }
}
