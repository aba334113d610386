/*
 * Holds shared comparators for sorting server data lists, each comparing one string field with a
 * locale-aware ICU Collator from android.icu, which needs API level 24 or higher. Each comparator
 * owns its Collator, created once when the class loads using the default locale, so later locale
 * changes do not alter the ordering. They keep no other state and are meant to be passed to list
 * sorts such as Collections.sort.
 */
package com.dallarex.chocspoapp.util;

import android.icu.text.Collator;

import com.dallarex.chocspoapp.http.json.JSAiReport;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSHistory;
import com.dallarex.chocspoapp.http.json.JSInterestData;
import com.dallarex.chocspoapp.http.json.JSLineupPlayer;
import com.dallarex.chocspoapp.http.json.JSStat;

import java.util.Comparator;

public class DallarexSort
{
    public static final Comparator<JSGame> comparatorGameLeague = new Comparator<JSGame>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSGame object1, JSGame object2) {
            // Collator order follows the default locale's rules, not plain code-point order, so
            // league names with accents or other scripts sort as that locale expects.
            return collator.compare(object1.getLeague(), object2.getLeague());
        }
    };
    public static final Comparator<JSAiReport> comparatorReportLeague = new Comparator<JSAiReport>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSAiReport object1, JSAiReport object2) {
            return collator.compare(object1.getLeague(), object2.getLeague());
        }
    };
    public static final Comparator<JSInterestData> comparatorInterestLeague = new Comparator<JSInterestData>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSInterestData object1, JSInterestData object2) {
            return collator.compare(object1.getLeague(), object2.getLeague());
        }
    };
    public static final Comparator<JSStat> comparatorStatLeague = new Comparator<JSStat>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSStat object1, JSStat object2) {
            return collator.compare(object1.getLeague(), object2.getLeague());
        }
    };
    public static final Comparator<JSHistory> comparatorHistoryLeague = new Comparator<JSHistory>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSHistory object1, JSHistory object2) {
            return collator.compare(object1.getLeague(), object2.getLeague());
        }
    };
    public static final Comparator<JSHistory> comparatorHistoryDate = new Comparator<JSHistory>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSHistory object1, JSHistory object2) {
            // Dates are compared as text, so the order is chronological only when every matchdate
            // shares one fixed-width, most-significant-first digit layout.
            return collator.compare(object1.getMatchdate(), object2.getMatchdate());
        }
    };
    public static final Comparator<JSLineupPlayer> comparatorPlayerGrid = new Comparator<JSLineupPlayer>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSLineupPlayer object1, JSLineupPlayer object2) {
            // The arguments are swapped, which gives descending order of grid.
            return collator.compare(object2.getPlayer().getGrid(), object1.getPlayer().getGrid());
        }
    };
    public static final Comparator<JSLineupPlayer> comparatorPlayerGridReverse = new Comparator<JSLineupPlayer>() {
        private final Collator collator = Collator.getInstance();
        @Override
        public int compare(JSLineupPlayer object1, JSLineupPlayer object2) {
            // Compares in natural order, so this comparator sorts grid ascending, the opposite of
            // comparatorPlayerGrid. Grids compare as text, so if they are digit strings, "10"
            // sorts before "9".
            return collator.compare(object1.getPlayer().getGrid(), object2.getPlayer().getGrid());
        }
    };
}
