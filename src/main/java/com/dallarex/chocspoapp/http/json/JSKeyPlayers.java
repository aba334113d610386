/*
 * Pairs two lists of JSKeyPlayer, homeplayer and awayplayer, with plain accessors. It extends
 * nothing, so it carries only these two fields.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSKeyPlayers implements Serializable {

    /**
     * Each list starts as null and is stored and returned by reference, never copied.
     */
    protected List<JSKeyPlayer> homeplayer;
    protected List<JSKeyPlayer> awayplayer;

    public List<JSKeyPlayer> getHomeplayer() {
        return homeplayer;
    }

    public void setHomeplayer(List<JSKeyPlayer> homeplayer) {
        this.homeplayer = homeplayer;
    }

    public List<JSKeyPlayer> getAwayplayer() {
        return awayplayer;
    }

    public void setAwayplayer(List<JSKeyPlayer> awayplayer) {
        this.awayplayer = awayplayer;
    }
}
