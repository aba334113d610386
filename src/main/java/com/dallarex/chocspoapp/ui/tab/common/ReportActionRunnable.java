/*
 * Defers a report-completion step on ReportActivity. Kind 0 calls the board-reply report
 * callback's showBoardReplyReportDone, and any other value calls the pick-user report callback's
 * showPickUserReportDone.
 */
package com.dallarex.chocspoapp.ui.tab.common;

public final class ReportActionRunnable implements Runnable {
    public final int kind;
    public final ReportActivity activity;

    public ReportActionRunnable(ReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: ReportActivity$doBoardReplyReport$1.showBoardReplyReportDone(this.activity); break;
            default: ReportActivity$doPickUserReport$1.showPickUserReportDone(this.activity); break;
        }
    }
}
