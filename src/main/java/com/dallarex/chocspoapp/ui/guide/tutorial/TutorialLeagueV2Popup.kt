/*
 * Shows a full-screen tutorial popup for the second league layout that fades out over 500 ms and
 * dismisses when its overlay is tapped. onCreate inflates the binding, stretches the window, wires
 * the overlay and finally calls setEnable(false) on filterView. Unlike TutorialLeaguePopup, it
 * builds no views in code. show(listener) stores the callback before showing the dialog.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.dallarex.chocspoapp.databinding.PopupTutorialLeagueV2Binding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialLeagueV2Popup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialLeagueV2Popup"
    interface OnDialogListener {
        fun onClick(index: Int)
    }
    private lateinit var binding: PopupTutorialLeagueV2Binding
    private var listener: OnDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialLeagueV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }

        // Tapping the overlay fades it out and then closes the popup.
        binding.flLayer.setOnSingleClickListener {
            YoYo.with(Techniques.FadeOut).withListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            }).duration(500).playOn(binding.flLayer)

        }

        // Needs binding, so it stays after the inflate call; it passes false to the filter view's
        // own setEnable.
        binding.filterView.setEnable(false)
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }
}
