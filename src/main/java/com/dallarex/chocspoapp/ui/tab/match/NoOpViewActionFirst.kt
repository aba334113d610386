package com.dallarex.chocspoapp.ui.tab.match

import android.view.View

/**
 * A click action that deliberately does nothing.
 */
class NoOpViewActionFirst : Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
    }
}
