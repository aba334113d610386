/*
 * Builds the header of the result list: one card per game with its league, time, teams, number and
 * which of win, draw and lose were picked. CalcResultActivity calls setResponse and then setData,
 * and the data arrives in onData, which stores the game list and builds the cards. Card building
 * reads the response for the sport category, so the response has to be set first. With no games
 * the whole layer is hidden.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateCalcItemBinding;
import com.dallarex.chocspoapp.databinding.ViewCalcResultHeaderBinding;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRoundInfo;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.Date_;
import com.jalnedor.control.View_;

import java.util.Date;
import java.util.List;

public class CalcResultHeaderView extends View_ {
    // region Constant
    private final static String tag = "CalcResultHeaderView";
    // endregion

    // region Private Variable
    private ViewCalcResultHeaderBinding binding = null;
    private List<JSRoundInfo> infos = null;
    private JSCalcInfoResponse response = null;
    // endregion

    // region Constructor
    public CalcResultHeaderView(Context context) {
        super(context);

        // InitLayout adds cards to this binding, which only this constructor inflates.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_calc_result_header, this, true);
    }

    public CalcResultHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcResultHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // endregion

    // region Override
    @Override
    protected void onData(Object data) {
        infos = (List<JSRoundInfo>) data;

        initLayout();
    }
    // endregion

    // region Custom
    public void setResponse(JSCalcInfoResponse response) {
        this.response = response;
    }

    private void initLayout() {
        if (infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                InflateCalcItemBinding calcItemBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_calc_item, binding.llContainer, false);

                // Only KBO codes go through the baseball display-name helper; other leagues show
                // their code as is.
                if (infos.get(i).getLeague().equals("KBO") == true) {
                    calcItemBinding.tvLeague.setText(DallarexComm.baseballCodeToDisplayName(context_, infos.get(i).getLeague()));
                } else {
                    calcItemBinding.tvLeague.setText(infos.get(i).getLeague());
                }

                // KBO가 아닌 종목
                if (response.getRounds().get(0).getCategory().toLowerCase().equals("bk") == true) {
                    calcItemBinding.tvDraw.setText("5");
                } else if (response.getRounds().get(0).getCategory().toLowerCase().equals("bs") == true) {
                    calcItemBinding.tvDraw.setText("1");
                }

                // The stored time and the output both use the 24-hour "HH" pattern.
                Date date = Date_.string2Date(infos.get(i).getGameTime(), "yyyy-MM-dd HH:mm:ss");
                calcItemBinding.tvDate.setText(Date_.date2String(date, "MM.dd(EEE) HH:mm"));
                calcItemBinding.tvHome.setText(infos.get(i).getHomeTeamName());
                calcItemBinding.tvAway.setText(infos.get(i).getAwayTeamName());
                calcItemBinding.tvNumber.setText("" + infos.get(i).getGameNum());

                // Each box hides when its flag is false; INVISIBLE keeps the space, so the three
                // boxes stay aligned across cards.
                if (infos.get(i).isWin() == false) {
                    calcItemBinding.tvWin.setVisibility(View.INVISIBLE);
                }

                if (infos.get(i).isDraw() == false) {
                    calcItemBinding.tvDraw.setVisibility(View.INVISIBLE);
                }

                if (infos.get(i).isLose() == false) {
                    calcItemBinding.tvLose.setVisibility(View.INVISIBLE);
                }

                binding.llContainer.addView(calcItemBinding.getRoot());
            }
        } else {
            // With no flagged games the layer is hidden instead of showing an empty container.
            binding.flLayer.setVisibility(GONE);
        }
    }
    // endregion
}
