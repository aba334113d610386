/*
 * Runs the AI report list screen and a report's page under Robolectric against the rule's local
 * server, whose canned answers each test edits before opening a screen. The @Before step swaps the
 * day's league answer for a copy with one league. That league's first match has an open report and
 * a known game id, and its second match is marked unpublished. openList starts the list and waits
 * for three items, so the two matches sit at positions 1 and 2. The tests then click rows,
 * bookmarks and the refresh and language buttons, and check the requests the server received and
 * the views or preferences that changed.
 */
package com.dallarex.chocspoapp.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.util2.AppPrefs

// The AI report list (by date and league, bookmarks) and reading one report.
// A phone's height: on the default 470dp the list under the filter and header gets no room.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AIReportTest {
    /**
     * The server keeps its canned answers in db under keys like "GET path-template", records the
     * requests it receives in received, and exposes stored follows through list("follows").
     */
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun serverInfo() {
        // Both setup calls run before any answer is edited, so every test starts from the same
        // device and server setup.
        Screens.deviceId()
        Screens.serverInfo(standIn)
        // Today's reports: one league, one open report (g1) and one not yet published (g2).
        val day = standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /game/v2/aireport/league/{category}/{date}/{user_id}").deepCopy()
        // deepCopy leaves the rule's own answer untouched until the edited copy is put back under
        // the same key at the end of this method.
        val matches = day.getAsJsonArray("sc")[0].asJsonObject.getAsJsonArray("matches")
        // "T" lets the row open its report; "N" below leaves the row's match area disabled, as
        // anOpenReportIsReadAndBookmarkedOnItsPage checks.
        matches[0].asJsonObject.addProperty("ai_report", "T")
        // Game ids carry the sport at characters 16-17, as the server's do.
        matches[0].asJsonObject.addProperty("game_id", gameId)
        matches[1].asJsonObject.addProperty("ai_report", "N")
        // Only the sc list is kept, so the screen shows one league and two matches; with the other
        // lists left in, the item count of three that openList waits for would not hold.
        listOf("bs", "bk", "vb").forEach { day.remove(it) }
        standIn.server.db.getAsJsonObject("responses").add("GET /game/v2/aireport/league/{category}/{date}/{user_id}", day)
    }

    /**
     * The same id is looked for in follows, in the page URL and in the click log, so all three
     * checks depend on it.
     */
    private val gameId = "2026121420000001SC"

    /**
     * Waiting for the item count keeps tests from reading rows before the answer has been drawn.
     */
    private fun openList(): Pair<AIReportV2Activity, RecyclerView> {
        val screen = Screens.start(AIReportV2Activity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter!!.itemCount == 3 }
        return screen to list
    }

    @Test
    fun theReportListShowsTodaysLeaguesAndBookmarksAReport() {
        // Signing in first makes the league request carry this user's id as its last path part.
        val user = Screens.signIn(standIn)
        val (screen, list) = openList()
        val sent = standIn.server.received.first { it.path.startsWith("/game/v2/aireport/league/") }.path
        // The request must end in today's date as yyyyMMdd followed by the user id.
        assertTrue(sent, sent.endsWith("/" + app.util2.DateUtils2.format(app.util2.DateUtils2.now(), "yyyyMMdd") + "/" + user.user_id))
        assertEquals("Premier", Screens.textOf(screen.findViewById<View>(R.id.layout_header)!!.findViewById(R.id.tvLeague)!!).trim())
        assertTrue(Screens.rows(list)[1].contains("Red Lions"))

        // The row as the list shows it (scrolled to) is bookmarked and redrawn so.
        list.scrollToPosition(1)
        // Scrolling can recycle holders, so bookmark looks the holder up again on each call
        // instead of keeping one view.
        Screens.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val bookmark = { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.flBookmark) }
        bookmark()!!.performClick()
        // The follow must reach the server with this game id before the row is expected to show as
        // selected.
        Screens.waitUntil { standIn.server.list("follows").any { it.asJsonObject.get("value")?.asString == gameId } }
        Screens.waitUntil { bookmark()?.isSelected == true }
    }

    @Test
    fun theRefreshButtonAfterAnEmptyNextDayReloadsTodayAndPagesAgain() {
        // Formats the day n days from now as yyyyMMdd; day(0) is today and day(1) tomorrow.
        val day = { n: Int -> app.util2.DateUtils2.format(app.util2.DateUtils2.addDays(app.util2.DateUtils2.now(), n), "yyyyMMdd") }
        // Tomorrow has no reports (its answer goes before the one of every other day).
        val responses = standIn.server.db.getAsJsonObject("responses")
        // Removing and then re-adding the generic key places it after the new tomorrow key, so the
        // server matches the specific key first.
        val anyDay = responses.remove("GET /game/v2/aireport/league/{category}/{date}/{user_id}")
        responses.add("GET /game/v2/aireport/league/{category}/${day(1)}/{user_id}", JsonParser.parseString("{}"))
        responses.add("GET /game/v2/aireport/league/{category}/{date}/{user_id}", anyDay)
        val (screen, list) = openList()
        // Splitting a path like /game/v2/aireport/league/{category}/{date}/{user_id} on "/" gives
        // an empty first part, so index 6 is the date.
        val dates = { standIn.server.received.filter { it.path.startsWith("/game/v2/aireport/league/") }.map { it.path.split("/")[6] } }
        list.smoothScrollBy(0, 10_000) // to the bottom
        Screens.waitUntil { dates().last() == day(1) }
        // An empty answer changes nothing that can be waited on, so 300 ms of main-thread work is
        // allowed to pass instead.
        System.currentTimeMillis().let { t -> Screens.waitUntil { System.currentTimeMillis() - t > 300 } } // its empty answer lands
        // Today now has one match: the refreshed list shows it.
        anyDay.asJsonObject.getAsJsonArray("sc")[0].asJsonObject.getAsJsonArray("matches").remove(1)
        // anyDay is the object the server answers with, so removing match 1 above changes the next
        // reply: one header plus one match makes two items.
        screen.findViewById<View>(R.id.flRefresh)!!.performClick()
        Screens.waitUntil { list.adapter!!.itemCount == 2 }
        // After the refresh, the last request is for today again, not for the day after tomorrow.
        assertEquals(day(0), dates().last())
        // The request count taken here shows that a later scroll still asks for more days after
        // the refresh.
        val sent = dates().size
        list.smoothScrollBy(0, 10_000) // and paging goes on
        Screens.waitUntil { dates().size > sent }
    }

    @Test
    fun aSignedOutUserIsAskedToSignInToBookmark() {
        Screens.signOut()
        val (screen, list) = openList()
        // Position 1 is the first match; no scroll is needed on this screen size.
        Screens.row(list, 1).findViewById<View>(R.id.flBookmark)!!.performClick()
        // Only the popup's presence is checked; confirming it must start the sign-in screen.
        assertTrue(Screens.popupMessage()!!.isNotEmpty())
        Screens.confirmPopup()
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // A signed-out click must store no follow for the game.
        assertTrue(standIn.server.list("follows").none { it.asJsonObject.get("value")?.asString == gameId })
    }

    @Test
    fun theReportLanguageIsChosenFromTheServersList() {
        // Stores a value the pick below must replace, so the check at the end proves the pick was
        // saved.
        AppPrefs.accessor.putString("ai_report_language", "none")
        val (screen, _) = openList()
        screen.findViewById<View>(R.id.flLan)!!.performClick()
        // The last shown dialog that has a language row is the sheet, even if other dialogs were
        // shown earlier.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.llLanguage) != null }
        assertEquals("English", Screens.textOf(sheet.findViewById<View>(R.id.tvLanguage)!!))
        sheet.findViewById<View>(R.id.llLanguage)!!.performClick()
        Screens.waitUntil { !sheet.isShowing }
        // Picking the English row stores the code "en".
        assertEquals("en", AppPrefs.accessor.getString("ai_report_language", "none"))
    }

    @Test
    fun anEmptyDayShowsTheNoReportsText() {
        // An empty object has no sport list, so the adapter stays empty and the error text shows.
        standIn.server.db.getAsJsonObject("responses").add("GET /game/v2/aireport/league/{category}/{date}/{user_id}", JsonParser.parseString("{}"))
        val screen = Screens.start(AIReportV2Activity::class.java).get()
        Screens.waitUntil { screen.findViewById<View>(R.id.tvError)!!.visibility == View.VISIBLE }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun aDayWhoseLeaguesHaveNoMatchesShowsTheNoReportsText() {
        // A league with no matches does not count as content: the header hides and the error text
        // shows.
        standIn.server.db.getAsJsonObject("responses").add("GET /game/v2/aireport/league/{category}/{date}/{user_id}",
            JsonParser.parseString("""{"sc":[{"league_id":"l1","league_name":"Premier","total_count":0,"matches":[]}]}"""))
        val screen = Screens.start(AIReportV2Activity::class.java).get()
        // The header hiding marks that the answer has been handled, since the error text may
        // already be visible before it.
        Screens.waitUntil { screen.findViewById<View>(R.id.layout_header)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvError)!!.visibility)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun anOpenReportIsReadAndBookmarkedOnItsPage() {
        Screens.signIn(standIn)
        val (screen, list) = openList()
        // Not yet published: the row can't be opened.
        assertFalse(Screens.row(list, 2).findViewById<View>(R.id.flMatch)!!.isEnabled)
        // Tapping the open match starts the web view screen; that intent is then used to start the
        // screen for real.
        Screens.row(list, 1).findViewById<View>(R.id.flMatch)!!.performClick()
        val next: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(AIReportWebViewActivity::class.java.name, next.component!!.className)

        val page = Screens.start(AIReportWebViewActivity::class.java, next).get()
        // The loaded URL puts the language, the sport and the game id into its path.
        assertEquals("http://127.0.0.1/ai_report/en/sc/$gameId.html", shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals("Red Lions vs Blue Hawks", Screens.textOf(page.findViewById(R.id.tvTitle)!!))
        // Opening the page sends a click log whose body holds the game id and "ai_report".
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/log/click" && it.body.contains(gameId) && it.body.contains("ai_report") } }

        page.findViewById<View>(R.id.flBookmark)!!.performClick()
        // The bookmark on the page stores the same follow as the list's bookmark does.
        Screens.waitUntil { page.findViewById<View>(R.id.flBookmark)!!.isSelected }
        assertTrue(standIn.server.list("follows").any { it.asJsonObject.get("value")?.asString == gameId })
    }
}
