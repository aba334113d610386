/*
 * Wraps one of seven single-argument screen actions in a Runnable. The constructor stores the
 * target and a kind code, and run casts the target to the class that kind expects before calling
 * that class's static action.
 */
package com.dallarex.chocspoapp.ui.tab.common;

public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public final void run() {
        // Kinds 0 to 5 each name one action, and any other value runs the ReportActivity action. A
        // target of the wrong class fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: DailyCheckActivity$onCreate$4.openFreePointActivity((DailyCheckActivity) this.target); break;
            case 1: ExpListActivity$onCreate$3$onClick$2.finishActivity((ExpListActivity) this.target); break;
            case 2: FilterView.applyFilter((FilterView) this.target); break;
            case 3: MatchPatternView.showNoPatternMessage((MatchPatternView) this.target); break;
            case 4: MatchReplyRegActivity$doMatchReplyReg$1.showSuccessPopup((MatchReplyRegActivity) this.target); break;
            case 5: ProtoHistoryActivityListViewAdapter.ViewHolder.alignWatermark((ProtoHistoryActivityListViewAdapter.ViewHolder) this.target); break;
            default: ReportActivity$doPickUserReplyReport$1.showPickUserReplyReportDone((ReportActivity) this.target); break;
        }
    }
}
