/*
 * Drops any click that arrives within 600 ms of the last accepted click, timed on the elapsed-time
 * clock.
 */
package app.ui

import android.os.SystemClock
import android.view.View

//クリックイベントのデバウンス設定
class DebouncedClickListener(
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L
    private val debounceMillis: Int = 600

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // If a click is accepted at 1000, a click at 1500 is dropped and one at 1600 runs.
        if (now - lastClickTime < debounceMillis) {
            // 600ms以内の再クリックを無視
            return
        }
        lastClickTime = now
        action(v)
    }
}
