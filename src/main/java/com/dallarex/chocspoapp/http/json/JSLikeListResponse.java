/*
 * Wraps a list of JSBoard entries, held in board, in a JSBased subclass with a plain getter and
 * setter.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSLikeListResponse extends JSBased{
    protected List<JSBoard> board;

    public List<JSBoard> getBoard() {
        return board;
    }

    public void setBoard(List<JSBoard> board) {
        this.board = board;
    }
}
