/*
 * Opens ReportActivity the way the detail screens do, picks a reason and taps send. It then checks
 * the request the test server received and the result the screen returned. The type extra alone
 * decides which address the report goes to; the writer's nickname and id are always Rival and
 * 2002. Sending is enabled only once a reason is chosen, and for "other" only after text is typed.
 */
package com.dallarex.chocspoapp.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.community.Community.requests
import com.dallarex.chocspoapp.community.Community.tap
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.ReportActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Reporting a post, a comment, a match comment, a pick or a pick comment.
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @get:Rule
    val standIn = StandInServerRule()

    // Opened as the detail views open it.
    private fun open(type: String, messageId: String = "m9"): ReportActivity {
        // message_id defaults to m9, which the tests later look for in the sent body.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("message_id", messageId).putExtra("nickname", "Rival").putExtra("user_id", "2002").putExtra("type", type)
        return Screens.start(ReportActivity::class.java, intent).get()
    }

    // A pick reported for abuse reaches the server with its reason; the done popup closes the screen with a result.
    @Test
    fun aPickIsReportedWithItsReason() {
        Community.signIn(standIn)
        val report = open("pick_user")
        assertTrue(Screens.textOf(report.v(R.id.tvWriter)).contains("Rival"))
        report.v<View>(R.id.llAbuse).performClick()
        tap(report.v(R.id.flReg))
        Screens.waitUntil { Screens.popupMessage() != null }
        // single fails if the report was sent zero times or several times; the body is parsed as
        // JSON so its fields can be read.
        val sent = JsonParser.parseString(requests(standIn, "/board/v1/pick/user/report").single().body).asJsonObject
        assertEquals("m9", sent.get("message_id").asString)
        // user_id is the reporter, the signed-in 1001, not the writer 2002 passed in the Intent.
        assertEquals("1001", sent.get("user_id").asString)
        // The reason is sent as the app's own string for abuse, first in the reasons array.
        assertEquals(report.getString(R.string.report_reason_abuse), sent.getAsJsonArray("reasons")[0].asString)
        Screens.confirmPopup()
        // After the done popup is confirmed, the screen's result is RESULT_OK and it carries the
        // reported type back.
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        assertEquals("pick_user", shadowOf(report).resultIntent.getStringExtra("type"))
    }

    // Each kind of content is reported to its own address.
    @Test
    fun eachKindGoesToItsOwnAddress() {
        Community.signIn(standIn)
        // Maps each type extra to the path its report must reach. Each pass opens a fresh screen
        // with the illegal reason and waits until exactly one request to that path is recorded.
        mapOf("hit_board" to "/board/v1/free/report", "hit_board_comment" to "/board/v1/free/comment/report",
            "game" to "/board/v1/game/report", "pick_user_comment" to "/board/v1/pick/user/report/comment").forEach { (type, path) ->
            val report = open(type)
            report.v<View>(R.id.llIllegal).performClick()
            tap(report.v(R.id.flReg))
            Screens.waitUntil { requests(standIn, path).size == 1 }
        }
    }

    // No reason, or "other" without text, cannot be sent; a server error shows its code.
    @Test
    fun aReportNeedsAReasonAndShowsServerErrors() {
        Community.signIn(standIn)
        val report = open("pick_user")
        val send = report.v<View>(R.id.flReg)
        assertFalse(send.isEnabled)
        report.v<View>(R.id.llEtc).performClick()
        // Choosing "other" shows the text input, but send stays disabled until the input has text.
        assertEquals(View.VISIBLE, report.v<View>(R.id.llEtcInput).visibility)
        assertFalse(send.isEnabled)
        report.v<EditText>(R.id.etEtc).setText("Spam links")
        assertTrue(send.isEnabled)

        // failNext makes the next request to that path answer 500, and the popup shows a code that
        // ends in that status.
        standIn.server.failNext("/board/v1/pick/user/report", 500)
        send.performClick()
        Screens.waitUntil { Screens.popupMessage()?.contains("[P-2-500]") == true }
    }
}
