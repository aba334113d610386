/*
 * Checks the recently viewed matches list. Matches opened in the detail screen are stored in the
 * Room database and listed by HistoryActivity. Edit mode can remove them all at once, and a match
 * reopened from the list is not stored again. The database instance is destroyed before each test,
 * and view waits for each detail to load before the next step.
 */
package com.dallarex.chocspoapp.match

import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.db.DallarexDatabase
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.HistoryActivity
import com.dallarex.chocspoapp.utils.ChocComm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Recently viewed matches (More tab "history"), kept in the Room database. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun freshDatabase() = DallarexDatabase.destroyInstance()

    private fun view(gameId: String, history: Boolean = false) {
        // history is passed through to the detail as when it is opened from the history list; the
        // default false is an ordinary visit.
        val screen = MatchSteps.openDetail(standIn, gameId, history = history)
        Screens.waitUntil { MatchSteps.loaded(screen) }
    }

    private fun openHistory() = Screens.start(HistoryActivity::class.java).get()

    @Test
    fun aMatchViewedIsListedAndDeletingClearsIt() {
        view("g1")
        view("g3")
        val history = openHistory()
        val rows = Screens.rows(history.binding.recyclerView)
        // Red Lions and Sky Rockets are team names from g1 and g3. The joined row list serves as
        // the failure message.
        assertTrue(rows.toString(), rows.any { it.contains("Red Lions") } && rows.any { it.contains("Sky Rockets") })
        assertEquals(View.GONE, history.binding.tvError.visibility)

        // Edit mode shows the control bar. Select all, delete and confirm then empty both the
        // database and the list, and the empty text appears.
        history.binding.flEdit.performClick()
        Screens.waitUntil { history.binding.flCtrler.visibility == View.VISIBLE }
        history.binding.flAll.performClick()
        history.binding.flDel.performClick()
        Screens.confirmPopup()
        Screens.waitUntil { history.binding.tvError.visibility == View.VISIBLE }
        assertEquals(0, ChocComm.getHistories(history).size)
        assertTrue(Screens.rows(history.binding.recyclerView).isEmpty())
    }

    // A match opened again from the history list is not stored a second time; a row opens the match.
    @Test
    fun aRowOpensTheMatchWithoutStoringItAgain() {
        view("g1")
        // The single stored entry's date is kept so it can be compared after the second visit.
        val stored = ChocComm.getHistories(RuntimeEnvironment.getApplication()).single().date
        val history = openHistory()
        val list = history.binding.recyclerView
        // The g1 row is found by its text rather than by its position.
        val row = (0 until list.adapter!!.itemCount).map { Screens.row(list, it) }.first { Screens.textOf(it).contains("Red Lions") }
        row.findViewById<View>(R.id.flLayer)!!.performClick()
        val next = shadowOf(history).nextStartedActivity
        assertEquals("g1", next.getStringExtra("game_id"))
        // The row opens the detail with game_id g1 and history "Y". The reopen below passes
        // history = true to match, and the one stored entry must keep its date.
        assertEquals("Y", next.getStringExtra("history"))

        view("g1", history = true)
        assertEquals(stored, ChocComm.getHistories(RuntimeEnvironment.getApplication()).single().date)
    }
}
