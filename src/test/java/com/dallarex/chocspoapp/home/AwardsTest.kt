/*
 * Tests the hall of fame screen: its odds ranking tab, the ranker's slip screen it opens, its
 * empty state and its one-time tutorial. Each test fixes the server's replies for its routes with
 * answer before starting AwardsActivity. The tutorial flag is set back to N before every test, so
 * the popup is due on the first start within each test.
 */
package com.dallarex.chocspoapp.home

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialAwardsPopup
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsOddsView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The hall of fame (rankings and a ranker's slip) and its first-visit tutorial.
@RunWith(RobolectricTestRunner::class)
class AwardsTest {
    @get:Rule
    val standIn = StandInServerRule()


    @Before
    fun start() {
        // Device id and server info are set before any screen starts.
        Screens.deviceId()
        Screens.serverInfo(standIn)
        // A fresh install: the first-visit tutorial is still to come.
        AppPrefs.accessor.putString("tutorial_awards", "N")
    }

    /**
     * The tabs are children of flContainer; the odds tab is the first child that is an
     * AwardsOddsView, and first fails the test if none is.
     */
    private fun oddsTab(screen: AwardsActivity): ViewGroup {
        val tabs = screen.findViewById<ViewGroup>(R.id.flContainer)!!
        return (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it is AwardsOddsView } as ViewGroup
    }

    @Test
    fun theOddsRankingOpensARankersSlip() {
        // Two rankers for the odds ranking; the first ranker's max_odds_message_id, m7, is what
        // its slip is fetched by.
        answer(standIn, "GET /contents/v1/bet/ranking/{type}", """{"ranking_name":"odds","list":[
            {"user_id":"1002","ranking":1,"nickname":"Ace","value_name":"12.5","level":2,"max_odds_message_id":"m7"},
            {"user_id":"1003","ranking":2,"nickname":"Bee","value_name":"8.1","level":1,"max_odds_message_id":"m8"}]}""")
        // The slip answer's user 1002 and message m7 match the first ranker.
        answer(standIn, "POST /board/v1/bet/body", """{"list":[{"user_id":"1002","subject":"Big odds","betslip":"3","total_odds":"12.5","stake":"1000",
            "total_return":"12500","bet_list":[{"game_id":"g1","category":"sc","league_name":"Premier","match_date":"20261214200000","status":"S",
            "home_team_name":"Red Lions","away_team_name":"Blue Hawks","site":"proto","type_code":"1X2","type_name":"Win","selection":"H","home_odds":"1.85"}],"aggregation":"N","delete":"N","same_selection_count":0,"same_message_ids":"","selection_count":3,
            "selection_odds":12.5,"realtime":"N","realtime_end_datetime":"","is_hit":"Y","site":"proto","insert_dt":"20261213120000","type":"bet","message_id":"m7","nickname":"Ace","level":2}]}""")
        answer(standIn, "GET /board/v1/bet/user/realtime/list", """{"list":[{"text":"Ace hit 12.5 odds"}]}""")
        val screen = Screens.start(AwardsActivity::class.java).get()
        // The ticker of recent hits (IRealtimeMessage).
        Screens.waitUntil { Screens.textOf(screen.findViewById<View>(R.id.flowView)!!).contains("Ace hit 12.5 odds") }
        val list = oddsTab(screen).findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { list.adapter.count == 3 }   // the header row and the two rankers
        // The {type} in the route is filled with odds for this tab.
        assertTrue(standIn.server.received.any { it.path == "/contents/v1/bet/ranking/odds" })
        // Position 1 is the first ranker, because position 0 is the header.
        val first = list.adapter.getView(1, null, list)
        assertTrue(Screens.textOf(first).contains("Ace"))

        first.findViewById<View>(R.id.flLayer)!!.performClick()
        var next: android.content.Intent? = null
        // Robolectric removes the Intent from its queue when it is read, so also keeps the first
        // non-null one for the checks below.
        Screens.waitUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(AwardsDetailActivity::class.java.name, next!!.component!!.className)

        val detail = Screens.start(AwardsDetailActivity::class.java, next!!).get()
        val slips = detail.findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { slips.adapter.count == 2 }
        // The slip request carries the ranker's user id and the message id from the ranking row.
        val sent = JsonParser.parseString(standIn.server.received.first { it.path == "/board/v1/bet/body" }.body).asJsonObject
        assertEquals("1002", sent.get("user_id").asString)
        assertEquals("m7", sent.get("message_id").asString)
    }

    @Test
    fun anEmptyRankingShowsTheEmptyText() {
        answer(standIn, "GET /contents/v1/bet/ranking/{type}", """{"ranking_name":"odds","list":[]}""")
        val tab = oddsTab(Screens.start(AwardsActivity::class.java).get())
        // An empty ranking list makes the tab show its error text.
        Screens.waitUntil { tab.findViewById<View>(R.id.tvError)!!.visibility == View.VISIBLE }
    }

    @Test
    fun theHallOfFameTutorialShowsOnTheFirstVisitOnly() {
        // Started without get(), only to run the first start; the tutorial shows and the flag
        // becomes Y.
        Screens.start(AwardsActivity::class.java)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is TutorialAwardsPopup })
        assertEquals("Y", AppPrefs.accessor.getString("tutorial_awards", "N"))

        // The second start reads Y, so the count of tutorial popups shown during the test stays at
        // one.
        Screens.start(AwardsActivity::class.java)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is TutorialAwardsPopup })
    }
}
