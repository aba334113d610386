// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// a set of days (epoch millis) shown with their own background, text colour and a marker dot.
package com.applikeysolutions.cosmocalendar.settings.lists.connected_days;

import java.util.Set;
import java.util.TreeSet;

public class ConnectedDays {
    private final Set<Long> days;
    private final int selectedBackgroundColor;
    private final int textColor;
    private final int iconColor;

    public ConnectedDays(Set<Long> days, int selectedBackgroundColor, int textColor, int iconColor) {
        this.days = new TreeSet<>(days);
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
    }

    public Set<Long> getDays() { return days; }
    public int getSelectedBackgroundColor() { return selectedBackgroundColor; }
    public int getTextColor() { return textColor; }
    public int getIconColor() { return iconColor; }
}
