/*
 * Adds one level of nesting around a JSLineupPlayerInfo held in player, so reaching a player's
 * details always goes through getPlayer first.
 */
package com.dallarex.chocspoapp.http.json;

public class JSLineupPlayer {

    protected JSLineupPlayerInfo player;

    public JSLineupPlayerInfo getPlayer() {
        return player;
    }

    public void setPlayer(JSLineupPlayerInfo player) {
        this.player = player;
    }

}
