/*
 * Loads interest data for a date and shows it as a list header, then lets the user pick a league
 * and lists that league's teams below it. onCreate wires the back and search buttons, attaches the
 * team adapter and requests the interest list for category "sc" and today's date as yyyyMMdd. A
 * successful reply is parsed into the response field, and updateLayout then builds the header on
 * the UI thread and starts the goal-status list request. That list is merged per league by
 * adjustList and passed to the header. When the header reports a category and league,
 * requestGoalStatus fetches that league's teams into the team adapter or shows the error layer.
 * The response, jsGoalStatusListResponse and headerView fields carry state between these steps, so
 * each request depends on the one before it having filled its field.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IGoalStatus;
import com.dallarex.chocspoapp.http.IGoalStatusList;
import com.dallarex.chocspoapp.http.IInterestList;
import com.dallarex.chocspoapp.http.json.JSGoalStatusCategory;
import com.dallarex.chocspoapp.http.json.JSGoalStatusLeague;
import com.dallarex.chocspoapp.http.json.JSGoalStatusListResponse;
import com.dallarex.chocspoapp.http.json.JSGoalStatusResponse;
import com.dallarex.chocspoapp.http.json.JSGoalStatusTeamDetail;
import com.dallarex.chocspoapp.http.json.JSInterest;
import com.dallarex.chocspoapp.http.json.JSInterestData;
import com.dallarex.chocspoapp.http.json.JSInterestListResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class InterestDataActivity extends Activity_ implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {

    private final static String tag = "InterestDataActivity";
    private ActivityInterestDataBinding binding = null;
    /**
     * Parsed interest list, assigned in the HTTP callback before updateLayout is posted to the UI
     * thread; updateLayout reads its sc games, so it must be non-null by then.
     */
    private JSInterestListResponse response = null;
    /**
     * Goal-status list written in its HTTP callback and reshaped in place by adjustList before the
     * header receives it on the UI thread.
     */
    private JSGoalStatusListResponse jsGoalStatusListResponse = null;
    /**
     * Created in onCreate on the main thread, so runnables posted to it run on that thread.
     */
    private Handler handler = null;
    private InterestDataActivityAdapter adapter = null;
    /**
     * Adapter of the list view; its rows are replaced by requestGoalStatus and cleared by the
     * header listener when the selection is incomplete.
     */
    private InterestDataActivityTeamAdapter teamAdapter = null;
    /**
     * Set by updateLayout and added to the list as its header; the goal-status callback hands the
     * merged league list to it, and shows a closing popup instead when it is null.
     */
    private InterestHeaderView headerView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be created here before any of its views (flBack, flSearch, listView,
        // rlError) are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_data);
        FBLog.w(this, R.string.fblog_open_activity_ajede);

        handler = new Handler();
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search screen opens 100 ms after the tap through the handler, and the log
                // event is written at that moment rather than on the tap itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FBLog.w(InterestDataActivity.this, R.string.fblog_touch_activity_ajede_search);
                        Intent intent = new Intent(InterestDataActivity.this, InterestDataSearchActivity.class);
                        startActivity(intent);
                        // Called right after startActivity so the custom open and close animations
                        // apply to this transition.
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }
                }, 100);
            }
        });

        // The adapter is attached before any data arrives; its items are filled or cleared later
        // by the header selection.
        teamAdapter = new InterestDataActivityTeamAdapter(this);
        binding.listView.setAdapter(teamAdapter);

        // 인기종목
        requestInterestList("sc", Date_.date2String(Date_.todayDate(), "yyyyMMdd"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the UI thread once the interest list is parsed, and it starts the goal-status
     * request only after headerView exists. Each call creates and adds another header view, so it
     * relies on being called once per successful interest-list reply.
     */
    private void updateLayout() {

        headerView = new InterestHeaderView(this);
        headerView.setData(response);
        binding.listView.addHeaderView(headerView);

        // An empty or null category or league shows the error layer and empties the team list.
        // Otherwise the selection is logged and that league's teams are requested, which replaces
        // the list on reply.
        headerView.setInterestHeaderListener(new InterestHeaderView.IInterestHeaderListener() {
            @Override
            public void onSelect(String category, String league) {

                if (TextUtils.isEmpty(category) || TextUtils.isEmpty(league)) {
                    binding.rlError.setVisibility(View.VISIBLE);
                    teamAdapter.setItems(null);
                    teamAdapter.notifyDataSetChanged();
                } else {
                    FBLog.w(InterestDataActivity.this, R.string.fblog_open_activity_ajede_goalstatus_league_touch, league);
                    requestGoalStatus(category, league);
                }
            }
        });

        // 썸네일 별도 처리
        if (response.getSc() != null) {
            // Every sc game copies its home and away team names, its league and a category derived
            // from its game id onto its home and away entries, skipping a side that is null.
            // Example: hometeam "A", awayteam "B" in league L gives home teamname A and away
            // teamname B, both with league L.
            for (int i = 0; i < response.getSc().size(); i++) {

                if (response.getSc().get(i).getHome() != null) {
                    response.getSc().get(i).getHome().setTeamname(response.getSc().get(i).getHometeam());
                    response.getSc().get(i).getHome().setLeague(response.getSc().get(i).getLeague());
                    response.getSc().get(i).getHome().setCategory(DallarexComm.extractCategoryByGameId(response.getSc().get(i).getGameid()));
                }
                if (response.getSc().get(i).getAway() != null) {
                    response.getSc().get(i).getAway().setTeamname(response.getSc().get(i).getAwayteam());
                    response.getSc().get(i).getAway().setLeague(response.getSc().get(i).getLeague());
                    response.getSc().get(i).getAway().setCategory(DallarexComm.extractCategoryByGameId(response.getSc().get(i).getGameid()));
                }
            }
        }

        // 전 종목 데이터 요청 및 셋팅
        requestGoalStatusList();
    }

    /**
     * Shows the loading indicator and sends the league to the goal-status endpoint. A non-OK reply
     * or a parse failure leaves the current list and error layer as they are, and the loading
     * indicator is hidden in every case.
     */
    private void requestGoalStatus(String category, String league) {

        showLoading();

        IGoalStatus iGoalStatus = new IGoalStatus(this);
        iGoalStatus.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int cur, int total) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {

                if (httpResponse.HTTP_OK()) {
                    String contents = httpResponse.getContents();
                    try {
                        // Parsing runs in the callback, while all view changes go through
                        // runOnUiThread, which runs at once if already on the UI thread and posts
                        // otherwise.
                        JSGoalStatusResponse response = Gson_.json2Object(contents, JSGoalStatusResponse.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A parse that yields no result shows the error layer, like a
                                // missing team list.
                                if (response.getResult() != null && response.getResult().getTeams() != null) {
                                    binding.rlError.setVisibility(View.GONE);
                                    // Each returned team is stamped with the requested category
                                    // and league, overwriting whatever the reply carried for them.
                                    for (int i = 0; i < response.getResult().getTeams().size(); i++) {
                                        response.getResult().getTeams().get(i).setCategory(category);
                                        response.getResult().getTeams().get(i).setLeague(league);
                                    }
                                    teamAdapter.setItems(response.getResult().getTeams());
                                } else {
                                    binding.rlError.setVisibility(View.VISIBLE);
                                    teamAdapter.setItems(null);
                                }
                                // Called on both branches so the list redraws whether teams were
                                // set or cleared.
                                teamAdapter.notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached for every response, including non-OK status and a parse that threw.
                hideLoading();
            }
        }, league);
    }

    /* 해당 리그의 경기만 가져옴 */
    private List<JSInterestData> getLeagueGames(String league, List<JSInterestData> items) {

        // Keeps input order and returns an empty list for empty input; every item's league must be
        // non-null or equals throws.
        List<JSInterestData> game = new ArrayList<>();

        int len = items.size();
        for (int i = 0; i < len; i++) {
            if (items.get(i).getLeague().equals(league)) {
                game.add(items.get(i));
            }
        }

        return game;
    }

    /* 리그 순으로 정렬 */
    private List<JSInterestData> sortGames(List<JSInterestData> items) {

        // Compares each item only with the league last seen, and appends all games of a league
        // when it changes. Example: leagues A, A, B give A at i=0 adding both A games, i=1
        // skipped, B at i=2 adding B, so the result is A, A, B.
        List<JSInterestData> game = new ArrayList<>();
        String category = null;

        int len = items.size();
        for (int i = 0; i < len; i++) {
            JSInterestData item = items.get(i);
            if (category == null || !category.equals(item.getLeague())) {
                category = item.getLeague();
                game.addAll(getLeagueGames(category, items));
            }
        }

        return game;
    }

    /**
     * Returns every league in the category whose name matches, in category order, and marks each
     * as ignored. The calling adjustList loop then skips those entries when it reaches them, and
     * the flags stay set on the shared objects.
     */
    private List<JSGoalStatusLeague> getLeague(JSGoalStatusCategory category, String leagueName) {
        List<JSGoalStatusLeague> leagues = new ArrayList<>();
        for (int i = 0; i < category.getLeagues().size(); i++) {

            if (category.getLeagues().get(i).getLeague_name().equals(leagueName)) {
                category.getLeagues().get(i).setIgnore(true);
                leagues.add(category.getLeagues().get(i));
            }
        }
        return leagues;
    }

    /**
     * Rebuilds each category's league list, keeping leagues with an empty division as they are and
     * collapsing all same-named leagues that have a division into the first one. Example: X
     * (division 1), Y, X (division 2) gives j=0 marking both X ignored and merging their teams
     * into the first X, j=1 adding Y, j=2 skipping X, so the result is X, Y.
     */
    private void adjustList() {
        for (int i = 0; i < jsGoalStatusListResponse.getCategories().size(); i++) {
            JSGoalStatusCategory category = jsGoalStatusListResponse.getCategories().get(i);

            List<JSGoalStatusLeague> leagues = new ArrayList<>();
            for (int j = 0; j < category.getLeagues().size(); j++) {
                JSGoalStatusLeague league = category.getLeagues().get(j);

                if (league.isIgnore()) {
                    continue;
                }

                if (!TextUtils.isEmpty(league.getLeague_division())) {
                    List<JSGoalStatusLeague> _leagues = getLeague(category, league.getLeague_name());

                    // The current league matches its own name, so the list is never empty. Element
                    // 0 is the first same-named league in the category, and it gets the display
                    // name and all the teams.
                    _leagues.get(0).setLeague_name_ko(DallarexComm.leagueCodeToDisplayName(this, _leagues.get(0).getLeague_name()));

                    for (int k = 0; k < _leagues.size(); k++) {
                        if (k > 0) {
                            // Teams from the second and later matches are appended to the first
                            // match's own team list, which changes that object in place.
                            _leagues.get(0).getTeams().addAll(_leagues.get(k).getTeams());
                        }
                    }

                    leagues.add(_leagues.get(0));
                } else {
                    leagues.add(league);
                }
            }

            category.setLeagues(leagues);
        }
    }

    /*****
     * 팀 데이터 로드
     *****/
    private void requestGoalStatusList() {

        // No loading indicator is shown for this request. On an OK reply the body is parsed,
        // merged by adjustList off the UI thread, then passed to the header. A non-OK reply or a
        // parse error changes nothing on screen.
        IGoalStatusList iGoalStatusList = new IGoalStatusList(this);
        iGoalStatusList
                .send(new INTERFACE.HttpListener() {
                    @Override
                    public void onProgress(int httpSequence, int cur, int total) {

                    }

                    @Override
                    public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {

                        if (httpResponse.HTTP_OK()) {
                            String contents = httpResponse.getContents();
                            try {

                                // The body must parse as a JSON object. A JSONException here jumps
                                // to the catch before the Gson parse, so the header never gets
                                // data; toString(4) prints it with four-space indentation.
                                JSONObject json = new JSONObject(contents);
                                System.out.println(json.toString(4));

                                jsGoalStatusListResponse = Gson_.json2Object(contents, JSGoalStatusListResponse.class);

                                adjustList();

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (headerView != null) {
                                            headerView.setLeagues(jsGoalStatusListResponse);
                                        } else {
                                            // With no header to fill, a data-error popup is shown
                                            // whose confirm button leaves the screen through
                                            // onBackPressed.
                                            Popup popup = new Popup(InterestDataActivity.this);
                                            popup.show("",
                                                    getResources().getString(R.string.popup_toktok_data_error),
                                                    getResources().getString(R.string.text_done), null,
                                                    new Popup.IDialogClickListener() {
                                                        @Override
                                                        public void onOk() {
                                                            onBackPressed();
                                                        }

                                                        @Override
                                                        public void onClose() {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*****
     * Load Interest Data
     *****/
    private void requestInterestList(String category, String date) {

        // Paired with hideLoading at the end of the callback, which runs for every response.
        showLoading();

        IInterestList iInterestList = new IInterestList(this);
        iInterestList
                .send(new INTERFACE.HttpListener() {
                    @Override
                    public void onProgress(int httpSequence, int cur, int total) {

                    }

                    @Override
                    public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {

                        if (httpResponse.HTTP_OK()) {
                            // Response Data
                            String contents = httpResponse.getContents();
                            try {
                                // The field is assigned here, and updateLayout, posted next, reads
                                // it on the UI thread.
                                response = Gson_.json2Object(contents, JSInterestListResponse.class);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateLayout();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            httpResponse.getCode();

                            // A non-OK reply shows a server-error popup whose buttons do nothing,
                            // so the screen stays open without a header.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Popup popup = new Popup(InterestDataActivity.this);
                                    popup.show("",
                                            getResources().getString(R.string.popup_server_unknown_error),
                                            getResources().getString(R.string.text_done), null,
                                            new Popup.IDialogClickListener() {
                                                @Override
                                                public void onOk() {

                                                }

                                                @Override
                                                public void onClose() {

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            });
                        }

                        hideLoading();
                    }
                }, category, date);
    }

    /**
     * The sticky-header and item-click callbacks have empty bodies, so header and item events
     * delivered to them have no effect.
     */
    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId,
                              boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * These worker hooks from Activity_ have empty bodies; data for this screen is loaded through
     * the HTTP callbacks above.
     */
    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPostWorker() {

    }
}
