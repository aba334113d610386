/*
 * Tests the screens that list slips and games by starting each one under Robolectric against the
 * server held by standIn and checking what it shows, asks for, starts or hands back. A test first
 * seeds slips into the server's "slips" list or replaces a stored reply with answer. It then
 * starts a screen through Screens and waits in listOn until the list has rows. Finally it compares
 * row texts, request paths and bodies, or the next started activity and the result. The payout
 * tests read the amounts a row shows for slips whose odds and stake come from slip.
 */
package com.dallarex.chocspoapp.proto

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.ProtoGameListActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dallarex.chocspoapp.proto.Steps.tap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

// The lists around the slips: everyone's slips by round, the games of a round,
// the winners list, and picking one of my slips to attach to a post.
@RunWith(RobolectricTestRunner::class)
class SlipListsTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Builds one slip record holding a single bet in bet_list, whose home_odds equals the slip's
     * total odds. The message_id is made from the subject, so two slips with the same subject
     * would share it. total_return is left empty, so the payout tests can only pass on amounts
     * derived from odds and stake.
     */
    private fun slip(userId: String, subject: String, site: String, odds: String, stake: String) = JsonObject().apply {
        addProperty("user_id", userId); addProperty("subject", subject); addProperty("betslip", "1")
        addProperty("total_odds", odds); addProperty("stake", stake); addProperty("total_return", "")
        add("bet_list", JsonArray().apply { add(JsonParser.parseString("""{"site":"$site","game_no":"001","category":"sc",
            "match_date":"20240101200000","home_team_name":"Red Lions","away_team_name":"Blue Hawks","type_code":"1",
            "selection":"W","home_odds":"$odds","draw_odds":"3.0","away_odds":"4.0","result":""}""")) })
        addProperty("insert_dt", "20240101120000"); addProperty("type", "bet")
        addProperty("message_id", "m-$subject"); addProperty("delete", "N"); addProperty("is_hit", "")
        addProperty("site", site); addProperty("nickname", "N$userId")
    }

    /**
     * Stores a reply under a key of method plus path, such as "GET /contents/...". Gson's add
     * replaces any reply already under that key, so the later request on that route gets this
     * JSON.
     */
    private fun answer(route: String, json: String) =
        standIn.server.db.getAsJsonObject("responses").add(route, JsonParser.parseString(json))

    /**
     * Waits until the adapter reports at least one item, so callers read rows only after data has
     * arrived. A screen whose list stays empty keeps this waiting.
     */
    private fun listOn(screen: Activity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    // Everyone's slips are listed; picking a round asks the server for that round's slips.
    @Test
    fun everyonesSlipsAreListedAndFilteredByRound() {
        // Puts the application into the holder's context and the language pref in place before
        // sign-in and the first screen start.
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        AppPrefs.accessor.putString("language", "ko")
        Screens.signIn(standIn)
        Steps.started(standIn)
        // User 1001 is the one Screens.signIn signs in, as the request paths in the later tests
        // show. Both slips are listed here because this screen shows everyone's slips.
        standIn.server.list("slips").add(slip("1001", "Round 12 mine", "BETMAN", "3.5", "1000"))
        standIn.server.list("slips").add(slip("2002", "Round 12 theirs", "BETMAN", "2.0", "1000"))
        // One round is on sale. Its option text later joins turn_name and status_name as "Round 12
        // On sale", and its turn "12" is what the filter request must carry.
        answer("GET /contents/v1/bet/user/idx/list", """{"list":[{"status":"S","insert_dt":"","status_name":"On sale",
            "turn_name":"Round 12","alarm":"","sales_start_date_name":"Dec 10","sales_start_date":"20261210","site":"BETMAN",
            "turn":"12","sales_end_date":"20261215","year":"2026"}]}""")

        val screen = Screens.start(ProtoHistoryActivity::class.java).get()
        val rows = Screens.rows(listOn(screen))
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows.any { it.contains("Round 12 theirs") } && rows.any { it.contains("Round 12 mine") })

        // Waits for the round list to be fetched so the picker has options before it is tapped.
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/bet/user/idx/list" } }
        // The round picker, not a listed slip's round label.
        tap(Steps.all(screen.window.decorView).first { it.id == R.id.tvRound && generateSequence(it.parent) { p -> p.parent }.none { p -> p is RecyclerView } })
        // The round sheet is the last dialog still showing that holds the llContainer option list.
        val sheet: Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.llContainer) != null }
        val options = sheet.findViewById<ViewGroup>(R.id.llContainer)!!
        val round = (0 until options.childCount).map { options.getChildAt(it) }.first { Screens.textOf(it).contains("Round 12 On sale") }
        tap(round.findViewById<View>(R.id.llLayer)!!)

        // Picking a round must send a new request for that round's slips. The body of the latest
        // such request is checked.
        Screens.waitUntil { standIn.server.received.any { it.path == "/board/v2/bet/list/turn" } }
        val asked = JsonParser.parseString(standIn.server.received.last { it.path == "/board/v2/bet/list/turn" }.body).asJsonObject
        assertEquals("12", asked.get("turn").asString)
        assertEquals("A", asked.get("hit_yna").asString)
    }

    // The games of the current round, each opening its match.
    @Test
    fun theGamesOfTheRoundAreListedAndOpenTheirMatch() {
        // Changes the stored reply for the round's odds, so that the first game info carries
        // game_id "g1".
        standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /contents/v1/odds/proto/{round}")
            .getAsJsonArray("infos")[0].asJsonObject.addProperty("game_id", "g1")
        val screen = Screens.start(ProtoGameListActivity::class.java).get()
        val list = listOn(screen)
        // The {round} part of the reply key was filled with round 1.
        assertTrue(standIn.server.received.any { it.path == "/contents/v1/odds/proto/1" })
        val rows = Screens.rows(list)
        assertTrue(rows.toString(), rows.any { it.contains("Red Lions") } && rows.any { it.contains("Green Foxes") })

        // The test expects the row at position 1, not 0, to be the first game, so this tap must
        // start MatchInfoActivity with "g1".
        tap(Screens.row(list, 1).findViewById<View>(R.id.flLayer)!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity", next.component?.className)
        assertEquals("g1", next.getStringExtra("game_id"))
    }

    // With no round on sale the round label opens nothing.
    @Test
    fun withNoRoundOnSaleTheRoundLabelOpensNothing() {
        // An empty round list means no round is on sale. The round label is then tapped and must
        // open no sheet.
        answer("GET /contents/v1/odds/proto/idx/list", """{"list":[]}""")
        val screen = Screens.start(ProtoGameListActivity::class.java).get()
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/odds/proto/idx/list" } }
        // The same ancestor filter as above picks the header label rather than a row's label.
        tap(Steps.all(screen.window.decorView).first { it.id == R.id.tvRound && generateSequence(it.parent) { p -> p.parent }.none { p -> p is RecyclerView } })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.llContainer) != null })
    }

    // The winners of the day's matches, asked for today's date and the user.
    @Test
    fun theWinnersListShowsTheDaysMatches() {
        Screens.signIn(standIn)
        val screen = Screens.start(WinningListActivity::class.java).get()
        val rows = Screens.rows(listOn(screen))
        // Today in the same yyyyMMdd form as the path. The path also names category "all" and user
        // 1001.
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        assertTrue(standIn.server.received.any { it.path == "/game/v1/winninglist/league/all/$today/1001" })
        assertTrue(rows.toString(), rows.any { it.contains("Red Lions") && it.contains("Blue Hawks") })
    }

    // A day whose leagues hold no matches shows the empty message, not a header.
    @Test
    fun theWinnersListOfADayWithoutMatchesShowsTheEmptyMessage() {
        Screens.signIn(standIn)
        // A league whose total_count is 0 and whose matches are empty. The screen must hide its
        // header and show the error text instead.
        answer("GET /game/v1/winninglist/league/{category}/{date}/{user_id}",
            """{"sc":[{"league_id":"l1","league_name":"Premier","total_count":0,"matches":[]}]}""")
        val screen = Screens.start(WinningListActivity::class.java).get()
        // Waiting for the header to be GONE means the reply has been handled before the error view
        // is checked.
        Screens.waitUntil { screen.findViewById<View>(R.id.layout_header)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvError)!!.visibility)
    }

    // A post's "attach a slip" lists only my own slips and hands the chosen one back as an image.
    @Test
    fun oneOfMySlipsIsPickedAndHandedBackToThePost() {
        Screens.signIn(standIn)
        standIn.server.list("slips").add(slip("1001", "Round 12", "BETMAN", "3.5", "1000"))
        // A slip of user 2002. Only user 1001's slip may come back as a row, because the request
        // path ends with that user's id.
        standIn.server.list("slips").add(slip("2002", "Someone else's", "BETMAN", "2.0", "1000"))

        val intent = Intent(RuntimeEnvironment.getApplication(), VirtualBetListActivity::class.java)
        val screen = Screens.start(VirtualBetListActivity::class.java, intent).get()
        val list = listOn(screen)
        val rows = Screens.rows(list)
        assertTrue(rows.toString(), rows.size == 1 && rows[0].contains("Round 12"))
        assertTrue(standIn.server.received.any { it.path.startsWith("/board/v3/bet/list/") && it.path.endsWith("/1001") })

        // Picks the row, then flImport hands the picked slip back.
        tap(Screens.row(list, 0).findViewById<View>(R.id.flLayer)!!)
        tap(screen.findViewById<View>(R.id.flImport)!!)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The uri extra must name a file that was written with some content, meaning the slip was
        // saved as an image.
        val uri = shadowOf(screen).resultIntent.getStringExtra("uri")!!
        assertTrue(uri, File(android.net.Uri.parse(uri).path!!).length() > 0)
    }

    // The payout is odds x stake; a BETMAN slip's payout is cut down to whole hundreds, others are not.
    @Test
    fun payoutIsOddsTimesStakeCutToHundredsOnBetman() {
        Screens.signIn(standIn)
        // BETMAN: 1.75 x 1234 = 2159.5, cut down to whole hundreds gives 2100, shown as "2,100".
        // PINNACLE: 2.5 x 1000 = 2500, kept with two decimals as "2,500.00".
        standIn.server.list("slips").add(slip("1001", "Proto", "BETMAN", "1.75", "1234"))
        standIn.server.list("slips").add(slip("1001", "Other", "PINNACLE", "2.5", "1000"))

        val rows = Screens.rows(listOn(Screens.start(VirtualBetListActivity::class.java).get()))
        val proto = rows.first { it.contains("Proto") }
        val other = rows.first { it.contains("Other") }
        assertTrue(proto, proto.contains("2,100"))
        assertTrue(other, other.contains("2,500.00"))
    }

    // My slips show a dollar stake with its cents, and a dollar prize as a money amount.
    @Test
    fun myDollarSlipsShowStakeAndPrizeAsMoney() {
        Screens.signIn(standIn)
        // Stake 10.50 is shown as "10.5" and its prize 2.0 x 10.50 as "21.00", each followed by
        // the full-width dollar sign. For the other slip, 1.1 x 3 = 3.3 is shown as "3.30".
        standIn.server.list("slips").add(slip("1001", "Cents", "PINNACLE", "2.0", "10.50"))
        standIn.server.list("slips").add(slip("1001", "Thirds", "PINNACLE", "1.1", "3"))

        val rows = Screens.rows(listOn(Screens.start(MyProtoHistoryActivity::class.java).get()))
        val cents = rows.first { it.contains("Cents") }
        val thirds = rows.first { it.contains("Thirds") }
        assertTrue(cents, cents.contains("10.5 \uFF04") && cents.contains("21.00 \uFF04"))
        assertTrue(thirds, thirds.contains("3.30 \uFF04"))
    }
}
