/*
 * Tests the launch path from the splash screen to the next screen, with the server held by standIn
 * answering. Before each test, setUp resets the app to a fresh install; a test then marks it as a
 * returning user, stores a sign-in, or edits the server's stored version, path and status data.
 * Launch.splash starts the gate and nextScreen reads the activity it started, returning null when
 * none starts within the given wait. Tests check the requests received, prefs and Storage, and the
 * popup texts shown. Permission and onboarding screens are built from the intent the gate started,
 * and the permission result is fed back by hand.
 */
package com.dallarex.chocspoapp.shell

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.shell.Launch.app
import com.dallarex.chocspoapp.shell.Launch.dialogWith
import com.dallarex.chocspoapp.shell.Launch.nextScreen
import com.dallarex.chocspoapp.shell.Launch.settle
import com.dallarex.chocspoapp.shell.Launch.tap
import com.dallarex.chocspoapp.shell.Launch.text
import com.dallarex.chocspoapp.shell.Launch.view
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.PermissionActivity
import com.dallarex.chocspoapp.ui.guide.onboarding.OnboardingActivity
import com.dallarex.chocspoapp.utils.ChocComm
import network.ServerConfig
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
import org.robolectric.shadows.ShadowBuild

// The launch gate (SplashActivity on CheckActivity), the permission guide, the update and service-stop
// notices, and the first-run onboarding.
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun setUp() = Launch.freshInstall()

    /**
     * Re-read on each access from the server's "server.version.aos" object, so edits made through
     * it reach the reply the gate fetches.
     */
    private val aos get() = standIn.server.db.getAsJsonObject("server").getAsJsonObject("version").getAsJsonObject("aos")

    // The gate asks the server info, checks the stored token, then opens the main screen signed in.
    @Test
    fun launchChecksServerAndStoredTokenThenOpensMainSignedIn() {
        Launch.returningUser()
        // Stores the token that the server accepts, so check_token succeeds and Storage gets the
        // user.
        Launch.storedSignIn(standIn)

        val next = nextScreen(Launch.splash())!!

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Exactly these two requests in this order: server info first, then the token check. No
        // other request may come first.
        assertEquals(listOf("/info/v1/server", "/user/v1/check_token"), standIn.server.received.map { it.path })
        // The token goes in the dallarex-token header of the second request.
        assertEquals("token-1001", standIn.server.received[1].headers["dallarex-token"])
        assertEquals("Demo", Storage.instance.userInfo!!.nickname)
    }

    @Test
    fun splashAnimationTheServerNamesIsKeptForTheNextLaunch() {
        Launch.returningUser()
        standIn.server.db.getAsJsonObject("server").getAsJsonObject("path").getAsJsonObject("aos").addProperty("splash", "/splash/winter.json")

        // Nothing is stored before the first launch. After it, the server's splash path is stored
        // joined to the server's domain.
        assertEquals("", AppPrefs.accessor.getString("splash", ""))
        nextScreen(Launch.splash())!!
        assertEquals("http://127.0.0.1/splash/winter.json", AppPrefs.accessor.getString("splash", ""))
    }

    @Test
    fun tokenTheServerRejectsIsClearedAndMainOpensSignedOut() {
        Launch.returningUser()
        // A token the server does not know. It must be rewritten as an empty string; the default
        // "x" makes the check fail if the key were simply left out.
        AppPrefs.accessor.putString("dallarex_token", "expired")

        val next = nextScreen(Launch.splash())!!

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("", AppPrefs.accessor.getString("dallarex_token", "x"))
        assertNull(Storage.instance.userInfo)
    }

    @Test
    fun noNetworkShowsErrorAndClosesWithoutAskingTheServer() {
        Launch.returningUser()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default-network flag and the active network info are cleared, so every
        // connectivity check sees no network.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)

        val splash = Launch.splash()
        settle()

        assertEquals(app.getString(R.string.popup_network_error), Screens.popupMessage())
        Screens.confirmPopup()
        assertTrue(splash.isFinishing)
        // No request at all, because the network check stops the launch first.
        assertTrue(standIn.server.received.isEmpty())
    }

    @Test
    fun rootedDeviceShowsErrorAndCloses() {
        Launch.returningUser()
        // A build tag set that includes "test-keys" is what makes the device count as rooted here.
        ShadowBuild.setTags("release-keys,test-keys")

        val splash = Launch.splash()
        settle()

        assertEquals(app.getString(R.string.popup_rooting_error), Screens.popupMessage())
        Screens.confirmPopup()
        assertTrue(splash.isFinishing)
        assertTrue(standIn.server.received.isEmpty())
    }

    // The server's status "E" stops the service: its alert is shown and no screen opens after it.
    @Test
    fun serverStopShowsTheServersAlertInsteadOfGoingOn() {
        Launch.returningUser()
        // Status "E" stops the service. The alert text set next is shown as given, and without one
        // a fixed message is shown.
        aos.addProperty("status", "E")
        aos.addProperty("alert", "Down for maintenance until 6 am")

        val splash = Launch.splash()

        // With the longer wait, null means no screen was started while the alert stayed up.
        assertNull(nextScreen(splash, 3000))
        assertEquals("Down for maintenance until 6 am", Screens.popupMessage())
    }

    @Test
    fun serverStopWithoutAlertSaysServiceUnavailable() {
        Launch.returningUser()
        aos.addProperty("status", "E")

        val splash = Launch.splash()

        assertNull(nextScreen(splash, 3000))
        assertEquals("Service is not available. Please try again later", Screens.popupMessage())
    }

    // A required version above the app's forces the update: no "later", OK opens the store.
    @Test
    fun forcedUpdateOffersOnlyTheStore() {
        Launch.returningUser()
        // Required 1.0.1 is above the app's 1.0.0, as the tvCurrent text shows, so the update is
        // forced.
        aos.addProperty("require", "1.0.1")
        aos.addProperty("latest", "1.0.2")

        val splash = Launch.splash()
        assertNull(nextScreen(splash, 3000))

        val popup = dialogWith(R.id.tvNew)!!
        assertEquals(app.getString(R.string.popup_update_force), popup.text(R.id.tvMessage))
        assertEquals(app.getString(R.string.current) + " : v1.0.0", popup.text(R.id.tvCurrent))
        // A forced update has an empty cancel label and no click listener on flCancel, so there is
        // no "later".
        assertEquals("", popup.text(R.id.tvCancel))
        assertFalse(popup.view(R.id.flCancel).hasOnClickListeners())
        Launch.idle(700)
        popup.view(R.id.flOk).performClick()
        // OK starts the store view for the app's package id.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals("market://details?id=com.dallarex.chocspoapp", store.dataString)
    }

    @Test
    fun recommendedUpdateLaterGoesOnToTheMainScreen() {
        Launch.returningUser()
        // Only latest is above 1.0.0, so the update is recommended and "later" carries on to the
        // main screen.
        aos.addProperty("latest", "1.0.1")

        val splash = Launch.splash()
        assertNull(nextScreen(splash, 3000))
        val popup = dialogWith(R.id.tvNew)!!
        assertEquals(app.getString(R.string.popup_update_recommend), popup.text(R.id.tvMessage))
        tap(popup.view(R.id.flCancel))

        assertEquals(MainActivity::class.java.name, nextScreen(splash)!!.component!!.className)
    }

    // Versions compare part by part: a required 0.9.10 is older than the app's 1.0.0 and asks for no update.
    @Test
    fun anOlderRequiredVersionWithATwoDigitPartGoesOnToTheMainScreen() {
        Launch.returningUser()
        // Part by part, 0 < 1 settles it, so 0.9.10 is older than 1.0.0. Read as text, "9.10"
        // versus "9.9" style parts would compare wrongly, which is the case this guards.
        aos.addProperty("require", "0.9.10")

        assertEquals(MainActivity::class.java.name, nextScreen(Launch.splash())!!.component!!.className)
        assertNull(dialogWith(R.id.tvNew))
    }

    @Test
    fun serverOutOfReachSaysServiceUnavailable() {
        Launch.returningUser()
        // The domain is pointed where no request can connect. The failure must end in the same
        // message as a server stop without alert.
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"

        val splash = Launch.splash()

        assertNull(nextScreen(splash, 3000))
        assertEquals("Service is not available. Please try again later", Screens.popupMessage())
    }

    // The first launch shows the permission guide; once granted the start goes on to onboarding.
    @Test
    fun firstLaunchGuidesThroughPermissionsThenOnboarding() {
        // A fresh install has no "permission" pref, so the gate opens the permission guide.
        val next = nextScreen(Launch.splash())!!
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)

        val guide = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        tap(guide.view(R.id.flOk))
        // Robolectric records the request but does not answer it, so the grant is made on the
        // shadow app and the result is passed to the guide by hand.
        val request = shadowOf(guide).lastRequestedPermission!!
        assertEquals(ChocComm.getPermissions().toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        assertEquals(OnboardingActivity::class.java.name, nextScreen(guide)!!.component!!.className)
        // After the grant, OK stays disabled, so it cannot ask again.
        assertFalse(guide.view(R.id.flOk).isEnabled)
    }

    @Test
    fun laterLaunchAsksTheSystemDirectlyAndDenialShowsTheGuidePopup() {
        // With "permission" set to "y", the gate asks the system itself instead of opening the
        // guide. No screen starts while that request is open.
        AppPrefs.accessor.putString("permission", "y")

        val splash = Launch.splash()
        val request = shadowOf(splash).lastRequestedPermission!!
        assertNull(nextScreen(splash, 1000))

        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        settle(300)
        assertEquals(app.getString(R.string.popup_permission_guide), Screens.popupMessage())
        // After the denial the guide popup shows and the launch never reaches the server.
        assertTrue(standIn.server.received.isEmpty())
    }

    // The onboarding pages, "start" on the last one, then the main screen.
    @Test
    fun onboardingPagesEndInTheMainScreen() {
        // Granting up front skips the guide. Reaching onboarding also stores "onboarding" as "Y".
        shadowOf(app).grantPermissions(*ChocComm.getPermissions())
        val next = nextScreen(Launch.splash())!!
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertEquals("Y", AppPrefs.accessor.getString("onboarding", ""))

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        // Three next taps, each followed by frames for the pager's scroll, move from the first
        // page to the fourth. There the button reads "start" and skip is hidden.
        repeat(3) {
            tap(onboarding.view(R.id.flNext))
            Launch.frames(onboarding.view(R.id.viewPager))
        }
        settle(300)
        assertEquals(app.getString(R.string.start), onboarding.text(R.id.tvNext))
        assertEquals(View.GONE, onboarding.view(R.id.flSkip).visibility)
        tap(onboarding.view(R.id.flNext))

        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
