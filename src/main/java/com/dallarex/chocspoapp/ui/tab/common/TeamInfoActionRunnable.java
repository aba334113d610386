/*
 * Defers one of two static TeamInfoActivity actions. Kind 0 calls postMediumAds with the activity,
 * and any other value calls resetScrollAction.
 */
package com.dallarex.chocspoapp.ui.tab.common;

public final class TeamInfoActionRunnable implements Runnable {
    public final int kind;
    public final TeamInfoActivity activity;

    public TeamInfoActionRunnable(TeamInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: TeamInfoActivity.postMediumAds(this.activity); break;
            default: TeamInfoActivity.resetScrollAction(this.activity); break;
        }
    }
}
