/*
 * One history list row: a header or contents entry carrying a match, date, timestamp and mutable
 * selection.
 */
package com.dallarex.chocspoapp.ui.tab.history.objects

import com.dallarex.chocspoapp.http.json.JSMatch

class ObjxHistory(
    val type: Companion.Type,
    val date: String,
    val timestamp: Long,
    val objx: JSMatch,
    var select: Boolean,
) {
    companion object {
        enum class Type {
                HEADER, CONTENTS
        }
    }
}
