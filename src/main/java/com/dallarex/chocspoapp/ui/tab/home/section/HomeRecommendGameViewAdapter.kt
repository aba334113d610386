/*
 * Builds one page per match in the home screen's recommended-games pager. The pager calls
 * instantiateItem for each position; it inflates a card, fills in the date, the league line, the
 * teams, the logos and the score, and returns the root view. That same view is the page key used
 * by isViewFromObject and destroyItem. Taps on the card are passed to a single listener as an int
 * kind together with the item.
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
import com.dallarex.chocspoapp.databinding.InflateHomeRecommendGameBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.text.DecimalFormat
import java.util.Locale
import app.ui.setOnSingleClickListener

/**
 * Items are read by position, and getCount returns their size, so changing the list needs the
 * pager to be told of the change.
 */
class HomeRecommendGameViewAdapter(private val context: Context, private val items: ArrayList<JSHomeRes.JSMain.JSBody>): PagerAdapter() {
    private val tag = "HomeRecommendGameViewAdapter"

    /**
     * Stays null until setOnRecommendGameEventListener is called, and taps made before then are
     * ignored because of the null-safe calls.
     */
    private var listener: OnRecommendGameEventListener? = null

    // 북마크 상태를 새로고침 한다.
    private fun updateLayout(match: JSMatch, binding: InflateHomeRecommendGameBinding) {
        // The follow value is compared without regard to case, so "y" also shows the bookmark as
        // selected, and any other value or null leaves it unselected.
        binding.flBookmark.setSelected("Y".equals(match.follow, true))
    }

    // 숫자로 변환 가능한 문자열인지 확인한다.
    private fun isNumber(s: String): Boolean {
        return try {
            s.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * The kind values used are 0 for a tap on the card, 1 for the bookmark and 2 for the reply
     * area.
     */
    interface OnRecommendGameEventListener {
        fun onClick(kind: Int, item: JSHomeRes.JSMain.JSBody)
    }

    fun setOnRecommendGameEventListener(listener: OnRecommendGameEventListener) {
        this.listener = listener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item: JSHomeRes.JSMain.JSBody = items.get(position)
        val inflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = InflateHomeRecommendGameBinding.inflate(inflater)
        // The card is added to the container before it is filled in, and its root is returned as
        // the key that destroyItem later removes.
        container.addView(v.root)





        // The match date must be in the yyyyMMddHHmmss pattern and is then shown as a short month
        // name, a day without a leading zero and a 24-hour time.
        val apiDate = DateUtils2.parseDate(item.match!!.match_date, "yyyyMMddHHmmss")

        v.tvMonth.text = DateUtils2.format(apiDate, "MMM")

        v.tvDay.text = DateUtils2.format(apiDate, "d")

        v.tvTime.text = DateUtils2.format(apiDate, "HH:mm")

        var league_info: String? = null
        league_info = item.match!!.nation_name + " | "
        val category = item.match!!.category
        // The category is lowercased first, so "SC" and "sc" both add the soccer label. An unknown
        // category adds nothing, which leaves two separators side by side between the nation and
        // the league.
        when (category.lowercase(Locale.ROOT)) {
            "sc" -> league_info += context.getString(R.string.soccer)
            "bk" -> league_info += context.getString(R.string.basketball)
            "bs" -> league_info += context.getString(R.string.baseball)
            "vb" -> league_info += context.getString(R.string.volleyball)
        }
        league_info += " | " + item.match!!.league_name
        v.tvLeague.text = league_info

        // For baseball ("bs", any case) the away team is shown in the home slot and the home team
        // in the away slot, and the logos swap along with the names.
        if (item.match!!.category.equals("bs", true)) {
            v.tvHomeTeam.text = item.match!!.away_team_name
            v.tvAwayTeam.text = item.match!!.home_team_name
            Glide.with(context).load(ChocComm.logoUrl(item.match!!.category, item.match!!.away_team_id)).into(v.ivHomeLogo)
            Glide.with(context).load(ChocComm.logoUrl(item.match!!.category, item.match!!.home_team_id)).into(v.ivAwayLogo)
        } else {
            v.tvHomeTeam.text = item.match!!.home_team_name
            v.tvAwayTeam.text = item.match!!.away_team_name
            Glide.with(context).load(ChocComm.logoUrl(item.match!!.category, item.match!!.away_team_id)).into(v.ivAwayLogo)
            Glide.with(context).load(ChocComm.logoUrl(item.match!!.category, item.match!!.home_team_id)).into(v.ivHomeLogo)
        }

        val status = item.match!!.status
        // Scores are shown only for status "I" or "E", and every other status shows "-" in both
        // score fields.
        if (status == "I" || status == "E") {
            if (item.match!!.category.equals("bs", true)) {
                v.tvHomeScore.text = item.match!!.away_score
                v.tvAwayScore.text = item.match!!.home_score
                // Red marks whichever score is higher. In this swapped layout tvAwayScore holds
                // the home score, so when the home score is 5 and the away score is 3, tvAwayScore
                // turns red. Equal or non-numeric scores leave both white.
                if (isNumber(item.match!!.home_score) && isNumber(item.match!!.away_score))
                    if (item.match!!.home_score.toFloat() > item.match!!.away_score.toFloat()) {
                        v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        v.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                    } else if (item.match!!.home_score.toFloat() < item.match!!.away_score.toFloat()) {
                        v.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                        v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                    v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                }
            } else {
                v.tvHomeScore.text = item.match!!.home_score
                v.tvAwayScore.text = item.match!!.away_score
                if (isNumber(item.match!!.home_score) && isNumber(item.match!!.away_score))
                    if (item.match!!.home_score.toFloat() > item.match!!.away_score.toFloat()) {
                        v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        v.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                    } else if (item.match!!.home_score.toFloat() < item.match!!.away_score.toFloat()) {
                        v.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                        v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                    v.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    v.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        } else {
            v.tvHomeScore.text = "-"
            v.tvAwayScore.text = "-"
        }

        // Grouping uses commas every three digits, so a click count of 12345 shows as 12,345.
        v.tvView.text = DecimalFormat("#,###").format(item.match!!.click).toString()
        v.tvReply.visibility = View.GONE

        // The bookmark state is set at build time only, so a change to follow shows up only when
        // the page is built again.
        updateLayout(item.match!!, v)

        v.flReply.setOnSingleClickListener {
            listener?.onClick(2, item)
        }

        v.flBookmark.setOnSingleClickListener {
            listener?.onClick(1, item)
        }

        v.flLayer.setOnSingleClickListener {
            listener?.onClick(0, item)
        }
        return v.root
    }


    /**
     * The page object is assumed to be the View returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Identity match works because instantiateItem returns the page's root view as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return this.items.size
    }
}
