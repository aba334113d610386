/*
 * Groups a list of JSInterestData entries with five game-count integers and four lists of
 * JSInterest, each held in its own field behind a plain get and set pair. Unlike JSInterestData,
 * this class does not itself declare Serializable.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSInterestListResponse extends JSBased {
    protected List<JSInterestData> suggest_team;
    /**
     * The counts are primitive ints, so a count that was never set reads as 0 and cannot be told
     * apart from a real zero. Nothing here checks that allgames matches the other four counts.
     */
    protected int allgames;
    protected int scgames;
    protected int bsgames;
    protected int bkgames;
    protected int vbgames;
    /**
     * The four lists are independent references that start as null, so an absent one is null
     * rather than empty and must be checked before iterating.
     */
    protected List<JSInterest> sc;
    protected List<JSInterest> bs;
    protected List<JSInterest> bk;
    protected List<JSInterest> vb;

    public List<JSInterestData> getSuggest_team() {
        return suggest_team;
    }

    public void setSuggest_team(List<JSInterestData> suggest_team) {
        this.suggest_team = suggest_team;
    }

    public int getAllgames() {
        return allgames;
    }

    public void setAllgames(int allgames) {
        this.allgames = allgames;
    }

    public int getScgames() {
        return scgames;
    }

    public void setScgames(int scgames) {
        this.scgames = scgames;
    }

    public int getBsgames() {
        return bsgames;
    }

    public void setBsgames(int bsgames) {
        this.bsgames = bsgames;
    }

    public int getBkgames() {
        return bkgames;
    }

    public void setBkgames(int bkgames) {
        this.bkgames = bkgames;
    }

    public int getVbgames() {
        return vbgames;
    }

    public void setVbgames(int vbgames) {
        this.vbgames = vbgames;
    }

    public List<JSInterest> getSc() {
        return sc;
    }

    public void setSc(List<JSInterest> sc) {
        this.sc = sc;
    }

    public List<JSInterest> getBs() {
        return bs;
    }

    public void setBs(List<JSInterest> bs) {
        this.bs = bs;
    }

    public List<JSInterest> getBk() {
        return bk;
    }

    public void setBk(List<JSInterest> bk) {
        this.bk = bk;
    }

    public List<JSInterest> getVb() {
        return vb;
    }

    public void setVb(List<JSInterest> vb) {
        this.vb = vb;
    }
}
