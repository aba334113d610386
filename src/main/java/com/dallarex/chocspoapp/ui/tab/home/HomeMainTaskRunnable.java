/*
 * Holds a HomeMainView and picks one of two static section-adding routines at run time, based on
 * mode.
 */
package com.dallarex.chocspoapp.ui.tab.home;

// Runnable for 2 HomeMainView callbacks: addAttendanceView, addRankingView
public final class HomeMainTaskRunnable implements Runnable {
    public final int mode;
    public final HomeMainView view;

    public HomeMainTaskRunnable(HomeMainView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeMainView.addAttendanceView(view);
                break;
            // All nonzero modes, for example 1 or -1, add the ranking view.
            default:
                HomeMainView.addRankingView(view);
                break;
        }
    }
}
