/*
 * Delivers a match-history response to MatchHistoryFullView as a Runnable. Kind 0 calls
 * runLayoutUpdates and any other value calls applyHomeSection; both are static and take the view
 * first.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

/** Passes a JSMatchHistoryRes to the MatchHistoryFullView update chosen by {@code kind}. */
public final class MatchHistoryFullRunnable implements Runnable {
    public final int kind;
    public final MatchHistoryFullView view;
    public final JSMatchHistoryRes response;

    public MatchHistoryFullRunnable(MatchHistoryFullView view, JSMatchHistoryRes response, int kind) {
        this.kind = kind;
        this.view = view;
        this.response = response;
    }
    @Override
    public final void run() {
        // Every value except 0, including negatives, reaches applyHomeSection.
        switch (this.kind) {
            case 0: MatchHistoryFullView.runLayoutUpdates(this.view, this.response); break;
            default: MatchHistoryFullView.applyHomeSection(this.view, this.response); break;
        }
    }
}
