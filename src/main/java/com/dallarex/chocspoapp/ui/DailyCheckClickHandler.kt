/*
 * Handles a tap that should lead to the daily check screen. A user who is not signed in gets a
 * confirm popup, and its sign-in button is handled by SignInDialogListener. A signed-in user has
 * MainActivity start the daily check, and the slide-up popup that held the button closes half a
 * second later.
 */
package com.dallarex.chocspoapp.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.popup.SlideUpImagePopup
import com.dallarex.chocspoapp.utils.ChocComm

class DailyCheckClickHandler(private val activity: MainActivity, private val popup: SlideUpImagePopup) : (View) -> Unit {

    override fun invoke(view: View) {
        // The early return means the daily check and the delayed dismiss run only for signed-in
        // users.
        if (!ChocComm.isSignIn()) {
            val message = activity.getString(R.string.popup_signin_confirm)
            val button1 = activity.getString(R.string.signin)
            val signInDialog = CommPopup(activity)
            signInDialog.show(
                message, button1,
                SignInDialogListener(activity),
                activity.getString(R.string.cancel),
                cancelable = true)
            return
        }
        activity.startDailyCheckActivity()
        // Posting to the main looper runs the dismiss on the UI thread, and the 500 ms delay keeps
        // the popup up while the next screen starts.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            forwardDismiss(popup)
        }, 500)
    }

    companion object{
        fun forwardDismiss(popup: SlideUpImagePopup){
            popup.dismiss()
        }
    }
}
