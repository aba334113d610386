/*
 * Base activity that screens extend. On create it logs the class name unless ignore is set, builds
 * a Loader dialog and registers for local broadcasts, and onDestroy undoes the last two.
 * Broadcasts reach onObserver, which either shows a level-up popup when this activity is the top
 * of its task or repaints the main layer with the stored color. The color lives in AppPrefs under
 * "color": changeMainColor writes it and broadcasts, while setMainLayer applies it at once. Loader
 * show and hide are posted to the main looper, so they may be called from any thread.
 */
package com.dallarex.chocspoapp.common

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import com.dallarex.chocspoapp.Global
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.popup.LevelUpPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog

import app.util2.AppPrefs

import app.ui.BaseActivity

/**
 * @desc [Activity]
 */
open class ChocActivity : BaseActivity() {



    private val tag = "ChocActivity"

    private var loader: Loader? = null

    /**
     * Read only once, in onCreate, so a subclass must set it before calling super.onCreate for the
     * open-view log to be skipped.
     */
    var ignore: Boolean = false

    /**
     * Root layer painted by onChangeMainColor; while it is null, color changes do nothing.
     */
    var mainLayer1: FrameLayout? = null

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws if the framework passes null; otherwise the context is wrapped with the
        // locale from ChocComm.setLocale.
        super.attachBaseContext(ChocComm.setLocale(newBase!!))
    }

    fun changeMainColor(color: String) {
        // The color is stored before broadcasting, because each receiver, including this activity,
        // reads the new value back from AppPrefs in onObserver.
        AppPrefs.accessor.putString("color", color)
        BaseActivity.sendLocalBroadcast(this, Global.NOTIFICATION_COLOR, Global.VALUE_MAIN_COLOR)
    }

    fun dismiss() {
        finish()
        // Differs from finishx only in the exit animation pair.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

    fun finishx() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.fade_out)
    }

    fun hideLoader() {
        // A zero delay still queues the hide behind work already posted to the main looper instead
        // of running it inline.
        Handler(Looper.getMainLooper()).postDelayed({
            loader?.gone()
        }, 0)
    }

    fun notice(message: String, ok: String) {
        runOnUiThread {

            // The listener ignores the button status, so the popup only informs.
            val commPopup = CommPopup(this)
            commPopup.show(message, ok, object : CommPopup.OnDialogListener {
                override fun onClick(status: Int) {

                }

            }, null, true)

        }
    }

    open fun onChangeMainColor(color: String) {
        if (mainLayer1 != null) {
            val layer = mainLayer1
            // Color.parseColor throws IllegalArgumentException on a malformed string. Only direct
            // ChocView children are recolored and told to propagate further.
            layer!!.setBackgroundColor(Color.parseColor(color))
            for (i in 0 until layer.childCount) {
                val child = layer.getChildAt(i)
                if (child is ChocView) {
                    child.setBackgroundColor(Color.parseColor(color))
                    child.onChangeMainColor(color)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!ignore) {
            // simpleName is null for anonymous classes, so only named subclasses are logged.
            val className = this::class.simpleName
            if (!className.isNullOrEmpty()) {
                ChocLog.log("dev24_open_view", className!!)
            }
        }

        // One Loader per activity; the helpers use ?. so calls after onDestroy do nothing.
        loader = Loader(this@ChocActivity)



        // Paired with unregisterObserver in onDestroy, so broadcasts stop reaching a destroyed
        // activity.
        registerObserver()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to the
        // finishing activity.
        loader?.gone()
        loader = null
        super.onDestroy()
        unregisterObserver()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // intent!! throws on null. Push is tested first, so an intent carrying both extras is
        // handled only as a push.
        if (intent!!.hasExtra(Global.NOTIFICATION_PUSH)) {
            val key = intent.getStringExtra(Global.NOTIFICATION_PUSH)
            if (key == Global.VALUE_LEVEL_UP) {
                var topVisibleActivity = ""
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                try {
                    // Any failure, such as an empty task list, leaves the string empty and no
                    // popup is shown; a null top activity becomes the text "null".
                    topVisibleActivity = activityManager.appTasks[0].taskInfo.topActivity?.className.toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Every open ChocActivity receives the broadcast. Only the one whose class name
                // matches the task's top activity shows the popup, e.g. top "…MainActivity" in
                // MainActivity.
                if (topVisibleActivity.contains(javaClass.simpleName, false)) {
                    runOnUiThread {
                        try {
                            val levelUpPopup = LevelUpPopup(this)
                            levelUpPopup.show( object : LevelUpPopup.OnDialogListener {
                                override fun onClick(status: Int) {

                                }

                            })

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        } else if (intent.hasExtra(Global.NOTIFICATION_COLOR)) {
            val key = intent.getStringExtra(Global.NOTIFICATION_COLOR)
            if (key == Global.VALUE_MAIN_COLOR) {
                // "#182438" is used when no color has been stored.
                onChangeMainColor(AppPrefs.accessor.getString("color", "#182438"))
            }
        }
    }

    fun setMainLayer(mainLayer: FrameLayout) {
        mainLayer1 = mainLayer
        // Applies the stored color immediately, since this layer missed any earlier color
        // broadcast.
        onChangeMainColor(AppPrefs.accessor.getString("color", "#182438"))
    }

    fun showLoader() {
        // The dismiss and show are queued in that order on the main looper, so the show runs after
        // the hide.
        hideLoader()
        Handler(Looper.getMainLooper()).postDelayed({
            loader?.visible()
        }, 0)
    }

    fun showLoader(delay: Long) {
        // Shows at once on the main looper, then queues a hide delay ms later; e.g. 1500 keeps it
        // up about 1.5 s unless hidden sooner.
        Handler(Looper.getMainLooper()).post {
            loader?.visible()
            Handler(Looper.getMainLooper()).postDelayed({
                loader?.gone()
            }, delay)
        }
    }
}
