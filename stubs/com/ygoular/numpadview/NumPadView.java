// Stand-in for NumPadView (com.ygoular.numpadview), which no registry here serves: a 4 x 3 number pad
// (1-9, left icon, 0, right icon); a digit key reports onNewValue(digit), the icon keys report
// onLeftIconClick / onRightIconClick. Each digit can show a sub text (letters) and the icon keys can be hidden.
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

    private static final String[] SUB = {"", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
    private OnInteractionListener listener;
    private final TextView[] digits = new TextView[10];
    private final TextView left;
    private final TextView right;
    private boolean subTextVisible = true;

    public NumPadView(Context context) { this(context, null); }
    public NumPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (int i = 1; i <= 9; i++) digits[i] = addKey(String.valueOf(i));
        left = addKey("\u232B");
        digits[0] = addKey("0");
        right = addKey("\u2713");
        for (int i = 0; i <= 9; i++) {
            final String value = String.valueOf(i);
            digits[i].setOnClickListener(v -> { if (listener != null) listener.onNewValue(value); });
        }
        left.setOnClickListener(v -> { if (listener != null) listener.onLeftIconClick(); });
        right.setOnClickListener(v -> { if (listener != null) listener.onRightIconClick(); });
        showSubText();
    }

    private TextView addKey(String label) {
        TextView key = new TextView(getContext());
        key.setText(label);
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

    private void showSubText() {
        for (int i = 0; i <= 9; i++) {
            String sub = subTextVisible ? SUB[i] : "";
            digits[i].setText(sub.isEmpty() ? String.valueOf(i) : i + "\n" + sub);
        }
    }

    public void setOnInteractionListener(OnInteractionListener l) { listener = l; }

    public void setSubTextVisible(boolean visible) { subTextVisible = visible; showSubText(); }

    public void setLeftIconVisible(boolean visible) { left.setVisibility(visible ? VISIBLE : INVISIBLE); }

    public void setRightIconVisible(boolean visible) { right.setVisibility(visible ? VISIBLE : INVISIBLE); }
}
