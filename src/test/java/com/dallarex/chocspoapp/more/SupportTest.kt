/*
 * Drives the support screens under Robolectric against the rule's local server. Each test signs in
 * where it needs to, starts a screen through Screens and clicks its views. It then reads what the
 * server stored or received, or which screen was started next. An inquiry is written by calling
 * openWriteScreen and then chooseType, in that order, because the type sheet opens from the write
 * screen. Gallery and CloudGallery answer the image picker's query with one row, with and without
 * a file path, so both outcomes of attaching are covered.
 */
package com.dallarex.chocspoapp.more

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireListActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.QnaActivity
import com.dallarex.chocspoapp.ui.tab.more.SuggestActivity
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

// Notices, FAQ, the one-to-one inquiry and the suggestion box, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    /**
     * Runs the server for each test; tests seed and read its named lists (questions, events,
     * suggestions) and its received requests.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Opens the inquiry list, taps its write button and waits for the start intent. It then starts
     * InquireActivity from that same intent, so any extras the list put on it reach the write
     * screen. The class check fails at once if the button led somewhere else.
     */
    private fun openWriteScreen(): InquireActivity {
        val list = Screens.start(InquireListActivity::class.java).get()
        list.findViewById<View>(R.id.flWrite)!!.performClick()
        var started: Intent? = null
        Screens.waitUntil { shadowOf(list).nextStartedActivity?.also { started = it } != null }
        assertEquals(InquireActivity::class.java.name, started!!.component!!.className)
        return Screens.start(InquireActivity::class.java, started!!).get()
    }

    // Picks the first inquiry type in the bottom sheet the type field opens.
    private fun chooseType(screen: InquireActivity) {
        screen.findViewById<View>(R.id.flType)!!.performClick()
        // Among all shown dialogs, last takes the most recently shown one that holds llContainer.
        // Its first child's llLayer is the first type, which the send test expects to reach the
        // server as Account.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.llContainer) != null }.findViewById<ViewGroup>(R.id.llContainer)!!
        sheet.getChildAt(0).findViewById<View>(R.id.llLayer)!!.performClick()
    }

    @Test
    fun anInquiryIsSentAndListed() {
        // Sign-in comes first because the sent inquiry carries the signed-in user's id, which is
        // checked as 1001 below.
        Screens.signIn(standIn)
        val screen = openWriteScreen()
        chooseType(screen)
        screen.findViewById<EditText>(R.id.etTitle)!!.setText("Points missing")
        screen.findViewById<EditText>(R.id.etContent)!!.setText("Yesterday's attendance points did not arrive.")
        // Tapped only after type, title and text are all set, since the button stays disabled
        // otherwise (see anInquiryNeedsTypeTitleAndText).
        screen.findViewById<View>(R.id.flReg)!!.performClick()

        // Waits until the server has stored the question before reading its fields.
        Screens.waitUntil { standIn.server.list("questions").size() == 1 }
        val sent = standIn.server.list("questions")[0].asJsonObject
        assertEquals("Account", sent.get("type").asString)
        assertEquals("1001", sent.get("user_id").asString)

        // Listed back on the inquiry list (the row itself needs the list's layout manager from the layout).
        val list = Screens.start(InquireListActivity::class.java).get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // This is a newly started list screen, so the count of 1 can only come from fetching the
        // stored question.
        Screens.waitUntil { list.adapter?.itemCount == 1 }
    }

    // The phone's gallery: the picked image's row with its file path.
    open class Gallery : ContentProvider() {
        /**
         * Open so that CloudGallery can return no path. The file name matches the one
         * anInquiryWithAnImageUploadsItFirst writes into cacheDir, so the reported path exists.
         */
        open fun path(): String? = File(context!!.cacheDir, "inquiry-photo.jpg").path
        /**
         * Every query, whatever its uri or projection, gets the same single row, with only the
         * DATA column holding path().
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf<Any?>(path())) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun anInquiryWithAnImageUploadsItFirst() {
        Screens.signIn(standIn)
        // Registers Gallery under authority gallery.test, so the content uri handed back as the
        // picker's result resolves to it.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        // Writes the file that Gallery reports, so the upload has bytes to read; its name is what
        // the upload body is checked for.
        File(RuntimeEnvironment.getApplication().cacheDir, "inquiry-photo.jpg").writeText("image bytes")
        val screen = openWriteScreen()
        chooseType(screen)
        screen.findViewById<EditText>(R.id.etTitle)!!.setText("Screenshot")
        screen.findViewById<EditText>(R.id.etContent)!!.setText("The store shows an error.")

        val attach = screen.findViewById<ViewGroup>(R.id.llContainer)!!
        // The last child of llContainer is the add tile; tapping it starts the image picker for a
        // result.
        attach.getChildAt(attach.childCount - 1).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        // Hands the picker's result straight back to the screen, as a user's pick would, with a
        // uri on the registered authority.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))
        assertEquals(2, attach.childCount) // the picked image, then the add tile
        screen.findViewById<View>(R.id.flReg)!!.performClick()

        Screens.waitUntil { standIn.server.list("questions").size() == 1 }
        // The question is waited for first, so by now the upload is among the received requests.
        // single also fails unless exactly one request went to the board image path.
        val upload = standIn.server.received.single { it.path == "/contents/v1/img/upload/board" }
        assertTrue(upload.body.contains("inquiry-photo.jpg"))
        assertEquals("Screenshot", standIn.server.list("questions")[0].asJsonObject.get("title").asString)
    }

    // A cloud or photo-picker image: its row has no file path.
    class CloudGallery : Gallery() {
        /**
         * A null DATA value is the case under test.
         */
        override fun path(): String? = null
    }

    @Test
    fun anImageWithoutAFilePathIsNotAttached() {
        Screens.signIn(standIn)
        Robolectric.setupContentProvider(CloudGallery::class.java, "cloud.test")
        val screen = openWriteScreen()
        val attach = screen.findViewById<ViewGroup>(R.id.llContainer)!!
        attach.getChildAt(attach.childCount - 1).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        // Same pick flow as the upload test, but the returned row has no path, so the pick is
        // dropped and the write screen stays open.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://cloud.test/images/1")))
        assertEquals(1, attach.childCount) // only the add tile
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anAnsweredInquiryShowsItsAnswerAndImages() {
        Screens.signIn(standIn)
        Screens.serverInfo(standIn)
        // Seeds an answered question owned by user 1001, with one image that has an original and a
        // thumbnail path.
        standIn.server.list("questions").add(JsonParser.parseString(
            """{"user_id":"1001","insert_dt":"20261201100000","type":"Account","read":"N","title":"Points","content":"Points missing",
            "images":[{"original":"board/1.jpg","thumbnail":"board/1_t.jpg"}],"message_id":"q1",
            "answer":"Y","answer_content":"We added the points.","answer_insert_dt":"20261202100000"}"""))
        val screen = Screens.start(InquireListActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter?.itemCount == 1 }

        // clickRow returns the tapped row, which then shows the answer block and its text.
        val row = MoreSteps.clickRow(list, 0, R.id.flLayer)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llAnswer)!!.visibility)
        assertEquals("We added the points.", row.findViewById<TextView>(R.id.tvAnswer)!!.text.toString())
        row.findViewById<ViewGroup>(R.id.llImage)!!.getChildAt(0).performClick()
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the original and not the thumbnail: board/1_t.jpg would not end with
        // board/1.jpg.
        assertTrue(viewer.getStringArrayListExtra("object")!!.single().endsWith("board/1.jpg"))
    }

    @Test
    fun anInquiryNeedsTypeTitleAndText() {
        Screens.signIn(standIn)
        val screen = openWriteScreen()
        val send = screen.findViewById<View>(R.id.flReg)!!

        // Title and text alone leave send disabled. Choosing the type enables it, and clearing the
        // text disables it again, so the button follows all three fields and not just the last one
        // edited.
        screen.findViewById<EditText>(R.id.etTitle)!!.setText("Title")
        screen.findViewById<EditText>(R.id.etContent)!!.setText("Text")
        assertFalse(send.isEnabled)
        chooseType(screen)
        assertTrue(send.isEnabled)
        screen.findViewById<EditText>(R.id.etContent)!!.setText("")
        assertFalse(send.isEnabled)
    }

    @Test
    fun noticesAndTheirEventLinkOpenTheirPages() {
        Screens.serverInfo(standIn)
        // Adds one event of category notice, whose target_url is absolute. Together with the
        // notice the server already has, the list reaches 2 rows.
        standIn.server.list("events").add(JsonParser.parseString(
            """{"category":"notice","url":"/event/2.png","name":"inner_browser","target_url":"https://example.com/event/2","text":"Event"}"""))
        val screen = Screens.start(NoticeActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter?.itemCount == 2 }

        // Row 1 is the plain notice. Its relative url reaches WebViewActivity with the server's
        // origin put in front, together with the notice's title.
        MoreSteps.clickRow(list, 1, R.id.flLayer)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("Welcome to the app", page.getStringExtra("title"))
        assertEquals("http://127.0.0.1/notice/1", page.getStringExtra("target_url"))

        // Row 0 carries the event; its promotion view opens the event's target_url unchanged.
        MoreSteps.clickRow(list, 0, R.id.flPromotion)
        assertEquals("https://example.com/event/2", shadowOf(screen).nextStartedActivity.getStringExtra("target_url"))
    }

    @Test
    fun faqEntriesOpenTheirAnswer() {
        Screens.serverInfo(standIn)
        // Overrides the server's answer to the FAQ list request, keyed by method and path, with
        // one entry whose url is relative.
        standIn.server.db.getAsJsonObject("responses").add("GET /board/v1/etc/qna/list", JsonParser.parseString(
            """{"list":[{"subject":"How do I earn points?","url":"/faq/1","insert_dt":"20261201000000","type":"faq"}]}"""))
        val screen = Screens.start(QnaActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits on row text rather than a count, since the row must come from the overridden
        // response.
        Screens.waitUntil { Screens.rows(list).any { "How do I earn points?" in it } }

        MoreSteps.clickRow(list, 0, R.id.flLayer)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals("How do I earn points?", page.getStringExtra("title"))
        // As with notices, the relative url /faq/1 gets the server's origin in front.
        assertEquals("http://127.0.0.1/faq/1", page.getStringExtra("target_url"))
    }

    @Test
    fun aSuggestionNeedsAChoiceAndAValidEmailAndIsSent() {
        Screens.signIn(standIn)
        val screen = Screens.start(SuggestActivity::class.java).get()
        val send = screen.findViewById<View>(R.id.flReg)!!
        screen.findViewById<EditText>(R.id.etEmail)!!.setText("demo@example.com")
        // A valid email alone leaves send disabled, because a choice is also needed.
        assertFalse(send.isEnabled)
        screen.findViewById<View>(R.id.tvUI)!!.performClick()
        // With a choice made, the email decides: an address without a domain suffix keeps the
        // button off.
        screen.findViewById<EditText>(R.id.etEmail)!!.setText("demo@example")
        assertFalse(send.isEnabled)
        screen.findViewById<EditText>(R.id.etEmail)!!.setText("demo@example.com")
        // Only a choice together with a well-formed email enables sending.
        assertTrue(send.isEnabled)
        send.performClick()

        // The stand-in makes its "suggestions" list on first use: polling it while the request is served could make a
        // second list that hides the stored one. The screen's popup comes after the server's answer: read it then.
        Screens.waitUntil { Screens.popupMessage() == screen.getString(R.string.popup_suggest_reg_ok) }
        val sent = standIn.server.list("suggestions")[0].asJsonObject
        assertEquals("demo@example.com", sent.get("email").asString)
        assertEquals("1001", sent.get("user_id").asString)
        // The first suggest entry's answer list holds the chosen option's label text, here the
        // inconvenience UI string.
        val answers = sent.getAsJsonArray("suggest")[0].asJsonObject.getAsJsonArray("answer").map { it.asString }
        assertEquals(listOf(screen.getString(R.string.suggest_inconvenience_ui)), answers)
    }
}
