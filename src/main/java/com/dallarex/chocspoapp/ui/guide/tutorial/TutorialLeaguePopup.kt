/*
 * Shows a full-screen tutorial popup for the league screen that closes with a 500 ms fade when its
 * overlay is tapped. After wiring the overlay, onCreate builds two sample views in code. The first
 * is a date cell one fifth of the screen width left after a 117dp offset, added to llDate. The
 * second is a bold category tile about a quarter of the screen wide with a 10dp left margin, added
 * to llCategory. Last, it calls disable on stickyExView. Both builders read binding, so they must
 * run after inflation.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.PopupTutorialLeagueBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class TutorialLeaguePopup(context: Context) : BaseDialog(context) {

    private val tag = "TutorialLeaguePopup"
    interface OnDialogListener {
        fun onClick(index: Int)
    }
    private lateinit var binding: PopupTutorialLeagueBinding
    private var listener: OnDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupTutorialLeagueBinding.inflate(layoutInflater)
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

        // Runs once per onCreate, so each dialog instance adds a single date cell and a single
        // category tile; these calls need binding to be assigned above.
        addDate()
        addCategory()
        binding.stickyExView.disable()
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }

    private fun addDate() {
        // Screen width in pixels. The 117dp offset below is converted as densityDpi / 160 * 117:
        // at 480 dpi on a 1080 px screen that is 3.0 * 117 = 351 px, and (1080 - 351) / 5 = 145 px
        // after integer division.
        val deviceWidth = context.resources.displayMetrics.widthPixels
        // Remaining width after a 117dp offset, split into five columns.
        val width =
            (deviceWidth - ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 117.0f).toInt()) / 5
        val textView = TextView(context)
        textView.setTextSize(COMPLEX_UNIT_SP, 15f)
        textView.setText(context.getString(R.string.date))
        textView.gravity = Gravity.CENTER
        textView.setBackgroundResource(R.drawable.round_corner_tutorial_navy)
        textView.setTextColor(Color.parseColor("#DBDBDB"))
        // Height follows llDate through MATCH_PARENT; only the width is computed.
        textView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.llDate.addView(textView)
    }

    private fun addCategory() {
        val deviceWidth = context.resources.displayMetrics.widthPixels
        // Dividing by 4.1 makes the tile slightly narrower than a quarter of the screen, e.g. 1080
        // px / 4.1 = 263.4, truncated to 263 px.
        val width = (deviceWidth / 4.1).toInt()
        val frameLayout = FrameLayout(context)
        frameLayout.setBackgroundResource(R.drawable.round_corner_10_dallarex_alpha)
        val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        // Left margin of 10dp, converted the same way as in addDate: at 480 dpi that is 3.0 * 10 =
        // 30 px, and toInt drops any fraction.
        layoutParams.setMargins(((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f).toInt(), 0, 0, 0)
        frameLayout.layoutParams = layoutParams

        val textView = TextView(context)
        textView.setTextSize(COMPLEX_UNIT_SP, 15f)
        textView.setText(context.getString(R.string.sports))
        textView.gravity = Gravity.CENTER
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.setTextColor(Color.parseColor("#ffffff"))
        // The label fills the whole tile, so Gravity.CENTER centres the text within the rounded
        // background.
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.addView(textView)

        binding.llCategory.addView(frameLayout)
    }
}
