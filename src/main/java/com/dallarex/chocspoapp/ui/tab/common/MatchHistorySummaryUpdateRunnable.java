/*
 * Runs one MatchHistoryFullView summary update against an inflated summary binding. Kind 0 calls
 * updateHomeDrawBar and any other value calls updateAwayLoseBar, each with the response first and
 * the binding second.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullSummaryBinding;
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

public final class MatchHistorySummaryUpdateRunnable implements Runnable {
    public final int kind;
    public final InflateMatchInfoHistoryFullSummaryBinding binding;
    public final JSMatchHistoryRes response;

    public MatchHistorySummaryUpdateRunnable(JSMatchHistoryRes response, InflateMatchInfoHistoryFullSummaryBinding binding, int kind) {
        this.kind = kind;
        this.response = response;
        this.binding = binding;
    }
    @Override
    public final void run() {
        // The binding field is declared before response, but the constructor and both calls take
        // the response first.
        switch (this.kind) {
            case 0: MatchHistoryFullView.updateHomeDrawBar(this.response, this.binding); break;
            default: MatchHistoryFullView.updateAwayLoseBar(this.response, this.binding); break;
        }
    }
}
