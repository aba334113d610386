package com.dallarex.chocspoapp

import android.app.Application
import android.content.Context
import app.util2.AppContextHolder
import com.dallarex.chocspoapp.utils.AdsHelper

/**
 * The application: holds the process-wide context and starts the ad SDKs at launch.
 */
class DallarexApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Set before the ad SDKs start, so code they call back into finds a context.
        AppContextHolder.instance.current().context = this
        AdsHelper.init(this)
    }

    companion object {
        var instance: DallarexApp? = null
            private set

        /**
         * Throws NullPointerException when called before onCreate.
         */
        fun context(): Context = instance!!.applicationContext
    }
}
