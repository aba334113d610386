/*
 * Carries a category, a league, a team name, a list of date-time strings and twelve lists of
 * integers, each behind a plain getter and setter. No accessor copies, checks or derives anything;
 * each one reads or writes the field reference as it stands. Because the class implements
 * java.io.Serializable, an instance can be serialized with Java serialization only if the list
 * objects it holds are serializable too.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSInterestData extends JSBased implements Serializable {
    protected String category;
    protected String league;
    /**
     * The accessors for this field are getTeamname and setTeamname, not named after the field, so
     * searching for the field's name will not find the code that reads or writes it.
     */
    protected String team_name;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getTeamname() {
        return team_name;
    }

    public void setTeamname(String team_name) {
        this.team_name = team_name;
    }

    /**
     * Nothing in this class ties this list to the integer lists below. Their lengths and index
     * order are whatever the setters or the source supplied, so code that reads them side by side
     * by index must compare sizes first.
     */
    protected List<String> match_datetime;

    /**
     * Getters return the stored reference, so a caller that edits the returned list edits this
     * object as well.
     */
    public List<String> getMatch_datetime() {
        return match_datetime;
    }

    /**
     * Setters keep the caller's list itself rather than a copy, so later changes to that list show
     * through here.
     */
    public void setMatch_datetime(List<String> match_datetime) {
        this.match_datetime = match_datetime;
    }

    /**
     * Elements are boxed Integer, so a null entry throws NullPointerException when unboxed into an
     * int. A list that was never set is null, not empty.
     */
    protected List<Integer> shot;
    protected List<Integer> goal;
    protected List<Integer> shot_on_target;
    protected List<Integer> red_card;
    protected List<Integer> foul;
    protected List<Integer> shot_off_target;
    protected List<Integer> free_kick;
    protected List<Integer> lose_goal;
    protected List<Integer> substitution;
    protected List<Integer> corner;
    protected List<Integer> offside;
    protected List<Integer> yellow_card;

    public List<Integer> getShot() {
        return shot;
    }

    public void setShot(List<Integer> shot) {
        this.shot = shot;
    }

    public List<Integer> getGoal() {
        return goal;
    }

    public void setGoal(List<Integer> goal) {
        this.goal = goal;
    }

    public List<Integer> getShot_on_target() {
        return shot_on_target;
    }

    public void setShot_on_target(List<Integer> shot_on_target) {
        this.shot_on_target = shot_on_target;
    }

    public List<Integer> getRed_card() {
        return red_card;
    }

    public void setRed_card(List<Integer> red_card) {
        this.red_card = red_card;
    }

    public List<Integer> getFoul() {
        return foul;
    }

    public void setFoul(List<Integer> foul) {
        this.foul = foul;
    }

    public List<Integer> getShot_off_target() {
        return shot_off_target;
    }

    public void setShot_off_target(List<Integer> shot_off_target) {
        this.shot_off_target = shot_off_target;
    }

    public List<Integer> getFree_kick() {
        return free_kick;
    }

    public void setFree_kick(List<Integer> free_kick) {
        this.free_kick = free_kick;
    }

    public List<Integer> getLose_goal() {
        return lose_goal;
    }

    public void setLose_goal(List<Integer> lose_goal) {
        this.lose_goal = lose_goal;
    }

    public List<Integer> getSubstitution() {
        return substitution;
    }

    public void setSubstitution(List<Integer> substitution) {
        this.substitution = substitution;
    }

    public List<Integer> getCorner() {
        return corner;
    }

    public void setCorner(List<Integer> corner) {
        this.corner = corner;
    }

    public List<Integer> getOffside() {
        return offside;
    }

    public void setOffside(List<Integer> offside) {
        this.offside = offside;
    }

    public List<Integer> getYellow_card() {
        return yellow_card;
    }

    public void setYellow_card(List<Integer> yellow_card) {
        this.yellow_card = yellow_card;
    }
}
