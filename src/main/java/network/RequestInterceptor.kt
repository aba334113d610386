package network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Calendar
import java.util.Locale

/**
 * Adds the app's common headers to every request: the signed-in token from ServerConfig, the
 * language, and the timezone offset in minutes east of UTC (as the older senders' putLanguageHeader
 * and putTimezoneHeader do).
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces a header of the same name already set on the request.
        val builder = chain.request().newBuilder()
            .header("accept-language", Locale.getDefault().language)
            .header("dallarex-timezone-offset", timezoneOffset().toString())
        // A null or empty token sends no token header at all.
        ServerConfig.getInstance().token?.let { if (it.isNotEmpty()) builder.header("dallarex-token", it) }
        return chain.proceed(builder.build())
    }

    private fun timezoneOffset(): Int {
        val cal = Calendar.getInstance()
        // Both offsets are in milliseconds and include daylight saving. For UTC+9, 32400000 /
        // 60000 = 540.
        return (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (60 * 1000)
    }
}
