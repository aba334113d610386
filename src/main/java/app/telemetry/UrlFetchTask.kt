package app.telemetry

import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks on a worker thread that a remote file can be fetched and reports the outcome: true for a
 * 2xx answer, false for any other answer or a network error. kind is the caller's task code
 * (20: the splash animation).
 */
class UrlFetchTask(val kind: Int, val url: String, val callback: ResultCallback) : Runnable {

    interface ResultCallback {
        fun onResult(isSuccess: Boolean)
    }

    override fun run() {
        var success = false
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Redirects are followed, but not between http and https; such a hop ends as a 3xx and
            // reports false.
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            // Reading responseCode sends the request; a timeout throws and leaves success false.
            success = connection.responseCode in 200..299
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.onResult(success)
    }
}
