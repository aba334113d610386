/*
 * Lets MoreMainView post either its notice-badge clearing or its promotion hiding as a Runnable,
 * picked by mode.
 */
package com.dallarex.chocspoapp.ui.tab.more;

// Runnable for 2 MoreMainView callbacks: invokeNoticeBadgeClear, hidePromotion
public final class MoreMainCreateRunnable implements Runnable {
    public final int mode;
    public final MoreMainView view;

    public MoreMainCreateRunnable(MoreMainView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MoreMainView$onCreate$18.invokeNoticeBadgeClear(view);
                break;
            // Reached by every mode other than 0.
            default:
                MoreMainView$onCreate$21.hidePromotion(view);
                break;
        }
    }
}
