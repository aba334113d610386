/*
 * Holds one game's result as plain values: an id, league, stadium, date and status, each paired
 * with a *_lan string, plus a JSGameResultTeam for each side. The accessors only store and return
 * references with no parsing or checks, so every field is null until its setter runs.
 */
package com.dallarex.chocspoapp.http.json;

public class JSGameResultData 
{
	protected String game_id;
	protected String league;
	protected String league_lan;
	protected String stadium;
	protected String stadium_lan;
	/**
	 * match_date is kept as an unparsed String, so any date ordering or formatting is left to the
	 * caller.
	 */
	protected String match_date;
	protected String match_date_lan;
	/**
	 * home and away share one type, so code picks a side only by which getter it calls; either
	 * side is null until it is set.
	 */
	protected JSGameResultTeam home;
	protected JSGameResultTeam away;
	protected String status;
	protected String status_lan;
	
	
	public String getStatus()
	{
		return status;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	
	public String getLeague()
	{
		return league;
	}
	public void setLeague(String league)
	{
		this.league = league;
	}
	/**
	 * @return the status_lan
	 */
	public String getStatus_lan() {
		return status_lan;
	}
	/**
	 * @param status_lan the status_lan to set
	 */
	public void setStatus_lan(String status_lan) {
		this.status_lan = status_lan;
	}
	public String getLeague_lan()
	{
		return league_lan;
	}
	public void setLeague_lan(String league_lan)
	{
		this.league_lan = league_lan;
	}
	public String getStadium_lan()
	{
		return stadium_lan;
	}
	public void setStadium_lan(String stadium_lan)
	{
		this.stadium_lan = stadium_lan;
	}
	public String getMatch_date()
	{
		return match_date;
	}
	public void setMatch_date(String match_date)
	{
		this.match_date = match_date;
	}
	public String getMatch_date_lan()
	{
		return match_date_lan;
	}
	public void setMatch_date_lan(String match_date_lan)
	{
		this.match_date_lan = match_date_lan;
	}
	public String getStadium() {
		return stadium;
	}
	public void setStadium(String stadium) {
		this.stadium = stadium;
	}
	public String getGame_id() {
		return game_id;
	}
	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}
	
	public JSGameResultTeam getHome() {
		return home;
	}
	public void setHome(JSGameResultTeam home) {
		this.home = home;
	}
	public JSGameResultTeam getAway() {
		return away;
	}
	public void setAway(JSGameResultTeam away) {
		this.away = away;
	}
	
}
