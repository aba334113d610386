/*
 * Shows a full-screen tutorial overlay with three tap targets, each of which fades the overlay out
 * and reports which target was chosen. Callers open it with show(listener), which stores the
 * callback before the dialog is shown. Every tap plays a 500 ms fade on flLayer, and only when
 * that animation ends does it call listener.onClick with 0, 1 or 2 and dismiss the dialog. When
 * ChocComm reports a signed-in user the login target is hidden, so only 0 and 2 can be delivered.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dallarex.chocspoapp.databinding.PopupTutorialAwardsBinding
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialAwardsPopup(context: Context) : BaseDialog(context) {
    private val tag: String = "TutorialHomePopup"

    /**
     * Must be set through show(listener) before any tap, because the animation-end callbacks read
     * it without a check and reading a lateinit before it is assigned throws.
     */
    internal lateinit var listener: OnDialogListener

    private lateinit var binding: PopupTutorialAwardsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupTutorialAwardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the dialog window to the whole screen so the layer covers everything behind
        // it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.flLayer.setOnSingleClickListener {
            val animator = YoYo.with(Techniques.FadeOut)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Position 0 means the background layer itself was tapped.
                        listener.onClick(0)
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).duration(500)
            animator.playOn(binding.flLayer)
        }

        binding.flLogin.setOnSingleClickListener {
            // Fades flLayer rather than the login button, so the whole overlay disappears before
            // position 1 is reported.
            val animator = YoYo.with(Techniques.FadeOut)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        listener.onClick(1)
                        dismiss()

                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).duration(500)
            animator.playOn(binding.flLayer)
        }

        binding.flProto.setOnSingleClickListener {
            // Uses the same fade on flLayer as the other targets and reports position 2 once it
            // ends.
            val animator = YoYo.with(Techniques.FadeOut)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        listener.onClick(2)
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).duration(500)
            animator.playOn(binding.flLayer)
        }

        // Checked only at creation, so the login target's visibility does not follow sign-in
        // changes made after the popup is built.
        if (ChocComm.isSignIn()) {
            binding.flLogin.visibility = View.GONE
        }
    }

    /*=================================================================================================
     *
     *
     * Listener
     *
     *
     *=================================================================================================*/

    fun show(listener: OnDialogListener) {
        // Assigned before show() because show() triggers onCreate on first display, and any tap
        // after that needs the listener.
        this.listener = listener
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }
}
