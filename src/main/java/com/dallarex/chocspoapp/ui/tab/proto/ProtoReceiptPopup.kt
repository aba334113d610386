/*
 * Builds a full-screen receipt dialog for a set of selected matches: a header with round, time,
 * match count, odds, stake and prize, then one inflated row per ObjxProto. Callers pass every
 * input through show(round, odds, amount, objxs, listener), which stores the fields that onCreate
 * then reads to build the views. Each row binding is kept in layouts so the compare toggle can
 * later reveal the five prediction columns on every row together. The save and cancel buttons and
 * the registration toggle only change UI state or report a code to the listener, and a banner ad
 * is requested when ChocComm.isAds() is false.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.TextView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.InflateProtoReceiptItemBinding
import com.dallarex.chocspoapp.databinding.PopupProtoReceiptBinding
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize

import app.util2.DateUtils2

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat

import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class ProtoReceiptPopup(context: Context) : BaseDialog(context) {
    private val TAG: String = "ProtoReceiptPopup"


    /**
     * Callback for the save button; which is 1 when tvReg is selected at tap time and 2 otherwise.
     */
    interface OnDialogListener {
        fun onClick(which: Int)
    }

    private lateinit var binding: PopupProtoReceiptBinding

    /**
     * Lateinit, so it must be assigned through show(...) before the dialog is first shown; reading
     * it in onCreate without that throws UninitializedPropertyAccessException.
     */
    private lateinit var objxs : ArrayList<ObjxProto>
    /**
     * Holds the row bindings in display order so the compare toggle can reach each row's
     * prediction values without searching the container.
     */
    private lateinit var layouts : ArrayList<InflateProtoReceiptItemBinding>
    /**
     * Combined odds and stake keep these defaults (0.0 and 0) unless show(...) sets them, which
     * would make the prize 0.
     */
    private var odds : Double = 0.0
    private var amount : Int = 0

    private var listener: OnDialogListener? = null

    private var round : String = ""


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupProtoReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getWindow()?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#88000000")))
        setCancelable(true)

        // Reset here because onCreate fills it; the loop below appends one binding per match.
        layouts = arrayListOf()

        // The same locale test picks the round label format here and the prize format further
        // down.
        val locale = ChocComm.getLocale(context)
        if (locale.startsWith("ko", ignoreCase = true)) {
            binding.tvRound.text = context.getString(R.string.proto_receipt_proto) + " " + round
        }
        else
        {
            binding.tvRound.text = round
        }

        val date = DateUtils2.now()
        binding.tvDate.text = DateUtils2.formatDate(context, date) + " " + SimpleDateFormat("HH:mm:ss").format(date)

        binding.tvMatches.text = objxs.size.toString() + " " + context.getString(R.string.proto_receipt_matches)
        // Recolours only the count inside the already localized text: indexOf finds its first
        // occurrence, which is position 0 because the count is prepended, e.g. "3 matches" gives a
        // span from 0 to 1.
        val originString = binding.tvMatches.text.toString()
        val matchesWord = objxs.size.toString()
        var spannable = SpannableString(originString)
        val start = originString.indexOf(matchesWord)
        val end = start + matchesWord.length
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMatches.text = spannable

        // Double.toString prints odds as they are, so 2.5 shows as "2.5" with no fixed number of
        // decimals.
        binding.tvOdds.text = odds.toString() + " " + context.getString(R.string.proto_receipt_odds_unit)
        binding.tvBetAmount.text = DecimalFormat("#,###").format(amount) + " " + context.getString(R.string.currency)
        // Plain Double product, so outside Korean locales the prize is printed with
        // Double.toString and may carry a fractional or long binary tail.
        val prize = amount * odds
        if (locale.startsWith("ko", ignoreCase = true)) {
            val money = BigDecimal(prize)
            // Scale -2 with ROUND_DOWN truncates to whole hundreds, e.g. 5000 *
            // 1.87 = 9350.0 gives 9300; longValueExact then cannot fail on a fraction because the
            // scaled value has none.
            val rounded = money.setScale(-2, BigDecimal.ROUND_DOWN)
            binding.tvPrize.text = "${DecimalFormat("#,###").format(rounded.longValueExact())} ${context.getString(R.string.currency)}"
        } else {
            binding.tvPrize.text = prize.toString() + " " + context.getString(R.string.currency)
        }


        // Manual index loop because i is advanced inside the last-row check below rather than at
        // the end of the body.
        var i = 0
        while (i < objxs.size)
        {
            // Inflate
            val _inflater = LayoutInflater.from(context)
            // attachToParent is false so the row is added explicitly with addView after it is
            // filled.
            val _layout = InflateProtoReceiptItemBinding.inflate(_inflater, binding.llContainer, false)

            // Type Name
            when(objxs[i].objx.type_code) {
                "5" -> {
                    if (objxs[i].objx.site.startsWith("BETMAN", ignoreCase = true)) {
                        _layout.tvType.text = "SUM"
                    }
                    else {
                        _layout.tvType.text = "O/E"
                    }
                }
                "9" -> {
                    if (objxs[i].objx.site.startsWith("BETMAN", ignoreCase = true)) {
                        _layout.tvType.text = "U/O\n${objxs[i].objx.standard}"
                    }
                    else {
                        _layout.tvType.text = "O/U\n${objxs[i].objx.standard}"
                    }
                }
                "2" -> {
                    _layout.tvType.text = "H\n${objxs[i].objx.standard}"
                }
                "12" -> {
                    _layout.tvType.text = "H\n${objxs[i].objx.standard}"
                }
                else -> {
                    // The standard line is appended unless it is null, empty or the literal "0.0",
                    // e.g. a standard of "2.5" gives the type name followed by a newline and 2.5.
                    var _type = objxs[i].objx.type_name
                    if (!objxs[i].objx.standard.isNullOrEmpty() && objxs[i].objx.standard != "0.0"){
                        _type += "\n${objxs[i].objx.standard}"
                    }

                    _layout.tvType.text = _type
                }
            }

            // Match Day
            if (objxs[i].objx.site.startsWith("BETMAN", ignoreCase = true)) {
                _layout.tvMatch.text = objxs[i].objx.game_no
            }
            else {
                // match_date is force-unwrapped, so a non-BETMAN row with a null date throws here
                // and onCreate stops.
                val matchDate = DateUtils2.parseDate(objxs[i].objx.match_date!!, "yyyyMMddHHmmss")
                _layout.tvMatch.text = DateUtils2.formatDate(context, matchDate)
            }

            // Home & Away Teams.
            _layout.tvHometeam.text = objxs[i].objx.home_team_name
            _layout.tvAwayteam.text = objxs[i].objx.away_team_name

            // Who Win? And Odds.
            var _odds = ""
            // W takes home_odds, L away_odds and D draw_odds; any other result leaves _odds empty
            // and tvResult as inflated.
            when(objxs[i].result)
            {
                "W" -> {
                    // For code 9 the letter flips by site: a W shows U for Betman rows and O
                    // otherwise, and the L branch mirrors it; startsWith ignores case, so this
                    // matches the BETMAN checks above.
                    if (objxs[i].objx.type_code == "9") {
                        _layout.tvResult.setTextColor(Color.parseColor("#222222"))
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                        if (objxs[i].objx.site.startsWith("Betman", ignoreCase = true))
                            _layout.tvResult.text = "U"
                        else
                            _layout.tvResult.text = "O"
                    } else if (objxs[i].objx.type_code == "5") {
                        _layout.tvResult.setTextColor(Color.parseColor("#222222"))
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                        _layout.tvResult.text = context.getString(R.string.proto_type_odd)
                    } else {
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                        _layout.tvResult.text = context.getString(R.string.won)
                    }
                    _odds = objxs[i].objx.home_odds
                }
                "L" -> {
                    if (objxs[i].objx.type_code == "9") {
                        _layout.tvResult.setTextColor(Color.parseColor("#222222"))
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                        if (objxs[i].objx.site.startsWith("Betman", ignoreCase = true))
                            _layout.tvResult.text = "O"
                        else
                            _layout.tvResult.text = "U"
                    } else if (objxs[i].objx.type_code == "5") {
                        _layout.tvResult.setTextColor(Color.parseColor("#222222"))
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                        _layout.tvResult.text = context.getString(R.string.proto_type_even)
                    } else {
                        _layout.tvResult.setBackgroundColor(Color.parseColor("#E40000"))
                        _layout.tvResult.text = context.getString(R.string.lose)
                    }
                    _odds = objxs[i].objx.away_odds
                }
                "D" -> {
                    // Draw
                    _layout.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
                    _layout.tvResult.text = context.getString(R.string.draw)
                    _odds = objxs[i].objx.draw_odds
                }
            }
            _layout.tvOdds.text = _odds

            // Fills the five prediction cells now, while their container keeps its inflated
            // visibility until the compare toggle shows it.
            updatePredictions(objxs[i], _layout)

            // ++i advances the loop and tests for the last row in one step, e.g. with 3 matches i
            // becomes 3 after the third row, so only that row loses its divider line.
            if (objxs.size == ++i) {
                _layout.ivLine.visibility = View.GONE
            }
            binding.llContainer.addView(_layout.root)
            layouts.add(_layout)
        }


        // Compare W/D/L(RESULT) To Predictions
        binding.flCompare.setOnSingleClickListener {
            ChocLog.v3log("proto", "AI")

            // isSelected doubles as the toggle state, so each tap alternates between showing and
            // hiding the prediction columns.
            binding.flCompare.isSelected = !binding.flCompare.isSelected
            if (binding.flCompare.isSelected) {
                binding.flCompare.setBackgroundResource(R.drawable.round_corner_5_black)
                binding.llPredictTitle.visibility = View.VISIBLE

                // Every stored row gets the fade-in, so the columns appear together; hiding below
                // has no animation.
                for (layout in layouts) {
                    layout.llPredictValues.visibility = View.VISIBLE
                    YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .playOn(layout.llPredictValues)
                }
            }
            else {
                binding.flCompare.setBackgroundResource(R.drawable.round_corner_5_dallarex)
                binding.llPredictTitle.visibility = View.GONE

                for (layout in layouts) {
                    layout.llPredictValues.visibility = View.GONE
                }
            }

            // The arrow is hidden on every tap and nothing here shows it again.
            binding.arrowView.visibility = View.GONE
        }

        // Cancel
        binding.flCancel.setOnSingleClickListener {
            ChocLog.v3log("proto", "CANCEL")
            dismiss()
        }

        // Save
        binding.flSave.setOnSingleClickListener {
            ChocLog.v3log("proto", "SAVE")

            // Save leaves the dialog open and reports only the registration choice; a null
            // listener makes the tap do nothing beyond the log.
            if (binding.tvReg.isSelected)
                listener?.onClick(1)
            else
                listener?.onClick(2)
        }


        // Place the watermark right after the key label
        binding.rlWatermark.post {
            binding.rlWatermark.x = binding.spKey.x + binding.spKey.width
        }


        // Starts selected, so an untouched dialog reports 1 on save; the text colour changes only
        // after the first tap on tvReg.
        binding.tvReg.isSelected = true
        binding.tvReg.setOnSingleClickListener {
            binding.tvReg.isSelected = !binding.tvReg.isSelected
            var color = "#999999"
            if (binding.tvReg.isSelected)
                color = "#198FFE"
            binding.tvReg.setTextColor(Color.parseColor(color))
        }


        // The banner is requested only when ChocComm.isAds() is false; the container otherwise keeps
        // its layout visibility.
        if (!ChocComm.isAds()) {
            binding.llBanner.visibility = View.VISIBLE

            val _options = BannerOptions()
                .placeInContainer(binding.llBanner)
                .withSize(BannerSize.SMART)

            // activity is force-unwrapped, so a null activity in Storage throws here while the
            // dialog is being created.
            Banner.show(context.getString(R.string.dt_placement_banner_ticket), _options, Storage.instance.activity!!)
            // The listener is set after show is called and only logs each banner event; it does
            // not change the dialog.
            Banner.setBannerListener(object : BannerListener {
                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(TAG, "DT_BANNER_TICKET : onShow ${placement}")
                }
                override fun onError(placement: String, error: BannerError) {
                    Log.d(TAG, "DT_BANNER_TICKET : onError ${placement}, error:${error.errorMessage}")
                }
                override fun onLoad(placement: String) {
                    Log.d(TAG, "DT_BANNER_TICKET : onLoad ${placement}")
                }
                override fun onClick(placement: String) {
                    Log.d(TAG, "DT_BANNER_TICKET : onClick ${placement}")
                }
                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(TAG, "DT_BANNER_TICKET : onRequestStart ${placement} - ${requestId}")
                }
            })
        }
    }


    /**
     * Stores every value onCreate needs and then shows the dialog, so it has to be used instead of
     * the no-argument show() for the first display.
     */
    fun show(round: String, odds: Double, amount: Int, objxs: ArrayList<ObjxProto>, listener: OnDialogListener) {
        this.listener = listener
        this.objxs = objxs
        this.odds = odds
        this.amount = amount
        this.round = round

        this.show()
    }

    /**
     * Applies the same check to each of the five prediction fields, always comparing against this
     * match's own result.
     */
    private fun updatePredictions(objxProto: ObjxProto, _layout: InflateProtoReceiptItemBinding) {
        updatePredictions(objxProto.result, objxProto.objx.dallarex_result, _layout.tvDallarex)
        updatePredictions(objxProto.result, objxProto.objx.forebet_result, _layout.tvForebet)
        updatePredictions(objxProto.result, objxProto.objx.predictz_result, _layout.tvPredictz)
        updatePredictions(objxProto.result, objxProto.objx.vitibet_result, _layout.tvVitibet)
        updatePredictions(objxProto.result, objxProto.objx.windrawwin_result, _layout.tvWindrawwin)
    }

    /**
     * The cell text comes from the prediction alone, e.g. predicted L shows the lose string; only
     * when it equals the result does it also get the matching circle background and white text.
     * Any value other than W, D or L shows "-" and leaves the style untouched.
     */
    private fun updatePredictions(result: String, predicted: String, tv: TextView) {
        tv.text = when(predicted) {
            "W" -> {
                if (result == predicted) {
                    tv.setBackgroundResource(R.drawable.circle_win)
                    tv.setTextColor(Color.parseColor("#ffffff"))
                }
                context.getString(R.string.won)
            }
            "D" -> {
                if (result == predicted) {
                    tv.setBackgroundResource(R.drawable.circle_draw)
                    tv.setTextColor(Color.parseColor("#ffffff"))
                }
                context.getString(R.string.draw)
            }
            "L" -> {
                if (result == predicted) {
                    tv.setBackgroundResource(R.drawable.circle_lose)
                    tv.setTextColor(Color.parseColor("#ffffff"))
                }
                context.getString(R.string.lose)
            }
            else -> "-"
        }
    }
}
