package com.dallarex.chocspoapp.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dallarex.chocspoapp.testing.StandInServerRule
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the launcher SplashActivity against the stand-in server, then each screen the
 * program opens, as a user goes through them (grants the permissions asked, skips the onboarding), up to the main
 * screen or the furthest screen reached; prints the screen's texts and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgramTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    fun startGoesFromTheLauncherToTheMainScreen() {
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName("com.dallarex.chocspoapp.ui.SplashActivity") as Class<Activity>).setup().get()
        val screens = mutableListOf(activity.javaClass.simpleName)
        // The cap of 6 screens ends the walk if screens keep opening each other without reaching
        // MainActivity.
        while (screens.size < 6 && activity.javaClass.simpleName != "MainActivity") {
            // The result is null when no screen opened within 200 rounds of 100 ms.
            val next = nextScreen(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            screens += activity.javaClass.simpleName
        }
        // Gives the main screen time for its server answers to arrive and be drawn before its
        // texts are read.
        settle(3000)
        println("screens: " + screens.joinToString(" -> "))
        println("texts on " + screens.last() + ":")
        texts(activity.window.decorView).forEach { println("  " + it) }
        screenshot(activity, File("target/start-screen.png"))

        assertTrue(standIn.server.received.any { it.path.startsWith("/info/v1/server") })
        assertTrue(screens.toString(), screens.last() == "MainActivity")
        // The match tab shows the server's matches.
        val firstMatch = standIn.server.list("matches")[0].asJsonObject
        assertTrue(texts(activity.window.decorView).containsAll(
            listOf(firstMatch["home_team_name"].asString, firstMatch["away_team_name"].asString)))
    }

    /** Waits for the screen to open the next one, acting as the user where the screen waits for a tap. */
    private fun nextScreen(activity: Activity): Intent? {
        var acted = false
        repeat(200) {
            settle(100)
            // The system's permission request is started as an activity too: not a screen of the program.
            shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
            // The app's click guard ignores taps in the first 600 ms: the user taps after a second.
            if (!acted && it >= 10) acted = actAsUser(activity)
        }
        return null
    }

    private fun actAsUser(activity: Activity): Boolean {
        when (activity.javaClass.simpleName) {
            "PermissionActivity" -> {
                click(activity, "flOk")
                // No permission was asked, so count it as done and don't act again.
                val request = shadowOf(activity).lastRequestedPermission ?: return true
                shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
                // Robolectric shows no system dialog, so the grant is made and the result
                // delivered by hand.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            "OnboardingActivity" -> click(activity, "flSkip")
            else -> return false
        }
        return true
    }

    private fun click(activity: Activity, idName: String) {
        // getIdentifier gives 0 for an unknown name; the ?. skips the click when no view is found.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        activity.findViewById<View>(id)?.performClick()
    }

    /**
     * Each 20 ms step sleeps for real, so OkHttp threads can post their answers, then advances the
     * looper clock by as much. millis rounds up to a multiple of 20, so 30 runs 40 ms.
     */
    private fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            left -= 20
        }
    }

    private fun texts(view: View): List<String> {
        // Hidden subtrees are left out, and blank texts are dropped.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // 720×1280 px is the 360×640 dp of the @Config qualifiers at xhdpi (density 2).
        val width = 720
        val height = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.path)
    }
}
