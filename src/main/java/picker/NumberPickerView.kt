package picker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.NumberPicker

/**
 * A number wheel from 1 to [max] starting at [current], each number shown through [label]
 * (e.g. "5 minutes"); [value] is the chosen number.
 */
class NumberPickerView(
    context: Context,
    max: Int,
    current: Int,
    backgroundColor: Int,
    textColor: Int,
    label: (Int) -> String
) : NumberPicker(context) {
    init {
        minValue = 1
        maxValue = max
        // coerceIn throws IllegalArgumentException when max is below 1. minValue and maxValue are
        // set first, so value is within range.
        value = current.coerceIn(1, max)
        setFormatter { label(it) }
        background = ColorDrawable(backgroundColor)
        setTextColor(textColor)
    }
}
