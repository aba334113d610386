/*
 * Carries one JSMyPredictInfo along with a date string and a Type that is either HEADER or
 * CONTENTS.
 */
package com.dallarex.chocspoapp.ui.tab.my.objects

import com.dallarex.chocspoapp.http.json.JSMyPredictInfo

class ObjxPredict(
    val type: Type,
    val date: String,
    val objx: JSMyPredictInfo
) {
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
