/*
 * Holds a JSMatchRate and a JSMatchValue for each side, home and away, on top of what JSBased
 * carries. All four start null and are set and read unchanged.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMatchResult extends JSBased implements Serializable {
    /**
     * The rate fields pair with the value fields below by side: HomeRate with Home, and AwayRate
     * with Away.
     */
    protected JSMatchRate HomeRate;
    protected JSMatchRate AwayRate;

    protected JSMatchValue Home;
    protected JSMatchValue Away;

    public JSMatchRate getHomeRate() {
        return HomeRate;
    }

    public void setHomeRate(JSMatchRate homeRate) {
        HomeRate = homeRate;
    }

    public JSMatchRate getAwayRate() {
        return AwayRate;
    }

    public void setAwayRate(JSMatchRate awayRate) {
        AwayRate = awayRate;
    }

    public JSMatchValue getHome() {
        return Home;
    }

    public void setHome(JSMatchValue home) {
        Home = home;
    }

    public JSMatchValue getAway() {
        return Away;
    }

    public void setAway(JSMatchValue away) {
        Away = away;
    }
}
