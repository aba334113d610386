/*
 * Shows a looping horizontal strip of match cards in a ViewPager. The pager is told there are
 * Int.MAX_VALUE pages, and each position is wrapped onto the real list. instantiateItem builds a
 * new card for every page it is asked for, fills it from one match and adds it to the container,
 * and destroyItem takes it out again. The listener is read only when a card is tapped, so it can
 * be set after pages exist; until then taps do nothing.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateHomeMainGameBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

/**
 * 홈 메인 가로 스크롤 뷰어 어댑터
 */
class HomeMainGameViewAdapter(private val context: Context, private val items: ArrayList<JSHomeRes.JSMain.JSBody>) : PagerAdapter() {
    private val tag = "HomeMainGameViewAdapter"
    /**
     * Stays null until setOnMainGameEventListener is called, and taps before that are dropped by
     * the safe call.
     */
    private var listener: OnMainGameEventListener? = null

    /**
     * obj is the root view returned by instantiateItem, so removing it undoes the addView made
     * there.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Reporting the largest Int lets the pager scroll on almost without end; instantiateItem maps
     * each position back into items.
     */
    override fun getCount(): Int = Int.MAX_VALUE

    /**
     * Returns the real number of matches, which getCount hides.
     */
    fun getSize() = items.size

    /**
     * instantiateItem returns the page view itself as its key, so a view matches only when it is
     * that same object.
     */
    override fun isViewFromObject(v: View, obj: Any): Boolean = v == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Wraps the virtual position onto the list: with 3 items, position 7 shows items[1]. The
        // list must not be empty, because the modulo divides by its size.
        val _position = position % items.size
        val item = items[_position]

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The card is inflated with no parent and then added to the container by hand. The card
        // must be in the container before it is returned.
        val binding = InflateHomeMainGameBinding.inflate(inflater)
        container.addView(binding.root)

        // Each item must carry a match; a null match throws here before any card content is set.
        val match = item.match!!
        // 배경
        when (match.category?.lowercase()) {
            "sc" -> binding.ivBg.setBackgroundResource(R.drawable.bg_rec_soccer)
            "vb" -> binding.ivBg.setBackgroundResource(R.drawable.bg_rec_volleyball)
            "bk" -> binding.ivBg.setBackgroundResource(R.drawable.bg_rec_basketball)
            "bs" -> binding.ivBg.setBackgroundResource(R.drawable.bg_rec_baseball)
        }
        binding.tvLeague.text = match.league_name
        // Sets the default gray badge first. Only the I, C and D codes swap it for purple or red.
        // An unknown code keeps gray and the layout's own text.
        binding.tvStatus.setBackgroundResource(R.drawable.round_corner_30_gray)
        when (match.status) {
            "I" -> {
                binding.tvStatus.text = context.getString(R.string.status_ongoing)
                binding.tvStatus.setBackgroundResource(R.drawable.round_corner_30_purple)
            }
            "S" -> binding.tvStatus.text = context.getString(R.string.status_before)
            "E" -> binding.tvStatus.text = context.getString(R.string.status_end)
            "C" -> {
                binding.tvStatus.text = context.getString(R.string.status_suspend)
                binding.tvStatus.setBackgroundResource(R.drawable.round_corner_30_red)
            }
            "D" -> {
                binding.tvStatus.text = context.getString(R.string.status_delay)
                binding.tvStatus.setBackgroundResource(R.drawable.round_corner_30_red)
            }
            "P" -> binding.tvStatus.text = context.getString(R.string.status_pending)
        }
        // 매치일
        val date = DateUtils2.parseDate(match.match_date, "yyyyMMddHHmmss")
        // match_date must be in the yyyyMMddHHmmss format. It is shown as the formatted day
        // followed by the 24-hour time.
        binding.tvDate.text = "${DateUtils2.formatDate(context, date)} ${DateUtils2.format(date, "HH:mm")}"

        // 경기 로고이미지 및 팀이름
        if (match.category.equals("bs", true)) {
            // For baseball the left (home) slots show the away team, and the logos and scores
            // below are swapped the same way.
            binding.tvHomeTeam.text = match.away_team_name
            binding.tvAwayTeam.text = match.home_team_name

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(binding.ivHomeLogo)

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(binding.ivAwayLogo)
        }
        else {
            binding.tvHomeTeam.text = match.home_team_name
            binding.tvAwayTeam.text = match.away_team_name

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(binding.ivAwayLogo)

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(binding.ivHomeLogo)
        }
        // 스코어
        when (match.status) {
            "I", "E" -> {
                if (match.category.equals("bs", true)) {
                    // 점수처리
                    binding.tvHomeScore.text = match.away_score
                    binding.tvAwayScore.text = match.home_score

                    // Each score is tried as a number first, so text that is not numeric leaves
                    // both scores white.
                    var canConvert = false
                    var canConvert2 = false
                    try {
                        match.home_score.toDouble()
                        canConvert = true
                    }
                    catch (e: NumberFormatException) { }

                    try {
                        match.away_score.toDouble()
                        canConvert2 = true
                    }
                    catch (e: NumberFormatException) { }

                    // Red marks the higher score wherever it is shown. With home "5" and away "2",
                    // the left view shows "2" in white and the right shows "5" in red.
                    if (canConvert && canConvert2) {
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                        } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
                else {
                    // 점수처리
                    binding.tvHomeScore.text = match.home_score
                    // Here the views are in plain order: with home "3" and away "1", tvHomeScore
                    // shows "3" in red and tvAwayScore shows "1" in white. A tie is white on both.
                    binding.tvAwayScore.text = match.away_score

                    var canConvert = false
                    var canConvert2 = false
                    try {
                        match.home_score.toDouble()
                        canConvert = true
                    }
                    catch (e: NumberFormatException) { }

                    try {
                        match.away_score.toDouble()
                        canConvert2 = true
                    }
                    catch (e: NumberFormatException) { }

                    if (canConvert && canConvert2) {
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                        }
                        else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                        else {
                            binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        binding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        binding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }
            else -> {
                // For every other status code both scores show a dash and keep the layout's text
                // color.
                binding.tvHomeScore.text = "-"
                binding.tvAwayScore.text = "-"
            }
        }
        // 배당률
        if (match.odds != null) {
            // Shows home, draw and away odds in that order. With no odds the view keeps its layout
            // text.
            binding.tvOdds.text = "${match.odds.home} | ${match.odds.draw} | ${match.odds.away}"
        }
        // 중계 방식
        when (match.streaming) {
            "tv" -> {
                // The streaming button is lit and enabled only while the match is in progress (I).
                // Otherwise it is grayed out and disabled.
                if (match.status == "I") {
                    binding.ivStreaming.setBackgroundResource(R.drawable.icon_play_fill_on)
                    binding.tvStreaming.setTextColor(Color.parseColor("#198FFE"))
                }
                else {
                    binding.ivStreaming.setBackgroundResource(R.drawable.icon_play_fill_off)
                    binding.tvStreaming.setTextColor(Color.parseColor("#666666"))
                    binding.flStreaming.setEnabled(false)
                }
                binding.tvStreaming.text = context.getString(R.string.streaming_tv)
            }
            "text" -> {
                if (match.status == "I") {
                    binding.ivStreaming.setBackgroundResource(R.drawable.icon_text_on)
                    binding.tvStreaming.setTextColor(Color.parseColor("#198FFE"))
                }
                else {
                    binding.ivStreaming.setBackgroundResource(R.drawable.icon_text_off)
                    binding.tvStreaming.setTextColor(Color.parseColor("#666666"))
                    binding.flStreaming.setEnabled(false)
                }
                binding.tvStreaming.text = context.getString(R.string.streaming_text)
            }
            else -> {
                // For any other streaming value, including null, the icon is removed and the
                // button is disabled.
                binding.flStreaming.setEnabled(false)
                binding.ivStreaming.setVisibility(View.GONE)
                binding.tvStreaming.setTextColor(Color.parseColor("#666666"))
                binding.tvStreaming.text = context.getString(R.string.streaming_none)
            }
        }

        binding.flStreaming.setOnSingleClickListener { }

        // The whole card sends its own item, not the wrapped position, to the listener.
        binding.flLayer.setOnSingleClickListener {
            listener?.onClick(item)
        }

        return binding.root
    }

    /**
     * Replaces any earlier listener; cards already built use the new one, since they read the
     * field on tap.
     */
    fun setOnMainGameEventListener(listener: OnMainGameEventListener) {
        this.listener = listener
    }

    /**
     * Callback for a tapped card, given the matching list item.
     */
    interface OnMainGameEventListener {
        fun onClick(item: JSHomeRes.JSMain.JSBody)
    }
}
