/*
 * Routes the button press on the More tab's daily-check sign-in prompt: only button 1 opens
 * SignInActivity, sliding in from the bottom, and any other value is ignored.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

/**
 * サインインダイアログのクリックイベント
 */
class MoreDailyCheckSignInDialog(moreMainView: MoreMainView): CommPopup.OnDialogListener {
    private  val view = moreMainView

    override fun onClick(which: Int) {
        if (which==1) {
            view.startActivityBottom(Intent(view.context, SignInActivity::class.java))
        }
    }
}
