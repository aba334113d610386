package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

/**
 * Holds the starting figures for a game as strings, exactly as they arrive; nothing here parses,
 * validates or range-checks them, so callers must convert and handle null or non-numeric text
 * themselves.
 */
public class JSGameInitialValueResponse extends JSBased implements Serializable
{
	/**
	 * Fields are protected and named in lowercase without separators; renaming one changes the
	 * accessor pair that a JSON mapper would bind to the response key.
	 */
	protected String score;
	protected String hitteravg;
	protected String pitcherera;
	
	/**
	 * The pitcher figures sit apart from the general team figures; neither is checked against the
	 * other, so a response may fill either group, both or none.
	 */
	protected String pitcherrelativelosescore;
	protected String pitcherrelativematch;
	
	/**
	 * Set counts are kept as strings like the rest, so a value such as "3" has to be parsed before
	 * any arithmetic, and a missing key leaves the field null.
	 */
	protected String set;
	protected String loseset;
	protected String recentearnset;
	protected String recentloseset;
	
	/**
	 * Every field in this group defaults to null until a setter runs; an absent key never becomes
	 * zero or an empty string.
	 */
	protected String possession;
	protected String ranking;
	protected String relativematch;
	protected String recentgame;
	protected String losescore;
	protected String recentearnscore;
	protected String recentlosescore;
	
	/**
	 * This group and the next add more per-game figures; all are optional in the sense that no
	 * code here requires them to be present.
	 */
	protected String homeadvantage;
	protected String shooting;
	protected String attack;
	protected String serve;
	protected String blocking;
	protected String receive;
	protected String error;
	
	/**
	 * Same rule as above: plain string storage, no defaults, no conversion.
	 */
	protected String threepoints;
	protected String sweep;
	protected String keyplayer;
	protected String shootefficiency; 
	protected String assist;
	protected String headcoach;
	protected String rebound;
	protected String preferteam;
	
	/**
	 * Accessors from here to the end only read or replace a field; none copies, trims or checks
	 * its argument.
	 */
	public String getSet() {

		return set;
	}
	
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
	
	
	/**
	 * @return the score
	 */
	public String getScore() {
		return score;
	}

	/**
	 * @param score the score to set
	 */
	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * @return the recentgame
	 */
	public String getRecentgame() {
		return recentgame;
	}

	/**
	 * @param recentgame the recentgame to set
	 */
	public void setRecentgame(String recentgame) {
		this.recentgame = recentgame;
	}

	/**
	 * @return the relativematch
	 */
	public String getRelativematch() {
		return relativematch;
	}

	/**
	 * @param relativematch the relativematch to set
	 */
	public void setRelativematch(String relativematch) {
		this.relativematch = relativematch;
	}

	/**
	 * @return the ranking
	 */
	public String getRanking() {
		return ranking;
	}

	/**
	 * @param ranking the ranking to set
	 */
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	/**
	 * @return the pitcherera
	 */
	public String getPitcherera() {
		return pitcherera;
	}

	/**
	 * @param pitcherera the pitcherera to set
	 */
	public void setPitcherera(String pitcherera) {
		this.pitcherera = pitcherera;
	}

	/**
	 * @return the hitteravg
	 */
	public String getHitteravg() {
		return hitteravg;
	}

	/**
	 * @param hitteravg the hitteravg to set
	 */
	public void setHitteravg(String hitteravg) {
		this.hitteravg = hitteravg;
	}
	
	

	/**
	 * @return the sweep
	 */
	public String getSweep() {
		return sweep;
	}

	/**
	 * @param sweep the sweep to set
	 */
	public void setSweep(String sweep) {
		this.sweep = sweep;
	}

	/**
	 * @return the preferteam
	 */
	public String getPreferteam() {
		return preferteam;
	}

	/**
	 * @param preferteam the preferteam to set
	 */
	public void setPreferteam(String preferteam) {
		this.preferteam = preferteam;
	}

	
	/**
	 * @return the keyplayer
	 */
	public String getKeyplayer() {
		return keyplayer;
	}

	/**
	 * @param keyplayer the keyplayer to set
	 */
	public void setKeyplayer(String keyplayer) {
		this.keyplayer = keyplayer;
	}
	
	/**
	 * @return the headcoach
	 */
	public String getHeadcoach() {
		return headcoach;
	}

	/**
	 * @param headcoach the headcoach to set
	 */
	public void setHeadcoach(String headcoach) {
		this.headcoach = headcoach;
	}
	

	/**
	 * @return the homeadvantage
	 */
	public String getHomeadvantage() {
		return homeadvantage;
	}

	/**
	 * @param homeadvantage the homeadvantage to set
	 */
	public void setHomeadvantage(String homeadvantage) {
		this.homeadvantage = homeadvantage;
	}

	/**
	 * @return the possession
	 */
	public String getPossession() {
		return possession;
	}

	/**
	 * @param possession the possession to set
	 */
	public void setPossession(String possession) {
		this.possession = possession;
	}

	
	
	/**
	 * @return the shootefficiency
	 */
	public String getShootefficiency() {
		return shootefficiency;
	}

	/**
	 * @param shootefficiency the shootefficiency to set
	 */
	public void setShootefficiency(String shootefficiency) {
		this.shootefficiency = shootefficiency;
	}

	/**
	 * @return the attack
	 */
	public String getAttack() {
		return attack;
	}

	/**
	 * @param attack the attack to set
	 */
	public void setAttack(String attack) {
		this.attack = attack;
	}

	/**
	 * @return the serve
	 */
	public String getServe() {
		return serve;
	}

	/**
	 * @param serve the serve to set
	 */
	public void setServe(String serve) {
		this.serve = serve;
	}

	/**
	 * @return the blocking
	 */
	public String getBlocking() {
		return blocking;
	}

	/**
	 * @param blocking the blocking to set
	 */
	public void setBlocking(String blocking) {
		this.blocking = blocking;
	}

	/**
	 * @return the receive
	 */
	public String getReceive() {
		return receive;
	}

	/**
	 * @param receive the receive to set
	 */
	public void setReceive(String receive) {
		this.receive = receive;
	}

	/**
	 * @return the error
	 */
	public String getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * @return the threepoints
	 */
	public String getThreepoints() {
		return threepoints;
	}

	/**
	 * @param threepoints the threepoints to set
	 */
	public void setThreepoints(String threepoints) {
		this.threepoints = threepoints;
	}

	
	/**
	 * @return the assist
	 */
	public String getAssist() {
		return assist;
	}

	/**
	 * @param assist the assist to set
	 */
	public void setAssist(String assist) {
		this.assist = assist;
	}

	
	
	/**
	 * @return the rebound
	 */
	public String getRebound() {
		return rebound;
	}

	/**
	 * @param rebound the rebound to set
	 */
	public void setRebound(String rebound) {
		this.rebound = rebound;
	}

}
