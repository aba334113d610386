/*
 * Holds betting odds for a match in three groups, Handy, UnderOver and Normal, plus a Link string,
 * on top of what JSBased carries. Every value is a String, so this class never parses, rounds or
 * validates a number. Getters return exactly what was set, or null.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSOdds extends JSBased implements Serializable {

    /**
     * The Handy group has four values: home, away and tie odds, plus Handy itself, which has no
     * side in its name.
     */
    protected String HandyHomeOdds, HandyAwayOdds ,Handy,HandyTieOdds;
    /**
     * UnderOver follows the same four-value layout as Handy, with UnderOver as the value that has
     * no side.
     */
    protected String UnderOverHomeOdds,UnderOverAwayOdds,UnderOver,UnderOverTieOdds;
    /**
     * The Normal group has only home, away and tie odds, with no fourth value like Handy or
     * UnderOver.
     */
    protected String NormalHomeOdds, NormalAwayOdds, NormalTieOdds;
    protected String Link;

    /**
     * The getters and setters below are not in declaration order, but each still reads and writes
     * only the field its name matches.
     */
    public String getUnderOverTieOdds() {
        return UnderOverTieOdds;
    }

    public void setUnderOverTieOdds(String underOverTieOdds) {
        UnderOverTieOdds = underOverTieOdds;
    }

    public String getHandyTieOdds() {
        return HandyTieOdds;
    }

    public void setHandyTieOdds(String handyTieOdds) {
        HandyTieOdds = handyTieOdds;
    }

    public String getUnderOverAwayOdds() {
        return UnderOverAwayOdds;
    }

    public void setUnderOverAwayOdds(String underOverAwayOdds) {
        UnderOverAwayOdds = underOverAwayOdds;
    }

    public String getUnderOverHomeOdds() {
        return UnderOverHomeOdds;
    }

    public void setUnderOverHomeOdds(String underOverHomeOdds) {
        UnderOverHomeOdds = underOverHomeOdds;
    }

    public String getHandyHomeOdds() {
        return HandyHomeOdds;
    }

    public void setHandyHomeOdds(String handyHomeOdds) {
        HandyHomeOdds = handyHomeOdds;
    }

    public String getUnderOver() {
        return UnderOver;
    }

    public void setUnderOver(String underOver) {
        UnderOver = underOver;
    }

    public String getNormalHomeOdds() {
        return NormalHomeOdds;
    }

    public void setNormalHomeOdds(String normalHomeOdds) {
        NormalHomeOdds = normalHomeOdds;
    }

    public String getNormalTieOdds() {
        return NormalTieOdds;
    }

    public void setNormalTieOdds(String normalTieOdds) {
        NormalTieOdds = normalTieOdds;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getHandyAwayOdds() {
        return HandyAwayOdds;
    }

    public void setHandyAwayOdds(String handyAwayOdds) {
        HandyAwayOdds = handyAwayOdds;
    }

    public String getNormalAwayOdds() {
        return NormalAwayOdds;
    }

    public void setNormalAwayOdds(String normalAwayOdds) {
        NormalAwayOdds = normalAwayOdds;
    }

    public String getHandy() {
        return Handy;
    }

    public void setHandy(String handy) {
        Handy = handy;
    }
}
