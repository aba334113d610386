/*
 * Function object that receives a receipt result (code, message, ads flag) and acts on it on the
 * main thread. Code 0 shows the message in a notice. For code 1, when clickedIndex is 1 it opens a
 * CommPopup whose button goes to TicketPopupListener with the ads flag; otherwise it opens the
 * history screen. For every code, 300 ms later it resets matches and dismisses the sheet and
 * popup.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.content.Intent
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReceiptResultHandler(
    private val host: ProtoMainView,
    private val clickedIndex: Int,
    private val dialog: BottomSheetDialog?,
    private val popup: ProtoReceiptPopup?,
) : (Int, String, String) -> Unit {

    override fun invoke(code: Int, message: String, ads: String) {
        host.mainHandler.post {
            // Codes other than 0 and 1 show nothing, but the delayed cleanup below still runs.
            when (code) {
                0 -> host.notice(message, host.context!!.getString(R.string.ok))
                1 -> {
                    if (clickedIndex == 1) {
                        CommPopup(host.context)
                            .show(message, host.context!!.getString(R.string.ok), TicketPopupListener(ads, host), null, true)
                    } else host.startActivityRight(Intent(host.context, MyProtoHistoryActivity::class.java))
                }
            }
            host.mainHandler.postDelayed(
                {
                    host.resetMatches()
                    // Both the dialog and the popup are optional, so either one may be absent and
                    // is simply skipped.
                    dialog?.dismiss()
                    popup?.dismiss()
                },
                300
            )
        }
    }
}
