/*
 * Accepts the FCM setting reply from ChocServer and ignores its code.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.utils.ChocServer

class FcmNoOpListener : ChocServer.Companion.OnChocServerFcmResultListener {
    override fun onResult(code: Int) {
        // noop
    }
}
