/*
 * View action that does nothing when invoked, whatever view it gets.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.view.View

class NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
