/*
 * Builds the prediction tab of a match screen by fetching starting prediction values for
 * matchinfo.game_id and rebuilding one vertical container from the response. updatePredict clears
 * that container and adds the user's saved prediction or a "none" message. Only while the match
 * status is "S" does it also add a grid of factor tiles with reset and predict buttons, followed
 * by an MREC banner. Each tile opens a bottom sheet handled by separate listener classes, and the
 * reset and submit listeners share the tile bindings through one Ref holder. Data is refetched
 * whenever the view becomes visible or an observed intent asks for "value_my_prediction". binding
 * is lateinit, so onCreate must inflate it before updatePredict or updateMyPredict runs.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoMyPredictionBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoMyPredictionItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionControllerBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionBlankItemBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionItemBinding
import com.dallarex.chocspoapp.databinding.PopupPredictionBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoPredictBinding
import com.dallarex.chocspoapp.http.IPredict
import com.dallarex.chocspoapp.http.IPredictInitialInfo
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMyPredictInfo
import com.dallarex.chocspoapp.http.json.JSPredictInitialInfoRes
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.dallarex.chocspoapp.ui.tab.my.MyPredictActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The match's game id, status, category and team names drive every request and layout choice
 * below; matchinfo is internal, so other classes in the module that receive this view can read it.
 */
class MatchPredictView @JvmOverloads constructor(
    context: Context,
    internal val matchinfo: JSMatchInfoRes,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MatchView(context, attrs, defStyle) {

    /**
     * Log tag used by the banner listener messages in updateAds.
     */
    private val tag = "MatchPredictView"

    /**
     * Set to true only in updateAds, and only when the banner follows the prediction controller.
     */
    private var isAds: Boolean = false

    /**
     * Accessing this before onCreate inflates it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewMatchInfoPredictBinding

    /**
     * Opens PredictResultActivity with the game id, the submitted request and the server response
     * as extras, through the base view's startActivityRight.
     */
    internal fun startPredictResultActivity(req: JSPredictReq, res: JSPredictRes) {
        val i = Intent(context, PredictResultActivity::class.java)
        i.putExtra("game_id", matchinfo.game_id)
        i.putExtra("request", req)
        i.putExtra("response", res)
        startActivityRight(i)
    }

    /**
     * Fetches the starting prediction values for one game and hands the result to
     * DoPredictInitialInfoCallback together with this view; enqueue runs the call asynchronously,
     * so nothing in this method changes the layout.
     */
    private fun doPredictInitialInfo(game_id: String) {
        // BODY level logs the full request and response bodies of every call.
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // A fresh client is built on every call; connecting may take up to five minutes, while
        // each write or read is limited to thirty seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // Lenient Gson accepts slightly malformed JSON instead of failing the parse.
        val gson = GsonBuilder().setLenient().create()

        // The base URL is read from the ServerConfig singleton each time the request is built.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val ip = retrofit.create(IPredictInitialInfo::class.java)
        // When no user info is available, "0" is sent as the user id, so the request still goes
        // out without a signed-in user.
        ip.request(game_id, ChocComm.getUserInfo()?.user_id ?: "0").enqueue(DoPredictInitialInfoCallback(this))
    }

    /**
     * Every refresh goes back to the server rather than reusing the last response.
     */
    private fun refreshLayout() {
        doPredictInitialInfo(matchinfo.game_id)
    }

    override fun onCreate() {
        // ignore is set before super.onCreate runs, so the base class already sees false during
        // its own setup.
        ignore = false
        super.onCreate()

        // Inflated and attached to this view; later updates only add views to binding.llContainer
        // and clear it.
        binding = ViewMatchInfoPredictBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onVisible() {
        super.onVisible()

        // The data is fetched again each time the tab becomes visible.
        refreshLayout()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // intent!! throws if a null intent arrives. Only the "value_my_prediction" refresh value
        // triggers a reload; any other value, or a missing extra, is ignored.
        if (intent!!.hasExtra("notification_view_refresh")) {
            when(intent.getStringExtra("notification_view_refresh")) {
                "value_my_prediction" -> {
                    refreshLayout()
                }
            }
        }
    }

    /**
     * Submits the user's factor values and gives both this view and req to DoPredictCallback, so
     * the callback holds the request alongside the response.
     */
    internal fun doPredict(req: JSPredictReq) {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Same client setup as doPredictInitialInfo, rebuilt for each submission.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder()
            .setLenient()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val ip = retrofit.create(IPredict::class.java)
        ip.request(req).enqueue(DoPredictCallback(this, req))
    }

    /**
     * Restores a tile to its starting state. The text is rounded, so "72.6" becomes "73", and the
     * tile gets the black rounded background and loses its selected state. A non-numeric text
     * throws NumberFormatException from toFloat.
     */
    internal fun resetPredict(text : String, item: InflatePredictionItemBinding) {
        item.let {
            it.tvValue.text = text.toFloat().roundToInt().toString()
            it.flLayer.setBackgroundResource(R.drawable.round_corner_10_black)
            it.flLayer.isSelected = false
        }
    }

    /**
     * Maps a factor label to the matching response field for one category. Labels are compared
     * with localized string resources, so the key must equal the displayed label text exactly.
     * Unknown categories, unknown labels and null fields all fall back to "0.0". The result is
     * returned as a rounded whole-number string.
     */
    private fun getPredictInitialValue(category: String, key: String, res: JSPredictInitialInfoRes) : String {
        val string =
            when (category) {
                "sc" -> {
                    when {
                        key.equals(context.getString(R.string.gf_full)) -> {
                            res.score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.ranking)) -> {
                            res.ranking ?: "0.0"
                        }
                        key.equals(context.getString(R.string.home_advantage)) -> {
                            res.home_advantage ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_match)) -> {
                            res.recent_game ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_gf)) -> {
                            res.recent_game_score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_ga)) -> {
                            res.recent_game_lose_score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.opposing_ga)) -> {
                            res.lose_score ?: "0.0"
                        }
                        // In this branch the opposing_score label reads head_to_head; the other
                        // categories use team_opposing_score for the same field.
                        key.equals(context.getString(R.string.opposing_score)) -> {
                            res.head_to_head ?: "0.0"
                        }
                        key.equals(context.getString(R.string.keyplayer)) -> {
                            res.key_player ?: "0.0"
                        }
                        else -> {
                            "0.0"
                        }
                    }
                }
                "bs" -> {
                    when {
                        key.equals(context.getString(R.string.ranking)) -> {
                            res.ranking ?: "0.0"
                        }
                        key.equals(context.getString(R.string.pitcher_era)) -> {
                            res.starting_pitcher_era ?: "0.0"
                        }
                        key.equals(context.getString(R.string.hitter_hra)) -> {
                            res.hitter_hra ?: "0.0"
                        }
                        key.equals(context.getString(R.string.s_pitcher_wls)) -> {
                            res.starting_pitcher_opponent_team_wls ?: "0.0"
                        }
                        // The s_pitcher_lose_score label reads starting_pitcher_opponent_team_era,
                        // not a score field.
                        key.equals(context.getString(R.string.s_pitcher_lose_score)) -> {
                            res.starting_pitcher_opponent_team_era ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_match)) -> {
                            res.recent_game ?: "0.0"
                        }
                        key.equals(context.getString(R.string.team_opposing_score)) -> {
                            res.head_to_head ?: "0.0"
                        }
                        key.equals(context.getString(R.string.keyplayer)) -> {
                            res.key_player ?: "0.0"
                        }
                        else -> {
                            "0.0"
                        }
                    }
                }
                "bk" -> {
                    when {
                        key.equals(context.getString(R.string.score)) -> {
                            res.score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.ranking)) -> {
                            res.ranking ?: "0.0"
                        }
                        key.equals(context.getString(R.string.threepoint)) -> {
                            res.three_points ?: "0.0"
                        }
                        key.equals(context.getString(R.string.shoot)) -> {
                            res.shooting ?: "0.0"
                        }
                        key.equals(context.getString(R.string.assist)) -> {
                            res.assist ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_match)) -> {
                            res.recent_game ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_gf)) -> {
                            res.recent_game_score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_ga)) -> {
                            res.recent_game_lose_score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.opposing_ga)) -> {
                            res.lose_score ?: "0.0"
                        }
                        key.equals(context.getString(R.string.team_opposing_score)) -> {
                            res.head_to_head ?: "0.0"
                        }
                        key.equals(context.getString(R.string.keyplayer)) -> {
                            res.key_player ?: "0.0"
                        }
                        else -> {
                            "0.0"
                        }
                    }
                }
                "vb" -> {
                    when {
                        key.equals(context.getString(R.string.ranking)) -> {
                            res.ranking ?: "0.0"
                        }
                        key.equals(context.getString(R.string.gfset)) -> {
                            res.set ?: "0.0"
                        }
                        key.equals(context.getString(R.string.gaset)) -> {
                            res.lose_set ?: "0.0"
                        }
                        key.equals(context.getString(R.string.attack)) -> {
                            res.attack ?: "0.0"
                        }
                        key.equals(context.getString(R.string.receive)) -> {
                            res.receive ?: "0.0"
                        }
                        key.equals(context.getString(R.string.recent_match)) -> {
                            res.recent_game ?: "0.0"
                        }
                        key.equals(context.getString(R.string.gfrset)) -> {
                            res.recent_game_set ?: "0.0"
                        }
                        key.equals(context.getString(R.string.garset)) -> {
                            res.recent_game_lose_set ?: "0.0"
                        }
                        key.equals(context.getString(R.string.team_opposing_score)) -> {
                            res.head_to_head ?: "0.0"
                        }
                        key.equals(context.getString(R.string.keyplayer)) -> {
                            res.key_player ?: "0.0"
                        }
                        else -> {
                            "0.0"
                        }
                    }
                }
                else -> {
                    "0.0"
                }
            }

        // Rounding example: "3.5" becomes "4" and "0.0" becomes "0". Tiles later pass this string
        // to seekBar through toInt, which would fail on a decimal string.
        return string.toFloat().roundToInt().toString()
    }

    private fun getContainer() : LinearLayout {
        // A new horizontal grid row, 110dp high with a 10dp bottom gap, with tiles added left to
        // right. At 480 dpi the factor densityDpi / 160 is 3, so the row is 330 px high with a 30
        // px bottom margin; toInt drops any fractional pixels.
        val container = LinearLayout(context)

        // Sizes are given in dp and converted to pixels
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 110f).toInt()
        ).apply {
            setMargins(0, 0, 0, ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt())
        }

        container.gravity = Gravity.LEFT
        container.orientation = LinearLayout.HORIZONTAL

        return container
    }

    /**
     * Adds the user's saved prediction card to binding.llContainer, or a "none" message when there
     * is no saving_id. While the status is "S", the "none" message is skipped and only the
     * controller added later appears.
     */
    private fun updateMyPredict(user_game: JSMyPredictInfo?) {
        if (user_game == null || user_game.saving_id.isNullOrEmpty()) {
            if (matchinfo.status != "S") {
                val inflater = LayoutInflater.from(context)
                val bind = InflateMatchInfoMyPredictionBinding.inflate(inflater, binding.root, false)
                val text =
                    context.getString(R.string.match_info_my_predict_none)
                // The message block is 100dp high and takes the place of the item list; the more
                // button is hidden because there is nothing to list.
                val view = ChocComm.getMessage(context, text, ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 100f).toInt())
                bind.flMore.visibility = View.GONE
                bind.llContainer.addView(view)
                binding.llContainer.addView(bind.root)
            }
        }else {
            // This branch assumes home, away, both totals, both team ids and insert_dt are
            // present; a null in any of them throws NullPointerException through !!.
            val inflater = LayoutInflater.from(context)
            val bind = InflateMatchInfoMyPredictionBinding.inflate(inflater, binding.root, false)
            val prediction = InflateMatchInfoMyPredictionItemBinding.inflate(LayoutInflater.from(context), bind.root, false)
            // Show the side with the higher predicted total
            val result = (if (user_game.home!!.total!!.toFloat() > user_game.away!!.total!!.toFloat()) user_game.home else user_game.away)!!
            // Example: a home total of "55.4" against an away total of "44.6" picks home and shows
            // "55%"; equal totals pick away, because the comparison is strict.
            val result_str =  result.total!!.toFloat().roundToInt().toString() + "%"
            prediction.tvValue.text = result_str
            prediction.tvResult.text = result.team_name
            // Logos are looked up by category and team id, and Glide loads them asynchronously
            // into the two image views.
            Glide.with(context)
                .load(ChocComm.logoUrl(matchinfo.category, user_game.home_team_id!!))
                .into(prediction.ivHomeLogo)
            Glide.with(context)
                .load(ChocComm.logoUrl(matchinfo.category, user_game.away_team_id!!))
                .into(prediction.ivAwayLogo)
            prediction.tvVs.text = "${matchinfo.home_team_name} vs ${matchinfo.away_team_name}"

            // insert_dt is parsed as a fourteen-digit yyyyMMddHHmmss timestamp; the description
            // starts with the formatted date and the time as HH:mm:ss.
            val d = DateUtils2.DateFormatter.parseDate(user_game.insert_dt!!, "yyyyMMddHHmmss")

            var s = "${DateUtils2.DateFormatter.formatDate(context, d)} ${DateUtils2.DateFormatter.format(d, "HH:mm:ss")} "

            // Appends the factor labels and the chosen side's values for the category, separated
            // by commas, with each label placed directly before its value. An unknown category
            // leaves only the date and time.
            when (matchinfo.category.lowercase()) {
                "sc" -> {
                    s += context.getString(R.string.score)
                    s += "${result.score}, "
                    s += context.getString(R.string.ranking)
                    s += "${result.ranking}, "
                    s += context.getString(R.string.recent_match)
                    s += "${result.recent_game}, "
                    s += context.getString(R.string.opposing_score)
                    s += "${result.head_to_head}, "
                    s += context.getString(R.string.recent_gf)
                    s += "${result.recent_game_score}"
                }
                "bs" -> {
                    s += context.getString(R.string.ranking)
                    s += "${result.ranking}, "
                    s += context.getString(R.string.pitcher_era)
                    s += "${result.starting_pitcher_era}, "
                    s += context.getString(R.string.hitter_hra)
                    s += "${result.hitter_hra}, "
                    s += context.getString(R.string.s_pitcher_wls)
                    s += "${result.starting_pitcher_opponent_team_wls}, "
                    s += context.getString(R.string.s_pitcher_lose_score)
                    // The last value gets no trailing comma. A null field prints as "null", both
                    // here and in the templates.
                    s += result.starting_pitcher_opponent_team_era
                }
                "bk" -> {
                    s += context.getString(R.string.score)
                    s += "${result.score}, "
                    s += context.getString(R.string.ranking)
                    s += "${result.ranking}, "
                    s += context.getString(R.string.threepoint)
                    s += "${result.three_points}, "
                    s += context.getString(R.string.shoot)
                    s += "${result.shooting}, "
                    s += context.getString(R.string.assist)
                    s += result.assist
                }
                "vb" -> {
                    s += context.getString(R.string.ranking)
                    s += "${result.ranking}, "
                    s += context.getString(R.string.gfset)
                    s += "${result.set}, "
                    s += context.getString(R.string.gaset)
                    s += "${result.lose_set}, "
                    s += context.getString(R.string.attack)
                    s += "${result.attack}, "
                    s += context.getString(R.string.receive)
                    s += result.receive
                }
            }
            prediction.tvDescr.text = s
            // Tapping the card opens MyPredictActivity for this saving_id and game.
            prediction.flLayer.setOnSingleClickListener {
                val i = Intent(context, MyPredictActivity::class.java)
                i.putExtra("save_id", user_game.saving_id)
                i.putExtra("game_id", user_game.game_id)
                startActivityRight(i)
            }
            bind.llContainer.addView(prediction.root)
            // The more button opens the full list of the user's predictions with no extras.
            bind.flMore.setOnSingleClickListener {
                val i = Intent(context, MyPredictListActivity::class.java)
                startActivityRight(i)
            }
            binding.llContainer.addView(bind.root)
        }
    }

    /**
     * Rebuilds the whole tab from one response. removeAllViews runs first, so repeated refreshes
     * don't stack duplicate cards, controllers or banners.
     */
    internal fun updatePredict(res: JSPredictInitialInfoRes) {
        binding.llContainer.removeAllViews()

        updateMyPredict(res.user_game)

        // Only status "S" gets the interactive controller and the banner; the listed statuses, and
        // any other value, leave just the saved prediction part.
        when (matchinfo.status) {
            "I", "P", "C", "D", "E" -> {

            }
            "S" -> {
                val inflater = LayoutInflater.from(context)
                val bind = InflateMatchInfoPredictionControllerBinding.inflate(inflater, binding.root, false)
                // The Ref holder lets the reset handler and submit listener built below share one
                // map of tile bindings; if the category matches none of the four branches, element
                // is never assigned.
                val predictKey = Ref.ObjectRef<Map<String, InflatePredictionItemBinding>>()
                // Reset starts disabled, and nothing in this method enables it.
                bind.flReset.isEnabled = false

                // Each category picks its label array, and those labels are also the keys that
                // getPredictInitialValue compares against.
                when (matchinfo.category.lowercase()) {
                    "sc" -> {
                        val keyArray = context.resources.getStringArray(R.array.prediction_soccer)
                        predictKey.element = updatePredictController(keyArray, res, bind)
                    }
                    "vb" -> {
                        val keyArray = context.resources.getStringArray(R.array.prediction_volleyball)
                        predictKey.element = updatePredictController(keyArray, res, bind)
                    }
                    "bk" -> {
                        val keyArray = context.resources.getStringArray(R.array.prediction_basketball)
                        predictKey.element = updatePredictController(keyArray, res, bind)
                    }
                    "bs" -> {
                        val keyArray = context.resources.getStringArray(R.array.prediction_baseball)
                        predictKey.element = updatePredictController(keyArray, res, bind)
                    }
                }

                // The reset handler and the submit listener receive the same res and predictKey.
                val r = UpdatePredictHandler(bind, this, res, predictKey)

                bind.flReset.setOnSingleClickListener(r)

                bind.flPredict.setOnSingleClickListener(PredictSubmitClickListener(this, predictKey, res, bind))

                // The controller is added before the banner, so the banner appears below it.
                binding.llContainer.addView(bind.root)

                val placement = context.getString(R.string.dt_placement_mrec_prediction)

                // The prediction placement id comes from resources; hasController is true, so
                // isAds gets set if a banner is added.
                updateAds(placement, true)
            }
        }
    }

    /**
     * Lays the keys out three per row and returns each label's tile binding for the reset and
     * submit listeners. Duplicate labels share one map entry, with the later tile replacing the
     * earlier one, although both stay on screen.
     */
    private fun updatePredictController(keys : Array<String>, res: JSPredictInitialInfoRes, bind: InflateMatchInfoPredictionControllerBinding) : Map<String, InflatePredictionItemBinding> {
        var index = 0
        val predictViews = HashMap<String, InflatePredictionItemBinding>()
        var container: LinearLayout? = null
        for (view in keys) {
            // Three items per row
            val isRemain = index % 3 != 0
            // Example: indexes 0, 3 and 6 open a new row, while 1, 2, 4 and 5 join the current
            // one.
            if (!isRemain) {
                container = getContainer()
                bind.llContainer.addView(container)
            }
            val prediction = InflatePredictionItemBinding.inflate(LayoutInflater.from(context), container, false)
            // Every tile except the first in a row gets equal weight and a 10dp left gap; the
            // first keeps its inflated layout params.
            if (isRemain) {
                prediction.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt(), 0, 0, 0)
                }
            }
            prediction.tvKey.text = view
            // The rounded starting value is shown both as the current value and in the default
            // caption.
            val value = getPredictInitialValue(matchinfo.category.lowercase(), view, res)
            prediction.tvValue.text = value
            predictViews[view] = prediction

            prediction.tvDefault.text =
                String.format(context.getString(R.string.match_info_predict_default_format), value)

            container?.addView(prediction.root)
            // Tapping a tile builds a new bottom sheet for that factor every time.
            prediction.flLayer.setOnSingleClickListener {
                ChocLog.v3log("match_detail", "PREDICTION_ITEM")

                val bottomSheet = BottomSheetDialog(context)

                val inflater = LayoutInflater.from(context)
                val popup = PopupPredictionBinding.inflate(inflater)

                popup.tvTitle.text = view
                popup.flClose.setOnSingleClickListener(PredictPopupCloseClickListener(bottomSheet))

                // Apply is disabled each time the sheet opens; the seek bar listener receives the
                // starting value and the controller binding.
                popup.flApply.isEnabled = false
                popup.flApply.setOnSingleClickListener(PredictPopupApplyClickListener(prediction, popup, bottomSheet))

                popup.tvDefault.text = context.getString(R.string.default_value) + " " + value
                popup.tvValue.text = value
                // value is already a whole-number string from getPredictInitialValue, so toInt
                // succeeds; passing true animates the move.
                popup.seekBar.setProgress(value.toInt(), true)
                popup.seekBar.setOnSeekBarChangeListener(PredictSeekBarChangeListener(popup, value, bind))
                bottomSheet.setContentView(popup.root)
                bottomSheet.show()

                // Reports the tap through the base class callback, if one is set.
                callback?.let {
                    it.onCallback(3, "prediction")
                }
            }
            index++
        }
        // Fill the last row with blank items
        val remain = keys.size % 3
        // The loop adds 3 - remain blanks. Example: 8 keys leave remain 2, so count starts at 0
        // and one blank is added; 7 keys leave remain 1, so count starts at 1 and two blanks are
        // added.
        if (remain != 0) {
            var count = 3 - remain - 1
            while (count >= 0) {
                val prediction = InflatePredictionBlankItemBinding.inflate(LayoutInflater.from(context), container, false)
                // Blanks use the same weight and left gap as real tiles, so the last row's tiles
                // keep the same width as those above.
                prediction.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                    setMargins(((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt(), 0, 0, 0)
                }
                container?.addView(prediction.root)
                count--
            }
        }

        return predictViews
    }
    /**
     * Adds an MREC banner section at the end of the container, but only when ChocComm.isAds()
     * returns false.
     */
    private fun updateAds(placement: String, hasController: Boolean) {
        if (!ChocComm.isAds()) {
            val inflater = LayoutInflater.from(context)
            val ads = InflateAdsMrecBinding.inflate(inflater, binding.root, false)
            val option = BannerOptions().placeInContainer(ads.llMRec)
                .withSize(BannerSize.MREC)
            // context as Activity throws ClassCastException when the view was created with a
            // non-Activity context.
            Banner.show(placement, option, context as Activity)
            // The listener only logs request, load, show, error and click events under tag.
            Banner.setBannerListener(object : BannerListener {
                override fun onRequestStart(placementId: String, requestId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placementId - $requestId")
                }

                override fun onLoad(placementId: String) {
                    Log.d(tag, "DT_MREC : onLoad $placementId")
                }

                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placementId")
                }

                override fun onError(placementId: String, error: BannerError) {
                    Log.d(tag, "DT_MREC : onError $placementId, error:${error.errorMessage}")
                }

                override fun onClick(placementId: String) {
                    Log.d(tag, "DT_MREC : onClick $placementId")
                }
            })
            // The banner section is added after whatever updatePredict has already placed in the
            // container.
            binding.llContainer.addView(ads.root)
            if (hasController)
                isAds = true
        }
    }
}
