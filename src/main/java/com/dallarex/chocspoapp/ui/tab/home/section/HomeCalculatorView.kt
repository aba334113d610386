/*
 * Home-screen section that shows three sport calculator images and opens the calculator screen for
 * the tapped sport. onCreate inflates the layout into this view, loads the images through Glide
 * with one shared crop-and-round option set, and wires the click listeners. Each tap both starts
 * the calculator with a sport index and writes a home log event.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeCalculatorBinding
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.utils.ChocLog
import app.ui.setOnSingleClickListener

class HomeCalculatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeCalculatorBinding

    private val tag = "HomeCalculatorView"

    /**
     * Sends the sport index as the "index" extra and hands the intent to the inherited
     * startActivityRight; the indices used here are 0 soccer, 1 baseball and 2 basketball.
     */
    private fun startCalcActivity(index: Int) {
        val i = Intent(context, AICalculatorActivity::class.java)
        i.putExtra("index", index)
        startActivityRight(i)
    }

    override fun onCreate() {
        super.onCreate()

        // Has to run before any binding access below because binding is lateinit; attaching to
        // this makes the layout the view's content.
        binding = ViewHomeCalculatorBinding.inflate(LayoutInflater.from(context), this, true)

        // center crop with 10dp rounded corners
        val ops = RequestOptions()
            .transform(CenterCrop(), RoundedCorners((context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()))
        // The radius turns 10 dp into pixels, so at 480 dpi it is 480 / 160 * 10 = 30 px; the same
        // options object is reused for all three images.
        Glide.with(context).load(R.drawable.img_calc_soccer).apply(ops)
            .into(binding.ivSoccer)
        Glide.with(context).load(R.drawable.img_calc_baseball).apply(ops)
            .into(binding.ivBaseball)
        Glide.with(context).load(R.drawable.img_calc_basketball).apply(ops)
            .into(binding.ivBasketball)

        binding.flSoccer.setOnSingleClickListener {
            startCalcActivity(0)
            ChocLog.v3log("home", "CALC_SC")
        }
        binding.flBaseball.setOnSingleClickListener {
            startCalcActivity(1)
            ChocLog.v3log("home", "CALC_BS")
        }
        binding.flBasketball.setOnSingleClickListener {
            startCalcActivity(2)
            ChocLog.v3log("home", "CALC_BK")
        }
        // A tap on the overlay opens the calculator at index 0 like the soccer image, but it logs
        // the generic CALC event.
        binding.flLayer.setOnSingleClickListener {
            startCalcActivity(0)
            ChocLog.v3log("home", "CALC")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
