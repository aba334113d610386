// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// what every chart part has: shown or not, offsets, text size and colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset = Utils.convertDpToPixel(5f);
    protected float yOffset = Utils.convertDpToPixel(5f);
    protected float textSize = Utils.convertDpToPixel(10f);
    protected int textColor = Color.BLACK;
    protected Typeface typeface;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    /**
     * Taken as pixels here. MPAndroidChart converts x and y offsets from dp.
     */
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
    public float getXOffset() { return xOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public float getYOffset() { return yOffset; }
    /** In dp, as the chart library takes it. */
    public void setTextSize(float sizeDp) { textSize = Utils.convertDpToPixel(sizeDp); }
    public float getTextSize() { return textSize; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setTypeface(Typeface tf) { typeface = tf; }
    public Typeface getTypeface() { return typeface; }
}
