/*
 * Posts a team-info response to one of two static TeamInfoActivity steps. Kind 0 calls postRanking
 * and any other value calls postHomeMatches. Both receive the response first and then the
 * activity, even though the constructor takes the activity first.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSTeamInfoRes;

/** Passes a JSTeamInfoRes to the TeamInfoActivity update chosen by {@code kind}. */
public final class TeamInfoUpdateRunnable implements Runnable {
    public final int kind;
    public final TeamInfoActivity activity;
    public final JSTeamInfoRes response;

    public TeamInfoUpdateRunnable(TeamInfoActivity activity, JSTeamInfoRes response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: TeamInfoActivity.postRanking(this.response, this.activity); break;
            default: TeamInfoActivity.postHomeMatches(this.response, this.activity); break;
        }
    }
}
