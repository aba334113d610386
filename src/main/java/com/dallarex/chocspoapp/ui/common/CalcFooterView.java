/*
 * Shows a prize table for the last round of a JSCalcInfoResponse handed in through onData. For
 * each remain info one row is inflated into llContainer with its prize, live count, expected count
 * and expected money; when that list is null or empty the whole flLayer is hidden instead.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateCalcFooterItemBinding;
import com.dallarex.chocspoapp.databinding.ViewCalcFooterBinding;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRemainInfo;
import com.dallarex.chocspoapp.http.json.JSRound;
import com.jalnedor.Number_;
import com.jalnedor.control.View_;

import java.util.List;

public class CalcFooterView extends View_ {
    private final static String tag = CalcFooterView.class.getSimpleName();

    private ViewCalcFooterBinding binding = null;

    public CalcFooterView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_calc_footer, this, true);
    }

    @Override
    protected void onData(Object object) {
        // The cast requires callers to pass a JSCalcInfoResponse; any other type throws
        // ClassCastException.
        JSCalcInfoResponse response = (JSCalcInfoResponse) object;
        updateLayout(response);
    }

    private void updateLayout(JSCalcInfoResponse data) {
        // Requires at least one round in the response.
        List<JSRemainInfo> remainInfos =  data.getRounds().get(data.getRounds().size() - 1).getRemainInfos();
        if ( remainInfos != null && remainInfos.size() > 0) {
            for (int i = 0; i < remainInfos.size(); i++) {
                // The row is inflated detached so its fields can be set before it is added to the
                // container below.
                InflateCalcFooterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_calc_footer_item, this.binding.llContainer, false);
                binding.tvRank.setText(remainInfos.get(i).getPrize());
                binding.tvLiveVote.setText(remainInfos.get(i).getLiveCount());
                binding.tvExpectVote.setText(remainInfos.get(i).getExpectCount());
                // The expected money arrives as text and is parsed as a long before formatting;
                // non-numeric text throws NumberFormatException.
                binding.tvExpectPrize.setText(Number_.getCurrency(Long.parseLong(remainInfos.get(i).getExpectMoneyCount())));
                this.binding.llContainer.addView(binding.getRoot());
            }
        }
        else {
            this.binding.flLayer.setVisibility(GONE);
        }
    }
}
