/*
 * Board list response with two JSBoard lists, board and top, plus a pimg string. It also inherits
 * JSBased's index and UI flags.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSBoardListResponse extends JSBased {

    protected List<JSBoard> board;
    protected List<JSBoard> top;

    /**
     * Kept as an unchecked string; null until set.
     */
    protected String pimg;

    public List<JSBoard> getBoard() {
        return board;
    }

    public void setBoard(List<JSBoard> board) {
        this.board = board;
    }

    public List<JSBoard> getTop() {
        return top;
    }

    public void setTop(List<JSBoard> top) {
        this.top = top;
    }

    public String getPimg() {
        return pimg;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }
}
