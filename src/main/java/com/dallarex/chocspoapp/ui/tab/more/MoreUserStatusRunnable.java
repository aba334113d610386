/*
 * Keeps a MoreMainView and the user-status response it received, then at run time hands both to
 * one of two launch handlers selected by mode.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import com.dallarex.chocspoapp.http.json.JSUserStatusRes;

// Runnable for onResultFreePointLaunch (mode 0) and onResultDailyCheckLaunch (mode 1)
public final class MoreUserStatusRunnable implements Runnable {
    public final int mode;
    public final MoreMainView view;
    public final JSUserStatusRes result;

    public MoreUserStatusRunnable(MoreMainView view, JSUserStatusRes result, int mode) {
        this.mode = mode;
        this.view = view;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MoreMainView$onCreate$19$2.onResultFreePointLaunch(view, result);
                break;
            // Every mode other than 0 goes to the daily-check launch.
            default:
                MoreMainView$onCreate$21$onResult$1$2$2.onResultDailyCheckLaunch(view, result);
                break;
        }
    }
}
