/*
 * Feeds a team-info response to TeamInfoActivity on a later run. Kinds 0 and 1 call the activity's
 * own updateKeyPoints or updateScore. Any other value calls
 * TeamInfoCallback.updateLayoutFromResponse, which takes the response before the activity.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSTeamInfoRes;

public final class TeamInfoLoadRunnable implements Runnable {
    public final int kind;
    public final TeamInfoActivity activity;
    public final JSTeamInfoRes response;

    public TeamInfoLoadRunnable(TeamInfoActivity activity, JSTeamInfoRes response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: this.activity.updateKeyPoints(this.response); break;
            case 1: this.activity.updateScore(this.response); break;
            default: TeamInfoCallback.updateLayoutFromResponse(this.response, this.activity); break;
        }
    }
}
