/*
 * Click handler for one round entry in the bottom sheet. It shows the entry's
 * sales_start_date_name in tvRound and tvTitle, stores it as roundName, reloads the game list for
 * the entry's turn, and dismisses the sheet 300 ms later.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetGameSelectListener(
    private val host: ProtoMainView,
    private val index: Int,
    private val dialog: BottomSheetDialog,
) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        // index must point at a non-null entry of host.rounds.list. Otherwise the !! operators
        // throw.
        host.binding.tvRound.text = host.rounds!!.list!![index]!!.sales_start_date_name
        host.roundName = host.rounds!!.list!![index]!!.sales_start_date_name
        // The dismissal is posted with a delay, so the reload request below is issued before the
        // sheet closes.
        Handler(Looper.getMainLooper()).postDelayed({ dismissSheet(dialog) }, 300)
        host.doProtoGameList(host.rounds!!.list!![index]!!.turn, refresh = true, showLoading = false)
        host.binding.tvTitle.text = host.rounds!!.list!![index]!!.sales_start_date_name
    }

    companion object {
        private fun dismissSheet(dialog: BottomSheetDialog) {
            dialog.dismiss()
        }
    }
}
