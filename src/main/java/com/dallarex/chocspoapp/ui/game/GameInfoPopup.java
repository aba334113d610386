/*
 * Builds a modal dialog that compares the home and away teams of one game from a
 * JSGameInfoResponse. show stores the category and response and then opens the dialog, so onCreate
 * can read both fields when it builds the views. onCreate fills the shared header, takes the
 * soccer or baseball branch by category, and ends with the summary text. Each branch fills the
 * fixed comparison rows, adds its own section to llContainer, and then calls updateCommon, which
 * adds the shared sections after it. Every label-plus-two-values row is made by addValue.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.DialogGameinfoBinding;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoSectionBinding;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoSectionExBinding;
import com.dallarex.chocspoapp.databinding.InfalteGameinfoTextBinding;
import com.dallarex.chocspoapp.http.json.JSGameInfoResponse;
import com.dallarex.chocspoapp.http.json.JSKeyPlayer;
import com.dallarex.chocspoapp.http.json.JSTeamExpect;
import com.dallarex.chocspoapp.http.json.JSTeamExpectPeriod;
import com.dallarex.chocspoapp.http.json.JSTeamPitcher;
import com.dallarex.chocspoapp.http.json.JSTeamStat;
import com.jalnedor.control.Dialog_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;

public class GameInfoPopup extends Dialog_ {

    /**
     * Null until show runs; onCreate reads it without a null check, so the dialog must be opened
     * through show(String, JSGameInfoResponse).
     */
    private JSGameInfoResponse gameinfo = null;
    /**
     * Set in onCreate and read by every update method, so none of them may run before onCreate.
     */
    private DialogGameinfoBinding binding = null;
    /**
     * Compared with "sc" and "bs" in onCreate; any other value skips both sport branches.
     */
    private String category = null;

    public GameInfoPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The animation value is set before super.onCreate, and onCreate makes no other change to
        // the window.
        setWindowAnimations(0b00000110);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gameinfo, null, false);
        setContentView(binding.getRoot());

        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The home team always goes in the first slot and the away team in the second; every row
        // added later keeps that order.
        binding.tvTeamName1.setText(gameinfo.getTeaminfos().getHometeam());
        binding.tvTeamName2.setText(gameinfo.getTeaminfos().getAwayteam());
        // The rank number is followed straight away by the localized rank suffix, with no space
        // between them.
        binding.tvRank1.setText(gameinfo.getTeaminfos().getHomerank() + context.getString(R.string.rank));
        binding.tvRank2.setText(gameinfo.getTeaminfos().getAwayrank() + context.getString(R.string.rank));

        // A null category throws here, because equals is called on the field. An unknown category
        // leaves only the header and the summary.
        if (category.equals("sc"))
            updateSoccer();
        else if (category.equals("bs")) {
            updateBaseball();
        }

        // The heading markup and the server summary are joined into one string, so Html.fromHtml
        // renders any tags inside the summary as well.
        String content = "<font color='#1396e2'><big><b>" + context.getString(R.string.gameinfo_summary) + "</b></big></font><br><br>" + gameinfo.getSummary();
        binding.tvDescr.setText(Html.fromHtml(content));

        // With cancel turned off, back presses and outside touches leave the dialog open, so the
        // flClose button is the only way to close it.
        setCancelable(false);
    }

    private void updateSoccer() {
        binding.tvCompare1.setText(context.getString(R.string.gameinfo_soccer_recent));
        binding.tvCompare2.setText(context.getString(R.string.gameinfo_soccer_result));
        binding.tvCompare3.setText(context.getString(R.string.gameinfo_soccer_average_goal));
        binding.tvCompare4.setText(context.getString(R.string.gameinfo_soccer_average_lose_point));

        // one result icon per character of the recent-results string
        String[]values = gameinfo.getTeaminfos().getHometeamrecent().split("");
        // String.split("") can produce an empty first element on some Java versions, and
        // "".split("") gives one empty element. The isEmpty check skips those, so an empty string
        // adds no icons. For example, "WDL" adds a win icon, a tied icon and a lose icon.
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) continue;
            binding.llHomeResult.addView(getImage(values[i]));
        }
        values = gameinfo.getTeaminfos().getAwayteamrecent().split("");
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) continue;
            binding.llAwayResult.addView(getImage(values[i]));
        }

        // total games played, then the win/draw/lose breakdown
        JSTeamStat stat0 = gameinfo.getTeaminfos().getHomestat();
        // If the stat getters return numbers, the first two plus signs add before any string joins
        // in, so win 5, draw 2 and lose 3 give "10" followed by the game-count word and then the
        // breakdown.
        binding.tvHomeValue1.setText(stat0.getWin() + stat0.getDraw() + stat0.getLose() + context.getString(R.string.game_count) + " " + stat0.getWin() + context.getString(R.string.win) + " " + stat0.getDraw() + context.getString(R.string.draw) + " " + stat0.getLose() + context.getString(R.string.lose));
        binding.tvHomeValue2.setText("" + stat0.getScore());
        binding.tvHomeValue3.setText("" + stat0.getLosescore());

        stat0 = gameinfo.getTeaminfos().getAwaystat();
        binding.tvAwayValue1.setText(stat0.getWin() + stat0.getDraw() + stat0.getLose() + context.getString(R.string.game_count) + " " + stat0.getWin() + context.getString(R.string.win) + " " + stat0.getDraw() + context.getString(R.string.draw) + " " + stat0.getLose() + context.getString(R.string.lose));
        binding.tvAwayValue2.setText("" + stat0.getScore());
        binding.tvAwayValue3.setText("" + stat0.getLosescore());

        // Soccer fills only four comparison rows, so the fifth label and both of its values are
        // hidden.
        binding.tvCompare5.setVisibility(View.GONE);
        binding.tvHomeValue4.setVisibility(View.GONE);
        binding.tvAwayValue4.setVisibility(View.GONE);

        // The section is inflated against llContainer with attach set to false, so it gets that
        // parent's layout params but is added only at the end, after all its rows are filled.
        InfalteGameinfoSectionBinding sectionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_section, binding.llContainer, false);
        sectionBinding.tvSection.setText(context.getString(R.string.gameinfo_soccer_keyplayer_title));

        // Only the first key player of each side is shown. An empty player list throws
        // IndexOutOfBoundsException.
        JSKeyPlayer player0 = gameinfo.getKeyplayer().getHomeplayer().get(0);
        JSKeyPlayer player1 = gameinfo.getKeyplayer().getAwayplayer().get(0);

        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_soccer_keyplayer), player0.getName(), player1.getName());
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_soccer_game), "" + player0.getPlayedgame(), "" + player1.getPlayedgame());
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_soccer_goal), "" + player0.getGoals(), "" + player1.getGoals());
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_soccer_assist), "" + player0.getAssist(), "" + player1.getAssist());

        // The soccer section is added before updateCommon runs, so it appears above the shared
        // sections.
        binding.llContainer.addView(sectionBinding.getRoot());

        updateCommon();
    }

    private ImageView getImage(String value) {
        ImageView image = new ImageView(context);
        // Only "W" and "D" have their own icons. Any other character, lowercase letters included,
        // gets the lose icon.
        if (value.equals("W"))
            image.setBackgroundResource(R.drawable.ic_win);
        else if (value.equals("D"))
            image.setBackgroundResource(R.drawable.ic_tied);
        else
            image.setBackgroundResource(R.drawable.ic_lose);

        // Each icon is a 16dp square with a 3dp gap on its right, so a row of results reads left
        // to right with even spacing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.DPToPixel(context, 16.0), DisplayUtil.DPToPixel(context, 16.0));
        params.setMargins(0, 0, DisplayUtil.DPToPixel(context, 3.0), 0);
        image.setLayoutParams(params);
        return image;
    }

    private void updateCommon() {
        InfalteGameinfoSectionExBinding sectionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_section_ex, binding.llContainer, false);
        sectionBinding.tvSection.setText(context.getString(R.string.gameinfo_baseball_expect_title));
        sectionBinding.tvTitle.setText(context.getString(R.string.gameinfo_baseball_expect_game));

        JSTeamExpect stat0 = gameinfo.getExpectinfos().getHomeexpect();
        JSTeamExpect stat1 = gameinfo.getExpectinfos().getAwayexpect();
        // The expectation section is added only when both teams have data, because a one-sided row
        // would leave a blank column. getExpectinfos itself is not checked, so a null value throws
        // here.
        if (stat0 != null && stat1 != null) {
            // Each row compares the three win/draw/lose triples from the vs, day and vs-day
            // results, formatted by getScore.
            addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_expect_recent), getScore(stat0.getVsresult().getWin(), stat0.getVsresult().getDraw(), stat0.getVsresult().getLose()), getScore(stat1.getVsresult().getWin(), stat1.getVsresult().getDraw(), stat1.getVsresult().getLose()));
            addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_expect_result), getScore(stat0.getDayresult().getWin(), stat0.getDayresult().getDraw(), stat0.getDayresult().getLose()), getScore(stat1.getDayresult().getWin(), stat1.getDayresult().getDraw(), stat1.getDayresult().getLose()));
            addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_expect_daily), getScore(stat0.getVsdayresult().getWin(), stat0.getVsdayresult().getDraw(), stat0.getVsdayresult().getLose()), getScore(stat1.getVsdayresult().getWin(), stat1.getVsdayresult().getDraw(), stat1.getVsdayresult().getLose()));

            binding.llContainer.addView(sectionBinding.getRoot());
        }

        InfalteGameinfoSectionExBinding sectionBinding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_section_ex, binding.llContainer, false);
        // The section title is hidden, so this block reads as a continuation of the expectation
        // section above it and shows only its own sub-title.
        sectionBinding1.tvSection.setVisibility(View.GONE);
        sectionBinding1.tvTitle.setText(context.getString(R.string.gameinfo_baseball_baedang_title));

        JSTeamExpectPeriod period0 = gameinfo.getExpectinfos().getHomeoddsexpect();
        JSTeamExpectPeriod period1 = gameinfo.getExpectinfos().getAwayoddsexpect();
        // Same rule as above: the odds rows appear only when both period objects are present.
        if (period0 != null && period1 != null) {
            addValue(sectionBinding1.llContainer, context.getString(R.string.gameinfo_baseball_baedang_daily), "" + period0.getSame(), "" + period1.getSame());
            addValue(sectionBinding1.llContainer, context.getString(R.string.gameinfo_baseball_baedang_rate), "" + period0.getAll(), "" + period1.getAll());
            addValue(sectionBinding1.llContainer, context.getString(R.string.gameinfo_baseball_baedang_monthly), "" + period0.getTie(), "" + period1.getTie());

            binding.llContainer.addView(sectionBinding1.getRoot());
        }

        InfalteGameinfoSectionBinding sectionBinding2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_section, binding.llContainer, false);
        sectionBinding2.tvSection.setText(context.getString(R.string.gameinfo_baseball_point_title));

        // If news is null the section is still added below, showing only its title with no rows.
        if (gameinfo.getNews() != null) {
            List<String> homeInjured = gameinfo.getNews().getHomeinjured();
            List<String> awayInjured = gameinfo.getNews().getAwayinjured();

            addValue(sectionBinding2.llContainer, context.getString(R.string.gameinfo_baseball_point_issue), getMembers(homeInjured), getMembers(awayInjured));
        }

        // This section is added outside the null check, so it always appears last in llContainer.
        binding.llContainer.addView(sectionBinding2.getRoot());
    }

    private void updateBaseball() {
        binding.tvCompare1.setText(context.getString(R.string.gameinfo_baseball_recent));
        binding.tvCompare2.setText(context.getString(R.string.gameinfo_baseball_result));
        binding.tvCompare3.setText(context.getString(R.string.gameinfo_baseball_win_rate));
        binding.tvCompare4.setText(context.getString(R.string.gameinfo_baseball_hit_rate));
        binding.tvCompare5.setText(context.getString(R.string.gameinfo_baseball_err_rate));

        // Same parsing as in the soccer branch: one icon per non-empty character of each
        // recent-results string.
        String[] values = gameinfo.getTeaminfos().getHometeamrecent().split("");
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) continue;
            binding.llHomeResult.addView(getImage(values[i]));
        }
        values = gameinfo.getTeaminfos().getAwayteamrecent().split("");
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) continue;
            binding.llAwayResult.addView(getImage(values[i]));
        }

        // Baseball fills all five comparison rows, so the fifth row stays visible here, unlike in
        // the soccer branch.
        JSTeamStat stat0 = gameinfo.getTeaminfos().getHomestat();
        binding.tvHomeValue1.setText(stat0.getWin() + stat0.getDraw() + stat0.getLose() + context.getString(R.string.game_count) + " " + stat0.getWin() + context.getString(R.string.win) + " " + stat0.getDraw() + context.getString(R.string.draw) + " " + stat0.getLose() + context.getString(R.string.lose));
        binding.tvHomeValue2.setText("" + stat0.getWra());
        binding.tvHomeValue3.setText("" + stat0.getHra());
        binding.tvHomeValue4.setText("" + stat0.getErr());

        stat0 = gameinfo.getTeaminfos().getAwaystat();
        binding.tvAwayValue1.setText(stat0.getWin() + stat0.getDraw() + stat0.getLose() + context.getString(R.string.game_count) + " " + stat0.getWin() + context.getString(R.string.win) + " " + stat0.getDraw() + context.getString(R.string.draw) + " " + stat0.getLose() + context.getString(R.string.lose));
        binding.tvAwayValue2.setText("" + stat0.getWra());
        binding.tvAwayValue3.setText("" + stat0.getHra());
        binding.tvAwayValue4.setText("" + stat0.getErr());

        InfalteGameinfoSectionBinding sectionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_section, binding.llContainer, false);
        sectionBinding.tvSection.setText(context.getString(R.string.gameinfo_baseball_pitcher_title));

        // Neither pitcher is null-checked, so a missing pitcher throws when its name is read.
        JSTeamPitcher pitcher0 = gameinfo.getPitcherinfos().getHomepitcher();
        JSTeamPitcher pitcher1 = gameinfo.getPitcherinfos().getAwaypitcher();

        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_pitcher), pitcher0.getName(), pitcher1.getName());
        // The win/lose cell is built by hand with no draw count, unlike getScore, which always
        // includes a draw.
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_winlose), pitcher0.getWin() + context.getString(R.string.win) + " " + pitcher0.getLose() + context.getString(R.string.lose), pitcher1.getWin() + context.getString(R.string.win) + " " + pitcher1.getLose() + context.getString(R.string.lose));
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_err_rate), "" + pitcher0.getEra(), "" + pitcher1.getEra());
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_whip), "" + pitcher0.getWhip(), "" + pitcher1.getWhip());
        addValue(sectionBinding.llContainer, context.getString(R.string.gameinfo_baseball_match), pitcher0.getVswin() + context.getString(R.string.win) + " " + pitcher0.getVslose() + context.getString(R.string.lose), pitcher1.getVswin() + context.getString(R.string.win) + " " + pitcher1.getVslose() + context.getString(R.string.lose));

        binding.llContainer.addView(sectionBinding.getRoot());

        updateCommon();
    }

    /**
     * Builds "<win><win word> <draw><draw word> <lose><lose word>". For example, 3, 1, 2 gives
     * "3", the win word, " 1", the draw word, " 2", the lose word.
     */
    private String getScore(int win, int draw, int lose) {
        return win + context.getString(R.string.win) + " " + draw + context.getString(R.string.draw) + " " + lose + context.getString(R.string.lose);
    }

    /**
     * Joins the names with a bare comma and no space, so ["A","B"] gives "A,B". An empty list
     * gives "-". A null list throws on size().
     */
    private String getMembers(List<String> list) {
        String members = "";
        for (int i = 0; i < list.size(); i++) {
            // The comma goes in only after something has been appended, so empty strings at the
            // front add no leading comma, and a list of only empty strings still ends up as "-".
            if (members.length() > 0) members += ",";
            members += list.get(i);
        }
        if (TextUtils.isEmpty(members)) return "-";
        else return members;
    }

    private void addValue(LinearLayout layout, String key, String value1, String value2) {
        // The row is inflated against the target layout but not attached, so it takes that
        // layout's params, and addView at the end adds it once, after its text is set.
        InfalteGameinfoTextBinding valueBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.infalte_gameinfo_text, layout, false);
        valueBinding.tvTitle.setText(key);
        valueBinding.tvHome.setText(value1);
        valueBinding.tvAway.setText(value2);
        layout.addView(valueBinding.getRoot());
    }

    /**
     * Both fields must be stored before super.show, because on a standard Android Dialog the first
     * show calls onCreate, which reads them. Later calls update the fields, but onCreate does not
     * run again, so the views built earlier are not rebuilt.
     */
    public void show(String category, JSGameInfoResponse gameinfo) {
        this.gameinfo = gameinfo;
        this.category = category;
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
