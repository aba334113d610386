/*
 * Converts dp to pixels using the screen density (8 dp at density 2.0 gives 16 px) and reads the
 * screen width in pixels.
 */
package app.util2

import android.content.Context
import android.util.TypedValue

object DisplayUtil {
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
