/*
 * Wraps one alarm list entry with its date and a kind: header or contents row.
 */
package com.dallarex.chocspoapp.ui.tab.common.objects

import com.dallarex.chocspoapp.http.json.JSAlarmListRes

class ObjxAlarm(
        val type: Companion.Type,
        val date: String,
        val objx: JSAlarmListRes.JSList
) {
    companion object {
        enum class Type { HEADER, CONTENTS }
    }
}
