// Stand-in for EazeGraph's BarModel (org.eazegraph.lib), which no registry here serves: one bar's value and colour.
package org.eazegraph.lib.models;

public class BarModel {
    private float value;
    private int color;

    public BarModel(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
