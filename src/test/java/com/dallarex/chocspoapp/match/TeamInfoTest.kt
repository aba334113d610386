/*
 * Drives the team info screen under Robolectric against the server held by StandInServerRule.
 * openHomeTeam opens a match detail, waits for it to load, taps the home side of its header and
 * starts TeamInfoActivity with the intent that tap queued. It returns both the intent and the
 * screen, so tests can check the extras as well as what is shown. Loading is asynchronous, so
 * tests poll with Screens.waitUntil until text and key-point rows appear. keyPoints reads the rows
 * back as value and blur pairs, and the server's recorded requests, queued failures and canned
 * responses tie what is shown to what was asked for.
 */
package com.dallarex.chocspoapp.match

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Team info, opened from the match detail's header. */
@RunWith(RobolectricTestRunner::class)
class TeamInfoTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test; the tests below edit
     * standIn.server before any screen opens.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /** The home team tapped in the detail's header, and the screen that tap opens. */
    private fun openHomeTeam(): Pair<Intent, TeamInfoActivity> {
        val detail = MatchSteps.openDetail(standIn)
        // The tap waits until the detail has loaded, so the header holds the match's teams.
        Screens.waitUntil { MatchSteps.loaded(detail) }
        detail.binding.headerView.findViewById<View>(R.id.rlHome)!!.performClick()
        // Robolectric queues started intents instead of launching them, so the intent is taken
        // from the queue and started by hand, extras intact.
        val next = shadowOf(detail).nextStartedActivity
        // Fails early if the header tap opened some other screen.
        assertEquals(TeamInfoActivity::class.java.name, next.component!!.className)
        return next to Screens.start(TeamInfoActivity::class.java, next).get()
    }

    /**
     * All text under the window's root view, used to wait for content such as an opponent's name.
     */
    private fun text(screen: TeamInfoActivity) = Screens.textOf(screen.window.decorView)

    /** The key-point rows' total values, with whether each is blurred. */
    private fun keyPoints(screen: TeamInfoActivity): List<Pair<String, Boolean>> {
        // Before the data arrives, or after a failed load, there is no flTouchMore view and the
        // result is empty, so waitUntil keeps polling on the row count.
        val more = screen.findViewById<View>(R.id.flTouchMore) ?: return emptyList()
        // The list is looked up inside the parent of the "more" view, so the llContainer found is
        // the one in the key-point section.
        val list = (more.parent as ViewGroup).findViewById<ViewGroup>(R.id.llContainer)!!
        // A row counts as blurred when its total's paint has a non-null mask filter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTotal)!! }
            .map { it.text.toString() to (it.paint.maskFilter != null) }
    }

    @Test
    fun theTeamShowsItsTableScheduleAndKeyPoints() {
        val (intent, screen) = openHomeTeam()
        // The header tap passes the home team and its league as string extras.
        assertEquals("t1", intent.getStringExtra("team_id"))
        assertEquals("l1", intent.getStringExtra("league_id"))
        // Both the six rows and the opponent's name must be on screen before any value is checked.
        Screens.waitUntil { keyPoints(screen).size == 6 && text(screen).contains("Blue Hawks") }
        // The team was requested with the league id before the team id in the path.
        assertTrue(standIn.server.received.any { it.path == "/contents/v1/team/l1/t1" })
        assertEquals("Red Lions", screen.findViewById<TextView>(R.id.tvTeamName)!!.text.toString())

        // The key row comes first; past the first four others the rows are blurred until "more" is tapped.
        val rows = keyPoints(screen)
        assertEquals(listOf("2.1", "4", "14", "58%", "6", "11"), rows.map { it.first })
        // Index 5 is the only blurred row: one key row plus four others, five rows, stay clear.
        assertEquals(listOf(false, false, false, false, false, true), rows.map { it.second })
        screen.findViewById<View>(R.id.flTouchMore)!!.performClick()
        // The "more" view hides itself once tapped; waiting for that makes sure the rows were
        // redrawn before checking the blur.
        Screens.waitUntil { screen.findViewById<View>(R.id.flTouchMore)!!.visibility == View.GONE }
        assertTrue(keyPoints(screen).none { it.second })
    }

    // A server error on the team is shown with its status.
    @Test
    fun aServerErrorOnTheTeamIsShown() {
        // The failure is queued before the screen opens, so the first team request gets status
        // 500.
        standIn.server.failNext("/contents/v1/team/l1/t1", 500)
        val (_, screen) = openHomeTeam()
        Screens.waitUntil { Screens.popupMessage() != null }
        // The popup text doubles as the assert message, so a mismatch shows what was displayed.
        assertTrue(Screens.popupMessage()!!, Screens.popupMessage()!!.startsWith("[TI-2-500]"))
        // With the team load failed, no key-point section is built.
        assertNull(screen.findViewById<View>(R.id.flTouchMore))
    }

    // Opened at the averages (as the match history's average row does) while the team has no recent, home or away
    // games, so those tabs are gone: the averages tab is the one selected.
    @Test
    fun openedAtTheAveragesTheirTabIsSelectedWhenEarlierTabsAreGone() {
        // One finished game is added to the canned team response's goals details before the screen
        // asks for it.
        standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /contents/v1/team/{league_id}/{team_id}")
            .getAsJsonObject("goals").add("details", JsonParser.parseString("""[{"home_team_id":"t1","home_team_name":"Red Lions",
                "away_team_id":"t2","away_team_name":"Blue Hawks","home_score":"2","away_score":"1","result":"W","match_date":"20261201200000"}]"""))
        // The "index" extra names the tab to open at.
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamInfoActivity::class.java)
            .putExtra("team_id", "t1").putExtra("league_id", "l1").putExtra("index", "team_info_avg")
        val screen = Screens.start(TeamInfoActivity::class.java, intent).get()
        val avg = screen.findViewById<View>(R.id.layout_tab_avg)!!
        // Selection is polled, as it follows the data load.
        Screens.waitUntil { avg.findViewById<View>(R.id.flTab)!!.isSelected }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_tab_recents)!!.visibility)
    }
}
