// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// decides which days are selected; the calendar asks it on every tap and redraw.
package com.applikeysolutions.cosmocalendar.selection;

import com.applikeysolutions.cosmocalendar.model.Day;

public abstract class BaseSelectionManager {
    public abstract void toggleDay(Day day);

    public abstract boolean isDaySelected(Day day);

    public abstract void clearSelections();
}
