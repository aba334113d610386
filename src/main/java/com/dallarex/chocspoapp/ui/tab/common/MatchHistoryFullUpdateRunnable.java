/*
 * Delivers a match-history response to one of three MatchHistoryFullView handlers. Kind 0 calls
 * applySummary, kind 1 calls applyAwaySection, and any other value calls the doMatchHistory
 * callback's applyResponse, each with the view then the response.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

/** Passes a JSMatchHistoryRes to the MatchHistoryFullView update chosen by {@code kind}. */
public final class MatchHistoryFullUpdateRunnable implements Runnable {

    public final int kind;
    public final MatchHistoryFullView view;
    public final JSMatchHistoryRes response;

    /**
     * Kind is final, so one instance always runs the same handler no matter how many times run is
     * called.
     */
    public MatchHistoryFullUpdateRunnable(MatchHistoryFullView view, JSMatchHistoryRes response, int kind) {
        this.kind = kind;
        this.view = view;
        this.response = response;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: MatchHistoryFullView.applySummary(this.view, this.response); break;
            case 1: MatchHistoryFullView.applyAwaySection(this.view, this.response); break;
            default: MatchHistoryFullView$doMatchHistory$1.applyResponse(this.view, this.response); break;
        }
    }
}
