/*
 * Shows a full-screen loading overlay that closes itself. Once the dialog is created, it waits
 * 1500 ms on the main thread. It then fades flLayer out over 500 ms and dismisses when the fade
 * ends, so the overlay stays for about two seconds in all.
 */
package com.dallarex.chocspoapp.ui.popup

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.dallarex.chocspoapp.databinding.PopupLoadingBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog

class LoadingPopup(context: Context) : BaseDialog(context) {

    private lateinit var binding: PopupLoadingBinding

    private val tag = "LoadingPopup"
    private lateinit var listener: OnDialogListener

    interface OnDialogListener {

        fun onClick(action: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Posting to the main looper keeps both the fade and the dismiss on the UI thread that
        // owns the views.
        Handler(Looper.getMainLooper()).postDelayed({
            // 페이드아웃 애니메이션 시작
            YoYo.with(Techniques.FadeOut)
                .withListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {}
                    // Dismissing only at the end of the animation lets the full 500 ms fade play
                    // before the dialog goes away.
                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .duration(500)
                .playOn(binding.flLayer)
        }, 1500)
    }

    /**
     * Calling show() creates the dialog on first use, and that is when onCreate starts the timed
     * close.
     */
    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }
}
