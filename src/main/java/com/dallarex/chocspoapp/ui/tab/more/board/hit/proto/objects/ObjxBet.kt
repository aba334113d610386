/*
 * Pairs one bet-list entry with a mutable selected flag, initially false.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.objects

import com.dallarex.chocspoapp.http.json.JSBetListRes

class ObjxBet(val objx: JSBetListRes.JSList) {

    var selected = false

}
