/*
 * Wraps a single list of JSInterestData, held in infos, behind a plain getter and setter; the list
 * is null until it is set.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSInterestTeamSearchResponse extends JSBased implements Serializable {

    protected List<JSInterestData> infos;

    public List<JSInterestData> getInfos() {
        return infos;
    }

    public void setInfos(List<JSInterestData> infos) {
        this.infos = infos;
    }
}
