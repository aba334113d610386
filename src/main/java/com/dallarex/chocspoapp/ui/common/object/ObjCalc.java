/*
 * Holds one calculation entry: round info, an index, a winner value, a cash amount and an int
 * array, exposed only through plain getters and setters with no logic between them.
 */
package com.dallarex.chocspoapp.ui.common.object;

import com.dallarex.chocspoapp.http.json.JSRoundInfo;

public class ObjCalc
{
    private JSRoundInfo info;
    private int index;
    private double winner;
    private long cash;
    private int[] values = null;

    /**
     * WIN, DRAW and LOSE are outcome codes 1 to 3; nothing inside this class reads or writes them.
     */
    public final static int WIN = 1;
    public final static int DRAW = 2;
    public final static int LOSE = 3;

    public ObjCalc()
    {
        // The constructor always allocates a 14-slot array, so values starts non-null and holds
        // zeros until setValues replaces it, possibly with null.
        values = new int[14];
    }

    public JSRoundInfo getInfo()
    {
        return info;
    }

    public void setInfo(JSRoundInfo info)
    {
        this.info = info;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public double getWinner()
    {
        return winner;
    }

    public void setWinner(double winner)
    {
        this.winner = winner;
    }

    public long getCash()
    {
        return cash;
    }

    public void setCash(long cash)
    {
        this.cash = cash;
    }

    public int[] getValues()
    {
        return values;
    }

    public void setValues(int[] values)
    {
        this.values = values;
    }
}
