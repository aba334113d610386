/*
 * Pairs home and away data for a match-up: team names, recent strings, rank strings and a
 * JSTeamStat for each side. Each home field has a matching away field, but nothing ties them
 * together, so a caller must fill and read both sides separately.
 */
package com.dallarex.chocspoapp.http.json;

public class JSTeamInfo {
    protected String hometeamrecent;
    protected String awayteamrecent;
    /**
     * Ranks are strings, not numbers, so ordering teams by rank needs parsing first; an unset rank
     * is null.
     */
    protected String homerank;
    protected String awayrank;

    public String getHometeam() {
        return hometeam;
    }

    public void setHometeam(String hometeam) {
        this.hometeam = hometeam;
    }

    public String getAwayteam() {
        return awayteam;
    }

    public void setAwayteam(String awayteam) {
        this.awayteam = awayteam;
    }

    /**
     * Declared after their accessors; with no initializers here, the declaration order has no
     * effect on behavior.
     */
    protected String hometeam;
    protected String awayteam;

    /**
     * Stat objects are held by reference, so changing a JSTeamStat obtained from getHomestat or
     * getAwaystat changes what this object returns afterwards.
     */
    protected JSTeamStat homestat;
    protected JSTeamStat awaystat;

    public String getHometeamrecent() {
        return hometeamrecent;
    }

    public void setHometeamrecent(String hometeamrecent) {
        this.hometeamrecent = hometeamrecent;
    }

    public String getAwayteamrecent() {
        return awayteamrecent;
    }

    public void setAwayteamrecent(String awayteamrecent) {
        this.awayteamrecent = awayteamrecent;
    }

    public String getHomerank() {
        return homerank;
    }

    public void setHomerank(String homerank) {
        this.homerank = homerank;
    }

    public String getAwayrank() {
        return awayrank;
    }

    public void setAwayrank(String awayrank) {
        this.awayrank = awayrank;
    }

    public JSTeamStat getHomestat() {
        return homestat;
    }

    public void setHomestat(JSTeamStat homestat) {
        this.homestat = homestat;
    }

    public JSTeamStat getAwaystat() {
        return awaystat;
    }

    public void setAwaystat(JSTeamStat awaystat) {
        this.awaystat = awaystat;
    }
}
