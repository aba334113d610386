/*
 * Defers handling of a loaded response or other value until run. It routes that value, together
 * with a boolean flag, to one of six view, activity or navigation calls. The three constructors
 * differ only in parameter order and types, and the third always sets kind 0 for
 * ProfileEditActivity.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import android.content.Intent;
import android.view.KeyEvent;

import com.dallarex.chocspoapp.common.ChocView;
import com.dallarex.chocspoapp.http.json.JSBase;
import com.dallarex.chocspoapp.http.json.JSBetListRes;
import com.dallarex.chocspoapp.http.json.JSGameListRes;
import com.dallarex.chocspoapp.http.json.JSLeagueListRes;
import com.dallarex.chocspoapp.ui.tab.game.GameAIReportView;
import com.dallarex.chocspoapp.ui.tab.game.GameAIReportView$doGameReportList$1;
import com.dallarex.chocspoapp.ui.tab.game.GameMatchView;
import com.dallarex.chocspoapp.ui.tab.game.GameMatchView$doGameMatchList$1;
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView;
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView$doLeagueMatchList$1;

import navigation.ActivityNavKt;

/** Passes {@code data} and {@code flag} to the view or activity call chosen by {@code kind}. */
public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Android Activity and View implement it, so one field
     * can hold screens and custom views alike. Run casts it to the class each kind expects.
     */
    public final KeyEvent.Callback view;
    public final Object data;
    public final boolean flag;

    public ListUpdateRunnable(KeyEvent.Callback view, Object data, boolean flag, int kind) {
        this.kind = kind;
        this.view = view; this.data = data; this.flag = flag;
    }
    /**
     * Fills the same fields as the first constructor but with a narrower signature: flag first,
     * then a ChocView owner and a JSBase response.
     */
    public ListUpdateRunnable(boolean flag, ChocView view, JSBase data, int kind) {
        this.kind = kind;
        this.flag = flag; this.view = view; this.data = data;
    }
    /**
     * Fixes kind 0, so run calls ProfileEditActivity.setProfileValue with this activity, the flag
     * and the string.
     */
    public ListUpdateRunnable(ProfileEditActivity view, boolean flag, String data) {
        this.kind = 0;
        this.view = view; this.flag = flag; this.data = data;
    }
    @Override
    public final void run() {
        // Cases 1 to 4 pass a list response together with the flag, but the argument order differs
        // per handler. Any other value beyond 0 to 4 starts navigation, casting data to Intent.
        switch (this.kind) {
            case 0: ProfileEditActivity.setProfileValue((ProfileEditActivity) this.view, this.flag, (String) this.data); break;
            case 1: ProtoHistoryActivity$doBetFilterList$1.runResponseUpdate((ProtoHistoryActivity) this.view, (JSBetListRes) this.data, this.flag); break;
            case 2: GameAIReportView$doGameReportList$1.dispatchResponse(this.flag, (GameAIReportView) this.view, (JSGameListRes) this.data); break;
            case 3: GameMatchView$doGameMatchList$1.onResponseForward(this.flag, (GameMatchView) this.view, (JSGameListRes) this.data); break;
            case 4: MatchMainView$doLeagueMatchList$1.dispatchResponse(this.flag, (MatchMainView) this.view, (JSLeagueListRes) this.data); break;
            default: ActivityNavKt.startNav((ActivityNavKt) this.view, (Intent) this.data, this.flag); break;
        }
    }
}
