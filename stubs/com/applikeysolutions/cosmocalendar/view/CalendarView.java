// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// a month calendar. It shows one month as a grid of whole weeks under a header with the month name and
// previous/next arrows; a tap on a day of the month hands it to the selection manager, and selected days
// (as the manager says), weekend days, neighbouring-month days and connected days get their colours.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.model.Month;
import com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager;
import com.applikeysolutions.cosmocalendar.settings.lists.connected_days.ConnectedDays;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shows one month at a time as a grid that each render rebuilds from scratch. The arrows shift a
 * Calendar kept at day 1 of the shown month, and getCurrentMonth builds that month's whole weeks
 * from it. Each cell of the shown month asks the selection manager and the connected days for its
 * colours, and a tap toggles the day through the manager and then redraws. In this stub the
 * orientation value is only stored and changes nothing, unlike CosmoCalendar, whose months sit in
 * a scrolling list that this value turns horizontal or vertical.
 */
public class CalendarView extends LinearLayout {
    private final Calendar shown = Calendar.getInstance();
    private final Set<Integer> weekendDays = new HashSet<>();
    private final List<ConnectedDays> connectedDays = new ArrayList<>();
    private int firstDayOfWeek = Calendar.SUNDAY;
    private int orientation = HORIZONTAL;
    private int dayTextColor = Color.BLACK;
    private int otherDayTextColor = Color.LTGRAY;
    private int weekendDayTextColor = Color.RED;
    private int selectedDayTextColor = Color.WHITE;
    private int selectedDayBackgroundColor = Color.rgb(0x19, 0x8f, 0xfe);
    private int connectedDayIconPosition;
    private BaseSelectionManager selectionManager;
    private OnMonthChangeListener monthChangeListener;

    private final ImageView previous;
    private final ImageView next;
    private final TextView title;
    private final GridLayout weekHeader;
    private final GridLayout grid;

    public CalendarView(Context context) { this(context, null); }
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = arrow("\u2039");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        next = arrow("\u203A");
        header.addView(previous, new LayoutParams(dp(40), dp(40)));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(dp(40), dp(40)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekHeader = new GridLayout(context);
        weekHeader.setColumnCount(7);
        addView(weekHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previous.setOnClickListener(v -> goToPreviousMonth());
        next.setOnClickListener(v -> goToNextMonth());
        weekendDays.add(Calendar.SATURDAY);
        weekendDays.add(Calendar.SUNDAY);
        render();
    }

    private int dp(int v) { return Math.round(v * getResources().getDisplayMetrics().density); }

    /** An arrow drawn as text, kept until an icon resource is set. */
    private ImageView arrow(final String glyph) {
        ImageView v = new ImageView(getContext()) {
            final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (getDrawable() != null) return;
                p.setColor(dayTextColor);
                p.setTextAlign(Paint.Align.CENTER);
                p.setTextSize(getHeight() * 0.7f);
                canvas.drawText(glyph, getWidth() / 2f, getHeight() * 0.72f, p);
            }
        };
        v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return v;
    }

    public Month getCurrentMonth() { return new Month(shown, firstDayOfWeek); }

    public void goToPreviousMonth() { moveMonth(-1); }

    public void goToNextMonth() { moveMonth(1); }

    private void moveMonth(int by) {
        shown.add(Calendar.MONTH, by);
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChanged(getCurrentMonth());
    }

    public void setSelectionManager(BaseSelectionManager manager) { selectionManager = manager; render(); }
    public BaseSelectionManager getSelectionManager() { return selectionManager; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }

    /** Days of the week as Calendar numbers (1 = Sunday ... 7 = Saturday). */
    public void setWeekendDays(Set<? extends Number> days) {
        weekendDays.clear();
        for (Number n : days) weekendDays.add(n.intValue());
        render();
    }

    /** HORIZONTAL (0) or VERTICAL (1): the direction the months follow each other; one month shows at a time. */
    public void setCalendarOrientation(int calendarOrientation) { orientation = calendarOrientation; }
    public int getCalendarOrientation() { return orientation; }

    public void setFirstDayOfWeek(int day) { firstDayOfWeek = day; render(); }
    public void setDayTextColor(int color) { dayTextColor = color; render(); }
    public void setOtherDayTextColor(int color) { otherDayTextColor = color; render(); }
    public void setWeekendDayTextColor(int color) { weekendDayTextColor = color; render(); }
    public void setSelectedDayTextColor(int color) { selectedDayTextColor = color; render(); }
    public void setSelectedDayBackgroundColor(int color) { selectedDayBackgroundColor = color; render(); }
    /** Where a connected day's dot sits: 0 under the number, 1 over it. */
    public void setConnectedDayIconPosition(int position) { connectedDayIconPosition = position; render(); }
    public void setPreviousMonthIconRes(int res) { previous.setImageResource(res); }
    public void setNextMonthIconRes(int res) { next.setImageResource(res); }

    public void addConnectedDays(ConnectedDays days) { connectedDays.add(days); render(); }

    private ConnectedDays connectedFor(Day day) {
        for (ConnectedDays c : connectedDays) for (Long millis : c.getDays()) if (day.isSameDay(millis)) return c;
        return null;
    }

    private void render() {
        if (grid == null) return;
        title.setTextColor(dayTextColor);
        title.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(shown.getTime()));
        weekHeader.removeAllViews();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            int dow = (firstDayOfWeek - 1 + i) % 7 + 1;
            TextView t = cell();
            t.setText(names[dow]);
            t.setTextColor(weekendDays.contains(dow) ? weekendDayTextColor : dayTextColor);
            weekHeader.addView(t, cellParams());
        }
        grid.removeAllViews();
        for (final Day day : getCurrentMonth().getDays()) {
            TextView t = cell();
            int dow = day.getCalendar().get(Calendar.DAY_OF_WEEK);
            ConnectedDays connected = day.isBelongToMonth() ? connectedFor(day) : null;
            boolean selected = day.isBelongToMonth() && selectionManager != null && selectionManager.isDaySelected(day);
            String number = String.valueOf(day.getDayNumber());
            if (connected == null) {
                t.setText(number);
            } else {
                SpannableString dot = new SpannableString("\u2022");
                dot.setSpan(new ForegroundColorSpan(connected.getIconColor()), 0, 1, 0);
                t.setText(connectedDayIconPosition == 1 ? TextUtils.concat(dot, "\n", number) : TextUtils.concat(number, "\n", dot));
            }
            if (!day.isBelongToMonth()) t.setTextColor(otherDayTextColor);
            else if (selected) t.setTextColor(selectedDayTextColor);
            else if (connected != null) t.setTextColor(connected.getTextColor());
            else t.setTextColor(weekendDays.contains(dow) ? weekendDayTextColor : dayTextColor);
            if (selected) t.setBackground(new ColorDrawable(selectedDayBackgroundColor));
            else if (connected != null) t.setBackground(new ColorDrawable(connected.getSelectedBackgroundColor()));
            if (day.isBelongToMonth()) {
                t.setOnClickListener(v -> {
                    if (selectionManager != null) selectionManager.toggleDay(day);
                    render();
                });
            }
            grid.addView(t, cellParams());
        }
    }

    private TextView cell() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        t.setMinHeight(dp(40));
        return t;
    }

    private GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        return lp;
    }
}
