package com.dallarex.chocspoapp.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.testing.StandInServerRule
import network.ServerConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration

// Shared steps of the screen tests: a signed-in seed user, a screen started as the app starts it,
// and waiting for the stand-in server's answer to reach the main thread.
object Screens {
    fun signIn(standIn: StandInServerRule, userId: String = "1001"): JSUserInfo {
        // Points the app's context holder at this test's application, which Robolectric makes anew
        // for each test.
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        // This throws NoSuchElementException when no seeded user has this id.
        val seed = standIn.server.list("users").map { it.asJsonObject }.first { it.get("user_id").asString == userId }
        // The stored user and the server config carry the same token, "token-<id>", so requests go
        // out as this user.
        seed.addProperty("token", "token-$userId")
        ServerConfig.getInstance().token = "token-$userId"
        val user = com.google.gson.Gson().fromJson(seed, JSUserInfo::class.java)
        Storage.instance.userInfo = user
        return user
    }

    // The server info the app's start (CheckActivity) keeps: page, image and logo addresses hang on it.
    fun serverInfo(standIn: StandInServerRule) {
        // This is a blocking request on the test thread; the rule's server must already be
        // running.
        Storage.instance.serverRes = com.google.gson.Gson().fromJson(URL(standIn.server.url + "/info/v1/server").readText(), JSServerRes::class.java)
    }

    // A device id as every phone has one (the emulated device has none); the screens that send it read it.
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    fun signOut() {
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        Storage.instance.userInfo = null
        ServerConfig.getInstance().token = null
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): ActivityController<T> {
        val controller = Robolectric.buildActivity(type, intent)
        // The theme must be set before setup runs onCreate, or the layout inflates without it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // The app's click guard ignores taps within 600 ms of the last one (from boot): let time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return controller
    }

    // Runs the main looper until the condition holds (server answers arrive on OkHttp's thread and are
    // posted to the main thread by the screens).
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The timeout is wall-clock time. Each round advances the looper by 50 ms and sleeps 20 ms
        // for real, so other threads can post.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        // A last idle and check, so a condition met right at the deadline still passes; otherwise
        // this throws IllegalStateException.
        shadowOf(Looper.getMainLooper()).idle()
        check(condition()) { "condition not met in ${timeoutMs} ms" }
    }

    // All text a view shows, children included, e.g. a list row as the user reads it.
    fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { textOf(view.getChildAt(it)) }
        else -> ""
    }

    // A list row as the adapter draws it, to read it or press a button in it.
    fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // This makes a new holder on each call, outside the list's layout, so the row is bound but
        // never attached to the list.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    // The rows a RecyclerView's adapter renders, as text.
    fun rows(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { textOf(row(list, it)) }
    }

    // The rows a ListView's adapter renders (footer rows included), as text.
    fun rows(list: ListView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        // A null convertView makes the adapter build each row afresh.
        return (0 until adapter.count).map { textOf(adapter.getView(it, null, list)) }
    }

    // The message of the last message popup shown (CommPopup), or null if none is showing.
    fun popupMessage(): String? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(com.dallarex.chocspoapp.R.id.tvMessage) != null }
        ?.let { textOf(it.findViewById<View>(com.dallarex.chocspoapp.R.id.tvMessage)!!) }

    // Presses the confirm button of the last message popup shown.
    fun confirmPopup() {
        // This throws NoSuchElementException when no popup with an flOk button is showing.
        org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .last { it.isShowing && it.findViewById<View>(com.dallarex.chocspoapp.R.id.flOk) != null }
            .findViewById<View>(com.dallarex.chocspoapp.R.id.flOk)!!.performClick()
    }
}
