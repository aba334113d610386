/*
 * Robolectric tests that drive the hit board screens against the server held by StandInServerRule.
 * Each test signs in, seeds or reads records in the server's "posts" and "comments" lists, starts
 * the screens itself, and clicks through them. Results move between screens through the helpers
 * opened and returnResult: opened gives the intent that a click started, and returnResult delivers
 * an activity result back to the screen that started it. The assertions check what the server
 * stored, such as titles, images and the delete flag, and what the screens show after they reload.
 * The tests also cover which menu actions the writer gets and which a reader gets, network
 * failure, and refused gallery photos.
 */
package com.dallarex.chocspoapp.community

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.community.Community.choose
import com.dallarex.chocspoapp.community.Community.opened
import com.dallarex.chocspoapp.community.Community.requests
import com.dallarex.chocspoapp.community.Community.returnResult
import com.dallarex.chocspoapp.community.Community.seedPost
import com.dallarex.chocspoapp.community.Community.tap
import com.dallarex.chocspoapp.sign.PickedImages
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.ReportActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardRegActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardEditActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyEditActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyRegActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

// The hit board (winning slips): list, post with a slip image, detail, edit, comments, delete.
@RunWith(RobolectricTestRunner::class)
class HitBoardTest {
    @get:Rule
    val standIn = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Looks up a stored post by message_id. Kotlin's first throws if none matches. A deleted post
     * stays findable here, so its delete flag can still be read.
     */
    private fun post(id: String) = standIn.server.list("posts").map { it.asJsonObject }.first { it.get("message_id").asString == id }

    // The detail as a list row opens it: the post's message_id.
    private fun openDetail(id: String): HitBoardDetailActivity {
        val detail = Screens.start(HitBoardDetailActivity::class.java, Intent(app, HitBoardDetailActivity::class.java).putExtra("message_id", id)).get()
        Screens.waitUntil { Screens.textOf(detail.v(R.id.flContainer)).contains(post(id).get("title").asString) }
        return detail
    }

    /**
     * The comment list is taken from the second child (index 1) of flContainer. Any change to the
     * order of that container's children breaks this lookup.
     */
    private fun replies(detail: HitBoardDetailActivity): RecyclerView =
        (detail.v<ViewGroup>(R.id.flContainer).getChildAt(1) as ViewGroup).v(R.id.recyclerView)

    /**
     * Switches the detail's tab by clicking the flTab inside the given tab layout. The reply-tab
     * and board-tab actions below depend on which tab is current.
     */
    private fun tab(detail: HitBoardDetailActivity, id: Int) = detail.v<View>(id).v<View>(R.id.flTab).performClick()

    // The list shows the board's posts; a slip image attached from the bet history is uploaded and the post shows in the list.
    @Test
    fun aWinningSlipIsPostedAndListed() {
        Community.signIn(standIn)
        // The tests rely on seedPost deriving the id from the title, e.g. "Ten fold landed" gives
        // "p-Ten-fold-landed", as the assertion below shows.
        seedPost(standIn, "hit_user", "Ten fold landed")
        val list = Screens.start(HitBoardListActivity::class.java).get()
        val rows = list.v<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { Screens.rows(rows).any { it.contains("Ten fold landed") } }
        Community.laidOut(rows, 0).v<View>(R.id.flLayer).performClick()
        // The list row passes only the message_id to the detail, not the whole post.
        assertEquals("p-Ten-fold-landed", opened(list, HitBoardDetailActivity::class.java).getStringExtra("message_id"))

        list.v<View>(R.id.flReg).performClick()
        val regIntent = opened(list, HitBoardRegActivity::class.java)
        val reg = Screens.start(HitBoardRegActivity::class.java, regIntent).get()
        // The title comes prefilled and starts with "Demo", the signed-in user's nickname used
        // elsewhere in these tests.
        assertTrue(reg.v<EditText>(R.id.etTitle).text.startsWith("Demo"))
        // Sending stays disabled until a slip image is attached, even with the prefilled title.
        assertFalse("no slip attached yet", reg.v<View>(R.id.flReg).isEnabled)

        // A 64-byte file in the cache dir; its name is checked later in the upload body and in the
        // stored image path.
        val slip = File(app.cacheDir, "com.dallarex.chocspoapp-slip.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        reg.v<ViewGroup>(R.id.llAttach).getChildAt(0).v<View>(R.id.flLayer).performClick()
        // The first attach option opens the bet history (VirtualBetListActivity). Its result
        // carries the file as a "uri" string extra.
        choose(0)
        val history = opened(reg, VirtualBetListActivity::class.java)
        returnResult(reg, history, Intent().putExtra("uri", Uri.fromFile(slip).toString()))
        reg.v<EditText>(R.id.etContent).setText("Paid out at 41.2")
        tap(reg.v(R.id.flReg))

        Screens.waitUntil { Screens.popupMessage() != null }
        // single() also proves that exactly one upload request was made for the one attached slip.
        assertTrue(requests(standIn, "/contents/v1/img/upload/board").single().body.contains("com.dallarex.chocspoapp-slip.jpg"))
        // Takes the last stored post as the new one. This relies on new posts being appended to
        // the end of the list.
        val saved = standIn.server.list("posts").map { it.asJsonObject }.last()
        assertEquals("hit_user", saved.get("type").asString)
        assertEquals("Paid out at 41.2", saved.get("message").asString)
        // The stored original path ends with "-" plus the file name, so the server keeps the
        // upload's name behind a prefix.
        assertTrue(saved.getAsJsonArray("images")[0].asJsonObject.get("original").asString.endsWith("-com.dallarex.chocspoapp-slip.jpg"))
        Screens.confirmPopup()
        // The list gets the register screen's own result code with no data. That alone must make
        // it reload and show the new title.
        returnResult(list, regIntent, null, shadowOf(reg).resultCode)
        Screens.waitUntil { Screens.rows(rows).any { it.contains(saved.get("title").asString) } }
    }

    // On their own post the writer comments, edits the comment and the post, then deletes the post.
    @Test
    fun detailCommentsEditAndDelete() {
        Community.signIn(standIn)
        // userId "1001" makes the signed-in user the writer, so the menus offer edit and delete.
        // seedPost returns the stored JSON, so the image added here shows up on the server too.
        seedPost(standIn, "hit_user", "Five fold", userId = "1001", nickname = "Demo")
            .add("images", com.google.gson.Gson().toJsonTree(listOf(mapOf("original" to "board/5.jpg", "thumbnail" to "board/5_t.jpg"))))
        val detail = openDetail("p-Five-fold")

        // The comment tab must be current, so that flReg opens the comment form and not another
        // action.
        tab(detail, R.id.layout_tab_reply)
        detail.v<View>(R.id.flReg).performClick()
        val regIntent = opened(detail, HitBoardReplyRegActivity::class.java)
        val reg = Screens.start(HitBoardReplyRegActivity::class.java, regIntent).get()
        reg.v<EditText>(R.id.etReply).setText("Congrats!")
        tap(reg.v(R.id.flReg))
        // The wait first checks that the comment was stored, then that the popup appeared. The
        // popup must be confirmed before the result is handed back.
        Screens.waitUntil { standIn.server.list("comments").size() == 1 }
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        // Delivering the comment form's result intent makes the detail reload its comments.
        returnResult(detail, regIntent, shadowOf(reg).resultIntent)
        Screens.waitUntil { Screens.rows(replies(detail)).any { it.contains("Congrats!") } }

        val row = Community.laidOut(replies(detail), 0)
        row.v<View>(R.id.flSettings).performClick()
        row.v<View>(R.id.tvEdit).performClick()
        val replyEdit = Screens.start(HitBoardReplyEditActivity::class.java, opened(detail, HitBoardReplyEditActivity::class.java)).get()
        assertEquals("Congrats!", replyEdit.v<EditText>(R.id.etReply).text.toString())
        replyEdit.v<EditText>(R.id.etReply).setText("Congrats, big win!")
        tap(replyEdit.v(R.id.flEdit))
        // The edit updates the stored comment in place, so index 0 is still the same comment.
        Screens.waitUntil { standIn.server.list("comments")[0].asJsonObject.get("message").asString == "Congrats, big win!" }

        // Switches back to the post tab, so llSettings opens the post's menu and not a comment's.
        tab(detail, R.id.layout_tab_board)
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvEdit).performClick()
        val edit = Screens.start(HitBoardEditActivity::class.java, opened(detail, HitBoardEditActivity::class.java)).get()
        edit.v<EditText>(R.id.etTitle).setText("Five fold, paid")
        tap(edit.v(R.id.flReg))
        Screens.waitUntil { post("p-Five-fold").get("title").asString == "Five fold, paid" }

        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvDelete).performClick()
        Screens.confirmPopup()
        // Deleting sets the post's "delete" field to "Y" instead of removing the record, so post()
        // still finds it. The detail then finishes.
        Screens.waitUntil { post("p-Five-fold").get("delete").asString == "Y" }
        Screens.waitUntil { detail.isFinishing }
    }

    // Another user's post and comments can be reported, not edited or deleted.
    @Test
    fun anotherUsersPostAndCommentCanOnlyBeReported() {
        Community.signIn(standIn)
        // No userId is passed, so the post belongs to someone other than the signed-in user, as
        // this test's expectations require.
        seedPost(standIn, "hit_user", "Their slip")
        // The comment is built from the server's template. deepCopy keeps the template unchanged
        // for later copies.
        val comment = standIn.server.db.getAsJsonObject("templates").getAsJsonObject("comments").deepCopy()
        // origin_message_id ties the comment to the seeded post. user_id "2002" makes it another
        // user's comment.
        comment.addProperty("message_id", "c1"); comment.addProperty("origin_message_id", "p-Their-slip")
        comment.addProperty("user_id", "2002"); comment.addProperty("message", "Lucky one"); comment.addProperty("insert_dt", "20261213130000")
        standIn.server.list("comments").add(comment)
        val detail = openDetail("p-Their-slip")
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvEdit).performClick()
        detail.v<View>(R.id.tvDelete).performClick()
        // Robolectric's nextStartedActivity is null here, and no popup appeared. Together they
        // show that edit and delete do nothing on another user's post.
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        assertEquals(null, Screens.popupMessage())
        detail.v<View>(R.id.tvReport).performClick()
        // Report is the only action that works. It tells ReportActivity that the target is a hit
        // board post.
        assertEquals("hit_board", opened(detail, ReportActivity::class.java).getStringExtra("type"))

        tab(detail, R.id.layout_tab_reply)
        Screens.waitUntil { Screens.rows(replies(detail)).any { it.contains("Lucky one") } }
        val row = Community.laidOut(replies(detail), 0)
        row.v<View>(R.id.flSettings).performClick()
        row.v<View>(R.id.tvEdit).performClick()
        row.v<View>(R.id.tvDelete).performClick()
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        assertEquals(null, Screens.popupMessage())
        row.v<View>(R.id.tvReport).performClick()
        val report = opened(detail, ReportActivity::class.java)
        // A comment report uses its own type and passes the comment's id, not the post's.
        assertEquals("hit_board_comment", report.getStringExtra("type"))
        assertEquals("c1", report.getStringExtra("message_id"))
    }

    /**
     * Repeats the slip attach from the first test without its assertions, leaving a register
     * screen that is ready to send.
     */
    private fun attachSlip(reg: HitBoardRegActivity) {
        val slip = File(app.cacheDir, "com.dallarex.chocspoapp-slip.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        reg.v<ViewGroup>(R.id.llAttach).getChildAt(0).v<View>(R.id.flLayer).performClick()
        choose(0)
        returnResult(reg, opened(reg, VirtualBetListActivity::class.java), Intent().putExtra("uri", Uri.fromFile(slip).toString()))
    }

    // A post whose upload fails on the network tells the user and can be sent again.
    @Test
    fun aPostThatFailsOnTheNetworkCanBeSentAgain() {
        Community.signIn(standIn)
        val reg = Screens.start(HitBoardRegActivity::class.java).get()
        attachSlip(reg)
        // Stopping the server before the send makes the request fail on the network.
        standIn.server.stop()
        tap(reg.v(R.id.flReg))
        // The button comes back and the message shows in two separate posts: wait for both.
        Screens.waitUntil { reg.v<View>(R.id.flReg).isEnabled && Screens.popupMessage() != null }
    }

    // A gallery photo whose provider gives no file path is refused with the format message, on the new post and the edit.
    @Test
    fun aGalleryPhotoWithoutAFilePathIsRefused() {
        // The gallery's uri carries no path, so the photo's data column is empty, as many providers give on newer Android.
        org.robolectric.Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        // The provider registered above answers for the "picked.images" authority, which the
        // gallery result below points at.
        Community.signIn(standIn)
        // An own post is seeded so the detail menu offers edit, letting both screens be checked.
        seedPost(standIn, "hit_user", "Five fold", userId = "1001", nickname = "Demo")
        val detail = openDetail("p-Five-fold")
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvEdit).performClick()
        val edit = Screens.start(HitBoardEditActivity::class.java, opened(detail, HitBoardEditActivity::class.java)).get()
        val reg = Screens.start(HitBoardRegActivity::class.java).get()
        for (screen in listOf(reg, edit)) {
            val attach = screen.v<ViewGroup>(R.id.llAttach)
            // The child count is kept so the check can show that the refused photo added no attach
            // slot.
            val before = attach.childCount
            attach.getChildAt(before - 1).v<View>(R.id.flLayer).performClick()
            // The second attach option is the gallery. Its started intent is taken so a result can
            // be returned for it.
            choose(1)
            val gallery = shadowOf(screen).nextStartedActivity
            // Returns a content uri from the registered provider with row 7. That row gives the
            // screen no file path.
            returnResult(screen, gallery, Intent().setData(Uri.parse("content://picked.images/7")))
            // Idling the main looper lets the refusal toast post before its text is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.getString(R.string.toast_image_format_error), ShadowToast.getTextOfLatestToast())
            assertEquals(before, attach.childCount)
            // Clears the toast, so the edit screen's pass checks its own toast and not the one
            // left by the register screen.
            ShadowToast.reset()
        }
    }
}
