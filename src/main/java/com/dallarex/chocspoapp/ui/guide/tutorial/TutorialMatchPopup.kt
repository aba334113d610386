/*
 * Shows a full-screen tutorial popup for the match-info screen and closes it with a 500 ms fade
 * when the overlay is tapped. onCreate then fills five included tab layouts with their labels,
 * styles the game tab as the highlighted one and disables every tab's frame. show(listener) stores
 * the callback before showing the dialog.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.PopupTutorialMatchBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialMatchPopup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialMatchPopup"
    interface OnDialogListener {
        fun onClick(index: Int)
    }
    private lateinit var binding: PopupTutorialMatchBinding
    private var listener: OnDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stretches the dialog window to the full screen instead of the default dialog size.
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

        // The game tab is drawn as the selected tab, with a bold white label and its ivTab
        // indicator made visible. The other four tabs only get their text and keep the layout's
        // default style.
        binding.layoutTabGame.tvTab.text = context.getString(R.string.match_info_tab_game)
        binding.layoutTabGame.tvTab.setTypeface(binding.layoutTabGame.tvTab.typeface, Typeface.BOLD)
        binding.layoutTabGame.tvTab.setTextColor(Color.parseColor("#ffffff"))
        binding.layoutTabGame.ivTab.visibility = View.VISIBLE

        binding.layoutTabHistory.tvTab.text = context.getString(R.string.match_info_tab_history)
        binding.layoutTabPattern.tvTab.text = context.getString(R.string.match_info_tab_pattern)
        binding.layoutTabPrediction.tvTab.text = context.getString(R.string.match_info_tab_prediction)
        binding.layoutTabReply.tvTab.text = context.getString(R.string.match_info_tab_reply)

        // Disabling each flTab means a tap on it fires no click listener, so the tab row here
        // serves only as a picture of the real tabs.
        binding.layoutTabGame.flTab.isEnabled = false
        binding.layoutTabHistory.flTab.isEnabled = false
        binding.layoutTabPattern.flTab.isEnabled = false
        binding.layoutTabPrediction.flTab.isEnabled = false
        binding.layoutTabReply.flTab.isEnabled = false
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }
}
