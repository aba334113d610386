/*
 * Wraps two CheckActivity static callbacks, one from the version check and one showing the
 * service-unavailable popup, as a Runnable selected by the stored integer.
 */
package com.dallarex.chocspoapp.ui.base;

public final class CheckActivityRunnable implements Runnable {
    public final int selector;
    public final CheckActivity activity;

    public CheckActivityRunnable(CheckActivity checkActivity, int i) {
        this.selector = i;
        this.activity = checkActivity;
    }

    @Override
    public final void run() {
        // Only 0 runs the version-check callback; any other value shows the service-unavailable
        // popup.
        switch (this.selector) {
            case 0:
                CheckActivity$checkVersion$1$1.checkVersion$lambda$2$lambda$1(this.activity);
                return;
            default:
                CheckActivity$doServer$1.showServiceUnavailablePopup(this.activity);
                return;
        }
    }
}
