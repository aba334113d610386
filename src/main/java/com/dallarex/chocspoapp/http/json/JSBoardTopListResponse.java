/*
 * Wraps a single JSBoard list named boardtop; the getter returns the stored reference, which is
 * null until set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSBoardTopListResponse extends JSBased {
    protected List<JSBoard> boardtop;

    public List<JSBoard> getBoardtop() {
        return boardtop;
    }

    public void setBoardtop(List<JSBoard> boardtop) {
        this.boardtop = boardtop;
    }
}
