/*
 * Adapts two MainActivity static callbacks to Runnable; the selector stored at construction picks
 * which one each run call invokes on the held activity.
 */
package com.dallarex.chocspoapp.ui;

public final class MainActivityTask implements Runnable {
    public final int selector;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.selector = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Selector 0 refreshes the app bar user info callback; any other value, such as 1 or -1,
        // falls to the onCreate callback.
        switch (this.selector) {
            case 0:
                MainActivity.updateAppBarUserInfo$lambda$28(this.activity);
                return;
            default:
                MainActivity.onCreate$lambda$13$lambda$12(this.activity);
                return;
        }
    }
}
