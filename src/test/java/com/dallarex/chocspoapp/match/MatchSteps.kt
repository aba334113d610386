package com.dallarex.chocspoapp.match

import android.content.Intent
import android.os.Looper
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.google.gson.Gson
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the match screens' tests share. */
object MatchSteps {
    /** Lets the main thread's clock run on (the click guard drops taps within 600 ms of the last). */
    fun pause(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The match detail as a match row opens it (GameMatchView/HistoryActivity.startMatchInfoActivity). */
    fun openDetail(standIn: StandInServerRule, gameId: String = "g1", index: String? = null, history: Boolean = false): MatchInfoActivity {
        // The seeded match is passed whole, as a match row passes it. first throws if no seeded
        // match has this game id.
        val seed = standIn.server.list("matches").first { it.asJsonObject.get("game_id").asString == gameId }
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchInfoActivity::class.java)
            .putExtra("match", Gson().fromJson(seed, JSMatch::class.java)).putExtra("game_id", gameId)
        // Optional extras are left out, not set empty, when they are not asked for.
        index?.let { intent.putExtra("index", it) }
        if (history) intent.putExtra("history", "Y")
        // get() gives the activity once Screens.start has brought it up.
        return Screens.start(MatchInfoActivity::class.java, intent).get()
    }

    /** The detail has loaded: its five tab views are built. */
    fun loaded(screen: MatchInfoActivity) = screen.binding.flContainer.childCount == 5
}
