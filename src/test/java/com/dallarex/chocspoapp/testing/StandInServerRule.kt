package com.dallarex.chocspoapp.testing

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util2.AppPrefs
import network.ServerConfig
import org.junit.rules.ExternalResource
import standin.StandInServer

/**
 * Starts the stand-in server (stubs/server) on a free loopback port for one test and points the
 * app's server setting at it; the test reads what it received or issued through [server].
 */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        // The screens' refresh broadcasts go through LocalBroadcastManager, a process-wide singleton: each test starts
        // with a fresh one, as a fresh app process would, so screens left open by an earlier test don't answer them.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The app's settings accessor keeps the first SharedPreferences it opened in a static: Robolectric gives each test
        // fresh settings, so drop it, or a setting an earlier test wrote (e.g. "language") is read on.
        AppPrefs::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Port 0 lets the system pick a free port, so tests never share one.
        server = StandInServer().start(0)
        ServerConfig.getInstance().domain = server.url
        // No token from an earlier test is sent to the new server.
        ServerConfig.getInstance().token = null
    }

    override fun after() {
        // Frees the port after every test, failed ones included.
        server.stop()
    }
}
