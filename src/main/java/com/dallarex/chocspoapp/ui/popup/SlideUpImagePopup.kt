/*
 * Shows a bottom sheet style dialog whose box slides up into view and holds a FrameLayout supplied
 * by the caller. show(appendView, listener) stores the view and the listener and then calls
 * Dialog.show(), so onCreate can add the view to llContainer. Tapping the outer layer calls
 * dismissx, which plays a 300 ms slide-down on flBox. The dialog is only dismissed once that
 * animation ends.
 */
package com.dallarex.chocspoapp.ui.popup

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import com.dallarex.chocspoapp.databinding.PopupSlideupImageBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class SlideUpImagePopup(
    context: Context
) : BaseDialog(context) {

    private val tag = "SlideUpImagePopup"
    private lateinit var binding: PopupSlideupImageBinding
    private lateinit var listener: OnDialogListener
    private var appendView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and set as content before super.onCreate runs, so BaseDialog's
        // onCreate already has the inflated view in place.
        binding = PopupSlideupImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        setBackgroundTransparent()

        binding.flLayer.setOnSingleClickListener {
            dismissx()
        }
        // Posting waits until flBox is attached and laid out, so the slide-in runs on a view that
        // has its real size.
        binding.flBox.post {
            YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .playOn(binding.flBox)
        }
        // The empty handler makes flBox clickable, so taps on the box are consumed there and do
        // not reach views behind it such as flLayer.
        binding.flBox.setOnSingleClickListener {}

//        View 추가 작업
        binding.llContainer.addView(appendView)

    }

    /**
     * appendView must be stored before show(), because onCreate reads it while the dialog is being
     * created.
     */
    fun show(appendView: FrameLayout, listener: OnDialogListener) {
        this.listener = listener
        this.appendView = appendView
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }

    fun dismissx() {
        YoYo.with(Techniques.SlideOutDown)
            .duration(300)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // dismiss() runs only here, so the slide-out animation finishes before the window
                // goes away; a cancelled animation does not dismiss the dialog.
                override fun onAnimationEnd(animator: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            .playOn(binding.flBox)

    }
}
