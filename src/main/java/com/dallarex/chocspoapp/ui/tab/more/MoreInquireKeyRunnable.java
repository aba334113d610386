/*
 * Uses the same KeyEvent.Callback holder as the history variant. Mode 0 casts the target to
 * MoreMainView, and every other mode casts it to InquireActivity.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import android.view.KeyEvent;

// Runnable for 2 callbacks: invokeInquireBadgeClear, showRegSuccess
public final class MoreInquireKeyRunnable implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * Pass a MoreMainView with mode 0 and an InquireActivity otherwise; a mismatch fails in run,
     * not here.
     */
    public MoreInquireKeyRunnable(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MoreMainView$onCreate$12.invokeInquireBadgeClear((MoreMainView) target);
                break;
            default:
                InquireActivity$doInquireReg$1.showRegSuccess((InquireActivity) target);
                break;
        }
    }
}
