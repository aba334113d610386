package com.dallarex.chocspoapp.community

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

// Views looked up on a screen, a row or a popup (present, or the test fails).
fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
/**
 * !! makes a missing view fail at the lookup itself, not at a later use.
 */
fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!

// Steps shared by the community screen tests.
object Community {
    // The seed user signed in, after the start screen has read the server's settings (image and profile addresses).
    fun signIn(standIn: StandInServerRule) {
        // Server settings are read first, because the screens signed in afterwards use the image
        // and profile addresses.
        Screens.serverInfo(standIn)
        Screens.signIn(standIn)
    }

    // A post stored on the stand-in as another user (or the given one) wrote it: "pick_user" or "hit_user".
    fun seedPost(standIn: StandInServerRule, type: String, title: String, userId: String = "2002", nickname: String = "Rival"): JsonObject {
        // deepCopy keeps the template unchanged for the next seed.
        val post = standIn.server.db.getAsJsonObject("templates").getAsJsonObject("posts").deepCopy()
        // The id comes from the title with spaces turned into dashes: "Ten fold landed" becomes
        // "p-Ten-fold-landed". Titles must therefore differ within a test.
        post.addProperty("message_id", "p-$title".replace(' ', '-'))
        post.addProperty("type", type)
        post.addProperty("title", title)
        post.addProperty("message", "$title, read on")
        post.addProperty("user_id", userId)
        post.addProperty("nickname", nickname)
        post.addProperty("insert_dt", "20261213120000")
        standIn.server.list("posts").add(post)
        return post
    }

    // The screen the last tap opened (asserted to be of the given type).
    fun <T : Activity> opened(from: Activity, type: Class<T>): Intent {
        // nextStartedActivity removes the intent it returns, so a second call for the same tap
        // finds nothing.
        val next = shadowOf(from).nextStartedActivity ?: error("nothing was opened")
        check(next.component?.className == type.name) { "opened ${next.component?.className}, not ${type.name}" }
        return next
    }

    // Hands a screen the result the screen it opened returns.
    fun returnResult(to: Activity, opened: Intent, data: Intent?, code: Int = Activity.RESULT_OK) {
        shadowOf(to).receiveResult(opened, code, data)
    }

    // A row of a list as laid out on the screen.
    fun laidOut(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        // A list not attached to a window has no view holders until measured and laid out;
        // 1080×1920 is the screen assumed for the rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tap(view: View) {
        // A disabled button fails the test, since performClick on it would pass without effect.
        check(view.isEnabled) { "the button is disabled" }
        view.performClick()
    }

    fun requests(standIn: StandInServerRule, path: String) = standIn.server.received.filter { it.path == path }

    // Picks an entry of the choice popup showing (ChoosePopup).
    fun choose(index: Int) {
        val popup = org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .last { it.isShowing && it.findViewById<View>(com.dallarex.chocspoapp.R.id.llContainer) != null }
        popup.v<android.view.ViewGroup>(com.dallarex.chocspoapp.R.id.llContainer).getChildAt(index).v<View>(com.dallarex.chocspoapp.R.id.llLayer).performClick()
    }
}
