/*
 * Holds three float figures named all, same and tie, each 0.0 until set. The class does no
 * arithmetic, rounding or range checking on them, so any relation among the three is left to the
 * caller.
 */
package com.dallarex.chocspoapp.http.json;

public class JSTeamExpectPeriod {
    protected float all;
    protected float same;
    protected float tie;

    public float getTie() {
        return tie;
    }

    public void setTie(float tie) {
        this.tie = tie;
    }

    public float getAll() {
        return all;
    }

    public void setAll(float all) {
        this.all = all;
    }

    public float getSame() {
        return same;
    }

    public void setSame(float same) {
        this.same = same;
    }
}
