package com.dallarex.chocspoapp.proto

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.util2.AppPrefs
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.google.gson.Gson
import com.dallarex.chocspoapp.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Steps shared by this package's screen tests.
object Steps {
    // A tap as the user makes it: the app's click guard ignores taps within 600 ms of the last one on a view.
    fun tap(view: View) {
        // The one-second idle puts the last tap past the 600 ms guard. The 400 ms after it lets
        // the click's posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * The view and all its descendants, depth-first, each parent before its children.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    // What the start screen leaves behind: the server's info stored, the push question answered.
    fun started(standIn: StandInServerRule) {
        val info = standIn.server.db.getAsJsonObject("server").deepCopy().apply { addProperty("domain", standIn.server.url) }
        Storage.instance.setServerRes(Gson().fromJson(info, JSServerRes::class.java))
        AppPrefs.accessor.putString("push", "Y")
    }

    // The main screen, with one of its bottom tabs picked; returns that tab's view.
    inline fun <reified T : View> mainTab(standIn: StandInServerRule, tabButton: Int): T {
        started(standIn)
        val main = Screens.start(MainActivity::class.java).get()
        tap(main.findViewById<View>(tabButton)!!)
        // The first view of type T in the whole window once the tab is picked.
        return all(main.window.decorView).filterIsInstance<T>().first()
    }
}
