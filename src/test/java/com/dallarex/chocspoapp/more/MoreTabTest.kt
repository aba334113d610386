/*
 * Exercises the More tab and the alarm feed under Robolectric. openMoreTab starts MainActivity,
 * taps the More button and finds the MoreMainView by walking the view tree. started() advances the
 * main looper half a second, then drains every activity the given screen has started so far. Tests
 * seed the server's lists and canned responses and sign in or out with Screens. They then tap
 * entries and check which screens open, or that a sign-in popup appears instead. main is set only
 * by openMoreTab, so started(main) and main.getString need it to have run first.
 */
package com.dallarex.chocspoapp.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireListActivity
import com.dallarex.chocspoapp.ui.tab.more.MoreMainView
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The More tab of the main screen and the notification feed its header bell opens.
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Set by openMoreTab; a test that never opens the tab must not read it.
     */
    private lateinit var main: MainActivity

    private fun openMoreTab(): MoreMainView {
        Screens.deviceId()
        main = Screens.start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.flMore)!!.performClick()
        // The tab view is found by type, not id; the !! fails the test if the tap did not show it.
        return find(main.window.decorView)!!
    }

    /**
     * Depth-first search in child order: the first MoreMainView met wins, and a leaf that is not
     * one ends its branch with null.
     */
    private fun find(v: View): MoreMainView? = when (v) {
        is MoreMainView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    // The screens the activity started so far (the More tab starts them 200 ms after the tap).
    private fun started(activity: Activity): List<String> {
        // 500 ms covers the tab's 200 ms delay; without it the intents would not yet be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // nextStartedActivity removes what it returns, so the sequence stops at the first null and
        // leaves the queue empty for the next check.
        return generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
    }

    @Test
    fun signedInTheTabShowsTheAccountAndItsEntriesOpenTheirScreens() {
        Screens.signIn(standIn)
        Screens.serverInfo(standIn)
        // An event whose target_url is ranking, so tapping the promotion opens RankingActivity.
        standIn.server.list("events").add(JsonParser.parseString(
            """{"category":"etc","url":"/event/3.png","name":"inner_app","target_url":"ranking","text":"Ranking week"}"""))
        val more = openMoreTab()
        assertEquals("Demo", more.binding.tvNickname.text.toString())
        // The point line is the chocpoint label, a space, then the seed user's 500 P.
        assertEquals(main.getString(R.string.chocpoint) + " 500 P", more.binding.tvPoint.text.toString())

        more.binding.layoutNotice.flLayer.performClick()
        // Each started() call drains the queue, so every later check sees only the screens its own
        // tap started.
        assertTrue(NoticeActivity::class.java.name in started(main))
        more.binding.layoutInquire.flLayer.performClick()
        assertTrue(InquireListActivity::class.java.name in started(main))
        more.binding.llStore.performClick()
        assertTrue(MarketActivity::class.java.name in started(main))
        // The promotion has no click listener until the event preview loads, so tapping earlier
        // would do nothing.
        Screens.waitUntil { shadowOf(more.binding.flPromotion).onClickListener != null } // the event preview
        more.binding.flPromotion.performClick()
        assertTrue(RankingActivity::class.java.name in started(main))
    }

    @Test
    fun aUserWithoutALevelYetStillSeesTheirAccount() {
        // The seed user's level is blanked; the account must still show in full.
        standIn.server.list("users")[0].asJsonObject.addProperty("level", "")
        Screens.signIn(standIn)
        Screens.serverInfo(standIn)
        val more = openMoreTab()
        assertEquals("Demo", more.binding.tvNickname.text.toString())
        assertEquals(main.getString(R.string.chocpoint) + " 500 P", more.binding.tvPoint.text.toString())
    }

    @Test
    fun signedOutTheAccountEntriesAskToSignIn() {
        Screens.signOut()
        Screens.serverInfo(standIn)
        standIn.server.list("events").add(JsonParser.parseString(
            """{"category":"etc","url":"/event/4.png","name":"inner_app","target_url":"attendance_check","text":"Attendance"}"""))
        val more = openMoreTab()
        // Signed out, the nickname slot holds the need-login text and the store entry is disabled.
        assertEquals(main.getString(R.string.need_login), more.binding.tvNickname.text.toString())
        assertFalse(more.binding.llStore.isEnabled)

        // The free points entry shows the sign-in confirm popup instead of opening a screen.
        more.binding.flFreePoints.performClick()
        assertEquals(main.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        Screens.waitUntil { shadowOf(more.binding.flPromotion).onClickListener != null } // the attendance preview
        more.binding.flPromotion.performClick()
        // Confirming the popup is what starts SignInActivity.
        Screens.confirmPopup()
        assertTrue(SignInActivity::class.java.name in started(main))
        more.binding.flUser.performClick()
        assertTrue(SignInActivity::class.java.name in started(main))
    }

    private fun seedAlarms() {
        Screens.serverInfo(standIn)
        Screens.deviceId()
        // POST /user/v1/alarm gets a fixed answer: an answer notice with an empty url, and a
        // notice with a relative one.
        standIn.server.db.getAsJsonObject("responses").add("POST /user/v1/alarm", JsonParser.parseString("""{"list":[
            {"type":"answer","title":"Your inquiry was answered","insert_dt":"20261201100000","message_id":"q1","url":""},
            {"type":"notice","title":"New notice","insert_dt":"20261201090000","message_id":"n1","url":"/notice/1"}]}"""))
    }

    @Test
    fun theBellOpensTheFeedAndEachNoticeOpensItsTarget() {
        Screens.signIn(standIn)
        seedAlarms()
        val more = openMoreTab()
        // Drains starts made while opening the tab, so the next queued intent is the feed's.
        started(main)
        // The header listener is called directly; the !! fails if the tab set none.
        more.listener!!.onAlarm() // the bell of a tab header
        val feed = shadowOf(main).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, feed.component!!.className)

        val screen = Screens.start(AlarmActivity::class.java, feed).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter?.itemCount == 3 } // a date header, then the two notices
        // Row 0 is the date header, so the answer notice sits at row 1.
        assertTrue(Screens.rows(list)[1].contains("Your inquiry was answered"))

        // An answer notice opens the inquiry list.
        MoreSteps.clickRow(list, 1, R.id.flLayer)
        assertEquals(InquireListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        MoreSteps.clickRow(list, 2, R.id.flLayer)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/notice/1", page.getStringExtra("target_url"))
    }

    @Test
    fun signedOutAnAnswerNoticeAsksToSignIn() {
        Screens.signOut()
        seedAlarms()
        // Started from the application context, as main is never set in this test.
        val screen = Screens.start(AlarmActivity::class.java, Intent(main(), AlarmActivity::class.java)).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter?.itemCount == 3 }

        MoreSteps.clickRow(list, 1, R.id.flLayer)
        assertEquals(screen.getString(R.string.popup_signin_confirm), Screens.popupMessage())
        // Nothing is started while the popup waits for an answer.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /**
     * The application, named main() here; it is not the main field.
     */
    private fun main() = org.robolectric.RuntimeEnvironment.getApplication()
}
