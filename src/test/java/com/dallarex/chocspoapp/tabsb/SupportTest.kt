package com.dallarex.chocspoapp.tabsb

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Issue 13: the one-to-one inquiry, written from the inquiry list and listed back, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @get:Rule
    val standIn = StandInServerRule()

    private fun openWriteScreen(): InquireActivity {
        val list = Screens.start(InquireListActivity::class.java).get()
        list.findViewById<View>(R.id.flWrite)!!.performClick()
        var started: Intent? = null
        Screens.waitUntil { shadowOf(list).nextStartedActivity?.also { started = it } != null }
        assertEquals(InquireActivity::class.java.name, started!!.component!!.className)
        return Screens.start(InquireActivity::class.java, started!!).get()
    }

    // Picks the first inquiry type in the bottom sheet the type field opens.
    private fun chooseType(screen: InquireActivity) {
        screen.findViewById<View>(R.id.flType)!!.performClick()
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.llContainer) != null }.findViewById<ViewGroup>(R.id.llContainer)!!
        sheet.getChildAt(0).findViewById<View>(R.id.llLayer)!!.performClick()
    }

    @Test
    fun anInquiryIsSentAndListed() {
        Screens.signIn(standIn)
        val screen = openWriteScreen()
        chooseType(screen)
        screen.findViewById<EditText>(R.id.etTitle)!!.setText("Points missing")
        screen.findViewById<EditText>(R.id.etContent)!!.setText("Yesterday's attendance points did not arrive.")
        screen.findViewById<View>(R.id.flReg)!!.performClick()

        Screens.waitUntil { standIn.server.list("questions").size() == 1 }
        val sent = standIn.server.list("questions")[0].asJsonObject
        assertEquals("Account", sent.get("type").asString)
        assertEquals("1001", sent.get("user_id").asString)

        // Listed back on the inquiry list (the row itself needs the list's layout manager from the layout).
        val list = Screens.start(InquireListActivity::class.java).get().findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { list.adapter?.itemCount == 1 }
    }

    @Test
    fun anInquiryNeedsTypeTitleAndText() {
        Screens.signIn(standIn)
        val screen = openWriteScreen()
        val send = screen.findViewById<View>(R.id.flReg)!!

        screen.findViewById<EditText>(R.id.etTitle)!!.setText("Title")
        screen.findViewById<EditText>(R.id.etContent)!!.setText("Text")
        assertFalse(send.isEnabled)
        chooseType(screen)
        assertTrue(send.isEnabled)
        screen.findViewById<EditText>(R.id.etContent)!!.setText("")
        assertFalse(send.isEnabled)
    }
}
