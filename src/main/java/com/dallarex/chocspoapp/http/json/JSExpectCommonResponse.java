/*
 * Holds one response's set of home and away team rating values, plus a result and a description.
 * Every value is kept as a String behind one plain getter and one plain setter. Setters overwrite
 * with no parsing, range check or null check, and getters return the field exactly as stored. The
 * object is therefore only as consistent as the code that fills it. Nothing here derives one value
 * from another, so callers decide what any combination of values means.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

/**
 * Implements Serializable, and every field declared in this class is a String, so these fields
 * serialize as is. Whether the state inherited from JSBased serializes depends on that class.
 */
public class JSExpectCommonResponse extends JSBased implements Serializable{
	
	
	
	/**
	 * result and description are the only fields with no home or away twin. No code here relates
	 * result to the rate fields, so the two can disagree.
	 */
	public String getResult() {
		return result;
	}


	/**
	 * Replaces any earlier value. Passing null puts the field back into its unset state.
	 */
	public void setResult(String result) {
		this.result = result;
	}


	/**
	 * Every home field has an away field with the same suffix, but each is written through its own
	 * setter. One side can hold a value while the other is still null.
	 */
	public String getHomesetrate() {
		return homesetrate;
	}


	public void setHomesetrate(String homesetrate) {
		this.homesetrate = homesetrate;
	}


	/**
	 * Returns the stored String reference itself. Since String is immutable, a caller cannot
	 * change this object through the returned value.
	 */
	public String getHomelosesetrate() {
		return homelosesetrate;
	}


	public void setHomelosesetrate(String homelosesetrate) {
		this.homelosesetrate = homelosesetrate;
	}


	/**
	 * The recent earn and recent lose set values sit beside the overall set and lose-set values.
	 * They are filled independently, and no total or difference is computed from them here.
	 */
	public String getHomerecentearnsetrate() {
		return homerecentearnsetrate;
	}


	public void setHomerecentearnsetrate(String homerecentearnsetrate) {
		this.homerecentearnsetrate = homerecentearnsetrate;
	}


	public String getHomerecentlosesetrate() {
		return homerecentlosesetrate;
	}


	public void setHomerecentlosesetrate(String homerecentlosesetrate) {
		this.homerecentlosesetrate = homerecentlosesetrate;
	}


	public String getAwaysetrate() {
		return awaysetrate;
	}


	public void setAwaysetrate(String awaysetrate) {
		this.awaysetrate = awaysetrate;
	}


	public String getAwaylosesetrate() {
		return awaylosesetrate;
	}


	public void setAwaylosesetrate(String awaylosesetrate) {
		this.awaylosesetrate = awaylosesetrate;
	}


	public String getAwayrecentearnsetrate() {
		return awayrecentearnsetrate;
	}


	public void setAwayrecentearnsetrate(String awayrecentearnsetrate) {
		this.awayrecentearnsetrate = awayrecentearnsetrate;
	}


	public String getAwayrecentlosesetrate() {
		return awayrecentlosesetrate;
	}


	public void setAwayrecentlosesetrate(String awayrecentlosesetrate) {
		this.awayrecentlosesetrate = awayrecentlosesetrate;
	}


	/**
	 * Rates are text, so String.compareTo orders them lexically rather than numerically. For
	 * example, "9" sorts above "10" because '9' follows '1'. Parse both values before ranking
	 * teams by a rate.
	 */
	public String getHomeshootingrate() {
		return homeshootingrate;
	}


	public void setHomeshootingrate(String homeshootingrate) {
		this.homeshootingrate = homeshootingrate;
	}


	public String getAwayshootingrate() {
		return awayshootingrate;
	}


	public void setAwayshootingrate(String awayshootingrate) {
		this.awayshootingrate = awayshootingrate;
	}


	/**
	 * When reading a rate as a number, Double.parseDouble throws NullPointerException for a field
	 * never set and NumberFormatException for empty or non-numeric text. The call site has to
	 * handle both.
	 */
	public String getAwaypitcherrelativematchrate() {
		return awaypitcherrelativematchrate;
	}


	public void setAwaypitcherrelativematchrate(String awaypitcherrelativematchrate) {
		this.awaypitcherrelativematchrate = awaypitcherrelativematchrate;
	}


	public String getAwaypitcherrelativelosescorerate() {
		return awaypitcherrelativelosescorerate;
	}


	public void setAwaypitcherrelativelosescorerate(
			String awaypitcherrelativelosescorerate) {
		this.awaypitcherrelativelosescorerate = awaypitcherrelativelosescorerate;
	}


	public String getHomepitcherrelativematchrate() {
		return homepitcherrelativematchrate;
	}


	public void setHomepitcherrelativematchrate(String homepitcherrelativematchrate) {
		this.homepitcherrelativematchrate = homepitcherrelativematchrate;
	}


	public String getHomepitcherrelativelosescorerate() {
		return homepitcherrelativelosescorerate;
	}


	public void setHomepitcherrelativelosescorerate(
			String homepitcherrelativelosescorerate) {
		this.homepitcherrelativelosescorerate = homepitcherrelativelosescorerate;
	}


	/**
	 * Setting one field never touches another, and there is no bulk setter or reset. Updating a
	 * whole side means calling each of its setters in turn.
	 */
	public String getHomelosescorerate() {
		return homelosescorerate;
	}


	public void setHomelosescorerate(String homelosescorerate) {
		this.homelosescorerate = homelosescorerate;
	}


	public String getAwaylosescorerate() {
		return awaylosescorerate;
	}


	public void setAwaylosescorerate(String awaylosescorerate) {
		this.awaylosescorerate = awaylosescorerate;
	}


	public String getHomerecentgamerate() {
		return homerecentgamerate;
	}


	public void setHomerecentgamerate(String homerecentgamerate) {
		this.homerecentgamerate = homerecentgamerate;
	}


	public String getAwayrecentgamerate() {
		return awayrecentgamerate;
	}


	public void setAwayrecentgamerate(String awayrecentgamerate) {
		this.awayrecentgamerate = awayrecentgamerate;
	}


	public String getHomerecentearnscorerate() {
		return homerecentearnscorerate;
	}


	public void setHomerecentearnscorerate(String homerecentearnscorerate) {
		this.homerecentearnscorerate = homerecentearnscorerate;
	}


	public String getAwayrecentearnscorerate() {
		return awayrecentearnscorerate;
	}


	public void setAwayrecentearnscorerate(String awayrecentearnscorerate) {
		this.awayrecentearnscorerate = awayrecentearnscorerate;
	}


	public String getHomerecentlosescorerate() {
		return homerecentlosescorerate;
	}


	public void setHomerecentlosescorerate(String homerecentlosescorerate) {
		this.homerecentlosescorerate = homerecentlosescorerate;
	}


	public String getAwayrecentlosescorerate() {
		return awayrecentlosescorerate;
	}


	public void setAwayrecentlosescorerate(String awayrecentlosescorerate) {
		this.awayrecentlosescorerate = awayrecentlosescorerate;
	}


	public String getHomerelativematchrate() {
		return homerelativematchrate;
	}


	public void setHomerelativematchrate(String homerelativematchrate) {
		this.homerelativematchrate = homerelativematchrate;
	}


	public String getAwayrelativematchrate() {
		return awayrelativematchrate;
	}


	public void setAwayrelativematchrate(String awayrelativematchrate) {
		this.awayrelativematchrate = awayrelativematchrate;
	}


	/**
	 * The serve, error, attack and receive pairs use the same String type as every other field.
	 * One object always carries all of these slots, and a reader must treat any of them as
	 * possibly null.
	 */
	public String getHomeserverate() {
		return homeserverate;
	}


	public void setHomeserverate(String homeserverate) {
		this.homeserverate = homeserverate;
	}


	public String getAwayserverate() {
		return awayserverate;
	}


	public void setAwayserverate(String awayserverate) {
		this.awayserverate = awayserverate;
	}


	public String getHomeerrorrate() {
		return homeerrorrate;
	}


	public void setHomeerrorrate(String homeerrorrate) {
		this.homeerrorrate = homeerrorrate;
	}


	public String getAwayerrorrate() {
		return awayerrorrate;
	}


	public void setAwayerrorrate(String awayerrorrate) {
		this.awayerrorrate = awayerrorrate;
	}


	public String getHomeattackrate() {
		return homeattackrate;
	}


	public void setHomeattackrate(String homeattackrate) {
		this.homeattackrate = homeattackrate;
	}


	public String getHomereceiverate() {
		return homereceiverate;
	}


	public void setHomereceiverate(String homereceiverate) {
		this.homereceiverate = homereceiverate;
	}


	public String getAwayreceiverate() {
		return awayreceiverate;
	}


	public void setAwayreceiverate(String awayreceiverate) {
		this.awayreceiverate = awayreceiverate;
	}


	public String getAwayattackrate() {
		return awayattackrate;
	}


	public void setAwayattackrate(String awayattackrate) {
		this.awayattackrate = awayattackrate;
	}


	public String getAwaythreepointsrate() {
		return awaythreepointsrate;
	}


	public void setAwaythreepointsrate(String awaythreepointsrate) {
		this.awaythreepointsrate = awaythreepointsrate;
	}


	/**
	 * The three-point, rebound, assist and blocking pairs follow the same pattern. Values are
	 * stored untouched, so any formatting, such as a trailing percent sign, reaches the reader
	 * unchanged.
	 */
	public String getHomethreepointsrate() {
		return homethreepointsrate;
	}


	public void setHomethreepointsrate(String homethreepointsrate) {
		this.homethreepointsrate = homethreepointsrate;
	}


	public String getHomereboundrate() {
		return homereboundrate;
	}


	public void setHomereboundrate(String homereboundrate) {
		this.homereboundrate = homereboundrate;
	}


	public String getHomeassistrate() {
		return homeassistrate;
	}


	public void setHomeassistrate(String homeassistrate) {
		this.homeassistrate = homeassistrate;
	}


	public String getAwayreboundrate() {
		return awayreboundrate;
	}


	public void setAwayreboundrate(String awayreboundrate) {
		this.awayreboundrate = awayreboundrate;
	}


	public String getAwayassistrate() {
		return awayassistrate;
	}


	public void setAwayassistrate(String awayassistrate) {
		this.awayassistrate = awayassistrate;
	}


	public String getAwayblockingrate() {
		return awayblockingrate;
	}


	public void setAwayblockingrate(String awayblockingrate) {
		this.awayblockingrate = awayblockingrate;
	}


	public String getHomeblockingrate() {
		return homeblockingrate;
	}


	public void setHomeblockingrate(String homeblockingrate) {
		this.homeblockingrate = homeblockingrate;
	}

	/**
	 * The prefer-team, pitcher era, hitter average, team and sweep pairs are separate from the
	 * earlier groups. No getter falls back to another field when one of them is null.
	 */
	public String getHomepreferteamrate() {
		return homepreferteamrate;
	}

	public void setHomepreferteamrate(String homepreferteamrate) {
		this.homepreferteamrate = homepreferteamrate;
	}

	public String getAwaypreferteamrate() {
		return awaypreferteamrate;
	}

	public void setAwaypreferteamrate(String awaypreferteamrate) {
		this.awaypreferteamrate = awaypreferteamrate;
	}

	public String getHomepitchererarate() {
		return homepitchererarate;
	}

	public void setHomepitchererarate(String homepitchererarate) {
		this.homepitchererarate = homepitchererarate;
	}

	public String getHomehitteravgrate() {
		return homehitteravgrate;
	}

	public void setHomehitteravgrate(String homehitteravgrate) {
		this.homehitteravgrate = homehitteravgrate;
	}

	public String getHometeamrate() {
		return hometeamrate;
	}

	public void setHometeamrate(String hometeamrate) {
		this.hometeamrate = hometeamrate;
	}

	public String getHomesweeprate() {
		return homesweeprate;
	}

	public void setHomesweeprate(String homesweeprate) {
		this.homesweeprate = homesweeprate;
	}

	public String getAwaypitchererarate() {
		return awaypitchererarate;
	}

	public void setAwaypitchererarate(String awaypitchererarate) {
		this.awaypitchererarate = awaypitchererarate;
	}

	public String getAwayhitteravgrate() {
		return awayhitteravgrate;
	}

	public void setAwayhitteravgrate(String awayhitteravgrate) {
		this.awayhitteravgrate = awayhitteravgrate;
	}

	public String getAwayteamrate() {
		return awayteamrate;
	}

	public void setAwayteamrate(String awayteamrate) {
		this.awayteamrate = awayteamrate;
	}

	public String getAwaysweeprate() {
		return awaysweeprate;
	}

	public void setAwaysweeprate(String awaysweeprate) {
		this.awaysweeprate = awaysweeprate;
	}

	/**
	 * homerate and awayrate are standalone fields. They are not computed from the more specific
	 * rates below them, so the two can be inconsistent unless the filling code keeps them in step.
	 */
	public String getHomerate() {
		return homerate;
	}
	
	public void setHomerate(String homerate) {
		this.homerate = homerate;
	}
	
	public String getHomescorerate() {
		return homescorerate;
	}
	
	public void setHomescorerate(String homescorerate) {
		this.homescorerate = homescorerate;
	}
	
	public String getHomerankingrate() {
		return homerankingrate;
	}
	
	public void setHomerankingrate(String homerankingrate) {
		this.homerankingrate = homerankingrate;
	}
	
	public String getHomeadvantagerate() {
		return homeadvantagerate;
	}
	
	public void setHomeadvantagerate(String homeadvantagerate) {
		this.homeadvantagerate = homeadvantagerate;
	}
	
	public String getHomepossessionrate() {
		return homepossessionrate;
	}
	
	public void setHomepossessionrate(String homepossessionrate) {
		this.homepossessionrate = homepossessionrate;
	}
	
	public String getHomeshootefficiencyrate() {
		return homeshootefficiencyrate;
	}
	
	public void setHomeshootefficiencyrate(String homeshootefficiencyrate) {
		this.homeshootefficiencyrate = homeshootefficiencyrate;
	}
	
	public String getHomekeyplayerrate() {
		return homekeyplayerrate;
	}
	
	public void setHomekeyplayerrate(String homekeyplayerrate) {
		this.homekeyplayerrate = homekeyplayerrate;
	}
	
	public String getHomeheadcoachrate() {
		return homeheadcoachrate;
	}
	
	public void setHomeheadcoachrate(String homeheadcoachrate) {
		this.homeheadcoachrate = homeheadcoachrate;
	}

	public String getAwayrate() {
		return awayrate;
	}
	
	public void setAwayrate(String awayrate) {
		this.awayrate = awayrate;
	}
	
	public String getAwayscorerate() {
		return awayscorerate;
	}
	
	public void setAwayscorerate(String awayscorerate) {
		this.awayscorerate = awayscorerate;
	}
	
	public String getAwayrankingrate() {
		return awayrankingrate;
	}
	
	public void setAwayrankingrate(String awayrankingrate) {
		this.awayrankingrate = awayrankingrate;
	}
	
	public String getAwayadvantagerate() {
		return awayadvantagerate;
	}
	
	public void setAwayadvantagerate(String awayadvantagerate) {
		this.awayadvantagerate = awayadvantagerate;
	}
	
	public String getAwaypossessionrate() {
		return awaypossessionrate;
	}
	
	public void setAwaypossessionrate(String awaypossessionrate) {
		this.awaypossessionrate = awaypossessionrate;
	}


	public String getAwayshootefficiencyrate() {
		return awayshootefficiencyrate;
	}
	
	public void setAwayshootefficiencyrate(String awayshootefficiencyrate) {
		this.awayshootefficiencyrate = awayshootefficiencyrate;
	}

	public String getAwaykeyplayerrate() {
		return awaykeyplayerrate;
	}
	
	public void setAwaykeyplayerrate(String awaykeyplayerrate) {
		this.awaykeyplayerrate = awaykeyplayerrate;
	}
	
	public String getAwayheadcoachrate() {
		return awayheadcoachrate;
	}
	
	public void setAwayheadcoachrate(String awayheadcoachrate) {
		this.awayheadcoachrate = awayheadcoachrate;
	}
	
	/**
	 * Free text kept exactly as given. No length limit or trimming is applied.
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The backing fields are protected, so subclasses and classes in this package can read or
	 * write them directly and bypass the setters. Because the setters add no logic, both paths
	 * leave the same state.
	 */
	protected String result;
	protected String homesetrate;
	protected String homelosesetrate;
	protected String homerecentearnsetrate;
	protected String homerecentlosesetrate;
	protected String awaysetrate;
	protected String awaylosesetrate;
	protected String awayrecentearnsetrate;
	protected String awayrecentlosesetrate;
	
	/**
	 * Shooting, pitcher, lose-score, recent-game and relative-match values, followed by the serve,
	 * error, attack, receive, three-point, rebound, assist and blocking pairs. All start null,
	 * like the set-rate fields above.
	 */
	protected String homeshootingrate;
	protected String awayshootingrate;
	protected String awaypitcherrelativematchrate;
	protected String awaypitcherrelativelosescorerate;
	protected String homepitcherrelativematchrate;
	protected String homepitcherrelativelosescorerate;
	protected String homelosescorerate;
	protected String awaylosescorerate;
	protected String homerecentgamerate;
	protected String awayrecentgamerate;
	protected String homerecentearnscorerate;
	protected String awayrecentearnscorerate;
	protected String homerecentlosescorerate;
	protected String awayrecentlosescorerate;
	protected String  homerelativematchrate;
	protected String  awayrelativematchrate;
	protected String  homeserverate;
	protected String  awayserverate;
	protected String  homeerrorrate;
	protected String  awayerrorrate;
	protected String  homeattackrate;
	protected String  homereceiverate;
	protected String  awayreceiverate;
	protected String  awayattackrate;
	protected String  awaythreepointsrate;
	protected String  homethreepointsrate;
	protected String  homereboundrate;
	protected String homeassistrate;
	protected String awayreboundrate;
	protected String awayassistrate;
	protected String awayblockingrate;
	protected String homeblockingrate;
	
	/**
	 * The last group of pairs, ending with description. As everywhere in this class, declaration
	 * order has no effect on any accessor.
	 */
	protected String homepreferteamrate;
	protected String awaypreferteamrate;
	protected String homepitchererarate;
	protected String homehitteravgrate;
	protected String hometeamrate;
	protected String homesweeprate;
	protected String awaypitchererarate;
	protected String awayhitteravgrate;
	protected String awayteamrate;
	protected String awaysweeprate;
	protected String homerate;
	protected String homescorerate;
	protected String homerankingrate;
	protected String homeadvantagerate;
	protected String homepossessionrate;
	protected String homeshootefficiencyrate;
	protected String homekeyplayerrate;
	protected String homeheadcoachrate;
	protected String awayrate;
	protected String awayscorerate;
	protected String awayrankingrate;
	protected String awayadvantagerate;
	protected String awaypossessionrate;
	protected String awayshootefficiencyrate;
	protected String awaykeyplayerrate;
	protected String awayheadcoachrate;
	protected String description;

}
