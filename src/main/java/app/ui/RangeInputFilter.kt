package app.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * Returning an empty string rejects the edit and null keeps it. Text that won't parse as an Int,
 * like a lone minus sign, is rejected.
 */
class RangeInputFilter(private val limit: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        try {
            val num = (dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)).toInt()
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
