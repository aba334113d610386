/*
 * Holds the Rounds list. Serializing it needs the list and each JSRound to be serializable, and
 * JSBased's index and flags come back at their defaults.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSCalcInfoResponse extends JSBased implements Serializable {

    protected List<JSRound> Rounds;

    public List<JSRound> getRounds() {
        return Rounds;
    }

    public void setRounds(List<JSRound> rounds) {
        Rounds = rounds;
    }
}
