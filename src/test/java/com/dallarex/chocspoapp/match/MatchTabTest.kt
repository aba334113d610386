/*
 * Exercises the match tab of MainActivity under Robolectric. It lists a day's matches by time or
 * by league, follows and opens a match, shows AI reports with their language sheet, and runs the
 * refresh countdown. openTab starts MainActivity, so tests edit the server's answers before
 * calling it. openTab also resets match_view_type, because stored preferences carry over between
 * tests. Match rows are found by walking the view tree for views tagged with a JSMatch, keyed by
 * game id, and views() collects views by id in tree order. Both helpers are called again after
 * each action. The paths and counts in the server's received list show which lists were fetched.
 */
package com.dallarex.chocspoapp.match

import android.view.View
import android.view.ViewGroup
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The match tab, the main screen's first and default tab. */
@RunWith(RobolectricTestRunner::class)
class MatchTabTest {
    /**
     * Each test gets its own server, whose canned answers and received requests the tests read and
     * edit.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Set by openTab; tests read the started activities and strings from it.
     */
    private lateinit var main: MainActivity

    private fun openTab(): MatchMainView {
        Screens.serverInfo(standIn)
        // The app's settings outlive a test here: start from a first run's "by time" view.
        AppPrefs.accessor.putString("match_view_type", "1")
        main = Screens.start(MainActivity::class.java).get()
        // The tab must be the first child of flContainer; any other view there fails the cast.
        val tab = (main.findViewById<ViewGroup>(R.id.flContainer)!!.getChildAt(0)) as MatchMainView
        assertEquals(View.VISIBLE, tab.visibility)
        return tab
    }

    /** The match rows shown (each row's root carries its match), by game id. */
    private fun rows(view: View, found: MutableMap<String, View> = linkedMapOf()): Map<String, View> {
        (view.tag as? JSMatch)?.let { found[it.game_id] = view }
        // Depth-first over the tree, so keys come in layout order; the linked map keeps that
        // order, and a repeated game id keeps its first position but takes the later view.
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), found)
        return found
    }

    /**
     * Counts the received requests whose path starts with prefix, e.g. "/follow/".
     */
    private fun requested(prefix: String) = standIn.server.received.count { it.path.startsWith(prefix) }

    @Test
    fun theDayMatchesAreListedAndOneIsFollowedAndOpened() {
        Screens.signIn(standIn)
        val tab = openTab()
        // The day's answer has four matches, so four tagged rows mean the list is drawn.
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        // Signed in, the list path ends in an eight-digit date and 1001.
        assertTrue(standIn.server.received.any { it.path.matches(Regex("/game/v1/gamelist/league/[^/]*/\\d{8}/1001")) })
        val row = rows(tab.binding.llContainer).getValue("g1")
        val text = Screens.textOf(row)
        assertTrue(text, text.contains("Red Lions") && text.contains("Blue Hawks") && text.contains("20:00"))

        row.findViewById<View>(R.id.flBookmark)!!.performClick()
        Screens.waitUntil { row.findViewById<View>(R.id.flBookmark)!!.isSelected }
        // single() also proves that exactly one follow was stored.
        val mark = standIn.server.list("follows").single().asJsonObject
        assertEquals("follow_game", mark.get("type").asString)
        assertEquals("g1", mark.get("value").asString)

        MatchSteps.pause()
        row.findViewById<View>(R.id.flMatch)!!.performClick()
        // The started intent carries the tapped match's game_id.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MatchInfoActivity::class.java.name, next.component!!.className)
        assertEquals("g1", next.getStringExtra("game_id"))
    }

    // Signed out, following a match asks to sign in and sends nothing.
    @Test
    fun signedOutFollowingAsksToSignIn() {
        Screens.signOut()
        val tab = openTab()
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        // Signed out, the same path ends in 0 instead of 1001.
        assertTrue(standIn.server.received.any { it.path.matches(Regex("/game/v1/gamelist/league/[^/]*/\\d{8}/0")) })
        rows(tab.binding.llContainer).getValue("g1").findViewById<View>(R.id.flBookmark)!!.performClick()
        // The popup shows the sign-in confirm string.
        assertEquals(main.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        // No request under /follow/ may reach the server.
        assertEquals(0, requested("/follow/"))
    }

    /** The views under root with this id, in order. */
    private fun views(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList())

    // By league: nations, then a nation's leagues, then a league's matches open on tap; the choice of view is kept.
    @Test
    fun byLeagueNationsOpenIntoLeaguesAndMatches() {
        Screens.signIn(standIn)
        val tab = openTab()
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        // The switch selects flLeague, deselects flTime and stores "0" straight away, before any
        // answer arrives.
        tab.binding.flLeague.performClick()
        assertTrue(tab.binding.flLeague.isSelected)
        assertFalse(tab.binding.flTime.isSelected)
        assertEquals("0", AppPrefs.accessor.getString("match_view_type", "1"))
        // By league, the nation list is fetched with the same date and user id parts.
        assertTrue(standIn.server.received.any { it.path.matches(Regex("/game/v1/gamelist/nation/[^/]*/\\d{8}/1001")) })
        Screens.waitUntil { views(tab.binding.llContainer, R.id.flNation).isNotEmpty() }
        // While only nations are shown, no match rows exist.
        assertEquals(0, rows(tab.binding.llContainer).size)

        // Each nation row's text carries its name and match count; the nation showing "Nation (2)"
        // is picked.
        val nation = views(tab.binding.llContainer, R.id.flNation).first { Screens.textOf(it.parent as View).contains("Nation (2)") }
        nation.performClick()
        // Opening the nation adds exactly one league row under it.
        val league = views(nation.parent as View, R.id.flLeague).single()
        assertTrue(Screens.textOf(league.parent as View).contains("Premier (2)"))
        MatchSteps.pause()
        league.performClick()
        // Tapping the league lists both of its matches, g1 and g2.
        assertEquals(setOf("g1", "g2"), rows(tab.binding.llContainer).keys)
    }

    // By league, an ended match whose home score the server leaves out is listed with the others.
    @Test
    fun byLeagueAnEndedMatchWithoutAScoreIsListed() {
        // home_score is removed from g2 before openTab, so the very first nation answer already
        // lacks it.
        val nations = standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /game/v1/gamelist/nation/{category}/{date}/{user_id}")
        nations.getAsJsonArray("sc")[0].asJsonObject.getAsJsonArray("leagues")[0].asJsonObject.getAsJsonArray("matches")
            .map { it.asJsonObject }.first { it.get("game_id").asString == "g2" }.remove("home_score")
        Screens.signIn(standIn)
        val tab = openTab()
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        tab.binding.flLeague.performClick()
        Screens.waitUntil { views(tab.binding.llContainer, R.id.flNation).isNotEmpty() }
        val nation = views(tab.binding.llContainer, R.id.flNation).first { Screens.textOf(it.parent as View).contains("Nation (2)") }
        nation.performClick()
        MatchSteps.pause()
        views(nation.parent as View, R.id.flLeague).single().performClick()
        // g2 must still be listed beside g1.
        assertEquals(setOf("g1", "g2"), rows(tab.binding.llContainer).keys)
    }

    // AI reports in another language than Korean offer the translation languages; the one picked is kept.
    @Test
    fun aiReportsOfferTheTranslationLanguage() {
        Screens.signIn(standIn)
        val tab = openTab()
        // Korean is stored after the tab opens; the language button is hidden until AI reports are
        // selected.
        AppPrefs.accessor.putString("ai_report_language", "ko")
        assertEquals(View.GONE, tab.binding.flLan.visibility)
        tab.binding.flAiReports.performClick()
        assertTrue(tab.binding.flAiReports.isSelected)
        // A request to either the v2 or the v1 AI report league path is accepted.
        assertTrue(standIn.server.received.any { it.path.startsWith("/game/v2/aireport/league/") || it.path.startsWith("/game/v1/aireport/league/") })
        assertEquals(View.VISIBLE, tab.binding.flLan.visibility)

        MatchSteps.pause()
        tab.binding.flLan.performClick()
        // The latest dialog is the language sheet opened by flLan.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The sheet offers a single language row, English.
        val choice = views(sheet.window!!.decorView, R.id.llLanguage).single()
        assertEquals("English", Screens.textOf(choice.parent as View).trim())
        choice.performClick()
        // A longer pause lets the pick be stored and the sheet close before the checks.
        MatchSteps.pause(500)
        assertEquals("en", AppPrefs.accessor.getString("ai_report_language", ""))
        assertFalse(sheet.isShowing)
    }

    // A refresh of the AI reports shows a report published meanwhile, with its view count.
    @Test
    fun aiReportRefreshShowsAReportPublishedMeanwhile() {
        Screens.signIn(standIn)
        val tab = openTab()
        tab.binding.flAiReports.performClick()
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        // g1 is the first match of the AI report answer the server serves, so editing it in place
        // changes the next reply.
        val g1 = standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /game/v2/aireport/league/{category}/{date}/{user_id}")
            .getAsJsonArray("sc")[0].asJsonObject.getAsJsonArray("matches")[0].asJsonObject
        // In the by-time list the row view itself is the one that becomes enabled.
        publishThenRefresh(tab, g1) { it }
    }

    /** The server publishes g1's report (viewed 7 times); a refresh enables its row's [tapped] view and shows the count. */
    private fun publishThenRefresh(tab: MatchMainView, g1: JsonObject, tapped: (View) -> View) {
        // "T" makes the report openable; aireport_click is shown as the row's view count.
        g1.addProperty("ai_report", "T")
        g1.addProperty("aireport_click", 7)
        val row = rows(tab.binding.llContainer).getValue("g1")
        // The row starts disabled, before the refresh.
        assertFalse(tapped(row).isEnabled)
        tab.binding.flRefresh.performClick()
        // The refreshed answer enables the row's view once it is handled.
        Screens.waitUntil { tapped(row).isEnabled }
        assertEquals("7", Screens.textOf(row.findViewById(R.id.tvView)!!))
    }

    // By league, too, a refresh of the AI reports shows a report published meanwhile, with its view count.
    @Test
    fun byLeagueAiReportRefreshShowsAReportPublishedMeanwhile() {
        // The v2 nation answer is a copy of the gamelist nation answer, so AI reports by league
        // show the same nation, league and matches.
        val responses = standIn.server.db.getAsJsonObject("responses")
        val reports = responses.getAsJsonObject("GET /game/v1/gamelist/nation/{category}/{date}/{user_id}").deepCopy()
        responses.add("GET /game/v2/aireport/nation/{category}/{date}/{user_id}", reports)
        Screens.signIn(standIn)
        val tab = openTab()
        tab.binding.flLeague.performClick()
        tab.binding.flAiReports.performClick()
        MatchSteps.pause()
        tab.binding.filterView.findViewById<View>(R.id.flNext)!!.performClick() // the first load only picks the sport
        Screens.waitUntil { views(tab.binding.llContainer, R.id.flNation).isNotEmpty() }
        // The copied answer leads to a single nation row.
        val nation = views(tab.binding.llContainer, R.id.flNation).single()
        nation.performClick()
        MatchSteps.pause()
        views(nation.parent as View, R.id.flLeague).single().performClick()
        // g1 is taken from the copy the server now answers with, so editing it changes the
        // refreshed reply.
        val g1 = reports.getAsJsonArray("sc")[0].asJsonObject.getAsJsonArray("leagues")[0].asJsonObject.getAsJsonArray("matches")[0].asJsonObject
        // By league, the row's flMatch is the view that becomes enabled.
        publishThenRefresh(tab, g1) { it.findViewById(R.id.flMatch)!! }
    }

    // The refresh button counts down three seconds, disabled, and loads the lists again.
    @Test
    fun refreshCountsDownAndReloads() {
        Screens.signIn(standIn)
        val tab = openTab()
        Screens.waitUntil { rows(tab.binding.llContainer).size == 4 }
        // The request count taken before the tap shows that the refresh fetches the list again.
        val before = requested("/game/v1/gamelist/league/")
        tab.binding.flRefresh.performClick()
        // Right after the tap the button is disabled and the countdown text is shown.
        assertFalse(tab.binding.flRefresh.isEnabled)
        assertEquals(View.VISIBLE, tab.binding.tvCount.visibility)
        Screens.waitUntil { requested("/game/v1/gamelist/league/") > before }
        // Waiting up to 5000 covers the three-second countdown, after which the button is enabled
        // and the count hidden.
        Screens.waitUntil(5000) { tab.binding.flRefresh.isEnabled }
        assertEquals(View.GONE, tab.binding.tvCount.visibility)
    }
}
