/*
 * Describes one game's lineup: strings for the game id, league, match date and both team names,
 * plus a JSLineupTeam for each side. The team-name strings are separate from the home and away
 * objects, and nothing here keeps the two in step.
 */
package com.dallarex.chocspoapp.http.json;

public class JSLineup {

    protected String game_id;
    protected String league;
    protected String home_team_name;
    protected String match_date;
    protected String sn;
    protected String away_team_name;
    /**
     * home and away are independent objects, and either is null until set. Callers that reach into
     * starting_members, substitutes or coach must check each side first.
     */
    protected JSLineupTeam home;
    protected JSLineupTeam away;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public JSLineupTeam getHome() {
        return home;
    }

    public void setHome(JSLineupTeam home) {
        this.home = home;
    }

    public JSLineupTeam getAway() {
        return away;
    }

    public void setAway(JSLineupTeam away) {
        this.away = away;
    }

}
