/*
 * Binds a mixed list of ranking rows to a RecyclerView, where each ObjxRanking item carries a type
 * whose ordinal decides between a league header row (InflateLeagueBinding) and a team standing row
 * (InflateRankingBinding). The owner sets the list with setItems and an optional click callback
 * with setOnRankingListener. RecyclerView then calls getItemViewType, onCreateViewHolder and
 * onBindViewHolder in turn. Standing rows are filled per category code ("vb", "sc", "bs", "bk"),
 * and within a category the league_id and the team's get_league code choose the status badge text
 * and whether a highlighted background image is drawn.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateRankingBinding
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxRanking
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.setOnSingleClickListener

/**
 * The Context passed in is used for every Glide request and every string resource lookup during
 * binding, while inflation uses the parent's context instead.
 */
class RankingActivityAdapter(private val context: Context) : RecyclerView.Adapter<RankingActivityAdapter.Companion.BaseViewHolder<*>>() {
    private val tag: String = "RankingActivityAdapter"

    /**
     * The list is kept by reference, not copied, and null means no rows; binding reads it with a
     * non-null assertion, which holds because getItemCount reports 0 while it is null.
     */
    private var items: ArrayList<ObjxRanking>? = null
    /**
     * Optional; while it is null, taps on a standing row do nothing.
     */
    private var listener: OnRankingListener? = null

    override fun getItemCount(): Int {
        // Null list and empty list both give 0, so RecyclerView never asks to bind a position in
        // either case.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, which onCreateViewHolder compares only against
        // HEADER; every other ordinal becomes a standing row.
        return items!![position].type.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The same item is captured by the click lambda below, so a tap reports the object that
        // was bound to this holder.
        val item = items!![position]
        // The holder's class, fixed by the view type in onCreateViewHolder, picks the branch
        // rather than the item itself.
        if (holder is HeaderViewHolder) {
            // The category is lowercased first, so "SC" and "sc" both map to the same drawable; a
            // code outside the four listed leaves the icon background unchanged.
            when (item.category.lowercase()) {
                "vb" 	-> { //bs, sc, bk, vb
                    holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                }
                "sc" 	-> { //bs, sc, bk, vb
                    holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                }
                "bs" 	-> { //bs, sc, bk, vb
                    holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                }
                "bk" 	-> { //bs, sc, bk, vb
                    holder.binding.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                }
            }

            // A non-empty sub-league name wins over the league name, e.g. sub_league_name "Group
            // A" shows "Group A", while null or "" falls back to league_name.
            val subLeagueName = item.objx.sub_league_name
            val tvLeaugePlaceholder = item.league_name

            holder.binding.tvLeague.apply { text = if (subLeagueName.isNullOrEmpty()) tvLeaugePlaceholder else item.objx.sub_league_name }
        } else if (holder is ViewHolder) {
            // The logo URL comes from the category and team_id, and team_id is asserted non-null,
            // so a standing item without a team id throws here.
            Glide.with(context).load(ChocComm.logoUrl(category = item.category, teamId = item.objx.team_id!!)).into(holder.binding.ivTeamLogo)
            holder.binding.tvTeamName.text = item.objx.team_name
            holder.binding.tvRank.text = item.objx.ranking.toString()
            // Only rank 1 shows the crown; GONE is set explicitly for all other ranks so a
            // recycled holder does not keep a crown from an earlier bind.
            holder.binding.ivCrown.visibility = if (item.objx.ranking == 1) View.VISIBLE else View.GONE
            // Visibility is reset to VISIBLE on every bind because the branches below may hide the
            // status, and a recycled view would otherwise stay hidden.
            holder.binding.tvStatus.visibility = View.VISIBLE

            // Only the first character of the localized home and away strings is shown as a
            // compact marker.
            holder.binding.tvHomeMark.text = context.getString(R.string.home).substring(0, 1)
            holder.binding.tvAwayMark.text = context.getString(R.string.away).substring(0, 1)
            // Builds wins, draws and losses joined by dashes, each followed by its localized
            // label, e.g. 5, 2, 1 gives "5<won>-2<draw>-1<lose>".
            holder.binding.tvHomeDetail.text = StringBuilder()
                .append(item.objx.home_win_game)
                .append(context.getString(R.string.won))
                .append("-")
                .append(item.objx.home_draw_game)
                .append(context.getString(R.string.draw))
                .append("-")
                .append(item.objx.home_lose_game)
                .append(context.getString(R.string.lose))
            holder.binding.tvAwayDetail.text = StringBuilder()
                .append(item.objx.away_win_game)
                .append(context.getString(R.string.won))
                .append("-")
                .append(item.objx.away_draw_game)
                .append(context.getString(R.string.draw))
                .append("-")
                .append(item.objx.away_lose_game)
                .append(context.getString(R.string.lose))

            // Converts 10 dp to pixels from the screen density, e.g. densityDpi 480 / 160 * 10 =
            // 30 px, truncated by toInt.
            val px = (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt() // 원하는 dp를 px로 변환
            // Center-crops and then rounds the corners by that radius; only the highlighted
            // background image loads use these options.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(px))
            // Each category sets the background, status, points label and detail line; a category
            // outside the four keeps whatever the recycled view last showed for those fields.
            when(item.category.lowercase()) {
                "vb" 	-> { //bs, sc, bk, vb
                    // This category never shows a status badge, whatever get_league holds.
                    holder.binding.tvStatus.visibility = View.GONE
                    // The image is cleared first so that a Glide image from an earlier bind does
                    // not cover the plain rounded background.
                    holder.binding.ivBg.setImageDrawable(null)
                    holder.binding.ivBg.setBackgroundResource(R.drawable.round_corner_10_black)
                    // Prefixes the value with the localized points label and a space.
                    holder.binding.tvPoints.text = StringBuilder().append(context.getString(R.string.points)).append(' ').append(item.objx.points)
                    // Record plus goal figures; the last number is computed here, e.g. goals_for
                    // 30 and goals_against 12 print a goal difference of 18, and a negative result
                    // prints with its minus sign.
                    holder.binding.tvDetail.text = StringBuilder()
                        .append(item.objx.win_game)
                        .append(context.getString(R.string.won))
                        .append('-')
                        .append(item.objx.draw_game)
                        .append(context.getString(R.string.draw)).append('-')
                        .append(item.objx.lose_game)
                        .append(context.getString(R.string.lose))
                        .append(" | ")
                        .append(context.getString(R.string.gf)).append(' ')
                        .append(item.objx.goals_for).append(' ')
                        .append(context.getString(R.string.ga)).append(' ')
                        .append(item.objx.goals_against).append(' ')
                        .append(context.getString(R.string.gd)).append(' ')
                        .append(item.objx.goals_for - item.objx.goals_against)
                }
                "sc" 	-> { //bs, sc, bk, vb
                    // The highlighted background depends only on get_league, not on league_id, so
                    // for example "PROMOTION" gets a status text in some leagues but always the
                    // plain background.
                    when (item.objx.get_league) {
                        "AFC",
                        "CHAMPS",
                        "CHAMPSREADY",
                        "EURO",
                        "PROMOTIONPO"-> {
                            Glide.with(context).load(R.drawable.img_ranking_bg).apply(options).into(holder.binding.ivBg)
                        }
                        else -> {
                            holder.binding.ivBg.setImageDrawable(null)
                            holder.binding.ivBg.setBackgroundResource(R.drawable.round_corner_10_black)
                        }
                    }
                    // The status badge text is chosen first by league_id and then by get_league,
                    // so the same get_league code can map to different strings in different
                    // leagues.
                    when (item.league_id) {
                        "ENGPR",
                        "FRAD1",
                        "GERD1",
                        "HOLD1",
                        "ITAD1",
                        "SPAD1" 	-> {
                            when (item.objx.get_league) {
                                "AFC" 						-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_champs)
                                "CHAMPS" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_champs)
                                "CHAMPSREADY" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_champsready)
                                "EURO" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_euro)
                                "PROMOTIONPO" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_euro)
                                "PROMOTION" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_champsready)
                                "DROP" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_drop)
                                else -> {
                                    // No matching code hides the badge and empties its text.
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "KORD1",
                        "KORK2" 	-> {
                            // For these two league ids, "AFC" and "CHAMPS" share one string, and
                            // "EURO" and "PROMOTIONPO" share another.
                            when (item.objx.get_league) {
                                "AFC" 						-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_afc)
                                "CHAMPS" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_afc)
                                "CHAMPSREADY" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_promotion)
                                "EURO" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_promotionpo)
                                "PROMOTIONPO" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_promotionpo)
                                "PROMOTION" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_promotion)
                                "DROP" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_drop)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "JPND1" 	-> {
                            // Only three get_league codes give a badge here; every other code
                            // hides it.
                            when (item.objx.get_league) {
                                "AFC" 						-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_afc)
                                "CHAMPS" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_afc)
                                "DROP" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_drop)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "USAMLS" 	-> {
                            // Only "CHAMPS" and "PLAYOFF" are recognized for this league id.
                            when (item.objx.get_league) {
                                "CHAMPS" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_champs)
                                "PLAYOFF" 					-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_playoff)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        else -> {
                            // League ids not listed above never show a badge in this category.
                            holder.binding.tvStatus.visibility = View.GONE
                            holder.binding.tvStatus.text = ""
                        }
                    }
                    holder.binding.tvPoints.text = StringBuilder().append(context.getString(R.string.points)).append(' ').append(item.objx.points)
                    holder.binding.tvDetail.text = StringBuilder()
                        .append(item.objx.win_game)
                        .append(context.getString(R.string.won))
                        .append('-')
                        .append(item.objx.draw_game)
                        .append(context.getString(R.string.draw)).append('-')
                        .append(item.objx.lose_game)
                        .append(context.getString(R.string.lose))
                        .append(" | ")
                        .append(context.getString(R.string.gf)).append(' ')
                        .append(item.objx.goals_for).append(' ')
                        .append(context.getString(R.string.ga)).append(' ')
                        .append(item.objx.goals_against).append(' ')
                        .append(context.getString(R.string.gd)).append(' ')
                        .append(item.objx.goals_for - item.objx.goals_against)
                }
                "bs" 	-> { //bs, sc, bk, vb
                    // Seven get_league codes, spelled as the data sends them, get the highlighted
                    // background image; any other code gets the plain rounded background.
                    when (item.objx.get_league) {
                        "PLAYOFF",
                        "CSFIRSTSTAGE",
                        "CSFINALSTAGE",
                        "MIDPALYOFF",
                        "KOREASEASON",
                        "DIVISON",
                        "WILDCARD" -> {
                            Glide.with(context).load(R.drawable.img_ranking_bg).apply(options).into(holder.binding.ivBg)
                        }
                        else -> {
                            holder.binding.ivBg.setImageDrawable(null)
                            holder.binding.ivBg.setBackgroundResource(R.drawable.round_corner_10_black)
                        }
                    }
                    // The three league ids group the same get_league codes in the same way but
                    // show different strings, and "MIDPALYOFF" has its own badge only under "KBO".
                    when (item.league_id) {
                        "MLB" -> {
                            when (item.objx.get_league) {
                                "DIVISON",
                                "CSFINALSTAGE",
                                "KOREASEASON" 		-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_division)
                                "WILDCARD",
                                "PLAYOFF",
                                "CSFIRSTSTAGE" 	-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_wildcard)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "NPB" -> {
                            when (item.objx.get_league) {
                                "DIVISON",
                                "CSFINALSTAGE",
                                "KOREASEASON" 		-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_csfinalstage)
                                "WILDCARD",
                                "PLAYOFF",
                                "CSFIRSTSTAGE" 	-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_csfirststage)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "KBO" -> {
                            when (item.objx.get_league) {
                                "DIVISON",
                                "CSFINALSTAGE",
                                "KOREASEASON" 		-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_koreaseason)
                                "MIDPALYOFF" 		-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_midplayoff)
                                "WILDCARD",
                                "PLAYOFF",
                                "CSFIRSTSTAGE" 	-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_playoff)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        else -> {
                            holder.binding.tvStatus.visibility = View.GONE
                            holder.binding.tvStatus.text = ""
                        }
                    }
                    // In this category the same points field is shown under the win-rate label
                    // instead of the points label.
                    holder.binding.tvPoints.text = StringBuilder().append(context.getString(R.string.winrate)).append(' ').append(item.objx.points)
                    // The detail line ends with games_back instead of goal figures.
                    holder.binding.tvDetail.text = StringBuilder()
                        .append(item.objx.win_game)
                        .append(context.getString(R.string.won))
                        .append('-')
                        .append(item.objx.draw_game)
                        .append(context.getString(R.string.draw)).append('-')
                        .append(item.objx.lose_game)
                        .append(context.getString(R.string.lose))
                        .append(" | ")
                        .append(context.getString(R.string.gamediff)).append(' ')
                        .append(item.objx.games_back)
                }
                "bk" 	-> { //bs, sc, bk, vb
                    // Four get_league codes get the highlighted image; for example "6PLAYOFF"
                    // under "NBA" gets the image but no status badge, since that league's mapping
                    // does not list it.
                    when (item.objx.get_league) {
                        "6PLAYOFF",
                        "CHAMPIONDIVISION",
                        "4PLAYOFF",
                        "PLAYOFF" 				-> {
                            Glide.with(context).load(R.drawable.img_ranking_bg).apply(options).into(holder.binding.ivBg)
                        }
                        else -> {
                            holder.binding.ivBg.setImageDrawable(null)
                            holder.binding.ivBg.setBackgroundResource(R.drawable.round_corner_10_black)
                        }
                    }
                    // "KBL" and "WKBL" both treat "CHAMPIONDIVISION", "PLAYOFF" and "4PLAYOFF"
                    // alike but show different strings for them.
                    when (item.league_id) {
                        "NBA" -> {
                            when (item.objx.get_league) {
                                "PLAYOFF",
                                "CHAMPIONDIVISION",
                                "4PLAYOFF" 	-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_playoff)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "KBL" -> {
                            when (item.objx.get_league) {
                                "6PLAYOFF" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_6playoff)
                                "CHAMPIONDIVISION",
                                "PLAYOFF",
                                "4PLAYOFF" 				-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_4playoff)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        "WKBL" -> {
                            when (item.objx.get_league) {
                                "6PLAYOFF" 			-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_playoff)
                                "CHAMPIONDIVISION",
                                "PLAYOFF",
                                "4PLAYOFF" 			-> holder.binding.tvStatus.text = context.getString(R.string.rank_status_championdivision)
                                else -> {
                                    holder.binding.tvStatus.visibility = View.GONE
                                    holder.binding.tvStatus.text = ""
                                }
                            }
                        }
                        else -> {
                            holder.binding.tvStatus.visibility = View.GONE
                            holder.binding.tvStatus.text = ""
                        }
                    }
                    // As in the "bs" branch, points is shown under the win-rate label and the
                    // detail line ends with games_back.
                    holder.binding.tvPoints.text = StringBuilder().append(context.getString(R.string.winrate)).append(' ').append(item.objx.points)
                    holder.binding.tvDetail.text = StringBuilder()
                        .append(item.objx.win_game)
                        .append(context.getString(R.string.won))
                        .append('-')
                        .append(item.objx.draw_game)
                        .append(context.getString(R.string.draw)).append('-')
                        .append(item.objx.lose_game)
                        .append(context.getString(R.string.lose))
                        .append(" | ")
                        .append(context.getString(R.string.gamediff)).append(' ')
                        .append(item.objx.games_back)
                }
            }

            // Only standing rows are clickable; the callback receives 0 as its position argument
            // together with the bound item, and the listener is read at tap time, so one set after
            // binding still receives the tap.
            holder.binding.flLayer.setOnSingleClickListener {
                listener?.onClick(0, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Header rows and standing rows use separate layouts, which is why onBindViewHolder tells
        // them apart by holder class.
        return if (viewType == ObjxRanking.Companion.Type.HEADER.ordinal) {
            val binding = InflateLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = InflateRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Only stores the reference and does not notify the adapter, so the caller has to trigger a
     * refresh for the change to show.
     */
    fun setItems(items: ArrayList<ObjxRanking>?) {
        this.items = items
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnRankingListener(listener: OnRankingListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Common base type so the adapter can hold both row kinds; the type parameter only records
         * which binding a subclass wraps.
         */
        abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    }

    interface OnRankingListener {
        /**
         * Called from a standing row's tap with the item that row was bound to.
         */
        fun onClick(position: Int, item: ObjxRanking)
    }

    /**
     * Header row holding the league binding with the category icon and league label.
     */
    inner class HeaderViewHolder(val binding: InflateLeagueBinding) : BaseViewHolder<InflateLeagueBinding>(binding.root)

    /**
     * Standing row holding the ranking binding whose views are filled per category in
     * onBindViewHolder.
     */
    inner class ViewHolder(val binding: InflateRankingBinding) : BaseViewHolder<InflateRankingBinding>(binding.root)
}
