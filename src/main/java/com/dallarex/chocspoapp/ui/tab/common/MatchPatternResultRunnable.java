/*
 * Uses the same dispatch shape as the pattern dispatcher, except that the mode comes from which
 * constructor is chosen. Callers therefore cannot build an out-of-range mode.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSMatchPatternRes;

// Runnable for postUpdateScore (mode 0) and postUpdateLayout (mode 1)
public final class MatchPatternResultRunnable implements Runnable {
    public final int mode;
    public final JSMatchPatternRes matchResult;
    public final MatchPatternView view;

    /**
     * Putting the response first gives mode 1, the layout update.
     */
    public MatchPatternResultRunnable(JSMatchPatternRes matchResult, MatchPatternView view) {
        this.mode = 1;
        this.matchResult = matchResult;
        this.view = view;
    }

    /**
     * Putting the view first gives mode 0, the score update, so swapping the two arguments changes
     * which routine runs.
     */
    public MatchPatternResultRunnable(MatchPatternView view, JSMatchPatternRes matchResult) {
        this.mode = 0;
        this.view = view;
        this.matchResult = matchResult;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MatchPatternView.postUpdateScore(matchResult, view);
                break;
            default:
                MatchPatternView.postUpdateLayout(matchResult, view);
                break;
        }
    }
}
