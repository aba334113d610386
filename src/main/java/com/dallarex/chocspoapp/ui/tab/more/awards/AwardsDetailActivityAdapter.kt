/*
 * Feeds a list of bet slips to an Android adapter view, one row per slip, each row inflated from
 * InflateMyBetItemBinding. getView inflates a row or reuses one and passes it to the ViewHolder
 * kept in the row's tag. The ViewHolder fills the slip-level fields (round, date, match count,
 * odds, stake, and a prize whose currency and rounding depend on the betting site). It then
 * rebuilds one nested receipt view per leg, showing the market label, the pick with its odds, the
 * settled result and a right or wrong mark, and ends with an overall hit, miss or cancel icon.
 * Adapter and holder share the items list, which setItems must supply; until then the list has no
 * rows.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMyBetItemBinding
import com.dallarex.chocspoapp.databinding.InflateMyProtoReceiptItemBinding
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

class AwardsDetailActivityAdapter(val context: Context) : BaseAdapter() {

    private val tag = "AwardsFoldViewAdapter"

    /**
     * Stays null until setItems runs, and getCount reports 0 for a null list. The reference is
     * shared with every ViewHolder, so changes the caller makes to the list show up on the next
     * bind.
     */
    private var items: ArrayList<JSBetListRes.JSList>? = null
    private var listener: OnBetListener? = null

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if called before setItems, because of the non-null assertion on items.
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Recycles rows: a new row gets a ViewHolder stored in its tag, and a reused convertView
     * already has one. Every field therefore has to be rewritten on each bind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var ret = convertView
        if (ret == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateMyBetItemBinding.inflate(inflater)
            ret = binding.root
            ret.tag = ViewHolder(binding)
        }
        val holder = ret.tag as ViewHolder
        holder.setItem(position)
        return ret
    }

    fun setItems(items: ArrayList<JSBetListRes.JSList>) {
        // Stores the caller's list by reference and does not call notifyDataSetChanged itself.
        this.items = items
    }

    fun setOnBetListener(listener: OnBetListener) {
        this.listener = listener
    }

    //region ::ViewHolder

    inner class ViewHolder(var binding: InflateMyBetItemBinding) {
        /**
         * Returns without touching the row when there are no items or the position is out of
         * range, so the row keeps whatever it showed before.
         */
        fun setItem(position: Int) {
            if(items == null){
                return
            }

            if(items!!.size <= position)
            {
                return
            }

            val item = items!![position]
            // An empty subject clears the round text, so a reused row does not keep the previous
            // item's round.
            if (!item.subject.isNullOrEmpty()) {
                binding.tvRound.text = item.subject
            } else {
                binding.tvRound.text = ""
            }

            // insert_dt is parsed as yyyyMMddHHmmss and shown as the formatted date followed by
            // the time as HH:mm:ss.
            val date = DateUtils2.parseDate(item.insert_dt, "yyyyMMddHHmmss")
            binding.tvDate.text = DateUtils2.formatDate(context, date) + " " + DateUtils2.format(date, "HH:mm:ss")
            binding.tvMatches.text = "${item.betslip} ${context.getString(R.string.proto_receipt_matches)}"

            // Colors only the slip count inside the "<betslip> matches" text. For betslip "3", the
            // text "3 matches" gives start 0 and end 1. indexOf returns the first match, which is
            // the count because the count begins the string.
            var cont = binding.tvMatches.text.toString()
            var boldPosition: String = item.betslip
            val spannable = SpannableString(cont)
            val start = cont.indexOf(boldPosition)
            val end = start + boldPosition.length

            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMatches.text = spannable

            // Text that does not parse as a number becomes 0. The stake is rounded to a whole
            // number, so "1500.6" becomes 1501.
            val total_odds = if(item.total_odds.toDoubleOrNull() == null) 0f else item.total_odds.toFloat()
            val odds = if(item.stake.toDoubleOrNull() == null) 0 else Math.round(item.stake.toFloat())
            val lang = ChocComm.getLocale(context)
            val currency: String

            // The first leg's site decides currency and prize rounding for the whole slip. This
            // reads bet_list[0], so an empty leg list throws here.
            var is_betman = item.bet_list[0].site.equals("BETMAN", true)

            // Korean locale with BETMAN uses the currency string resource, and other locales with
            // BETMAN use "￦". Any other site always uses "＄", whatever the locale.
            if (lang.equals("ko", true)) {
                currency = if(is_betman){
                    context.getString(R.string.currency)
                }else{
                    "＄"
                }
            } else {
                currency = if(is_betman){
                    "￦"
                }else{
                    "＄"
                }
            }

            binding.tvOdds.text = "$total_odds ${context.getString(R.string.proto_receipt_odds_unit)}"
            binding.tvBetAmount.text = "${DecimalFormat("#,###").format(odds)} $currency"
            // Potential payout is odds times stake. With odds 2.5 and stake 3333, the value is
            // 8332.5.
            val calcValue = total_odds.times(odds)
            // For BETMAN, setScale(-2, ROUND_DOWN) cuts the payout to whole hundreds, so 8332.5
            // becomes 8300 and is shown as "8,300". Other sites show the raw float, such as
            // "8332.5 ＄".
            if(is_betman) {
                binding.tvPrize.text = "${
                    DecimalFormat("#,###").format(BigDecimal(calcValue.toDouble()).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact())
                 } $currency"
            }else{
                binding.tvPrize.text = "${calcValue} $currency"
            }

            // Clears the legs left from the row's previous item; without this, a recycled row
            // would pile up legs from earlier slips.
            binding.llContainer.removeAllViews()
            for (index in item.bet_list.indices) {
                val bindingInner = InflateMyProtoReceiptItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llContainer,
                    false
                )

                // Picks the market label by type code. Codes 0, 13 and 14 keep the layout's own
                // label. Codes 2 and 12 show "H" plus the line. Code 9 shows U/O for BETMAN and
                // O/U for other sites, plus the line. Code 5 shows SUM or O/E. Any other code
                // shows type_name.
                when (item.bet_list[index].type_code) {
                    "0",
                    "13",
                    "14" -> {
                        // keeps the label from the layout
                    }
                    "2",
                    "12" -> {
                        bindingInner.tvType.text = "H" + "\n${item.bet_list[index].standard}"
                    }
                    "9" -> {
                        bindingInner.tvType.text =
                            if(item.bet_list[index].site.equals("BETMAN", true))
                                "U/O" + "\n${item.bet_list[index].standard}"
                            else
                                "O/U" + "\n${item.bet_list[index].standard}"
                    }
                    "5" -> {
                        bindingInner.tvType.text =
                            if(item.bet_list[index].site.equals("BETMAN", true))
                                "SUM"
                            else
                                "O/E"
                    }
                    else -> {
                        var content = item.bet_list[index].type_name
                        // A standard of "0.0" is treated as no line, so only type_name appears.
                        if (!item.bet_list[index].standard.isNullOrEmpty() && item.bet_list[index].standard != "0.0") {
                            content += "\n${item.bet_list[index].standard}"
                        }
                        bindingInner.tvType.text = content
                    }
                }

                // BETMAN legs show the game number. Other sites show the match date parsed as
                // yyyyMMddHHmmss, and a null match_date throws because of the assertion.
                if(item.bet_list[index].site.equals("BETMAN", true)){
                    bindingInner.tvMatch.text = item.bet_list[index].game_no
                }else {
                    bindingInner.tvMatch.text =
                        DateUtils2.formatDate(context, DateUtils2.parseDate(item.bet_list[index].match_date!!, "yyyyMMddHHmmss"))
                }
                bindingInner.tvHometeam.text = item.bet_list[index].home_team_name
                bindingInner.tvAwayteam.text = item.bet_list[index].away_team_name

                //selection 값이 없으면 배당은 빈값임
                val pickValue = if(item.bet_list[index].selection.isNullOrEmpty()) "" else { when (item.bet_list[index].selection) {
                      "W" -> {//Win
                          // For type 9 a "W" pick reads "U" on Betman and "O" elsewhere. Type 5
                          // reads odd, and all other types show the win badge.
                          if(item.bet_list[index].type_code == "9"){//U/O
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#222222"))
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                              if(item.bet_list[index].site.equals("Betman", true)){//배트맨일 때
                                  bindingInner.tvPrediction.text = "U"
                              }else{//배트맨 아닐 때
                                  bindingInner.tvPrediction.text = "O"
                              }
                          }else if(item.bet_list[index].type_code == "5"){
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#222222"))
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                              bindingInner.tvPrediction.text = context.getString(R.string.proto_type_odd)
                          }else{
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#198FFE"))
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#ffffff"))
                              bindingInner.tvPrediction.text = context.getString(R.string.won) //적중
                          }
                          // The when expression's value becomes the odds column: "W" uses
                          // home_odds, "D" uses draw_odds and "L" uses away_odds.
                          item.bet_list[index].home_odds
                      }
                      "D" -> { //Draw
                          bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#FFA820"))
                          bindingInner.tvPrediction.text = context.getString(R.string.draw) //무승부
                          item.bet_list[index].draw_odds
                      }
                      "L" -> { //Lose
                          // This mirrors the "W" branch: type 9 reads "O" on Betman and "U"
                          // elsewhere, and type 5 reads even.
                          if(item.bet_list[index].type_code == "9"){//U/O
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#222222"))
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                              if(item.bet_list[index].site.equals("Betman", true)){
                                  bindingInner.tvPrediction.text = "O"
                              }else{
                                  bindingInner.tvPrediction.text = "U"
                              }
                              
                          }else if(item.bet_list[index].type_code == "5"){
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#222222"))
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#00ffffff"))
                              bindingInner.tvPrediction.text = context.getString(R.string.proto_type_even)
                          }else{                           
                              bindingInner.tvPrediction.setBackgroundColor(Color.parseColor("#E40000"))
                              bindingInner.tvPrediction.setTextColor(Color.parseColor("#ffffff"))
                              bindingInner.tvPrediction.text = context.getString(R.string.lose)
                          }
                          item.bet_list[index].away_odds
                      }
                      else -> ""
                  }
                }

                // pickValue is an empty string when selection is missing or is not W, D or L.
                bindingInner.tvOdds.text = pickValue
                // isSelected ends up true only for a recognized result (W, D, L or C), and it
                // gates the right or wrong mark below.
                var isSelected = false
                if (!item.bet_list[index].result.isNullOrEmpty()) {
                    isSelected = true
                    when (item.bet_list[index].result) {
                        "W" -> { //Win
                            if(item.bet_list[index].type_code == "9"){//U/O
                                bindingInner.tvResult.setTextColor(Color.parseColor("#222222"))
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                                if(item.bet_list[index].site.equals("Betman", true)){
                                    bindingInner.tvResult.text = "U"
                                }else{
                                    bindingInner.tvResult.text = "O"
                                }
                            }else if(item.bet_list[index].type_code == "5"){
                                bindingInner.tvResult.setTextColor(Color.parseColor("#222222"))
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                                bindingInner.tvResult.text = context.getString(R.string.proto_type_odd)
                            }else{
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                                bindingInner.tvResult.setTextColor(Color.parseColor("#ffffff"))
                                bindingInner.tvResult.text = context.getString(R.string.won) //적중
                            }
                        }
                        "D" -> { //Draw
                            bindingInner.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
                            bindingInner.tvResult.text = context.getString(R.string.draw) //무승부
                        }
                        "L" -> { //Lose
                            if(item.bet_list[index].type_code == "9"){//U/O
                                bindingInner.tvResult.setTextColor(Color.parseColor("#222222"))
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                                // The condition is negated, but the labels still match the "L"
                                // pick branch: non-Betman shows "U" and Betman shows "O".
                                if(!item.bet_list[index].site.equals("Betman", true)){
                                    bindingInner.tvResult.text = "U"
                                }else{
                                    bindingInner.tvResult.text = "O"
                                }
                            }else if(item.bet_list[index].type_code == "5"){
                                bindingInner.tvResult.setTextColor(Color.parseColor("#222222"))
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                                bindingInner.tvResult.text = context.getString(R.string.proto_type_even)
                            }else{
                                bindingInner.tvResult.setBackgroundColor(Color.parseColor("#E40000"))
                                bindingInner.tvResult.setTextColor(Color.parseColor("#ffffff"))
                                bindingInner.tvResult.text = context.getString(R.string.lose)
                            }
                        }
                        "C" -> { //취소된 경우
                            // A cancelled leg shows "!" on a grey badge and never gets a right or
                            // wrong mark.
                            bindingInner.tvResult.setBackgroundColor(Color.parseColor("#999999"))
                            bindingInner.tvResult.text = "!"
                        }
                        else -> {
                            // Any other non-empty result counts as unsettled and shows "-". A null
                            // or empty result skips this whole block and keeps the layout's
                            // defaults.
                            isSelected = false
                            bindingInner.tvResult.text = "-"
                            bindingInner.tvResult.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                }

                // A leg is marked right when the selection letter equals the result letter. For
                // example, pick "W" with result "W" shows ivCorrect, and pick "W" with result "L"
                // shows ivIncorrect.
                if(item.bet_list[index].result != "C" && !item.bet_list[index].selection.isNullOrEmpty() && isSelected){
                    if(item.bet_list[index].selection == item.bet_list[index].result){ //세부항목 결과 적중여부
                        bindingInner.ivCorrect.visibility = View.VISIBLE
                    } else {
                        bindingInner.ivIncorrect.visibility = View.VISIBLE
                    }
                }

                // Only the final leg hides its divider line. With three legs, index 2 gives 3 ==
                // 3.
                if (item.bet_list.size == (index + 1)) {//마지막 항목일때 컬럼테두리선 지운다.
                    bindingInner.ivLine.visibility = View.GONE
                }
                binding.llContainer.addView(bindingInner.root)
            }

            // Clears the previous slip's result icon from the recycled row before the new one is
            // chosen.
            binding.ivResult.setImageBitmap(null)
            binding.ivResult.setBackgroundResource(0)
            val result = item.is_hit
            if (!result.isNullOrEmpty()) {
                // A slip whose only leg was cancelled shows the cancel icon whatever is_hit says.
                // Otherwise "Y" or "N" (any case) picks the correct or incorrect icon, and any
                // other value leaves the icon blank.
                if(item.bet_list.size == 1 && item.bet_list[0].result == "C"){//단일 항목이 취소된 경우
                    binding.ivResult.setBackgroundResource(R.drawable.ico_bet_cancel)
                }else {
                    if (item.is_hit.equals("Y", true)) {
                        binding.ivResult.setBackgroundResource(R.drawable.ico_bet_correct)
                    } else if (item.is_hit.equals("N", true)) {
                        binding.ivResult.setBackgroundResource(R.drawable.ico_bet_incorrect)
                    }
                }
            }

            var watermarkPosition = 0f
            // The code runs after layout, when spKey has a measured position and width. The
            // watermark then lines up with spKey's right edge.
            binding.rlWatermark.post {
                watermarkPosition = binding.spKey.x + binding.spKey.width
                binding.rlWatermark.x = watermarkPosition
            }

            // The remove and share controls are hidden for every row in this screen.
            binding.flRemove.visibility = View.GONE
            binding.flShare.visibility = View.GONE

        }
    }

    /**
     * This is a callback contract for a bet row action. It carries an action type, the slip, and
     * an image Uri.
     */
    interface OnBetListener {
        fun onClick(type: Int, item: JSBetListRes.JSList, imageUrl: Uri)
    }
}
