/*
 * Shows a full-screen dialog without background dimming that closes itself after a timed fade.
 * onCreate posts a delayed task on the main thread; after 3300 ms that task fades the layer for
 * 700 ms, and the end of the fade dismisses the dialog. dismiss cancels the pending task, reports
 * 0 to the listener and then closes, so callers must open it with show(listener).
 */
package com.dallarex.chocspoapp.ui.tab.common.popup

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.dallarex.chocspoapp.databinding.PopupLevelUpBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
class LevelUpPopup(context: Context) : BaseDialog(context, true) {
    private val tag = "LevelUpPopup"
    private lateinit var binding: PopupLevelUpBinding
    private lateinit var listener: OnDialogListener
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so dismiss can remove exactly the callback that onCreate posted.
     */
    private val delayedTask = DelayedTask(this)

    private class DelayedTask(private val popup: LevelUpPopup) : Runnable {
        override fun run() {
            playFadeOut(popup)
        }
    }

    companion object {
        /**
         * Runs on the main looper through the handler; the dialog is dismissed only when the fade
         * finishes, not when it starts.
         */
        private fun playFadeOut(popup: LevelUpPopup) {
            val flLayer = popup.binding.flLayer
            YoYo.with(Techniques.FadeOut)
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            popup.dismiss()
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                    })
                    .duration(700)
                    .playOn(flLayer)
        }
    }

    override fun dismiss() {
        // Cancelling early, by back press or a touch outside, drops the pending fade so it never
        // runs on a closed dialog.
        handler.removeCallbacks(delayedTask)
        listener.onClick(0)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupLevelUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        setCancelable(true)

        handler.postDelayed(delayedTask, 3300)
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }

    interface OnDialogListener {
        fun onClick(result: Int)
    }

}
