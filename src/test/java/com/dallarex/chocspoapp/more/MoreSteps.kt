package com.dallarex.chocspoapp.more

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment

// Steps shared by this package's screen tests.
object MoreSteps {
    // The server info the start screen stores (page links are built on its domain).
    fun loadServerInfo(standIn: StandInServerRule) {
        Storage.instance.serverRes = Gson().fromJson(standIn.server.db.get("server"), JSServerRes::class.java)
    }

    // A device id as every phone has one (the emulated device has none); the screens that send it read it.
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    // Renders row `position` of the list as its adapter binds it and taps the view `id` in it; gives the row.
    fun clickRow(list: RecyclerView, position: Int, id: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<View>(id)!!.performClick()
        return holder.itemView
    }
}
