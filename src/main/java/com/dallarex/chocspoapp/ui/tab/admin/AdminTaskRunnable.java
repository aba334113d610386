/*
 * Wraps one of two admin-screen callbacks in a Runnable so it can run later. Kind picks the
 * target, and owner and argument are cast to that target's parameter types only when run executes.
 */
package com.dallarex.chocspoapp.ui.tab.admin;

import com.dallarex.chocspoapp.http.json.JSMatch;
import com.dallarex.chocspoapp.http.json.JSSignInRes;

public final class AdminTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public AdminTaskRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> MatchChooserActivity$updateMatch$1.finishWithMatch((JSMatch) owner, (MatchChooserActivity) argument);
            default -> AutoFanPostActivity$doSignIn$1.updateSignedInView((AutoFanPostActivity) owner, (JSSignInRes) argument);
        }
    }
}
