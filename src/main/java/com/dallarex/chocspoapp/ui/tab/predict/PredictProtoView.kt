/*
 * Shows match predictions fetched from the server: one row per match, with a score cell for each
 * of five prediction sources, coloured by won, lost or draw, and then an MREC ad when
 * ChocComm.isAds() returns false. onCreate inflates the binding. After that, onVisible and three
 * refresh values received in onObserver each start doPredictProtoList. That method shows the
 * loader and sends the request. A JSON code of 200 posts the parsed result to updateLayout on
 * mainHandler, which clears the container, rebuilds its contents and hides the loader.
 */
package com.dallarex.chocspoapp.ui.tab.predict

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionMatchItemBinding
import com.dallarex.chocspoapp.databinding.ViewPredictProtoBinding
import com.dallarex.chocspoapp.http.IPredictProtoList
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import app.ui.setOnSingleClickListener

import network.ServerConfig
import network.RequestInterceptor

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PredictProtoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    /**
     * Assigned only in onCreate. Reading it earlier, for example through updateLayout, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewPredictProtoBinding

    private val tag: String = "PredictProtoView"

    /**
     * Formats one prediction cell. Home "2", away "1" and type "W" give "2 : 1" plus a line with
     * the won string, in blue. Home "2", away "1" and an unknown type "X" give "2 : 1" with a
     * trailing newline and leave the colour unchanged. A missing or non-numeric score, or an empty
     * type, gives "-".
     */
    private fun updateLayout(tv: TextView, home: String?, away: String?, type: String?) {
        var text = "-"
        if (!home.isNullOrEmpty() && !away.isNullOrEmpty()) {
            if (home.toDoubleOrNull() != null && away.toDoubleOrNull() != null) {
                if (!type.isNullOrEmpty()) {
                    text = "$home : $away\n"
                    // Only W, L and D set a colour. Any other type keeps the colour from the
                    // inflated layout.
                    text = when (type) {
                        "W" -> {
                            tv.setTextColor(Color.parseColor("#198FFE"))
                            "$text${context.getString(R.string.won)}"
                        }

                        "L" -> {
                            tv.setTextColor(Color.parseColor("#ed2424"))
                            "$text${context.getString(R.string.lose)}"
                        }

                        "D" -> {
                            tv.setTextColor(Color.parseColor("#FFA820"))
                            "$text${context.getString(R.string.draw)}"
                        }

                        else -> text
                    }

                }
            }
        }
        tv.text = text
    }

    /**
     * Rebuilds the whole container from one response. It runs on the main thread because
     * doPredictProtoList posts it to mainHandler.
     */
    internal fun updateLayout(res: JSPredictCollectListRes) {
        // Clears the rows and any earlier ad container, so a refresh does not stack duplicates.
        binding.llContainer.removeAllViews()
        val list = res.list
        if (!list.isNullOrEmpty() && list.size > 0) {
            list.forEach {
                // Inflated with attachToRoot false, so the row is added only by the addView call
                // after its cells are filled.
                val child =
                    InflatePredictionMatchItemBinding.inflate(
                        LayoutInflater.from(context),
                        binding.llContainer,
                        false
                    )

                child.tvHometeam.text = it.home_team_name
                child.tvAwayteam.text = it.away_team_name
                child.tvNumber.text = it.game_no
                // The same formatter runs once for each source column: dallarex, forebet,
                // predictz, vitibet and windrawwin.
                updateLayout(
                    child.tvDallarex,
                    it.dallarex_home_score,
                    it.dallarex_away_score,
                    it.dallarex_result
                )
                updateLayout(
                    child.tvForebet,
                    it.forebet_home_score,
                    it.forebet_away_score,
                    it.forebet_result
                )
                updateLayout(
                    child.tvPredictz,
                    it.predictz_home_score,
                    it.predictz_away_score,
                    it.predictz_result
                )
                updateLayout(
                    child.tvVitibet,
                    it.vitibet_home_score,
                    it.vitibet_away_score,
                    it.vitibet_result
                )
                updateLayout(
                    child.tvWindrawwin,
                    it.windrawwin_home_score,
                    it.windrawwin_away_score,
                    it.windrawwin_result
                )
                binding.llContainer.addView(child.root)
                val flLayer = child.flLayer
                // The click parameter is ignored, so it inside this lambda is still the list item
                // captured by forEach.
                flLayer.setOnSingleClickListener { _ ->
                    val game_id = it.game_id
                    val subgame_id = it.sub_game_id
                    // Only plain games open the match details; others just show a notice
                    if (!game_id.isNullOrEmpty() && subgame_id.isNullOrEmpty()) {
                        // Only game_id is passed to MatchInfoActivity. The sub-game id is not
                        // sent.
                        val intent = Intent(context, MatchInfoActivity::class.java).apply {
                            putExtra("game_id", it.game_id)
                        }
                        startActivityRight(intent)
                        ChocLog.v3log("predictions", "PREDICTIONS_MATCH")
                    } else {
                        // The notice has one OK button whose listener does nothing.
                        val popup = CommPopup(context)
                        popup.show(
                            context.getString(R.string.popup_dallarex_match),
                            context.getString(R.string.ok),
                            object : CommPopup.OnDialogListener {
                                override fun onClick(i: Int) {}
                            },
                            null,
                            true
                        )
                    }
                }
            }
        } else {
            // Converts 345 dp to pixels for the error view. For example, 480 dpi / 160 × 345 =
            // 1035 px. When context is null, the system resources supply the density.
            binding.llContainer.addView(
                ChocComm.getError(
                    context,
                    context.getString(R.string.error_no_match),
                    ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345f).toInt()
                )
            )
        }

        // Hidden here on both branches, after the rows or the error view are in place.
        hideLoader()

        // The ad block runs only when ChocComm.isAds() is false.
        if (!ChocComm.isAds()) {
            val childMrec = InflateAdsMrecBinding.inflate(
                LayoutInflater.from(context),
                binding.root,
                false
            )
            val options = BannerOptions()
                .placeInContainer(childMrec.llMRec)
                .withSize(BannerSize.MREC)

            // The cast requires the view to be hosted with an Activity context; any other context
            // throws ClassCastException here.
            Banner.show(
                context.getString(R.string.dt_placement_mrec_predictions_proto),
                options,
                context as Activity
            )

            // The listener only logs the banner lifecycle. No event changes the layout.
            Banner.setBannerListener(object : BannerListener {
                override fun onLoad(placement: String) {
                    Log.d(tag, "DT_MREC : onLoad $placement")
                }

                override fun onError(placement: String, error: BannerError) {
                    Log.d(tag, "DT_MREC : onError $placement, error:${error.errorMessage}")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_MREC : onClick $placement")
                }

                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placement - $requestId")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placement")
                }
            })

            // Added after the rows, so the MREC sits at the bottom of the list. The next
            // updateLayout removes it together with the rows.
            binding.llContainer.addView(childMrec.root)
        }
    }

    /**
     * Starts the request. Each call builds a new OkHttp client and Retrofit instance.
     */
    private fun doPredictProtoList() {
        showLoader()

        // A locale of "ko", matched case-insensitively, requests the BETMAN group. Every other
        // locale requests BET365.
        val group = if (ChocComm.getLocale(context).equals("ko", true)) {
            "BETMAN"
        } else {
            "BET365"
        }

        val logging = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while reading and writing each stop after 30
        // seconds.
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The call is asynchronous. With the default Retrofit Android setup, its callbacks arrive
        // on the main thread.
        retrofit.create(IPredictProtoList::class.java).request(group)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Only a transport-level success with HTTP 200 and a JSON code of 200 rebuilds
                    // the list. Any other path leaves the previous rows as they were. A JSON error
                    // code, an unsuccessful response and onFailure hide the loader.
                    val _error = response.errorBody()
                    val _response = response.raw()
                    if (response.isSuccessful) {
                        if (_response.code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    // string() reads the body once. It is parsed by hand because
                                    // the interface returns a raw ResponseBody.
                                    val _body = body.string()
                                    val res =
                                        Gson().fromJson(_body, JSPredictCollectListRes::class.java)
                                    if (res.code == 200) {
                                        // Posting defers the rebuild to a later main-thread
                                        // message instead of running it inside the callback.
                                        mainHandler.post { updateLayout(res) }
                                    } else {
                                        // The notice includes the JSON code; for example, code 500
                                        // with message "fail" shows "[PPL-1-500] fail".
                                        notice(
                                            "[PPL-1-${res.code}] ${res.message}",
                                            context.getString(R.string.ok)
                                        )
                                        hideLoader()
                                    }
                                } catch (e: Exception) {
                                    // If reading or parsing throws, only the stack trace is
                                    // printed. The loader stays visible and the old rows remain.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        hideLoader()
                        // The PPL-2 notice shows the HTTP status, for example "[PPL-2-404] Not
                        // Found", and appears only when an error body exists.
                        if (_error != null) {
                            try {
                                notice(
                                    "[PPL-2-${_response.code}] ${_response.message}",
                                    context.getString(R.string.ok)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        _error?.let {
                            // Reading the error body here consumes it.
                            Log.e(tag, it.string())
                        }
                    }
                }

                // A network failure shows no notice; it only hides the loader, and the previous
                // rows stay.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        // attachToRoot true places the inflated layout inside this view.
        binding = ViewPredictProtoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * intent!! throws if a null intent arrives.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // Only these three refresh values reload the list. Any other value, or no extra, is
        // ignored.
        if (intent!!.hasExtra("notification_view_refresh")) {
            intent.getStringExtra("notification_view_refresh")?.let {
                when (it) {
                    "value_signin_status",
                    "value_predictions_refresh",
                    "value_store_apply" -> {
                        doPredictProtoList()
                    }
                }
            }
        }
    }

    /**
     * Each time the view becomes visible, the list is requested again.
     */
    override fun onVisible() {
        super.onVisible()

        doPredictProtoList()
    }
}
