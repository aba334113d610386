/*
 * Runs one of four activity follow-ups chosen by mode. Because target is typed Object and cast in
 * each branch, the mode must match the object passed in, or run throws ClassCastException.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import com.google.android.material.bottomsheet.b_2;

// Runnable for 4 callbacks: enterEditMode, dismissDialog, stopRefreshing, showSuccessPopup
public final class MoreActivityLaunchRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public MoreActivityLaunchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HistoryActivity$onCreate$4.enterEditMode((HistoryActivity) target);
                break;
            // Mode 1 expects the dialog itself as target, not an activity.
            case 1:
                b_2 dialog = (b_2) target;
                InquireActivity$onCreate$4$1.dismissDialog(dialog);
                break;
            case 2:
                AIReportActivity.stopRefreshing((AIReportActivity) target);
                break;
            // Mode 3 and any other unlisted value treat target as a SuggestActivity.
            default:
                SuggestActivity$doSuggestReg$1.showSuccessPopup((SuggestActivity) target);
                break;
        }
    }
}
