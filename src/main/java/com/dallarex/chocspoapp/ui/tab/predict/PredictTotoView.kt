/*
 * Fetches a list of match predictions from the server and shows one row per match, each with five
 * predictor columns and optionally an MREC ad at the end. A reload starts when the view becomes
 * visible or when onObserver gets one of three refresh values; each reload goes through
 * doPredictTotoList. That method shows the loader, builds a new Retrofit client, and on a body
 * code of 200 posts the parsed result to the public updateLayout. updateLayout rebuilds the rows,
 * filling each predictor cell through the private updateLayout overload, then hides the loader and
 * may add the ad.
 */
package com.dallarex.chocspoapp.ui.tab.predict

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionMatchItemBinding
import com.dallarex.chocspoapp.databinding.ViewPredictTotoBinding
import com.dallarex.chocspoapp.http.IPredictTotoList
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

class PredictTotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private val tag = "PredictTotoView"
    /**
     * This is set only in onCreate, so onVisible, onObserver and updateLayout must not run before
     * onCreate, or the lateinit access throws.
     */
    private lateinit var binding: ViewPredictTotoBinding

    override fun onCreate() {
        super.onCreate()
        // With attachToRoot set to true, the inflated layout becomes a child of this view, and
        // llContainer lives inside it.
        binding = ViewPredictTotoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The intent must be non-null. Only the three listed refresh values start a reload; other
        // values, and intents without the extra, are ignored.
        if (intent!!.hasExtra("notification_view_refresh")) {
            when (intent.getStringExtra("notification_view_refresh")) {
                "value_signin_status" -> {
                    doPredictTotoList()
                }
                "value_store_apply" -> {
                    doPredictTotoList()
                }
                "value_predictions_refresh" -> {
                    doPredictTotoList()
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Every time the view becomes visible it sends a new request, so showing it again reloads
        // the whole list.
        doPredictTotoList()
    }

    private fun doPredictTotoList() {
        showLoader()
        // At BODY level, the full request and response bodies are written to the log on every
        // reload.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while each read or write may take only 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The "sc" argument is passed to the service as it is. The same callback below handles
        // every outcome of this one call.
        val req = retrofit.create(IPredictTotoList::class.java).request("sc")
        req.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The loader is hidden only by updateLayout, onFailure, a non-200 body code or an
                // HTTP error; a parse exception leaves it showing.
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only an exact 200 goes on to read and
                    // parse the body.
                    if (response.raw().code == 200) {
                        response.body()?.let {
                            try {
                                // string() reads the body stream, so the body can be read only
                                // once. It is then parsed into JSPredictCollectListRes.
                                val json = it.string()
                                val base = Gson().fromJson(json, JSPredictCollectListRes::class.java)
                                if (base.code == 200) {
                                    // updateLayout inflates and changes views, so it is posted to
                                    // mainHandler rather than called from the callback directly.
                                    mainHandler.post {
                                        updateLayout(base)
                                    }
                                } else {
                                    // The server's own code is shown here, not the HTTP status.
                                    // For example, code 401 with message "X" shows "[PPL-1-401]
                                    // X", and a null message is appended as "null".
                                    notice(String.format("[PPL-1-%d] ", base.code) + (base.message), context.getString(R.string.ok))
                                    hideLoader()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    hideLoader()
                    response.errorBody()?.let {
                        try{
                            // This notice uses the HTTP status and its reason text, for example
                            // "[PPL-2-500] " followed by the reason. It appears only when an error
                            // body exists.
                            notice(String.format("[PPL-2-%d] ", response.raw().code) + (response.raw().message), context.getString(R.string.ok))
                        }catch(e: Exception){
                            e.printStackTrace()
                        }
                    }
                    // The error body was not read above, so its text is still available to log
                    // here.
                    response.errorBody()?.string()?.let {
                        Log.e(tag, it)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network or conversion failure only hides the loader; no notice is shown.
                hideLoader()
            }
        })
    }

    /**
     * The container is cleared first, which stops repeated reloads from stacking duplicate rows or
     * ads.
     */
    internal fun updateLayout(res: JSPredictCollectListRes) {
        binding.llContainer.removeAllViews()

        // A null or empty list leaves the container empty. The loader is still hidden, and the ad
        // is still added when it applies.
        if (res.list != null && res.list.size > 0) {
            for (index in 0 until res.list.size) {
                // This local binding shadows the field, so the code below uses this.binding to
                // reach the view's own layout.
                val binding =
                    InflatePredictionMatchItemBinding.inflate(
                        LayoutInflater.from(context),
                        this.binding.llContainer,
                        false
                    )

                binding.tvHometeam.setText(res.list[index].home_team_name)
                binding.tvAwayteam.setText(res.list[index].away_team_name)
                binding.tvNumber.setText(res.list[index].game_no)

                // Each predictor cell gets its own home score, away score and result fields from
                // the same list entry.
                updateLayout(
                    binding.tvDallarex,
                    res.list[index].dallarex_home_score,
                    res.list[index].dallarex_away_score,
                    res.list[index].dallarex_result
                )
                updateLayout(
                    binding.tvForebet,
                    res.list[index].forebet_home_score,
                    res.list[index].forebet_away_score,
                    res.list[index].forebet_result
                )
                updateLayout(
                    binding.tvPredictz,
                    res.list[index].predictz_home_score,
                    res.list[index].predictz_away_score,
                    res.list[index].predictz_result
                )
                updateLayout(
                    binding.tvVitibet,
                    res.list[index].vitibet_home_score,
                    res.list[index].vitibet_away_score,
                    res.list[index].vitibet_result
                )
                updateLayout(
                    binding.tvWindrawwin,
                    res.list[index].windrawwin_home_score,
                    res.list[index].windrawwin_away_score,
                    res.list[index].windrawwin_result
                )

                this.binding.llContainer.addView(binding.root)
                // The click handler captures index and reads res.list when it is clicked, so it
                // uses the list from the reload that built this row.
                binding.flLayer.setOnSingleClickListener {
                    // Match info opens only for a match with a game id and no sub game id
                    if (res.list[index].game_id.isNullOrEmpty() || !res.list[index].sub_game_id.isNullOrEmpty()) {
                        // The popup's listener does nothing, so the popup only tells the user why
                        // the match cannot be opened.
                        CommPopup(context).show(
                            context.getString(R.string.popup_dallarex_match),
                            context.getString(R.string.ok),
                            object : CommPopup.OnDialogListener {
                                override fun onClick(position: Int) {
                                }
                            },
                            null,
                            true
                        )
                    } else {
                        val intent =
                            Intent(context, MatchInfoActivity::class.java)
                        intent.putExtra("game_id", res.list[index].game_id)
                        // The analytics event is logged after the activity is started, and only on
                        // this branch.
                        startActivityRight(intent)
                        ChocLog.v3log("predictions", "PREDICTIONS_MATCH")
                    }
                }
            }
        }

        hideLoader()

        if (!ChocComm.isAds()) {
            // The ad layout is inflated with the root as parent only for its layout params. It is
            // attached later, after all match rows, so the ad ends up last in the list.
            val binding = InflateAdsMrecBinding.inflate(LayoutInflater.from(context), this.binding.root, false)

            val placement = context.getString(R.string.dt_placement_mrec_predictions_toto)
            val bannerOptions = BannerOptions().placeInContainer(binding.llMRec).withSize(BannerSize.MREC)

            // The view must have been created with an Activity context, because the context is
            // cast here.
            Banner.show(placement, bannerOptions, context as Activity)

            // The listener is registered after show is called and replaces any listener set by an
            // earlier reload. Its callbacks only write to the log.
            Banner.setBannerListener(object: BannerListener {
                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placement - $requestId")
                }

                override fun onLoad(placement: String) {
                    Log.d(tag, "DT_MREC : onLoad $placement")
                }

                override fun onError(
                    placement: String,
                    error: BannerError
                ) {
                    Log.d(tag, "DT_MREC : onError $placement, error:${error.errorMessage}")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placement")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_MREC : onClick $placement")
                }
            })

            this.binding.llContainer.addView(binding.root)
        }
    }

    /**
     * Writes "home : away" plus a result word into textView, or "-" when the data is incomplete.
     * For example, "2", "1", "W" gives "2 : 1" and the won text in blue, while "2", "x", "W" gives
     * "-".
     */
    private fun updateLayout(
        textView: TextView,
        homeResult: String?,
        awayResult: String?,
        winDraw: String?
    ) {
        // When any check below fails, the cell keeps "-" and its color stays as set in the layout.
        var text = "-"

        if (!homeResult.isNullOrEmpty() && !awayResult.isNullOrEmpty()) {
            var isHomeResultNumber = true
            try {
                // The parsed value is thrown away; only whether the text parses is used. The
                // original text is still what gets displayed, so "2.0" shows as "2.0".
                homeResult.toDouble()
            } catch (e: NumberFormatException) {
                isHomeResultNumber = false
            }

            if (isHomeResultNumber) {
                var isAwayResultNumber = true
                try {
                    awayResult.toDouble()
                } catch (e: NumberFormatException) {
                    isAwayResultNumber = false
                }

                // Both scores must parse and the result must be non-empty before any score text is
                // shown.
                if (isAwayResultNumber && !winDraw.isNullOrEmpty()) {
                    text = "${homeResult} : ${awayResult}\n"
                    // A result other than "W", "L" or "D" still shows the score line, with no
                    // result word and no color change.
                    when (winDraw) {
                        "W" -> {
                            text += context.getString(R.string.won)
                            textView.setTextColor(Color.parseColor("#198FFE"))
                        }
                        "L" -> {
                            text += context.getString(R.string.lose)
                            textView.setTextColor(Color.parseColor("#E40000"))
                        }
                        "D" -> {
                            text += context.getString(R.string.draw)
                            textView.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                }
            }
        }

        textView.text = text
    }
}
