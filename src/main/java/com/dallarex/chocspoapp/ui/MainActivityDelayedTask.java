/*
 * Adapts two MainActivity static callbacks to Runnable, so an activity can be handed to code that
 * only accepts Runnables; the selector fixed at construction decides which callback each run call
 * invokes.
 */
package com.dallarex.chocspoapp.ui;

public final class MainActivityDelayedTask implements Runnable {
    public final int selector;
    public final MainActivity activity;

    public MainActivityDelayedTask(MainActivity mainActivity, int i) {
        this.selector = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Only selector 0 reaches the attendance-check callback; every other value, negatives
        // included, runs the loading-popup one.
        switch (this.selector) {
            case 0:
                MainActivity.checkAttendanceCheck$lambda$47(this.activity);
                return;
            default:
                MainActivity.showLoadingPopup$lambda$38(this.activity);
                return;
        }
    }
}
