/*
 * Holds one side's figures in a game result: names, a list of JSScore entries, and counts for
 * score, cards, shots, corners, fouls and offsides. The getters and setters only store and return
 * values.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSGameResultTeam
{
	protected String name;
	protected String name_lan;
	/**
	 * scorers is stored by reference and stays null, not empty, until it is set.
	 */
	protected List<JSScore> scorers;
	/**
	 * The counts are primitive ints, so a value that was never set reads as 0 and cannot be told
	 * apart from a real zero.
	 */
	protected int score;
	/**
	 * possession is a String while the other stats are ints, so it cannot be summed or compared
	 * numerically without parsing it first.
	 */
	protected String possession;
	protected int yellow_cards;
	protected int red_cards;
	protected int shoots;
	protected int shoot_on_target;
	protected int coners;
	protected int fouls;
	protected int offside;
	
	
	public String getPossession() {
		return possession;
	}
	public void setPossession(String possession) {
		this.possession = possession;
	}
	public int getYellow_cards() {
		return yellow_cards;
	}
	public void setYellow_cards(int yellow_cards) {
		this.yellow_cards = yellow_cards;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public int getFouls() {
		return fouls;
	}
	public void setFouls(int fouls) {
		this.fouls = fouls;
	}
	public int getOffside() {
		return offside;
	}
	public void setOffside(int offside) {
		this.offside = offside;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public int getConers() {
		return coners;
	}
	public void setConers(int coners) {
		this.coners = coners;
	}
	public int getShoots() {
		return shoots;
	}
	public void setShoots(int shoots) {
		this.shoots = shoots;
	}
	public int getRed_cards() {
		return red_cards;
	}
	public void setRed_cards(int red_cards) {
		this.red_cards = red_cards;
	}
	public int getShoot_on_target() {
		return shoot_on_target;
	}
	public void setShoot_on_target(int shoot_on_target) {
		this.shoot_on_target = shoot_on_target;
	}
	public String getName_lan()
	{
		return name_lan;
	}
	public void setName_lan(String name_lan)
	{
		this.name_lan = name_lan;
	}
	public List<JSScore> getScorers() 
	{
		return scorers;
	}
	public void setScorers(List<JSScore> scorers) 
	{
		this.scorers = scorers;
	}
	
}
