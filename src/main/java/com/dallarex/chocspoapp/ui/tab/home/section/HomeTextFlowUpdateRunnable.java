/*
 * Queues either the marquee start or the flow-layer hide for a HomeTextFlowView, with the mode set
 * by whoever constructs the task.
 */
package com.dallarex.chocspoapp.ui.tab.home.section;

// Runnable for 2 HomeTextFlowView callbacks: startMarquee, hideFlowLayer
public final class HomeTextFlowUpdateRunnable implements Runnable {
    public final int mode;
    public final HomeTextFlowView view;

    public HomeTextFlowUpdateRunnable(HomeTextFlowView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeTextFlowView.startMarquee(view);
                break;
            // All modes except 0 hide the flow layer.
            default:
                HomeTextFlowView.hideFlowLayer(view);
                break;
        }
    }
}
