/*
 * Holds four lists of player names as strings: home and away key players, and home and away
 * injured. Each setter stores the given list reference and each getter returns that same
 * reference, so changing a returned list changes this object. All four lists stay null until they
 * are set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSGameNews
{
	
	
	
	    protected List<String> homekeyplayer;
		protected List<String> awaykeyplayer;
		protected List<String> homeinjured;
		protected List<String> awayinjured;
		
		
		public List<String> getHomekeyplayer() {
			return homekeyplayer;
		}

		public void setHomekeyplayer(List<String> homekeyplayer) {
			this.homekeyplayer = homekeyplayer;
		}
		
		public List<String> getAwaykeyplayer() {
			return awaykeyplayer;
		}

		public void setAwaykeyplayer(List<String> awaykeyplayer) {
			this.awaykeyplayer = awaykeyplayer;
		}
		
		
		public List<String> getHomeinjured() {
			return homeinjured;
		}

		public void setHomeinjured(List<String> homeinjured) {
			this.homeinjured = homeinjured;
		}
		
		public List<String> getAwayinjured() {
			return awayinjured;
		}

		public void setAwayinjured(List<String> awayinjured) {
			this.awayinjured = awayinjured;
		}
		
		
}
