/*
 * Click handler for one round entry in the bottom sheet. tvRound gets the text held in roundRef.
 * roundName and the title, prefixed with the proto_sports_toto_title string, come from the entry's
 * turn_name. The game list reloads for the entry's turn, the entry becomes currentRound, and the
 * sheet closes 300 ms later.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dallarex.chocspoapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class SheetRoundSelectListener(
    private val host: ProtoMainView,
    private val roundRef: Ref.ObjectRef<String?>,
    private val index: Int,
    private val dialog: BottomSheetDialog,
) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        // roundRef is a shared mutable holder that is read at click time, so the label shows
        // whatever value it holds then.
        host.binding.tvRound.text = roundRef.element
        host.roundName = host.rounds!!.list!![index]!!.turn_name
        Handler(Looper.getMainLooper()).postDelayed({
            dismissSheet(dialog)
        }, 300)
        host.doProtoGameList(host.rounds!!.list!![index]!!.turn, refresh = true, showLoading = false)
        host.binding.tvTitle.text =
            host.context!!.getString(R.string.proto_sports_toto_title) + " " + host.rounds!!.list!![index]!!.turn_name
        // currentRound is assigned only after the reload request for this entry has been issued.
        host.currentRound = host.rounds!!.list!![index]
    }

    companion object {
        private fun dismissSheet(dialog: BottomSheetDialog) {
            dialog.dismiss()
        }
    }
}
