/*
 * Signs the user out when the logout popup returns code 1, clearing the saved token, the server
 * token and the cached user.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.ui.popup.CommPopup
import app.ui.BaseActivity
import app.util2.AppPrefs
import network.ServerConfig

class LogoutDialogListener(private val activity: MainActivity) : CommPopup.OnDialogListener {
    override fun onClick(code: Int) {
        // 로그아웃
        if (code == 1) {
            AppPrefs.accessor.putString("dallarex_token", "")
            ServerConfig.getInstance().token = null
            Storage.instance.userInfo = null

            // Sent after all three are cleared, so receivers that refresh see the signed-out
            // state.
            BaseActivity.sendLocalBroadcast(activity, "notification_view_refresh", "value_signin_status")
        }
    }
}
