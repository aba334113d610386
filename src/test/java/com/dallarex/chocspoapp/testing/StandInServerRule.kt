package com.dallarex.chocspoapp.testing

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.util2.AppPrefs
import com.dallarex.chocspoapp.Storage
import network.ServerConfig
import org.junit.rules.ExternalResource
import standin.StandInServer
import java.lang.reflect.Modifier

/**
 * Starts the stand-in server (stubs/server) on a free loopback port for one test and points the
 * app's server setting at it; the test reads what it received or issued through [server].
 */
class StandInServerRule : ExternalResource() {
    /**
     * Assigned in before(), so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var server: StandInServer

    override fun before() {
        // The screens' refresh broadcasts go through LocalBroadcastManager, a process-wide singleton: each test starts
        // with a fresh one, as a fresh app process would, so screens left open by an earlier test don't answer them.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The app's settings accessor keeps the first SharedPreferences it opened in a static: Robolectric gives each test
        // fresh settings, so drop it, or a setting an earlier test wrote (e.g. "language") is read on.
        AppPrefs::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Port 0 lets the system choose any free port, which server.url then reports.
        server = StandInServer().start(0)
        ServerConfig.getInstance().domain = server.url
        // Clearing the token means no credential from an earlier test is sent with this test's
        // requests.
        ServerConfig.getInstance().token = null
        // The session state (Storage) is a process-wide singleton too: each test starts with it as the app's start
        // (CheckActivity) leaves it, the server info read and no one signed in, whatever an earlier test left there.
        for (field in Storage::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }) {
            field.isAccessible = true
            // A primitive boolean field cannot be set to null, so it gets false; every other
            // instance field is set to null.
            field.set(Storage.instance, if (field.type == Boolean::class.javaPrimitiveType) false else null)
        }
        Screens.serverInfo(this)
        server.received.clear() // that request was the test's set-up, not the app's
    }

    override fun after() {
        // Answers still on their way belong to this test: wait until the server has been quiet for a while, so that
        // none is posted to the main thread after Robolectric has cleared it, to run in the next test's set-up.
        var seen = -1
        var quietSince = 0L
        // The 3-second limit ends teardown even if requests keep arriving.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            // seen starts at -1, so the first pass always records the count and starts the quiet
            // timer. Example: if requests arrive at 0 ms and 150 ms, the timer restarts at 150 ms
            // and the loop ends at about 350 ms.
            if (server.received.size != seen) { seen = server.received.size; quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince >= 200) break
            Thread.sleep(20)
        }
        // Screens left open are closed, as the system closes them when the app goes away: their timers (the home
        // banner's auto-advance, the certification countdowns) stop, so none posts to the main thread of a later test.
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // These three steps run in lifecycle order (pause, then stop, then destroy), so each
        // activity is taken through the same stages the system would use.
        for (activity in monitor.getActivitiesInStage(Stage.RESUMED)) instrumentation.callActivityOnPause(activity)
        for (stage in listOf(Stage.PAUSED, Stage.STARTED)) for (activity in monitor.getActivitiesInStage(stage)) instrumentation.callActivityOnStop(activity)
        for (stage in listOf(Stage.STOPPED, Stage.CREATED)) for (activity in monitor.getActivitiesInStage(stage)) instrumentation.callActivityOnDestroy(activity)
        // The server is stopped only after the wait loop, which reads server.received.
        server.stop()
    }
}
