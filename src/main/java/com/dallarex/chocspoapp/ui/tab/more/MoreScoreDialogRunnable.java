/*
 * Carries three untyped arguments so that two unrelated three-argument callbacks can share one
 * Runnable. The mode decides both which callback runs and how the fields are cast.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import com.dallarex.chocspoapp.http.json.JSServerRes;
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes;
import com.google.android.material.bottomsheet.b_2;

// Runnable for onLanguageSelected (mode 0) and handleTeamResponse (mode 1)
public final class MoreScoreDialogRunnable implements Runnable {
    public final int mode;
    /**
     * What the fields hold depends on mode. For mode 0, primary, secondary and tertiary are the AI
     * report, the activity and the dialog. For any other mode, they are the ScoreActivity, the
     * team list response and a String.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MoreScoreDialogRunnable(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AIReportActivity$popupLanguage$1.onLanguageSelected((JSServerRes.JSAiReport) primary, (AIReportActivity) secondary, (b_2) tertiary);
                break;
            default:
                ScoreActivity$doTeamList$1.handleTeamResponse((ScoreActivity) primary, (JSTeamFilterListRes) secondary, (String) tertiary);
                break;
        }
    }
}
