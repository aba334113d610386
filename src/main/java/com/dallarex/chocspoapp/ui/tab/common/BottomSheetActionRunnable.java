/*
 * Stores a sheet object and a kind code so a dismiss call can be posted as a Runnable. Kind 0 uses
 * the game-list screen's handler, and any other value uses the history screen's.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.google.android.material.bottomsheet.b_2;

public final class BottomSheetActionRunnable implements Runnable {
    public final int kind;
    public final b_2 sheet;

    public BottomSheetActionRunnable(b_2 sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }
    @Override public final void run() {
        switch (this.kind) {
            case 0: ProtoGameListActivity$onCreate$3$1.dismissDialog(this.sheet); break;
            default: ProtoHistoryActivity$onCreate$6$1.dismissDialog(this.sheet); break;
        }
    }
}
