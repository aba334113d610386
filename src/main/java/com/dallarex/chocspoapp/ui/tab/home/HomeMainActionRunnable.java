/*
 * Defers one of two HomeMainView actions, chosen by an int mode, so that either can be posted as a
 * Runnable.
 */
package com.dallarex.chocspoapp.ui.tab.home;

// Runnable for 2 HomeMainView callbacks: stopRefreshing, addProtoView
public final class HomeMainActionRunnable implements Runnable {
    public final int mode;
    public final HomeMainView view;

    public HomeMainActionRunnable(HomeMainView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HomeMainView.stopRefreshing(view);
                break;
            // Any mode except 0 adds the proto view.
            default:
                HomeMainView.addProtoView(view);
                break;
        }
    }
}
