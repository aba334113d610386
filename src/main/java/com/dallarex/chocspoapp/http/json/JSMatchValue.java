/*
 * Holds five int counts, Win, GameCount, Draw, Rank and Lose, with one getter and setter each.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSMatchValue implements Serializable {

        /**
         * All five are primitives that start at 0. Nothing here checks that Win, Draw and Lose add
         * up to GameCount, or that any value is non-negative.
         */
        protected int Win, GameCount, Draw, Rank, Lose;

    public int getWin() {
        return Win;
    }

    public void setWin(int win) {
        Win = win;
    }

    public int getGameCount() {
        return GameCount;
    }

    public void setGameCount(int gameCount) {
        GameCount = gameCount;
    }

    public int getDraw() {
        return Draw;
    }

    public void setDraw(int draw) {
        Draw = draw;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public int getLose() {
        return Lose;
    }

    public void setLose(int lose) {
        Lose = lose;
    }
}
