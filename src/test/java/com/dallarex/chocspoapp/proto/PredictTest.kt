package com.dallarex.chocspoapp.proto

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.http.json.JSPredictInfo
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.PredictCollectActivity
import com.dallarex.chocspoapp.ui.tab.common.PredictResultActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorView
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorResultActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.ui.tab.predict.PredictMainView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dallarex.chocspoapp.proto.Steps.tap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The predictions tab, predicting a match and saving it, my predictions, the prediction
// collection and the AI calculator.
@RunWith(RobolectricTestRunner::class)
class PredictTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * One nation, England, with one league l1 in category sc; the tab is expected to label it
     * "England (1)".
     */
    private val leagues = """{"nations":[{"nation_id":"en","nation_name":"England","total_count":1,"leagues":[{"category":"sc",
        "content":"","league":"Premier","league_id":"l1","league_name":"Premier","sub_league_id":"","sub_league_name":""}]}]}"""
    /**
     * One match, g1, Red Lions against Blue Hawks: dallarex predicts 2:1, forebet 1:1, and the
     * other sites are blank. It serves as the reply for the site, proto and toto lists, so every
     * list draws a Red Lions row.
     */
    private val collect = """{"list":[{"game_no":"1","match_date":"20261214200000","league_id":"l1","game_id":"g1","sub_game_id":"",
        "league_name":"Premier","home_team_id":"t1","away_team_id":"t2","home_team_name":"Red Lions","away_team_name":"Blue Hawks",
        "dallarex_home_score":"2","dallarex_away_score":"1","dallarex_result":"W","forebet_home_score":"1","forebet_away_score":"1",
        "forebet_result":"D","predictz_home_score":"","predictz_away_score":"","predictz_result":"","vitibet_home_score":"",
        "vitibet_away_score":"","vitibet_result":"","windrawwin_home_score":"","windrawwin_away_score":"","windrawwin_result":""}],
        "end_date":"","league":"Premier","insert_dt":"","start_date":"","league_id":"l1","league_name":"Premier","sub_league_id":"",
        "sub_league_name":"","type":""}"""

    /**
     * The route key keeps its placeholders, such as {league_id}, so one answer serves every id.
     * Adding under an existing key replaces the earlier reply.
     */
    private fun answer(route: String, json: JsonObject) = standIn.server.db.getAsJsonObject("responses").add(route, json)
    private fun answer(route: String, json: String) = answer(route, JsonParser.parseString(json).asJsonObject)
    /**
     * Replies to match info with a deep copy of the server's first seeded match, so later edits to
     * the reply leave the seed list untouched.
     */
    private fun matchInfo() = answer("GET /game/v1/match/info/{game_id}/{user_id}", standIn.server.list("matches")[0].asJsonObject.deepCopy())

    // Opens a nation, then its league, and returns the league's prediction rows (nation/league lists as both screens draw them).
    private fun openLeague(root: View): View {
        // Tapping the nation row reveals its league row (flLeague), and tapping that loads the
        // league's matches.
        val nation = Steps.all(root).first { it.id == R.id.flLayer && Screens.textOf(it).contains("England") }
        tap(nation)
        val league = Steps.all(root).first { it.id == R.id.flLeague }
        tap(league)
        // "Blue Hawks" appearing means the match rows have been drawn. The match row is an flLayer
        // too, so excluding text with "England" leaves the nation row out.
        Screens.waitUntil { Screens.textOf(root).contains("Blue Hawks") }
        return Steps.all(root).first { it.id == R.id.flLayer && Screens.textOf(it).contains("Red Lions") && !Screens.textOf(it).contains("England") }
    }

    // The predictions tab lists leagues by nation; a league shows each site's prediction of its matches,
    // and the proto and toto tabs load their own lists.
    @Test
    fun thePredictionsTabShowsEachSitesPredictions() {
        // The app context and the "ko" language preference are set before the main tab is opened,
        // so the tab starts from the Korean setting.
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        AppPrefs.accessor.putString("language", "ko")
        // All four routes are answered before the tab opens, so its first loads already get these
        // replies.
        answer("GET /contents/v1/prediction/league/{category}", leagues)
        answer("GET /contents/v1/prediction/site/{league_id}", collect)
        answer("GET /contents/v1/prediction/proto/{site_name}", collect)
        answer("GET /contents/v1/prediction/toto/{category}", collect)
        val tab = Steps.mainTab<PredictMainView>(standIn, R.id.flPredictions)
        Screens.waitUntil { Screens.textOf(tab).contains("England (1)") }
        val match = openLeague(tab)
        // The {league_id} placeholder is filled with l1, taken from the leagues reply.
        assertTrue(standIn.server.received.any { it.path == "/contents/v1/prediction/site/l1" })
        // "2:1" is dallarex's predicted score from collect; the row's text is the failure message.
        assertTrue(Screens.textOf(match), Screens.textOf(match).contains("2:1"))
        tap(match)
        // Tapping the match starts an activity carrying game_id g1.
        assertEquals("g1", shadowOf(tab.context as Activity).nextStartedActivity.getStringExtra("game_id"))

        tap(tab.findViewById<View>(R.id.layout_tab_proto)!!.findViewById<View>(R.id.flTab)!!)
        // The proto tab asks for the BETMAN site, and the toto tab asks for category sc.
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/prediction/proto/BETMAN" } }
        tap(tab.findViewById<View>(R.id.layout_tab_toto)!!.findViewById<View>(R.id.flTab)!!)
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/prediction/toto/sc" } }
        // Splitting into three or more pieces means "Red Lions" appears at least twice, so the
        // toto list has drawn its match row as well.
        Screens.waitUntil { Screens.textOf(tab).split("Red Lions").size >= 3 }
    }

    // A team's predicted chance and the nine soccer measures the result chart draws.
    private fun info(total: String, team: String, score: String) = JSPredictInfo(score = score, ranking = "3", lose_score = "1",
        home_advantage = "2", recent_game = "4", recent_game_score = "5", recent_game_lose_score = "2", key_player = "3",
        head_to_head = "1").apply { this.total = total; team_name = team }
    /**
     * The nine measures as JSON text. It starts by closing the score string and ends by closing
     * the team object, so "score":"2$soccer becomes
     * "score":"2","ranking":"3",…,"head_to_head":"1"}.
     */
    private val soccer = "\",\"ranking\":\"3\",\"lose_score\":\"1\",\"home_advantage\":\"2\",\"recent_game\":\"4\"," +
        "\"recent_game_score\":\"5\",\"recent_game_lose_score\":\"2\",\"key_player\":\"3\",\"head_to_head\":\"1\"}"

    // The result of my prediction of a match (as the match screen's prediction tab opens it) is saved for me.
    @Test
    fun aPredictionIsSavedFromItsResultScreen() {
        // The signed-in user's id goes into the request, and the saved entry is expected to carry
        // 1001.
        val user = Screens.signIn(standIn)
        matchInfo()
        // The request holds 50/50 totals and the response 63/37. The save check below expects 63,
        // so the response's values are the ones stored.
        val req = JSPredictReq("g1", user.user_id, "l1", "t1", "t2", info("50", "Red Lions", "1.5"), info("50", "Blue Hawks", "2.0"))
        val res = JSPredictRes("Red Lions are likely to win", info("63", "Red Lions", "2.0"), info("37", "Blue Hawks", "1.0"))
        val intent = Intent(RuntimeEnvironment.getApplication(), PredictResultActivity::class.java)
            .putExtra("game_id", "g1").putExtra("request", req).putExtra("response", res)
        val screen = Screens.start(PredictResultActivity::class.java, intent).get()
        Screens.waitUntil { screen.findViewById<TextView>(R.id.tvPrediction)!!.text.isNotEmpty() }
        assertEquals("Red Lions are likely to win", screen.findViewById<TextView>(R.id.tvPrediction)!!.text.toString())

        // The "predictions" list starts empty here, so a size of 1 means this save alone added the
        // entry.
        tap(screen.findViewById<View>(R.id.flSave)!!)
        Screens.waitUntil { standIn.server.list("predictions").size() == 1 }
        val saved = standIn.server.list("predictions")[0].asJsonObject
        assertEquals("g1", saved.get("game_id").asString)
        assertEquals("1001", saved.get("user_id").asString)
        assertEquals("63", saved.getAsJsonObject("home").get("total").asString)
        // After a successful save a popup shows, and confirming it finishes the result screen.
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        assertTrue(screen.isFinishing)
    }

    // From the match screen's prediction tab: two values set, the server's result shows the totals they
    // give; saved, the match's tab shows it as mine and it is listed in my predictions.
    @Test
    fun aPredictionMadeOnTheMatchScreenIsShownSavedAndListed() {
        Screens.signIn(standIn)
        val match = com.dallarex.chocspoapp.match.MatchSteps.openDetail(standIn, index = "3")
        Screens.waitUntil { com.dallarex.chocspoapp.match.MatchSteps.loaded(match) }
        // The fourth child of the match screen's container is taken as its prediction tab. The
        // wait holds until that tab's predict button exists.
        val tab = match.binding.flContainer.getChildAt(3)
        Screens.waitUntil { Steps.all(tab).any { it.id == R.id.flPredict } }
        // Taps the flLayer nearest above the label whose text matches the given string, which
        // opens a sheet with a seek bar. Setting progress from code does not call
        // onStopTrackingTouch, so the listener is called by hand before Apply is tapped.
        fun set(key: Int, value: Int) {
            val label = Steps.all(tab).first { it.id == R.id.tvKey && Screens.textOf(it) == match.getString(key) }
            tap(generateSequence(label.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.flLayer) })
            // This takes the last showing dialog with a seek bar, so a sheet from an earlier set()
            // is not picked up again.
            val sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.seekBar) != null }
            val bar = sheet.findViewById<android.widget.SeekBar>(R.id.seekBar)!!
            bar.progress = value
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            tap(sheet.findViewById<View>(R.id.flApply)!!)
        }
        set(R.string.gf_full, 95)
        set(R.string.ranking, 77)
        tap(Steps.all(tab).first { it.id == R.id.flPredict })

        // (95 + 77 + 7 x 69) / 9 = 73 for the home side (the others start at the server's 68.9).
        Screens.waitUntil { shadowOf(match).peekNextStartedActivity() != null }
        // Robolectric only records the start, so the recorded intent is replayed into a new result
        // screen.
        val result = Screens.start(PredictResultActivity::class.java, shadowOf(match).nextStartedActivity).get()
        Screens.waitUntil { result.findViewById<TextView>(R.id.tvHomeValue)!!.text.toString() == "73%" }
        // The away side gets the rest, 100 − 73 = 27.
        assertEquals("27%", result.findViewById<TextView>(R.id.tvAwayValue)!!.text.toString())
        assertEquals("Red Lions are likely to win.", result.findViewById<TextView>(R.id.tvPrediction)!!.text.toString())
        // Showing the result stores nothing; only Save does.
        assertEquals(0, standIn.server.list("predictions").size())

        tap(result.findViewById<View>(R.id.flSave)!!)
        Screens.waitUntil { Screens.popupMessage() != null }
        // After the save, the match's prediction tab shows the saved 73% as the user's own.
        Screens.waitUntil { Screens.textOf(tab).contains("73%") }
        val list = Screens.start(MyPredictListActivity::class.java).get().findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The row shows the pairing and the 73 saved for the home side; the rows are printed if
        // the check fails.
        assertTrue(Screens.rows(list).toString(), Screens.rows(list).any { it.contains("Red Lions vs Blue Hawks") && it.contains("73") })
    }

    // A failing save keeps the screen open with the error, so the user can save again.
    @Test
    fun aFailedSaveTellsTheUserAndKeepsTheScreen() {
        val user = Screens.signIn(standIn)
        matchInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), PredictResultActivity::class.java).putExtra("game_id", "g1")
            .putExtra("request", JSPredictReq("g1", user.user_id, "l1", "t1", "t2", info("50", "A", "1"), info("50", "B", "1")))
            .putExtra("response", JSPredictRes("", info("60", "A", "1"), info("40", "B", "1")))
        val screen = Screens.start(PredictResultActivity::class.java, intent).get()
        // failNext is set after the screen has started, so only the save request gets the 500.
        standIn.server.failNext("/game/v1/match/expect/save", 500)
        tap(screen.findViewById<View>(R.id.flSave)!!)

        Screens.waitUntil { Screens.popupMessage() != null }
        // The popup's code ends with the HTTP status, 500.
        assertTrue(Screens.popupMessage()!!, Screens.popupMessage()!!.startsWith("[PS-2-500]"))
        assertFalse(screen.isFinishing)
        assertEquals(0, standIn.server.list("predictions").size())
    }

    // My saved predictions are listed by day; one opens with the teams' chances I predicted.
    @Test
    fun mySavedPredictionOpensFromMyList() {
        Screens.signIn(standIn)
        matchInfo()
        // Seeds saving_id p7 directly. Each soccer insert closes its team object, and the final }
        // closes the outer object.
        standIn.server.list("predictions").add(JsonParser.parseString("""{"game_id":"g1","user_id":"1001","saving_id":"p7",
            "league_id":"l1","home_team_id":"t1","away_team_id":"t2","category":"sc","match_date":"20261214200000",
            "insert_dt":"20261214090000","description":"Home win","home":{"total":"63","team_name":"Red Lions","score":"2$soccer,
            "away":{"total":"37","team_name":"Blue Hawks","score":"1$soccer}"""))

        val list = Screens.start(MyPredictListActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        val contents = Screens.rows(rows)
        assertTrue(contents.toString(), contents.any { it.contains("Red Lions vs Blue Hawks") })

        val intent = Intent(RuntimeEnvironment.getApplication(), MyPredictActivity::class.java)
            .putExtra("save_id", "p7").putExtra("game_id", "g1")
        // The saved prediction is opened by hand with save_id p7 and game_id g1. Its request path
        // carries p7, as the check below confirms.
        val screen = Screens.start(MyPredictActivity::class.java, intent).get()
        Screens.waitUntil { screen.findViewById<TextView>(R.id.tvPrediction)!!.text.toString() == "Home win" }
        assertTrue(standIn.server.received.any { it.path == "/game/v1/match/expect/game/p7" })
        // "Demo" is expected as the signed-in seed user's nickname.
        assertEquals("Demo", screen.findViewById<TextView>(R.id.tvUser)!!.text.toString())
    }

    // The prediction collection screen shows the same sites' predictions by league.
    @Test
    fun thePredictionCollectionShowsALeaguesPredictions() {
        answer("GET /contents/v1/prediction/league/{category}", leagues)
        answer("GET /contents/v1/prediction/site/{league_id}", collect)
        val screen = Screens.start(PredictCollectActivity::class.java).get()
        val root = screen.window.decorView
        Screens.waitUntil { Screens.textOf(root).contains("England") }
        val match = openLeague(root)
        tap(match)
        val next = shadowOf(screen).nextStartedActivity
        // The class is named as a string, so this file needs no import for it.
        assertEquals("com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity", next.component?.className)
        assertEquals("g1", next.getStringExtra("game_id"))
    }

    // A prediction row the server sends without a match date still shows its predictions, on the
    // predictions tab and on the collection screen.
    @Test
    fun aPredictionWithoutAMatchDateStillShows() {
        answer("GET /contents/v1/prediction/league/{category}", leagues)
        // The key and its trailing comma are removed together, so the JSON stays valid.
        answer("GET /contents/v1/prediction/site/{league_id}", collect.replace("\"match_date\":\"20261214200000\",", ""))
        val tab = Steps.mainTab<PredictMainView>(standIn, R.id.flPredictions)
        Screens.waitUntil { Screens.textOf(tab).contains("England (1)") }
        assertTrue(Screens.textOf(openLeague(tab)).contains("2:1"))

        val root = Screens.start(PredictCollectActivity::class.java).get().window.decorView
        Screens.waitUntil { Screens.textOf(root).contains("England") }
        assertTrue(Screens.textOf(openLeague(root)).contains("2:1"))
    }

    // A round nobody has voted on yet (empty vote lists, a zero total) still shows its games, at 0 %.
    @Test
    fun aCalculatorRoundWithoutVotesShowsItsGames() {
        // One game with empty vote lists and no values. With the zero total below, every share
        // would be 0/0.
        val info = JsonParser.parseString("""{"away_score":"","home_team_name":"Home 1","league_id":"l1","sub_prediction":"",
            "prediction":"","match_date":"20991231200000","away_team_name":"Away 1","home_score":"","result":"","stadium":"",
            "game_id":"c1","game_num":1,"league_name":"Premier","lose_vote_count":[],"draw_vote_count":[],"win_vote_count":[],
            "values":[],"ais":{},"ai":""}""")
        // The whole calculator reply is built in code: round 50, one prize, a zero total vote
        // count and no remaining games.
        answer("GET /contents/v1/calculator/{category}", JsonObject().apply {
            addProperty("category", "sc"); add("check_time", JsonArray()); add("prize_money", JsonParser.parseString("[1000000]"))
            addProperty("toto_vote_end_date", "20991231180000"); addProperty("crt_dt", "20261214000000"); addProperty("toto_round", 50)
            add("infos", JsonArray().apply { add(info) }); add("total_vote_count", JsonParser.parseString("[0]")); add("remain_infos", JsonArray())
        })
        val screen = Screens.start(AICalculatorActivity::class.java).get()
        Screens.waitUntil { Screens.textOf(screen.window.decorView).contains("Home 1") }
        val text = Screens.textOf(screen.window.decorView)
        // Both checks are needed: "0.00%" must show, and no "NaN" may appear where a 0/0 share
        // would have printed it.
        assertTrue(text, text.contains("0.00%") && !text.contains("NaN"))
    }

    // A calculator row's change reads the opening share of the opening votes, then the current share.
    @Test
    fun aCalculatorRowsOpeningShareIsOfTheOpeningVotes() {
        // No server is involved; the reply is parsed directly. The first votes are 20/20/20, so
        // the opening win share is 20/60 = 33.33%. The current votes are 30/20/50, so the current
        // win share is 30/100 = 30.00%.
        val res = Gson().fromJson("""{"category":"sc","infos":[{"home_team_name":"Home 1","away_team_name":"Away 1",
            "match_date":"20991231200000","game_num":1,"league_name":"Premier","win_vote_count":[20,30],"draw_vote_count":[20,20],
            "lose_vote_count":[20,50],"values":[],"ais":{}}]}""", JSCalculatorInfoRes::class.java)
        // The view is built on a started calculator screen and filled directly through update().
        val view = AICalculatorView(Screens.start(AICalculatorActivity::class.java).get()).apply { update(res) }
        assertEquals("33.33%>30.00%", view.findViewById<TextView>(R.id.tvWinChange)!!.text.toString())
    }

    // The calculator's result opens only when all 14 games are picked; semi-auto picks the open ones
    // and the result screen counts the combinations.
    @Test
    fun theCalculatorNeedsAllFourteenGamesBeforeItsResult() {
        val infos = JsonArray()
        // Fourteen games, each with one vote per outcome, so none has a pick at the start.
        for (n in 1..14) infos.add(JsonParser.parseString("""{"away_score":"","home_team_name":"Home $n","league_id":"l1",
            "sub_prediction":"","prediction":"","match_date":"20991231200000","away_team_name":"Away $n","home_score":"",
            "result":"","stadium":"","game_id":"c$n","game_num":$n,"league_name":"Premier","lose_vote_count":[1],
            "draw_vote_count":[1],"win_vote_count":[1],"values":[],"ais":{},"ai":""}"""))
        answer("GET /contents/v1/calculator/{category}", JsonObject().apply {
            addProperty("category", "sc"); add("check_time", JsonArray()); add("prize_money", JsonParser.parseString("[1000000]"))
            addProperty("toto_vote_end_date", "20991231180000"); addProperty("crt_dt", "20261214000000"); addProperty("toto_round", 50)
            add("infos", infos); add("total_vote_count", JsonParser.parseString("[100]")); add("remain_infos", JsonArray())
        })
        val screen = Screens.start(AICalculatorActivity::class.java).get()
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/calculator/sc" } && Screens.textOf(screen.window.decorView).contains("Home 14") }
        // With no game picked yet, the result button is disabled.
        assertFalse(screen.findViewById<View>(R.id.flResult)!!.isEnabled)

        // Semi-auto picks the open games, which enables the result button.
        tap(screen.findViewById<View>(R.id.flSemiAuto)!!)
        assertTrue(screen.findViewById<View>(R.id.flResult)!!.isEnabled)
        tap(screen.findViewById<View>(R.id.flResult)!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AICalculatorResultActivity::class.java.name, next.component?.className)

        val result = Screens.start(AICalculatorResultActivity::class.java, next).get()
        // The expected text runs 1 through the app's own format string, so the check holds
        // whatever the wording.
        assertEquals(String.format(result.getString(R.string.calculator_result_combination_format), 1),
            result.findViewById<TextView>(R.id.tvCombination)!!.text.toString())
    }
}
