/*
 * Shared helpers: a factory for new timers, a plain-text share sheet, and verbose and error
 * logging under the tag AppLog.
 */
package app.billing.tasks

import android.app.Activity
import android.content.Intent
import android.util.Log
import java.util.Timer

object AppLog {

    private const val tag = "AppLog"

    /**
     * Each call returns a new Timer with its own thread.
     */
    fun createTimer(): Timer = Timer()

    /** Opens the share sheet with the content followed by the app link. */
    fun shareText(activity: Activity, title: String, content: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // Content "Hi" becomes "Hi", a blank line, then the link.
        intent.putExtra(Intent.EXTRA_TEXT, content + "\n\n" + link)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    fun logDetection(msg: String) {
        Log.v(tag, msg)
    }

    fun logError(msg: String) {
        Log.e(tag, msg)
    }
}
