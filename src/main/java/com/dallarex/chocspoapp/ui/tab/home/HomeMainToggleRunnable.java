/*
 * Posts either the odds section insertion or the footer display for a HomeMainView, decided by the
 * stored mode.
 */
package com.dallarex.chocspoapp.ui.tab.home;

// Runnable for 2 HomeMainView callbacks: addOddsView, showFooter
public final class HomeMainToggleRunnable implements Runnable {
    public final int mode;
    public final HomeMainView view;

    public HomeMainToggleRunnable(HomeMainView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeMainView.addOddsView(view);
                break;
            // Reached for every mode other than 0.
            default:
                HomeMainView.showFooter(view);
                break;
        }
    }
}
