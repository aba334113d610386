/*
 * Carries a HomeMainView and a mode so that either a scroll or the calculator insertion can run
 * later through the Runnable interface.
 */
package com.dallarex.chocspoapp.ui.tab.home;

// Runnable for 2 HomeMainView callbacks: scrollToBottom, addCalculatorView
public final class HomeMainInitRunnable implements Runnable {
    public final int mode;
    public final HomeMainView view;

    public HomeMainInitRunnable(HomeMainView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeMainView$onCreate$3.scrollToBottom(view);
                break;
            // Every nonzero mode lands here, not only 1.
            default:
                HomeMainView.addCalculatorView(view);
                break;
        }
    }
}
