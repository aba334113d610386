package com.dallarex.chocspoapp.proto

import android.app.Dialog
import android.content.Intent
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.RangeInputFilter
import app.util2.AppContextHolder
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.proto.Steps.tap
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.guide.tutorial.proto.TutorialProtoActivity
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.proto.ProtoMainView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The proto tab builds a betting slip from a round's games and saves it; the slip then
// shows in the user's own slips, where it can be deleted. Seed round: game 001 (1.85 / 3.40 / 4.10) and
// 002 (2.10 / 3.20 / 3.30), both soccer.
@RunWith(RobolectricTestRunner::class)
class ProtoSlipTest {
    @get:Rule
    val standIn = StandInServerRule()

    private fun games(): JsonArray = standIn.server.db.getAsJsonObject("responses")
        .getAsJsonObject("GET /contents/v2/odds/proto/{round}").getAsJsonArray("infos")

    // The proto tab of the main screen, picked by its bottom tab button.
    private fun openTab(tutorialSeen: Boolean = true, loaded: Boolean = true): ProtoMainView {
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        AppPrefs.accessor.putString("language", "ko")
        // The stake range stays for the process once another language has set it (the app restarts when the
        // language changes): start, as a fresh process in Korean does, from the Korean range.
        ProtoMainView.MIN_AMOUNT = 1000
        ProtoMainView.MAX_AMOUNT = 100001
        AppPrefs.accessor.putString("tutorial_proto", if (tutorialSeen) "Y" else "N")
        games().forEach { it.asJsonObject.addProperty("match_date", "20991231200000") }
        val tab = Steps.mainTab<ProtoMainView>(standIn, R.id.flProto)
        if (loaded) Screens.waitUntil { tab.adapter.itemCount > 0 }
        return tab
    }

    // Presses a game's home-win / draw / away-win button as its list row shows it.
    private fun pick(tab: ProtoMainView, gameNo: String, button: Int) {
        val i = tab.originObjxs.indexOfFirst { it.type == ObjxProto.Companion.Type.CONTENTS && it.objx.game_no == gameNo }
        tap(Screens.row(tab.binding.recyclerView, i).findViewById<View>(button)!!)
    }

    private fun dialogWith(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    // Preview, then the receipt's save button.
    private fun saveSlip(tab: ProtoMainView) {
        tap(tab.binding.flExpand)
        tap(dialogWith(R.id.tvReceipt).findViewById<View>(R.id.tvReceipt)!!)
        tap(dialogWith(R.id.flSave).findViewById<View>(R.id.flSave)!!)
    }

    @Test
    fun aSlipBuiltOnTheTabIsSavedAndShownInMySlips() {
        Screens.signIn(standIn)
        val tab = openTab()
        pick(tab, "001", R.id.flWinOdds)
        pick(tab, "002", R.id.flDrawOdds)
        tab.binding.etAmount.setText("1234")

        // 1.85 x 3.20 = 5.92, rounded up to 6.0; 1234 x 6.0 = 7404, cut down to hundreds.
        assertEquals("2", tab.binding.tvMatches.text.toString())
        assertEquals("6.0", tab.binding.tvOdds.text.toString())
        assertEquals("7,400", tab.binding.tvPrize.text.toString())

        saveSlip(tab)
        Screens.waitUntil { standIn.server.list("slips").size() == 1 }
        val slip = standIn.server.list("slips")[0].asJsonObject
        assertEquals("1001", slip.get("user_id").asString)
        assertEquals("2", slip.get("betslip").asString)
        assertEquals("6.0", slip.get("total_odds").asString)
        assertEquals("1234", slip.get("stake").asString)
        assertEquals("7400", slip.get("total_return").asString)
        assertEquals(listOf("001:W", "002:D"), slip.getAsJsonArray("bet_list").map {
            it.asJsonObject.get("game_no").asString + ":" + it.asJsonObject.get("selection").asString })

        // The receipt's confirmation leads to my slips, where the saved slip is listed.
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        val next = shadowOf(tab.context as MainActivity).nextStartedActivity
        assertEquals(MyProtoHistoryActivity::class.java.name, next.component?.className)
        val mine = Screens.start(MyProtoHistoryActivity::class.java, next).get()
        val rows = mine.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { Screens.rows(rows).isNotEmpty() }
        assertTrue(Screens.rows(rows).toString(), Screens.rows(rows).single().contains("Red Lions"))
        // The slip takes its site from its bets: a BETMAN prize, cut down to hundreds.
        assertTrue(Screens.rows(rows).single(), Screens.rows(rows).single().contains("7,400 " + mine.getString(R.string.currency)))
    }

    @Test
    fun deletingOneOfMySlipsRemovesItForTheServerToo() {
        Screens.signIn(standIn)
        val tab = openTab()
        pick(tab, "001", R.id.flLoseOdds)
        saveSlip(tab)
        Screens.waitUntil { standIn.server.list("slips").size() == 1 }

        val mine = Screens.start(MyProtoHistoryActivity::class.java).get()
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter!!.itemCount == 1 }
        tap(Screens.row(list, 0).findViewById<View>(R.id.flRemove)!!)
        Screens.confirmPopup()

        Screens.waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals("Y", standIn.server.list("slips")[0].asJsonObject.get("delete").asString)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tvError)!!.visibility)
    }

    // A stake typed over the selected old one replaces it.
    @Test
    fun aStakeTypedOverTheSelectedOneReplacesIt() {
        val tab = openTab()
        tab.binding.etAmount.setText("50000")
        tab.binding.etAmount.text.replace(0, 5, "3000")
        assertEquals("3000", tab.binding.etAmount.text.toString())
    }

    // A filter with a negative limit takes a negative number typed from its minus sign on.
    @Test
    fun aNegativeLimitTakesANumberTypedFromItsMinusSign() {
        val filter = RangeInputFilter(-50)
        assertEquals(null, filter.filter("-", 0, 1, SpannedString(""), 0, 0))
        assertEquals(null, filter.filter("5", 0, 1, SpannedString("-"), 1, 1))
    }

    // A game whose start has passed can no longer be picked.
    @Test
    fun aStartedGameCannotBePicked() {
        val tab = openTab()
        games()[0].asJsonObject.addProperty("match_date", "20200101120000")
        tab.originObjxs[1].objx.match_date = "20200101120000"
        pick(tab, "001", R.id.flWinOdds)

        assertEquals("0", tab.binding.tvMatches.text.toString())
        assertEquals(tab.context.getString(R.string.toast_proto_expire_date), ShadowToast.getTextOfLatestToast())
    }

    // Saving needs a signed-in user: a signed-out one is asked to sign in and nothing is sent.
    @Test
    fun aSignedOutUserIsAskedToSignInAndNothingIsSaved() {
        Screens.signOut()
        val tab = openTab()
        pick(tab, "001", R.id.flWinOdds)
        saveSlip(tab)

        assertEquals(tab.context.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        assertFalse(standIn.server.received.any { it.path.contains("/bet/write") })
    }

    // The category filter keeps only the games of the checked sports.
    @Test
    fun unCheckingSoccerLeavesOnlyTheOtherSports() {
        games().add(games()[1].deepCopy().asJsonObject.apply {
            addProperty("game_no", "003"); addProperty("category", "bk")
            addProperty("home_team_id", "t5"); addProperty("home_team_name", "Tall Owls")
        })
        val tab = openTab()
        assertEquals(3, tab.originObjxs.count { it.type == ObjxProto.Companion.Type.CONTENTS })

        tap(tab.binding.flFilter)
        val popup = ShadowDialog.getShownDialogs().last { it is com.dallarex.chocspoapp.ui.popup.CheckPopup }
        val rows = popup.findViewById<ViewGroup>(R.id.llContainer)!!
        val soccer = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { Screens.textOf(it).contains(tab.context.getString(R.string.soccer)) }
        tap(soccer.findViewById<View>(R.id.llLayer)!!)
        tap(popup.findViewById<View>(R.id.flClose)!!)

        Screens.waitUntil { tab.originObjxs.count { it.type == ObjxProto.Companion.Type.CONTENTS } == 1 }
        assertEquals("003", tab.originObjxs.last().objx.game_no)
    }

    // While the round list has not come (its request failed), the round button does nothing and the
    // refresh button loads the round and its games; both crashed the app.
    @Test
    fun beforeTheRoundsComeTheRoundButtonWaitsAndRefreshLoadsTheGames() {
        standIn.server.failNext("/contents/v1/odds/proto/idx/list", 500)
        val tab = openTab(loaded = false)
        Screens.waitUntil { Screens.popupMessage() != null }
        Screens.confirmPopup()
        tap(tab.binding.tvRound)
        tap(tab.binding.flRefresh)
        Screens.waitUntil { tab.adapter.itemCount > 0 }
        assertEquals("Round 1 On sale", tab.binding.tvRound.text.toString())
    }

    // A round listed only by its sales start date loads its own games when picked.
    @Test
    fun aRoundWithOnlyASalesDateLoadsItsGamesWhenPicked() {
        val rounds = standIn.server.db.getAsJsonObject("responses").getAsJsonObject("GET /contents/v1/odds/proto/idx/list").getAsJsonArray("list")
        rounds.add(rounds[0].deepCopy().asJsonObject.apply {
            addProperty("turn", "2"); addProperty("turn_name", ""); addProperty("status_name", ""); addProperty("sales_start_date_name", "Dec 17")
        })
        val tab = openTab()
        tap(tab.binding.tvRound)
        tap(Steps.all(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "Dec 17" }.parent as View)
        Screens.waitUntil { standIn.server.received.any { it.path.endsWith("/proto/2") } }
    }

    // Confirming the category filter empties the games list at once, so a scroll before the reload
    // comes reads no rows that are gone (it crashed the app).
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun scrollingRightAfterTheFilterIsConfirmedLeavesAnEmptyList() {
        for (n in 0 until 8) games().add(games()[1].deepCopy().asJsonObject.apply {
            addProperty("game_no", "01$n"); addProperty("home_team_id", "h$n")
        })
        val tab = openTab()
        standIn.server.failNext("/contents/v1/odds/proto/idx/list", 500)
        tap(tab.binding.flFilter)
        tap(ShadowDialog.getShownDialogs().last { it is com.dallarex.chocspoapp.ui.popup.CheckPopup }.findViewById<View>(R.id.flClose)!!)
        tab.binding.recyclerView.scrollBy(0, 3000)
        assertEquals(0, tab.binding.recyclerView.childCount)
    }

    // At the README's screen size the games list gets the room under the tab's header and shows its rows; the pinned
    // header follows the first row shown (the list got 0 px and the scroll listener read row -1).
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun atThePhoneSizeTheGamesListShowsItsRows() {
        val tab = openTab()
        val list = tab.binding.recyclerView
        assertTrue(list.height > 0)
        val shown = (0 until list.childCount).flatMap { Steps.all(list.getChildAt(it)) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.contains("Red Lions"))
        assertEquals("Premier", tab.binding.layoutHeader.tvLeague.text.toString())
    }

    // The first visit to the tab opens the tutorial; its four steps lead through and close it.
    @Test
    fun theFirstVisitShowsTheTutorialThroughItsFourSteps() {
        val tab = openTab(tutorialSeen = false)
        val next: Intent = shadowOf(tab.context as MainActivity).nextStartedActivity
        assertEquals(TutorialProtoActivity::class.java.name, next.component?.className)
        assertEquals("Y", AppPrefs.accessor.getString("tutorial_proto", "N"))

        val tutorial = Screens.start(TutorialProtoActivity::class.java, next).get()
        val pager = tutorial.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        for (step in 0 until 4) {
            assertEquals(step, pager.currentItem)
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }
                .first { it.javaClass.simpleName == "TutorialProtoViewStep${step + 1}" }
            tap(page.findViewById<View>(R.id.flClick)!!)
        }
        assertTrue(tutorial.isFinishing)
    }
}
