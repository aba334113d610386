/*
 * Covers point history, free points from rewarded ads and daily attendance against the rule's
 * server. Each test checks both what the screen shows and the point field on the seed user's
 * record. FreePointActivity and DailyCheckActivity expect a user status as their object extra, so
 * start fetches one with ChocServer.doUserStatus before opening the screen. Earnings are counted
 * through freePointRequests, which lets a test show that a tap sent nothing.
 */
package com.dallarex.chocspoapp.points

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.ChocServer
import com.google.android.gms.ads.MobileAds
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Point history, free points from rewarded ads, daily attendance.
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val screens = OpenScreens()

    private fun seedUser() = standIn.server.list("users")[0].asJsonObject

    /**
     * Level requests whose body contains free_point. A test with no ad, or with a repeat check-in,
     * expects this count not to grow.
     */
    private fun freePointRequests() = standIn.server.received.filter { it.path == "/user/v1/level" && it.body.contains("free_point") }

    // The user status the callers fetch (ChocServer.doUserStatus) and hand to these screens as "object".
    private fun start(type: Class<out android.app.Activity>): android.app.Activity {
        var status: JSUserStatusRes? = null
        ChocServer.doUserStatus("1001", object : ChocServer.Companion.OnUserStatusListener {
            override fun onResult(code: Int, res: JSUserStatusRes) { status = res }
        })
        Screens.waitUntil { status != null }
        return screens.start(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("object", status))
    }

    @Test
    fun pointHistoryListsEarningsAndSpending() {
        Screens.signIn(standIn)
        // Seeds one plus and one minus entry, adding user_id 1001 to each after parsing.
        listOf("""{"title":"Watch an ad","event_point":10,"status":"plus","insert_dt":"20261210093000","expire_dt":""}""",
            """{"title":"Nickname change","event_point":300,"status":"minus","insert_dt":"20261211093000","expire_dt":""}""").forEach {
            standIn.server.list("points").add(JsonParser.parseString(it).asJsonObject.also { p -> p.addProperty("user_id", "1001") })
        }
        val screen = screens.start(PointHistoryActivity::class.java)

        // The header ends with the seed user's 500 points.
        assertTrue(screen.findViewById<TextView>(R.id.tvMyPoint)!!.text.endsWith(": 500 P"))
        val list = screen.findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { Screens.rows(list).size >= 2 }
        val rows = Screens.rows(list)
        // Rows follow the seed order. A plus entry shows as + with its points and a minus entry as
        // -, and the insert_dt digits appear as a dotted year, month and day.
        assertTrue(rows[0], rows[0].contains("Watch an ad") && rows[0].contains("+ 10 P") && rows[0].contains("2026.12.10"))
        assertTrue(rows[1], rows[1].contains("Nickname change") && rows[1].contains("- 300 P"))
    }

    @Test
    fun withNoAdToShowNoFreePointsAreEarned() {
        Screens.signIn(standIn)
        val screen = start(FreePointActivity::class.java)
        val list = screen.findViewById<ListView>(R.id.listView)!!
        // The ad offer row is listed even while no ad is available.
        assertTrue(Screens.rows(list).any { it.contains("Watch an ad") })

        clickRow(list, "Watch an ad")
        // The condition is already true. The asserts after it check that the tap sent no
        // free-point request and left the 500 points alone.
        Screens.waitUntil(1_000) { true }

        assertTrue(freePointRequests().isEmpty())
        assertEquals(500, seedUser().get("point").asInt)
    }

    @Test
    fun watchingAnAvailableAdEarnsFreePoints() {
        Screens.signIn(standIn)
        // Without this, the tap finds no ad, as in the test above.
        MobileAds.setAdAvailable("YOUR_REWARDED_AD_UNIT_ID", true)
        AdsHelper.loadRewardAd_AdMob(RuntimeEnvironment.getApplication()) // as the app's start loads it
        val screen = start(FreePointActivity::class.java)

        clickRow(screen.findViewById<ListView>(R.id.listView)!!, "Watch an ad")

        // 500 + 10 = 510 once the reward is granted.
        Screens.waitUntil { seedUser().get("point").asInt == 510 }
        Screens.waitUntil { Screens.popupMessage() == "Free points" }
        // One tap, one free-point request.
        assertEquals(1, freePointRequests().size)
    }

    @Test
    fun checkingInOnceADayEarnsTheDaysPointsOnlyOnce() {
        Screens.signIn(standIn)
        val screen = start(DailyCheckActivity::class.java)
        val check = screen.findViewById<View>(R.id.flCheck)!!
        // Not yet checked in today, so the button starts unselected.
        assertFalse(check.isSelected)

        check.performClick()
        Screens.waitUntil { Screens.popupMessage() == screen.getString(R.string.popup_point_attendance_check) }
        // 500 + 10 = 510, and the joined-count format is filled with 1.
        assertEquals(510, seedUser().get("point").asInt)
        assertEquals(String.format(screen.getString(R.string.daily_check_joined_count_format), 1), Screens.textOf(screen.findViewById(R.id.tvJoined)!!))
        assertTrue(check.isSelected)

        // Opened again the same day: already checked in, the button leads on to more free points instead.
        val again = start(DailyCheckActivity::class.java)
        // A new screen with a freshly fetched status still shows the button selected.
        assertTrue(again.findViewById<View>(R.id.flCheck)!!.isSelected)
        again.findViewById<View>(R.id.flCheck)!!.performClick()
        Screens.waitUntil(1_000) { true }
        // Still one free-point request overall and still 510 points: the second tap earned
        // nothing.
        assertEquals(1, freePointRequests().size)
        assertEquals(510, seedUser().get("point").asInt)
    }
}
