/*
 * Groups three JSGameResult values, vsresult, dayresult and vsdayresult, each set and read
 * independently and null until set. It extends neither JSBased nor HttpJson, so these three fields
 * are all it holds.
 */
package com.dallarex.chocspoapp.http.json;

public class JSTeamExpect {
    protected JSGameResult vsresult;
    protected JSGameResult dayresult;
    protected JSGameResult vsdayresult;

    public JSGameResult getVsresult() {
        return vsresult;
    }

    public void setVsresult(JSGameResult vsresult) {
        this.vsresult = vsresult;
    }

    public JSGameResult getDayresult() {
        return dayresult;
    }

    public void setDayresult(JSGameResult dayresult) {
        this.dayresult = dayresult;
    }

    public JSGameResult getVsdayresult() {
        return vsdayresult;
    }

    public void setVsdayresult(JSGameResult vsdayresult) {
        this.vsdayresult = vsdayresult;
    }
}
