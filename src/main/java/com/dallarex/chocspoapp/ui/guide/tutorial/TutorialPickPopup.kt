/*
 * A full-screen tutorial dialog that colors a key phrase inside two step texts and fades out and
 * closes when its overlay layer is tapped. show(listener) stores the listener and then shows the
 * dialog. onCreate inflates the layout, stretches the window, wires the fade-out tap, and finally
 * runs setSpan on tvStep2 and tvStep3. setSpan depends on the binding, so it can only run after
 * inflation.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.TextView
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.PopupTutorialPickBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class TutorialPickPopup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialHomePopup"

    private lateinit var binding : PopupTutorialPickBinding

    /**
     * Rebuilds the view's text as a SpannableString and colors only the first occurrence of the
     * tutorial_pick_key string, located with indexOf. For example, with text "Tap Pick now" and
     * key "Pick", startIndex is 4 and the colored range is 4 to 8. The key is expected to appear
     * in the text, because the range comes straight from indexOf.
     */
    private fun setSpan(view : TextView){
        // toString() drops any spans already on the text, so every call starts from plain text.
        val text = view.text.toString()
        val span = context.getString(R.string.tutorial_pick_key);
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(span)
        spannableString.apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text typed at either edge of the range uncolored.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#ED0000")),
                startIndex,
                startIndex + span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannableString
    }

    interface OnDialogListener{
        fun onClick(index: Int)
    }

    private var listener : OnDialogListener? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialPickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window after setContentView so the dialog covers the whole screen and
        // flLayer can catch taps anywhere.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding.flLayer.setOnSingleClickListener {
            // dismiss() waits for onAnimationEnd, so the 500 ms fade on flLayer is visible before
            // the dialog closes.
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
        binding.tvStep2.apply {
            setSpan(this)
        }
        binding.tvStep3.apply {
            setSpan(this)
        }
    }

    /**
     * Stores the listener before showing, so it is already set when the dialog appears.
     */
    fun show(listener : OnDialogListener) {
        this.listener = listener
        show()
    }

}
