/*
 * Orders two JSMatch items by their match_date values with Kotlin's compareValues, for sorting
 * match lists from the earliest date.
 */
package com.dallarex.chocspoapp.ui.tab.match

import com.dallarex.chocspoapp.http.json.JSMatch
import java.util.Comparator

/**
 * MatchDateComparator is a {@link Comparator} that sorts matches by ascending match date.
 */
internal class MatchDateComparator<T> : Comparator<JSMatch> {
    /**
     * Null match dates sort first, because compareValues orders null before any value.
     */
    override fun compare(left: JSMatch, right: JSMatch): Int {
        return compareValues(left.match_date, right.match_date)
    }
}
