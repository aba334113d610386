/*
 * Runs one of two screen actions when posted, picking the branch by kind and casting the single
 * stored target to the screen type that branch expects.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 대상 화면의 동작을 실행하는 Runnable.
//   · 0 — AwardsOddsView
//   · 그 외 — AwardsActivity
// ─────────────────────────────────────────────────────────────────────────
public final class AwardsRunnable implements Runnable {
    public final int kind;
    public final android.view.KeyEvent.Callback target;

    public AwardsRunnable(android.view.KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the help branch, so a target that is not an AwardsActivity
        // there throws a ClassCastException.
        switch (kind) {
            case 0: AwardsOddsView$updateMyProfile$2.openSignIn((AwardsOddsView) target); break;
            default: AwardsActivity.openHelp((AwardsActivity) target); break;
        }
    }
}
