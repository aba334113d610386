/*
 * Holds a team's profile strings (name, logo, stadium, coach and league) and a long run of numeric
 * and text figures, such as rank, points, scores, win, loss and draw counts, rates and further
 * statistics, each behind plain accessors. Nothing here computes one figure from another, so each
 * value is exactly what was stored. JSMainBody extends this class, so its instances carry all of
 * these fields too.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMainIssueTeam extends JSMainPopulNews implements Serializable{

    protected String TeamName;
    protected String Logo;
    protected String Stadium;
    protected String Coach;

    protected String League;
    /**
     * The numeric fields are primitives, so any that were never set read as 0 or 0.0f and cannot
     * be told apart from a stored zero.
     */
    protected int Rank;
    protected int Point;
    /**
     * Score and LoseScore are floats while ScoreDiff is an int, and nothing ties them together.
     * With Score 3.0 and LoseScore 1.0 stored, ScoreDiff still reads 0 until setScoreDiff(2) is
     * called.
     */
    protected float Score;
    protected float LoseScore;
    protected int ScoreDiff;
    protected int Win;
    protected int Lose;
    protected int Draw;
    protected String Desc;
    protected String Detail;
    /**
     * WinRate is stored, not derived from Win, Lose and Draw. A team with Win 6 and Lose 4 keeps a
     * WinRate of 0.0 unless setWinRate is called.
     */
    protected float WinRate;
    protected float Hit;
    protected int HomeRun;
    protected int Steal;
    protected int Strike;
    protected float Rebound;
    protected float Assist; // 어시스트
    protected float Windifference;
    protected float ThreePoints; // 3점슛
    protected int Foul;
    /**
     * ScoreRate and AttackRate are Strings while WinRate and SetRate are floats, so these two hold
     * whatever text was stored and must be parsed before any arithmetic.
     */
    protected String ScoreRate;
    protected String AttackRate;
    protected int Attack;
    protected float SetRate;

    public float getSetRate() {
        return SetRate;
    }

    public void setSetRate(float setRate) {
        SetRate = setRate;
    }

    public int getAttack() {
        return Attack;
    }

    public void setAttack(int attack) {
        Attack = attack;
    }

    public String getScoreRate() {
        return ScoreRate;
    }

    public void setScoreRate(String scoreRate) {
        ScoreRate = scoreRate;
    }

    public String getAttackRate() {
        return AttackRate;
    }

    public void setAttackRate(String attackRate) {
        AttackRate = attackRate;
    }

    public float getThreePoints() {
        return ThreePoints;
    }

    public void setThreePoints(float threePoints) {
        ThreePoints = threePoints;
    }

    public int getFoul() {
        return Foul;
    }

    public void setFoul(int foul) {
        Foul = foul;
    }

    public float getWinRate() {
        return WinRate;
    }

    public void setWinRate(float winRate) {
        WinRate = winRate;
    }

    public float getHit() {
        return Hit;
    }

    public void setHit(float hit) {
        Hit = hit;
    }

    public int getHomeRun() {
        return HomeRun;
    }

    public void setHomeRun(int homeRun) {
        HomeRun = homeRun;
    }

    public int getSteal() {
        return Steal;
    }

    public void setSteal(int steal) {
        Steal = steal;
    }

    public int getStrike() {
        return Strike;
    }

    public void setStrike(int strike) {
        Strike = strike;
    }

    /**
     * These setters sit apart from the getScore and getLoseScore getters further down, but both
     * pairs act on the same two fields.
     */
    public void setScore(float score) {
        Score = score;
    }

    public void setLoseScore(float loseScore) {
        LoseScore = loseScore;
    }

    public float getRebound() {
        return Rebound;
    }

    public void setRebound(float rebound) {
        Rebound = rebound;
    }

    public float getAssist() {
        return Assist;
    }

    public void setAssist(float assist) {
        Assist = assist;
    }

    public float getWindifference() {
        return Windifference;
    }

    public void setWindifference(float windifference) {
        Windifference = windifference;
    }

    /**
     * Coach here is a plain String, unlike the JSLineupCoach object that JSLineupTeam holds.
     */
    public String getCoach() {
        return Coach;
    }

    public void setCoach(String coach) {
        Coach = coach;
    }

    public String getStadium() {
        return Stadium;
    }

    public void setStadium(String stadium) {
        Stadium = stadium;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    /**
     * getLeague reads the capitalized League. JSMainBody declares its own lowercase league,
     * reached through getLeagueHighlight, so the two can hold different values.
     */
    public String getLeague() {
        return League;
    }

    public void setLeague(String league) {
        League = league;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public int getWin() {
        return Win;
    }

    public void setWin(int win) {
        Win = win;
    }

    public int getDraw() {
        return Draw;
    }

    public void setDraw(int draw) {
        Draw = draw;
    }

    public int getLose() {
        return Lose;
    }

    public void setLose(int lose) {
        Lose = lose;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public float getScore() {
        return Score;
    }

    public float getLoseScore() {
        return LoseScore;
    }

    public int getScoreDiff() {
        return ScoreDiff;
    }

    public void setScoreDiff(int scoreDiff) {
        ScoreDiff = scoreDiff;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }
}
