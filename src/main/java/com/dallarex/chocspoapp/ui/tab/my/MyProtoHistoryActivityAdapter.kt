/*
 * Binds each betting slip in the user's history to a card. The card shows its title, the bet time,
 * the match count in blue, odds, stake, the possible prize and a result icon, then one freshly
 * inflated row per game from updateBet, which uses updateMark for win or loss marks. The list is
 * held by reference and read on each bind. Taps leave only through OnBetListener, with a null URI
 * for remove.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setOnSingleClickListener
import app.util2.DateUtils2
import app.util2.ImageSaver
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMyBetItemBinding
import com.dallarex.chocspoapp.databinding.InflateMyProtoReceiptItemBinding
import com.dallarex.chocspoapp.http.json.JSBet
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.utils.ChocComm
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat

/**
 * My betting slips, one card a slip, drawn like VirtualBetListActivityAdapter's cards; the card's
 * remove button reports mode 0 and its share button mode 1 with an image of the card.
 */
class MyProtoHistoryActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<MyProtoHistoryActivityAdapter.ViewHolder>() {

    private var items: ArrayList<JSBetListRes.JSList>? = null

    inner class ViewHolder(var binding: InflateMyBetItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBetListener {
        fun onClick(mode: Int, item: JSBetListRes.JSList, imageUri: Uri?)
    }

    private var listener: OnBetListener? = null

    fun setOnBetListener(listener: OnBetListener) {
        this.listener = listener
    }

    /**
     * The list is kept by reference; the activity changes it and notifies.
     */
    fun setItems(items: ArrayList<JSBetListRes.JSList>) {
        this.items = items
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(InflateMyBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items!![position]
        val b = holder.binding

        if (!data.subject.isNullOrEmpty()) {
            b.tvRound.text = data.subject
        } else {
            b.tvRound.text = ""
        }
        // insert_dt is parsed as yyyyMMddHHmmss; the card shows the app's date format followed by
        // the time to the second.
        val betDate = DateUtils2.parseDate(data.insert_dt, "yyyyMMddHHmmss")
        b.tvDate.text = DateUtils2.formatDate(context, betDate) + " " + SimpleDateFormat("HH:mm:ss").format(betDate)

        val wholeText = data.betslip + " " + context.getString(R.string.proto_receipt_matches)
        val spannable = SpannableString(wholeText)
        // The count leads the text, so the blue span covers its first characters. Example: betslip
        // "3" colours only the "3".
        val start = wholeText.indexOf(data.betslip)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), start, start + data.betslip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvMatches.text = spannable

        val odds = data.total_odds.toFloatOrNull() ?: 0f
        val amount = data.stake.toDoubleOrNull() ?: 0.0
        // BETMAN slips use the localized currency string on a Korean locale and the ￦ sign
        // otherwise; every other site uses ＄. Odds or stake that do not parse count as 0.
        val currency = if (data.site.equals("BETMAN", true)) {
            if (ChocComm.getLocale(context).equals("ko", true)) context.getString(R.string.currency) else "￦"
        } else {
            "＄"
        }
        b.tvOdds.text = "$odds ${context.getString(R.string.proto_receipt_odds_unit)}"
        b.tvBetAmount.text = "${DecimalFormat("#,##0.##").format(amount)} $currency"
        // Float odds times Double stake gives a Double. Example: odds 1.87 on a BETMAN stake of
        // 5000 is about 9350, shown as 9,300; on another site, 1.87 times 10 shows 18.70.
        val prizeValue = odds * amount
        // BETMAN prizes are cut down to whole hundreds, as on the slip itself.
        b.tvPrize.text = if (data.site.equals("BETMAN", true)) {
            DecimalFormat("#,###").format(BigDecimal(prizeValue.toDouble()).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()) + " $currency"
        } else {
            "${DecimalFormat("#,##0.00").format(prizeValue)} $currency"
        }

        // Rows are cleared and inflated anew on each bind, so marks from an earlier bind never
        // carry over to a recycled card. The last row hides its divider.
        b.llContainer.removeAllViews()
        for (i in 0 until data.bet_list.size) {
            val bet = data.bet_list[i]
            val row = InflateMyProtoReceiptItemBinding.inflate(LayoutInflater.from(context), b.llContainer, false)
            updateBet(bet, row)
            if (data.bet_list.size == i + 1) {
                row.ivLine.visibility = View.GONE
            }
            b.llContainer.addView(row.root)
        }

        // The icon is cleared for recycled cards. A one-game slip with result C shows cancel
        // before is_hit is checked; otherwise "Y" or "N", in either case, picks correct or
        // incorrect, and an empty is_hit leaves no icon.
        b.ivResult.setImageBitmap(null)
        b.ivResult.setBackgroundResource(0)
        if (!data.is_hit.isNullOrEmpty()) {
            if (data.bet_list.size == 1 && data.bet_list[0].result.equals("C")) {
                b.ivResult.setBackgroundResource(R.drawable.ico_bet_cancel)
            } else if (data.is_hit.equals("Y", true)) {
                b.ivResult.setBackgroundResource(R.drawable.ico_bet_correct)
            } else if (data.is_hit.equals("N", true)) {
                b.ivResult.setBackgroundResource(R.drawable.ico_bet_incorrect)
            }
        }

        // Posted so it runs after layout, when spKey has its position and width; the watermark
        // starts at spKey's right edge.
        b.rlWatermark.post {
            b.rlWatermark.x = b.spKey.x + b.spKey.width
        }

        b.flRemove.setOnSingleClickListener {
            listener?.onClick(0, data, null)
        }
        b.flShare.setOnSingleClickListener {
            // The whole card is drawn at its current size and saved as the image to share.
            val view = b.root.apply {
                isDrawingCacheEnabled = true
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
                buildDrawingCache(true)
            }
            // The bitmap is copied out of the drawing cache and saved with the current time in
            // milliseconds as its name.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            val uri = Uri.fromFile(ImageSaver.saveBitmapAsJpeg(context, bitmap, System.currentTimeMillis().toString()))
            listener?.onClick(1, data, uri)
        }
    }

    /**
     * One game row of a slip: bet type, game, teams, the pick with its odds, the result and a
     * correct/incorrect mark, as in VirtualBetListActivityAdapter.
     */
    private fun updateBet(bet: JSBet, row: InflateMyProtoReceiptItemBinding) {
        // Codes 0, 13 and 14 keep tvType as inflated, and 2 and 12 show H above the standard.
        // Other codes show type_name with the standard on a second line unless the standard is
        // empty or "0.0"; for example, a standard of "2.5" is added.
        val betman = bet.site.equals("BETMAN", true)
        when (bet.type_code) {
            "0", "13", "14" -> {
            }
            "2", "12" -> row.tvType.text = "H\n" + bet.standard
            "5" -> row.tvType.text = if (betman) "SUM" else "O/E"
            "9" -> row.tvType.text = (if (betman) "U/O\n" else "O/U\n") + bet.standard
            else -> {
                var type = bet.type_name
                if (bet.standard != null && bet.standard.isNotEmpty() && !bet.standard.equals("0.0")) {
                    type += "\n" + bet.standard
                }
                row.tvType.text = type
            }
        }

        // BETMAN rows show the game number. Other rows show the match date, which must be non-null
        // there because !! throws on null.
        if (betman) {
            row.tvMatch.text = bet.game_no
        } else {
            row.tvMatch.text = DateUtils2.formatDate(context, DateUtils2.parseDate(bet.match_date!!, "yyyyMMddHHmmss"))
        }
        row.tvHometeam.text = bet.home_team_name
        row.tvAwayteam.text = bet.away_team_name

        var matchOdds = ""
        // The pick's odds come from its side: W home, D draw, L away. Any other selection leaves
        // the odds blank.
        when (bet.selection) {
            "W" -> {
                updateMark(bet, row.tvPrediction, "W")
                matchOdds = bet.home_odds
            }
            "D" -> {
                row.tvPrediction.setBackgroundColor(Color.parseColor("#FFA820"))
                row.tvPrediction.text = context.getString(R.string.draw)
                matchOdds = bet.draw_odds
            }
            "L" -> {
                updateMark(bet, row.tvPrediction, "L")
                matchOdds = bet.away_odds
            }
        }
        row.tvOdds.text = matchOdds

        // bWork is true only for a result of C, D, W or L; an unknown result shows "-" and resets
        // it. An empty result leaves tvResult as inflated.
        var bWork = false
        if (!bet.result.isNullOrEmpty()) {
            bWork = true
            when (bet.result) {
                "C" -> {
                    row.tvResult.setBackgroundColor(Color.parseColor("#999999"))
                    row.tvResult.text = "!"
                }
                "D" -> {
                    row.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
                    row.tvResult.text = context.getString(R.string.draw)
                }
                "W", "L" -> updateMark(bet, row.tvResult, bet.result)
                else -> {
                    bWork = false
                    row.tvResult.text = "-"
                    row.tvResult.setTextColor(Color.parseColor("#222222"))
                }
            }
        }
        // A correct or incorrect mark needs a pick and a settled result other than C. Pick and
        // result share the W/D/L codes, so equality means the pick was right; for example,
        // selection W with result D shows ivIncorrect.
        if (!bet.result.equals("C") && !bet.selection.isNullOrEmpty() && bWork) {
            if (bet.selection.equals(bet.result)) {
                row.ivCorrect.visibility = View.VISIBLE
            } else {
                row.ivIncorrect.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A "W" or "L" mark: under/over for type 9, odd/even for type 5, else won/lost.
     */
    private fun updateMark(bet: JSBet, tv: android.widget.TextView, mark: String) {
        // For type 9, comparing the site test with win flips the letter: BETMAN maps W to U and L
        // to O, other sites map W to O and L to U. Types 9 and 5 use dark text on a transparent
        // background; won or lost is white on blue or red.
        val win = mark == "W"
        when (bet.type_code) {
            "9" -> {
                tv.setTextColor(Color.parseColor("#222222"))
                tv.setBackgroundColor(Color.parseColor("#00ffffff"))
                tv.text = if (bet.site.equals("Betman", true) == win) "U" else "O"
            }
            "5" -> {
                tv.setTextColor(Color.parseColor("#222222"))
                tv.setBackgroundColor(Color.parseColor("#00ffffff"))
                tv.text = context.getString(if (win) R.string.proto_type_odd else R.string.proto_type_even)
            }
            else -> {
                tv.setBackgroundColor(Color.parseColor(if (win) "#198FFE" else "#E40000"))
                tv.setTextColor(Color.parseColor("#ffffff"))
                tv.text = context.getString(if (win) R.string.won else R.string.lose)
            }
        }
    }
}
