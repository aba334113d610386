/*
 * Carries one userid string. With no constructor declared, it gets the default one, so userid is
 * null until setUserid is called.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

public class JSWithdrawRequest extends HttpJson {
    protected String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
