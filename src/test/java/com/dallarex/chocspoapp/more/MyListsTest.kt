package com.dallarex.chocspoapp.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.my.MyContentListActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkListActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.google.gson.JsonParser
import network.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The drawer's "my" lists: bookmarks (matches, AI reports, picks) and my posts.
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Writes a follow entry for user 1001 straight into the server's "follows" list, as if it had
     * been made on another screen. The type decides which tab lists it: follow_game under matches,
     * follow_ai_report under AI reports, follow under picks.
     */
    private fun bookmark(type: String, value: String) =
        standIn.server.list("follows").add(JsonParser.parseString("""{"user_id":"1001","type":"$type","value":"$value"}"""))

    @Test
    fun bookmarksMadeElsewhereAreListedAndCanBeRemoved() {
        // Sign-in comes first so the seeded follows, all owned by user 1001, belong to the
        // signed-in user.
        Screens.signIn(standIn)
        bookmark("follow_game", "g1")
        bookmark("follow_ai_report", "g1")
        // The post belongs to another user (1002), and the pick bookmark below points at it by its
        // message_id p1.
        standIn.server.list("posts").add(JsonParser.parseString(
            """{"message_id":"p1","user_id":"1002","type":"pick_user","title":"Tonight's pick","message":"Home win","insert_dt":"20261210000000","nickname":"Other","level":1,"images":[]}"""))
        bookmark("follow", "p1")
        val screen = Screens.start(MyBookmarkListActivity::class.java).get()
        // One RecyclerView per tab, indexed 0 matches, 1 AI reports, 2 picks, in the order the
        // tabs are selected below.
        val lists = screen.tabViews.map { it.findViewById<RecyclerView>(R.id.recyclerView)!! }

        Screens.waitUntil { lists[0].adapter?.itemCount == 2 } // a date header and the match
        assertTrue(Screens.rows(lists[0])[1].contains("Red Lions"))
        // Each tab is selected by clicking its flTab before its list is waited on.
        screen.findViewById<View>(R.id.layout_tab_ai_report)!!.findViewById<View>(R.id.flTab)!!.performClick()
        Screens.waitUntil { (lists[1].adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<View>(R.id.layout_tab_pick)!!.findViewById<View>(R.id.flTab)!!.performClick()
        Screens.waitUntil { Screens.rows(lists[2]).any { "Tonight's pick" in it } }

        // Row 1 is the match, because row 0 is the date header. The wait first sees the
        // follow_game entry gone from the server, then the whole list empty, header included.
        MoreSteps.clickRow(lists[0], 1, R.id.flBookmark)
        Screens.waitUntil { standIn.server.list("follows").none { it.asJsonObject.get("type").asString == "follow_game" } }
        Screens.waitUntil { lists[0].adapter?.itemCount == 0 }
    }

    // A network failure while the bookmarked AI reports load is told, as for the bookmarked matches.
    @Test
    fun aiReportBookmarksTellANetworkFailure() {
        Screens.signIn(standIn)
        val screen = Screens.start(MyBookmarkListActivity::class.java).get()
        // Port 1 on loopback refuses connections. Since the domain is changed only after the
        // screen has started, only the AI report tab's load fails.
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"
        screen.findViewById<View>(R.id.layout_tab_ai_report)!!.findViewById<View>(R.id.flTab)!!.performClick()
        Screens.waitUntil { Screens.popupMessage()?.startsWith("[BML-3]") == true }
    }

    @Test
    fun myPostsAreListedAndOpenTheirPage() {
        Screens.signIn(standIn)
        standIn.server.list("posts").add(JsonParser.parseString(
            """{"message_id":"p2","user_id":"1001","type":"pick_user","title":"My pick","message":"Away win","insert_dt":"20261211000000","nickname":"Demo","level":3,"images":[]}"""))
        val screen = Screens.start(MyContentListActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { Screens.rows(list).any { "My pick" in it } }
        assertTrue(Screens.rows(list).any { "Hello" in it }) // the seed user's earlier post

        val row = Screens.rows(list).indexOfFirst { "My pick" in it }
        // Tapping the row's flLayer starts the post's page, which Robolectric records as the next
        // started activity.
        MoreSteps.clickRow(list, row, R.id.flLayer)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PickUserDetailActivity::class.java.name, next.component!!.className)
    }
}
