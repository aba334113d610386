/*
 * Forwards a message to the Crashlytics custom log, which accompanies later crash reports.
 */
package com.dallarex.chocspoapp.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ChocCrash {
    companion object {
        fun log(message: String) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.log(message)
        }
    }
}
