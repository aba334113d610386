/*
 * Packs the arguments of two four-argument callbacks into shared fields so that either can run
 * later. The constructor overload chosen sets mode, and mode decides which types the fields must
 * hold.
 */
package com.dallarex.chocspoapp.ui.tab.league;

import com.dallarex.chocspoapp.http.json.JSLeagueListRes;
import com.vungle.ads.internal.presenter.e;

// Runnable for handleListResponse (mode 0) and the presenter's static d (mode 1)
public final class LeagueMatchListRunnable implements Runnable {
    public final int mode;
    /**
     * Holds a LeagueMatchView in mode 0 or an e instance in mode 1, and run casts it back to
     * match.
     */
    public final Object target;
    public final boolean flag;
    public final String text;
    /**
     * Typed as Object because mode 0 stores a JSLeagueListRes and mode 1 stores a String.
     */
    public final Object payload;

    public LeagueMatchListRunnable(e target, boolean flag, String text, String payload) {
        this.mode = 1;
        this.target = target;
        this.flag = flag;
        this.text = text;
        this.payload = payload;
    }

    public LeagueMatchListRunnable(boolean flag, LeagueMatchView target, String text, JSLeagueListRes payload) {
        this.mode = 0;
        this.flag = flag;
        this.target = target;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LeagueMatchView$doLeagueMatchList$1.handleListResponse(flag, (LeagueMatchView) target, text, (JSLeagueListRes) payload);
                break;
            default:
                e.d((e) target, flag, text, (String) payload);
                break;
        }
    }
}
