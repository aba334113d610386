/*
 * Holds one player's name, position and statistics in a single flat class shared by several
 * sports, with the fields grouped by sport. Every value, counts included, is a String with a plain
 * getter and setter, so nothing is parsed or checked here. Fields that are never set stay null,
 * and code reading an instance must know which sport group applies. The class is Serializable with
 * no declared serialVersionUID, so the JVM derives one from the class shape, and adding or
 * renaming a field changes it.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSPlayerinfo implements Serializable {
    /**
     * Name and Position are the only fields placed before and outside the sport groups.
     */
    protected String Name;
    protected String Position;
    //baseball pitcher
    protected String Hold;
    /**
     * Win and Lose here are Strings, unlike the int counts in JSMatchValue, so numeric use needs
     * parsing first.
     */
    protected String Win;
    protected String Inn;
    protected String Era;
    protected String Lose;
    protected String Strike;
    protected String Save;

    //basketball
    protected String FreeThrow;
    /**
     * Basketball values such as ThreePoints and Rebound are text, so whatever number format is set
     * is kept unchanged.
     */
    protected String ThreePoints;
    protected String Point;
    protected String Rebound;
    protected String Assist;
    protected String Steal;

    //baseball hitter
    protected String GameCount;
    protected String Run;
    protected String Hit;
    protected String Bb;
    protected String HomeRun;
    /**
     * The hitter group keeps its own Strinke field, separate from the pitcher group's Strike.
     * Setting one leaves the other untouched.
     */
    protected String Strinke;
    protected String Rbi;
    protected String Sb;
    protected String Hra;

    //soccer
    protected String YellowCard;
    /**
     * Card counts are Strings too, so a caller totalling cards across players must parse each
     * value and skip nulls.
     */
    protected String RedCard;
    protected String Foul;
    protected String Score;
    protected String Entry;

    //volleyball
    protected String Shooting;
    protected String Toss;
    protected String Attack;
    protected String Serves;
    protected String Defense;
    /**
     * Blocking closes the six-field volleyball group that starts at Shooting.
     */
    protected String Blocking;

    //esports (lol)
    protected String Game;

    /**
     * Each getter returns the stored String as is, or null when it was never set.
     */
    public String getName() {
        return Name;
    }

    /**
     * Setters store the argument with no trimming or check, so an empty string and null stay
     * distinct.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getHold() {
        return Hold;
    }

    public void setHold(String hold) {
        Hold = hold;
    }

    public String getWin() {
        return Win;
    }

    public void setWin(String win) {
        Win = win;
    }

    public String getInn() {
        return Inn;
    }

    public void setInn(String inn) {
        Inn = inn;
    }

    public String getEra() {
        return Era;
    }

    public void setEra(String era) {
        Era = era;
    }

    public String getLose() {
        return Lose;
    }

    public void setLose(String lose) {
        Lose = lose;
    }

    public String getStrike() {
        return Strike;
    }

    public void setStrike(String strike) {
        Strike = strike;
    }

    public String getSave() {
        return Save;
    }

    public void setSave(String save) {
        Save = save;
    }

    public String getFreeThrow() {
        return FreeThrow;
    }

    public void setFreeThrow(String freeThrow) {
        FreeThrow = freeThrow;
    }

    public String getThreePoints() {
        return ThreePoints;
    }

    public void setThreePoints(String threePoints) {
        ThreePoints = threePoints;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getRebound() {
        return Rebound;
    }

    public void setRebound(String rebound) {
        Rebound = rebound;
    }

    public String getAssist() {
        return Assist;
    }

    public void setAssist(String assist) {
        Assist = assist;
    }

    public String getSteal() {
        return Steal;
    }

    public void setSteal(String steal) {
        Steal = steal;
    }

    public String getGameCount() {
        return GameCount;
    }

    public void setGameCount(String gameCount) {
        GameCount = gameCount;
    }

    public String getRun() {
        return Run;
    }

    public void setRun(String run) {
        Run = run;
    }

    public String getHit() {
        return Hit;
    }

    public void setHit(String hit) {
        Hit = hit;
    }

    public String getBb() {
        return Bb;
    }

    public void setBb(String bb) {
        Bb = bb;
    }

    public String getHomeRun() {
        return HomeRun;
    }

    public void setHomeRun(String homeRun) {
        HomeRun = homeRun;
    }

    /**
     * Reads the hitter-group Strinke field, while getStrike above reads the pitcher-group Strike
     * field instead.
     */
    public String getStrinke() {
        return Strinke;
    }

    public void setStrinke(String strinke) {
        Strinke = strinke;
    }

    public String getRbi() {
        return Rbi;
    }

    public void setRbi(String rbi) {
        Rbi = rbi;
    }

    public String getSb() {
        return Sb;
    }

    public void setSb(String sb) {
        Sb = sb;
    }

    public String getHra() {
        return Hra;
    }

    public void setHra(String hra) {
        Hra = hra;
    }

    public String getYellowCard() {
        return YellowCard;
    }

    public void setYellowCard(String yellowCard) {
        YellowCard = yellowCard;
    }

    public String getRedCard() {
        return RedCard;
    }

    public void setRedCard(String redCard) {
        RedCard = redCard;
    }

    public String getFoul() {
        return Foul;
    }

    public void setFoul(String foul) {
        Foul = foul;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getEntry() {
        return Entry;
    }

    public void setEntry(String entry) {
        Entry = entry;
    }

    public String getShooting() {
        return Shooting;
    }

    public void setShooting(String shooting) {
        Shooting = shooting;
    }

    public String getToss() {
        return Toss;
    }

    public void setToss(String toss) {
        Toss = toss;
    }

    public String getAttack() {
        return Attack;
    }

    public void setAttack(String attack) {
        Attack = attack;
    }

    public String getServes() {
        return Serves;
    }

    public void setServes(String serves) {
        Serves = serves;
    }

    public String getDefense() {
        return Defense;
    }

    public void setDefense(String defense) {
        Defense = defense;
    }

    public String getBlocking() {
        return Blocking;
    }

    public void setBlocking(String blocking) {
        Blocking = blocking;
    }

    /**
     * Game is the only field listed in the esports group.
     */
    public String getGame() {
        return Game;
    }

    public void setGame(String game) {
        Game = game;
    }
}
