/*
 * Fills a ListView with bet-history entries, one row per entry in a list the caller hands over
 * through setItems. getView reuses a recycled row when one is given, or inflates a new one and
 * stores a ViewHolder in its tag; the holder then binds the entry at that position. Each entry's
 * header shows its round, ticket count, insert time, number of matches, odds, stake and a prize
 * estimate. Below the header, one child row is inflated for each leg in bet_list, and an overall
 * hit, miss or cancel icon is chosen last.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateBetItemBinding
import com.dallarex.chocspoapp.databinding.InflateProtoReceiptItemBinding
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

class ProtoHistoryActivityListViewAdapter(val context: Context) : BaseAdapter() {
  interface OnBetListener {
    fun onClick(item: JSBetListRes.JSList)
  }

  private var items: ArrayList<JSBetListRes.JSList>? = null
  private var listener: OnBetListener? = null

  private val tag = "ProtoHistoryActivityListViewAdapter"

  /**
   * Only the reference is kept, so later changes the caller makes to this list show up in any rows
   * drawn afterwards.
   */
  fun setItems(items: ArrayList<JSBetListRes.JSList>) {
    this.items = items
  }

  fun setOnBetListener(listener: OnBetListener) {
    this.listener = listener
  }

  inner class ViewHolder(var binding: InflateBetItemBinding) {
    // 데이터 바인딩 함수
    fun setItem(position: Int) {
      // Positions past the end or a missing list leave the row with whatever a recycled view last
      // showed.
      if (this@ProtoHistoryActivityListViewAdapter.items == null) {
        return
      }
      if (this@ProtoHistoryActivityListViewAdapter.items!!.size <= position) {
        return
      }

      val item = this@ProtoHistoryActivityListViewAdapter.items!![position]

      if (!item.subject.isNullOrEmpty()) {
        binding.tvRound.text = item.subject
      } else {
        binding.tvRound.text = ""
      }

      // 복수구매 세팅
      binding.tvTicket.text = item.same_selection_count.toString()
      // The ticket label above already shows the raw count, so a 0 still reads 0 there; it is then
      // treated as 1 for the stacked layers. The entry itself is changed in place.
      if (item.same_selection_count == 0) {
        item.same_selection_count = 1
      }
      // A count of 1 hides both layers, 2 shows one, and 3 or more (or a negative count) shows
      // both.
      when (item.same_selection_count) {
        1 -> {
          binding.ivLayer2.visibility = View.INVISIBLE
          binding.ivLayer3.visibility = View.GONE
        }

        2 -> {
          binding.ivLayer2.visibility = View.VISIBLE
          binding.ivLayer3.visibility = View.INVISIBLE
        }

        else -> {
          binding.ivLayer2.visibility = View.VISIBLE
          binding.ivLayer3.visibility = View.VISIBLE
        }
      }

      // "yyyyMMddHHmmss" 형태의 String를 Date로 변환
      val inParser = DateUtils2.parseDate(item.insert_dt, "yyyyMMddHHmmss")

      binding.tvDate.text = "${DateUtils2.formatDate(
        context,
        inParser
      )} ${DateUtils2.format(inParser, "HH:mm:ss")}"

      binding.tvMatches.text =
        "${item.betslip} ${context.getString(R.string.proto_receipt_matches)}"
      val matches = binding.tvMatches.text.toString()
      val betslipNumber = item.betslip
      val span = SpannableString(matches)
      // The colour goes on the first place the betslip text appears; for betslip "3" and text "3
      // matches" that is characters 0 to 1.
      val start = matches.indexOf(betslipNumber)
      val end = start + betslipNumber.length
      span.setSpan(
        ForegroundColorSpan(Color.parseColor("#198FFE")),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      binding.tvMatches.text = span

      // A total_odds value that does not parse becomes 0, and so the prize becomes 0 too.
      val odd = if (try {
          item.total_odds.toDouble()
          true
        } catch (e: NumberFormatException) {
          false
        }
      ) {
        item.total_odds.toFloat()
      } else {
        0f
      }
      val betAmount =
        if (try {
            item.stake.toDouble()
            true
          } catch (e: NumberFormatException) {
            false
          }
        ) java.lang.Math.round(item.stake.toFloat()) else 0

      binding.tvOdds.text = "$odd ${context.getString(R.string.proto_receipt_odds_unit)}"
      binding.tvBetAmount.text =
        "${DecimalFormat("#,###").format(betAmount)} ${context.getString(R.string.currency)}"

      val calPrize = BigDecimal((odd * betAmount).toDouble())
      // A scale of -2 with ROUND_DOWN cuts the prize to whole hundreds. For odds 2.5 and stake
      // 1050, the product is 2625, which becomes 2600.
      val prize = calPrize.setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()

      binding.tvPrize.text =
        "${DecimalFormat("#,###").format(prize)} ${context.getString(R.string.currency)}"

      // 언어설 정
      binding.llContainer.removeAllViews()

      ChocComm.getLocale(context)
      val inflater = LayoutInflater.from(context)
      for (i in 0 until item.bet_list.size) {
        // This child binding shadows the holder's binding inside the loop. The row is inflated
        // against llContainer without being attached, and it is added explicitly at the end of the
        // loop.
        val binding = InflateProtoReceiptItemBinding.inflate(inflater, binding.llContainer, false)

        // DTO의 정보를 화면에 바인딩
        when (item.bet_list[i].type_code) {
          "2" -> binding.tvType.text = "H\n${item.bet_list[i].standard}"
          "9" -> {
            if (item.bet_list[i].site.equals("BETMAN", true)) {
              binding.tvType.text = "U/O\n${item.bet_list[i].standard}"
            } else {
              binding.tvType.text = "O/U\n${item.bet_list[i].standard}"
            }
          }

          "12" -> binding.tvType.text = "H\n${item.bet_list[i].standard}"
        }

        // BETMAN legs show their game number. All other legs show match_date, parsed from
        // yyyyMMddHHmmss and formatted for the locale.
        if (item.bet_list[i].site.equals("BETMAN", true)) {
          binding.tvMatch.text = item.bet_list[i].game_no
        } else {
          // date로 파싱 => locale 적용해서 형식 변경
          val inParser = DateUtils2.parseDate(item.bet_list[i].match_date!!, "yyyyMMddHHmmss")
          val formattedDate = DateUtils2.formatDate(context, inParser)

          binding.tvMatch.text = formattedDate
        }

        binding.tvHometeam.text = item.bet_list[i].home_team_name
        binding.tvAwayteam.text = item.bet_list[i].away_team_name

        var tempString = ""
        if (!item.bet_list[i].selection.isNullOrEmpty()) {
          // W takes home_odds, D draw_odds and L away_odds. For type 9, W and L show U or O with
          // no background, and which letter each gets swaps when the site is Betman.
          when (item.bet_list[i].selection) {
            "W" -> {
              if (item.bet_list[i].type_code == "9") {
                binding.tvResult.setTextColor(Color.parseColor("#222222"))
                binding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))

                if (item.bet_list[i].site.equals("Betman", true)) {
                  binding.tvResult.text = "U"
                } else {
                  binding.tvResult.text = "O"
                }
              } else {
                binding.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                binding.tvResult.setTextColor(Color.parseColor("#ffffff"))

                binding.tvResult.text = context.getString(R.string.won)
              }
              tempString = item.bet_list[i].home_odds
            }

            "D" -> {
              binding.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
              binding.tvResult.text = context.getString(R.string.draw)
              tempString = item.bet_list[i].draw_odds
            }

            "L" -> {
              if (item.bet_list[i].type_code == "9") {

                binding.tvResult.setTextColor(Color.parseColor("#222222"))
                binding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))

                if (item.bet_list[i].site.equals("Betman", true)) {
                  binding.tvResult.text = "O"
                } else {
                  binding.tvResult.text = "U"
                }
              } else {
                binding.tvResult.setBackgroundColor(Color.parseColor("#E40000"))
                binding.tvResult.setTextColor(Color.parseColor("#ffffff"))

                binding.tvResult.text = context.getString(R.string.lose)
              }
              tempString = item.bet_list[i].away_odds
            }
          }
        }

        binding.tvOdds.text = tempString

        // An empty result leaves checkfinish true, while a result other than W, D, L or C sets it
        // to false and suppresses the correct/incorrect mark.
        var checkfinish = true

        if (!item.bet_list[i].result.isNullOrEmpty()) {
          when (item.bet_list[i].result) {
            "W", "D", "L", "C" -> {
              checkfinish = true
            }

            else -> {
              item.bet_list[i].status.equals(("S"))
              checkfinish = false
            }
          }
        }

        if (!item.bet_list[i].selection.isNullOrEmpty() && checkfinish) {
          // 개별승부결과
          if (item.bet_list[i].selection.equals(item.bet_list[i].result)) {
            binding.ivCorrect.visibility = View.VISIBLE
          } else {
            binding.ivIncorrect.visibility = View.VISIBLE
          }
        }

        // Only the last leg hides its divider line.
        if (item.bet_list.size == i + 1) {
          binding.ivLine.visibility = View.GONE
        }

        this.binding.llContainer.addView(binding.root)
      }

      // The result icon is reset first so that a recycled row does not keep the previous entry's
      // icon.
      binding.ivResult.setImageBitmap(null)
      binding.ivResult.setBackgroundResource(0)
      if (!item.is_hit.isNullOrEmpty()) {
        // 취소된 경우
        if (item.bet_list.size == 1 && item.bet_list[0].result.equals("C")) {
          binding.ivResult.setBackgroundResource(R.drawable.ico_bet_cancel)
        } else {
          if (item.is_hit.equals("Y", true)) {
            binding.ivResult.setBackgroundResource(R.drawable.ico_bet_correct)
          } else if (item.is_hit.equals("N", true)) {
            binding.ivResult.setBackgroundResource(R.drawable.ico_bet_incorrect)
          }
        }
      }

      // watermark 배치
      binding.let {

        // 레이아웃 후 워터마크를 첫번째 라벨 오른쪽 끝으로 이동
        it.rlWatermark.post {
          // This runs after layout because spKey's x position and width are only known then; the
          // watermark is placed at its right edge.
          binding.rlWatermark.x = binding.spKey.x + binding.spKey.width
        }
      }
    }
  }

  override fun getItem(position: Int): Any {
    // This throws if setItems was never called.
    return items!![position]
  }

  override fun getCount(): Int {
    return if (this.items != null) {
      items!!.size
    } else {
      0
    }
  }

  override fun getItemId(position: Int): Long {
    // Every row reports id 0.
    return 0L
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // Convert View 가 없는 경우에 ViewHolder 를 생성하고 초기화한다.
    var convertView = convertView
    var holder: ViewHolder?
    if (convertView == null) {
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // The row is inflated without a parent, and its holder is kept in the view's tag so a
      // recycled view can be bound again without inflating.
      val binding = InflateBetItemBinding.inflate(inflater)

      convertView = binding.root
      convertView.tag = ViewHolder(binding)
    }

    // View 에 저장된 ViewHolder 를 사용한다.
    holder = convertView.tag as ViewHolder
    // 데이터를 설정한다.
    holder.setItem(position)
    return convertView
  }
}
