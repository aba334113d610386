/*
 * Checks that the tutorial popups of the match detail and the hit-board form show once on a
 * screen's first start and not on its second. Each case sets its preference key to "N" and starts
 * its screen twice. After each start it counts the shown dialogs of that popup's type, and the
 * count must stay at one.
 */
package com.dallarex.chocspoapp.home

import android.app.Activity
import android.content.Intent
import app.util2.AppPrefs
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialHitBoardPopup
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialMatchPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardRegActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// The match and hit-board tutorials show on their screen's first visit and not again
// (the home and hall-of-fame ones: HomeTest, AwardsTest).
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Builds an intent for type against the Robolectric application, adding each pair as a string
     * extra.
     */
    private fun intent(type: Class<out Activity>, vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), type).also { i -> extras.forEach { i.putExtra(it.first, it.second) } }

    @Test
    fun eachTutorialShowsOnTheFirstVisitOnly() {
        Screens.deviceId()
        Screens.serverInfo(standIn)
        Screens.signIn(standIn)
        // Each entry pairs a preference key with its popup class and the intent that opens its
        // screen. The key is also the assertion message, so a failure names its tutorial.
        listOf(
            Triple("tutorial_match", TutorialMatchPopup::class.java, intent(MatchInfoActivity::class.java, "game_id" to "2026121420000001SC")),
            Triple("tutorial_hit_board", TutorialHitBoardPopup::class.java, intent(HitBoardRegActivity::class.java)),
        ).forEach { (key, popup, start) ->
            AppPrefs.accessor.putString(key, "N")
            // The class is read back from the intent so each case starts the activity its intent
            // names. The cast is unchecked because Class.forName returns Class<*>.
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(start.component!!.className) as Class<Activity>
            Screens.start(screen, start)
            // Shown dialogs accumulate over starts, so a count still at one after the second start
            // means that start showed none.
            assertEquals(key, 1, ShadowDialog.getShownDialogs().count { popup.isInstance(it) })
            Screens.start(screen, start)
            assertEquals(key, 1, ShadowDialog.getShownDialogs().count { popup.isInstance(it) })
        }
    }
}
