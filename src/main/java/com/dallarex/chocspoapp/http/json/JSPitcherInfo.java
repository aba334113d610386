/*
 * Holds two JSTeamPitcher values, one for the home side and one for the away side, each set and
 * read on its own.
 */
package com.dallarex.chocspoapp.http.json;

public class JSPitcherInfo {
    /**
     * Both start null, so a caller must set each one before reading it.
     */
    protected JSTeamPitcher homepitcher,awaypitcher;

    public JSTeamPitcher getHomepitcher() {
        return homepitcher;
    }

    public void setHomepitcher(JSTeamPitcher homepitcher) {
        this.homepitcher = homepitcher;
    }

    public JSTeamPitcher getAwaypitcher() {
        return awaypitcher;
    }

    public void setAwaypitcher(JSTeamPitcher awaypitcher) {
        this.awaypitcher = awaypitcher;
    }
}
