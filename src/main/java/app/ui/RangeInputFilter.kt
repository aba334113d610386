package app.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * Returning an empty string rejects the edit and null keeps it. Text that won't parse as an Int is
 * rejected, except a lone minus sign under a negative limit, which starts a negative number.
 */
class RangeInputFilter(private val limit: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        try {
            val num = (dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)).let { if (limit < 0 && it == "-") "0" else it }.toInt()
            if (limit > 0) {
                if (num in 0..limit) return null
            } else {
                if (num in limit..0) return null
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return ""
    }
}
