/*
 * Describes one game in a round: number, league, teams, stadium, start time, result, prediction,
 * scores and per-outcome vote counts. It also carries private flags and counters that start false
 * or 0 and change only through their setters. Every accessor reads or writes a single field with
 * no validation. Lists are kept by reference.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable because JSRound, which is also serializable, keeps these in its Infos list; a
 * serialized round carries its games.
 */
public class JSRoundInfo extends JSBased implements Serializable {
    /**
     * Defaults to 0 until set, so an unset game number reads as 0.
     */
    protected int GameNum;
    protected String League;
    protected String HomeTeamName;
    protected String AwayTeamName;
    protected String Stadium;
    protected String GameTime; // 경기시작시간
    protected String Result; // 결과
    protected String Prediction; // 예측

    public String getPrediction() {
        return Prediction;
    }

    public void setPrediction(String prediction) {
        Prediction = prediction;
    }

    /**
     * Scores are strings, so a caller must parse them before comparing or adding; an unset score
     * is null rather than 0.
     */
    protected String HomeScore; // 결과 스코어
    protected String AwayScore; // 결과 스코어

    public String getHomeScore() {
        return HomeScore;
    }

    public void setHomeScore(String homeScore) {
        HomeScore = homeScore;
    }

    public String getAwayScore() {
        return AwayScore;
    }

    public void setAwayScore(String awayScore) {
        AwayScore = awayScore;
    }

    /**
     * The three outcome flags are independent booleans. Setting one does not clear the others, so
     * any rule that only one holds at a time must be kept by the caller.
     */
    private boolean isWin = false;
    private boolean isDraw = false;
    private boolean isLose = false;

    /**
     * Each outcome keeps a list of Long counts rather than one number. Each list is null until its
     * setter runs and is shared by reference with whoever set it.
     */
    protected List<Long> WinVoteCount; // 투표수
    protected List<Long> LoseVoteCount; // 투표수
    protected List<Long> DrawVoteCount; // 투표수

    /**
     * Starts false and is changed only through setExpand.
     */
    private boolean isExpand = false;
    private int count = 0;
    private int order = 0;
    private boolean isAuto = false;

    /**
     * Under the JavaBeans naming rules, this isAuto/setAuto pair maps to a property called auto,
     * not isAuto. Likewise, the win, draw, lose and expand accessor pairs map to properties named
     * win, draw, lose and expand.
     */
    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isWin() {
        return isWin;
    }

    public void setWin(boolean win) {
        isWin = win;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public boolean isLose() {
        return isLose;
    }

    public void setLose(boolean lose) {
        isLose = lose;
    }

    public int getGameNum() {
        return GameNum;
    }

    public void setGameNum(int gameNum) {
        GameNum = gameNum;
    }

    public String getLeague() {
        return League;
    }

    public void setLeague(String league) {
        League = league;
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

    public String getStadium() {
        return Stadium;
    }

    public void setStadium(String stadium) {
        Stadium = stadium;
    }

    public String getGameTime() {
        return GameTime;
    }

    public void setGameTime(String gameTime) {
        GameTime = gameTime;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public List<Long> getWinVoteCount() {
        return WinVoteCount;
    }

    public void setWinVoteCount(List<Long> winVoteCount) {
        WinVoteCount = winVoteCount;
    }


    public List<Long> getDrawVoteCount() {
        return DrawVoteCount;
    }

    public void setDrawVoteCount(List<Long> drawVoteCount) {
        DrawVoteCount = drawVoteCount;
    }

    public List<Long> getLoseVoteCount() {
        return LoseVoteCount;
    }

    public void setLoseVoteCount(List<Long> loseVoteCount) {
        LoseVoteCount = loseVoteCount;
    }
}
