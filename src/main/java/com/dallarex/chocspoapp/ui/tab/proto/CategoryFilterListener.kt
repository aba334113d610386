/*
 * Reacts to the category check popup being confirmed by applying the new sport filter. When the
 * selection changed, it shows or hides each sport's layer image, copies the new items into
 * host.categories, resets the matches and reloads the game list for the last round.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.popup.CheckPopup

class CategoryFilterListener(
    private val host: ProtoMainView,
) : CheckPopup.OnDialogListener {

    override fun onClick(items: ArrayList<CheckPopup.Item>) {
        // Compares what host.getFilters derives from the old and new lists. If they are equal, no
        // view, list or request changes.
        if (host.getFilters(host.categories) != host.getFilters(items)) {
            // Only the soccer, baseball, basketball and volleyball labels are matched. A checked
            // item hides its layer (GONE) and an unchecked one shows it. Items with any other text
            // are skipped.
            for (i in items) if (i.text.equals(host.context!!.getString(R.string.soccer))) host.binding.ivSoccerLayer.visibility =
                if (i.check) View.GONE else View.VISIBLE
            else if (i.text.equals(
                    host.context!!.getString(R.string.baseball)
                )
            ) host.binding.ivBaseballLayer.visibility =
                if (i.check) View.GONE else View.VISIBLE
            else if (i.text.equals(
                    host.context!!.getString(R.string.basketball)
                )
            ) host.binding.ivBasketballLayer.visibility =
                if (i.check) View.GONE else View.VISIBLE
            else if (i.text.equals(
                    host.context!!.getString(R.string.volleyball)
                )
            ) host.binding.ivVolleyballLayer.visibility =
                if (i.check) View.GONE else View.VISIBLE
            host.categories.clear()
            host.categories.addAll(items)
            host.resetMatches()
            // The reload uses host.lastRound with refresh on and showLoading off.
            host.doProtoGameList(host.lastRound, refresh = true, showLoading = false)
        }
    }
}
