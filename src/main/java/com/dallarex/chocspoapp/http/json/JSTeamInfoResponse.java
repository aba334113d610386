/*
 * Holds ResultGames and ReadyGames lists of JSResult, shaped like JSTeamGames but declared
 * separately. Both lists are null until set and are returned by reference.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSTeamInfoResponse extends JSBased {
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
