package com.dallarex.chocspoapp.home

import android.provider.Settings
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import java.net.URL

// As on a device at the app's start: an ANDROID_ID, and (as CheckActivity does) the server info with its
// page and image addresses.
fun loadServerInfo(standIn: StandInServerRule) {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    Storage.instance.setServerRes(Gson().fromJson(URL(standIn.server.url + "/info/v1/server").readText(), JSServerRes::class.java))
}

// The stand-in's answer for this route (a template such as "GET /contents/v1/ranking/{league_id}") in this test.
fun answer(standIn: StandInServerRule, route: String, json: String) =
    standIn.server.db.getAsJsonObject("responses").add(route, JsonParser.parseString(json))
