/*
 * Extends JSBased with a single reply list of JSReply items, returned as the same list that was
 * set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSReplyListResponse extends JSBased {
    protected List<JSReply> reply;

    public List<JSReply> getReply() {
        return reply;
    }

    public void setReply(List<JSReply> reply) {
        this.reply = reply;
    }
}
