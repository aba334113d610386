/*
 * Drives the highlight, team data, scoreboard and standings screens and the filter screen under
 * Robolectric. The rule's server answers leagues, teams, highlights and rankings with canned JSON.
 * The @Before step answers with one nation, one league and two teams, and tests set their own
 * answers with answer(...) before starting a screen. The filter screen is started either from the
 * intent the highlight screen sends or directly. Its result intent goes back through
 * receiveResult, so the highlight requests that follow can be read from the server's received
 * list. Helpers pick a league without running the filter, list the page numbers that were
 * requested, and let time pass so that requests which should not happen have a chance to show.
 */
package com.dallarex.chocspoapp.home

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.FilterActivity
import com.dallarex.chocspoapp.ui.tab.more.HighlightActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.ScoreActivity
import com.dallarex.chocspoapp.ui.tab.more.TokTokDataActivity
import com.google.gson.JsonParser
import network.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Highlights with their league filter, team data, scoreboard and league standings.
@RunWith(RobolectricTestRunner::class)
class SportsDataTest {
    /**
     * Each test gets its own server; requests(...) and highlightPages() read what it received.
     */
    @get:Rule
    val standIn = StandInServerRule()


    @Before
    fun leaguesAndTeams() {
        Screens.deviceId()
        Screens.serverInfo(standIn)
        // One nation holding one league: the filter draws one nation row, which tests wait for as
        // llContainer's single child.
        answer(standIn, "GET /contents/v1/leagues/{contents}/{category}", """{"nations":[{"nation_id":"1","nation_name":"England","total_count":1,
            "leagues":[{"league_id":"l1","league_name":"Premier","sub_league_id":"","sub_league_name":"","total_count":2}]}]}""")
        // Two teams, so team lists and league rows wait for exactly two children or items.
        answer(standIn, "GET /contents/v1/teams/{contents}/{league_id}", """{"teams":[{"team_id":"t1","team_name":"Red Lions"},{"team_id":"t2","team_name":"Blue Hawks"}]}""")
    }

    /**
     * Keeps the received order, so index 0 is the first matching request and the last one is the
     * latest.
     */
    private fun requests(prefix: String) = standIn.server.received.filter { it.path.startsWith(prefix) }

    // The highlights screen opened on a server that lists one highlight, once that row is shown.
    private fun openOneHighlight(): HighlightActivity {
        // The highlight's teams are not in the teams answer, so the row's text can only come from
        // this list.
        answer(standIn, "POST /contents/v1/highlight", """{"list":[{"game_id":"g2","title":"Goals","category":"sc","league_name":"Premier","url":"http://video.example.com/1",
            "home_team_id":"t3","home_team_name":"Green Foxes","away_team_id":"t4","away_team_name":"White Bears","match_date":"20261213200000","upload_date":"20261213"}]}""")
        val screen = Screens.start(HighlightActivity::class.java).get()
        // Returns only after the single row has been drawn, so callers can read or replace it.
        Screens.waitUntil { screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 1 }
        return screen
    }

    @Test
    fun highlightsAreListedAndFilteredByALeague() {
        val screen = openOneHighlight()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A row joins the home and away names with " VS ".
        assertTrue(Screens.rows(list)[0].contains("Green Foxes VS White Bears"))
        // The first request body asks for category "SC" in upper case and for page 1.
        val first = JsonParser.parseString(requests("/contents/v1/highlight")[0].body).asJsonObject
        assertEquals("SC", first.get("category").asString)
        assertEquals(1, first.get("page").asInt)

        // The filter: pick England > Premier and apply.
        screen.findViewById<View>(R.id.flSearch)!!.performClick()
        // The same intent is started by hand and later passed to receiveResult, which pairs the
        // result with this request.
        val filterIntent = shadowOf(screen).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, filterIntent.component!!.className)
        val filter = Screens.start(FilterActivity::class.java, filterIntent).get()
        val apply = filter.findViewById<View>(R.id.flApply)!!
        // Apply stays disabled until both a nation and a league are picked.
        Screens.waitUntil { filter.findViewById<ViewGroup>(R.id.llContainer)!!.childCount == 1 }
        assertFalse(apply.isEnabled)
        // With one nation and one league, the first flLeague found after opening the nation is
        // Premier.
        filter.findViewById<View>(R.id.flNation)!!.performClick()
        filter.findViewById<View>(R.id.flLeague)!!.performClick()
        assertTrue(apply.isEnabled)
        apply.performClick()
        val result = shadowOf(filter)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Once the filter's own result is delivered, the highlight screen sends a second request
        // with type "league" and type_value "l1".
        shadowOf(screen).receiveResult(filterIntent, Activity.RESULT_OK, result.resultIntent)
        Screens.waitUntil { requests("/contents/v1/highlight").size == 2 }
        val filtered = JsonParser.parseString(requests("/contents/v1/highlight")[1].body).asJsonObject
        assertEquals("league", filtered.get("type").asString)
        assertEquals("l1", filtered.get("type_value").asString)
        // The search label ends in "+" followed by the picked league's name.
        assertTrue(screen.findViewById<TextView>(R.id.tvSearch)!!.text.endsWith("+Premier"))
    }

    // Another sport's tap drops the league picked under the sport before, so apply waits for a new pick.
    @Test
    fun anotherSportDropsTheLeaguePickedBefore() {
        // Started directly with filter set to "highlight", as the highlight screen would start it.
        val filter = Screens.start(FilterActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java).putExtra("filter", "highlight")).get()
        Screens.waitUntil { filter.findViewById<ViewGroup>(R.id.llContainer)!!.childCount == 1 }
        filter.findViewById<View>(R.id.flNation)!!.performClick()
        filter.findViewById<View>(R.id.flLeague)!!.performClick()
        // Tapping another sport after a league must disable apply again.
        filter.findViewById<View>(R.id.flBaseball)!!.performClick()
        assertFalse(filter.findViewById<View>(R.id.flApply)!!.isEnabled)
    }

    // A team picked under a league tapped earlier comes back with that league, not the one tapped last.
    @Test
    fun aTeamPickedUnderAnEarlierLeagueComesBackWithItsLeague() {
        // Two leagues under one nation, each answered with the same two teams.
        answer(standIn, "GET /contents/v1/leagues/{contents}/{category}", """{"nations":[{"nation_id":"1","nation_name":"England","total_count":2,"leagues":[
            {"league_id":"l1","league_name":"Premier","sub_league_id":"","sub_league_name":"","total_count":2},
            {"league_id":"l2","league_name":"Championship","sub_league_id":"","sub_league_name":"","total_count":2}]}]}""")
        val filter = Screens.start(FilterActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java).putExtra("filter", "highlight")).get()
        Screens.waitUntil { filter.findViewById<ViewGroup>(R.id.llContainer)!!.childCount == 1 }
        filter.findViewById<View>(R.id.flNation)!!.performClick()
        val rows = filter.findViewById<ViewGroup>(R.id.llLeague)!!
        // Each league is opened in turn and waited on until its two teams are drawn, so both team
        // lists exist before a team is picked.
        for (i in 0..1) {
            rows.getChildAt(i).findViewById<View>(R.id.flLeague)!!.performClick()
            Screens.waitUntil { rows.getChildAt(i).findViewById<ViewGroup>(R.id.llTeam)!!.childCount == 2 }
        }
        // The team is taken from league 0 (Premier) although league 1 was opened last.
        rows.getChildAt(0).findViewById<ViewGroup>(R.id.llTeam)!!.getChildAt(0).findViewById<View>(R.id.flLayer)!!.performClick()
        filter.findViewById<View>(R.id.flApply)!!.performClick()
        // The result must name l1, the league the picked team is listed under.
        assertEquals("l1", shadowOf(filter).resultIntent.getStringExtra("league_id"))
    }

    // The league picked on the filter screen, as it returns it.
    private fun pickLeague(screen: HighlightActivity) {
        // pickLeague can run twice in a row within one test, so each call first sleeps 700 ms so
        // that its search tap is not dropped.
        SystemClock.sleep(700) // past the click guard
        screen.findViewById<View>(R.id.flSearch)!!.performClick()
        // The filter screen itself is not run; a result with the same extras it returns is handed
        // back at once.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("category", "sc").putExtra("league_id", "l1").putExtra("league_name", "Premier"))
    }

    /**
     * Reads each highlight request's JSON body for its page number, in order.
     */
    private fun highlightPages() = requests("/contents/v1/highlight").map { JsonParser.parseString(it.body).asJsonObject.get("page").asInt }

    // Runs the main thread for a while, for answers that should not come.
    private fun quiet() = System.currentTimeMillis().let { start -> Screens.waitUntil { System.currentTimeMillis() - start > 300 } }

    @Test
    fun aHighlightPageThatCannotBeLoadedSaysSoAndIsAskedForAgain() {
        // Points the app at an address the test expects no answer from, so the first page fails
        // with a popup starting "[HL-3] ".
        ServerConfig.getInstance().domain = "http://127.0.0.1:1"
        val screen = Screens.start(HighlightActivity::class.java).get()
        Screens.waitUntil { Screens.popupMessage() != null }
        assertTrue(Screens.popupMessage()!!.startsWith("[HL-3] "))
        // Restores the server's address before the retry.
        ServerConfig.getInstance().domain = standIn.server.url
        // A small scroll after the failure must ask for page 1 again, not page 2: the server sees
        // a single request, for page 1.
        screen.findViewById<RecyclerView>(R.id.recyclerView)!!.smoothScrollBy(0, 10)
        Screens.waitUntil { requests("/contents/v1/highlight").isNotEmpty() }
        quiet()
        assertEquals(listOf(1), highlightPages())
    }

    @Test
    fun aSecondFilterPickDropsTheRowsOfTheFirst() {
        val screen = openOneHighlight()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        pickLeague(screen)
        pickLeague(screen) // before the first pick's page is shown
        // Both picks get the same one-highlight answer; if the first pick's rows were kept, the
        // count would reach 2 instead of staying 1.
        Screens.waitUntil { list.adapter!!.itemCount > 0 }
        quiet()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aScrollWhileAFiltersFirstPageLoadsAsksForNoOtherPage() {
        val screen = Screens.start(HighlightActivity::class.java).get()
        // Waits for the unfiltered page 1 request before picking, so the filtered request is the
        // second.
        Screens.waitUntil { requests("/contents/v1/highlight").size == 1 }
        pickLeague(screen)
        // The scroll lands while the filtered first page is still loading.
        screen.findViewById<RecyclerView>(R.id.recyclerView)!!.smoothScrollBy(0, 10)
        Screens.waitUntil { requests("/contents/v1/highlight").size >= 2 }
        quiet()
        // Two requests, both for page 1 (unfiltered, then filtered), and no page 2.
        assertEquals(listOf(1, 1), highlightPages())
    }

    @Test
    fun teamDataAndTheScoreboardListTheFirstLeaguesTeams() {
        // Both screens ask for the teams of l1, the first league in the leagues answer, under
        // their own contents part, "toktok" or "goal".
        mapOf(TokTokDataActivity::class.java to "/contents/v1/teams/toktok/l1", ScoreActivity::class.java to "/contents/v1/teams/goal/l1").forEach { (type, path) ->
            val screen = Screens.start(type).get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
            Screens.waitUntil { list.adapter!!.itemCount == 2 }
            assertTrue(requests(path).isNotEmpty())
            assertTrue(Screens.rows(list)[0].contains("Red Lions"))
            // The label shows the league picked by default, as the filter label does after a pick.
            assertTrue(screen.findViewById<TextView>(R.id.tvSearch)!!.text.endsWith("+Premier"))
        }
    }

    @Test
    fun standingsShowTheFirstLeaguesTable() {
        // teams is a list of groups; this single group of two teams gives three items, with the
        // first team at index 1.
        answer(standIn, "GET /contents/v1/ranking/{league_id}", """{"category":"sc","league_id":"l1","league_name":"Premier","teams":[[
            {"team_id":"t1","team_name":"Red Lions","ranking":1,"game_count":3,"win_game":3,"points":"9","sub_league_name":"","home_lose_game":"0","etc":"","lose_game":0,"away_win_game":1,"draw_game":0,"home_win_game":1,"home_draw_game":0,"winning_rate":"1.000","get_league":"","games_back":"0","win_game_rate":"1.000","win_diff":"0","last5":"WWW","scores_against":1,"scores_for":5,"sub_league_id":"","scores_difference":4,"away_lose_game":0,"away_draw_game":0,"goals_for":5,"goals_against":1},
            {"team_id":"t2","team_name":"Blue Hawks","ranking":2,"game_count":3,"win_game":1,"points":"3","sub_league_name":"","home_lose_game":"0","etc":"","lose_game":0,"away_win_game":1,"draw_game":0,"home_win_game":1,"home_draw_game":0,"winning_rate":"1.000","get_league":"","games_back":"0","win_game_rate":"1.000","win_diff":"0","last5":"WWW","scores_against":1,"scores_for":5,"sub_league_id":"","scores_difference":4,"away_lose_game":0,"away_draw_game":0,"goals_for":5,"goals_against":1}]]}""")
        val screen = Screens.start(RankingActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter!!.itemCount == 3 }
        // The ranking is requested for the first league, l1.
        assertTrue(requests("/contents/v1/ranking/l1").isNotEmpty())
        assertTrue(Screens.rows(list)[1].contains("Red Lions"))
        // With teams present, the empty text stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvError)!!.visibility)
    }

    @Test
    fun standingsWithoutTeamsShowTheEmptyText() {
        // No groups at all must give an empty adapter and the empty text.
        answer(standIn, "GET /contents/v1/ranking/{league_id}", """{"category":"sc","league_id":"l1","league_name":"Premier","teams":[]}""")
        val screen = Screens.start(RankingActivity::class.java).get()
        // Waiting for the request first makes sure the visible empty text follows the answer.
        Screens.waitUntil { requests("/contents/v1/ranking/l1").isNotEmpty() }
        Screens.waitUntil { screen.findViewById<View>(R.id.tvError)!!.visibility == View.VISIBLE }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun standingsWithOnlyEmptyGroupsShowTheEmptyText() {
        // One group with no teams must count as empty too.
        answer(standIn, "GET /contents/v1/ranking/{league_id}", """{"category":"sc","league_id":"l1","league_name":"Premier","teams":[[]]}""")
        val screen = Screens.start(RankingActivity::class.java).get()
        // The answer is shown once the league header is hidden (the empty text is visible from the start).
        Screens.waitUntil { screen.findViewById<View>(R.id.layout_header)!!.visibility == View.GONE }
        // Once the header is hidden, the empty text must still be showing.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvError)!!.visibility)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }
}
