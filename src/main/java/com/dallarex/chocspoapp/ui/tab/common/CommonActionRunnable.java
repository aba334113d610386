/*
 * Packs one of twelve follow-up actions for various screens into a Runnable. Run casts the stored
 * target to the type that kind needs and calls a static method of the matching class, passing the
 * target as its only argument.
 */
package com.dallarex.chocspoapp.ui.tab.common;

public final class CommonActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind. The constructor stores kind as given, and any
     * value outside 0 to 10 reaches the default branch in run.
     */
    public CommonActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public final void run() {
        // Kinds 0 to 10 select one action each, and any other value runs the WinningListActivity
        // error-state action. Case 8 expects a ProtoHistoryActivityAdapter.ViewHolder rather than
        // an activity.
        switch (this.kind) {
            case 0: DailyCheckActivity$onCreate$4.finishActivity((DailyCheckActivity) this.target); break;
            case 1: ExpListActivity$onCreate$3$onClick$1.finishActivity((ExpListActivity) this.target); break;
            case 2: FreePointActivity$updateUserValues$1.sendPayRefresh((FreePointActivity) this.target); break;
            case 3: MatchReplyEditActivity$doMatchReplyEdit$1.showSuccessPopup((MatchReplyEditActivity) this.target); break;
            case 4: PostListActivity$doMatchReplyReg$1.showRegisteredPopup((PostListActivity) this.target); break;
            case 5: PredictResultActivity$doPredictSave$1.showSavePopup((PredictResultActivity) this.target); break;
            case 6: ProfileEditActivity$doProfileImageDelete$1.deleteProfileImage((ProfileEditActivity) this.target); break;
            case 7: ProfileExpActivity.showLevelUpPopup((ProfileExpActivity) this.target); break;
            case 8: ProtoHistoryActivityAdapter.alignHolder((ProtoHistoryActivityAdapter.ViewHolder) this.target); break;
            case 9: ReportActivity$doMatchReplyReport$1.showMatchReplyReportDone((ReportActivity) this.target); break;
            case 10: TeamInfoActivity.postTeamAds((TeamInfoActivity) this.target); break;
            default: WinningListActivity$doWinningList$1.showErrorState((WinningListActivity) this.target); break;
        }
    }
}
