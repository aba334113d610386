/*
 * Routes a single deferred call to one of eight unrelated screen handlers, chosen by mode. run
 * casts the shared target to the type that handler expects without checking it. The caller must
 * pair each mode with a matching target, because a mismatch throws ClassCastException only when
 * the task executes.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionControllerBinding;
import com.google.android.material.bottomsheet.b_2;

// Runnable dispatching to one of eight callbacks by mode: performResetClick, runDeferred, dismissDialog,
// notifyPointsRefresh, showMediumAds, notifyActivateViewStatus, showContainer, showBoardReportDone
public final class ObjectDispatchRunnable implements Runnable {
    public final int mode;
    /**
     * Typed as Object so one field can carry a binding, an activity, a view or a dialog; its real
     * type is fixed by mode.
     */
    public final Object target;

    public ObjectDispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MatchPredictView$updatePredict$2.performResetClick((InflateMatchInfoPredictionControllerBinding) target);
                break;
            case 1:
                ProfileEditActivity$onCreate$6.runDeferred((ProfileEditActivity) target);
                break;
            case 2:
                b_2 dialog = (b_2) target;
                ProtoHistoryActivity$onCreate$7$1$1.dismissDialog(dialog);
                break;
            case 3:
                DailyCheckActivity$onCreate$4$2$onResult$1$2.notifyPointsRefresh((DailyCheckActivity) target);
                break;
            case 4:
                MatchHistoryFullView.showMediumAds((MatchHistoryFullView) target);
                break;
            case 5:
                MatchInfoActivity.notifyActivateViewStatus((MatchInfoActivity) target);
                break;
            case 6:
                PostListActivity.showContainer((PostListActivity) target);
                break;
            // Mode 7 and any value outside 0 to 6 end here and cast target to ReportActivity.
            default:
                ReportActivity$doBoardReport$1.showBoardReportDone((ReportActivity) target);
                break;
        }
    }
}
