/*
 * Handles a click on one AI report language: after 300 ms on the main looper it saves that
 * language code, redraws the AI report of every listed match, then closes the dialog.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.google.android.material.bottomsheet.b_2
import app.util2.AppPrefs

internal class AiReportLanguageAction(
    private val report: JSServerRes.JSAiReport,
    private val matchView: MatchMainView,
    private val dialog: b_2
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Handler(Looper.getMainLooper()).postDelayed({
            AppPrefs.accessor.putString("ai_report_language", report.language_code)
            for (matchBinding in matchView.matches) {
                // Each binding's root tag must hold its JSMatch, or the cast throws.
                matchView.updateAIReportLayout(
                    matchBinding.root.tag as JSMatch,
                    matchBinding
                )
            }
            dialog.dismiss()
        }, 300L)
    }
}
