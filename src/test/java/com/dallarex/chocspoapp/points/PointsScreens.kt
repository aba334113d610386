package com.dallarex.chocspoapp.points

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

// The screens a test opens, closed after it.
class OpenScreens : ExternalResource() {
    private val open = ArrayList<ActivityController<*>>()

    override fun after() {
        // The newest screen is closed first. runCatching keeps a screen that fails to close from
        // stopping the rest or failing the test.
        open.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The default intent carries no extras.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Screens.start(type, intent).also { open.add(it) }.get()
}

// The rows an AdapterView's adapter renders (header and footer rows included), as text.
fun rowsOf(list: AdapterView<*>): List<String> {
    val adapter = list.adapter ?: return emptyList()
    // A null convertView makes the adapter build a new view for each position.
    return (0 until adapter.count).map { Screens.textOf(adapter.getView(it, null, list)) }
}

// Taps a view (by default the clickable layer) of the first row showing the text.
fun clickRow(list: AdapterView<*>, text: String, id: Int = R.id.flLayer) {
    val adapter = list.adapter!!
    // Throws NoSuchElementException when no row shows the text.
    val row = (0 until adapter.count).map { adapter.getView(it, null, list) }.first { Screens.textOf(it).contains(text) }
    row.findViewById<View>(id)!!.performClick()
}
