/*
 * Extends JSBased with League, a list of lists of JSRank. Nothing here says how the outer list is
 * grouped.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.ArrayList;

public class JSRankListResponse extends JSBased {
    protected ArrayList<ArrayList<JSRank>> League;

    public ArrayList<ArrayList<JSRank>> getLeague() {
        return League;
    }

    public void setLeague(ArrayList<ArrayList<JSRank>> league) {
        League = league;
    }
}
