package com.dallarex.chocspoapp.shell

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.util2.AppPrefs
import com.dallarex.chocspoapp.FirebaseService
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.shell.Launch.app
import com.dallarex.chocspoapp.shell.Launch.dialogWith
import com.dallarex.chocspoapp.shell.Launch.settle
import com.dallarex.chocspoapp.shell.Launch.tap
import com.dallarex.chocspoapp.shell.Launch.text
import com.dallarex.chocspoapp.shell.Launch.view
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.SplashActivity
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.my.MyContentListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkListActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Rewarded
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

// The main screen and what runs on it: tabs and drawer, start-up events and attendance popups, push consent,
// pushes received, sign-out and ads.
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test; tests reach seeded data
     * and recorded requests only through standIn.server.
     */
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun setUp() {
        // These three steps give every test the same starting state; the no-ads test repeats them
        // in the middle to begin its second half from that state again.
        Launch.freshInstall()
        Launch.returningUser()
        AppPrefs.accessor.putString("push", "N")   // asked before (push consent has its own tests)
    }

    /**
     * Stores a sign-in before moving to MainActivity; tests that call Launch.toMain alone, like
     * the signed-out drawer test, reach a main screen that shows need_login.
     */
    private fun signedInMain(): MainActivity {
        Launch.storedSignIn(standIn)
        return Launch.toMain()
    }

    /**
     * Returns the class name of the last activity started from main since the previous call, or
     * null if none. Calling it once before a tap discards earlier starts, so the next result
     * belongs to that tap alone.
     */
    private fun opened(main: MainActivity): String? {
        settle(500)
        var last: String? = null
        // The elvis returns last as soon as the queue yields null; otherwise last is overwritten,
        // so with starts A then B queued the result is B.
        while (true) last = shadowOf(main).nextStartedActivity?.component?.className ?: return last
    }

    /**
     * fields is spliced in after the category key, so it must begin with a key and carry no
     * braces: "url":"/event/2.png",... becomes {"category":"event","url":"/event/2.png",...}.
     */
    private fun event(fields: String) =
        standIn.server.list("events").add(JsonParser.parseString("""{"category":"event",$fields}"""))

    // The five bottom tabs show their views; the drawer's items and the PICK button open what they name.
    @Test
    fun tabsShowTheirViewsAndDrawerItemsOpenWhatTheyName() {
        val main = signedInMain()
        val container = main.binding.flContainer as ViewGroup
        // Child order in flContainer is taken as tab order. The forEachIndexed below pairs tab i
        // with view i, so both lists must keep the same order.
        val views = (0 until container.childCount).map { container.getChildAt(it) }
        assertEquals(listOf("MatchMainView", "ProtoMainView", "HomeMainView", "PredictMainView", "MoreMainView"),
            views.map { it.javaClass.simpleName })
        // At start only the first child, the match view, is visible.
        assertEquals(listOf(views[0]), views.filter { it.visibility == View.VISIBLE })
        with(main.binding) { listOf(flLeague, flProto, flHome, flPredictions, flMore) }.forEachIndexed { i, tab ->
            tap(tab)
            assertEquals(listOf(views[i]), views.filter { it.visibility == View.VISIBLE })
        }

        // The drawer is opened from flGnb inside the first tab's view, and Launch.frames is run on
        // the drawer layout before isDrawerOpen is asserted.
        tap(views[0].view(R.id.flGnb))
        Launch.frames(main.binding.drawerLayout)
        assertTrue((main.binding.drawerLayout as DrawerLayout).isDrawerOpen(GravityCompat.START))
        assertEquals("Demo", main.binding.tvNickname.text.toString())
        val b = main.binding
        // tvCash and flCharge both lead to PurchaseActivity; each pair is a view to tap and the
        // screen it must start.
        val items = listOf(b.flProfile to ProfileExpActivity::class, b.tvCash to PurchaseActivity::class,
            b.flCharge to PurchaseActivity::class, b.tvPoint to PointHistoryActivity::class,
            b.flBookmark to MyBookmarkListActivity::class, b.flPredict to MyPredictListActivity::class,
            b.flBet to MyProtoHistoryActivity::class, b.flArticle to MyContentListActivity::class,
            b.flMyStorage to MyStorageActivity::class, b.flAttendance to DailyCheckActivity::class,
            b.tvPick to PickListActivity::class)
        // Drains the starts left by start-up and by opening the drawer, so the first item's check
        // sees only its own start.
        opened(main)
        for ((item, screen) in items) {
            tap(item)
            // The view's resource entry name is the assertion message, so a failure names the
            // drawer item that opened the wrong screen.
            assertEquals(main.resources.getResourceEntryName(item.id), screen.java.name, opened(main))
        }
    }

    @Test
    fun signedOutDrawerHidesTheUsersItemsAndProfileAsksToSignIn() {
        // No stored sign-in, so the main screen comes up signed out.
        val main = Launch.toMain()

        assertEquals(app.getString(R.string.need_login), main.binding.tvNickname.text.toString())
        with(main.binding) { listOf(flCharge, flBookmark, flPredict, flLogout, flMyStorage, flAttendance) }
            .forEach { assertEquals(View.GONE, it.visibility) }
        // Clears earlier starts so only the profile tap's start is compared.
        opened(main)
        tap(main.binding.flProfile)
        assertEquals(SignInActivity::class.java.name, opened(main))
    }

    // The server's start-up event shows as a popup; a tap opens its target, "don't show again" keeps it away.
    @Test
    fun startUpEventOpensItsTargetAndStaysHiddenWhenTicked() {
        // An image-type event whose target_url is ranking.
        event(""""url":"/event/2.png","name":"inner_app","target_url":"ranking","body_type":"image"""")
        val main = signedInMain()
        // The popup is found by its tvCheck view; the !! fails the test if no such dialog is
        // shown.
        val popup = dialogWith(R.id.tvCheck)!!
        // The main screen must have asked the server for the banner event path during start-up.
        assertTrue(standIn.server.received.any { it.path == "/contents/v2/banner/event" })

        opened(main)
        // The "don't show again" tick is tapped before the image, so it is set before the tap
        // leaves for the target.
        tap(popup.view(R.id.tvCheck))
        tap(popup.view(R.id.flLayer))
        assertEquals(RankingActivity::class.java.name, opened(main))

        // A second main screen, with the same server and prefs, must not show the popup again.
        Launch.toMain()
        assertNull(dialogWith(R.id.tvCheck))
    }

    @Test
    fun prizeEventShowsTheWinnersAndHidesForToday() {
        // Two img_text prize events are seeded: one with numeric text, one with "soon".
        event(""""url":"/event/3.png","name":"inner_app","target_url":"winning_list","text":"1000","body_type":"img_text"""")
        event(""""url":"/event/4.png","name":"inner_app","target_url":"winning_list","text":"soon","body_type":"img_text"""")
        signedInMain()
        val popup = dialogWith(R.id.tvToday)!!
        // The number 1000 is shown with a thousands separator, as "1,000 " followed by the winners
        // string.
        assertEquals("1,000 " + app.getString(R.string.winners), popup.text(R.id.tvText))
        // Exactly one dialog with tvToday appears, although two img_text events were seeded.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tvToday) != null })

        tap(popup.view(R.id.tvToday))
        Launch.toMain()
        assertNull(dialogWith(R.id.tvToday))
    }

    // A prize or a level that is a number but not a whole one still lets the main screen come up.
    @Test
    fun aDecimalPrizeStillOpensTheMainScreen() {
        event(""""url":"/event/3.png","name":"inner_app","target_url":"winning_list","text":"1000.5","body_type":"img_text"""")
        // Lv 3 is the seeded user's level, which the decimal prize text leaves as it is.
        assertEquals("Lv 3", signedInMain().binding.tvLevel.text.toString())
    }

    @Test
    fun aDecimalLevelStillOpensTheMainScreen() {
        // The seeded user's level becomes the string "3.5" before sign-in and must show as
        // written, Lv 3.5.
        standIn.server.list("users")[0].asJsonObject.addProperty("level", "3.5")
        assertEquals("Lv 3.5", signedInMain().binding.tvLevel.text.toString())
    }

    // From the second start the attendance popup shows; "not today" keeps it away until tomorrow.
    @Test
    fun attendancePopupFromTheSecondStartOpensDailyCheckOrHidesForToday() {
        // The first start after sign-in shows no attendance popup.
        var main = signedInMain()
        assertNull(dialogWith(R.id.tvNever))

        main = Launch.toMain()
        opened(main)
        // Tapping the popup's image must open DailyCheckActivity.
        tap(dialogWith(R.id.tvNever)!!.view(R.id.flImage))
        assertEquals(DailyCheckActivity::class.java.name, opened(main))
        // A level request carrying the user id 1001 must also have been sent.
        assertTrue(standIn.server.received.any { it.path == "/user/v1/level" && it.body.contains("1001") })

        Launch.toMain()
        // Chooses "not today"; after settling, neither this popup nor the one on the next start
        // may be shown.
        tap(dialogWith(R.id.tvNever)!!.view(R.id.tvNever))
        settle(800)
        assertNull(dialogWith(R.id.tvNever))
        Launch.toMain()
        assertNull(dialogWith(R.id.tvNever))
    }

    // Asked once, the user's consent and the device's push token are registered with the server.
    @Test
    fun pushConsentRegistersTheTokenWithTheServer() {
        // Overrides setUp's "N" with "F"; in these tests, "F" is the value under which the consent
        // popup is shown.
        AppPrefs.accessor.putString("push", "F")
        // The token reaches the app through the service's onNewToken before the main screen
        // starts.
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-token-1")
        signedInMain()

        assertEquals(app.getString(R.string.popup_push_title), dialogWith(R.id.tvTitle)!!.text(R.id.tvTitle))
        Screens.confirmPopup()
        settle()

        // last picks the final fcm request if more than one was sent.
        val sent = JsonParser.parseString(standIn.server.received.last { it.path == "/user/v1/fcm" }.body).asJsonObject
        // After confirming, the request carries user 1001, the token and total "Y".
        assertEquals(listOf("1001", "fcm-token-1", "Y"), listOf(sent["user_id"].asString, sent["token"].asString, sent["total"].asString))
        assertEquals("fcm-token-1", AppPrefs.accessor.getString("fcm_token", ""))
        assertTrue(Screens.popupMessage()!!.startsWith("Alarm agree descr: "))
    }

    @Test
    fun declinedConsentRegistersNoAndANewTokenIsNotSentAgain() {
        AppPrefs.accessor.putString("push", "F")
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-token-1")
        signedInMain()
        // Declines by tapping the popup's cancel view.
        tap(dialogWith(R.id.flCancel)!!.view(R.id.flCancel))
        settle()
        val sent = JsonParser.parseString(standIn.server.received.last { it.path == "/user/v1/fcm" }.body).asJsonObject
        assertEquals("N", sent["total"].asString)
        assertTrue(Screens.popupMessage()!!.startsWith("Alarm reject descr: "))

        // After the decline, a new token and a new main screen must send no fcm request. Only
        // requests after the count taken here are checked.
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-token-2")
        val before = standIn.server.received.size
        Launch.toMain()
        assertFalse(standIn.server.received.drop(before).any { it.path == "/user/v1/fcm" })
    }

    @Test
    fun newTokenOfAConsentingUserIsRegisteredWithoutAsking() {
        // Consent is already "Y" and an old token is stored; the new token differs from it.
        AppPrefs.accessor.putString("push", "Y")
        AppPrefs.accessor.putString("fcm_token", "old-token")
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-token-2")
        signedInMain()

        val sent = JsonParser.parseString(standIn.server.received.last { it.path == "/user/v1/fcm" }.body).asJsonObject
        // This path reports consent under the event key, not under total as after the popup, and
        // shows no popup message.
        assertEquals(listOf("1001", "fcm-token-2", "Y"), listOf(sent["user_id"].asString, sent["token"].asString, sent["event"].asString))
        assertNull(Screens.popupMessage())
    }

    // A push becomes a notification; its tap starts the app at the splash, which hands it to the main screen.
    @Test
    fun pushNotificationTapGoesThroughSplashToTheAlarmScreen() {
        // The push's fields are a JSON string under the data key, with no notification part.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(
            mapOf("data" to """{"type":"notice","title":"New notice","body":"Read the new notice"}"""), null))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if zero or several notifications were posted.
        val notification = shadowOf(nm).allNotifications.single()
        assertEquals("New notice", shadowOf(notification).contentTitle.toString())
        // savedIntent is the intent inside the notification's PendingIntent, which must target the
        // splash.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        // Splash is started with that intent, and nextScreen gives the intent it starts next,
        // which must target MainActivity.
        val next = Launch.nextScreen(Launch.splash(tap))!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from that intent so its extras reach it; a notice push must lead
        // on to AlarmActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(AlarmActivity::class.java.name, opened(main))
    }

    @Test
    fun notificationPayloadPushIsPosted() {
        // Here the push has no data map, only a notification payload; it must still be posted with
        // its title.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(
            emptyMap(), RemoteMessage.Notification("New notice", "Read the new notice")))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("New notice", shadowOf(shadowOf(nm).allNotifications.single()).contentTitle.toString())
    }

    @Test
    fun attendancePushOpensTheDailyCheckForASignedInUser() {
        // The sign-in is stored but no main screen is opened, so the notification's tap is the
        // only route in.
        Launch.storedSignIn(standIn)
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(
            mapOf("data" to """{"type":"attendance_check","title":"Attendance","body":"Check in today"}"""), null))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val splash = Launch.splash(shadowOf(shadowOf(nm).allNotifications.single().contentIntent).savedIntent)
        val main = Robolectric.buildActivity(MainActivity::class.java, Launch.nextScreen(splash)!!).setup().get()
        assertEquals(DailyCheckActivity::class.java.name, opened(main))
    }

    @Test
    fun levelUpPushRefreshesTheUsersLevel() {
        val main = signedInMain()
        assertEquals("Lv 3", main.binding.tvLevel.text.toString())
        // The server's level changes only after the main screen is up, so the later "Lv 4" can
        // come only from the push.
        standIn.server.list("users")[0].asJsonObject.addProperty("level", "4")

        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(
            mapOf("data" to """{"type":"level_up","title":"Level up","body":"You reached level 4"}"""), null))
        // The three-second settle gives the level refresh time to reach the server and the screen.
        settle(3000)

        assertEquals("Lv 4", main.binding.tvLevel.text.toString())
        // Storage's user object must carry the new level too, not just the label.
        assertEquals("4", Storage.instance.userInfo!!.level)
    }

    // Sign-out from the drawer, after confirming, forgets the user and the drawer turns to "sign in".
    @Test
    fun signOutFromTheDrawerForgetsTheUser() {
        val main = signedInMain()
        tap(main.binding.flLogout)
        // The logout tap must first ask for confirmation; nothing is cleared until the popup is
        // confirmed.
        assertEquals(app.getString(R.string.popup_logout_confirm), Screens.popupMessage())
        Screens.confirmPopup()
        settle(300)

        assertNull(Storage.instance.userInfo)
        // The default "x" makes an absent key fail: the token must be present and empty.
        assertEquals("", AppPrefs.accessor.getString("dallarex_token", "x"))
        assertEquals(app.getString(R.string.need_login), main.binding.tvNickname.text.toString())
        assertEquals(View.GONE, main.binding.flLogout.visibility)
    }

    // The banner shows an ad when the ad network has one (not on the proto tab); the predictions tab
    // plays the rewarded ad.
    @Test
    fun bannerAndRewardedAdShowWhenTheNetworkHasThem() {
        // Both placements are marked as having an ad before the main screen starts.
        Banner.setAvailable(app.getString(R.string.dt_placement_banner), true)
        Rewarded.setAvailable(app.getString(R.string.dt_placement_reward), true)
        val main = signedInMain()
        val banner = main.binding.llBanner as ViewGroup
        assertEquals("AD", Screens.textOf(banner).trim())
        tap(main.binding.flProto)
        // The banner hides on the proto tab and shows again on predictions.
        assertEquals(View.GONE, banner.visibility)

        tap(main.binding.flPredictions)
        assertEquals(View.VISIBLE, banner.visibility)
        // isAvailable turns false once the predictions tab has played the rewarded ad.
        assertFalse(Rewarded.isAvailable(app.getString(R.string.dt_placement_reward)))
    }

    @Test
    fun noAdsWhenTheNetworkHasNoneOrTheUserBoughtTheNoAdsItem() {
        val main = Launch.toMain()
        // Signed out, with no ad marked available, the banner holds no text.
        assertEquals("", Screens.textOf(main.binding.llBanner).trim())

        Launch.freshInstall(); Launch.returningUser(); AppPrefs.accessor.putString("push", "N")
        Banner.setAvailable(app.getString(R.string.dt_placement_banner), true)
        Rewarded.setAvailable(app.getString(R.string.dt_placement_reward), true)
        // Gives the seeded user an item map; with it the banner is hidden and the rewarded ad
        // stays available after the predictions tab.
        standIn.server.list("users")[0].asJsonObject.add("item", JsonObject().apply { addProperty("10", "20991231") })
        val paid = signedInMain()
        assertEquals(View.GONE, paid.binding.llBanner.visibility)
        tap(paid.binding.flPredictions)
        assertTrue(Rewarded.isAvailable(app.getString(R.string.dt_placement_reward)))
    }
}
