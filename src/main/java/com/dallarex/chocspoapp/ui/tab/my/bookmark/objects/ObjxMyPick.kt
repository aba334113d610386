/*
 * Bundles a JSPickInfo with a date string and a Type value of HEADER or CONTENTS to mark its role.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark.objects

import com.dallarex.chocspoapp.http.json.JSPickInfo

class ObjxMyPick (
    val type: Type,
    val date: String,
    val objx: JSPickInfo,
) {
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
