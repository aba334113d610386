/*
 * Binds a list of bet slips into RecyclerView rows: each row shows the bettor's profile, purchase
 * time, number of matches, total odds, stake and prize. It then inflates one sub-row per bet leg
 * into llContainer and marks the slip's overall outcome. The list and the click listener arrive
 * through setItems and setOnBetListener, and onBindViewHolder reads both on every bind. Whether
 * the first leg's site is BETMAN decides the currency symbol and how the prize is rounded for the
 * whole slip. Every fifth row also hosts an MREC banner shown through the FairBid Banner API when
 * ChocComm.isAds() is false.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.InflateBetItemBinding
import com.dallarex.chocspoapp.databinding.InflateProtoReceiptItemBinding
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util2.DateUtils2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import app.ui.setOnSingleClickListener

class ProtoHistoryActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<ProtoHistoryActivityAdapter.ViewHolder>() {

    /**
     * Slips to display; stays null until setItems is called, and a null list counts as zero rows.
     */
    private var items: ArrayList<JSBetListRes.JSList>? = null
    /**
     * Receives profile clicks; while it is null, a tap on a profile does nothing.
     */
    private var listener: OnBetListener? = null
    /**
     * Log tag used only by the banner callbacks below.
     */
    private var tag = "ProtoHistoryActivityAdapter"


    override fun getItemCount(): Int {
        // A null list yields 0, so the RecyclerView shows nothing before setItems.
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it was, without binding.
        if (items != null && items!!.size > position) {
            val item: JSBetListRes.JSList = items!![position]

            if (!item.subject.isNullOrEmpty()) {
                holder.binding.tvRound.text = item.subject
            } else {
                holder.binding.tvRound.text = ""
            }

            // Because the count is forced to 1 here, the ticket text below reads 1 and the layer
            // switch takes its first branch; llTicket is hidden in any case.
            item.same_selection_count = 1
            holder.binding.llTicket.visibility = View.GONE

            // 프로필
            val level = item.level
            holder.binding.flProfile.let {
                holder.binding.tvProfile.let { tvProfile ->
                    ChocComm.setLevel( level, it, tvProfile)
                }
            }

            var nickname = "-"
            // A null or empty nickname is shown as "-".
            if (item.nickname != null && item.nickname!!.isNotEmpty()) {
                nickname = item.nickname!!
            }
            holder.binding.tvNickname.text = nickname

            var profileUrl: String? = null
            // Without an image URL, the profile URL is derived from user_id by
            // ChocComm.profileUrl.
            if (item.img_url != null && item.img_url!!.isNotEmpty()) {
                profileUrl = item.img_url
            } else {
                profileUrl = ChocComm.profileUrl(item.user_id)!!
            }

            if (!profileUrl.isNullOrEmpty()) {
                // The placeholder and error drawables make a failed or slow load fall back to the
                // default person icon.
                Glide.with(context)
                    .load(profileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(holder.binding.ivProfile)
            }
            // Tapping the profile hands the whole slip to the listener.
            holder.binding.flProfile.setOnSingleClickListener {
                listener?.onClick(item)
            }

            holder.binding.tvTicket.text = item.same_selection_count.toString() // 겹친 갯수, 포지션1은 원티켓 표시 -> 겹친 티켓 없음

            if (item.same_selection_count == 0) {
                item.same_selection_count = 1
            }
            // One ticket shows no extra layers, two show one layer, and three or more show both
            // layers.
            when (item.same_selection_count) {
                1 -> {
                    holder.binding.ivLayer2.visibility = View.INVISIBLE
                    holder.binding.ivLayer3.visibility = View.GONE
                }

                2 -> {
                    holder.binding.ivLayer2.visibility = View.VISIBLE
                    holder.binding.ivLayer3.visibility = View.INVISIBLE
                }

                else -> {
                    holder.binding.ivLayer2.visibility = View.VISIBLE
                    holder.binding.ivLayer3.visibility = View.VISIBLE
                }
            }

            // 구매 일시
            val insertDate = DateUtils2.DateFormatter.parseDate(item.insert_dt, "yyyyMMddHHmmss")
            // The date comes from DateUtils2, and the time of day is appended separately, e.g.
            // insert_dt "20240101093005" ends with "09:30:05".
            val date = DateUtils2.DateFormatter.formatDate(context, insertDate) + " " + SimpleDateFormat("HH:mm:ss").format(insertDate)
            holder.binding.tvDate.text = date

            // 경기수 포맷 : "2경기", "2 Matches"
            holder.binding.tvMatches.text = item.betslip + " " + context.getString(R.string.proto_receipt_matches)
            // The text is read back so that the span can be placed over the betslip number inside
            // the full label.
            val matchessub = holder.binding.tvMatches.text.toString()
            val subStr = item.betslip

            val span = SpannableString(matchessub)
            // For betslip "3" and the label "3 Matches", the span covers indices 0 to 1, so only
            // the number is coloured.
            val startIndex = matchessub.indexOf(subStr)
            val endIndex: Int = startIndex + subStr.length
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#198FFE")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.tvMatches.text = span

            val mTotal_odds: Float =
                if (item.total_odds.toDoubleOrNull() != null) item.total_odds.toFloat() else 0.0f
            val mStake: Int =
                if (item.stake.toDoubleOrNull() != null) Math.round(item.stake.toFloat()) else 0

            val locale = ChocComm.getLocale( context )
            // Only the first leg's site is checked, case-insensitively, and the result drives both
            // the currency and the prize format.
            val mIsBetman = "BETMAN".equals(item.bet_list[0].site, true)
            // With a Korean locale, BETMAN uses the currency string resource and other sites use a
            // full-width dollar sign; with other locales, BETMAN uses a full-width won sign and
            // other sites the dollar sign.
            val currencySymbolWith = if ("ko".equals(locale, true)) { if (mIsBetman) context.getString(R.string.currency) else "＄" } else { if (mIsBetman) "￦" else "＄" }

            holder.binding.tvOdds.text = mTotal_odds.toString() + " " + context.getString(R.string.proto_receipt_odds_unit)
            holder.binding.tvBetAmount.text = "${ DecimalFormat("#,###").format(mStake) } $currencySymbolWith"
            // For BETMAN, the prize is truncated to hundreds: a stake of 1234 at odds 1.57 gives
            // about 1937.38, which becomes 1900 and is shown as "1,900". Other sites show the raw
            // float text.
            holder.binding.tvPrize.text = "${ (mStake * mTotal_odds).let { if (mIsBetman) DecimalFormat("#,###").format(BigDecimal(it.toDouble()).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact())
                else it.toString() } } $currencySymbolWith"

            // Holders are recycled, so leg rows from a previous bind must be removed before new
            // ones are added.
            holder.binding.llContainer.removeAllViews()
            val inflater = LayoutInflater.from(context)
            for (i in 0 until item.bet_list.count()) {
                // Each leg gets a freshly inflated binding, so visibility changes made below never
                // carry over between binds.
                val itemBinding = InflateProtoReceiptItemBinding.inflate( inflater, holder.binding.llContainer, false )
                // The type label depends on type_code: "5" shows SUM or O/E, "9" shows U/O or O/U
                // plus the standard line, "2" and "12" show H plus the line, and "0", "13" and
                // "14" keep the layout's own text.
                when (item.bet_list[i].type_code) {
                    "5" -> {
                        itemBinding.tvType.text = if ("BETMAN".equals(item.bet_list[i].site, true)) "SUM" else "O/E"
                    }
                    "9" -> {
                        val site = if ("BETMAN".equals(item.bet_list[i].site, true)) "U/O\n" else "O/U\n"
                        itemBinding.tvType.text = site + item.bet_list[i].standard
                    }
                    "2", "12" -> {
                        itemBinding.tvType.text = "H\n" + item.bet_list[i].standard
                    }
                    "0", "13", "14" -> {}
                    else -> {
                        var standard = item.bet_list[i].type_name
                        // The standard is appended only when it is non-empty and not "0.0", e.g.
                        // type_name "1X2" with standard "0.0" stays "1X2".
                        if (item.bet_list[i].standard != null && item.bet_list[i].standard!!.isNotEmpty() && item.bet_list[i].standard != "0.0") {
                            standard += "\n" + item.bet_list[i].standard
                        }
                        itemBinding.tvType.text = standard
                    }
                }

                // BETMAN legs show their game number; other legs show the formatted match date
                // parsed from yyyyMMddHHmmss.
                if ("BETMAN".equals(item.bet_list[i].site, true)) {
                    itemBinding.tvMatch.text = item.bet_list[i].game_no
                } else {
                    val matchDate = DateUtils2.DateFormatter.parseDate(item.bet_list[i].match_date!!, "yyyyMMddHHmmss")
                    itemBinding.tvMatch.text = DateUtils2.DateFormatter.formatDate(context, matchDate)
                }

                itemBinding.tvHometeam.text = item.bet_list[i].home_team_name
                itemBinding.tvAwayteam.text = item.bet_list[i].away_team_name

                var odds: String? = ""
                // The selection picks the odds shown: W uses home_odds, L uses away_odds and D
                // uses draw_odds, while any other value leaves the odds blank.
                when (item.bet_list[i].selection) {
                    "W" -> {
                        // Over/under legs print U for Betman and O otherwise on a transparent
                        // background, odd/even legs print the odd string, and every other type
                        // gets a blue "won" badge.
                        itemBinding.tvResult.text = if (item.bet_list[i].type_code == "9") {
                            itemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            (if ("Betman".equals(item.bet_list[i].site, true)) "U" else "O")
                        } else if (item.bet_list[i].type_code == "5") {
                            itemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            context.getString(R.string.proto_type_odd)
                        } else {
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#198FFE"))
                            itemBinding.tvResult.setTextColor(Color.parseColor("#ffffff"))
                            context.getString(R.string.won)
                        }
                        odds = item.bet_list[i].home_odds
                    }

                    "L" -> {
                        // This mirrors the W branch: over/under flips to O for Betman and U
                        // otherwise, odd/even prints the even string, and other types get a red
                        // "lose" badge.
                        itemBinding.tvResult.text = if (item.bet_list[i].type_code == "9") {
                            itemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            (if ("Betman".equals(item.bet_list[i].site, true)) "O" else "U")
                        } else if (item.bet_list[i].type_code == "5") {
                            itemBinding.tvResult.setTextColor(Color.parseColor("#222222"))
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#00ffffff"))
                            context.getString(R.string.proto_type_even)
                        } else {
                            itemBinding.tvResult.setBackgroundColor(Color.parseColor("#E40000"))
                            itemBinding.tvResult.setTextColor(Color.parseColor("#ffffff"))
                            context.getString(R.string.lose)
                        }
                        odds = item.bet_list[i].away_odds
                    }

                    "D" -> {
                        itemBinding.tvResult.setBackgroundColor(Color.parseColor("#FFA820"))
                        itemBinding.tvResult.setText(context.getString(R.string.draw))
                        odds = item.bet_list[i].draw_odds
                    }

                    else -> {}
                }

                itemBinding.tvOdds.text = odds

                // 결과값이 없거나 W/L/D/C 중 하나일 때만 정답/오답 표시
                var isMark = true
                if (item.bet_list[i].result == null || item.bet_list[i].result!!.isEmpty()) {
                    isMark = true
                } else if (!(item.bet_list[i].result == "W" || item.bet_list[i].result == "L" || item.bet_list[i].result == "D" || item.bet_list[i].result == "C")) {
                    item.bet_list[i].status.equals("S")
                    isMark = false
                }

                if (item.bet_list[i].selection != null && item.bet_list[i].selection!!
                        .isNotEmpty() && isMark
                ) {
                    // With an empty result, a selection such as "W" does not match, so the
                    // incorrect icon is shown; a "C" result is marked the same way.
                    if (item.bet_list[i].selection == item.bet_list[i].result) {
                        itemBinding.ivCorrect.visibility = View.VISIBLE // 정답에 체크
                    } else {
                        itemBinding.ivIncorrect.visibility = View.VISIBLE // 오답에 체크
                    }
                }

                // The divider is hidden only under the last leg.
                if (item.bet_list.size == i + 1) itemBinding.ivLine.visibility =
                    View.GONE // 마지막 아이템은  라인 안보이도록

                holder.binding.llContainer.addView( itemBinding.root )
            }

            // The image and background are cleared first, so a recycled holder never keeps the
            // previous slip's outcome icon.
            holder.binding.ivResult.setImageBitmap(null)
            holder.binding.ivResult.setBackgroundResource(0)

            // 결과표시
            val isHit = item.is_hit
            if (isHit != null && isHit.isNotEmpty()) {
                // A single-leg slip with result "C" shows the cancel icon, and this check comes
                // before the Y/N test; other is_hit values leave the icon empty.
                if (item.bet_list.size == 1 && item.bet_list[0].result == "C") {
                    holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_cancel)
                } else if (isHit.equals("Y", true)) { // 성공
                    holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_correct)
                } else if (isHit.equals("N", true)) { // 미스
                    holder.binding.ivResult.setBackgroundResource(R.drawable.ico_bet_incorrect)
                }
            }

            // The position is set after layout, because spKey's x and width are only measured
            // then; this places the watermark just to the right of spKey.
            holder.binding.rlWatermark.post {
                holder.binding.rlWatermark.x = holder.binding.spKey.x + holder.binding.spKey.width
            }

            // 배너광고 - 5개 히스토리마다 1개 추가
            holder.binding.llBanner.visibility = View.GONE
            // (position + 1) % 5 selects positions 4, 9, 14 and so on, i.e. every fifth slip; the
            // container is reset to GONE first because holders are recycled.
            if ((position + 1) % 5 == 0 && !ChocComm.isAds()) {
                holder.binding.llBanner.visibility = View.VISIBLE
                    val placementName = context.getString(R.string.dt_placement_mrec_item)
                    val mrec = BannerOptions().placeInContainer(holder.binding.llBanner).withSize(BannerSize.MREC)
                    val activity: MainActivity? = Storage.instance.activity as MainActivity?
                    Banner.show(placementName, mrec, activity!!);
                // The listener only logs load, show, click, request and error events for the MREC
                // placement.
                val bannerListener = object : BannerListener {
                    override fun onLoad(placementId: String) {
                        Log.d(tag, "DT_MREC_ITEM : onLoad ${placementId}")
                    }

                    override fun onShow(placementId: String, impressionData: ImpressionData) {
                        Log.d(tag, "DT_MREC_ITEM : onShow ${placementId}")
                    }

                    override fun onClick(placementId: String) {
                        Log.d(tag, "DT_MREC_ITEM : onClick ${placementId}")
                    }

                    override fun onRequestStart(placementId: String, auctionId: String) {
                        Log.d(tag, "DT_MREC_ITEM : onRequestStart ${placementId} - ${auctionId}")
                    }

                    override fun onError(placementId: String, error: BannerError) {
                        Log.d(tag, "DT_MREC_ITEM : onError ${placementId}, error:${error.errorMessage}")
                    }
                }
                // The listener is registered after Banner.show has been called for this row.
                Banner.setBannerListener( bannerListener )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each row is inflated from InflateBetItemBinding, and the parent is passed so layout
        // params apply, while attaching is left to the RecyclerView.
        val viewBinding = InflateBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    fun setItems(items: ArrayList<JSBetListRes.JSList>) {
        // Only the reference is stored here; the RecyclerView refreshes only once the caller
        // issues a notify call.
        this.items = items
    }

    fun setOnBetListener(listener: OnBetListener) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: InflateBetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    interface OnBetListener {
        /**
         * Called with the slip whose profile area was tapped.
         */
        fun onClick(item: JSBetListRes.JSList?)
    }
}
