package com.dallarex.chocspoapp.ui.tab.more

import android.os.Handler
import android.os.Looper
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocServer

class UserInfoListener(view: MoreMainView) : ChocServer.Companion.OnUserInfoListener {
    private val view = view

    override fun onResult(code: Int, res: JSUserInfo) {
        if (code == 200) {
            // The update is posted to the main looper because the callback thread is not
            // guaranteed. Non-200 codes leave the stored user info and the labels untouched.
            Handler(Looper.getMainLooper()).post {
                updateUserLevel(res, view)
            }
        }
    }

    companion object {
        private fun updateUserLevel(
            res: JSUserInfo?,
            view: MoreMainView
        ) {
            // 갱신된 유저정보 저장
            Storage.instance.userInfo = res
            // Reads the level back through ChocComm.getUserInfo() rather than from res, so it depends
            // on the Storage write just above having taken effect first. The level arrives as a
            // string and must parse as an integer.
            val level = Integer.parseInt(ChocComm.getUserInfo()!!.level!!)
            ChocComm.setLevel(level, view.binding!!.flProfile, view.binding!!.tvProfile)
            view.binding!!.tvLevel.text = "Lv $level"
        }
    }
}
