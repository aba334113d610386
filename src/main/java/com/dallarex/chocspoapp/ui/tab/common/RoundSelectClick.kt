/*
 * Handles a tap on a round row in the bottom sheet: it sets the round label, closes the sheet and
 * loads that round's games with header set to true. It implements the (View) -> Unit function type
 * so it can be passed straight to setOnSingleClickListener.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dallarex.chocspoapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class RoundSelectClick(
    private val activity: ProtoGameListActivity,
    private val round: String,
    private val i: Int,
    private val dlg: BottomSheetDialog
): (View) -> Unit
{
    override fun invoke(view: View) {
        activity.binding.tvRound.text = round

        val handler = Handler(Looper.getMainLooper())
        // The sheet closes 300 ms later, while the list request starts right away.
        handler.postDelayed({ dlg.dismiss() }, 300)

        activity.doProtoGameList(activity.rounds.list[i].turn, true)
        activity.binding.tvTitle.text = "${activity.getString(R.string.proto_sports_toto_title)} ${activity.rounds.list[i].turn_name}"
    }
}
