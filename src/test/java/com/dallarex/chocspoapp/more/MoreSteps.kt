package com.dallarex.chocspoapp.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.testing.Screens

// Steps shared by this package's screen tests.
object MoreSteps {
    // Renders row `position` of the list as its adapter binds it and taps the view `id` in it; gives the row.
    fun clickRow(list: RecyclerView, position: Int, id: Int): View {
        // The row is returned so callers can check its content after the tap.
        return Screens.row(list, position).also { it.findViewById<View>(id)!!.performClick() }
    }
}
