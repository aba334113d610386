/*
 * Handles the CommPopup result. Only button index 1 opens SignInActivity through
 * host.startActivityBottom; any other index does nothing.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.content.Intent
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity

// Callback listener for a CommPopup dialog

class SignInPromptListener(private val host: ProtoMainView) : CommPopup.OnDialogListener {

    override fun onClick(which: Int) {
        if (which == 1) {
            host.startActivityBottom(Intent(host.context, SignInActivity::class.java))
        }
    }
}
