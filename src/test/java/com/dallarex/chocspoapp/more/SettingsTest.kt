/*
 * Covers the settings screen and the screens it opens, under Robolectric against
 * StandInServerRule's server. signIn signs in the seed user 1001 and sets that user's password on
 * the server record. seedUser reads the same record back, so tests can check what the server kept
 * after a change. open taps a settings row, checks the queued intent and starts that screen with
 * it, while type fills an EditText by id. Requests finish asynchronously, so most checks wait for
 * a popup message or a server record; enterAdmin drives the hidden number pad dialog that guards
 * the admin tools.
 */
package com.dallarex.chocspoapp.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.admin.AIReportViewsActivity
import com.dallarex.chocspoapp.ui.tab.admin.AdminActivity
import com.dallarex.chocspoapp.ui.tab.admin.AutoFanPostActivity
import com.dallarex.chocspoapp.ui.tab.admin.MatchChooserActivity
import com.dallarex.chocspoapp.http.json.JSMatch
import com.google.gson.Gson
import com.dallarex.chocspoapp.ui.tab.more.settings.AlarmSettingActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePhoneActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePhoneCertActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePwdActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.SettingsActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.VersionActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.WithdrawActivity
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The settings screen (password, withdrawal, sign-out) and the hidden admin tools behind it.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Null once user 1001 is gone, as after a withdrawal.
     */
    private fun seedUser() = standIn.server.list("users").map { it.asJsonObject }.firstOrNull { it.get("user_id").asString == "1001" }

    // Signed in as the seed user, whose password now passes the app's format rule.
    private fun signIn() {
        Screens.signIn(standIn)
        // The server record is where the change and withdrawal tests check the password.
        seedUser()!!.addProperty("password", "Demo1234!")
    }

    private fun settings() = Screens.start(SettingsActivity::class.java).get()

    // Taps a settings row and starts the screen it opened.
    private fun <T : Activity> open(from: Activity, row: Int, type: Class<T>): T {
        // Rows share an inner llLayer id, so the click target is looked up inside the row's own
        // view.
        from.findViewById<View>(row)!!.findViewById<View>(R.id.llLayer)!!.performClick()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Screens.start(type, next).get()
    }

    /**
     * setText fires the field's text watchers, which is how the screens below enable or disable
     * their buttons.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun turningAllPushAlarmsOffIsSentAndKept() {
        signIn()
        Screens.deviceId()
        val screen = open(settings(), R.id.layout_alarm, AlarmSettingActivity::class.java)
        // ivAll switches every push alarm at once.
        screen.findViewById<View>(R.id.ivAll)!!.performClick()

        // The kept state is polled in Storage, where the user info's total becomes N.
        Screens.waitUntil { Storage.instance.userInfo!!.total == "N" }
        // last picks the newest fcm request if several were sent.
        val sent = standIn.server.received.last { it.path == "/user/v1/fcm" }
        val body = com.google.gson.JsonParser.parseString(sent.body).asJsonObject
        assertEquals("1001", body.get("user_id").asString)
        assertEquals("N", body.get("total").asString)
        // The answer's popup confirms the change with its time.
        Screens.waitUntil { Screens.popupMessage() != null }
        // Formatting the message with an empty argument gives its fixed prefix, so startsWith
        // ignores the time that follows.
        assertTrue(Screens.popupMessage()!!.startsWith(String.format(screen.getString(R.string.popup_alarm_reject_descr), "")))
    }

    @Test
    fun thePasswordIsChangedAfterTheCurrentOneIsConfirmed() {
        signIn()
        val screen = open(settings(), R.id.layout_password, ChangePwdActivity::class.java)
        val done = screen.findViewById<View>(R.id.flComplete)!!
        screen.type(R.id.etPassword, "Demo1234!")
        screen.type(R.id.etNewPassword, "Next5678!")
        // A repeat that differs by one character keeps the button disabled until the matching
        // repeat is typed.
        screen.type(R.id.etNewPasswordRe, "Next5678?")
        assertFalse(done.isEnabled)
        screen.type(R.id.etNewPasswordRe, "Next5678!")
        assertTrue(done.isEnabled)
        done.performClick()

        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals(screen.getString(R.string.popup_change_password_ok), Screens.popupMessage())
        // The server record now holds the new password.
        assertEquals("Next5678!", seedUser()!!.get("password").asString)
    }

    @Test
    fun aWrongCurrentPasswordChangesNothing() {
        signIn()
        // Opened directly, as the path through the settings row is covered above.
        val screen = Screens.start(ChangePwdActivity::class.java).get()
        screen.type(R.id.etPassword, "Wrong123!")
        screen.type(R.id.etNewPassword, "Next5678!")
        screen.type(R.id.etNewPasswordRe, "Next5678!")
        screen.findViewById<View>(R.id.flComplete)!!.performClick()

        Screens.waitUntil { Screens.popupMessage() != null }
        // Only the tag at the start of the message is fixed.
        assertTrue(Screens.popupMessage()!!.startsWith("[CPWD-1-352]"))
        assertEquals("Demo1234!", seedUser()!!.get("password").asString)
    }

    @Test
    fun thePhoneNumberIsChangedWithTheCodeSentToIt() {
        signIn()
        val screen = Screens.start(ChangePhoneActivity::class.java).get()
        // Ten digits are typed; the server keeps the issued code under 01098765432, the number
        // with a leading 0.
        screen.type(R.id.etPhone, "1098765432")
        screen.findViewById<View>(R.id.flNext)!!.performClick()
        var next: Intent? = null
        // The next screen starts only after the server answers, so the queue is polled and the
        // intent kept in next.
        Screens.waitUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(ChangePhoneCertActivity::class.java.name, next!!.component!!.className)

        val cert = Screens.start(ChangePhoneCertActivity::class.java, next!!).get()
        // The code typed is the one the server issued for that number.
        cert.type(R.id.etCertKey, standIn.server.issuedCodes["01098765432"]!!)
        cert.findViewById<View>(R.id.flNext)!!.performClick()
        // Success is seen on the server record, not on screen.
        Screens.waitUntil { seedUser()!!.get("phone_num").asString == "01098765432" }
    }

    @Test
    fun withdrawingNeedsConsentAndTheRightPassword() {
        signIn()
        val from = settings()
        from.findViewById<View>(R.id.tvWithdraw)!!.performClick()
        Screens.confirmPopup() // the warning about the 500 points that are lost
        val next = shadowOf(from).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, next.component!!.className)
        val screen = Screens.start(WithdrawActivity::class.java, next).get()
        val withdraw = screen.findViewById<View>(R.id.flWithdraw)!!

        screen.type(R.id.etPassword, "Wrong123!")
        // The withdraw button stays disabled until tvAgree is tapped, whatever the password.
        assertFalse(withdraw.isEnabled)
        screen.findViewById<View>(R.id.tvAgree)!!.performClick()
        assertTrue(withdraw.isEnabled)
        withdraw.performClick()
        Screens.waitUntil { Screens.popupMessage() != null }
        // A wrong password gives an error popup and the user record stays.
        assertTrue(Screens.popupMessage()!!.startsWith("[W-1-354]"))
        assertTrue(seedUser() != null)

        // The error popup is dismissed before the retry.
        Screens.confirmPopup()
        screen.type(R.id.etPassword, "Demo1234!")
        // Lets pending main-looper work run before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        withdraw.performClick()
        Screens.waitUntil { Screens.popupMessage() == screen.getString(R.string.popup_withdraw_complete) }
        // Withdrawal removes user 1001 from the server's users list.
        assertNull(seedUser())
    }

    @Test
    fun theTermsAndANewerVersionOpenTheirPages() {
        Screens.serverInfo(standIn)
        // The stored server info is edited before settings() starts, so the screen reads the new
        // latest version.
        Storage.instance.serverRes!!.version.aos.latest = "1.0.1"
        val screen = settings()
        val terms = open(screen, R.id.layout_policy, WebViewActivity::class.java).intent
        // The terms url is the server's domain joined with the Android service_terms path.
        assertEquals(Storage.instance.serverRes!!.domain + Storage.instance.serverRes!!.path.aos.service_terms, terms.getStringExtra("target_url"))
        open(screen, R.id.layout_version, VersionActivity::class.java)
    }

    @Test
    fun signingOutForgetsTheAccount() {
        signIn()
        val screen = settings()
        // Sign-out asks first; confirming clears the stored user info.
        screen.findViewById<View>(R.id.layout_logout)!!.findViewById<View>(R.id.llLayer)!!.performClick()
        Screens.confirmPopup()
        assertNull(Storage.instance.userInfo)
    }

    // Seven quick taps on the hidden icon, then the code typed on the number pad and confirmed.
    private fun enterAdmin(screen: SettingsActivity, code: String) {
        val icon = screen.findViewById<View>(R.id.ivDevelop)!!
        // Seven taps in a row open the number pad dialog.
        repeat(7) { icon.performClick() }
        // The last shown dialog holding a numberView is taken, so a pad left from an earlier
        // attempt does not match.
        val pad = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.numberView) != null }
            .findViewById<ViewGroup>(R.id.numberView)!!
        // Every child of the pad is read as a TextView key; the cast fails if the layout holds any
        // other view.
        val keys = (0 until pad.childCount).map { pad.getChildAt(it) as TextView }
        (code + "R").forEach { c -> keys.first { it.text.toString() == if (c == 'R') "RIGHT" else c.toString() }.performClick() }
    }

    @Test
    fun theAdminToolsOpenOnlyWithTheirCode() {
        signIn()
        val screen = settings()
        enterAdmin(screen, "1234")
        // A wrong code starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        enterAdmin(screen, "3125")
        val next = shadowOf(screen).nextStartedActivity
        // The right code opens AdminActivity.
        assertEquals(AdminActivity::class.java.name, next.component!!.className)

        val admin = Screens.start(AdminActivity::class.java, next).get()
        admin.findViewById<View>(R.id.flFanPost)!!.performClick()
        assertEquals(AutoFanPostActivity::class.java.name, shadowOf(admin).nextStartedActivity.component!!.className)
        admin.findViewById<View>(R.id.flAIReport)!!.performClick()
        assertEquals(AIReportViewsActivity::class.java.name, shadowOf(admin).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAutoFanPostIsWrittenOnTheChosenMatch() {
        signIn()
        val screen = Screens.start(AutoFanPostActivity::class.java).get()
        val send = screen.findViewById<View>(R.id.flReg)!!
        screen.findViewById<View>(R.id.flMatch)!!.performClick()
        // The match is picked through a screen started for a result.
        val chooser = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MatchChooserActivity::class.java.name, chooser.component!!.className)
        // The first seeded match is turned into a JSMatch and handed back as RESULT_OK in the
        // "match" extra.
        val match = Gson().fromJson(standIn.server.list("matches")[0], JSMatch::class.java)
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("match", match))
        // The post text is cleared, so the send button is off before generating.
        screen.findViewById<EditText>(R.id.etPost)!!.setText("")
        assertFalse(send.isEnabled)

        // Generating fills the post and enables sending.
        screen.findViewById<View>(R.id.flGenerate)!!.performClick()
        assertTrue(send.isEnabled)
        send.performClick()
        // The reply lands in the server's match_replies under the chosen game, g1.
        Screens.waitUntil { standIn.server.list("match_replies").size() == 1 }
        val reply = standIn.server.list("match_replies")[0].asJsonObject
        assertEquals("g1", reply.get("game_id").asString)
        // The message sent is the generated text left in etPost.
        assertEquals(screen.findViewById<EditText>(R.id.etPost)!!.text.toString(), reply.get("message").asString)
        // The screen's confirmation (left unwaited, it would show over the next test's screen).
        Screens.waitUntil { Screens.popupMessage() == screen.getString(R.string.popup_match_reply_reg_ok) }
    }
}
