// Stand-in for NumPadView (com.ygoular.numpadview), which no registry here serves: a 4 x 3 number pad
// (1-9, left key, 0, right key). A digit key reports onNewValue(digit). The left and right keys show an
// icon and report onLeftIconClick / onRightIconClick while their icon is visible, else they show and
// report their text ("LEFT", "RIGHT") through onNewValue. Digits can show a sub text (letters);
// refresh() applies changed flags.
package com.ygoular.numpadview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

public class NumPadView extends GridLayout {
    public interface OnInteractionListener {
        void onNewValue(String value);
        void onLeftIconClick();
        void onRightIconClick();
    }

    private static final String LEFT = "LEFT";
    private static final String RIGHT = "RIGHT";
    private static final String[] SUB = {"", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
    private OnInteractionListener listener;
    private final TextView[] digits = new TextView[10];
    private final TextView left;
    private final TextView right;
    private boolean subTextVisible = true;
    private boolean leftIconVisible = true;
    private boolean rightIconVisible = true;

    public NumPadView(Context context) { this(context, null); }
    public NumPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (int i = 1; i <= 9; i++) digits[i] = addKey();
        left = addKey();
        digits[0] = addKey();
        right = addKey();
        for (int i = 0; i <= 9; i++) {
            final String value = String.valueOf(i);
            digits[i].setOnClickListener(v -> { if (listener != null) listener.onNewValue(value); });
        }
        left.setOnClickListener(v -> {
            if (listener == null) return;
            if (leftIconVisible) listener.onLeftIconClick(); else listener.onNewValue(LEFT);
        });
        right.setOnClickListener(v -> {
            if (listener == null) return;
            if (rightIconVisible) listener.onRightIconClick(); else listener.onNewValue(RIGHT);
        });
        refresh();
    }

    private TextView addKey() {
        TextView key = new TextView(getContext());
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        key.setClickable(true);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        lp.height = Math.round(56 * getResources().getDisplayMetrics().density);
        addView(key, lp);
        return key;
    }

    public void setOnInteractionListener(OnInteractionListener l) { listener = l; }

    public boolean getSubTextVisible() { return subTextVisible; }
    public void setSubTextVisible(boolean visible) { subTextVisible = visible; }
    public boolean getLeftIconVisible() { return leftIconVisible; }
    public void setLeftIconVisible(boolean visible) { leftIconVisible = visible; }
    public boolean getRightIconVisible() { return rightIconVisible; }
    public void setRightIconVisible(boolean visible) { rightIconVisible = visible; }

    /** Shows the keys as the flags now say. */
    public void refresh() {
        for (int i = 0; i <= 9; i++) {
            String sub = subTextVisible ? SUB[i] : "";
            digits[i].setText(sub.isEmpty() ? String.valueOf(i) : i + "\n" + sub);
        }
        left.setText(leftIconVisible ? "\u232B" : LEFT);
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftIconVisible ? 22f : 14f);
        right.setText(rightIconVisible ? "\u2713" : RIGHT);
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightIconVisible ? 22f : 14f);
    }
}
