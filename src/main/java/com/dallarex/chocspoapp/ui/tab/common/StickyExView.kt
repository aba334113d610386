/*
 * A two-part sticky header control. A sliding indicator image moves between the match and
 * AI-report halves of flTab. flType switches between league and match view types by swapping the
 * label and icons. Each user tap updates the selected state first and then reports a command and
 * value pair to the optional listener. setViewType, index and disable all use binding and
 * toggleView, which are lateinit and assigned in onCreate, so calling them before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.DisplayUtil
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewStickyExBinding
import com.dallarex.chocspoapp.utils.ChocLog
import app.util2.AppPrefs
import app.ui.setOnSingleClickListener

class StickyExView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewStickyExBinding

    private var width = 0
    private lateinit var toggleView: ImageView

    private var viewType: Int = TYPE_LEAGUE
    // Applies a view type from code and mirrors the flType tap branches, but it never calls the
    // listener.
    fun setViewType(viewType: Int) {
        this.viewType = viewType
        if (viewType == TYPE_MATCHE) {
            binding.flType.isSelected = true
            binding.tvGame.text = context.getString(R.string.sub_tab_game)
            binding.ivLeague.visibility = View.VISIBLE
            binding.ivMatch.visibility = View.GONE
        } else {
            binding.flType.isSelected = false
            binding.tvGame.text = context.getString(R.string.sub_tab_league)
            binding.ivLeague.visibility = View.GONE
            binding.ivMatch.visibility = View.VISIBLE
        }
    }

    private val tag: String = "StickyExView"

    // Reads 1 when flTab is selected (AI report) and 0 otherwise; the setter maps any non-zero
    // value to 1. The setter slides the indicator over 100 ms and does not notify the listener.
    var index: Int
        get() = if (binding.flTab.isSelected) 1 else 0
        set(i) {
            binding.flTab.isSelected = i != 0
            if (binding.flTab.isSelected) {
                toggleView.animate().translationX(width.toFloat()).duration = 100L
            } else {
                toggleView.animate().translationX(0f).duration = 100L
            }
        }

    private var listener: OnStickyExEventListener? = null
    fun setOnStickyExEventListener(listener: OnStickyExEventListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        binding = ViewStickyExBinding.inflate(LayoutInflater.from(context), this, true)
        // Each of the two toggle slots takes half of the screen width minus the fixed insets.
        width = (DisplayUtil.screenWidth(context) - DisplayUtil.dpToPx(context, 78f).toInt()) / 2
        // The indicator is one slot wide; for a 1080 px screen whose 78 dp inset comes to 234 px,
        // width is (1080 - 234) / 2 = 423 px, and translating by that amount lands it on the
        // second slot.
        toggleView = ImageView(context).apply {
            val lp = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            (DisplayUtil.dpToPx(context, 3f)).toInt().let {
                lp.setMargins(it, it, it, it)
            }
            layoutParams = lp
            setBackgroundResource(R.drawable.round_corner_30_dallarex)
            setOnSingleClickListener { }
        }
        binding.flLayer.addView(toggleView)

        // Toggle Tab
        binding.flTab.setOnSingleClickListener {
            // The new state is computed before flTab.isSelected is written, so the animation can
            // branch on it; the listener at the end then reads the committed state.
            val isSelected = binding.flTab.isSelected.not()
            if (isSelected) {
                toggleView.animate().translationX(width.toFloat()).duration = 100L
                ChocLog.v3log("league", "AIREPORT")
            } else {
                toggleView.animate().translationX(0f).duration = 100L
                ChocLog.v3log("league", "MATCH")
            }
            binding.flTab.isSelected = isSelected
            listener?.onClick(COMMAND_TAB, if (binding.flTab.isSelected) TAB_AI_REPORT else TAB_MATCH)
        }

        // Toggle Type
        binding.flType.setOnSingleClickListener {
            // Selecting flType means TYPE_MATCHE; the label then shows the game text and the
            // league icon.
            val isSelected = binding.flType.isSelected.not()
            if (isSelected) {
                binding.tvGame.text = context.getString(R.string.sub_tab_game)
                binding.ivLeague.visibility = View.VISIBLE
                binding.ivMatch.visibility = View.GONE

            } else {
                binding.tvGame.text = context.getString(R.string.sub_tab_league)
                binding.ivLeague.visibility = View.GONE
                binding.ivMatch.visibility = View.VISIBLE
            }

            binding.flType.isSelected = isSelected
            listener?.onClick(COMMAND_VIEW_TYPE, if (binding.flType.isSelected) TYPE_MATCHE else TYPE_LEAGUE)
            ChocLog.v3log("league", "TYPE")
            // Storing "Y" here makes the check at the end of onCreate keep the pulse hint hidden
            // from then on.
            AppPrefs.accessor.putString("cta_league", "Y")
            binding.pulseView.visibility = View.GONE
        }

        // A missing key reads as "N", so the pulse hint shows until the user first taps flType.
        binding.pulseView.visibility = if (AppPrefs.accessor.getString("cta_league", "N") == "N") View.VISIBLE else View.GONE


    }
    // Disabled views ignore taps, so no further onClick reaches the listener; index and
    // setViewType can still change the state from code.
    fun disable() {
        toggleView.isEnabled = false
        binding.flTab.isEnabled = false
        binding.flType.isEnabled = false
    }

    interface OnStickyExEventListener {
        fun onClick(command: Int, value: Int)
    }

    // TAB_* values go with COMMAND_TAB and TYPE_* values go with COMMAND_VIEW_TYPE; both use 0 and
    // 1, so a listener has to branch on the command before reading the value.
    companion object {
        const val TYPE_LEAGUE = 0
        const val TYPE_MATCHE = 1

        const val COMMAND_TAB = 1
        const val COMMAND_VIEW_TYPE = 2
        const val TAB_MATCH = 0
        const val TAB_AI_REPORT = 1
    }
}
