package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMainMatch implements Serializable {

    protected String MatchID;
    protected String AI_report;
    /**
     * An int, so an absent value reads 0 and cannot be told apart from a real zero. The String
     * fields read null instead.
     */
    protected int Analysis;
    protected String Streaming;
    protected String TvLink;
    protected String TvThumbUrl;
    protected int Click;
    protected int Board;
    protected int Expectation;
    protected String Status;
    protected String Category;
    protected String League;
    protected String MatchDate;
    protected String HomeTeam;
    protected String AwayTeam;

    /**
     * GameID, HomeScore and AwayScore sit apart from the fields above but are stored and accessed
     * the same way.
     */
    protected String GameID;
    /**
     * Scores are kept as Strings, not ints, so a caller that compares or adds them must parse them
     * first and handle null.
     */
    protected String HomeScore;
    protected String AwayScore;

    /**
     * Holds one match entry as a flat set of fields with a getter and setter each. No method does
     * more than read or write its own field, so values go in and come out unchanged. Most fields
     * are Strings, while Analysis, Click, Board and Expectation are ints that read 0 until set.
     * The class is Serializable without a declared serialVersionUID, so the JVM derives one from
     * the class shape, and adding, removing or retyping a field changes it.
     */
    public String getMatchID() {
        return MatchID;
    }

    /**
     * Setters assign the raw argument with no check, so null, empty or any other text is stored as
     * given.
     */
    public void setMatchID(String matchID) {
        MatchID = matchID;
    }

    public String getAI_report() {
        return AI_report;
    }

    public void setAI_report(String AI_report) {
        this.AI_report = AI_report;
    }

    public int getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(int analysis) {
        Analysis = analysis;
    }

    public String getStreaming() {
        return Streaming;
    }

    public void setStreaming(String streaming) {
        Streaming = streaming;
    }

    public String getTvLink() {
        return TvLink;
    }

    public void setTvLink(String tvLink) {
        TvLink = tvLink;
    }

    public String getTvThumbUrl() {
        return TvThumbUrl;
    }

    public void setTvThumbUrl(String tvThumbUrl) {
        TvThumbUrl = tvThumbUrl;
    }

    public int getClick() {
        return Click;
    }

    public void setClick(int click) {
        Click = click;
    }

    public int getBoard() {
        return Board;
    }

    public void setBoard(int board) {
        Board = board;
    }

    public int getExpectation() {
        return Expectation;
    }

    public void setExpectation(int expectation) {
        Expectation = expectation;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getLeague() {
        return League;
    }

    public void setLeague(String league) {
        League = league;
    }

    public String getMatchDate() {
        return MatchDate;
    }

    public void setMatchDate(String matchDate) {
        MatchDate = matchDate;
    }

    public String getHomeTeam() {
        return HomeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        HomeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return AwayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        AwayTeam = awayTeam;
    }

    public String getGameID() {
        return GameID;
    }

    public void setGameID(String gameID) {
        GameID = gameID;
    }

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
}
