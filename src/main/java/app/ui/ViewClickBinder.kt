/*
 * Gives any view a click action debounced through DebouncedClickListener.
 */
@file:JvmName("ViewClickBinder")

package app.ui

import android.view.View

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { v ->
        onSingleClick(v)
    })
}
