/*
 * Lets a match-history response reach MatchHistoryViewEx on a later run. Kind 0 calls
 * runUpdateHomeAwayMatches, and any other value goes to the doMatchHistory callback's
 * dispatchResponse.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

/** Passes a JSMatchHistoryRes to the MatchHistoryViewEx update chosen by {@code kind}. */
public final class MatchHistoryExRunnable implements Runnable {
    public final int kind;
    public final MatchHistoryViewEx view;
    public final JSMatchHistoryRes response;

    /**
     * View and response are stored as given, and run passes them in that same order to whichever
     * handler kind selects.
     */
    public MatchHistoryExRunnable(MatchHistoryViewEx view, JSMatchHistoryRes response, int kind) {
        this.kind = kind;
        this.view = view;
        this.response = response;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: MatchHistoryViewEx.runUpdateHomeAwayMatches(this.view, this.response); break;
            default: MatchHistoryViewEx$doMatchHistory$1.dispatchResponse(this.view, this.response); break;
        }
    }
}
