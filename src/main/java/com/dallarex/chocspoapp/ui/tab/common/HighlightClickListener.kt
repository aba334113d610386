/*
 * Opens a highlight's URL in the external browser when it is non-empty and matches an http/https
 * URL pattern, and logs a "NEWS" event on every click, opened or not.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.view.View
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.utils.ChocLog
import com.jalnedor.external.BrowserManager
import java.util.regex.Pattern

/** Click handler from [MatchGameView.updateHighlight] that opens the highlight's URL when it is valid. */
internal class HighlightClickListener(
        private val body: JSMatchGameRes.JSList.JSBody,
        private val matchGameView: MatchGameView
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (body.url != null && body.url!!.isNotEmpty()) {
            val url = body.url
            val p = Pattern.compile("((http|https)://)(www.)?" +
                    "[a-zA-Z0-9@:%._\\+~#?&//=]" +
                    "{2,256}\\.[a-z]" +
                    "{2,6}\\b([-a-zA-Z0-9@:%" +
                    "._\\+~#?&//=]*)")
            // find() accepts a match anywhere in the string, so text around a valid URL still
            // passes.
            if (url != null && p.matcher(url).find()) {
                BrowserManager.callBrowser(matchGameView.context, body.url!!)
            }
        }
        ChocLog.v3log("match_detail", "NEWS")
    }
}
