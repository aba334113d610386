/*
 * Holds the result of one game on top of what JSBased carries: stadium, team and starter names,
 * per-side scores, a game time and two lists of goal strings. Team totals are ints while inning
 * scores are Strings, and neither is derived from the other here. Every accessor only reads or
 * writes its own field.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSResult extends JSBased {
    protected String Stadium;
    protected String AwayTeamName;
    protected String HomeTeamName;
    /**
     * Inning scores stay as single Strings. Nothing here splits them or checks that they sum to
     * the int totals below.
     */
    protected String AwayInningScore;
    protected String HomeInningScore;
    /**
     * Primitive ints read 0 until set, so an unset score looks the same as a real 0 to 0 result.
     */
    protected int AwayTeamScore;
    protected int HomeTeamScore;
    protected String GameTime;
    protected String AwayStarterName;
    protected String HomeStarterName;
    /**
     * The goal lists use snake_case names unlike the other fields, and their accessors,
     * getAway_goal and getHome_goal, follow that spelling.
     */
    protected List<String> away_goal;
    protected List<String> home_goal;

    /**
     * Returns the stored list reference, so a caller adding to it changes this result.
     */
    public List<String> getHome_goal() {
        return home_goal;
    }

    public void setHome_goal(List<String> home_goal) {
        this.home_goal = home_goal;
    }

    public List<String> getAway_goal() {
        return away_goal;
    }

    public void setAway_goal(List<String> away_goal) {
        this.away_goal = away_goal;
    }

    public int getAwayTeamScore() {
        return AwayTeamScore;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        AwayTeamScore = awayTeamScore;
    }

    public int getHomeTeamScore() {
        return HomeTeamScore;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        HomeTeamScore = homeTeamScore;
    }

    public String getGameTime() {
        return GameTime;
    }

    public void setGameTime(String gameTime) {
        GameTime = gameTime;
    }

    public String getAwayStarterName() {
        return AwayStarterName;
    }

    public void setAwayStarterName(String awayStarterName) {
        AwayStarterName = awayStarterName;
    }

    public String getHomeStarterName() {
        return HomeStarterName;
    }

    public void setHomeStarterName(String homeStarterName) {
        HomeStarterName = homeStarterName;
    }

    public String getStadium() {
        return Stadium;
    }

    public void setStadium(String stadium) {
        Stadium = stadium;
    }

    public String getHomeTeamName() {
        return HomeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        HomeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return AwayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        AwayTeamName = awayTeamName;
    }

    public String getAwayInningScore() {
        return AwayInningScore;
    }

    public void setAwayInningScore(String awayInningScore) {
        AwayInningScore = awayInningScore;
    }

    public String getHomeInningScore() {
        return HomeInningScore;
    }

    public void setHomeInningScore(String homeInningScore) {
        HomeInningScore = homeInningScore;
    }
}
