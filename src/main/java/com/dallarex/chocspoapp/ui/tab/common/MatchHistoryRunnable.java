/*
 * Posts a match-history response to MatchHistoryView. Kind 0 runs runRecentsUpdate, and every
 * other value runs the doMatchHistory callback's updateLayoutFromResponse, both taking the view
 * and then the response.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

/** Passes a JSMatchHistoryRes to the MatchHistoryView update chosen by {@code kind}. */
public final class MatchHistoryRunnable implements Runnable {
    public final int kind;
    public final MatchHistoryView view;
    public final JSMatchHistoryRes response;

    /**
     * Kind comes last, matching the view, response, kind order used by the other history runnables
     * in this package.
     */
    public MatchHistoryRunnable(MatchHistoryView view, JSMatchHistoryRes response, int kind) {
        this.kind = kind;
        this.view = view;
        this.response = response;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: MatchHistoryView.runRecentsUpdate(this.view, this.response); break;
            default: MatchHistoryView$doMatchHistory$1.updateLayoutFromResponse(this.view, this.response); break;
        }
    }
}
