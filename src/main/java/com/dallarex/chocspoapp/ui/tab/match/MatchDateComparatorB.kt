package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.http.json.JSMatch
import java.util.Comparator

/**
 * MatchDateComparatorB is a {@link Comparator} that sorts matches by ascending match date.
 *
 */
internal class MatchDateComparatorB<T> : Comparator<JSMatch> {
    /**
     * Null match dates sort first here too; the ordering is the same as in MatchDateComparatorA.
     */
    override fun compare(left: JSMatch, right: JSMatch): Int {
        return compareValues(left.match_date, right.match_date)
    }
}
