/*
 * Shows a full-screen tutorial overlay that highlights a key phrase in its step text and closes
 * when tapped. onCreate inflates the layout, stretches the window to the screen and runs setSpan
 * on tvStep1, which colors the first occurrence of the tutorial_pick_key string red. Tapping
 * flLayer plays a 500 ms fade-out and dismisses the dialog when the fade ends.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.PopupTutorialHitBoardBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialHitBoardPopup(context: Context) : BaseDialog(context) {
    private val tag: String = "TutorialHomePopup"

    private var listener: OnDialogListener? = null

    private lateinit var binding: PopupTutorialHitBoardBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupTutorialHitBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Dismissal waits for onAnimationEnd so the fade is fully visible before the dialog goes
        // away.
        binding.flLayer.setOnSingleClickListener {
            val animator = YoYo.with(Techniques.FadeOut)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).duration(500)
            animator.playOn(binding.flLayer)
        }

        // Runs after setContentView so tvStep1 already holds its layout text when the span is
        // built.
        setSpan(binding.tvStep1)
    }

    /*=================================================================================================
     *
     *
     * Function
     *
     *
     *=================================================================================================*/

    private fun setSpan(view: TextView) {
        // Works on the plain string, so any styling already on the TextView is replaced by this
        // single span.
        val text = view.text.toString()
        val key = context.getString(R.string.tutorial_pick_key)

        val spannableString = SpannableString(text)

        // Only the first match is colored. For the text "Tap PICK now" with the key "PICK",
        // indexOf gives 4 and the end is 8, so characters 4 to 7 turn red.
        val areaStart: Int = text.indexOf(key)
        val areaEnd: Int = areaStart + key.length

        val span = ForegroundColorSpan(Color.parseColor("#ED0000"))
        // EXCLUSIVE_EXCLUSIVE leaves characters inserted later at either edge of the range
        // uncolored.
        spannableString.setSpan(span, areaStart, areaEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = spannableString
    }

    /*=================================================================================================
     *
     *
     * Listener
     *
     *
     *=================================================================================================*/

    fun show(listener: OnDialogListener) {
        // Stored before show() so it is in place when the dialog is first created and displayed.
        this.listener = listener
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }
}
