/*
 * Recomputes the scroll delta from the latest offset, then applies any pending tracker flags,
 * delta flags first and offset flags second, before clearing the tracker.
 */
package app.dispatch2

import com.amar.library.ui.StickyScrollView
import kotlin.jvm.internal.Lambda
import functions.VoidFunction

class ScrollStateUpdate(
    val scrollView: StickyScrollView,
) : Lambda<Unit>(
    arity = 0,
), VoidFunction {
    override operator fun invoke() {
        scrollView.G.apply {
            val newOffset = source.offset()
            // Delta is previous minus new: moving from 120 to 100 gives 20. lastOffset is updated
            // only after this subtraction.
            delta = lastOffset - newOffset
            lastOffset = newOffset

            val flags = tracker.consume(1)
            if (flags != 0) {
                renderer.applyDelta(flags)
            }

            val scrollFlags = tracker.consume(0)
            if (scrollFlags != 0) {
                renderer.applyOffset(scrollFlags)
            }

            tracker.reset()
        }
    }
}
