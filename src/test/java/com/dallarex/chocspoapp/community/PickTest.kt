/*
 * Robolectric tests for user picks. They seed and inspect records in the "posts", "comments",
 * "follows" and "matches" lists of the server held by StandInServerRule, then drive the pick
 * screens. A pick's detail is opened with the whole post as a JSPickInfo, unlike the hit board's
 * id-only opening. A match chosen in PickMatchActivity returns to the register screen as a JSMatch
 * plus a result code, and the stored post keeps it under "games". The tests cover listing and
 * bookmarking, writing and editing, the match chooser, My posts, input limits, comments, images,
 * deletion, and what another user may do.
 */
package com.dallarex.chocspoapp.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.community.Community.opened
import com.dallarex.chocspoapp.community.Community.returnResult
import com.dallarex.chocspoapp.community.Community.seedPost
import com.dallarex.chocspoapp.community.Community.tap
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.tab.my.MyContentListActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickMatchActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserEditActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserRegActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyEditActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyRegActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// User picks, from the pick list through writing, editing, the detail, comments and delete.
@RunWith(RobolectricTestRunner::class)
class PickTest {
    @get:Rule
    val standIn = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Finds a stored post by message_id. Kotlin's first throws if none matches. Deleted posts keep
     * their record, so their flag can still be read.
     */
    private fun post(id: String) = standIn.server.list("posts").map { it.asJsonObject }.first { it.get("message_id").asString == id }

    /**
     * Starts the pick list and returns the screen together with its recyclerView, so tests can
     * both click and read the rows.
     */
    private fun pickList(): Pair<PickListActivity, RecyclerView> {
        val list = Screens.start(PickListActivity::class.java).get()
        return list to list.v(R.id.recyclerView)
    }

    // The detail as a list row opens it: the row's pick in "object".
    private fun openDetail(post: JsonObject): PickUserDetailActivity {
        // Gson turns the stored post JSON into a JSPickInfo, which goes in the "object" extra. The
        // detail therefore shows the passed data without first looking the post up.
        val pick = Gson().fromJson(post, JSPickInfo::class.java)
        return Screens.start(PickUserDetailActivity::class.java, Intent(app, PickUserDetailActivity::class.java).putExtra("object", pick)).get()
    }

    // The list shows the stored picks; a row opens its detail, its bookmark reaches the server.
    @Test
    fun userPicksAreListedAndOpen() {
        Community.signIn(standIn)
        seedPost(standIn, "pick_user", "Derby double")
        // A post of type "free" is seeded next to the pick, so the count below proves the list
        // shows only "pick_user" posts.
        seedPost(standIn, "free", "Not a pick")
        val (list, rows) = pickList()
        Screens.waitUntil { Screens.rows(rows).isNotEmpty() }
        val shown = Screens.rows(rows)
        assertEquals(1, shown.size)
        // The row must show both the title and "Rival" from the seeded post's data. The row text
        // is the failure message.
        assertTrue(shown[0], shown[0].contains("Derby double") && shown[0].contains("Rival"))

        val row = Community.laidOut(rows, 0)
        row.v<View>(R.id.flLayer).performClick()
        val detail = opened(list, PickUserDetailActivity::class.java)
        // The detail gets the whole pick as a serializable extra. Its message_id follows
        // seedPost's "p-" plus hyphenated-title pattern.
        assertEquals("p-Derby-double", (detail.getSerializableExtra("object") as JSPickInfo).message_id)

        row.v<View>(R.id.flBookmark).performClick()
        // A bookmark is stored as one "follows" record. It has type "follow" and value set to the
        // pick's message_id.
        Screens.waitUntil { standIn.server.list("follows").size() == 1 }
        val mark = standIn.server.list("follows")[0].asJsonObject
        assertEquals("p-Derby-double", mark.get("value").asString)
        assertEquals("follow", mark.get("type").asString)
        // The row is looked up again, null-safely, because it may be rebound. The wait passes only
        // once its bookmark is drawn as selected after the server answered.
        Screens.waitUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.v<View>(R.id.flBookmark)?.isSelected == true }
    }

    // A pick written with a chosen match shows in the list; its writer then edits the title.
    @Test
    fun aWrittenPickShowsInTheListAndCanBeEdited() {
        Community.signIn(standIn)
        val (list, rows) = pickList()
        list.v<View>(R.id.flReg).performClick()
        val regIntent = opened(list, PickUserRegActivity::class.java)
        val reg = Screens.start(PickUserRegActivity::class.java, regIntent).get()
        reg.v<EditText>(R.id.etTitle).setText("Weekend treble")
        reg.v<EditText>(R.id.etContent).setText("Home wins across the board")

        // The match search returns the match and the chosen side.
        reg.v<View>(R.id.flSearch).performClick()
        val search = opened(reg, PickMatchActivity::class.java)
        // The first seeded match is deep-copied so adding "picks" leaves the server's match
        // unchanged. The 1x2 odds give the register screen a market to show.
        val seedMatch = standIn.server.list("matches")[0].asJsonObject.deepCopy()
        seedMatch.add("picks", JsonArray().also { it.add(Gson().toJsonTree(mapOf("name" to "1x2", "H" to "1.85", "D" to "3.40", "A" to "4.10"))) })
        val match = Gson().fromJson(seedMatch, JSMatch::class.java)
        // The chooser's result carries the match and the chosen side "W". The register screen must
        // then show the match's teams in llResult.
        returnResult(reg, search, Intent().putExtra("match", match).putExtra("result", "W"))
        assertTrue(Screens.textOf(reg.v(R.id.llResult)).contains("Red Lions"))

        tap(reg.v(R.id.flReg))
        Screens.waitUntil { Screens.popupMessage() != null }
        val saved = standIn.server.list("posts").map { it.asJsonObject }.first { it.get("type").asString == "pick_user" }
        assertEquals("Weekend treble", saved.get("title").asString)
        assertEquals("1001", saved.get("user_id").asString)
        // The chosen match is stored in the post's "games" array by its game_id, "g1" for the
        // first seeded match.
        assertEquals("g1", saved.getAsJsonArray("games")[0].asJsonObject.get("game_id").asString)
        Screens.confirmPopup()
        // The register screen ends with RESULT_OK after the popup is confirmed. The list relies on
        // that code.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(reg).resultCode)

        // The write refreshes the list on its broadcast and on its result: with both answers drawn, the pick shows once.
        var redrawn = 0
        // Counts adapter redraws, so the test can wait until both refreshes have been applied and
        // not only the first.
        rows.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { redrawn++ } })
        returnResult(list, regIntent, org.robolectric.Shadows.shadowOf(reg).resultIntent)
        // Two redraws are expected: one from the write's broadcast and one from the returned
        // result.
        Screens.waitUntil { redrawn == 2 }
        // Even after both refreshes the pick appears once, so a refresh replaces the rows instead
        // of appending to them.
        assertEquals(1, Screens.rows(rows).count { it.contains("Weekend treble") })
        assertTrue(Screens.rows(rows).first { it.contains("Weekend treble") }.contains("Red Lions vs Blue Hawks"))

        // Edit, as the writer's detail menu opens it.
        val detail = openDetail(saved)
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvEdit).performClick()
        val editIntent = opened(detail, PickUserEditActivity::class.java)
        val edit = Screens.start(PickUserEditActivity::class.java, editIntent).get()
        // The edit screen starts with the stored title in place.
        assertEquals("Weekend treble", edit.v<EditText>(R.id.etTitle).text.toString())
        edit.v<EditText>(R.id.etTitle).setText("Weekend treble (updated)")
        tap(edit.v(R.id.flReg))
        Screens.waitUntil { post(saved.get("message_id").asString).get("title").asString == "Weekend treble (updated)" }
    }

    // The match chooser opens on a sport (it offers no "All") and lists the day's matches not yet started.
    @Test
    fun theMatchChooserListsTheDaysMatchesOnOpen() {
        Community.signIn(standIn)
        val (list, _) = pickList()
        list.v<View>(R.id.flReg).performClick()
        val reg = Screens.start(PickUserRegActivity::class.java, opened(list, PickUserRegActivity::class.java)).get()
        reg.v<View>(R.id.flSearch).performClick()
        val chooser = Screens.start(PickMatchActivity::class.java, opened(reg, PickMatchActivity::class.java)).get()
        // flNation exists only once the chooser has loaded its sports, so clicks before this wait
        // would miss it.
        Screens.waitUntil { chooser.findViewById<View>(R.id.flNation) != null }
        chooser.v<View>(R.id.flNation).performClick()
        chooser.v<View>(R.id.flLeague).performClick()
        // After a nation and a league are picked, the container lists the seeded match by both
        // team names.
        val shown = Screens.textOf(chooser.v(R.id.llContainer))
        assertTrue(shown, shown.contains("Red Lions") && shown.contains("Blue Hawks"))
    }

    // A written pick is stored as a user pick with its match: My posts shows it as a pick and opens it with the teams.
    @Test
    fun aWrittenPickShowsInMyPostsAndOpensWithItsMatch() {
        Community.signIn(standIn)
        // The register screen is started directly, without the list, so only the stored post links
        // it to My posts.
        val reg = Screens.start(PickUserRegActivity::class.java).get()
        reg.v<EditText>(R.id.etTitle).setText("Derby call")
        reg.v<EditText>(R.id.etContent).setText("Lions at home")
        reg.v<View>(R.id.flSearch).performClick()
        val seedMatch = standIn.server.list("matches")[0].asJsonObject.deepCopy()
        // Here the odds are added as a JSON array built straight from a list, which is the same
        // shape as the previous test's JsonArray.
        seedMatch.add("picks", Gson().toJsonTree(listOf(mapOf("name" to "1x2", "H" to "1.85", "D" to "3.40", "A" to "4.10"))))
        returnResult(reg, opened(reg, PickMatchActivity::class.java), Intent().putExtra("match", Gson().fromJson(seedMatch, JSMatch::class.java)).putExtra("result", "W"))
        tap(reg.v(R.id.flReg))
        Screens.waitUntil { Screens.popupMessage() != null }

        val mine = Screens.start(MyContentListActivity::class.java).get()
        val list = mine.v<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { Screens.rows(list).any { it.contains("Derby call") } }
        val row = Screens.rows(list).indexOfFirst { it.contains("Derby call") }
        // The My posts row carries the pick_title label, which marks the entry as a pick and not a
        // board post.
        assertTrue(Screens.rows(list)[row], Screens.rows(list)[row].contains(mine.getString(R.string.pick_title)))
        // Clicking flLayer on that row must open the pick detail, not a board detail.
        com.dallarex.chocspoapp.more.MoreSteps.clickRow(list, row, R.id.flLayer)
        val detail = Screens.start(PickUserDetailActivity::class.java, opened(mine, PickUserDetailActivity::class.java)).get()
        val shown = Screens.textOf(detail.v(R.id.flContainer))
        // The detail opened from My posts shows the match's teams and "Premier", so the stored
        // "games" entry is resolved back to its match.
        assertTrue(shown, shown.contains("Red Lions") && shown.contains("Blue Hawks") && shown.contains("Premier"))
    }

    // A pick cannot be sent without a title or without text.
    @Test
    fun aPickNeedsTitleAndText() {
        Community.signIn(standIn)
        val reg = Screens.start(PickUserRegActivity::class.java).get()
        val send = reg.v<View>(R.id.flReg)
        // Sending is enabled only while both the title and the text are non-empty. Clearing the
        // title after both were set disables it again.
        assertFalse(send.isEnabled)
        reg.v<EditText>(R.id.etTitle).setText("Only a title")
        assertFalse(send.isEnabled)
        reg.v<EditText>(R.id.etContent).setText("and text")
        assertTrue(send.isEnabled)
        reg.v<EditText>(R.id.etTitle).setText("")
        assertFalse(send.isEnabled)
    }

    // A comment stops at 300 letters, as its counter shows.
    @Test
    fun aCommentStopsAt300Letters() {
        Community.signIn(standIn)
        // Only a message_id is passed, and no post is seeded. The comment form needs nothing more
        // to send.
        val reg = Screens.start(PickUserReplyRegActivity::class.java, Intent(app, PickUserReplyRegActivity::class.java).putExtra("message_id", "p1")).get()
        reg.v<EditText>(R.id.etReply).setText("a".repeat(350))
        // 350 letters are typed, but the counter reads 300/300, so the input is cut at 300.
        assertEquals("300/300", Screens.textOf(reg.v(R.id.tvLength)))
        tap(reg.v(R.id.flReg))
        Screens.waitUntil { standIn.server.list("comments").size() == 1 }
        // The stored comment is also 300 letters long, so the cut text is what gets sent.
        assertEquals(300, standIn.server.list("comments")[0].asJsonObject.get("message").asString.length)
    }

    // On the detail a comment is written, edited and listed; the image opens full size; the writer deletes the pick.
    @Test
    fun detailCommentsImagesAndDelete() {
        Community.signIn(standIn)
        // userId "1001" makes the signed-in user the writer, so the detail offers delete. The
        // returned JSON gets an image before the detail opens.
        val mine = seedPost(standIn, "pick_user", "Late goals", userId = "1001", nickname = "Demo")
        mine.add("images", JsonArray().also { it.add(Gson().toJsonTree(mapOf("original" to "pick/a.jpg", "thumbnail" to "pick/a_t.jpg"))) })
        val detail = openDetail(mine)

        detail.v<View>(R.id.flAttach1).performClick()
        val image = opened(detail, ImageViewActivity::class.java)
        // The image screen receives a list whose first entry ends with the original path, not the
        // thumbnail.
        assertTrue((image.getSerializableExtra("object") as ArrayList<*>)[0].toString().endsWith("pick/a.jpg"))

        // Comment tab, then the write button.
        detail.v<View>(R.id.layout_tab_reply).v<View>(R.id.flTab).performClick()
        detail.v<View>(R.id.flReg).performClick()
        val regIntent = opened(detail, PickUserReplyRegActivity::class.java)
        val reg = Screens.start(PickUserReplyRegActivity::class.java, regIntent).get()
        reg.v<EditText>(R.id.etReply).setText("Agree on the second half")
        tap(reg.v(R.id.flReg))
        Screens.waitUntil { standIn.server.list("comments").size() == 1 }
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        returnResult(detail, regIntent, org.robolectric.Shadows.shadowOf(reg).resultIntent)
        // The comment list is the recyclerView in the second child (index 1) of flContainer. This
        // breaks if that container's children are reordered.
        val replies = (detail.v<android.view.ViewGroup>(R.id.flContainer).getChildAt(1) as android.view.ViewGroup).v<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { Screens.rows(replies).any { it.contains("Agree on the second half") } }

        // The writer's own comment: edit.
        val row = Community.laidOut(replies, 0)
        row.v<View>(R.id.flSettings).performClick()
        row.v<View>(R.id.tvEdit).performClick()
        val editIntent = opened(detail, PickUserReplyEditActivity::class.java)
        val edit = Screens.start(PickUserReplyEditActivity::class.java, editIntent).get()
        edit.v<EditText>(R.id.etReply).setText("Agree, late goals")
        tap(edit.v(R.id.flEdit))
        // The edit updates the stored comment in place at index 0.
        Screens.waitUntil { standIn.server.list("comments")[0].asJsonObject.get("message").asString == "Agree, late goals" }

        // Delete the pick: confirm, the post is gone and the screen closes.
        detail.v<View>(R.id.layout_tab_pick).v<View>(R.id.flTab).performClick()
        // The pick tab is selected first, so llSettings opens the pick's own menu.
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvDelete).performClick()
        Screens.confirmPopup()
        // Deletion sets "delete" to "Y" and keeps the record. The detail then finishes.
        Screens.waitUntil { post("p-Late-goals").get("delete").asString == "Y" }
        Screens.waitUntil { detail.isFinishing }
    }

    // Someone else's pick can be reported, not edited or deleted.
    @Test
    fun anotherUsersPickCanOnlyBeReported() {
        Community.signIn(standIn)
        // No userId is passed, so the seeded pick belongs to another user. Edit and delete then
        // start nothing and show no popup.
        val detail = openDetail(seedPost(standIn, "pick_user", "Not mine"))
        detail.v<View>(R.id.llSettings).performClick()
        detail.v<View>(R.id.tvEdit).performClick()
        detail.v<View>(R.id.tvDelete).performClick()
        assertEquals(null, org.robolectric.Shadows.shadowOf(detail).nextStartedActivity)
        assertEquals(null, Screens.popupMessage())
        detail.v<View>(R.id.tvReport).performClick()
        val report = opened(detail, com.dallarex.chocspoapp.ui.tab.common.ReportActivity::class.java)
        // The report is typed "pick_user" and carries the pick's id.
        assertEquals("pick_user", report.getStringExtra("type"))
        assertEquals("p-Not-mine", report.getStringExtra("message_id"))
    }
}
