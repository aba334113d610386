/*
 * Drives the profile, profile-edit, exp-list and ranking screens under Robolectric against the
 * server held by the standIn rule, then checks both what each screen shows and what it sent. Each
 * test signs in through Community.signIn first and starts its screen with Screens.start. It then
 * reads the recorded requests in standIn.server.received or the server's own lists. Before every
 * test, RxJava's schedulers are swapped for one TestScheduler, so the debounced nickname check
 * runs only when a test calls clock.advanceTimeBy. Tests that need a second user copy the first
 * entry of the users list and change its id.
 */
package com.dallarex.chocspoapp.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.community.Community.opened
import com.dallarex.chocspoapp.community.Community.tap
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.ExpListActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// A user's profile with level, exp and missions, editing my profile, the user ranking, how to earn exp.
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * A getter with no backing field, so every use returns the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The nickname check waits for typing to pause (RxJava's computation clock). RxJava's own schedulers
    // cannot start on the JVM host (they probe android.os.Build), so its clock is one the test moves.
    private val clock = rx.schedulers.TestScheduler()

    /**
     * The RxJava plugin registry is process-wide and registerSchedulersHook refuses a second
     * registration, so reset first clears any hook left by an earlier test.
     */
    @Before
    fun rxOnTestClock() {
        rx.plugins.RxJavaPlugins.getInstance().reset()
        // All three scheduler kinds return the same TestScheduler, so work posted to any of them
        // runs only when the test moves the clock.
        rx.plugins.RxJavaPlugins.getInstance().registerSchedulersHook(object : rx.plugins.RxJavaSchedulersHook() {
            override fun getComputationScheduler() = clock
            override fun getIOScheduler() = clock
            override fun getNewThreadScheduler() = clock
        })
        // Drops the scheduler instances Schedulers built before the hook was set; without this the
        // old schedulers would keep running the debounce on real time.
        rx.schedulers.Schedulers.reset()
    }

    /**
     * Opens userId's profile and adds the type extra only when one is given. It returns once the
     * nickname view reads the seed user's nickname, so the profile answer has arrived before any
     * assertion.
     */
    private fun profile(userId: String, type: String? = null): ProfileExpActivity {
        val intent = Intent(app, ProfileExpActivity::class.java).putExtra("user_id", userId)
        if (type != null) intent.putExtra("type", type)
        val screen = Screens.start(ProfileExpActivity::class.java, intent).get()
        Screens.waitUntil { Screens.textOf(screen.v(R.id.tvNickname)) == "Demo" }
        return screen
    }

    // My profile after a level-up notice shows the level popup, my level and rank, and my missions.
    @Test
    fun myProfileShowsLevelExpAndMissions() {
        Community.signIn(standIn)
        val screen = profile("1001", type = "level_up")
        // single fails the test if the level request was sent zero times or more than once; its
        // body must name user 1001.
        val status = standIn.server.received.single { it.path == "/user/v1/level" }
        assertTrue(status.body.contains("\"user_id\":\"1001\""))
        assertTrue(Screens.textOf(screen.v(R.id.tvLevel)).contains("3"))
        assertTrue(Screens.textOf(screen.v(R.id.tvRanking)).contains("12"))
        // The level-up popup is recognised by its animation view, which is how the type "level_up"
        // is seen to take effect.
        Screens.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.animationView) != null } }

        screen.v<View>(R.id.flMission).performClick()
        // last picks the newest dialog still showing that has a close button, which is the
        // missions popup and not the level-up popup opened before it.
        val missions = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.flClose) != null }
        assertTrue(Screens.textOf(missions.v(R.id.llContainer)).contains("Write a post"))
    }

    // From my profile, the exp list shows how to earn exp; an entry leads to its screen.
    @Test
    fun theExpListLeadsToWhereExpIsEarned() {
        Community.signIn(standIn)
        val screen = profile("1001")
        screen.v<View>(R.id.flExp).performClick()
        // opened returns the Intent the profile started, so the exp list is started with exactly
        // the extras the app passed.
        val expList = Screens.start(ExpListActivity::class.java, opened(screen, ExpListActivity::class.java)).get()
        val rows = Screens.rows(expList.v<ListView>(R.id.listView))
        assertTrue(rows.toString(), rows[0].contains("Write a pick") && rows[1].contains("Post a winning slip"))
        assertTrue(Screens.textOf(expList.v(R.id.tvToday)).contains("20"))
        val list = expList.v<ListView>(R.id.listView)
        // getView builds row 0 straight from the adapter, so its click handler can be tapped
        // without the ListView laying out its children.
        list.adapter.getView(0, null, list).let { row -> row.v<View>(R.id.flLayer).performClick() }
        // Here opened only serves to check that the tap started PickListActivity.
        opened(expList, PickListActivity::class.java)
    }

    // Someone else's profile hides my exp section.
    @Test
    fun anotherUsersProfileHidesTheExpSection() {
        Community.signIn(standIn)
        // The copy keeps every field of the first user but takes id 2002, so the server can answer
        // for someone other than the signed-in 1001.
        standIn.server.list("users").add(standIn.server.list("users")[0].deepCopy().asJsonObject.also { it.addProperty("user_id", "2002") })
        val screen = Screens.start(ProfileExpActivity::class.java, Intent(app, ProfileExpActivity::class.java).putExtra("user_id", "2002")).get()
        assertEquals(View.GONE, screen.v<View>(R.id.flExp).visibility)
    }

    // A free nickname is confirmed, saved on the server and in the app; a taken one is refused.
    @Test
    fun myNicknameIsChanged() {
        Community.signIn(standIn)
        val other = standIn.server.list("users")[0].deepCopy().asJsonObject
        // Only id, nickname and email change, so the nickname Taken belongs to another user when
        // the check runs.
        other.addProperty("user_id", "2002"); other.addProperty("nickname", "Taken"); other.addProperty("email", "t@example.com")
        standIn.server.list("users").add(other)
        val edit = Screens.start(ProfileEditActivity::class.java).get()
        val nickname = edit.v<EditText>(R.id.etNickname)

        nickname.setText("Taken")
        // Moves the test clock past the typing pause so the debounced check fires; without this
        // call the check would never run.
        clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
        Screens.waitUntil { Screens.textOf(edit.v(R.id.tvNicknameError)).contains("already in use") }

        nickname.setText("Demo2")
        clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
        // Waits until the check for Demo2 has been sent, so the save below follows a confirmed
        // nickname.
        Screens.waitUntil { standIn.server.received.any { it.path == "/user/v1/check_user_info" && it.body.contains("Demo2") } }
        tap(edit.v(R.id.flSave))
        // The screen finishing is the sign that the save succeeded.
        Screens.waitUntil { edit.isFinishing }
        // Both the server's user record and the app's cached user in Storage must carry the new
        // nickname.
        assertEquals("Demo2", standIn.server.list("users")[0].asJsonObject.get("nickname").asString)
        assertEquals("Demo2", Storage.instance.userInfo!!.nickname)
    }

    // A nickname someone else takes between the check and the save is refused by the server; the screen says so and stays.
    @Test
    fun aNicknameTakenBeforeSavingIsRefused() {
        Community.signIn(standIn)
        val edit = Screens.start(ProfileEditActivity::class.java).get()
        edit.v<EditText>(R.id.etNickname).setText("Demo2")
        clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
        // The error view reading "success" marks a passed check.
        Screens.waitUntil { Screens.textOf(edit.v(R.id.tvNicknameError)) == "success" }
        // The clashing user is added only after the check passed, so the nickname is free at check
        // time and taken at save time.
        val other = standIn.server.list("users")[0].deepCopy().asJsonObject
        other.addProperty("user_id", "2002"); other.addProperty("nickname", "Demo2"); other.addProperty("email", "t@example.com")
        standIn.server.list("users").add(other)

        tap(edit.v(R.id.flSave))
        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals("The nickname is already in use.", Screens.popupMessage())
        assertTrue(!edit.isFinishing)
        // After the refusal, both the server record and the cached user keep the old nickname.
        assertEquals("Demo", standIn.server.list("users")[0].asJsonObject.get("nickname").asString)
        assertEquals("Demo", Storage.instance.userInfo!!.nickname)
    }

    // A photo picked from the gallery is uploaded as my profile photo, then my level badge is asked for;
    // a file that is not an image is not sent.
    @Test
    fun myProfilePhotoIsUploaded() {
        Community.signIn(standIn)
        // Registers Gallery under the authority gallery.test, so content URIs with that authority
        // are answered by it.
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        val edit = Screens.start(ProfileEditActivity::class.java).get()
        // pick taps the photo view, chooses the first entry of the menu that opens, and hands the
        // screen a gallery URI as the picker's result; the URI's path parameter is the file path
        // Gallery gives back.
        fun pick(file: java.io.File) {
            // Runs anything posted to the main looper with up to one second of delay before each
            // pick.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            edit.v<View>(R.id.flProfile).performClick()
            Community.choose(0)
            val picker = org.robolectric.Shadows.shadowOf(edit).nextStartedActivity
            Community.returnResult(edit, picker, Intent().setData(android.net.Uri.parse("content://gallery.test/image?path=${file.path}")))
        }
        pick(java.io.File(app.cacheDir, "notes.txt").apply { writeText("not an image") })
        // The text file did not lead to any profile upload request.
        assertTrue(standIn.server.received.none { it.path.startsWith("/contents/v1/img/upload/profile") })

        // 256 bytes (0 to 255 as signed bytes) written under an image file name.
        pick(java.io.File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) })
        // The change request follows the upload, so once it is seen the upload request is already
        // recorded.
        Screens.waitUntil { standIn.server.received.any { it.path == "/contents/v1/img/change/profile/1001/3" } }
        assertTrue(standIn.server.received.single { it.path == "/contents/v1/img/upload/profile/1001" }.body.contains("me.jpg"))
        // After the upload, the cached user's img_url is the server's path for user 1001's photo.
        assertEquals("/img/profile/1001.jpg", Storage.instance.userInfo!!.img_url)
    }

    // The phone's gallery: the picked image's file path, as the media store answers it.
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row with the single column _data, holding the URI's path
         * parameter, whatever projection, selection or sort is asked for.
         */
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // A nickname shorter than two letters, or unchanged, cannot be saved.
    @Test
    fun aShortOrSameNicknameCannotBeSaved() {
        Community.signIn(standIn)
        val edit = Screens.start(ProfileEditActivity::class.java).get()
        val nickname = edit.v<EditText>(R.id.etNickname)
        // One letter, below the two-letter minimum.
        nickname.setText("D")
        assertTrue(!edit.v<View>(R.id.flSave).isEnabled)
        // The signed-in user's current nickname, which counts as unchanged.
        nickname.setText("Demo")
        assertTrue(!edit.v<View>(R.id.flSave).isEnabled)
    }

    // The ranking lists users by rank, shows my rank, and a row opens that user's profile.
    @Test
    fun theUserRankingListsUsersAndMine() {
        Community.signIn(standIn)
        val ranking = Screens.start(UserRankingActivity::class.java).get()
        val list = ranking.v<ListView>(R.id.listView)
        Screens.waitUntil { Screens.rows(list).any { it.contains("Demo") } }
        // Only the leading 12 of the rank text is checked.
        Screens.waitUntil { Screens.textOf(ranking.v(R.id.tvRank)).startsWith("12") }
        ranking.v<View>(R.id.flMy).performClick()
        // Tapping my own row opens the profile with my id, 1001, in the user_id extra.
        assertEquals("1001", opened(ranking, ProfileExpActivity::class.java).getStringExtra("user_id"))
    }
}
