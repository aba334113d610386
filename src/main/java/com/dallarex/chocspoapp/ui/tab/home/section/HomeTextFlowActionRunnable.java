/*
 * Lets HomeTextFlowView queue either its marquee enabling or its delayed hide as a Runnable. The
 * view and mode are captured once and never change.
 */
package com.dallarex.chocspoapp.ui.tab.home.section;

// Runnable for 2 HomeTextFlowView callbacks: enableMarquee, hideAfterDelay
public final class HomeTextFlowActionRunnable implements Runnable {
    public final int mode;
    public final HomeTextFlowView view;

    public HomeTextFlowActionRunnable(HomeTextFlowView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeTextFlowView.enableMarquee(view);
                break;
            // Any nonzero mode runs the hide path.
            default:
                HomeTextFlowView.hideAfterDelay(view);
                break;
        }
    }
}
