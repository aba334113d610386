/*
 * Holds four lists of JSGame, in the fields sc, bs, bk and vb, as a JSBased subclass with plain
 * accessors.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSMainGameListResponse extends JSBased {
    /**
     * The four lists are independent and null until set, and nothing here merges, filters or
     * orders them.
     */
    protected List<JSGame> sc;
    protected List<JSGame> bs;
    protected List<JSGame> bk;
    protected List<JSGame> vb;

    public List<JSGame> getSc() {
        return sc;
    }

    public void setSc(List<JSGame> sc) {
        this.sc = sc;
    }

    public List<JSGame> getBs() {
        return bs;
    }

    public void setBs(List<JSGame> bs) {
        this.bs = bs;
    }

    public List<JSGame> getBk() {
        return bk;
    }

    public void setBk(List<JSGame> bk) {
        this.bk = bk;
    }

    public List<JSGame> getVb() {
        return vb;
    }

    public void setVb(List<JSGame> vb) {
        this.vb = vb;
    }
}
