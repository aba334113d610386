/*
 * Shows a paged list of sport highlights, with four category tabs and league and team drop-downs
 * that narrow the list. Choosing a tab clears every filter, then fetches page 1 of the list and
 * that category's leagues. Choosing a league fetches its teams and a league-filtered page 1, and
 * choosing a team fetches a team-filtered page 1. The items list is shared with the adapter; each
 * response appends to it and notifies the adapter. Scrolling near the end asks for the next page
 * with the saved filter, and listGeneration drops late replies from a replaced filter.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateHighlightRectBinding;
import com.dallarex.chocspoapp.databinding.ViewDashboardHighlightBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ICount;
import com.dallarex.chocspoapp.http.IHighlightLeague;
import com.dallarex.chocspoapp.http.IHighlightList;
import com.dallarex.chocspoapp.http.IHighlightTeam;
import com.dallarex.chocspoapp.http.json.JSBased;
import com.dallarex.chocspoapp.http.json.JSCountRequest;
import com.dallarex.chocspoapp.http.json.JSHighlightLeague;
import com.dallarex.chocspoapp.http.json.JSHighlightLeagueResponse;
import com.dallarex.chocspoapp.http.json.JSHighlightList;
import com.dallarex.chocspoapp.http.json.JSHighlightListRequest;
import com.dallarex.chocspoapp.http.json.JSHighlightListResponse;
import com.dallarex.chocspoapp.http.json.JSHighlightTeam;
import com.dallarex.chocspoapp.http.json.JSHighlightTeamResponse;
import com.jalnedor.Display_;
import com.jalnedor.Log;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;

public class DashboardHighlightView extends View_ {
    private static final String tag = DashboardHighlightView.class.getSimpleName();

    private ViewDashboardHighlightBinding binding = null;
    private FrameLayout tabs[] = null;
    /**
     * Category code sent with every list and league request; updateTab sets it by tab position to
     * sc, bs, bk or vb, and it starts as sc.
     */
    private String filterType = "sc";
    private DashboardHighlightViewListAdapter adapter = null;
    
    /**
     * Number of matching highlights reported by the last accepted list response. Paging stops once
     * items holds this many, and each new filter resets it to 0.
     */
    private int totalCount = 0;
    /**
     * Page number for the next list request. requestHighlightList sends it and then increments it,
     * so after a filter change sets it to 1 the first call sends page 1 and later scroll calls
     * send 2, 3 and so on.
     */
    private int pageIndex = 0;
    /**
     * Advanced whenever a list request starts page 1 of a new filter; responses to requests made
     * under an earlier value are ignored.
     */
    private int listGeneration = 0;

    /**
     * Code of the chosen league, or empty when all leagues are shown. It is set only when the
     * delayed league selection runs, and updateTab clears it.
     */
    private String leagueValue = "";
    /**
     * Code of the chosen team, or empty. It is cleared when a tab or a new league is chosen, and
     * the scroll listener uses it with leagueValue to repeat the current filter for the next page.
     */
    private String teamValue = "";

    public DashboardHighlightView(Context context) {
        super(context);
        
        // These assignments last because the fields' null initializers further down run before the
        // constructor body.
        leagues = new ArrayList<>();
        items = new ArrayList<>();
        teams = new ArrayList<>();

        binding = DataBindingUtil.inflate(inflater, R.layout.view_dashboard_highlight, this, true);

        // Array order fixes the category codes in updateTab: index 0 to 3 map to sc, bs, bk and
        // vb.
        tabs = new FrameLayout[4];
        tabs[0] = binding.flSoccer;
        tabs[1] = binding.flBaseball;
        tabs[2] = binding.flBasketball;
        tabs[3] = binding.flVolleyball;

        for (int index = 0; index < tabs.length; index++) {
            // onCategoryClickListener is set by a field initializer, so it is already non-null
            // here even though it is declared below.
            tabs[index].setOnClickListener(onCategoryClickListener);
        }
        // Selecting the first tab also sends the first list and league requests, because updateTab
        // does so.
        updateTab(binding.flSoccer);
        // Team choice stays disabled until a league is picked.
        binding.flTeam.setEnabled(false);
        
        binding.flLeague.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of ivLine serves as the league drop-down's open flag, and
                // each click toggles it.
                boolean selected = !binding.ivLine.isSelected();
                if (selected) {
                    // Opening the league drop-down closes the team drop-down and clears its open
                    // flag.
                    binding.llTeam.removeAllViews();
                    binding.ivError.setSelected(false);

                    // With no leagues loaded nothing is added, yet the open flag below is still
                    // set.
                    if (leagues.size() > 0) {
                        InflateHighlightRectBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inflate_highlight_rect, binding.llLeague, false);
                        for (int index = 0; index < leagues.size(); index++) {
                            final JSHighlightLeague league = leagues.get(index);

                            TextView tv = getView(league.getLeague_name());
                            bind.llContainer.addView(tv);

                            tv.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.tvLeague.setText(league.getLeague_name());
                                    binding.flTeam.setEnabled(true);
                                    // Picking a league resets the team label and enables team
                                    // selection.
                                    binding.tvTeam.setText(context_.getString(R.string.dashboard_highlight_team_name));

                                    // Closing, resetting and the league-filtered request happen
                                    // 100 ms later; leagueValue and teamValue change only then, so
                                    // code that runs before still sees the previous filter.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.ivLine.setSelected(false);
                                            binding.llLeague.removeAllViews();

                                            items.clear();
                                            // Page 1 makes requestHighlightList advance
                                            // listGeneration, so replies for the previous filter
                                            // are dropped.
                                            pageIndex = 1;
                                            totalCount = 0;
                                            requestHighlightList(filterType, league.getLeague(), "league");

                                            leagueValue = league.getLeague();
                                            teamValue = "";
                                        }
                                    }, 100);

                                    // Teams are fetched at once, before the delayed block runs,
                                    // and replace the team list when they arrive.
                                    requestHighlightTeam(league.getLeague());
                                    // This runs before the delayed block, so leagueValue here
                                    // still holds the earlier value.
                                    FBLog.w(context_, R.string.fblog_touch_view_dashboard_highlight_league, leagueValue);
                                }
                            });
                        }
                        binding.llLeague.addView(bind.getRoot());
                    }
                } else {
                    binding.llLeague.removeAllViews();
                }

                binding.ivLine.setSelected(selected);
            }
        });

        binding.flTeam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of ivError is the team drop-down's open flag, toggled by each
                // click.
                boolean selected = !binding.ivError.isSelected();
                if (selected) {
                    // Rows are built only when leagues has entries, while the loop itself runs
                    // over teams.
                    if (leagues.size() > 0) {
                        InflateHighlightRectBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inflate_highlight_rect, binding.llTeam, false);
                        for (int index = 0; index < teams.size(); index++) {
                            final JSHighlightTeam team = teams.get(index);

                            TextView tv = getView(team.getTeam_name());
                            bind.llContainer.addView(tv);

                            tv.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.tvTeam.setText(team.getTeam_name());
                                    
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.ivError.setSelected(false);
                                            binding.llTeam.removeAllViews();

                                            items.clear();
                                            pageIndex = 1;
                                            totalCount = 0;

                                            // leagueValue is kept alongside teamValue; the scroll
                                            // listener checks teamValue only when leagueValue is
                                            // non-empty.
                                            teamValue = team.getTeam();
                                            requestHighlightList(filterType, team.getTeam(), "team");
                                        }
                                    }, 100);

                                    FBLog.w(context_, R.string.fblog_touch_view_dashboard_highlight_team, teamValue);
                                }
                            });
                        }

                        binding.llTeam.addView(bind.getRoot());
                    }
                } else {
                    binding.llTeam.removeAllViews();
                }

                binding.ivError.setSelected(selected);
            }
        });

        // The adapter gets this same items list, so appends and clears here appear after
        // notifyDataSetChanged.
        adapter = new DashboardHighlightViewListAdapter(context);
        adapter.setItems(items);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is handled 300 ms later on handler_, so the bounds and null checks are
                // needed because items may be cleared or refilled in that time.
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position >= items.size()) {
                            return;
                        }

                        JSHighlightList item = items.get(position);
                        if (item == null) {
                            return;
                        }

                        // Rows whose url is empty or the literal No Highlight open nothing and are
                        // not counted.
                        if (!TextUtils.isEmpty(item.getUrl()) && !item.getUrl().equals("No Highlight")) {
                            BrowserManager.callBrowser(context, item.getUrl());
                            FBLog.w(context, R.string.fblog_touch_view_dashboard_highlight, item.getUrl());
                            // The category is lowercased for the count request, so SC becomes sc.
                            requestCount(item.getCategory().toLowerCase(), item.getGame_id());
                        }
                    }
                }, 300);
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d(tag, "bong : " + scrollState + " / " 
                        + (binding.listView.getLastVisiblePosition() - binding.listView.getHeaderViewsCount() - binding.listView.getFooterViewsCount())
                        + " / " + (adapter.getCount() - 1));

                // Load the next page when the list is scrolled near its end
                if (binding.listView.getLastVisiblePosition() - binding.listView.getHeaderViewsCount() - binding.listView.getFooterViewsCount() + 1 >= adapter.getCount() - 1) {
                    // This runs on each scroll-state change. The test passes when the
                    // second-to-last row is visible: with 10 items and no header or footer, last
                    // visible position 8 gives 8 + 1 >= 10 - 1. A page is requested only while
                    // fewer than totalCount items are held.
                    if (items.size() < totalCount) {
                        // Repeats the active filter: no league means all, a league without a team
                        // filters by league, otherwise by team.
                        if (leagueValue.isEmpty()) {
                            requestHighlightList(filterType, "", "");
                        } else {
                            if (teamValue.isEmpty()) {
                                requestHighlightList(filterType, leagueValue, "league");
                            } else {
                                requestHighlightList(filterType, teamValue, "team");
                            }
                        }

                        FBLog.w(context_, R.string.fblog_touch_view_dashboard_highlight_more_item, leagueValue + "|" + teamValue);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Builds one drop-down row: full width, 40 dp tall, bold 12.5 text, centred vertically, with a
     * 17 dp left inset and the list selector as background.
     */
    private TextView getView(String text) {
        TextView tv = new TextView(context_);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Display_.dpToPx(40.0f, context_)));
        tv.setTextColor(Color.parseColor("#de000000"));
        tv.setTextSize(12.5f);
        tv.setText(text);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setBackgroundResource(R.drawable.selector_listview);
        tv.setPadding(Display_.dpToPx(17.0f, context_), 0, 0, 0);
        return tv;
    }

    /**
     * Unlike the one-argument constructor, this one and the next inflate nothing and leave the
     * binding, lists and listeners unset.
     */
    public DashboardHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardHighlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Data pushed through View_ is ignored; the content comes only from the requests below.
     */
    @Override
    protected void onData(Object o) {
        
    }

    private View.OnClickListener onCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateTab(view);
        }
    };

    /**
     * Marks the clicked tab selected and takes filterType from its index; a view that is not a tab
     * deselects all tabs and keeps filterType. It then clears both filters and drop-downs, resets
     * paging to page 1 and fetches the list and the category's leagues again.
     */
    private void updateTab(View view) {
        for (int index = 0; index < tabs.length; index++) {
            if (view == tabs[index]) {
                tabs[index].setSelected(true);

                if (index == 0) {
                    filterType = "sc";
                } else if (index == 1) {
                    filterType = "bs";
                } else if (index == 2) {
                    filterType = "bk";
                } else if (index == 3) {
                    filterType = "vb";
                }
            } else {
                tabs[index].setSelected(false);
            }
        }

        leagueValue = "";
        teamValue = "";
        
        items.clear();
        binding.ivError.setSelected(false);
        binding.ivLine.setSelected(false);
        binding.tvLeague.setText(context_.getString(R.string.dashboard_highlight_category_all));
        binding.tvTeam.setText(context_.getString(R.string.dashboard_highlight_team_name));
        binding.flTeam.setEnabled(false);
        binding.llTeam.removeAllViews();
        binding.llLeague.removeAllViews();
        
        pageIndex = 1;
        totalCount = 0;
        requestHighlightList(filterType, "", "");
        
        // leagues must be cleared here because requestHighlightLeague appends rather than
        // replaces.
        leagues.clear();
        requestHighlightLeague(filterType);

        FBLog.w(context_, R.string.fblog_touch_view_dashboard_highlight_category, filterType);
    }

    /**
     * items backs the adapter; leagues and teams fill the two drop-downs.
     */
    private ArrayList<JSHighlightLeague> leagues = null;
    private ArrayList<JSHighlightList> items = null;
    private ArrayList<JSHighlightTeam> teams = null;
    
    /**
     * Fetches one league's teams. A parsed non-null list replaces teams, while a failed or
     * unparsable reply leaves the old list, and the loading indicator is hidden on every reply.
     */
    private void requestHighlightTeam(String league) {
        showLoading();
        new IHighlightTeam(context_).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int i, int i1, int i2) {

            }

            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    String content = httpResponse.getContents();
                    try {
                        JSHighlightTeamResponse response = Gson_.json2Object(content, JSHighlightTeamResponse.class);
                        if (response != null && response.getTeams() != null) {
                            teams.clear();
                            teams.addAll(response.getTeams());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    httpResponse.getCode();
                }

                hideLoading();
            }
        }, league);
    }

    /**
     * Fetches a category's leagues and appends them to leagues, which the caller clears first.
     */
    private void requestHighlightLeague(String type) {
        showLoading();
        new IHighlightLeague(context_).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int i, int i1, int i2) {

            }

            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    String content = httpResponse.getContents();
                    try {
                        JSHighlightLeagueResponse response = Gson_.json2Object(content, JSHighlightLeagueResponse.class);
                        if (response != null && response.getLeagues() != null) {
                            leagues.addAll(response.getLeagues());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    httpResponse.getCode();
                }

                hideLoading();
            }
        }, type);
    }
    
    /**
     * Requests one page of 10 highlights for the category type, sent uppercased (sc becomes SC),
     * filtered by value of kind valueType: league, team, or empty for all.
     */
    private void requestHighlightList(String type, String value, String valueType) {
        showLoading();

        JSHighlightListRequest request = new JSHighlightListRequest();
        request.setCategory(type.toUpperCase());
        request.setType_value(value);
        request.setType(valueType);
        // Page 1 marks a new filter and starts a new generation. For example, generation 2 sends
        // page 1 and a scroll sends page 2 still under generation 2; picking a team then moves it
        // to 3, so a late page-2 reply is dropped.
        if (pageIndex == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        // Post-increment: the request carries the current page, and pageIndex moves on to the next
        // one.
        request.setPage(pageIndex++);
        request.setLimit(10);

        new IHighlightList(context_).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int i, int i1, int i2) {

            }

            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                // A stale or failed reply adds nothing but still reaches the empty-state and
                // adapter refresh below.
                if (generation == listGeneration && httpResponse.HTTP_OK()) {
                    String content = httpResponse.getContents();
                    try {
                        JSHighlightListResponse response = Gson_.json2Object(content, JSHighlightListResponse.class);
                        
                        // Each accepted page updates totalCount, which bounds the scroll paging.
                        totalCount = response.getTotal_count();
                        if (response != null && response.getResult() != null) {
                            items.addAll(response.getResult());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    httpResponse.getCode();
                }
                
                // UI changes go through handler_, and the error panel shows whenever items is
                // still empty after this reply.
                handler_.post(new Runnable() {
                    @Override
                    public void run() {
                        if (items.size() == 0) {
                            binding.rlError.setVisibility(VISIBLE);
                        } else {
                            binding.rlError.setVisibility(GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

                hideLoading();
            }
        }, request);
    }

    /**
     * Reports one highlight view. The locale code ko is sent as kr and any other code unchanged,
     * and the reply is parsed and then discarded.
     */
    private void requestCount(String category, String game_id) {
        JSCountRequest request = new JSCountRequest();
        request.setCategory(category);
        request.setGameid(game_id);
        String lang = getLocale();
        if (lang.equals("ko")) {
            lang = "kr";
        }
        request.setLanguage(lang);
        request.setService("highlight");
        new ICount(context_).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int i, int i1, int i2) {

            }

            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    try {
                        JSBased based = Gson_.json2Object(httpResponse.getContents(), JSBased.class);
                        Log.d(tag, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, request);
    }
}
