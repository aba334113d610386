/*
 * Wraps seven single-object actions across several screens and views in a Runnable. The stored
 * object is typed as KeyEvent.Callback and is cast according to kind in run.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import android.view.KeyEvent;

import com.google.android.material.bottomsheet.b_2;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final KeyEvent.Callback view;

    public ViewActionRunnable(KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override public final void run() {
        // Case 0 casts the object to b_2 rather than to a screen type. Kinds 1 to 5 each expect
        // the class they name, and any other value treats the object as a TeamInfoActivity.
        switch (this.kind) {
            case 0: ProtoHistoryActivity$onCreate$6$2.dismissDialog((b_2) this.view); break;
            case 1: UserRankingActivity$onCreate$4.onSignInRequested((UserRankingActivity) this.view); break;
            case 2: MatchGameView.loadMrecAds((MatchGameView) this.view); break;
            case 3: MatchHistoryFullView.showHistoryAds((MatchHistoryFullView) this.view); break;
            case 4: MatchPatternView.showDataPlusAds((MatchPatternView) this.view); break;
            case 5: MatchReplyView$doMatchReplyDelete$1.runOnStatus((MatchReplyView) this.view); break;
            default: TeamInfoActivity.selectInitialTab((TeamInfoActivity) this.view); break;
        }
    }
}
