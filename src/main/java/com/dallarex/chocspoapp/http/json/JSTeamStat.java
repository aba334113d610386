/*
 * Holds one team's figures: float score, losescore, wra, hra and err, a seriesoutcome string, and
 * int win, draw and lose counts. Each accessor reads or writes one field without checks. Numbers
 * default to 0 and the string defaults to null.
 */
package com.dallarex.chocspoapp.http.json;

public class JSTeamStat {
    /**
     * Stored as float, so values lose precision beyond about seven significant digits.
     */
    protected float score;
    protected float losescore;
    protected String seriesoutcome;
    protected float wra;
    protected float hra;
    protected float err;
    /**
     * The win, draw and lose counts are kept apart. A games total, for example 5 + 2 + 3 = 10, is
     * not computed here and must be summed by the caller.
     */
    protected int win;
    protected int draw;
    protected int lose;
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getLosescore() {
        return losescore;
    }

    public void setLosescore(float losescore) {
        this.losescore = losescore;
    }

    public String getSeriesoutcome() {
        return seriesoutcome;
    }

    public void setSeriesoutcome(String seriesoutcome) {
        this.seriesoutcome = seriesoutcome;
    }

    public float getWra() {
        return wra;
    }

    public void setWra(float wra) {
        this.wra = wra;
    }

    public float getHra() {
        return hra;
    }

    public void setHra(float hra) {
        this.hra = hra;
    }

    public float getErr() {
        return err;
    }

    public void setErr(float err) {
        this.err = err;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public int getLose() {
        return lose;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }
}
