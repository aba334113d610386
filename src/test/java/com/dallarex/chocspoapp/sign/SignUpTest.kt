/*
 * Drives sign-up under Robolectric from the sign-in screen through terms, phone and SMS code,
 * account and e-mail code, profile, and welcome. toAccount holds the walk up to the account
 * screen. The tests check how each screen gates its Next button, the server's error messages, and
 * what the server stores. Storage.signUpReq carries the request across screens: it is set once the
 * policy screen starts and cleared once the complete screen starts. Tests that open later screens
 * directly therefore start the policy screen first.
 */
package com.dallarex.chocspoapp.sign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.sign.SignSteps.certify
import com.dallarex.chocspoapp.sign.SignSteps.next
import com.dallarex.chocspoapp.sign.SignSteps.sent
import com.dallarex.chocspoapp.sign.SignSteps.tap
import com.dallarex.chocspoapp.sign.SignSteps.type
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.sign.SignUpAccountActivity
import com.dallarex.chocspoapp.ui.sign.SignUpAccountCertActivity
import com.dallarex.chocspoapp.ui.sign.SignUpCompleteActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPhoneActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPhoneCertActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPolicyActivity
import com.dallarex.chocspoapp.ui.sign.SignUpProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

// Sign-up from the sign-in screen: terms, phone and its SMS code, account and e-mail code, profile, complete.
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun signedOut() {
        Screens.signOut()
        Screens.serverInfo(standIn)
    }

    // Terms -> phone -> SMS code: the account screen.
    private fun toAccount(phoneDigits: String): SignUpAccountActivity {
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.tvSignUp)
        val policy = next(signIn, SignUpPolicyActivity::class.java)
        // The service-terms link opens WebViewActivity with the policy URL under "target_url".
        tap(policy, R.id.tvServiceDetail)
        val terms = shadowOf(policy).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals(com.dallarex.chocspoapp.utils.ChocComm.policyUrl(), terms.getStringExtra("target_url"))
        // Next stays disabled until the terms are agreed.
        assertFalse("terms not agreed yet", policy.findViewById<View>(R.id.flNext)!!.isEnabled)
        tap(policy, R.id.tvAgree)
        SignSteps.korean(policy)
        tap(policy, R.id.flNext)
        val phone = next(policy, SignUpPhoneActivity::class.java)
        type(phone, R.id.etPhone, phoneDigits)
        tap(phone, R.id.flNext)
        val cert = next(phone, SignUpPhoneCertActivity::class.java)
        // The digits are typed without the leading 0, and the server keys the code by the full
        // number. For example, "1098765432" becomes "01098765432", which is also the phone_num
        // stored later.
        certify(cert, standIn, "0$phoneDigits")
        return next(cert, SignUpAccountActivity::class.java)
    }

    /**
     * The e-mail error view under the ID field on the account screen.
     */
    private fun idError(account: Activity) = account.findViewById<TextView>(R.id.tvIdError)!!

    // Every step through to the welcome screen; the new account then signs in with its password.
    @Test
    fun aNewAccountSignsUpAndCanSignIn() {
        val account = toAccount("1098765432")
        type(account, R.id.etId, "new@example.com")
        // The e-mail check answers asynchronously; the test waits for the error view to turn
        // enabled before going on.
        Screens.waitUntil { idError(account).isEnabled }
        type(account, R.id.etPassword, "abcd123!")
        type(account, R.id.etPasswordRe, "abcd123!")
        tap(account, R.id.flNext)
        val emailCert = next(account, SignUpAccountCertActivity::class.java)
        certify(emailCert, standIn, "new@example.com")

        val profile = next(emailCert, SignUpProfileActivity::class.java)
        // A temporary file with a few bytes serves as the picked photo.
        val photo = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // Registers PickedImages under "picked.images" so the content URI below resolves. Its
        // "path" query names the temporary file.
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        tap(profile, R.id.flProfile)
        val gallery = shadowOf(profile).nextStartedActivity
        // The profile button starts a gallery pick; the test returns the content URI as the picked
        // image.
        assertEquals(Intent.ACTION_PICK, gallery.action)
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.images/1?path=" + photo.path)))
        type(profile, R.id.etNickname, "Newbie")
        // The message shows for an available nickname as well, so its visibility alone marks that
        // the check answered.
        Screens.waitUntil { profile.findViewById<View>(R.id.tvNicknameError)!!.visibility == View.VISIBLE } // the server's check
        tap(profile, R.id.flSignUp)
        val complete = next(profile, SignUpCompleteActivity::class.java)
        assertTrue(complete.findViewById<TextView>(R.id.tvWelcome)!!.text.contains("Newbie"))

        // The server's new user carries the nickname and the full phone number. Its user_id is the
        // one signed in, and exactly one profile image upload went to that id.
        val stored = SignSteps.user(standIn, "new@example.com")!!
        assertEquals("Newbie", stored.get("nickname").asString)
        assertEquals("01098765432", stored.get("phone_num").asString)
        val newId = stored.get("user_id").asString
        assertEquals(newId, Storage.instance.userInfo!!.user_id)
        assertEquals(1, sent(standIn, "/contents/v1/img/upload/profile/$newId").size)

        Screens.signOut()
        // Signing in with the chosen password proves the password was stored.
        assertTrue(SignSteps.signInWith("new@example.com", "abcd123!"))
        assertEquals(newId, Storage.instance.userInfo!!.user_id)
    }

    // The phone screen's country-code sheet: each row is a finger high, and a tap on it picks its code.
    @Test
    fun aTappedCountryRowPicksItsCode() {
        val phone = Screens.start(SignUpPhoneActivity::class.java).get()
        tap(phone, R.id.flCode)
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet is a dialog; running the looper lays out its rows before they are measured.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val first = sheet.findViewById<LinearLayout>(R.id.llContainer)!!.getChildAt(0)
        assertEquals("+376 Andorra", Screens.textOf(first).trim())
        val row = first.findViewById<View>(R.id.llNation)!!
        // 48 dp converted to pixels through the screen density. For example, at density 1 the row
        // needs at least 48 px, and at density 2 at least 96 px.
        assertTrue("row height ${row.height}", row.height >= 48 * phone.resources.displayMetrics.density)
        // Down and up are sent at the row's centre, in window coordinates, through the dialog's
        // decor view, so the real touch path runs rather than a direct click.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            sheet.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("+376", phone.findViewById<TextView>(R.id.tvCode)!!.text.toString())
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val policy = Screens.start(SignUpPolicyActivity::class.java).get()
        tap(policy, R.id.tvAgree)
        SignSteps.korean(policy)
        tap(policy, R.id.flNext)
        val phone = next(policy, SignUpPhoneActivity::class.java)
        type(phone, R.id.etPhone, "1055556666")
        tap(phone, R.id.flNext)
        val cert = next(phone, SignUpPhoneCertActivity::class.java)
        // Same wrap as in the e-mail case: the issued code plus one, modulo 1000000, padded back
        // to six digits, so it never equals the issued code.
        val wrong = ((standIn.server.issuedCodes["01055556666"]!!.toInt() + 1) % 1000000).toString().padStart(6, '0')
        type(cert, R.id.etCertKey, wrong)
        tap(cert, R.id.flNext)
        Screens.waitUntil { Screens.popupMessage() != null }

        // The popup shows the phone step's prefix before the server's message, and no screen is
        // started.
        assertEquals("[PC-1-400] The code does not match.", Screens.popupMessage())
        assertNull(shadowOf(cert).nextStartedActivity)
    }

    @Test
    fun aTakenEmailAndAMalformedPasswordKeepNextDisabled() {
        val account = toAccount("1011112222")
        type(account, R.id.etId, "demo@example.com")
        // Waits for the server's answer that the e-mail is taken.
        Screens.waitUntil { idError(account).text.toString() == "The e-mail is already in use." }
        // A password of letters only brings up the password error.
        type(account, R.id.etPassword, "abcdefgh")
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.tvPasswordError)!!.visibility)
        type(account, R.id.etPassword, "abcd123!")
        type(account, R.id.etPasswordRe, "abcd123!")
        // Even with a valid, matching password, the taken e-mail keeps Next disabled, and no
        // e-mail code was ever requested.
        assertFalse("the e-mail is taken", account.findViewById<View>(R.id.flNext)!!.isEnabled)
        assertTrue(sent(standIn, "/user/v2/send_auth_code/email").isEmpty())
    }

    @Test
    fun aTakenNicknameBlocksSignUp() {
        Screens.start(SignUpPolicyActivity::class.java) // starts the sign-up's request
        val profile = Screens.start(SignUpProfileActivity::class.java).get()
        type(profile, R.id.etNickname, "Demo")
        Screens.waitUntil { profile.findViewById<TextView>(R.id.tvNicknameError)!!.text.toString() == "The nickname is already in use." }
        // A taken nickname keeps the sign-up button disabled.
        assertFalse(profile.findViewById<View>(R.id.flSignUp)!!.isEnabled)
    }

    // Turning the phone on the welcome screen keeps the welcome (the sign-up's request is already cleared).
    @Test
    fun theWelcomeSurvivesRotation() {
        Screens.start(SignUpPolicyActivity::class.java) // starts the sign-up's request
        // The welcome's name is set on the request that the policy screen started.
        Storage.instance.signUpReq!!.nickname = "Newbie"
        val complete = Screens.start(SignUpCompleteActivity::class.java)
        // Starting the complete screen has already cleared signUpReq.
        assertNull(Storage.instance.signUpReq)
        // After recreation the request is gone, so the welcome must keep the name some other way.
        complete.recreate()
        assertTrue(complete.get().findViewById<TextView>(R.id.tvWelcome)!!.text.contains("Newbie"))
    }
}
