/*
 * Defers a call that carries a boolean to one of two MatchMainView layout refreshes or to a
 * FlagHandler, chosen by mode. The target is cast to the matching type at run time.
 */
package com.dallarex.chocspoapp.ui.tab.match;

import handler.FlagHandler;

// Runnable for 3 callbacks taking a boolean: refreshLayoutNow, refreshLayoutDelayed, applyFlag
public final class MatchMainViewRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public MatchMainViewRunnable(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MatchMainView.refreshLayoutNow((MatchMainView) target, flag);
                break;
            case 1:
                MatchMainView.refreshLayoutDelayed((MatchMainView) target, flag);
                break;
            // Modes 2 and above, and negative modes, treat target as a FlagHandler and pass the
            // stored flag to applyFlag.
            default:
                FlagHandler handler = (FlagHandler) target;
                Object payload = FlagHandler.shared;
                handler.applyFlag(flag);
                break;
        }
    }
}
