package com.dallarex.chocspoapp.sign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.sign.SignSteps.app
import com.dallarex.chocspoapp.sign.SignSteps.certify
import com.dallarex.chocspoapp.sign.SignSteps.next
import com.dallarex.chocspoapp.sign.SignSteps.sent
import com.dallarex.chocspoapp.sign.SignSteps.tap
import com.dallarex.chocspoapp.sign.SignSteps.type
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.sign.SignInPhoneActivity
import com.dallarex.chocspoapp.ui.sign.SignInPhoneCertActivity
import com.dallarex.chocspoapp.ui.sign.SignInPhoneResultActivity
import com.dallarex.chocspoapp.ui.sign.SignInSnsConnActivity
import com.dallarex.chocspoapp.ui.sign.SignUpSnsGuideActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.SettingsActivity
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User
import network.ServerConfig
import org.json.JSONObject
import org.junit.After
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

// Sign-in with ID and password, with Google / Facebook / Kakao, and linking an SNS login by phone.
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun signedOut() = Screens.signOut()

    /**
     * Clears all three SNS accounts so no test inherits one set by an earlier test.
     */
    @After
    fun noSnsAccounts() {
        Auth.GoogleSignInApi.setSignedInAccount(null)
        LoginManager.getInstance().setSignedInAccount(null, null)
        UserApiClient.instance.setSignedInAccount(null, null)
    }

    /**
     * Only the first user in the server's users list is changed, and the value is compared as a
     * string, so Kakao's numeric id is passed as "4242".
     */
    private fun linkSeedUser(snsId: String) =
        standIn.server.list("users")[0].asJsonObject.addProperty("sns_id", snsId)

    // Settings' sign-in row opens the sign-in screen; the user signs in and settings shows the signed-in rows.
    @Test
    fun signInFromSettings() {
        val settings = Screens.start(SettingsActivity::class.java).get()
        // Signed out, the settings row shows the sign-in label; after the sign-in it must switch
        // to the logout label.
        assertEquals(settings.getString(R.string.more_settings_login), settings.binding.layoutLogout.tvLabel.text.toString())
        settings.binding.layoutLogout.llLayer.performClick()

        val signIn = next(settings, SignInActivity::class.java)
        // The sign-in button stays disabled until both ID and password are typed.
        assertFalse("no ID and password yet", signIn.findViewById<View>(R.id.flSignIn)!!.isEnabled)
        type(signIn, R.id.etId, "demo@example.com")
        type(signIn, R.id.etPassword, "demo1234")
        tap(signIn, R.id.flSignIn)
        // Finishing is the sign of a completed sign-in; the result code is then checked for
        // RESULT_OK.
        Screens.waitUntil { signIn.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        assertEquals("1001", Storage.instance.userInfo!!.user_id)
        // single requires exactly one login request, and its body must carry the typed password.
        assertTrue(sent(standIn, "/user/v1/login").single().body.contains("demo1234"))
        // Idling the main looper lets settings handle the return before its row is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(settings.getString(R.string.more_settings_logout), settings.binding.layoutLogout.tvLabel.text.toString())
    }

    @Test
    fun signingInWithTheServerOutOfReachSaysSo() {
        // Port 1 on the loopback address, so the request cannot reach a server and the message
        // starts with "[SI-0] ".
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"
        assertFalse(SignSteps.signInWith("demo@example.com", "demo1234"))
        assertTrue(Screens.popupMessage()!!.startsWith("[SI-0] "))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        assertFalse(SignSteps.signInWith("demo@example.com", "demo9999"))
        // The server's own message is shown word for word, and no user is stored.
        assertEquals("The e-mail or password does not match.", Screens.popupMessage())
        assertNull(Storage.instance.userInfo)
    }

    // Google answers with an account whose id is linked to an account: it signs in.
    @Test
    fun googleSignInOfALinkedAccount() {
        linkSeedUser("g-1001")
        // The account id g-1001 equals the sns_id linked above, which is what lets it sign in.
        Auth.GoogleSignInApi.setSignedInAccount(GoogleSignInAccount("g-1001", "id-token", "demo@gmail.com", "Demo", null))
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flGoogle)
        val google = shadowOf(signIn).nextStartedActivityForResult
        // Google's screen is not run; its request is answered directly with RESULT_OK and an empty
        // intent.
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, Intent())
        Screens.waitUntil { signIn.isFinishing }

        assertEquals("1001", Storage.instance.userInfo!!.user_id)
        val body = JSONObject(sent(standIn, "/user/v1/login/sns").single().body)
        assertEquals("google", body.getString("sns_name"))
        assertEquals("g-1001", body.getString("sns_id"))
    }

    @Test
    fun cancelledGoogleSignInSendsNothing() {
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flGoogle)
        // A cancelled result with null data must send no SNS login and leave the screen open.
        shadowOf(signIn).receiveResult(shadowOf(signIn).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent(standIn, "/user/v1/login/sns").isEmpty())
        assertFalse(signIn.isFinishing)
    }

    // A Facebook account no account is linked to goes to the SNS sign-up guide with its profile.
    @Test
    fun facebookSignInOfAnUnknownAccountOpensTheGuide() {
        // fb-77 is linked to no user, so the guide opens instead of a sign-in.
        val token = AccessToken("fb-token", "fb-77")
        LoginManager.getInstance().setSignedInAccount(token,
            JSONObject().put("id", "fb-77").put("name", "Fay Book").put("email", "fay@example.com"))
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flFacebook)

        val guide = next(signIn, SignUpSnsGuideActivity::class.java)
        // The guide receives the provider name and the Facebook id, email and name.
        assertEquals("facebook", guide.sns_name)
        assertEquals("fb-77", guide.sns_id)
        assertEquals("fay@example.com", guide.sns_email)
        assertEquals("Fay Book", guide.sns_username)
        assertNull(Storage.instance.userInfo)
    }

    // A Facebook account that gives no email still signs in to its linked account.
    @Test
    fun facebookSignInWithoutEmailSignsIn() {
        linkSeedUser("fb-77")
        LoginManager.getInstance().setSignedInAccount(AccessToken("fb-token", "fb-77"),
            JSONObject().put("id", "fb-77").put("name", "Fay Book"))
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flFacebook)
        Screens.waitUntil { signIn.isFinishing }

        assertEquals("1001", Storage.instance.userInfo!!.user_id)
    }

    // Kakao answers with its user; the linked account signs in.
    @Test
    fun kakaoSignInOfALinkedAccount() {
        linkSeedUser("4242")
        // The Kakao user id 4242L matches the sns_id "4242" linked above.
        UserApiClient.instance.setSignedInAccount(OAuthToken("kakao-token"), User(4242L, Account("demo@kakao.com", Profile("Demo", null))))
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flKakaotalk)
        Screens.waitUntil { signIn.isFinishing }

        assertEquals("1001", Storage.instance.userInfo!!.user_id)
        assertEquals("kakaotalk", JSONObject(sent(standIn, "/user/v1/login/sns").single().body).getString("sns_name"))
    }

    // Kakao's login succeeds but its user fetch fails: no sign-in is sent and the screen stays.
    @Test
    fun aFailedKakaoUserFetchSignsNobodyIn() {
        // A null user makes the user fetch fail after a successful login.
        UserApiClient.instance.setSignedInAccount(OAuthToken("kakao-token"), null)
        val signIn = Screens.start(SignInActivity::class.java).get()
        tap(signIn, R.id.flKakaotalk)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sent(standIn, "/user/v1/login/sns").isEmpty())
        assertFalse(signIn.isFinishing)
    }

    private fun snsConnect(): SignInSnsConnActivity {
        // The guide is started with the extras a Google sign-in of an unlinked account would
        // carry.
        val guide = Screens.start(SignUpSnsGuideActivity::class.java, Intent(app, SignUpSnsGuideActivity::class.java)
            .putExtra("sns_name", "google").putExtra("sns_id", "g-1001").putExtra("sns_email", "demo@gmail.com"))
            .get()
        SignSteps.korean(guide)
        tap(guide, R.id.flStart)
        val phone = next(guide, SignInPhoneActivity::class.java)
        // The number is typed without its leading 0; certification is then done for 01012345678.
        type(phone, R.id.etPhone, "1012345678")
        tap(phone, R.id.flNext)
        val cert = next(phone, SignInPhoneCertActivity::class.java)
        certify(cert, standIn, "01012345678")
        val result = next(cert, SignInPhoneResultActivity::class.java)
        assertTrue(Screens.textOf(result.findViewById(R.id.llContainer)!!).contains("demo@example.com"))
        tap(result, R.id.flSignIn)
        return next(result, SignInSnsConnActivity::class.java)
    }

    // The phone's certification finds the account; signing in to it links the SNS login.
    @Test
    fun snsLoginIsLinkedToTheAccountFoundByPhone() {
        val conn = snsConnect()
        type(conn, R.id.etId, "demo@example.com")
        type(conn, R.id.etPassword, "demo1234")
        tap(conn, R.id.flSignIn)
        Screens.waitUntil { conn.isFinishing }

        // A successful link leads on to MainActivity and stores user 1001.
        assertEquals(MainActivity::class.java.name, shadowOf(conn).nextStartedActivity.component!!.className)
        assertEquals("1001", Storage.instance.userInfo!!.user_id)
        // The server's user now carries the Google id the guide started with.
        assertEquals("g-1001", SignSteps.user(standIn, "demo@example.com")!!.get("sns_id").asString)
    }

    @Test
    fun linkingWithAWrongPasswordIsRefused() {
        val conn = snsConnect()
        type(conn, R.id.etId, "demo@example.com")
        type(conn, R.id.etPassword, "nope1234")
        tap(conn, R.id.flSignIn)
        // A refusal leaves the screen open, so the test waits for the popup instead of for
        // finishing.
        Screens.waitUntil { Screens.popupMessage() != null }

        assertEquals("The e-mail or password does not match.", Screens.popupMessage())
        // The refused link leaves sns_id empty, and no user is stored.
        assertEquals("", SignSteps.user(standIn, "demo@example.com")!!.get("sns_id").asString)
        assertNull(Storage.instance.userInfo)
    }
}
