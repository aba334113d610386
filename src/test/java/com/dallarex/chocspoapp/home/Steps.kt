package com.dallarex.chocspoapp.home

import com.dallarex.chocspoapp.testing.StandInServerRule
import com.google.gson.JsonParser

// The stand-in's answer for this route (a template such as "GET /contents/v1/ranking/{league_id}") in this test.
fun answer(standIn: StandInServerRule, route: String, json: String) =
    standIn.server.db.getAsJsonObject("responses").add(route, JsonParser.parseString(json))
