/*
 * Lists every combination of predicted outcomes for the final round of a serialized calculation
 * response, with an estimated winner count and payout for each. onCreate reads the response from
 * the intent and gives the header the games that carry a win, draw or lose flag. It wraps each
 * game's allowed results in Outcome objects and passes those lists to combinations, which walks
 * their Cartesian product. The ObjCalc list then goes to CalcResultActivityAdapter. Outcome and
 * combinations both read the response field, so it must be assigned before either runs.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityCalcResultBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRoundInfo;
import com.dallarex.chocspoapp.ui.common.object.ObjCalc;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;

import java.util.ArrayList;
import java.util.List;

public class CalcResultActivity extends Activity_ {
    // region Constant
    private final static String tag = "CalcResultActivity";
    // endregion

    // region Private Variable
    private ActivityCalcResultBinding binding = null;
    private CalcResultActivityAdapter adapter = null;
    private CalcResultHeaderView header = null;
    private List<JSRoundInfo> infos = null;
    private JSCalcInfoResponse response = null;
    private List<ObjCalc> objCalcs = null;
    // endregion

    // region Override/Implementation
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calc_result);

        // log
        FBLog.w(this, R.string.fblog_open_activity_calc_result);

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 헤더에 넣을 데이터 셋팅을 위해 json 데이터 파싱한다
        infos = new ArrayList<>();

        Intent intent = getIntent();
        String kind = intent.getStringExtra("type");

        if (intent.hasExtra("object") == true) {
            response = (JSCalcInfoResponse) intent.getSerializableExtra("object");
            List<JSRoundInfo> roundInfos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
            for (int j = 0; j < roundInfos.size(); j++) {
                JSRoundInfo info = roundInfos.get(j);

                // A game with none of the three flags stays out of the header but can still enter
                // the combinations below through its result code.
                if (info.isLose() == true || info.isDraw() == true || info.isWin() == true) {

                    infos.add(info);
                }
            }

            header = new CalcResultHeaderView(this);
            header.setResponse(response);
            header.setData(infos);
            binding.listView.addParallaxedHeaderView(header);
        }

        objCalcs = new ArrayList<>();

        // 조합
        List<List<Outcome>> array = new ArrayList<>();

        // obj -> json 대로 새로운 객체로 만들어 저장한다
        List<JSRoundInfo> roundInfos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
        for (int j = 0; j < roundInfos.size(); j++) {
            JSRoundInfo info = roundInfos.get(j);

            // 순서
            info.setOrder(j);

            List<Outcome> outcomes = new ArrayList<>();

            // 1: 승, 2: 무, 3: 패
            if (info.isWin() == true || info.getResult().equals("W") == true) {

                // 담기
                Outcome outcome = new Outcome(1, info);
                outcomes.add(outcome);
            }

            if (info.isDraw() == true || info.getResult().equals("D") == true) {

                // 담기
                Outcome outcome = new Outcome(2, info);
                outcomes.add(outcome);
            }

            if (info.isLose() == true || info.getResult().equals("L") == true) {

                // 담기
                Outcome outcome = new Outcome(3, info);
                outcomes.add(outcome);
            }

            // 담기
            if (outcomes.size() > 0) {
                array.add(outcomes);
            }
        }

        // 조합해본다
        objCalcs = combinations(array);

        // Only the user kind fills the description with the combination count; the other listed
        // kinds leave tvDescr as laid out.
        if (kind.equals("user") == true) {
            binding.tvDescr.setText(String.format(getString(R.string.calc_result_descr_format), objCalcs.size()));
        } else if (kind.equals("auto") == true) {
        } else if (kind.equals("dallarex") == true) {
        }

        // The prize is the last entry of the final round's prize-money list, the same value
        // combinations uses as fullHit.
        String prize = "<font color='#ff5656'><b>" + Number_.getCurrency(response.getRounds().get(response.getRounds().size() - 1).getPrizeMoney().get(response.getRounds().get(response.getRounds().size() - 1).getPrizeMoney().size() - 1)) + "</b></font>";
        binding.tvMoney.setText(Html.fromHtml(String.format(getString(R.string.calc_result_prize_format), prize)));

        adapter = new CalcResultActivityAdapter(this);
        adapter.setItems(response, objCalcs);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void doWorker() {
    }

    @Override
    protected void onPostWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }
    // endregion

    // region Custom
    public List<ObjCalc> combinations(List<List<Outcome>> source) {
        int[] indices = new int[source.size()];
        int[] numbers = new int[source.size()];

        // 전체 조합 수
        int amount = 1;
        // Amount is the product of list sizes: sizes 2, 1 and 3 give 6, and an empty source leaves
        // 1, so one empty combination is produced.
        for (int i = 0; i < source.size(); i++) {
            numbers[i] = source.get(i).size();

            amount = amount * source.get(i).size();
        }

        long fullHit = response.getRounds().get(response.getRounds().size() - 1).getPrizeMoney().get(response.getRounds().get(response.getRounds().size() - 1).getPrizeMoney().size() - 1);

        List<ObjCalc> result = new ArrayList<>(amount);
        while (amount > 0) {
            // 각 경기에 대한 조합 결과 표시
            ObjCalc obj = new ObjCalc();
            obj.setIndex(result.size() + 1);

            // The winner estimate starts at the first game's vote count and is scaled by each
            // later game's vote percentage: 1000 votes, then 40% and 25%, give 400 and then 100.
            for (int i = 0; i < source.size(); i++) {
                Outcome outcome = source.get(i).get(indices[i]);
                obj.getValues()[outcome.info.getOrder()] = outcome.result;

                if (i == 0) {
                    obj.setWinner(outcome.vote);
                } else {
                    double head = outcome.percent;
                    double calc = obj.getWinner();
                    double next = calc * head / 100.0;
                    obj.setWinner(next);
                }
            }

            // This is floating division: an estimate of 100 with fullHit 1,000,000 gives 10,000,
            // while an estimate below 1 divides by 0.0 and rounds to Long.MAX_VALUE, which the cap
            // below brings back to fullHit.
            double cash = fullHit / Math.floor(obj.getWinner());
            long round = Math.round(cash);

            if (round > fullHit) {
                obj.setCash(fullHit);
            } else {
                obj.setCash(round);
            }

            result.add(obj);

            // 인덱스 앞으로 땡겨
            for (int i = source.size() - 1; i >= 0; i--) {
                if (indices[i] + 1 < numbers[i]) {
                    indices[i]++;
                    break;
                } else {
                    indices[i] = 0;
                }
            }

            amount--;
        }

        return result;
    }
    // endregion

    // region SubClass
    private class Outcome {

        private int result = 0;
        private JSRoundInfo info = null;
        private long vote = 0;
        private double percent = 0;

        private Outcome(int result, JSRoundInfo info) {
            this.result = result;
            this.info = info;

            // 득표수는 마지막 회차
            int size = response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount().size();
            List<Long> totalVoteCount = response.getRounds().get(response.getRounds().size() - 1).getTotalVoteCount();
            long total = totalVoteCount.get(size - 1);

            switch (result) {
                case 1:
                    List<Long> winVoteCount = info.getWinVoteCount();
                    vote = winVoteCount.get(size - 1);

                    // The double cast keeps the share fractional, so 30 of 120 votes gives 25.0; a
                    // code outside 1 to 3 leaves vote and percent at 0.
                    percent = (double) vote / total * 100;
                    break;

                case 2:
                    List<Long> drawVoteCount = info.getDrawVoteCount();
                    vote = drawVoteCount.get(size - 1);

                    percent = (double) vote / total * 100;
                    break;

                case 3:
                    List<Long> loseVoteCount = info.getLoseVoteCount();
                    vote = loseVoteCount.get(size - 1);

                    percent = (double) vote / total * 100;
                    break;
            }
        }
    }
    // endregion
}
