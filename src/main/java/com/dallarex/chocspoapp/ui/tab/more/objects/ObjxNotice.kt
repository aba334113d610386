/*
 * Wraps a HEADER or CONTENTS tag with a nullable notice list entry and a nullable event body, so
 * either payload may be absent.
 */
package com.dallarex.chocspoapp.ui.tab.more.objects

import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSNoticeListRes

class ObjxNotice (val type: Type, val objx: JSNoticeListRes.JSList?, val header: JSEventRes.JSBody?)
{
    companion object {
        enum class Type {
            HEADER,
            CONTENTS
        }
    }
}
