/*
 * Holds two JSResult lists, ResultGames and ReadyGames, each null until set and returned by
 * reference. The field layout is the same as JSTeamInfoResponse, but the two classes are separate,
 * so a change to one does not carry over to the other.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSTeamGames extends JSBased {
    protected List<JSResult> ResultGames;
    protected List<JSResult> ReadyGames;

    public List<JSResult> getResultGames() {
        return ResultGames;
    }

    public void setResultGames(List<JSResult> resultGames) {
        ResultGames = resultGames;
    }

    public List<JSResult> getReadyGames() {
        return ReadyGames;
    }

    public void setReadyGames(List<JSResult> readyGames) {
        ReadyGames = readyGames;
    }
}
