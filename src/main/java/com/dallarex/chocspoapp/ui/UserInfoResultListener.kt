/*
 * Applies a fetched user profile to MainActivity's header. On a 200 reply it saves the profile in
 * Storage and shows its level, all on the UI thread.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocServer

class UserInfoResultListener(private val activity: MainActivity) : ChocServer.Companion.OnUserInfoListener {
    override fun onResult(code: Int, userInfo: JSUserInfo) {
        if (code == 200) {
            activity.runOnUiThread {
                Storage.instance.userInfo = userInfo
                // The level shown is read back through ChocComm.getUserInfo, whose result is
                // unwrapped with !! and so must be non-null here.
                val stored = ChocComm.getUserInfo()!!
                // A numeric level such as "3" calls setLevel(3, ...) and shows "Lv 3". A
                // non-numeric one skips setLevel, but the label still shows "Lv " followed by the
                // raw text.
                val level = stored.level.toIntOrNull()
                if (level != null) ChocComm.setLevel(level, activity.binding.flProfileLayer, activity.binding.tvProfile)
                activity.binding.tvLevel.text = "Lv " + stored.level
            }
        }
    }
}
