/*
 * Bundles a match-pattern response with its view so that one of two static MatchPatternView update
 * routines can run later as a plain Runnable. All state is fixed at construction.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchPatternRes;

// Runnable for postUpdateTokTok (mode 0) and postMatchPatternLayout (mode 1)
public final class MatchPatternDispatchRunnable implements Runnable {
    public final int mode;
    public final MatchPatternView view;
    public final JSMatchPatternRes matchResult;

    public MatchPatternDispatchRunnable(MatchPatternView view, JSMatchPatternRes matchResult, int mode) {
        this.mode = mode;
        this.view = view;
        this.matchResult = matchResult;
    }

    @Override
    public final void run() {
        // Only 0 selects the TokTok update. Any other value, such as 1 or 5, takes the layout
        // branch.
        switch (mode) {
            case 0:
                MatchPatternView.postUpdateTokTok(matchResult, view);
                break;
            default:
                MatchPatternView$doMatchPattern$1.postMatchPatternLayout(matchResult, view);
                break;
        }
    }
}
