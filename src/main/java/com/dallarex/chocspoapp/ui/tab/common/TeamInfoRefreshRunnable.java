/*
 * Holds a team-info response for one of three static TeamInfoActivity steps, each taking the
 * response and then the activity. Kind 0 runs postRecents, kind 1 runs postTabsAndSchedule, and
 * any other value runs runLayoutUpdates.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.http.json.JSTeamInfoRes;

/** Passes a JSTeamInfoRes to the TeamInfoActivity refresh chosen by {@code kind}. */
public final class TeamInfoRefreshRunnable implements Runnable {
    public final int kind;
    public final JSTeamInfoRes response;
    public final TeamInfoActivity activity;

    public TeamInfoRefreshRunnable(TeamInfoActivity activity, JSTeamInfoRes response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }
    /**
     * Always sets kind 1. Its parameters come response first, unlike the three-argument form,
     * which takes the activity first.
     */
    public TeamInfoRefreshRunnable(JSTeamInfoRes response, TeamInfoActivity listener) {
        this.kind = 1;
        this.response = response; this.activity = listener;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: TeamInfoActivity.postRecents(this.response, this.activity); break;
            case 1: TeamInfoActivity.postTabsAndSchedule(this.response, this.activity); break;
            default: TeamInfoActivity.runLayoutUpdates(this.response, this.activity); break;
        }
    }
}
