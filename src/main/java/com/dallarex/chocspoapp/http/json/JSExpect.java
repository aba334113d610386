/*
 * Carries one record as 36 String fields, such as hometeam, awayteam and description, each with a
 * getter and setter that read or write the field directly. Every value is text, so a caller that
 * compares numbers has to parse them first, and a missing value is simply null. The class extends
 * JSBased, so instances also hold the shared index and UI flags. JSExpectCommonRequest declares
 * the same 36 names, so a field added or renamed in one must change in the other to keep them
 * alike.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

/**
 * JSBased is not Serializable, so Java serialization skips its index and flags and rebuilds them
 * on reading through JSBased's no-argument constructor. A record saved with index 7 and selected
 * true comes back with index 0 and false. No serialVersionUID is declared, so the runtime derives
 * one from the class shape. Adding, removing or retyping a field makes copies serialized earlier
 * fail to load.
 */
public class JSExpect extends JSBased implements Serializable {

	/**
	 * Every field is protected, so subclasses can read and write them without the accessors; all
	 * start as null.
	 */
	protected String description;
	protected String hometeam;
	protected String awayteam;
	protected String advantage;
	protected String homeadvantage;
	protected String ranking;
	protected String losescore;
	protected String relativematch;
	protected String recentgame;
	protected String recentearnscore;
	protected String recentlosescore;
	protected String possession;
	protected String shootefficiency;
	protected String attack;
	protected String serve;
	protected String receive;
	protected String error;
	protected String score;
	protected String threepoints;
	protected String assist;
	protected String rebound;
	protected String blocking;
	protected String pitcherera;
	protected String hitteravg;
	protected String preferteam;
	protected String shooting;
	protected String headcoach;
	protected String sweep;
	protected String pitcherrelativematch;
	protected String pitcherrelativelosescore;
	protected String keyplayer;
	protected String league;
	protected String set;
	protected String loseset;
	protected String recentearnset;
	protected String recentloseset;

	/**
	 * Accessor pairs do not follow declaration order. The pairs for set, loseset, recentearnset
	 * and recentloseset come first, and the rest follow in an order of their own.
	 */
	public String getSet() {
		return set;
	}

	/**
	 * Like every setter here, it stores the reference as given: no trimming, no check for null or
	 * empty, and no copy.
	 */
	public void setSet(String set) {
		this.set = set;
	}

	public String getLoseset() {
		return loseset;
	}

	public void setLoseset(String loseset) {
		this.loseset = loseset;
	}

	public String getRecentearnset() {
		return recentearnset;
	}

	public void setRecentearnset(String recentearnset) {
		this.recentearnset = recentearnset;
	}

	public String getRecentloseset() {
		return recentloseset;
	}

	public void setRecentloseset(String recentloseset) {
		this.recentloseset = recentloseset;
	}

	public String getShooting() {
		return shooting;
	}

	public void setShooting(String shooting) {
		this.shooting = shooting;
	}

	public String getPitcherrelativematch() {
		return pitcherrelativematch;
	}

	public void setPitcherrelativematch(String pitcherrelativematch) {
		this.pitcherrelativematch = pitcherrelativematch;
	}

	public String getPitcherrelativelosescore() {
		return pitcherrelativelosescore;
	}

	public void setPitcherrelativelosescore(String pitcherrelativelosescore) {
		this.pitcherrelativelosescore = pitcherrelativelosescore;
	}

	public String getRecentgame() {
		return recentgame;
	}

	public void setRecentgame(String recentgame) {
		this.recentgame = recentgame;
	}

	public String getRelativematch() {
		return relativematch;
	}

	public void setRelativematch(String relativematch) {
		this.relativematch = relativematch;
	}

	public String getLosescore() {
		return losescore;
	}

	public void setLosescore(String losescore) {
		this.losescore = losescore;
	}

	public String getRecentearnscore() {
		return recentearnscore;
	}

	public void setRecentearnscore(String recentearnscore) {
		this.recentearnscore = recentearnscore;
	}

	public String getRecentlosescore() {
		return recentlosescore;
	}

	public void setRecentlosescore(String recentlosescore) {
		this.recentlosescore = recentlosescore;
	}

	public String getAdvantage() {
		return advantage;
	}

	public void setAdvantage(String advantage) {
		this.advantage = advantage;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getHomeadvantage() {
		return homeadvantage;
	}

	public void setHomeadvantage(String homeadvantage) {
		this.homeadvantage = homeadvantage;
	}

	public String getPossession() {
		return possession;
	}

	public void setPossession(String possession) {
		this.possession = possession;
	}

	public String getShootefficiency() {
		return shootefficiency;
	}

	public void setShootefficiency(String shootefficiency) {
		this.shootefficiency = shootefficiency;
	}

	public String getAttack() {
		return attack;
	}

	public void setAttack(String attack) {
		this.attack = attack;
	}

	public String getServe() {
		return serve;
	}

	public void setServe(String serve) {
		this.serve = serve;
	}

	public String getBlocking() {
		return blocking;
	}

	public void setBlocking(String blocking) {
		this.blocking = blocking;
	}

	public String getReceive() {
		return receive;
	}

	public void setReceive(String receive) {
		this.receive = receive;
	}

	/**
	 * error is an ordinary data field like the others; nothing in this class reads it to decide
	 * anything.
	 */
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getThreepoints() {
		return threepoints;
	}

	public void setThreepoints(String threepoints) {
		this.threepoints = threepoints;
	}

	public String getAssist() {
		return assist;
	}

	public void setAssist(String assist) {
		this.assist = assist;
	}

	public String getRebound() {
		return rebound;
	}

	public void setRebound(String rebound) {
		this.rebound = rebound;
	}

	public String getHometeam() {
		return hometeam;
	}

	public void setHometeam(String hometeam) {
		this.hometeam = hometeam;
	}

	public String getAwayteam() {
		return awayteam;
	}

	public void setAwayteam(String awayteam) {
		this.awayteam = awayteam;
	}

	public String getRanking() {
		return ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public String getPitcherera() {
		return pitcherera;
	}

	public void setPitcherera(String pitcherera) {
		this.pitcherera = pitcherera;
	}

	public String getHitteravg() {
		return hitteravg;
	}

	public void setHitteravg(String hitteravg) {
		this.hitteravg = hitteravg;
	}

	public String getPreferteam() {
		return preferteam;
	}

	public void setPreferteam(String preferteam) {
		this.preferteam = preferteam;
	}

	public String getSweep() {
		return sweep;
	}

	public void setSweep(String sweep) {
		this.sweep = sweep;
	}

	public String getKeyplayer() {
		return keyplayer;
	}

	public void setKeyplayer(String keyplayer) {
		this.keyplayer = keyplayer;
	}

	public String getHeadcoach() {
		return headcoach;
	}

	public void setHeadcoach(String headcoach) {
		this.headcoach = headcoach;
	}

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}
}
