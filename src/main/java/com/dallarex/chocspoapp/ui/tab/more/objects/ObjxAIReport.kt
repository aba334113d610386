/*
 * Pairs a JSMatch with a HEADER or CONTENTS tag that tells the two kinds of entry apart.
 */
package com.dallarex.chocspoapp.ui.tab.more.objects

import com.dallarex.chocspoapp.http.json.JSMatch

class ObjxAIReport (val type: Type, val objx : JSMatch)
{
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
