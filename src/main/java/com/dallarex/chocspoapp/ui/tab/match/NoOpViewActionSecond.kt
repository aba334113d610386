package com.dallarex.chocspoapp.ui.tab.match

import android.view.View

/**
 * A second click action that also does nothing.
 */
class NoOpViewActionSecond : kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    override fun invoke(view: View) {
    }
}
