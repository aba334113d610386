/*
 * Holds one side of a lineup: colors, a formation string, starting and substitute lists of
 * JSLineupPlayer, and a coach, each behind plain accessors.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSLineupTeam{

    protected JSColors colors;
    protected String formation;
    /**
     * The starting and substitute lists are separate. Nothing here stops one player from appearing
     * in both or limits their sizes, and either list stays null until set.
     */
    protected List<JSLineupPlayer> starting_members;
    protected List<JSLineupPlayer> substitutes;
    protected JSLineupCoach coach;

    public JSColors getColors() {
        return colors;
    }

    public void setColors(JSColors colors) {
        this.colors = colors;
    }

    public String getFormation() {
        return formation;
    }

    public void setFormation(String formation) {
        this.formation = formation;
    }

    public List<JSLineupPlayer> getStarting_members() {
        return starting_members;
    }

    public void setStarting_members(List<JSLineupPlayer> starting_members) {
        this.starting_members = starting_members;
    }

    public List<JSLineupPlayer> getSubstitutes() {
        return substitutes;
    }

    public void setSubstitutes(List<JSLineupPlayer> substitutes) {
        this.substitutes = substitutes;
    }

    public JSLineupCoach getCoach() {
        return coach;
    }

    public void setCoach(JSLineupCoach coach) {
        this.coach = coach;
    }

}
