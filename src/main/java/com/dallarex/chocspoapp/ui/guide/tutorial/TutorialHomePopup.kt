/*
 * Shows a full-screen tutorial popup for the home screen that closes when its overlay is tapped.
 * onCreate inflates the layout, stretches the window to fill the screen and wires the overlay to a
 * 500 ms fade-out whose end calls dismiss. show(listener) stores the callback and then shows the
 * dialog, which runs onCreate on the first show.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.dallarex.chocspoapp.databinding.PopupTutorialHomeBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialHomePopup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialHomePopup"
    interface OnDialogListener {
        fun onClick(which: Int)
    }
    private lateinit var binding: PopupTutorialHomeBinding
    private var listener: OnDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sized after setContentView so the dialog window, and the overlay inside it, spans the
        // whole screen instead of the default dialog size.
        window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }

        // Tapping the overlay fades it out and then closes the popup.
        binding.flLayer.setOnSingleClickListener {
            YoYo.with(Techniques.FadeOut).withListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Only the end callback closes the dialog, so a cancelled fade leaves the popup
                // open.
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            }).duration(500).playOn(binding.flLayer)

        }
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }
}
