/*
 * Defers one of two MatchInfoActivity actions. Kind 0 calls stopSwipeRefresh, and any other value
 * calls the updateLayout callback's scrollPastHeader; each is given only the activity.
 */
package com.dallarex.chocspoapp.ui.tab.common;

public final class MatchInfoRunnable implements Runnable {
    public final int kind;
    public final MatchInfoActivity activity;

    public MatchInfoRunnable(MatchInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: MatchInfoActivity.stopSwipeRefresh(this.activity); break;
            default: MatchInfoActivity$updateLayout$2$1.scrollPastHeader(this.activity); break;
        }
    }
}
