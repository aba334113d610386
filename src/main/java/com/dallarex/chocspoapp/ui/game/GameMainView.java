/*
 * Shows one day's games in a sticky-header list and lets the user narrow them by category, by a
 * status filter and by date. Every date change (arrows, date picker, pull-to-refresh, the
 * "refresh" update command) goes through requestGameList, which fetches that day and caches the
 * parsed result in gameListResponse. refreshList then rebuilds the shown list from that cache
 * using currentCategory and sortType, so category and filter taps never trigger a network request.
 * addGames and sortGames order each category's games by league and then by the status order that
 * sortType selects, and the result reaches the adapter through handler_.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IGameList;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSGameListResponse;
import com.dallarex.chocspoapp.ui.common.DatePick;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexSort;
import com.jalnedor.Date_;
import com.jalnedor.Display_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GameMainView extends View_ implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener
{
    final static private String tag = GameMainView.class.getSimpleName();
    /**
     * Category buttons in the order wired in the constructor; index 0 is the "all" category
     * selected at start.
     */
    private Button[] buttons = null;
    private FrameLayout flLogo = null;
    private TextView tvDate = null;
    private FrameLayout flLeft = null;
    private FrameLayout flRight = null;
    /**
     * Only the calendar day matters: it is formatted as yyyyMMdd for the request and yyyy.MM.dd
     * for the label.
     */
    private Date currentDate = null;
    private TextView tvSort = null;
    /**
     * When true, requestGameList skips the loading overlay and stops the swipe spinner on response
     * instead; pull-to-refresh sets it.
     */
    private boolean refreshGameList = false;
    private SwipeRefreshLayout swipeRefreshLayout = null;

    /**
     * Last successfully parsed response; refreshList does nothing while this is null, and a failed
     * request leaves the previous value in place.
     */
    private JSGameListResponse gameListResponse = null;

    private StickyListHeadersListView stickyList = null;
    private GameMainViewAdapter adapter = null;
    /**
     * Holds one of "all", "sc", "bs", "bk", "vb", set by changeSearch and matched in refreshList.
     */
    private String currentCategory = "all";
    /**
     * Selects which status codes addGames keeps and in what order; reading SORT_ALL before its
     * declaration is legal because it is a static compile-time constant.
     */
    private int sortType = SORT_ALL;
    final static private int SORT_ALL = 1;
    final static private int SORT_NEW = 2;
    final static private int SORT_LIVE = 3;

    /**
     * Made visible only when a successful response yields an empty filtered list.
     */
    private RelativeLayout rlError = null;
    /**
     * Drop-down for the sort options, filled on demand by containSortViews.
     */
    private LinearLayout llSortContainer = null;

    /**
     * Only this constructor finds the child views, wires listeners and starts loading; the
     * AttributeSet constructors below just call super and leave every field unset.
     */
    public GameMainView(final Context context) {
        super(context);

        // Inflating with this as root attaches the layout to this view, so findViewById on this
        // and on rootView reach the same children.
        View rootView = inflate(context, R.layout.view_gamemain, this);

        rlError = (RelativeLayout)rootView.findViewById(R.id.rlError);
        llSortContainer = (LinearLayout)rootView.findViewById(R.id.llSortContainer);

        flLogo = (FrameLayout) findViewById(R.id.flLogo);
        flLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity_.sendBroadcastReceiver(context_, "notice_move_main", "");
                FBLog.w(context, R.string.fblog_touch_view_game_logo);
            }
        });

        swipeRefreshLayout =  (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the load as a swipe refresh so the overlay stays hidden and the spinner is
                // stopped when the response arrives.
                refreshGameList = true;
                // Pull-to-refresh always jumps back to today rather than reloading the shown day.
                refreshNewList();
            }
        });

        stickyList = (StickyListHeadersListView) findViewById(R.id.listView);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);

        adapter = new GameMainViewAdapter(context);
        stickyList.setAdapter(adapter);

        tvDate = (TextView) rootView.findViewById(R.id.tvDate);
        flLeft = (FrameLayout) rootView.findViewById(R.id.flLeft);
        flLeft.setOnClickListener(onDateClickListener);
        flRight = (FrameLayout) rootView.findViewById(R.id.flRight);
        flRight.setOnClickListener(onDateClickListener);

        // Only the label is set here; the first request is made from onPostWorker.
        currentDate = Date_.todayDate();
        tvDate.setText(Date_.date2String(currentDate, "yyyy.MM.dd"));
        tvDate.setOnClickListener(onDateClickListener);

        tvSort = (TextView) findViewById(R.id.tvSort);
        tvSort.setText(getResources().getString(R.string.gamemain_sort_all));
        tvSort.setOnClickListener(onSortClickListener);
        //buttons 초기화
        buttons = new Button[5];
        buttons[0] = (Button) findViewById(R.id.btAll);
        buttons[1] = (Button) findViewById(R.id.btSoccer);
        buttons[2] = (Button) findViewById(R.id.btBaseball);
        buttons[3] = (Button) findViewById(R.id.btBasketball);
        buttons[4] = (Button) findViewById(R.id.btVolleyball);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(onSearchClickListener);
        }
        // Selects "all" and calls refreshList, which is a no-op at this point because
        // gameListResponse is still null.
        changeSearch(buttons[0]);

        filters = new Button[3];
        filters[0] = (Button) rootView.findViewById(R.id.btAllGame);
        filters[1] = (Button) rootView.findViewById(R.id.btNewGame);
        filters[2] = (Button) rootView.findViewById(R.id.btLiveGame);
        for (int i = 0; i < filters.length; i++) {
            filters[i].setOnClickListener(onFilterClickListener);
        }
        // Matches the initial sortType of SORT_ALL; onUpdate relies on index 0 being the all-games
        // filter.
        filters[0].setSelected(true);

        // The first game request is not made here but in onPostWorker.
        startWorker(null);
    }

    private Button[] filters = null;
    private View.OnClickListener onFilterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for(int i=0; i<filters.length; i++) {
                // Only the tapped button stays selected, so the three filters act as a radio
                // group.
                filters[i].setSelected(filters[i].getId() == view.getId());
            }
            switch (view.getId()) {
                case R.id.btAllGame:
                    sortType = SORT_ALL;
                    break;

                case R.id.btNewGame:
                    sortType = SORT_NEW;
                    break;

                case R.id.btLiveGame:
                    sortType = SORT_LIVE;
                    break;
            }
            // Re-filters the cached response for the new sortType without a new request.
            refreshList();
            FBLog.w(context_, R.string.fblog_touch_view_game_sort, ((TextView)view).getText().toString());
        }
    };

    private View.OnClickListener onSortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // tvSort's selected state doubles as the drop-down's open flag; b is the state after
            // this tap.
            boolean b = !tvSort.isSelected();
            if(b) {
                // Rebuilt from scratch on every open.
                containSortViews();
            } else {
                llSortContainer.setVisibility(View.GONE);
            }
            tvSort.setSelected( b );
        }
    };

    private View.OnClickListener onDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The arrows shift the date by one day; every case then reaches updateGameList after
            // the switch.
            switch (view.getId()) {
                case R.id.flLeft:
                    currentDate = Date_.decrementDateByOne(currentDate);
                    FBLog.w(context_, R.string.fblog_touch_view_game_date_previous);
                    break;

                case R.id.flRight:
                    currentDate = Date_.incrementDateByOne(currentDate);
                    FBLog.w(context_, R.string.fblog_touch_view_game_date_next);
                    break;

                case R.id.tvDate:
                    DatePick dp = new DatePick(context_);
                    // The picker callback sets the picked day and requests it; the updateGameList
                    // after the switch runs at tap time with the date still unchanged.
                    dp.set(Date_.toCalendar(currentDate), new DatePick.IDatePickListener() {
                        @Override
                        public void onPick(Calendar cal) {
                            currentDate = cal.getTime();
                            updateGameList();
                        }
                    });
                    dp.show();
                    FBLog.w(context_, R.string.fblog_touch_view_game_date_calendar);
                    break;
            }
            // Updates the label, requests the day and enables pull-to-refresh only when the day is
            // today.
            updateGameList();
        }
    };

    private View.OnClickListener onSearchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            changeSearch( (Button)view );
        }
    };

    /**
     * Builds one drop-down row: full width, 35dp converted to pixels, centred 15sp text.
     */
    private TextView getSortView(String text) {
        TextView tv = new TextView( context_ );

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Display_.dpToPx(35, context_));
        tv.setLayoutParams( params );

        tv.setTextColor( Color.parseColor("#1396e2") );
        tv.setTextSize(15);
        tv.setText( text );
        tv.setGravity( Gravity.CENTER );

        return tv;
    }

    private void containSortViews() {
        // Cleared first so reopening does not stack duplicate rows.
        llSortContainer.removeAllViews();
        String[] sorts = new String[] {
                getResources().getString(R.string.gamemain_sort_all),
                getResources().getString(R.string.gamemain_sort_before),
                getResources().getString(R.string.gamemain_sort_ongoing)
        };

        // Each of the three rows is followed by a 1px divider, so the container ends with six
        // children.
        for(int i=0; i<3; i++) {
            TextView tv = getSortView(sorts[i]);
            llSortContainer.addView( tv );

            // divider line below each option
            ImageView iv = new ImageView( context_ );
            iv.setBackgroundColor( Color.parseColor("#1396e2") );
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            iv.setLayoutParams(params);
            llSortContainer.addView( iv );

            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    llSortContainer.setVisibility( View.GONE );
                    tvSort.setSelected(false);
                    TextView clickedTV = (TextView)view;
                    // The choice is identified by comparing the row text with the same string
                    // resources used to build it; if two of those strings were equal, the earlier
                    // branch would always win.
                    if( clickedTV.getText().toString().equals(getResources().getString(R.string.gamemain_sort_before)) ) {
                        // This sets only sortType; the filter buttons keep whatever selection they
                        // had.
                        sortType = SORT_NEW;
                    } else
                    if( clickedTV.getText().toString().equals(getResources().getString(R.string.gamemain_sort_ongoing)) ) {
                        sortType = SORT_LIVE;
                    } else
                    if( clickedTV.getText().toString().equals(getResources().getString(R.string.gamemain_sort_all)) ) {
                        sortType = SORT_ALL;
                    }
                    refreshList();
                    tvSort.setText(clickedTV.getText().toString());
                }
            });
        }
        llSortContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Fields stay null here, so any listener or refresh call on such an instance would fail.
     */
    public GameMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onPostWorker() {
        // Once the base worker finishes, today's games are requested.
        super.onPostWorker();
        refreshNewList();
    }

    @Override
    protected void onData(Object object) {

    }

    /**
     * object must be a String; only the command "refresh" acts, resetting the filter to all games
     * and the date to today, while the category and tvSort label stay as they are.
     */
    @Override
    protected void onUpdate(Object object) {
        super.onUpdate(object);
        if( object != null ) {
            String cmd = (String)object;
            if( !TextUtils.isEmpty(cmd) ) {
                if( cmd.equals("refresh") ) {
                    sortType = SORT_ALL;
                    for(int i=0; i<filters.length; i++) {
                        filters[i].setSelected( i==0 ? true : false );
                    }
                    currentDate = Date_.todayDate();
                    updateGameList();
                }
            }
        }
    }

    /**
     * Because pull-to-refresh always jumps to today, it is offered only while today is shown.
     */
    private void updateGameList() {
        tvDate.setText(Date_.date2String(currentDate, "yyyy.MM.dd"));
        requestGameList(Date_.date2String(currentDate, "yyyyMMdd"));
        swipeRefreshLayout.setEnabled( isDateToday() );
    }

    /**
     * Compares at day granularity by formatting both dates, so 00:01 and 23:59 of the same day
     * count as equal.
     */
    private boolean isDateToday() {
        return Date_.date2String(Calendar.getInstance().getTime(), "yyyy.MM.dd").equals( Date_.date2String(currentDate, "yyyy.MM.dd") ) ? true : false;
    }

    /**
     * An unknown id leaves currentCategory unchanged but still updates the selection, refreshes
     * and logs.
     */
    private void changeSearch(Button button) {
        switch (button.getId()) {
            case R.id.btAll:
                currentCategory = "all";
                break;

            case R.id.btSoccer:
                currentCategory = "sc";
                break;

            case R.id.btBaseball:
                currentCategory = "bs";
                break;

            case R.id.btBasketball:
                currentCategory = "bk";
                break;

            case R.id.btVolleyball:
                currentCategory = "vb";
                break;
        }

        for(int i=0; i<buttons.length; i++) {
            buttons[i].setSelected( buttons[i].getId() == button.getId() );
        }
        refreshList();
        FBLog.w(context_, R.string.fblog_touch_view_game_search, button.getText().toString());
    }

    /**
     * A null list marks a failed request: the error panel stays hidden then, because the popup
     * reports the failure; only a non-null empty list shows it.
     */
    private void refreshList(final List<JSGame> games) {
        handler_.post(new Runnable() {
            public void run() {
                adapter.setItems(games);
                adapter.notifyDataSetInvalidated();

                adapter.notifyDataSetChanged();

                rlError.setVisibility( (games != null && games.size() == 0) ? View.VISIBLE : View.GONE );
            }
        });
    }

    /**
     * Always loads today using the current time and, unlike updateGameList, leaves the swipe
     * enabled state alone.
     */
    private void refreshNewList() {
        currentDate = Calendar.getInstance().getTime();
        tvDate.setText(Date_.date2String(currentDate, "yyyy.MM.dd"));
        requestGameList(Date_.date2String(currentDate, "yyyyMMdd"));
    }

    /**
     * irl must be an ArrayList for the cast below; a null list adds nothing.
     */
    private void addGames(String category, List<JSGame> list, List<JSGame> irl) {
        if(irl == null)
            return;
        // The clone keeps the response's own order intact, but it is shallow, so setCategory below
        // also changes the objects held in gameListResponse.
        List<JSGame> irlCopy = (List<JSGame>) ((ArrayList) irl).clone();
        // Above API 16 the shared DallarexSort comparator is used; otherwise games are ordered by
        // String.compareTo on getLeague(). Collections.sort is stable, so games within one league
        // keep their response order.
        if (Build.VERSION.SDK_INT > 16) {
	        Collections.sort(irlCopy, DallarexSort.comparatorGameLeague);
        } else {
	        Collections.sort(irlCopy, new Comparator<JSGame>() {
	            @Override
	            public int compare(JSGame o1, JSGame o2) {
	                return o1.getLeague().compareTo(o2.getLeague());
	            }
	        });
        }

        String[] lists = null;
        int listsize = irlCopy.size();
        // SORT_NEW keeps only "S", SORT_LIVE keeps "I", "E", "P" in that order, and SORT_ALL keeps
        // all four with "S" first.
        switch( sortType ) {
            case SORT_ALL:
                lists = new String[] {"S", "I", "E", "P"};
                break;

            case SORT_NEW:
                lists = new String[] {"S"};
                break;

            case SORT_LIVE:
                lists = new String[] {"I", "E", "P"};
                break;
        }

        // Games whose status is not in lists are dropped here, so a filtered category can come out
        // empty.
        List<JSGame> newList = sortGames(irlCopy, lists);

        for(int i=0; i<newList.size(); i++) {
            JSGame gameItem = newList.get(i);
            gameItem.setCategory( category );
            list.add( gameItem );
        }
    }

    /**
     * Exact, case-sensitive match on the league name; the result keeps the input order.
     */
    private List<JSGame> getLeagueGames(String leagueName, List<JSGame> list) {
        List<JSGame> result = new ArrayList<>();
        int size = list.size();
        for(int i=0; i<size; i++) {
            if( list.get(i).getLeague().equals(leagueName) ) {
                result.add( list.get(i) );
            }
        }
        return result;
    }

    /**
     * Keeps the input order, so each status group stays in league-sorted order.
     */
    private List<JSGame> getGamesStatus(List<JSGame> list, String status) {
        List<JSGame> result = new ArrayList<>();
        int size = list.size();
        for(int i=0; i<size; i++) {
            JSGame item = list.get(i);
            if( item.getStatus().equals(status) ) {
                result.add( item );
            }
        }
        return result;
    }

    // for each league (in list order), appends its games grouped by the given status order
    private List<JSGame> sortGames(List<JSGame> games, String[] lists) {
        // Relies on the input being sorted by league: a league is expanded only where it first
        // appears after a different league, so a league split into two runs would be emitted
        // twice. Example with lists {"S","I","E","P"}: [A:I, A:S, B:E, B:S] becomes [A:S, A:I,
        // B:S, B:E].
        List<JSGame> result = new ArrayList<>();
        JSGame item = null;
        int size = games.size();
        String temp_league = null;
        for(int i=0; i<size; i++) {
            item = games.get(i);
            if( temp_league == null || !temp_league.equals( item.getLeague() ) ) {
                temp_league = item.getLeague();
                // Each league is rescanned over the whole list and once per status, so the cost
                // grows with league count times list size.
                List<JSGame> leagueGames = getLeagueGames(temp_league, games);
                for(int j=0; j<lists.length; j++) {
                    List<JSGame> statusGames = getGamesStatus(leagueGames, lists[j]);
                    for(int k=0; k<statusGames.size(); k++) {
                        result.add( statusGames.get(k) );
                    }
                }
            }
        }
        return result;
    }

    private void refreshList() {
        // Nothing changes on screen until a response has been parsed at least once.
        if( gameListResponse != null ) {
            List<JSGame> gamesList = new ArrayList<>();
            // For "all", categories are appended in the fixed order sc, bs, bk, vb, each already
            // sorted by league and status.
            if( currentCategory.equals("all") ) {
                addGames("sc", gamesList, gameListResponse.getSc());
                addGames("bs", gamesList, gameListResponse.getBs());
                addGames("bk", gamesList, gameListResponse.getBk());
                addGames("vb", gamesList, gameListResponse.getVb());
            }else
            if( currentCategory.equals("sc") ) {
                addGames("sc", gamesList, gameListResponse.getSc());
            }else
            if( currentCategory.equals("bs") ) {
                addGames("bs", gamesList, gameListResponse.getBs());
            }else
            if( currentCategory.equals("bk") ) {
                addGames("bk", gamesList, gameListResponse.getBk());
            }else
            if( currentCategory.equals("vb") ) {
                addGames("vb", gamesList, gameListResponse.getVb());
            }
            refreshList(gamesList);
        }
    }

    /**
     * sdt is the day as yyyyMMdd; the request always passes the literal "all" with it, and the
     * category buttons only filter the cached response locally.
     */
    private void requestGameList(String sdt) {
        if( !refreshGameList )
            showLoading();

        IGameList httpInterface = new IGameList(context_);
        httpInterface.send(new INTERFACE.HttpListener()
        {
            @Override
            public void onResponse(final int nSequence, final TYPEDEF.E_HTTP_ERROR eReason, final HttpResponse response)
            {
                // On success the response replaces the cache and the list is rebuilt; a parse
                // failure is only printed, leaving the previous cache and list on screen.
                if (response.HTTP_OK())
                {
                    String json = response.getContents();
                    try {
                        gameListResponse = Gson_.json2Object(json, JSGameListResponse.class);
                        refreshList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    int code = response.getCode();
                    // Any non-OK response shows a popup whose OK closes the hosting activity, so
                    // context_ must be an Activity_ here; the list is cleared either way.
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {
                        (new Popup(context_)).show("", getResources().getString(R.string.popup_server_unknown_error), getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                ((Activity_) context_).finish();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onClose() {

                            }
                        });
                        }
                    });
                    refreshList(null);
                }

                // Stops whichever indicator this load started: the overlay for normal loads, or
                // the swipe spinner, posted to handler_, for pull-to-refresh loads.
                if( !refreshGameList ) {
                    hideLoading();
                } else {
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int i, int i1, int i2) {

            }
        }, "all", sdt);
    }

    /**
     * The view registers itself for item taps, header taps and sticky-header changes, but these
     * handlers do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }
}
