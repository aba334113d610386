/*
 * Turns a news item and its owning view into a click listener. onClick hands the item, the view
 * and the clicked View to one of two static handlers chosen by kind.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import android.view.View;

import com.dallarex.chocspoapp.common.ChocView;
import com.dallarex.chocspoapp.http.json.JSHomeRes;
import com.dallarex.chocspoapp.http.json.JSMatchGameRes;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeLiveNewsView;

/** Click listener that forwards a clicked item to {@link MatchGameView} or {@link HomeLiveNewsView}. */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final ChocView view;

    public ClickActionListener(Object target, ChocView view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }
    @Override
    public final void onClick(View it) {
        // Kind 0 expects a JSMatchGameRes body with a MatchGameView, and every other value expects
        // a JSHomeRes body with a HomeLiveNewsView. The item and view must match the kind, or the
        // casts throw.
        switch (this.kind) {
            case 0: MatchGameView.openNewsUrl((JSMatchGameRes.JSList.JSBody) this.target, (MatchGameView) this.view, it); break;
            default: HomeLiveNewsView.onNewsClick((JSHomeRes.JSMain.JSBody) this.target, (HomeLiveNewsView) this.view, it); break;
        }
    }
}
