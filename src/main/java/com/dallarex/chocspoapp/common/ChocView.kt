/*
 * View counterpart of ChocActivity for BaseView screens, with the same loader helpers, notice
 * popup and main-layer coloring but no broadcast handling. ChocActivity.onChangeMainColor calls
 * this class's onChangeMainColor for each ChocView placed directly in its main layer.
 */
package com.dallarex.chocspoapp.common

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocLog

import app.util2.AppPrefs

import app.ui.BaseView

/**
 * @desc [BaseView]
 */
open class ChocView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attributeSet, defStyleAttr) {

    private val tag = "ChocView"

    private var loader: Loader? = null

    /**
     * Defaults to true, unlike the activity, so views are logged only if a subclass clears it
     * before super.onCreate.
     */
    var ignore: Boolean = true

    var mainLayer1: FrameLayout? = null

    /**
     * The default delay of 0 still defers the hide to the main looper queue.
     */
    fun hideLoader(delay: Long = 0) {
        Handler(Looper.getMainLooper()).postDelayed({
            loader?.gone()
        }, delay)
    }

    fun notice(message: String, ok: String) {
        // The popup is built in a posted task, and its listener ignores the result.
        mainHandler.post {

            val commPopup = CommPopup(context)
            commPopup.show(message, ok, object : CommPopup.OnDialogListener {
                override fun onClick(status: Int) {

                }

            }, null, true)

        }
    }

    open fun onChangeMainColor(color: String) {
        if (mainLayer1 != null) {
            // Only this view's own layer is painted; subclasses override to recolor deeper
            // children. A malformed color string makes parseColor throw.
            mainLayer1!!.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun onCreate() {
        super.onCreate()

        if (!ignore) {
            val className = this::class.simpleName
            if (!className.isNullOrEmpty()) {
                ChocLog.log("dev24_open_view", className!!)
            }
        }

        loader = Loader(context)
    }

    fun setMainLayer(mainLayer: FrameLayout) {
        mainLayer1 = mainLayer
        onChangeMainColor(AppPrefs.accessor.getString("color", "#182438"))
    }

    fun showLoader() {
        // The hide is queued first, so it runs before the show.
        hideLoader()
        Handler(Looper.getMainLooper()).postDelayed({
            loader?.visible()
        }, 0)
    }

    fun showLoader(delay: Long) {
        Handler(Looper.getMainLooper()).post {
            loader?.visible()
            Handler(Looper.getMainLooper()).postDelayed({
                loader?.gone()
            }, delay)
        }
    }
}
