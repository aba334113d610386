/*
 * Fills a ListView with one row per outcome combination built by CalcResultActivity. setItems
 * stores the response and the ObjCalc list, and getView inflates a row binding once, keeps it in a
 * ViewHolder tag and rebinds that holder to the requested position on every call. Each row shows
 * the combination number, the estimated winner count with its payout, and one colored badge per
 * game. A badge's label depends on the result code and on the sport category of the first round.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ListviewCalcResultBinding;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.ui.common.object.ObjCalc;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Display_;
import com.jalnedor.Number_;

import java.util.List;

public class CalcResultActivityAdapter extends BaseAdapter {
    // region Constant
    private final static String tag = "CalcResultActivityAdapter";
    // endregion

    // region Private Variable
    private final Context context;
    private YoYo.YoYoString rope = null;
    private LayoutInflater inflater = null;
    private Handler handler = null;
    private List<ObjCalc> objCalcs = null;
    private JSCalcInfoResponse response = null;
    // endregion

    // region Constructor
    public CalcResultActivityAdapter(Context context) {
        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        handler = new Handler();
    }
    // endregion

    // region Override
    @Override
    public int getCount() {
        // Until setItems runs the list reports zero rows instead of dereferencing null.
        if (objCalcs == null) {

            return 0;
        }

        return objCalcs.size();
    }

    @Override
    public Object getItem(int position) {

        return objCalcs.get(position);
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the holder stored in their tag, so inflation happens only for new
        // rows.
        if (convertView == null) {
            ListviewCalcResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.listview_calc_result, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(new ViewHolder(binding));
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.setItem(position);

        return convertView;
    }
    // endregion

    // region Custom
    public List<ObjCalc> getItems() {

        return objCalcs;
    }

    public void setItems(JSCalcInfoResponse response, List<ObjCalc> objCalcs) {
        this.response = response;
        this.objCalcs = objCalcs;
    }

    /**
     * Spells a digit string in Korean numerals, adding the tens, hundreds or thousands unit after
     * each nonzero digit and a group unit every four digits from the right; "12000" gives 일만이천.
     * Input must be digits only and at most 20 long, since i / 4 indexes the five-entry bigUnit
     * array.
     */
    public String convertHangul(String price) {
        String[] num = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
        String[] unit = {"", "십", "백", "천"};
        String[] bigUnit = {"", "만", "억", "조", "경"};

        StringBuffer sb = new StringBuffer();
        int len = price.length();

        for (int i = len - 1; i >= 0; i--) {
            sb.append(num[Integer.parseInt(price.substring(len - i - 1, len - i))]);    // 숫자 표시
            if (Integer.parseInt(price.substring(len - i - 1, len - i)) > 0)
                sb.append(unit[i % 4]);   //단위 붙이기
            if (i % 4 == 0)
                sb.append(bigUnit[i / 4]);  //만단위마다 단위 붙이기
        }

        return sb.toString();
    }
    // endregion

    // region SubClass
    private class ViewHolder {

        private ListviewCalcResultBinding binding = null;

        // region Constructor
        private ViewHolder(ListviewCalcResultBinding binding) {
            this.binding = binding;
        }
        // endregion

        // region Custom
        private void setItem(final int position) {
            ObjCalc item = objCalcs.get(position);

            if (item == null) {

                return;
            }

            binding.tvIndex.setText((item.getIndex()) + ".");

            String string = "";
            // Estimates above 1 are rounded to one decimal (123.46 becomes 123.5); smaller ones
            // keep six decimals so that 0.0123 shows as 0.012300 rather than 0.
            if (item.getWinner() > 1.0) {
                string += Math.round(item.getWinner() * 10) / 10.0;
            } else {
                string = String.format("%.6f", item.getWinner());
            }

            String format = String.format(context.getString(R.string.calc_result_item_format), string, Number_.getCurrency(item.getCash()));
            binding.tvSummary.setText(format);

            // A recycled row still holds the previous item's badges, so they are removed before
            // one badge per game column is added.
            binding.llContainer.removeAllViews();

            // Columns follow the game order set in CalcResultActivity; a slot without a 1 to 3
            // value becomes an invisible badge that still takes its width.
            for (int i = 0; i < item.getValues().length; i++) {
                TextView textView = make(item.getValues()[i]);
                binding.llContainer.addView(textView);
            }
        }

        /**
         * Builds a 16dp square badge with a 3dp right margin; the result code chooses its label
         * and background.
         */
        private TextView make(int value) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Display_.dpToPx(16f, context), Display_.dpToPx(16f, context));
            layoutParams.rightMargin = Display_.dpToPx(3f, context);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setTextSize(Display_.dpToPx(3f, context));
            textView.setTypeface(null, Typeface.BOLD);

            // 1: 승, 2: 무, 3: 패
            switch (value) {
                case 1:
                    textView.setText(context.getString(R.string.win));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.round_corner_blue));
                    break;

                case 2:
                    // KBO가 아닌 종목
                    if (response.getRounds().get(0).getCategory().toLowerCase().equals("bk") == true) {
                        textView.setText("5");
                    } else if (response.getRounds().get(0).getCategory().toLowerCase().equals("bs") == true) {
                        textView.setText("1");
                    } else {
                        textView.setText(context.getString(R.string.draw));
                    }

                    textView.setBackground(context.getResources().getDrawable(R.drawable.round_corner_bg_gray));
                    break;

                case 3:
                    textView.setText(context.getString(R.string.lose));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
                    break;

                default:
                    textView.setVisibility(View.INVISIBLE);
                    break;
            }
            textView.setGravity(Gravity.CENTER);

            return textView;
        }
        // endregion
    }
    // endregion
}
