/*
 * Holds four String values, LiveCount, ExpectCount, Prize and ExpectMoneyCount, on top of what
 * JSBased carries.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSRemainInfo extends JSBased implements Serializable {
    /**
     * Counts are kept as text, so a caller must parse them before any arithmetic and treat null as
     * unset rather than zero.
     */
    protected String LiveCount;
    protected String ExpectCount;
    protected String Prize;
    protected String ExpectMoneyCount;

    public String getLiveCount() {
        return LiveCount;
    }

    public void setLiveCount(String liveCount) {
        LiveCount = liveCount;
    }

    public String getExpectCount() {
        return ExpectCount;
    }

    public void setExpectCount(String expectCount) {
        ExpectCount = expectCount;
    }

    public String getPrize() {
        return Prize;
    }

    public void setPrize(String prize) {
        Prize = prize;
    }

    public String getExpectMoneyCount() {
        return ExpectMoneyCount;
    }

    public void setExpectMoneyCount(String expectMoneyCount) {
        ExpectMoneyCount = expectMoneyCount;
    }
}
