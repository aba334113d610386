/*
 * Wraps one bet entry as a header or contents row, with mutable per-row state like the expand and
 * selected flags.
 */
package com.dallarex.chocspoapp.ui.tab.common.objects

import com.dallarex.chocspoapp.http.json.JSBet

class ObjxProto(
        val type: Companion.Type,
        var last: Boolean,
        val objx: JSBet
) {
    companion object {
        enum class Type { HEADER, CONTENTS }
    }

    var index = 0
    var expand = false
    var selected = false
    var result = ""
    var enable = true
}
