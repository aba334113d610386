/*
 * Gathers the data for one match under an ID: a RecentMatch and a Ranking result, five lists of
 * JSMatch records, four JSMatchValue tallies and a JSOdds. It extends JSBased and adds only plain
 * fields with getters and setters, so each value is returned exactly as it was last set. The list
 * fields and the stat fields come in matching names, such as HomeInHome beside HomeInHomeStat, but
 * no code here ties one to the other or keeps them in step.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSMatchInfoResponse extends JSBased implements Serializable {
    protected String ID;
    protected JSMatchResult RecentMatch;
    /**
     * One declaration creates five separate list fields. Each starts null and has its own getter
     * and setter pair.
     */
    protected List<JSMatch> AwayInAway, HomeInHome, AwayRecent, HomeRecent, DetailRecent;
    /**
     * Ranking has the same JSMatchResult type as RecentMatch, so both carry the same rate and
     * value fields.
     */
    protected JSMatchResult Ranking;

    protected JSOdds Odds;

    /**
     * Four tallies are declared together. Each is null until set, so callers must check for null
     * before reading counts from it.
     */
    protected JSMatchValue HomeInHomeStat, HomeRecentStat, AwayRecentStat, AwayInAwayStat;

    public JSMatchValue getHomeInHomeStat() {
        return HomeInHomeStat;
    }

    public void setHomeInHomeStat(JSMatchValue homeInHomeStat) {
        HomeInHomeStat = homeInHomeStat;
    }

    public JSMatchValue getHomeRecentStat() {
        return HomeRecentStat;
    }

    public void setHomeRecentStat(JSMatchValue homeRecentStat) {
        HomeRecentStat = homeRecentStat;
    }

    public JSMatchValue getAwayRecentStat() {
        return AwayRecentStat;
    }

    public void setAwayRecentStat(JSMatchValue awayRecentStat) {
        AwayRecentStat = awayRecentStat;
    }

    public JSMatchValue getAwayInAwayStat() {
        return AwayInAwayStat;
    }

    public void setAwayInAwayStat(JSMatchValue awayInAwayStat) {
        AwayInAwayStat = awayInAwayStat;
    }

    public JSMatchResult getRecentMatch() {
        return RecentMatch;
    }

    public void setRecentMatch(JSMatchResult recentMatch) {
        RecentMatch = recentMatch;
    }

    /**
     * List getters return the stored reference, so editing the returned list edits this object's
     * data.
     */
    public List<JSMatch> getAwayInAway() {
        return AwayInAway;
    }

    public void setAwayInAway(List<JSMatch> awayInAway) {
        AwayInAway = awayInAway;
    }

    public List<JSMatch> getHomeInHome() {
        return HomeInHome;
    }

    public void setHomeInHome(List<JSMatch> homeInHome) {
        HomeInHome = homeInHome;
    }

    public List<JSMatch> getAwayRecent() {
        return AwayRecent;
    }

    public void setAwayRecent(List<JSMatch> awayRecent) {
        AwayRecent = awayRecent;
    }

    public List<JSMatch> getHomeRecent() {
        return HomeRecent;
    }

    public void setHomeRecent(List<JSMatch> homeRecent) {
        HomeRecent = homeRecent;
    }

    public List<JSMatch> getDetailRecent() {
        return DetailRecent;
    }

    public void setDetailRecent(List<JSMatch> detailRecent) {
        DetailRecent = detailRecent;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public JSMatchResult getRanking() {
        return Ranking;
    }

    public void setRanking(JSMatchResult ranking) {
        Ranking = ranking;
    }

    public JSOdds getOdds() {
        return Odds;
    }

    public void setOdds(JSOdds odds) {
        Odds = odds;
    }

}
