/*
 * Tests the home tab of MainActivity: which sections it builds from the main answer, what their
 * taps open, how a server error is shown, and the one-time home tutorial. serve replaces the main
 * route's answer with a main array of sections. openHome starts MainActivity, taps the home tab
 * and finds the HomeMainView among the container's children. It then waits until the section count
 * and the visible footer show that loading is done. opened returns the next Intent the main screen
 * started, so tap results are checked by class name and extras.
 */
package com.dallarex.chocspoapp.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialHomePopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.BestMatchActivity
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.ui.tab.home.HomeMainView
import com.dallarex.chocspoapp.ui.tab.home.section.HomePopularNewsView
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The home tab (tab 2 of MainActivity) built from the stand-in's IHome answer.
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Set by openHome and read by opened, so openHome must run first in any test that calls
     * opened.
     */
    private lateinit var main: MainActivity

    // The stand-in answers IHome with these sections (the seed's answer is replaced for this test).
    private fun serve(sections: String) = answer(standIn, "GET /contents/v1/main/{user_id}", """{"main":$sections}""")

    @Before
    fun start() {
        // Device id and server info are set before any screen starts.
        Screens.deviceId()
        Screens.serverInfo(standIn)
        // A fresh install: the first-visit tutorial is still to come.
        AppPrefs.accessor.putString("tutorial_home", "N")
    }

    // Opens the app's main screen, taps the home tab and waits for the given number of sections.
    private fun openHome(sections: Int): ViewGroup {
        // Each call starts a new MainActivity, so a second call is a second visit.
        main = Screens.start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.flHome)!!.performClick()
        val home = (0 until main.findViewById<ViewGroup>(R.id.flContainer)!!.childCount)
            .map { main.findViewById<ViewGroup>(R.id.flContainer)!!.getChildAt(it) }.first { it is HomeMainView } as ViewGroup
        val container = home.findViewById<ViewGroup>(R.id.llContainer)!!
        // Waits for both the expected count and the visible footer, so a screen still filling in
        // is not read.
        Screens.waitUntil { container.childCount == sections && home.findViewById<View>(R.id.llFooter)!!.visibility == View.VISIBLE }
        return container
    }

    private fun opened(): Intent {
        var next: Intent? = null
        // Robolectric removes the Intent from its queue when it is read, so also keeps the first
        // non-null one.
        Screens.waitUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun homeShowsTheServersSectionsInItsOrder() {
        // Eleven sections go in and nine come out: Mystery is unknown and Highlight has an empty
        // body, so both are left out and the rest keep their order.
        serve("""[{"section":"Realtime","body":[{"text":"Demo won 500 points"}]},{"section":"Proto"},{"section":"AttendanceCheck"},
            {"section":"Mystery","body":[{"title":"not a section"}]},{"section":"TotoCalculator"},{"section":"OddsStatistics"},{"section":"Ranking"},
            {"section":"PopulNews","body":[{"category":"Soccer","list":[{"title":"Red Lions win again","url":"http://news.example.com/1"}]}]},
            {"section":"Highlight","body":[]},{"section":"Pick","body":[{"img_url":"/pick/1.png","tag":"#Premier","description":"Red Lions to win"}]},
            {"section":"Banner","body":[{"name":"inner_app","target_url":"ai_report","url":"/event/1.png"}]}]""")
        val sections = openHome(9)

        assertEquals(listOf("HomeTextFlowView", "HomeProtoView", "HomeAttendanceView", "HomeCalculatorView", "HomeOddsView",
            "HomeRankingView", "HomePopularNewsView", "HomePickView", "HomeBannerView"),
            (0 until sections.childCount).map { sections.getChildAt(it).javaClass.simpleName })
        assertTrue(Screens.textOf(sections.getChildAt(0)).contains("Demo won 500 points"))
        // Index 6 is the popular news view, counted after the two dropped sections.
        assertTrue(Screens.textOf(sections.getChildAt(6)).contains("Red Lions win again"))
        assertTrue(Screens.textOf(sections.getChildAt(7)).contains("Red Lions to win"))
        // With a single banner page, the index reads 1/1.
        assertEquals("1/1", Screens.textOf(sections.getChildAt(8).findViewById<View>(R.id.tvIndex)!!))
    }

    // With the server's own home answer, the popular news section lists the first category's news.
    // A highlight the server sends without a category is listed, with the soccer thumbnail.
    @Test
    fun aHighlightWithoutACategoryIsListed() {
        // The highlight has no category field and is still listed, with the two team names joined
        // by VS.
        serve("""[{"section":"Highlight","body":[{"home_team_id":"t1","home_team_name":"Red Lions","away_team_id":"t2",
            "away_team_name":"Blue Hawks","match_date":"20261213200000","league_name":"Premier","source":"Clips","url":"http://clips.example.com/1"}]}]""")
        val sections = openHome(1)
        Screens.waitUntil { Screens.textOf(sections.getChildAt(0)).contains("Red Lions VS Blue Hawks") }
    }

    @Test
    fun homeShowsThePopularNews() {
        // No serve call here, so the seed's own home answer builds the sections.
        val sections = openHome(4) // banner, main game, popular news, live news
        val news = (0 until sections.childCount).map { sections.getChildAt(it) }.first { it is HomePopularNewsView }
        val rows = Screens.rows(news.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!)
        assertEquals(2, rows.size)
        // The first row carries both the title and the News label.
        assertTrue(rows[0], rows[0].contains("Red Lions win again") && rows[0].contains("News"))
        assertTrue(Screens.textOf(news).contains("Basketball"))
    }

    @Test
    fun aServerErrorOnTheHomeIsShownWithItsCode() {
        // Signed out, the main request uses user id 0, which is the path failNext arms.
        Screens.signOut()
        standIn.server.failNext("/contents/v1/main/0", 500)
        Screens.start(MainActivity::class.java)
        // The error dialog is found by a message view whose text starts with the code.
        Screens.waitUntil { ShadowDialog.getShownDialogs().any { d ->
            d.findViewById<View>(R.id.tvMessage)?.let { Screens.textOf(it).startsWith("[H-2-500]") } == true } }
    }

    /**
     * Serves a single banner whose inner_app target is the given name, opens home with that one
     * section and taps the banner's first page.
     */
    private fun tapBanner(target: String) {
        serve("""[{"section":"Banner","body":[{"name":"inner_app","target_url":"$target","url":"/event/1.png"}]}]""")
        val banner = openHome(1).getChildAt(0) as ViewGroup
        val pager = banner.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        // instantiateItem builds page 0 straight from the adapter, so its click works without the
        // pager laying out.
        val page = pager.adapter!!.instantiateItem(pager, 0) as View
        page.findViewById<View>(R.id.flLayer)!!.performClick()
    }

    @Test
    fun aBannerOpensTheScreenItsLinkNames() {
        tapBanner("ai_report")
        assertEquals(AIReportV2Activity::class.java.name, opened().component!!.className)
    }

    @Test
    fun theAttendanceBannerAsksASignedOutUserToSignIn() {
        Screens.signOut()
        tapBanner("attendance_check")
        // Signed out, a popup asks first, and confirming it opens sign-in.
        assertTrue(Screens.popupMessage()!!.isNotEmpty())
        Screens.confirmPopup()
        assertEquals(SignInActivity::class.java.name, opened().component!!.className)
    }

    @Test
    fun theAttendanceBannerOpensTheDailyCheckWithTheUsersStatus() {
        Screens.signIn(standIn)
        tapBanner("attendance_check")
        val next = opened()
        assertEquals(DailyCheckActivity::class.java.name, next.component!!.className)
        // Opening the daily check went through a level request for the signed-in user 1001.
        assertTrue(standIn.server.received.any { it.path == "/user/v1/level" && it.body.contains("1001") })
    }

    @Test
    fun popularMatchesOpenWithTheMatchesOfTheHomeSection() {
        // One popular match section; its tap opens the match list, which must list exactly that
        // match.
        serve("""[{"section":"PopulGameRanking","body":[{"game_id":"g1","category":"sc","league_name":"Premier","home_team_name":"Red Lions",
            "away_team_name":"Blue Hawks","match_date":"20261214200000","ranking":1,"type":"","type_name":"Win"}]}]""")
        openHome(1).getChildAt(0).findViewById<View>(R.id.flLayer)!!.performClick()
        val next = opened()
        assertEquals(BestMatchActivity::class.java.name, next.component!!.className)

        val list = Screens.start(BestMatchActivity::class.java, next).get().findViewById<android.widget.ListView>(R.id.listView)!!
        assertTrue(Screens.rows(list).single().let { it.contains("Red Lions") && it.contains("Blue Hawks") })
    }

    @Test
    fun theOddsSectionOpensTheOddsStatisticsPage() {
        serve("""[{"section":"OddsStatistics"}]""")
        openHome(1).getChildAt(0).findViewById<View>(R.id.flLayer)!!.performClick()
        val next = opened()
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        // The web page is handed the app's odds_url string as target_url.
        assertEquals(main.getString(R.string.odds_url), next.getStringExtra("target_url"))
    }

    @Test
    fun theHomeTutorialShowsOnTheFirstVisitOnly() {
        serve("""[{"section":"Proto"}]""")
        openHome(1)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is TutorialHomePopup })
        assertEquals("Y", AppPrefs.accessor.getString("tutorial_home", "N"))

        // A second openHome starts MainActivity again; the flag is now Y, so the count of tutorial
        // popups shown stays at one.
        openHome(1)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is TutorialHomePopup })
    }
}
