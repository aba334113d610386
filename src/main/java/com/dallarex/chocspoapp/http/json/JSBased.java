/*
 * Abstract base that gives each model a numeric index and three UI flags (selected, display,
 * anim), which start at 0 and false. They are plain state whose accessors have no side effects and
 * no validation.
 */
package com.dallarex.chocspoapp.http.json;

public abstract class JSBased {

    private long index = 0;
    private boolean isSelected = false;

    private boolean isDisplay = false;
    private boolean isAnim = false;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public boolean isAnim() {
        return isAnim;
    }

    public void setAnim(boolean isAnim) {
        this.isAnim = isAnim;
    }
}
