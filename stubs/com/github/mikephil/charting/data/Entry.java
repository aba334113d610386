// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// one value of a data set at an x position.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry() { }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
