/*
 * A full-screen tutorial dialog that fades its overlay layer out over 500 ms when tapped and
 * dismisses itself when the fade ends. show(listener) stores the listener and then shows the
 * dialog. Unlike the pick popup, it does not restyle any text.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.databinding.PopupTutorialTeamBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class TutorialTeamPopup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialTeamPopup"

    private lateinit var binding : PopupTutorialTeamBinding

    interface OnDialogListener{
        fun onClick(index: Int)
    }

    private var listener : OnDialogListener? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView so the dialog fills the screen and the overlay can be tapped
        // anywhere.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding.flLayer.setOnSingleClickListener {
            // The fade plays only on flLayer. dismiss() runs in onAnimationEnd, so the dialog
            // stays open until the fade finishes.
            YoYo.with(Techniques.FadeOut)
                .withListener(object  : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                .duration(500)
                .playOn(binding.flLayer)
        }
    }

    /**
     * The listener is assigned before show() so it is in place when the dialog appears.
     */
    fun show(listener : OnDialogListener) {
        this.listener = listener
        show()
    }

}
