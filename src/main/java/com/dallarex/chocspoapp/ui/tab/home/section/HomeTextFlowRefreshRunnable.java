/*
 * Wraps two HomeTextFlowView steps, the slide-out animation and the text-scroll scheduling, behind
 * one Runnable selected by mode.
 */
package com.dallarex.chocspoapp.ui.tab.home.section;

// Runnable for 2 HomeTextFlowView callbacks: playSlideOut, scheduleTextScroll
public final class HomeTextFlowRefreshRunnable implements Runnable {
    public final int mode;
    public final HomeTextFlowView view;

    public HomeTextFlowRefreshRunnable(HomeTextFlowView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeTextFlowView.playSlideOut(view);
                break;
            // Nonzero modes fall here; only exactly 0 plays the slide-out.
            default:
                HomeTextFlowView.scheduleTextScroll(view);
                break;
        }
    }
}
