/*
 * Adapts two unrelated static callbacks to Runnable, one taking a SlideUpImagePopup and one taking
 * a SplashActivity; the selector chosen at construction decides which runs and how the untyped
 * target is cast.
 */
package com.dallarex.chocspoapp.ui;

import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup;

public final class PopupActionRunnable implements Runnable {
    public final int selector;
    /**
     * Held as Object so one class serves both callbacks; its runtime type must match the selector,
     * or the cast in run throws ClassCastException.
     */
    public final Object target;

    public PopupActionRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MainActivity$showAttendanceCheckPopup$1$4.showAttendanceCheckPopup$lambda$59$lambda$58$lambda$56$lambda$54$lambda$49$lambda$48((SlideUpImagePopup) this.target);
                return;
            default:
                SplashActivity$onCreate$3.onCreate$lambda$3$lambda$2((SplashActivity) this.target);
                return;
        }
    }
}
