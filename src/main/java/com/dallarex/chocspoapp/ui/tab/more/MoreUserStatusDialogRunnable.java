/*
 * Holds a MoreMainView and its user-status response, both fixed at construction, so the result
 * handling can be posted as a task instead of run inline.
 */
package com.dallarex.chocspoapp.ui.tab.more;

import com.dallarex.chocspoapp.http.json.JSUserStatusRes;

// Runnable for onResultExpListLaunch (mode 0) and onResultFreePointRouteLaunch (mode 1)
public final class MoreUserStatusDialogRunnable implements Runnable {
    public final int mode;
    public final MoreMainView view;
    public final JSUserStatusRes result;

    public MoreUserStatusDialogRunnable(MoreMainView view, JSUserStatusRes result, int mode) {
        this.mode = mode;
        this.view = view;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MoreMainView$onCreate$20$2.onResultExpListLaunch(view, result);
                break;
            // Any nonzero mode forwards the same view and result to the free-point route handler.
            default:
                MoreMainView$onCreate$21$onResult$1$2$3.onResultFreePointRouteLaunch(view, result);
                break;
        }
    }
}
