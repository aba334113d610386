/*
 * Binds a list of AI report entries into a RecyclerView, drawing each entry as either a league
 * header row or a match row. getItemViewType passes the entry's type ordinal to
 * onCreateViewHolder, which inflates the header layout for HEADER and the match layout for every
 * other type; onBindViewHolder then fills the row from item.objx. The list and the click listener
 * live in mutable fields set from outside through setItems and setOnAIReportListener. Match rows
 * report taps back as a numeric code plus the entry, and a match row at every fifteenth position
 * can also host a banner ad.
 */
package com.dallarex.chocspoapp.ui.tab.more

import app.util2.AppPrefs
import app.util2.NumberFormats
import app.util2.DateUtils2
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.IncludeAiReportHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateAiReportThinBinding
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxAIReport
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize

import java.util.ArrayList
import app.ui.setOnSingleClickListener

/**
 * The context is used for string lookups and Glide loads during binding, not for inflation, which
 * takes the parent's context.
 */
class AIReportActivityAdapter(private val context: Context) : RecyclerView.Adapter<AIReportActivityAdapter.Companion.BaseViewHolder<*>>() {

    /**
     * Null until setItems is called; getItemCount then reports 0, so the non-null assertions in
     * the other overrides are only reached once a list is present.
     */
    private var items: ArrayList<ObjxAIReport>? = null
    /**
     * Optional; with no listener set, bookmark and match taps do nothing.
     */
    private var listener: OnAIReportListener? = null
    private val tag: String = "AIReportActivityAdapter"

    /**
     * The type codes sent here are 1 for a bookmark tap, 2 for a tap on an open report and 3 for a
     * long press on an open report.
     */
    interface OnAIReportListener {
        fun onClick(type: Int, item: ObjxAIReport)
    }

    /**
     * Both holders extend the shared BaseViewHolder, so the adapter can be declared over one
     * holder type and told apart with is checks in onBindViewHolder.
     */
    inner class ViewHolder(val binding: InflateAiReportThinBinding) : Companion.BaseViewHolder<InflateAiReportThinBinding>(binding.root)
    inner class HeaderViewHolder(val binding: IncludeAiReportHeaderBinding) : Companion.BaseViewHolder<IncludeAiReportHeaderBinding>(binding.root)

    companion object {
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The ordinal of the entry's type doubles as the view type, which onCreateViewHolder compares
     * against HEADER.ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        return item.type.ordinal
    }

    /**
     * Every property is set on every bind, including resets to defaults, because recycled holders
     * keep whatever the previous entry left on them.
     */
    override fun onBindViewHolder(holder: Companion.BaseViewHolder<*>, position: Int) {
        val item = items!![position]
        when (holder) {
            is HeaderViewHolder -> {
                // Only the four codes below set an icon; any other category leaves the background
                // from the previously bound entry.
                when (item.objx.category.lowercase()) {
                    "bs" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                    "bk" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                    "sc" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                    "vb" -> holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                }
                holder.binding.tvLeague.text = item.objx.league_name
            }
            is ViewHolder -> {
                // 경기상태아이콘
                when (item.objx.status) {
                    "P" -> {
                        // Codes P, C and D share the canceled icon, and the inner checks pick the
                        // label matching the code that reached this branch, so P shows pending
                        // here.
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                        if (item.objx.status == "P") holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                        else if (item.objx.status == "D") holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                        else if (item.objx.status == "C") holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                    "S" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                        holder.binding.tvStatus.text = context.getString(R.string.status_before)
                    }
                    "C" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                        if (item.objx.status == "P") holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                        else if (item.objx.status == "D") holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                        else if (item.objx.status == "C") holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                    "I" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                        holder.binding.tvStatus.text = context.getString(R.string.status_ongoing)
                    }
                    "E" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                        holder.binding.tvStatus.text = context.getString(R.string.status_end)
                    }
                    "D" -> {
                        holder.binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                        if (item.objx.status == "P") holder.binding.tvStatus.text = context.getString(R.string.status_pending)
                        else if (item.objx.status == "D") holder.binding.tvStatus.text = context.getString(R.string.status_delay)
                        else if (item.objx.status == "C") holder.binding.tvStatus.text = context.getString(R.string.status_suspend)
                    }
                    else -> {}
                }
                // 경기시간
                val matchDate = DateUtils2.convertFormat(item.objx.match_date, "yyyyMMddHHmmss", "HH:mm")
                // The 14-digit match timestamp is reduced to its hour and minute for display.
                holder.binding.tvTime.text = matchDate

                // 홈,원정팀명 로고
                if (item.objx.category.equals("bs", true)) {
                    // For baseball the away team is drawn in the home slots and the home team in
                    // the away slots; names and logos are swapped together so each logo stays next
                    // to its own name.
                    holder.binding.tvHomeTeam.text = item.objx.away_team_name
                    holder.binding.tvAwayTeam.text = item.objx.home_team_name
                    Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id)).into(holder.binding.ivHomeLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id)).into(holder.binding.ivAwayLogo)
                } else {
                    holder.binding.tvHomeTeam.text = item.objx.home_team_name
                    holder.binding.tvAwayTeam.text = item.objx.away_team_name
                    Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.away_team_id)).into(holder.binding.ivAwayLogo)
                    Glide.with(context).load(ChocComm.logoUrl(item.objx.category, item.objx.home_team_id)).into(holder.binding.ivHomeLogo)
                }

                // 경기스코어 set color
                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                // Both scores return to white first so a red color from a recycled row does not
                // carry over to a row without a result.
                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))

                // 경기스코어
                if (item.objx.status == "I" || item.objx.status == "E") {
                    // Scores are shown only for in-progress (I) or ended (E) matches, and baseball
                    // keeps the same slot swap used for names and logos.
                    if (item.objx.category.equals("bs", true)) {
                        holder.binding.tvHomeScore.text = item.objx.away_score
                        holder.binding.tvAwayScore.text = item.objx.home_score
                        // Both scores must parse as numbers before they are compared; if either
                        // fails, for example an empty string, both stay white.
                        val home = try { item.objx.home_score.toDouble(); true } catch(e: NumberFormatException) { false }
                        val away = try { item.objx.away_score.toDouble(); true } catch(e: NumberFormatException) { false }
                        if (home && away) {
                            // The higher score is painted red; since tvAwayScore holds home_score
                            // here, home 3 against away 1 turns tvAwayScore red. Equal scores stay
                            // white.
                            if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            } else {
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            }
                        } else {
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        holder.binding.tvHomeScore.text = item.objx.home_score
                        holder.binding.tvAwayScore.text = item.objx.away_score
                        val home = try { item.objx.home_score.toDouble(); true } catch(e: NumberFormatException) { false }
                        val away = try { item.objx.away_score.toDouble(); true } catch(e: NumberFormatException) { false }
                        if (home && away) {
                            // Without the swap the higher score sits in its own slot, so home 3
                            // against away 1 turns tvHomeScore red.
                            if (item.objx.home_score.toFloat() > item.objx.away_score.toFloat()) {
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            } else if (item.objx.home_score.toFloat() < item.objx.away_score.toFloat()) {
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            } else {
                                holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            }
                        } else {
                            holder.binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    }
                } else {
                    // Matches that have not started or were stopped show a dash for both scores.
                    holder.binding.tvHomeScore.text = "-"
                    holder.binding.tvAwayScore.text = "-"
                }
                // 입장수,조회수
                holder.binding.tvView.text = NumberFormats.Formatter.formatCompact(item.objx.aireport_click.toDouble(), 0)

                // 디바이스 언어설정에 한국어는 미노출 한국어 이외의 나라로 언어설정시 AI Report 설정값 체크하여 번역 처리
                val locale = ChocComm.getLocale(context)
                // Only the final value of this flag decides the translation badge, applied after
                // the checks below.
                var flag = false
                if (locale.equals("ko", true).not()) {
                    // The stored AI report language falls back to the device locale, so on a
                    // Japanese device with nothing stored the value is ja, not en, and the entry's
                    // translation flag decides. Korean devices and an en setting never show the
                    // badge.
                    if (AppPrefs.accessor.getString("ai_report_language", locale!!).equals("en", true).not()) {
                        // 번역정보가 있다면
                        if (item.objx.translation.isNullOrEmpty().not() && item.objx.translation.equals("T", true)) {
                            holder.binding.flTranslate.visibility = View.VISIBLE
                            holder.binding.flTranslate.isSelected = true
                            flag = true
                        }
                    }
                }
                // Visibility and selection are always written here so a recycled row loses a badge
                // from a previous entry.
                holder.binding.flTranslate.visibility = if (flag) View.VISIBLE else View.GONE
                holder.binding.flTranslate.isSelected = flag

                // 북마크
                holder.binding.flBookmark.isSelected = item.objx.follow.equals("Y", true)
                // A tap on the bookmark area sends type 1 with the entry; the selected state
                // mirrors follow being Y, compared ignoring case.
                holder.binding.flBookmark.setOnSingleClickListener { listener?.onClick(1, item) }

                // AI 리포트 시간이 안되면 아직 리포트를 볼 수 없음, TRUE이면 볼 수 있다
                if (item.objx.ai_report.equals("T")) {
                    // 오픈된 aireport는 boxbox형태로 배경표시,
                    // aireport이(조건만족) 있다면 long클릭이벤트
                    holder.binding.flMatch.isEnabled = true
                    // Only an entry whose ai_report is exactly T, case-sensitive, counts as open;
                    // it gets the dark layer and both tap and long-press handlers.
                    holder.binding.flMatchLayer.setBackgroundColor(Color.parseColor("#0F0E1C"))
                    holder.binding.flMatch.setOnSingleClickListener { listener?.onClick(2, item) }
                    // Returning true marks the long press as consumed.
                    holder.binding.flMatch.setOnLongClickListener { listener?.onClick(3, item);true }
                    // 시간표시영역 GONE, 조회수표시영역 VISIBLE, 입장버튼 GONE, 북마크표시영역 VISIBLE
                    holder.binding.llHour.visibility = View.GONE
                    holder.binding.tvView.visibility = View.VISIBLE
                    holder.binding.flPublish.visibility = View.GONE
                    holder.binding.flBookmark.visibility = View.VISIBLE
                } else {
                    // A disabled flMatch does not fire click or long-click callbacks, so listeners
                    // attached on an earlier bind stay inert while the report is closed.
                    holder.binding.flMatch.isEnabled = false
                    holder.binding.flMatchLayer.setBackgroundColor(Color.parseColor("#444444"))
                    // 시간표시영역 VISIBLE, 조회수표시영역 GONE, 입장버튼 VISIBLE, 북마크표시영역 GONE
                    // AI 리포트 남은시간 표시영역 VISIBLE
                    if (item.objx.publish_date.isNullOrEmpty().not()) {
                        // The remaining time is shown only when a publish date exists; otherwise
                        // the hour text is hidden while its container stays visible.
                        holder.binding.tvHour.visibility = View.VISIBLE
                        // AI 리포트 남은시간
                        val diff = DateUtils2.parseDate(item.objx.publish_date, "yyyyMMddHHmmss").time - DateUtils2.now().time
                        // Milliseconds until publishing are turned into one coarse unit, largest
                        // first. 90,000,000 ms is 90,000 s, so day 1 and the singular day label;
                        // 5,400,000 ms is 5,400 s, so 1 hour, with the 30 minutes dropped; 45,000
                        // ms has 0 whole minutes and gives the as-soon-as text.
                        val remain = (if (diff > 0) {
                            val second = diff / 1000
                            val sec = (second % 60)
                            val minute = (second / 60 % 60)
                            val hour = (second / 3600 % 24)
                            val day = (second / 3600 / 24)
                            // Days win over hours, hours over minutes, and hours are taken modulo
                            // 24, so 25 hours shows as 1 day.
                            if (day > 0 || hour > 0) {
                                if (day > 0) {
                                    if (day == 1L) "$day" + context.getString(R.string.ai_report_day)
                                    else "$day" + context.getString(R.string.ai_report_days)
                                } else {
                                    "$hour" + context.getString(R.string.ai_report_hours)
                                }
                            } else {
                                if (minute > 0) {
                                    "$minute" + context.getString(R.string.ai_report_minutes)
                                } else {
                                    context.getString(R.string.ai_report_as_soon_as)
                                }
                            }
                        } else {
                            // A publish time that is now or already past also shows the as-soon-as
                            // text.
                            context.getString(R.string.ai_report_as_soon_as)
                        })
                        holder.binding.tvHour.text = remain
                    } else {
                        holder.binding.tvHour.visibility = View.GONE
                    }
                    // A closed report swaps the view count and bookmark for the countdown area and
                    // the publish button.
                    holder.binding.llHour.visibility = View.VISIBLE
                    holder.binding.tvView.visibility = View.GONE
                    holder.binding.flPublish.visibility = View.VISIBLE
                    holder.binding.flBookmark.visibility = View.GONE
                }

                // 배너광고 추가
                holder.binding.llBanner.visibility = View.GONE
                // The banner container is hidden first so recycled rows drop an earlier ad;
                // positions 14, 29, 44 and so on, the 15th, 30th and 45th rows counted from one,
                // may show one.
                if ((position + 1) % 15 == 0) {
                    // 배너광고 노출
                    if (ChocComm.isAds().not()) {
                        // The ad is shown only when ChocComm.isAds() returns false.
                        holder.binding.llBanner.visibility = View.VISIBLE
                        // 디스플레이트 배너광고
                        val bannerOptions = BannerOptions().placeInContainer(holder.binding.llBanner).withSize(BannerSize.SMART)
                        // Storage.instance.activity must be set before such a row binds, or the
                        // non-null assertion throws.
                        Banner.show(context.getString(R.string.dt_placement_banner_item), bannerOptions, Storage.instance.activity!!)
                        // The listener only logs banner events under this adapter's tag and does
                        // not change the row.
                        Banner.setBannerListener(object: BannerListener {
                            override fun onClick(placement: String) { Log.d(tag, "DT_BANNER_ITEM : onClick $placement") }
                            override fun onError(placement: String, error: BannerError) { Log.d(tag, "DT_BANNER_ITEM : onError $placement, error:${error.errorMessage}") }
                            override fun onLoad(placement: String) { Log.d(tag, "DT_BANNER_ITEM : onLoad $placement") }
                            override fun onRequestStart(placement: String, requestId: String) { Log.d(tag, "DT_BANNER_ITEM : onRequestStart $placement - $requestId") }
                            override fun onShow(placement: String, impressionData: ImpressionData) { Log.d(tag, "DT_BANNER_ITEM : onShow $placement") }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.BaseViewHolder<*> {
        // Only the HEADER ordinal gets the header layout; any other view type falls through to the
        // match row.
        if (viewType == ObjxAIReport.Companion.Type.HEADER.ordinal) {
            val view = IncludeAiReportHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(view)
        }
        val view = InflateAiReportThinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * Only the reference is stored and no change is signalled, so the caller has to notify the
     * adapter for the list to redraw.
     */
    fun setItems(items: ArrayList<ObjxAIReport>?) {
        this.items = items
    }

    /**
     * Handlers read this field when a tap happens, so a listener set after binding still receives
     * later taps.
     */
    fun setOnAIReportListener(listener: OnAIReportListener) {
        this.listener = listener
    }
}
