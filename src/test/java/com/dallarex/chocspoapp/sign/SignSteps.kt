package com.dallarex.chocspoapp.sign

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Steps shared by the account screen tests (sign-in, sign-up, account recovery).
object SignSteps {
    val app: Context get() = RuntimeEnvironment.getApplication()

    // The screen's phone network is Korean: it then takes the phone certification steps.
    fun korean(screen: Activity) = shadowOf(screen.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("kr")

    /**
     * Fails at once if the field is not on the screen.
     */
    fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id)!!.setText(text)

    fun tap(screen: Activity, id: Int) {
        val view = screen.findViewById<View>(id)!!
        // A click on a disabled view would still run its listener. This check makes the test fail
        // where a user could not tap.
        check(view.isEnabled) { "the button is disabled" }
        view.performClick()
    }

    // Waits for the screen the last step opened (of the given type) and starts it as the app does.
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Peeks without consuming, so the intent is still there to be taken below.
        Screens.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "opened ${intent.component?.className}, not ${type.name}" }
        // The screen is started with the same intent, so its extras reach it.
        return Screens.start(type, intent).get()
    }

    // Types the code the stand-in sent to the phone or e-mail and confirms it.
    fun certify(screen: Activity, standIn: StandInServerRule, target: String) {
        // Fails if no code was issued for this phone or e-mail.
        type(screen, R.id.etCertKey, standIn.server.issuedCodes[target]!!)
        tap(screen, R.id.flNext)
    }

    // Signs in on the sign-in screen with an ID and password; true when the screen closed signed in.
    fun signInWith(email: String, password: String): Boolean {
        val signIn = Screens.start(com.dallarex.chocspoapp.ui.sign.SignInActivity::class.java).get()
        // Counts the popups shown so far, so that a new one, such as an error, ends the wait.
        val popups = ShadowDialog.getShownDialogs().size
        type(signIn, R.id.etId, email)
        type(signIn, R.id.etPassword, password)
        tap(signIn, R.id.flSignIn)
        Screens.waitUntil { signIn.isFinishing || ShadowDialog.getShownDialogs().size > popups }
        // False when a popup appeared instead of the screen closing.
        return signIn.isFinishing
    }

    /**
     * Null when no user has this e-mail. Users without an "email" field are skipped.
     */
    fun user(standIn: StandInServerRule, email: String) =
        standIn.server.list("users").map { it.asJsonObject }.firstOrNull { it.get("email")?.asString == email }

    fun sent(standIn: StandInServerRule, path: String) = standIn.server.received.filter { it.path == path }
}

// The gallery: a picked image's content uri answers the file path of the image.
class PickedImages : ContentProvider() {
    override fun onCreate() = true
    /**
     * Returns one row with a "_data" column taken from the uri's "path" parameter, whatever the
     * projection. For example ...?path=/a.png answers "/a.png", and a missing parameter gives
     * null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
