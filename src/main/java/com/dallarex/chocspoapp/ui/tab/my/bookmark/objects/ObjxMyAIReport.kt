/*
 * Holds a JSMatch together with a date string and a HEADER or CONTENTS tag that marks the kind of
 * entry.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark.objects

import com.dallarex.chocspoapp.http.json.JSMatch

class ObjxMyAIReport(
    val type: Type,
    val date: String,
    val objx: JSMatch
){
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
