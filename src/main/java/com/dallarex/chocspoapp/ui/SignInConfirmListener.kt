/*
 * Opens SignInActivity with a bottom slide-in animation when the popup reports button index 1;
 * every other index does nothing. The behaviour matches SignInDialogListener, but activity is
 * exposed here as a public property.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

class SignInConfirmListener(
    val activity: MainActivity
) : CommPopup.OnDialogListener {
    override fun onClick(which: Int) {
        if(which == 1) {
            val i = Intent(activity, SignInActivity::class.java)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        }
    }
}
