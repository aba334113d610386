/*
 * Clears the selected state of the tvRound label whenever the bottom sheet is dismissed.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.content.DialogInterface

class SheetDismissListener(
    private val host: ProtoMainView,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        host.binding.tvRound.isSelected = false
    }
}
