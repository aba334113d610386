/*
 * Binds a list of bet slips to cards in a RecyclerView. Each card shows the slip's header
 * (subject, time, match count, odds, stake, prize) and one inflated row per bet in the slip. A
 * caller hands over the list with setItems and registers an OnBetListener. During bind, each
 * card's click handler toggles the slip's selected flag. On select it captures the card as a JPEG
 * and passes its file Uri to the listener; on deselect it passes null.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.proto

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
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMyProtoReceiptItemBinding
import com.dallarex.chocspoapp.databinding.InflateVirtualBetItemBinding
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.objects.ObjxBet
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.util2.ImageSaver
import app.ui.setOnSingleClickListener
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat

/**
 * Formats everything from the ObjxBet data at bind time, reading strings, locale and layout
 * resources through the given context.
 */
class VirtualBetListActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<VirtualBetListActivityAdapter.ViewHolder>() {

    /**
     * Stays null until setItems is called, and getItemCount reports 0 until then, so
     * onBindViewHolder's non-null assertion is only reached once a list is present.
     */
    private var items: ArrayList<ObjxBet>? = null
    private var tag = "VirtualBetListActivityAdapter"

    inner class ViewHolder(var binding: InflateVirtualBetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the caller's list object itself, not a copy, and triggers no redraw on its own.
     */
    fun setItems(items: ArrayList<ObjxBet>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // True when the text can be parsed as a number
    private fun isDouble(s: String): Boolean {
        return try {
            s.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Rebuilds the whole card on every bind, since holders are recycled. Views whose state depends
     * on the item (the bet rows, the result icon, the selection background) are cleared or set on
     * each pass so nothing carries over from the previous slip.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items!![position]

        // An explicit empty string clears any subject left by a recycled holder.
        if (!data.objx.subject.isNullOrEmpty()) {
            holder.binding.tvRound.text = data.objx.subject
        } else {
            holder.binding.tvRound.text = ""
        }

        // insert_dt must follow the yyyyMMddHHmmss pattern; the card shows the formatted date
        // followed by the time of day.
        val betDate = DateUtils2.parseDate(data.objx.insert_dt, "yyyyMMddHHmmss")
        holder.binding.tvDate.text =
            DateUtils2.formatDate(context, betDate) + " " + SimpleDateFormat("HH:mm:ss").format(betDate)


        // The text begins with betslip, so the indexOf below returns 0. For betslip "3" the span
        // covers index 0 to 1 and colours only the count.
        holder.binding.tvMatches.text =
            data.objx.betslip + " " + context.getString(R.string.proto_receipt_matches)
        val wholeText = holder.binding.tvMatches.text.toString()
        val specialWord = data.objx.betslip

        val spannable = SpannableString(wholeText)

        val start = wholeText.indexOf(specialWord)
        val end = start + specialWord.length


        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#198FFE")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.binding.tvMatches.text = spannable

        // Odds that are not numeric show and multiply as 0, so the prize becomes 0 as well.
        var odds = 0f
        odds = if (isDouble(data.objx.total_odds)) {
            data.objx.total_odds.toFloat()
        } else {
            0f
        }
        var amount = 0.0
        // The stake is kept as given, cents included. A stake that is not numeric becomes 0.
        amount = if (isDouble(data.objx.stake)) {
            data.objx.stake.toDouble()
        } else {
            0.0
        }
        // Only the BETMAN case depends on locale: Korean locales use the currency string resource,
        // others the won sign. Every other site shows the full-width dollar sign in any locale.
        var currency = "￦"
        val locale = ChocComm.getLocale(context)
        if (locale.equals("ko", true)) {
            currency = if (data.objx.site.equals("BETMAN", true)) {
                context.getString(R.string.currency)
            } else {
                "＄"
            }
        } else {
            currency = if (data.objx.site.equals("BETMAN", true)) {
                "￦"
            } else {
                "＄"
            }
        }

        // The Float is printed with its own toString, so odds "2.50" shows as 2.5.
        holder.binding.tvOdds.text = "$odds ${context.getString(R.string.proto_receipt_odds_unit)}"
        // Up to two decimals with grouping: 1234.5 shows as 1,234.5 and 10000.0 as 10,000.
        holder.binding.tvBetAmount.text =
            "${DecimalFormat("#,##0.##").format(amount)} $currency"

        // Float times Double gives a Double, so the Float odds are widened before multiplying.
        val prizeValue = odds * amount


        // BETMAN prizes are cut down to whole hundreds with ROUND_DOWN. For example, 1.75 odds on
        // a 1234 stake gives 2159.5, which shows as 2,100, and 3.5 on 10000 stays 35,000. Other
        // sites show the product as a money amount with two decimals.
        if (data.objx.site.equals("BETMAN", true)) {
            val roundedPrice =
                BigDecimal(prizeValue.toDouble()).setScale(-2, BigDecimal.ROUND_DOWN)
                    .longValueExact()
            val formatter = DecimalFormat("#,###")

            val formattedNumber = formatter.format(roundedPrice)
            holder.binding.tvPrize.text = "$formattedNumber $currency"
        } else {
            // For example, 2.5 odds on a 1000 stake shows as 2,500.00.
            holder.binding.tvPrize.text = "${DecimalFormat("#,##0.00").format(prizeValue)} $currency"
        }

        // The rows are rebuilt from scratch on each bind; without this a recycled card would keep
        // the previous slip's rows.
        holder.binding.llContainer.removeAllViews()
        for (i in 0 until data.objx.bet_list.size) {
            // Each row is inflated fresh, so its prediction, result and tick views start from the
            // layout defaults.
            val betItemBinding =
                InflateMyProtoReceiptItemBinding.inflate(
                    LayoutInflater.from(context),
                    holder.binding.llContainer,
                    false
                )
            // Codes "0", "13" and "14" leave the type label as inflated. Code "5" shows SUM for
            // BETMAN and O/E elsewhere.
            when (data.objx.bet_list.get(i).type_code) {
                "0" -> {
                }

                "2", "12" -> {//핸디캡
                    betItemBinding.tvType.text =
                        "H\n" + data.objx.bet_list.get(i).standard
                }

                "5" -> {
                    if (data.objx.bet_list.get(i).site.equals("BETMAN", true)) {
                        betItemBinding.tvType.text = "SUM"
                    } else {
                        betItemBinding.tvType.text = "O/E"
                    }
                }

                "9" -> {//언더오버
                    if (data.objx.bet_list.get(i).site.equals("BETMAN", true)) {
                        betItemBinding.tvType.text =
                            "U/O\n" + data.objx.bet_list.get(i).standard
                    } else {
                        betItemBinding.tvType.text =
                            "O/U\n" + data.objx.bet_list.get(i).standard
                    }
                }

                "13" -> {

                }

                "14" -> {

                }

                else -> {
                    // Appends the standard on a second line unless it is empty or exactly "0.0".
                    // Type name "X" with standard "2.5" gives "X\n2.5".
                    var type = data.objx.bet_list.get(i).type_name
                    if (data.objx.bet_list.get(i).standard != null && data.objx.bet_list.get(
                            i
                        ).standard.isNotEmpty() && !data.objx.bet_list.get(i).standard.equals(
                            "0.0"
                        )
                    ) {
                        type += "\n" + data.objx.bet_list.get(i).standard
                    }
                    betItemBinding.tvType.text = type
                }
            }


            // BETMAN rows show the game number. Other sites show the match date, whose match_date
            // must be non-null or the assertion throws.
            if (data.objx.bet_list.get(i).site.equals("BETMAN", true)) {
                betItemBinding.tvMatch.text = data.objx.bet_list.get(i).game_no
            } else {
                val matchDate = DateUtils2.parseDate(
                    data.objx.bet_list.get(i).match_date!!,
                    "yyyyMMddHHmmss"
                )
                betItemBinding.tvMatch.text = DateUtils2.formatDate(context, matchDate)
            }

            betItemBinding.tvHometeam.text = data.objx.bet_list.get(i).home_team_name
            betItemBinding.tvAwayteam.text = data.objx.bet_list.get(i).away_team_name
            // Only W, D and L pick an odds value (home, draw, away); any other selection leaves
            // both the prediction and the odds blank.
            var matchOdds = ""
            if (!data.objx.bet_list.get(i).selection.isNullOrEmpty()) {

                when (data.objx.bet_list.get(i).selection) {
                    "W" -> {
                        // For type 9 the letter flips by site: a W shows U on BETMAN and O
                        // elsewhere, and L below does the reverse. The site check ignores case, so
                        // "Betman" matches BETMAN.
                        if (data.objx.bet_list.get(i).type_code == "9") {
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                            if (data.objx.bet_list.get(i).site.equals("Betman", true)) {
                                betItemBinding.tvPrediction.text = "U"
                            } else {
                                betItemBinding.tvPrediction.text = "O"
                            }

                        } else if (data.objx.bet_list.get(i).type_code == "5") {
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                            betItemBinding.tvPrediction.text =
                                context.getString(R.string.proto_type_odd)
                        } else {
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#198FFE"))
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#ffffff"))
                            betItemBinding.tvPrediction.text = context.getString(R.string.won)
                        }

                        matchOdds = data.objx.bet_list.get(i).home_odds
                    }

                    "D" -> {
                        betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#FFA820"))
                        betItemBinding.tvPrediction.text = context.getString(R.string.draw)
                        matchOdds = data.objx.bet_list.get(i).draw_odds
                    }

                    "L" -> {
                        if (data.objx.bet_list.get(i).type_code == "9") {
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                            if (data.objx.bet_list.get(i).site.equals("Betman", true)) {
                                betItemBinding.tvPrediction.text = "O"
                            } else {
                                betItemBinding.tvPrediction.text = "U"
                            }
                        } else if (data.objx.bet_list.get(i).type_code == "5") {
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                            betItemBinding.tvPrediction.text =
                                context.getString(R.string.proto_type_even)
                        } else {
                            betItemBinding.tvPrediction.setBackgroundColor(Color.parseColor("#E40000"))
                            betItemBinding.tvPrediction.setTextColor(Color.parseColor("#ffffff"))
                            betItemBinding.tvPrediction.text = context.getString(R.string.lose)
                        }
                        matchOdds = data.objx.bet_list.get(i).away_odds
                    }
                }
            }

            betItemBinding.tvOdds.text = matchOdds


            // Set only when the result is one of C, D, L or W. The tick or cross further down
            // needs it, so unknown result codes never get one.
            var bWork = false
            if (data.objx.bet_list.get(i).result != null && !data.objx.bet_list.get(i).result.isNullOrEmpty()) {
                // Uses the same colour and letter scheme as the prediction, so a matching result
                // and prediction look alike.
                when (data.objx.bet_list.get(i).result) {
                    "C" -> {
                        bWork = true
                        betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#999999"))
                        betItemBinding.tvResult.text = "!"
                    }

                    "D" -> {
                        bWork = true
                        betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
                        betItemBinding.tvResult.text = context.getString(R.string.draw)
                    }

                    "L" -> {
                        bWork = true
                        if (data.objx.bet_list.get(i).type_code == "9") {
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            if (data.objx.bet_list.get(i).site.equals("Betman", true)) {
                                betItemBinding.tvResult.text = "O"
                            } else {
                                betItemBinding.tvResult.text = "U"
                            }
                        } else if (data.objx.bet_list.get(i).type_code == "5") {
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            betItemBinding.tvResult.text =
                                context.getString(R.string.proto_type_even)
                        } else {
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#E40000"))
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#ffffff"))
                            betItemBinding.tvResult.text = context.getString(R.string.lose)
                        }
                    }

                    "W" -> {
                        bWork = true
                        if (data.objx.bet_list.get(i).type_code == "9") {
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            if (data.objx.bet_list.get(i).site.equals("Betman", true)) {
                                betItemBinding.tvResult.text = "U"
                            } else {
                                betItemBinding.tvResult.text = "O"
                            }

                        } else if (data.objx.bet_list.get(i).type_code == "5") {
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            betItemBinding.tvResult.text = context.getString(R.string.proto_type_odd)
                        } else {
                            betItemBinding.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                            betItemBinding.tvResult.setTextColor(Color.parseColor("#ffffff"))
                            betItemBinding.tvResult.text = context.getString(R.string.won)
                        }
                    }

                    else -> {
                        betItemBinding.tvResult.text = "-"
                        betItemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }

            // Marks a correct pick when the selection letter equals the result letter, for example
            // W and W. A null result is not equal to "C", but bWork is then false, so neither mark
            // appears.
            if (!data.objx.bet_list.get(i).result.equals("C")) { //경기취소
                //내배팅과 결과 비교해서 정답 표시
                if (!data.objx.bet_list.get(i).selection.isNullOrEmpty() && bWork) {
                    if (data.objx.bet_list.get(i).selection.equals(data.objx.bet_list.get(i).result)) {
                        betItemBinding.ivCorrect.visibility = View.VISIBLE
                    } else {
                        betItemBinding.ivIncorrect.visibility = View.VISIBLE
                    }
                }
            }

            // Hides the divider under the last row only.
            if (data.objx.bet_list.size == i + 1) {
                betItemBinding.ivLine.visibility = View.GONE
            }
            holder.binding.llContainer.addView(betItemBinding.root)
        }



        // Clears the icon first because a recycled holder may still carry the last slip's image. A
        // slip with an empty is_hit shows none.
        holder.binding.ivResult.setImageBitmap(null)
        holder.binding.ivResult.setBackgroundResource(0)
        if (!data.objx.is_hit.isNullOrEmpty()) {
            // A slip of exactly one bet whose result is "C" shows the cancel icon whatever is_hit
            // says. Values other than Y or N show nothing.
            if (data.objx.bet_list.size == 1 && data.objx.bet_list.get(0).result.equals(
                    "C"
                )
            ) {
                holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_cancel)
            } else if (data.objx.is_hit.equals("Y", true)) {
                holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_correct)
            } else if (data.objx.is_hit.equals("N", true)) {
                holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_incorrect)
            }
        }


        // Posted so it runs after layout, when spKey's x and width are known; the watermark then
        // starts at spKey's right edge.
        holder.binding.rlWatermark.post {
            val dstX = holder.binding.spKey.x + holder.binding.spKey.width
            holder.binding.rlWatermark.x = dstX
        }

        // The outline is picked from data.selected only here, when the card is bound.
        if (data.selected) {
            holder.binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_light_gray_line_all)
        } else {
            holder.binding.llLayer.setBackgroundResource(R.drawable.round_corner_10_light_gray_all)
        }
        holder.binding.flLayer.isSelected = data.selected
        // Each bind attaches a new listener that reads this bind's data, replacing the one from
        // the holder's previous item.
        holder.binding.flLayer.setOnSingleClickListener {

            holder.binding.flLayer.isSelected = !holder.binding.flLayer.isSelected

            // Writes the toggle back to the item so the next bind restores the same selection.
            data.selected = holder.binding.flLayer.isSelected

            if (data.selected) {
                // Captures the whole card, not just the part on screen. Measuring with the current
                // width (the natural width while the card is not laid out yet) and an UNSPECIFIED
                // height lets the card take its natural height, and layout at its current position
                // fixes the bounds before
                // the drawing cache is built. The image is saved under the current time in
                // milliseconds and handed to the listener as a file Uri.
                val uri = run {
                    val view = holder.binding.root.apply {
                        this.isDrawingCacheEnabled = true
                        this.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                width,
                                if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
                            ), View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        this.layout(
                            left,
                            top,
                            left + measuredWidth,
                            top + measuredHeight
                        )
                        this.buildDrawingCache(true)
                    }
                    // Takes the bitmap from the drawing cache built just above; the cache is only
                    // valid after the measure and layout steps.
                    val bitmap = Bitmap.createBitmap(view.drawingCache)
                    Uri.fromFile(
                        ImageSaver.saveBitmapAsJpeg(
                            context, bitmap, System.currentTimeMillis().toString()
                        )
                    )
                }
                // The listener is optional; with none registered the image is still saved but
                // nobody receives it.
                listener?.onClick(data, uri)
            } else {
                // A deselected card passes a null Uri, and no image is made.
                listener?.onClick(data, null)
            }
        }
    }


    /**
     * All cards share one layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InflateVirtualBetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * Receives the toggled slip and, when it was selected, the file Uri of its captured image.
     */
    interface OnBetListener {
        fun onClick(bet: ObjxBet, uri: Uri?)
    }

    /**
     * Holds at most one listener; each call to setOnBetListener replaces the previous one.
     */
    private var listener: OnBetListener? = null
    fun setOnBetListener(listener: OnBetListener) {
        this.listener = listener
    }
}
