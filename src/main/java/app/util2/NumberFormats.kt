/*
 * Number-to-text helpers: grouped digits, k/m/b/t compact forms, Korean 만/억 units, and a
 * numeric-string check.
 */
package app.util2

import java.text.DecimalFormat

object NumberFormats {
    val suffixes = charArrayOf('k', 'm', 'b', 't')
    object Formatter {
        fun formatWithGrouping(number: Int): String {
            val formatter = DecimalFormat("#,###")
            return formatter.format(number)
        }

        // Shortens a number with a k/m/b/t suffix, e.g. 1500 -> "1.5k", 12345 -> "12k"
        fun formatCompact(numberValue: Double, suffixIndex: Int): String {
            return if (numberValue < 1000) {
                numberValue.toInt().toString()
            } else {
                // Truncates to hundreds and divides by 1000: 1,000,000 gives 1000.0, which is not
                // below 1000, so it recurses with suffixIndex 1 and yields "1m"; callers pass 0 to
                // start at 'k', and going past 't' throws.
                val truncated = (numberValue.toLong() / 100) / 10.0
                val isRound = (truncated * 10) % 10 == 0.0
                // A decimal survives only below 10 for a non-whole value, e.g. 1.5; any other
                // value prints its integer part.
                if (truncated < 1000) "${if (truncated > 99.9 || isRound || !isRound && truncated > 9.99) truncated.toInt() * 10 / 10 else truncated}" + suffixes[suffixIndex]
                else formatCompact(truncated, suffixIndex + 1)
            }
        }

        // Korean units for counts, e.g. 9876 -> "9,876", 12345 -> "1.2만", 123456789 -> "1.2억"
        fun convertHangul(number: Int): String {
            val oneDecimal = DecimalFormat("#,###.#")
            return when {
                number >= 100000000 -> oneDecimal.format(number / 100000000.0) + "억"
                number >= 10000 -> oneDecimal.format(number / 10000.0) + "만"
                else -> formatWithGrouping(number)
            }
        }

        fun isNumeric(s: String): Boolean {
            return try {
                s.toDouble()
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
    }
}
