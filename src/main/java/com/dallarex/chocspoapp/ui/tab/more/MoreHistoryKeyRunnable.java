/*
 * Stores the target as KeyEvent.Callback, a type that both Activity and View implement. It is then
 * cast to HistoryActivity for mode 0, or to MoreMainView otherwise.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import android.view.KeyEvent;

// Runnable for 2 callbacks: exitEditMode, requestUserInfo
public final class MoreHistoryKeyRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;

    public MoreHistoryKeyRunnable(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HistoryActivity$onCreate$7.exitEditMode((HistoryActivity) target);
                break;
            // Any nonzero mode requests user info.
            default:
                MoreMainView.requestUserInfo((MoreMainView) target);
                break;
        }
    }
}
