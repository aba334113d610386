/*
 * Checks the match detail screen for g1 and its comment screens against standIn's data: the header
 * and title, bookmarking through the follows list, the history and prediction tabs, error and
 * refresh handling, and writing, posting and editing comments. Tabs are children of
 * binding.flContainer: history at index 1, prediction at 3 and comments at 4. openDetail is called
 * with the index of the tab under test. Signed-out cases check that the sign-in popup appears and
 * nothing is sent. Assertions read both the views and the requests and lists held by
 * standIn.server.
 */
package com.dallarex.chocspoapp.match

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.common.MatchReplyEditActivity
import com.dallarex.chocspoapp.ui.tab.common.MatchReplyRegActivity
import com.dallarex.chocspoapp.ui.tab.common.PostListActivity
import network.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The match detail (bookmark, tabs) and its comments (write, fixed phrases, edit). */
@RunWith(RobolectricTestRunner::class)
class MatchInfoTest {
    @get:Rule
    val standIn = StandInServerRule()


    private fun openDetail(index: String? = null) = MatchSteps.openDetail(standIn, index = index)

    private fun loaded(screen: MatchInfoActivity) = MatchSteps.loaded(screen)

    /**
     * Takes the activity the screen queued, checks its class and starts it with that same intent,
     * so extras such as game_id reach it.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Screens.start(type, next).get()
    }

    /**
     * The comment rows are read from the recycler view inside the fifth container child, the
     * comments tab.
     */
    private fun replies(screen: MatchInfoActivity): List<String> =
        Screens.rows(screen.binding.flContainer.getChildAt(4).findViewById<RecyclerView>(R.id.recyclerView)!!)

    @Test
    fun theDetailShowsTheMatchAndBookmarksIt() {
        Screens.signIn(standIn)
        val screen = openDetail()
        Screens.waitUntil { loaded(screen) }
        assertEquals("Premier", screen.binding.tvTitle.text.toString())
        val header = Screens.textOf(screen.binding.headerView)
        assertTrue(header, header.contains("Red Lions") && header.contains("Blue Hawks"))
        // 1001 is the signed-in user's id; the comment saved in a later case carries the same
        // user_id.
        assertTrue(standIn.server.received.any { it.path == "/game/v1/match/info/g1/1001" })

        screen.binding.flBookmark.performClick()
        Screens.waitUntil { screen.binding.flBookmark.isSelected }
        // Bookmarking adds one follow_game entry for g1 to the server's follows list. Clicking
        // again removes it and leaves the list empty.
        val mark = standIn.server.list("follows").single().asJsonObject
        assertEquals("follow_game", mark.get("type").asString)
        assertEquals("g1", mark.get("value").asString)

        MatchSteps.pause()
        screen.binding.flBookmark.performClick()
        Screens.waitUntil { !screen.binding.flBookmark.isSelected }
        assertEquals(0, standIn.server.list("follows").size())
    }

    // The history tab shows both teams' records and their meetings, from the server's answer for this match.
    @Test
    fun theHistoryTabShowsBothTeamsRecords() {
        Screens.signIn(standIn)
        val screen = openDetail()
        Screens.waitUntil { loaded(screen) }
        MatchSteps.pause()
        screen.binding.layoutTabHistory.flTab.performClick()
        val history = screen.binding.flContainer.getChildAt(1)
        Screens.waitUntil { Screens.textOf(history).contains("White Bears") && history.findViewById<TextView>(R.id.tvHomeH2h) != null }
        assertTrue(standIn.server.received.any { it.path == "/game/v1/match/detail/g1" })
        // The home side's meetings read as wins, draws and losses in the localized words. One win
        // and no draws or losses gives "1<won> - 0<draw> - 0<lose>".
        val won = screen.getString(R.string.won)
        assertEquals("1$won - 0${screen.getString(R.string.draw)} - 0${screen.getString(R.string.lose)}",
            history.findViewById<TextView>(R.id.tvHomeH2h)!!.text.toString())
    }

    // Signed out, the bookmark asks to sign in and sends nothing.
    @Test
    fun signedOutTheBookmarkAsksToSignIn() {
        Screens.signOut()
        val screen = openDetail()
        Screens.waitUntil { loaded(screen) }
        screen.binding.flBookmark.performClick()
        assertEquals(screen.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        assertFalse(standIn.server.received.any { it.path.startsWith("/follow/") })
        assertFalse(screen.binding.flBookmark.isSelected)
    }

    // A server error on the detail is shown with its status, and no tab is built.
    @Test
    fun aServerErrorOnTheDetailIsShown() {
        Screens.signIn(standIn)
        // Only the next info request fails, with status 500. The error popup's message starts with
        // a code that ends in that status.
        standIn.server.failNext("/game/v1/match/info/g1/1001", 500)
        val screen = openDetail()
        Screens.waitUntil { Screens.popupMessage() != null }
        assertTrue(Screens.popupMessage()!!, Screens.popupMessage()!!.startsWith("[MI-2-500]"))
        assertFalse(loaded(screen))
    }

    // A refresh after a failed first load asks again and shows the match in the header (no tabs yet to update).
    @Test
    fun aRefreshAfterAFailedFirstLoadShowsTheMatch() {
        Screens.signIn(standIn)
        standIn.server.failNext("/game/v1/match/info/g1/1001", 500)
        val screen = openDetail()
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        screen.binding.flRefresh.performClick()
        Screens.waitUntil { Screens.textOf(screen.binding.headerView).contains("Red Lions") }
        // Two info requests reached the server: the failed first one and the one the refresh sent.
        assertEquals(2, standIn.server.received.count { it.path == "/game/v1/match/info/g1/1001" })
    }

    // A pending match from last week shows its date in the header, not a negative count of days remaining.
    @Test
    fun aPendingMatchFromLastWeekShowsItsDate() {
        Screens.signIn(standIn)
        // The stored g1 match is changed in place before the screen opens, to status P with a
        // start five days back. That is 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms. Locale.ROOT
        // keeps the 14-digit date in ASCII digits.
        val g1 = standIn.server.list("matches").first { it.asJsonObject.get("game_id").asString == "g1" }.asJsonObject
        g1.addProperty("status", "P")
        g1.addProperty("match_date", java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.ROOT)
            .format(java.util.Date(System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000)))
        val screen = openDetail()
        Screens.waitUntil { loaded(screen) }
        val header = Screens.textOf(screen.binding.headerView)
        // With a past date, the remaining-days text must not appear in the header.
        assertFalse(header, header.contains(screen.getString(R.string.remaining_days)))
    }

    // The prediction tab of a match to come: reset puts a changed item back to the server's value, and a
    // signed-out user's prediction asks to sign in and sends nothing.
    @Test
    fun thePredictionTabResetsItsItemsAndAsksToSignInToPredict() {
        Screens.signOut()
        val screen = openDetail(index = "3")
        // The prediction tab is child 3; the wait covers both the load and the tab's reset button
        // being built.
        Screens.waitUntil { loaded(screen) && screen.binding.flContainer.getChildAt(3).findViewById<View>(R.id.flReset) != null }
        val predict = screen.binding.flContainer.getChildAt(3)
        val value = predict.findViewById<TextView>(R.id.tvValue)!!
        assertEquals("69", value.text.toString()) // the server's 68.9

        predict.findViewById<View>(R.id.flLayer)!!.performClick() // the first item, the goals scored
        val sheet = ShadowDialog.getLatestDialog()
        val bar = sheet.findViewById<SeekBar>(R.id.seekBar)!!
        // A down and an up at x = 10,000, far beyond the bar's width, put it at its end, which
        // applies as 100.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10_000f, 0f, 0))
        sheet.findViewById<View>(R.id.flApply)!!.performClick()
        assertEquals("100", value.text.toString())
        val reset = predict.findViewById<View>(R.id.flReset)!!
        assertTrue(reset.isEnabled)
        // Reset restores the server's rounded value, 69, and disables itself.
        reset.performClick()
        assertEquals("69", value.text.toString()) // the server's 68.9
        assertFalse(reset.isEnabled)

        // Signed out, predicting shows the sign-in popup. Confirming it opens SignInActivity, and
        // no prediction is posted.
        predict.findViewById<View>(R.id.flPredict)!!.performClick()
        assertEquals(screen.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        Screens.confirmPopup()
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(standIn.server.received.any { it.path == "/game/v1/match/expect" })
    }

    @Test
    fun aCommentWrittenShowsInTheDetailList() {
        Screens.signIn(standIn)
        Screens.serverInfo(standIn)
        val screen = openDetail(index = "4")
        Screens.waitUntil { loaded(screen) }
        assertEquals(View.VISIBLE, screen.binding.flReg.visibility)
        screen.binding.flReg.performClick()
        // Peeking leaves the intent queued for follow to take. The intent is kept so the result
        // can be handed back to the detail later.
        val writeIntent = shadowOf(screen).peekNextStartedActivity()
        val write = follow(screen, MatchReplyRegActivity::class.java)
        assertEquals("g1", writeIntent.getStringExtra("game_id"))

        val send = write.findViewById<View>(R.id.flReg)!!
        // Send stays disabled while the text is empty. The counter then reads 23/300, since "Home
        // side wins this one" is 23 characters.
        assertFalse(send.isEnabled)
        write.findViewById<EditText>(R.id.etReply)!!.setText("Home side wins this one")
        assertEquals("23/300", write.findViewById<TextView>(R.id.tvLength)!!.text.toString())
        send.performClick()
        Screens.waitUntil { Screens.popupMessage() == write.getString(R.string.popup_match_reply_reg_ok) }
        // The server stores one reply tied to g1 and user 1001, and confirming the ok popup
        // finishes the writer.
        val saved = standIn.server.list("match_replies").single().asJsonObject
        assertEquals("g1", saved.get("game_id").asString)
        assertEquals("1001", saved.get("user_id").asString)
        Screens.confirmPopup()
        assertTrue(write.isFinishing)

        // RESULT_OK with no data, returned to the detail, is followed by the new comment appearing
        // in its list.
        shadowOf(screen).receiveResult(writeIntent, Activity.RESULT_OK, null)
        Screens.waitUntil { replies(screen).any { it.contains("Home side wins this one") } }
    }

    // The fixed phrase list: the phrases come from the server, one picked is sent after the team's name.
    @Test
    fun aFixedPhraseIsPostedForTheHomeSide() {
        Screens.signIn(standIn)
        val screen = openDetail(index = "4")
        Screens.waitUntil { loaded(screen) }
        // The home side's post button, so the phrase is sent after the home team's name, Red
        // Lions.
        screen.binding.flPostHome.performClick()
        val post = follow(screen, PostListActivity::class.java)
        val send = post.findViewById<View>(R.id.flReg)!!
        // The chips are measured in the list, then moved into rows, where they take taps.
        Screens.waitUntil { post.layouts.size == 3 && post.layouts.all { (it.parent as View).id != R.id.llContainer } }
        assertFalse(send.isEnabled)
        // Each chip's tag is its TextView, and the first phrase is the first one in the server's
        // list.
        assertEquals("what a strong side!", (post.layouts[0].tag as TextView).text.toString())
        post.layouts[0].performClick()
        assertTrue(send.isEnabled)
        send.performClick()
        Screens.waitUntil { standIn.server.list("match_replies").size() == 1 }
        // The message sent is the team name, a comma and a space, then the phrase.
        assertEquals("Red Lions, what a strong side!", standIn.server.list("match_replies")[0].asJsonObject.get("message").asString)
    }

    // Editing a comment (the row's edit menu opens the editor with its id and text) changes the stored text.
    @Test
    fun aCommentIsEdited() {
        Screens.signIn(standIn)
        // The reply is added to the server's match_replies list so the edit has an entry m1 to
        // change. The test then waits on this same object's message.
        val reply = com.google.gson.JsonObject().apply {
            addProperty("message_id", "m1"); addProperty("game_id", "g1"); addProperty("user_id", "1001")
            addProperty("message", "Draw"); addProperty("nickname", "Demo"); addProperty("insert_dt", "20261214100000")
            addProperty("delete", "N")
        }
        standIn.server.list("match_replies").add(reply)
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchReplyEditActivity::class.java)
            .putExtra("message_id", "m1").putExtra("message", "Draw")
        val edit = Screens.start(MatchReplyEditActivity::class.java, intent).get()
        val field = edit.findViewById<EditText>(R.id.etReply)!!
        assertEquals("Draw", field.text.toString())
        // Empty text disables the edit button, and any text enables it again.
        field.setText("")
        assertFalse(edit.findViewById<View>(R.id.flEdit)!!.isEnabled)
        field.setText("Away win")
        edit.findViewById<View>(R.id.flEdit)!!.performClick()
        Screens.waitUntil { reply.get("message").asString == "Away win" }
    }

    // An edit that cannot reach the server (the network is down) is reported, and the edit can be sent again.
    @Test
    fun aCommentEditThatCannotBeSentCanBeSentAgain() {
        Screens.signIn(standIn)
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchReplyEditActivity::class.java)
            .putExtra("message_id", "m1").putExtra("message", "Draw")
        val edit = Screens.start(MatchReplyEditActivity::class.java, intent).get()
        edit.findViewById<EditText>(R.id.etReply)!!.setText("Away win")
        // After the screen has opened, the domain is pointed at port 1 on the local host, so the
        // send cannot connect.
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"
        val send = edit.findViewById<View>(R.id.flEdit)!!
        send.performClick()
        // The button is disabled while sending. The failure popup starts with "[MRE-3]", and then
        // the button is enabled again for another try.
        assertFalse(send.isEnabled)
        Screens.waitUntil { Screens.popupMessage() != null }
        assertTrue(Screens.popupMessage()!!, Screens.popupMessage()!!.startsWith("[MRE-3]"))
        assertTrue(send.isEnabled)
    }
}
