/*
 * Collects several groups of fields in one class: a match, a block of highlight fields, three
 * player lists, and a name with two URLs and a news list, on top of everything inherited from
 * JSMainIssueTeam. Fields that are not set stay null. The highlight accessors for url, category,
 * league, title and source carry a Highlight suffix. For url and league, the usual names would
 * clash with getUrl and the inherited getLeague, which read the capitalized Url and League.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the match, news and player lists it references, and that
 * succeeds only if those objects are serializable too.
 */
public class JSMainBody extends JSMainIssueTeam implements Serializable {

    protected JSMainMatch Match;
    //////////////// highlightnews ////////////////
    protected String Snippet;
    /**
     * game_id and the strings below it through upload_date are stored as given. Dates and time
     * stamps are not parsed here, so any ordering by them is text ordering unless callers parse
     * them first.
     */
    protected String game_id;
    protected String url;
    /**
     * These lowercase category and league fields are distinct from the inherited League, because
     * Java names are case-sensitive. Writing one leaves the other unchanged.
     */
    protected String category;
    protected String league;
    protected String kor_source;
    protected String home_team_name;
    protected String kor_upload_time_stamp;
    protected String kor_upload_date;
    protected String season;
    protected String kor_title;
    protected String time_zone;
    protected String kor_url;
    protected String match_date;
    protected String league_name;
    protected String away_team_name;
    protected String match_time_stamp;
    protected String title;
    protected String source;
    protected String upload_time_stamp;
    protected String upload_date;
    //////////////// highlightnews ////////////////

    protected List<JSPlayerinfo> Playerinfo;
    /**
     * Playerinfo above and the pitcher and batter lists here are three separate JSPlayerinfo
     * lists. Nothing here decides which of them an instance fills, so readers should check each
     * for null.
     */
    protected List<JSPlayerinfo> Pitcher_playerinfo;
    protected List<JSPlayerinfo> Batter_playerinfo;

    protected String Name;
    protected String TargetUrl;
    protected String Url;
    protected List<JSMainNews> News;


    public List<JSPlayerinfo> getBatter_playerinfo() {
        return Batter_playerinfo;
    }

    public void setBatter_playerinfo(List<JSPlayerinfo> batter_playerinfo) {
        Batter_playerinfo = batter_playerinfo;
    }

    public List<JSPlayerinfo> getPitcher_playerinfo() {
        return Pitcher_playerinfo;
    }

    public void setPitcher_playerinfo(List<JSPlayerinfo> pitcher_playerinfo) {
        Pitcher_playerinfo = pitcher_playerinfo;
    }

    public List<JSPlayerinfo> getPlayerinfo() {
        return Playerinfo;
    }

    public void setPlayerinfo(List<JSPlayerinfo> playerinfo) {
        Playerinfo = playerinfo;
    }

    public List<JSMainNews> getNews() {
        return News;
    }

    public void setNews(List<JSMainNews> news) {
        News = news;
    }

    public JSMainMatch getMatch() {
        return Match;
    }

    public void setMatch(JSMainMatch match) {
        Match = match;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * The parameter url shadows the lowercase highlight field, so this assignment writes only the
     * capitalized Url. Writing this.url here instead would switch it to the highlight field.
     */
    public void setUrl(String url) {
        Url = url;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    /**
     * Reads the lowercase url, not Url, and this class has no setter that writes it.
     */
    public String getUrlHighlight() {
        return url;
    }

    public String getCategoryHighlight() {
        return category;
    }

    public void setCategoryHighlight(String category) {
        this.category = category;
    }

    public String getLeagueHighlight() {
        return league;
    }

    /**
     * Writes this class's league, leaving the inherited League, and so getLeague, unchanged.
     */
    public void setLeagueHighlight(String league) {
        this.league = league;
    }

    public String getKor_source() {
        return kor_source;
    }

    public void setKor_source(String kor_source) {
        this.kor_source = kor_source;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getKor_upload_time_stamp() {
        return kor_upload_time_stamp;
    }

    public void setKor_upload_time_stamp(String kor_upload_time_stamp) {
        this.kor_upload_time_stamp = kor_upload_time_stamp;
    }

    public String getKor_upload_date() {
        return kor_upload_date;
    }

    public void setKor_upload_date(String kor_upload_date) {
        this.kor_upload_date = kor_upload_date;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getKor_title() {
        return kor_title;
    }

    public void setKor_title(String kor_title) {
        this.kor_title = kor_title;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public String getKor_url() {
        return kor_url;
    }

    public void setKor_url(String kor_url) {
        this.kor_url = kor_url;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public String getMatch_time_stamp() {
        return match_time_stamp;
    }

    public void setMatch_time_stamp(String match_time_stamp) {
        this.match_time_stamp = match_time_stamp;
    }

    /**
     * The title and source accessors touch only the fields declared in this class, which hide any
     * inherited fields of the same name.
     */
    public String getTitleHighlight() {
        return title;
    }

    public void setTitleHighlight(String title) {
        this.title = title;
    }

    public String getSourceHighlight() {
        return source;
    }

    public void setSourceHighlight(String source) {
        this.source = source;
    }

    public String getUpload_time_stamp() {
        return upload_time_stamp;
    }

    public void setUpload_time_stamp(String upload_time_stamp) {
        this.upload_time_stamp = upload_time_stamp;
    }

    public String getUpload_date() {
        return upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }

    /**
     * Snippet has this getter but no setter in this class, so it is filled only by writing the
     * field directly, for example from a subclass or from code in the same package, or by
     * reflection.
     */
    public String getSnippet() {
        return Snippet;
    }
}
