/*
 * Pairs one match with a kind: header row or contents row.
 */
package com.dallarex.chocspoapp.ui.tab.common.objects

import com.dallarex.chocspoapp.http.json.JSMatch

class ObjxWinning(val type: Companion.Type, val objx: JSMatch) {
    companion object {
        enum class Type { HEADER, CONTENTS }
    }
}
