/*
 * Serves as an open base view that keeps the current filter, made of a date, a category key and a
 * live flag, and offers helpers that reshape league data by match status. Callers drive it through
 * invokeFilter, refreshData and invalidateLayout, which only forward to the open hooks onFilter,
 * onRefreshData and onInvalidateLayout. The base onFilter stores the three values that
 * isLiveAvailable and getCategoryDisplayName later read. filterLeagues, filterNations and the
 * sorting path of sortMatches build new container objects with fresh match lists and return them,
 * while the match objects themselves stay shared with the input.
 */
package com.dallarex.chocspoapp.ui.tab.common

import retrofit2.Retrofit
import android.content.Context
import android.util.AttributeSet
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import java.util.Date

open class FilterImplView : ChocView {

    private val tag = "FilterImplView"

    /**
     * Set only by onFilter; reading it, as isLiveAvailable does, before the first onFilter call
     * throws because it is lateinit.
     */
    lateinit var date : Date
        private set

    var category : String = ""
        private set

    /**
     * Unlike date and category, this flag can also be changed from outside.
     */
    var isLive : Boolean = false

    /**
     * Callbacks for a host; this class stores the listener but never calls it itself, leaving that
     * to subclasses.
     */
    interface OnFilterImplListener {
        fun onDispatch(ev : String)
        fun onLive(v : Boolean)
        fun onUpdated()
    }

    var listener : OnFilterImplListener? = null

    /**
     * constructor
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0)
        : super(context, attrs, defStyle)

    override fun onCreate() {
        super.onCreate()
    }

    fun setOnFilterImplListener(v : OnFilterImplListener)
    {
        this.listener = v
    }

    /**
     * Hook run by refreshData; it is empty here, so subclasses supply the reload behavior.
     */
    open fun onRefreshData()
    {

    }

    open fun onInvalidateLayout()
    {

    }

    /**
     * Records the filter. Subclasses that override it need to call super so that date, category
     * and isLive stay current.
     */
    open fun onFilter(date : Date, category : String, live : Boolean)
    {
        this.date = date
        this.category = category
        this.isLive = live
    }

    fun invalidateLayout()
    {
        this.onInvalidateLayout()
    }

    fun getCategoryDisplayName() : String {
        return ChocComm.categoryToDisplayName(context, this.category)
    }

    /**
     * Compares calendar days as yyyyMMdd strings, so the time of day is ignored. It returns true
     * only when the filter date equals the day given by now() or by yesterday().
     */
    fun isLiveAvailable() : Boolean {
        val formatDate = DateUtils2.DateFormatter.format(this.date, "yyyyMMdd")
        val formatNow = DateUtils2.DateFormatter.format(DateUtils2.DateFormatter.now(), "yyyyMMdd")
        val formatYesterday = DateUtils2.DateFormatter.format(DateUtils2.DateFormatter.yesterday(), "yyyyMMdd")
        if(formatDate == formatNow || formatDate == formatYesterday)
        {
            return true
        }
        return false
    }

    fun filterLeagues(leagues : ArrayList<JSLeagueGame>, status : String) : ArrayList<JSLeagueGame> {
        val filteredLeagues : ArrayList<JSLeagueGame> = arrayListOf()
        for(leaguesRow in leagues)
        {
            if(leaguesRow.matches != null)
            {
                val filteredMatches = arrayListOf<JSMatch>()
                for (matchRow in leaguesRow.matches!!) {
                    if (matchRow.status == status) {
                        filteredMatches.add(matchRow)
                    }
                }
                if(filteredMatches.size > 0)
                {
                    filteredLeagues.add(
                        JSLeagueGame(
                        league_id = leaguesRow.league_id,
                        league_name = leaguesRow.league_name,
                        total_count = filteredMatches.size,
                        matches = filteredMatches,
                        category = leaguesRow.category
                    ))
                }
            }
        }
        return filteredLeagues
    }

    /**
     * Applies the same filter one level deeper. Null or empty input gives null, while input with
     * no matching matches gives an empty list. Rebuilt leagues carry id, name, count and matches
     * but no category, and each nation's total_count is its number of kept leagues.
     */
    fun filterNations(nations : ArrayList<JSLeagueListRes.JSNation>?, status : String) : ArrayList<JSLeagueListRes.JSNation>? {
        if(nations == null || nations.isEmpty())
        {
            return null
        }
        val filteredNations = arrayListOf<JSLeagueListRes.JSNation>()
        for(nationRow in nations)
        {
            if(nationRow.leagues != null)
            {
                val filteredLeagues = arrayListOf<JSLeagueGame>()
                for(leaguesRow in nationRow.leagues!!)
                {
                    if(leaguesRow.matches != null)
                    {
                        val filteredMatches = arrayListOf<JSMatch>()
                        for(matchRow in leaguesRow.matches!!)
                        {
                            if(matchRow.status == status)
                            {
                                filteredMatches.add(matchRow)
                            }
                        }
                        if(filteredMatches.size > 0)
                        {
                            filteredLeagues.add(JSLeagueGame(
                                league_id = leaguesRow.league_id,
                                league_name = leaguesRow.league_name,
                                total_count = filteredMatches.size,
                                matches = filteredMatches
                            ))
                        }
                    }
                }
                if(filteredLeagues.size > 0)
                {
                    filteredNations.add(JSLeagueListRes.JSNation(
                        nation_id = nationRow.nation_id,
                        nation_name = nationRow.nation_name,
                        total_count = filteredLeagues.size,
                        leagues = filteredLeagues
                    ))
                }
            }
        }
        return filteredNations
    }

    /**
     * Returns the first league with an equal name, or null; a null leagueName matches only a
     * league whose name is also null.
     */
    private fun getLeagueByName(leagues: ArrayList<JSLeagueGame>, leagueName: String?) : JSLeagueGame? {
        for(leagueRow in leagues)
        {
            if(leagueRow.league_name == leagueName)
                return leagueRow
        }
        return null
    }

    /**
     * sorting matches.
     * Matches with status "S" or "I" come before the rest,
     * each group ascending by match date
     */
    fun sortMatches(leagues : ArrayList<JSLeagueGame>, sorting : Boolean) : ArrayList<JSLeagueGame> {

        val sortedLeagues : ArrayList<JSLeagueGame> = arrayListOf()

        // When sorting is false, the result is a new list holding the same league objects in the
        // same order.
        if(sorting)
        {
            /**
             * get matches
             */
            val other : ArrayList<JSMatch> = arrayListOf()
            val sorted : ArrayList<JSMatch> = arrayListOf()
            for(i in leagues.indices)
            {
                for(j in 0 until (leagues[i].matches?.size ?: 0))
                {
                    val item = leagues[i].matches!![j]
                    if(item.status == "S" || item.status == "I")
                    {
                        leagues[i].matches!!.let { sorted.add(it[j]) }
                    }
                    else
                    {
                        leagues[i].matches!!.let { other.add(it[j]) }
                    }
                }
            }
            if(other.size > 1)
            {
                // compareValues puts null dates first, and sortWith is stable, so matches with
                // equal dates keep the order in which they were collected.
                other.sortWith(Comparator {
                    a, b ->
                    compareValues(a.match_date, b.match_date)
                })
            }
            if(sorted.size > 1)
            {
                sorted.sortWith(Comparator {
                        a, b ->
                    compareValues(a.match_date, b.match_date)
                })
            }
            val sportMatches : ArrayList<JSMatch> = arrayListOf()
            sportMatches.addAll(sorted)
            sportMatches.addAll(other)

            // tmpGame is the league group being filled. A match joins it only when its league_name
            // equals the group's, so only neighbouring matches merge. Example: A has A1 (F, 10:00)
            // and A2 (I, 12:00), and B has B1 (S, 11:00). The order becomes B1, A2, A1, giving
            // groups B[B1], A[A2], A[A1], so league A appears twice.
            var tmpGame : JSLeagueGame? = null
            for(i in sportMatches.indices)
            {
                // same league as the current group
                if(tmpGame != null && sportMatches[i].league_name == tmpGame.league_name)
                {
                    // Appends to the list created for this group, so the input leagues' match
                    // lists are not modified.
                    tmpGame.matches!!.add(sportMatches[i])
                    tmpGame.total_count++
                }
                else
                {
                    val atMatches : ArrayList<JSMatch> = arrayListOf()
                    atMatches.add(sportMatches[i])
                    // The !! requires each match's league_name to name one of the input leagues.
                    // The group copies id, name and category from the first such league, which is
                    // not necessarily the league the match came from.
                    val league_used = getLeagueByName(leagues, sportMatches[i].league_name)!!
                    tmpGame = JSLeagueGame(
                        league_id = league_used.league_id,
                        league_name = league_used.league_name,
                        total_count = atMatches.size,
                        matches = atMatches,
                        category = league_used.category
                    )
                    sortedLeagues.add(tmpGame)
                }
            }
        }
        else{
            sortedLeagues.addAll(leagues)
        }
        return sortedLeagues
    }

    fun isInLiveLeagues(leagues : ArrayList<JSLeagueGame>) : Boolean {

        // A league counts as live when any of its matches has status "I"; status "S" does not
        // count here.
        val filteredLeagues = this.filterLeagues(leagues, "I")

        if(filteredLeagues.size > 0)
        {
            return true
        }
        return false
    }

    fun isInLiveNations(nations : ArrayList<JSLeagueListRes.JSNation>) : Boolean {

        // A null result from filterNations, which comes from empty input, means there are no live
        // matches.
        val filteredNations = this.filterNations(nations, "I") ?: return false

        if(filteredNations.size > 0)
        {
            return true
        }
        return false
    }

    /**
     * The public entry points refreshData, invokeFilter and invalidateLayout only forward to the
     * open hooks, so subclasses decide the actual work.
     */
    fun refreshData()
    {
        this.onRefreshData()
    }

    fun invokeFilter(date : Date, category : String, live : Boolean)
    {
        this.onFilter(date, category, live)
    }

}
