/*
 * Drives the account-recovery screens under Robolectric against the rule's server: finding the ID
 * from a phone number, and resetting the password after an e-mail code. Each test starts signed
 * out and walks the screens from the sign-in screen with the shared SignSteps helpers. It then
 * checks what a screen shows, which screen is started next, and what the server or Storage holds.
 * findId and toReset hold the common walks, so each test begins at the step it is about.
 */
package com.dallarex.chocspoapp.sign

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.sign.SignSteps.certify
import com.dallarex.chocspoapp.sign.SignSteps.next
import com.dallarex.chocspoapp.sign.SignSteps.tap
import com.dallarex.chocspoapp.sign.SignSteps.type
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import network.ServerConfig
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.account.FindIdActivity
import com.dallarex.chocspoapp.ui.account.FindIdCertActivity
import com.dallarex.chocspoapp.ui.account.FindIdResultActivity
import com.dallarex.chocspoapp.ui.account.FindPwdActivity
import com.dallarex.chocspoapp.ui.account.FindPwdEmailActivity
import com.dallarex.chocspoapp.ui.account.FindPwdEmailCertActivity
import com.dallarex.chocspoapp.ui.account.ResetPwdActivity
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Finding the ID by phone, finding and resetting the password by e-mail.
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit 4 builds a new test instance, and so a new rule, for every test. The tests read its
     * server for issued codes and stored users.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * A clean start matters because the reset test asserts which user Storage holds afterwards.
     */
    @Before
    fun signedOut() = Screens.signOut()

    // Sign-in screen "forgot ID" -> phone -> its code: the result screen.
    private fun findId(phone: String): FindIdResultActivity {
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.tvFindId)
        val find = next(signIn, FindIdActivity::class.java)
        type(find, R.id.etPhone, phone)
        tap(find, R.id.flNext)
        val cert = next(find, FindIdCertActivity::class.java)
        // certify is given the same number typed on the phone screen. The server keys its issued
        // codes by the number or e-mail they were sent to, as the wrong-code test reads them.
        certify(cert, standIn, phone)
        return next(cert, FindIdResultActivity::class.java)
    }

    // The phone's certification shows the account's ID.
    @Test
    fun theIdIsFoundByPhone() {
        val result = findId("01012345678")
        // The expected text comes from the same string resource the screen uses, so the check does
        // not depend on wording.
        assertEquals(result.getString(R.string.find_id_result_joined), result.findViewById<TextView>(R.id.tvResult)!!.text.toString())
        // textOf gathers all text under the container; the found account's e-mail must be among
        // it.
        assertTrue(Screens.textOf(result.findViewById(R.id.llContainer)!!).contains("demo@example.com"))
    }

    @Test
    fun aPhoneWithNoAccountOffersSignUp() {
        val result = findId("01099990000")
        assertEquals(result.getString(R.string.find_id_result_none), result.findViewById<TextView>(R.id.tvResult)!!.text.toString())
        tap(result, R.id.flSignUp)
        // The tap only starts SignUpPolicyActivity; nextStartedActivity reads that intent from the
        // shadow without running the screen.
        assertEquals(SignUpPolicyActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    // Sign-in screen "forgot password" -> by e-mail -> the e-mail's code: the reset screen.
    private fun toReset(): FindPwdEmailCertActivity {
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.tvFindPassword)
        val find = next(signIn, FindPwdActivity::class.java)
        tap(find, R.id.flEmail)
        val byEmail = next(find, FindPwdEmailActivity::class.java)
        // An address with no ending like ".com" must keep Next disabled; only the full address
        // below is sent.
        type(byEmail, R.id.etId, "demo@example")
        assertFalse("not an e-mail yet", byEmail.findViewById<View>(R.id.flNext)!!.isEnabled)
        type(byEmail, R.id.etId, "demo@example.com")
        tap(byEmail, R.id.flNext)
        return next(byEmail, FindPwdEmailCertActivity::class.java)
    }

    // The certified e-mail sets a new password and lands on the main screen; the new password signs in, the old one not.
    @Test
    fun thePasswordIsResetByEmail() {
        val cert = toReset()
        certify(cert, standIn, "demo@example.com")
        val reset = next(cert, ResetPwdActivity::class.java)
        // The reset screen arrives pre-filled with the certified e-mail.
        assertEquals("demo@example.com", reset.findViewById<TextView>(R.id.etId)!!.text.toString())
        type(reset, R.id.etPassword, "fresh123!")
        // A confirmation one character off must keep Complete disabled.
        type(reset, R.id.etPasswordRe, "fresh124!")
        assertFalse("the passwords differ", reset.findViewById<View>(R.id.flComplete)!!.isEnabled)
        type(reset, R.id.etPasswordRe, "fresh123!")
        tap(reset, R.id.flComplete)
        // The reset request answers asynchronously, so the test polls until the popup shows. The
        // seed user 1001 is already signed in before the popup is confirmed.
        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals("1001", Storage.instance.userInfo!!.user_id)
        Screens.confirmPopup()
        // Only after the popup is confirmed does the screen finish and start MainActivity.
        Screens.waitUntil { reset.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)

        Screens.signOut()
        // After signing out, the old password is refused and the new one accepted, which proves
        // the server stored the change.
        assertFalse(SignSteps.signInWith("demo@example.com", "demo1234"))
        assertTrue(SignSteps.signInWith("demo@example.com", "fresh123!"))
    }

    @Test
    fun aWrongEmailCodeDoesNotOpenTheReset() {
        val cert = toReset()
        // Builds a six-digit code that always differs from the issued one. For example, "012345"
        // becomes 12346, padded to "012346", and "999999" wraps through 1000000 % 1000000 to
        // "000000".
        val wrong = ((standIn.server.issuedCodes["demo@example.com"]!!.toInt() + 1) % 1000000).toString().padStart(6, '0')
        type(cert, R.id.etCertKey, wrong)
        tap(cert, R.id.flNext)
        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals("[ECT-1-400] The code does not match.", Screens.popupMessage())
        // No screen is started, and the server still holds the old password.
        assertNull(shadowOf(cert).nextStartedActivity)
        assertEquals("demo1234", SignSteps.user(standIn, "demo@example.com")!!.get("password").asString)
    }

    // The reset screen sends only a password both fields agree on, and none once the first field is emptied.
    @Test
    fun completeNeedsTheConfirmedPassword() {
        // Opened straight with the extras the e-mail step hands over, so only the screen's own
        // field checks are exercised.
        val reset = Screens.start(ResetPwdActivity::class.java, Intent(SignSteps.app, ResetPwdActivity::class.java)
            .putExtra("email", "demo@example.com").putExtra("session_key", "key")).get()
        val complete = reset.findViewById<View>(R.id.flComplete)!!
        type(reset, R.id.etPassword, "fresh123!")
        type(reset, R.id.etPasswordRe, "fresh123!")
        assertTrue(complete.isEnabled)
        type(reset, R.id.etPassword, "fresh124!")
        // Complete is recomputed on edits to either field, not just the confirmation.
        assertFalse("the first field changed after its confirmation", complete.isEnabled)
        type(reset, R.id.etPassword, "fresh123!")
        assertTrue(complete.isEnabled)
        type(reset, R.id.etPassword, "")
        assertFalse("the first field is empty", complete.isEnabled)
    }

    // With no server to reach, the e-mail step says so and Next can be tapped again.
    @Test
    fun aFailedRequestCanBeRetried() {
        val byEmail = Screens.start(FindPwdEmailActivity::class.java).get()
        type(byEmail, R.id.etId, "demo@example.com")
        // The domain is switched after the screen is set up and typed in, so only the Next request
        // fails to reach a server.
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"
        tap(byEmail, R.id.flNext)
        Screens.waitUntil { Screens.popupMessage() != null }
        // After the failure, Next is enabled again and no next screen was started, so the user can
        // retry.
        assertTrue(byEmail.findViewById<View>(R.id.flNext)!!.isEnabled)
        assertNull(shadowOf(byEmail).nextStartedActivity)
    }
}
