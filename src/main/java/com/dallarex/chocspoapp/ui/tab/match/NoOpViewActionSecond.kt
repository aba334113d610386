package com.dallarex.chocspoapp.ui.tab.match

import android.view.View

/**
 * A second click action that also does nothing.
 */
class NoOpViewActionSecond : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
