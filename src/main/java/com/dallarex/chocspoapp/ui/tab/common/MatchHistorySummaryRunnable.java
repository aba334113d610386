/*
 * Runs one MatchHistoryFullView summary update against an inflated summary binding. Kind 0 calls
 * updateHomeWinBar and any other value calls updateAwayDrawBar, each given the response and then
 * the binding.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullSummaryBinding;
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes;

public final class MatchHistorySummaryRunnable implements Runnable {
    public final int kind;
    public final JSMatchHistoryRes response;
    public final InflateMatchInfoHistoryFullSummaryBinding binding;

    /**
     * Response comes before binding here, the reverse of the field order, and run keeps that
     * response-then-binding order.
     */
    public MatchHistorySummaryRunnable(JSMatchHistoryRes response, InflateMatchInfoHistoryFullSummaryBinding binding, int kind) {
        this.kind = kind;
        this.response = response;
        this.binding = binding;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: MatchHistoryFullView.updateHomeWinBar(this.response, this.binding); break;
            default: MatchHistoryFullView.updateAwayDrawBar(this.response, this.binding); break;
        }
    }
}
