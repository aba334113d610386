package com.dallarex.chocspoapp.shell

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.SplashActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.Rewarded
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Steps of the start tests: the launcher as the system starts it, the screen it opens next, a user's tap.
object Launch {
    val app get() = RuntimeEnvironment.getApplication()

    /** The app's singletons outlive a test in the same JVM: start each test from a fresh install. */
    fun freshInstall() {
        // commit writes synchronously, so the cleared prefs are in place before the next step.
        AppPrefs.accessor.getInstance().preferences.edit().clear().commit()
        // A fixed ANDROID_ID, so every run sees the same device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c2e9a7b3d4e60")
        Storage.instance.userInfo = null
        Storage.instance.serverRes = null
        // Each of the three placement names is marked unavailable for all three ad formats, in
        // nine calls.
        for (placement in listOf(R.string.dt_placement_banner, R.string.dt_placement_interstitial, R.string.dt_placement_reward)) {
            Banner.setAvailable(app.getString(placement), false)
            Interstitial.setAvailable(app.getString(placement), false)
            Rewarded.setAvailable(app.getString(placement), false)
        }
    }

    /** The user granted the permissions asked before and went through the onboarding once. */
    fun returningUser() {
        // Grants every permission the app asks for.
        shadowOf(app).grantPermissions(*ChocComm.getPermissions())
        AppPrefs.accessor.putString("onboarding", "Y")
    }

    /** The seed user signed in on an earlier run: the server knows the token, the app stored it. */
    fun storedSignIn(standIn: StandInServerRule) {
        // The same token goes on the first seed user and into the prefs, so the check_token call
        // succeeds.
        standIn.server.list("users")[0].asJsonObject.addProperty("token", "token-1001")
        AppPrefs.accessor.putString("dallarex_token", "token-1001")
    }

    /**
     * By default the intent is the one the launcher sends. setup() runs create, start and resume.
     */
    fun splash(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, SplashActivity::class.java)): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    /** Runs the looper (the server's answers arrive on OkHttp's threads) until the screen starts another. */
    fun nextScreen(activity: Activity, timeoutMs: Long = 15_000): Intent? {
        // nextStartedActivity consumes each intent. An implicit intent, which has no component, is
        // passed over.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(200)
            shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
            Thread.sleep(10)
        }
        // null when no screen opened in time, so a test can assert that nothing came next.
        return null
    }

    /** Launcher -> the main screen, as a returning user; the main screen's first answers are in. */
    fun toMain(): MainActivity {
        // The main screen is built from the intent the splash started, so it gets that intent's
        // extras.
        val next = nextScreen(splash())!!
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the server answer the requests sent and the screens show what came back. */
    fun settle(millis: Long = 1500) {
        // For example, 1500 ms is 15 rounds of 100 ms on the looper plus 20 ms real sleep for the
        // network threads.
        repeat((millis / 100).toInt()) { idle(100); Thread.sleep(20) }
    }

    /** The frames of a view's scroll or slide animation, to its end (Robolectric draws no frames itself). */
    fun frames(view: View) {
        idle(400)
        // Three computeScroll calls, 20 ms apart, step the scroll through to its end.
        repeat(3) { view.computeScroll(); idle(20) }
    }

    /** A user's tap: the app's click guard ignores taps within 600 ms of the last one. */
    fun tap(view: View) {
        // 700 ms is past the 600 ms click guard. check fails when performClick finds no click
        // listener.
        idle(700)
        check(view.performClick()) { "nothing listens to " + view.resources.getResourceEntryName(view.id) }
        idle(100)
    }

    fun Activity.view(id: Int): View = findViewById<View>(id)!!
    fun Dialog.view(id: Int): View = findViewById<View>(id)!!
    fun View.view(id: Int): View = findViewById<View>(id)!!
    fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()
    fun Dialog.text(id: Int): String = (view(id) as TextView).text.toString()

    /** The showing dialog holding a view of this id (the popups are told apart by their views). */
    fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
