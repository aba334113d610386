/*
 * Shows sport tabs, a league picker and a container of per-sport lists. setLeagues stores the
 * goal-status response and selects the first tab whose category has leagues. updateTabUI
 * highlights a tab, looks up its category through getCategory and passes the first league to
 * setLeague, which sets the label and notifies the listener. Tapping the league area opens
 * LeaguePopup with the current category's leagues, and the chosen league goes back through
 * setLeague. onData separately fills llContainer from an interest list. setLeagues has to store a
 * response before any tab is tapped, since getCategory reads it without a null check.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewInterestHeaderBinding;
import com.dallarex.chocspoapp.http.json.JSGoalStatusCategory;
import com.dallarex.chocspoapp.http.json.JSGoalStatusLeague;
import com.dallarex.chocspoapp.http.json.JSGoalStatusListResponse;
import com.dallarex.chocspoapp.http.json.JSInterest;
import com.dallarex.chocspoapp.http.json.JSInterestListResponse;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;

import java.util.List;

public class InterestHeaderView extends View_ {
    private static final String tag = InterestHeaderView.class.getSimpleName();

    private ViewInterestHeaderBinding binding = null;
    private JSInterestListResponse response = null;

    /**
     * Tab buttons in tab-index order. Each button's tag holds its indicator ImageView, which
     * updateTabUI reads back.
     */
    private Button[] btTabs = null;

    private JSGoalStatusListResponse jsGoalStatusListResponse = null;
    /**
     * Category of the selected tab. It is null when that tab has no category with leagues, and the
     * league picker ignores taps while it is null.
     */
    private JSGoalStatusCategory jsGoalStatusCategory = null;

    private IInterestHeaderListener listener = null;

    public InterestHeaderView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_interest_header, this, true);

        binding.flLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no category there are no leagues to offer, so the tap does nothing.
                if (jsGoalStatusCategory == null)
                    return;

                final LeaguePopup leaguePopup = new LeaguePopup(context);
                leaguePopup.show(jsGoalStatusCategory.getLeagues(), new LeaguePopup.ILeaguePopupOnClickListener() {
                    @Override
                    public void onClick(JSGoalStatusLeague league) {
                        // LeaguePopup reports null when closed with back, which leaves the current
                        // league unchanged.
                        if (league != null)
                            setLeague(league);
                    }
                });
            }
        });


        // The Korean locale gets four tabs including volleyball. Other locales get three and hide
        // the volleyball layout, so btTabs.length depends on the locale.
        if (Activity_.getLocale(context).equals("ko")) {
            btTabs = new Button[4];
            // The tag links the button to its indicator image, which updateTabUI shows or hides.
            binding.btSoccer.setTag(binding.ivSoccer);
            btTabs[0] = binding.btSoccer;
            binding.btBaseball.setTag(binding.ivBaseball);
            btTabs[1] = binding.btBaseball;
            binding.btBasketball.setTag(binding.ivBasketball);
            btTabs[2] = binding.btBasketball;
            binding.btVolleyball.setTag(binding.ivVolleyball);
            btTabs[3] = binding.btVolleyball;

        } else {
            btTabs = new Button[3];
            binding.btSoccer.setTag(binding.ivSoccer);
            btTabs[0] = binding.btSoccer;
            binding.btBaseball.setTag(binding.ivBaseball);
            btTabs[1] = binding.btBaseball;
            binding.btBasketball.setTag(binding.ivBasketball);
            btTabs[2] = binding.btBasketball;

            binding.llVolleyball.setVisibility(View.GONE);
        }

        for (int i = 0; i < btTabs.length; ++i) {
            btTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the clicked button's id to the same index used by btTabs and by the
                    // category switch in updateTabUI.
                    switch (v.getId()) {
                        case R.id.btSoccer:
                            updateTabUI(0);
                            break;
                        case R.id.btBaseball:
                            updateTabUI(1);
                            break;
                        case R.id.btBasketball:
                            updateTabUI(2);
                            break;
                        case R.id.btVolleyball:
                            updateTabUI(3);
                            break;
                    }
                }
            });
        }
    }

    public void setInterestHeaderListener(IInterestHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Only the tab at tabPosition shows its indicator and gets bold blue text; every other tab is
     * hidden, normal and blue-gray. The index also picks the category code: 0 sc, 1 bs, 2 bk, 3
     * vb, anything else none.
     */
    public void updateTabUI(int tabPosition) {
        for (int i = 0; i < btTabs.length; ++i) {
            ((ImageView)btTabs[i].getTag()).setVisibility((i == tabPosition) ? View.VISIBLE : View.GONE);
            btTabs[i].setTypeface(btTabs[i].getTypeface(), (i == tabPosition) ? Typeface.BOLD : Typeface.NORMAL);
            btTabs[i].setTextColor(getResources().getColor((i == tabPosition) ? R.color.colorBlue : R.color.colorBlueGray));
        }

        switch (tabPosition) {
            case 0:
                jsGoalStatusCategory = getCategory("sc");
                break;
            case 1:
                jsGoalStatusCategory = getCategory("bs");
                break;
            case 2:
                jsGoalStatusCategory = getCategory("bk");
                break;
            case 3:
                jsGoalStatusCategory = getCategory("vb");
                break;
            default:
                jsGoalStatusCategory = null;
                break;
        }
        // getCategory only returns categories with at least one league, so get(0) always has an
        // element. Without a category, an empty league still goes through setLeague, so the
        // listener gets two empty strings.
        if (jsGoalStatusCategory != null)
            setLeague(jsGoalStatusCategory.getLeagues().get(0));
        else
            setLeague(new JSGoalStatusLeague());
    }

    /**
     * The label uses the Korean or English name depending on the locale. The listener receives the
     * category code and getLeague_name, or two empty strings when no category is selected, and
     * this happens on every tab change.
     */
    private void setLeague(JSGoalStatusLeague league) {
        if (getLocale().equals("ko"))
            binding.tvLeague.setText(league.getLeague_name_ko());
        else
            binding.tvLeague.setText(league.getLeague_name_en());

        if (listener != null) {
            if (jsGoalStatusCategory != null) {
                listener.onSelect(jsGoalStatusCategory.getCategory(), league.getLeague_name());
            } else {
                listener.onSelect("", "");
            }
        }
    }

    @Override
    protected void onData(final Object data) {
        // Any data that is not a JSInterestListResponse throws ClassCastException here.
        response = (JSInterestListResponse) data;

        updateLayout();
    }

    /**
     * Appends one InterestDataTodayView per non-empty list in the order soccer, basketball,
     * volleyball, baseball. llContainer is not cleared first, so a second onData call adds more
     * views. rlError appears only when all four lists are null or empty.
     */
    private void updateLayout(){
        boolean hasData = false;

        if(response.getSc() != null && response.getSc().size() > 0){
            hasData = true;

            InterestDataTodayView interestDataTodayView = new InterestDataTodayView(context_);
            interestDataTodayView.setData(response.getSc());
            binding.llContainer.addView(interestDataTodayView);
        }

        if(response.getBk() != null && response.getBk().size() > 0){
            hasData = true;

            InterestDataTodayView interestDataTodayView = new InterestDataTodayView(context_);
            interestDataTodayView.setData(response.getBk());
            binding.llContainer.addView(interestDataTodayView);
        }

        if(response.getVb() != null && response.getVb().size() > 0){
            hasData = true;

            InterestDataTodayView interestDataTodayView = new InterestDataTodayView(context_);
            interestDataTodayView.setData(response.getVb());
            binding.llContainer.addView(interestDataTodayView);
        }

        if(response.getBs() != null && response.getBs().size() > 0){
            hasData = true;

            InterestDataTodayView interestDataTodayView = new InterestDataTodayView(context_);
            interestDataTodayView.setData(response.getBs());
            binding.llContainer.addView(interestDataTodayView);
        }

        if(!hasData){
            binding.rlError.setVisibility(View.VISIBLE);
        }
    }

    public void setLeagues(final JSGoalStatusListResponse response) {
        // Only a non-empty category list reveals the league picker and the tabs, with volleyball
        // shown only in the Korean locale. Category codes are compared lower-cased.
        if (response.getCategories() != null && response.getCategories().size() > 0) {
            boolean hasSc = false;
            boolean hasBs = false;
            boolean hasBk = false;
            boolean hasVb = false;
            for (int i = 0; i < response.getCategories().size(); ++i) {
                if (response.getCategories().get(i).getCategory().toLowerCase().equals("sc"))
                    hasSc = true;
                else if (response.getCategories().get(i).getCategory().toLowerCase().equals("bs"))
                    hasBs = true;
                else if (response.getCategories().get(i).getCategory().toLowerCase().equals("bk"))
                    hasBk = true;
                else if (response.getCategories().get(i).getCategory().toLowerCase().equals("vb"))
                    hasVb = true;
            }

            binding.flLeague.setVisibility(VISIBLE);
            binding.llSoccer.setVisibility(VISIBLE);
            binding.llBaseball.setVisibility(VISIBLE);
            binding.llBasketball.setVisibility(VISIBLE);
            if(Activity_.getLocale(context_).equals("ko"))binding.llVolleyball.setVisibility(VISIBLE);
        }

        // Stored before a tab is chosen because getCategory reads this field. The first of sc, bs,
        // bk, vb that has leagues wins. For example, categories [bs with no leagues, bk with two]
        // skip sc and bs and select tab 2.
        jsGoalStatusListResponse = response;
        // getCategory treats a null category list as having no categories, so this falls back to
        // tab 0 when the block above was skipped.
        if(getCategory("sc") != null)
            updateTabUI(0);
        else if(getCategory("bs") != null)
            updateTabUI(1);
        else if(getCategory("bk") != null)
            updateTabUI(2);
        else if(getCategory("vb") != null)
            updateTabUI(3);
        else
            updateTabUI(0);
    }

    /**
     * Compares value with each lower-cased category code and returns the first match with at least
     * one league, so an empty category counts as missing. Returns null for a null category list or
     * when nothing matches.
     */
    private JSGoalStatusCategory getCategory(String value) {
        if (jsGoalStatusListResponse.getCategories() == null)
            return null;
        for (int i = 0; i < jsGoalStatusListResponse.getCategories().size(); ++i) {
            if (jsGoalStatusListResponse.getCategories().get(i).getCategory().toLowerCase().equals(value)
                    && jsGoalStatusListResponse.getCategories().get(i).getLeagues().size() > 0)
                return jsGoalStatusListResponse.getCategories().get(i);
        }
        return null;
    }

    /**
     * Called from setLeague with the category code and league name, or with two empty strings when
     * no category is selected.
     */
    public interface IInterestHeaderListener {
        void onSelect(String category, String league);
    }
}
