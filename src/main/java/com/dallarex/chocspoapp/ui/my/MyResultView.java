/*
 * Shows the user's prediction history in a sticky-header list and lets the user filter it by
 * state. The constructor wires the views, then requests the list for the user id and today's date.
 * The HTTP callback stores the parsed response and appends entries to historys one game category
 * at a time (sc, bs, bk, vb), then posts the adapter update through handler_. Filter buttons and
 * the drop-down menu both set sortType and call refreshList, which clears and rebuilds historys
 * from the stored response without a new request.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IExpectList;
import com.dallarex.chocspoapp.http.json.JSExpectListResponse;
import com.dallarex.chocspoapp.http.json.JSHistory;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.dallarex.chocspoapp.util.DallarexSort;
import com.jalnedor.Date_;
import com.jalnedor.Display_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyResultView extends View_ implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

	private static final String tag = "MyResultView";
	/**
	 * Filter modes held in sortType and read by addGames; filters[0..3] correspond to
	 * SORT_ALL..SORT_FAIL in the same order.
	 */
	private final static int SORT_ALL = 1;
    private final static int SORT_ONGOING = 2;
    private final static int SORT_SUCCESS = 3;
    private final static int SORT_FAIL = 4;
    /**
     * Starts as SORT_ALL to match filters[0] being selected in the constructor.
     */
    private int sortType = SORT_ALL;

	private LinearLayout llSortContainer = null;
	private TextView tvSort = null;
	/**
	 * Rows handed to the adapter; refreshList and the broadcast handler clear it, but the request
	 * callback only appends to it.
	 */
	private List<JSHistory> historys = null;
	/**
	 * Last successfully parsed response; stays null until a request succeeds, and refreshList then
	 * shows an empty list with the error panel.
	 */
	private JSExpectListResponse expectListResponse = null;
	private RelativeLayout rlError = null;

	/**
	 * Date sent with each request, formatted as yyyyMMdd (four-digit year, two-digit month,
	 * two-digit day).
	 */
	private String currentTimestamp = null;
	private StickyListHeadersListView stickyList = null;
	private MyResultListAdapter adapter = null;
	private Button[] filters = null;

	public MyResultView(Context context){
        super(context);

        // Inflates the layout directly into this view, so the later findViewById calls on either
        // view or this find the same children.
        View view = inflate(context, R.layout.view_my_result, MyResultView.this);

        tvSort = (TextView)view.findViewById(R.id.tvSort);
        llSortContainer = (LinearLayout)view.findViewById(R.id.llSortContainer);

        tvSort.setText(context.getString(R.string.analysis_expect_all));
        tvSort.setOnClickListener(onSortClickListener);

        historys = new ArrayList<JSHistory>();
        rlError = (RelativeLayout)view.findViewById(R.id.rlError);

        currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMdd");
        stickyList = (StickyListHeadersListView) findViewById(R.id.listView);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        // The adapter is kept in a field because refreshList and the request callback both call
        // setItems on it.
        stickyList.setAdapter(adapter = new MyResultListAdapter(context));

        filters = new Button[4];
        filters[0] = (Button)view.findViewById(R.id.btExpectAll);
        filters[1] = (Button)view.findViewById(R.id.btExpectOngoing);
        filters[2] = (Button)view.findViewById(R.id.btExpectSuccess);
        filters[3] = (Button)view.findViewById(R.id.btExpectFail);

        for (int i = 0; i < filters.length; i++){
            filters[i].setOnClickListener(onFilterClickListener);
        }

        filters[0].setSelected(true);

        // Issued last so that adapter, rlError and historys are already assigned when the callback
        // uses them.
        requestExpectList();
	}

	public MyResultView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public MyResultView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

	@Override
	protected void onData(Object data){
	}

	@Override
	protected void onBroadcastReceiver(Intent intent){
		// A refresh broadcast clears historys first because the request callback appends without
		// clearing; without this the entries would appear twice.
		if ( intent.hasExtra("notice_refresh_analysis") ){
			historys.clear();

			currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMdd");
			requestExpectList();
		} else {
			// Any other intent is left to the base class.
			super.onBroadcastReceiver(intent);
		}
	}

	//--------------------------------------------------------------------------------------
	// Note. * 정렬
	//--------------------------------------------------------------------------------------
    private OnClickListener onFilterClickListener = new OnClickListener(){
        @Override
        public void onClick(View v){
            for (int i = 0; i < filters.length; i++){
                // Selection is decided by id comparison, so exactly the clicked button stays
                // highlighted.
                filters[i].setSelected(filters[i].getId() == v.getId());
            }

            // An id outside these four cases leaves sortType unchanged but still refreshes.
            switch (v.getId()){
                case R.id.btExpectAll:
                    sortType = SORT_ALL;
                    break;
                case R.id.btExpectOngoing:
                    sortType = SORT_ONGOING;
                    break;
                case R.id.btExpectSuccess:
                    sortType = SORT_SUCCESS;
                    break;
                case R.id.btExpectFail:
                    sortType = SORT_FAIL;
                    break;
            }

            // Rebuilds from the stored expectListResponse; no network request is made.
            refreshList();
            FBLog.w(context_, R.string.fblog_touch_view_my_expect_sort, ((TextView)v).getText().toString());
        }
    };

	private OnClickListener onSortClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// tvSort's selected state doubles as the open flag for the drop-down, so each click
			// toggles it.
			boolean isOpen = !tvSort.isSelected();

			if ( isOpen ){
				containSortViews();
			} else {
				llSortContainer.setVisibility(View.GONE);
			}

			tvSort.setSelected(isOpen);
		}
	};

	private TextView getSortView(String msg){

		TextView tvRet = null;

		if ( null != (tvRet = new TextView(context_)) ){
			// Each menu row is full width and 35dp tall, converted to pixels for the current
			// display.
			tvRet.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Display_.dpToPx(35, context_)));
			tvRet.setTextColor(Color.parseColor("#1396e2"));
			tvRet.setTextSize(15);
			tvRet.setText(msg);
			tvRet.setGravity(Gravity.CENTER);
		}

		return tvRet;
	}

	private void containSortViews(){

		// The menu is rebuilt on every open; clearing first keeps the rows from accumulating
		// across opens.
		llSortContainer.removeAllViews();

		String[] msgs = new String[]{
				getResources().getString(R.string.analysis_expect_all),
				getResources().getString(R.string.analysis_expect_ongoing),
				getResources().getString(R.string.analysis_expect_success),
				getResources().getString(R.string.analysis_expect_fail)
		};

		// Adds eight children: each of the four labels is followed by a 1px divider.
		for ( int ix = 0; ix < 4; ix++ ){
			// This local shadows the tvSort field, which is why the click handler below reaches
			// the header through MyResultView.this.
			TextView tvSort = getSortView(msgs[ix]);
			llSortContainer.addView(tvSort);

			ImageView bar = new ImageView(context_);
			bar.setBackgroundColor(Color.parseColor("#1396e2"));
			bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			llSortContainer.addView(bar);

			tvSort.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					llSortContainer.setVisibility(View.GONE);
					MyResultView.this.tvSort.setSelected(false);

					TextView select = (TextView)v;

					// The choice is identified by comparing the row text with the same string
					// resources, so the four labels must differ; no match keeps the current
					// sortType.
					if ( select.getText().toString().equals(getResources().getString(R.string.analysis_expect_all))){
						sortType = SORT_ALL;
					} else if ( select.getText().toString().equals(getResources().getString(R.string.analysis_expect_ongoing))){
						sortType = SORT_ONGOING;
					} else if ( select.getText().toString().equals(getResources().getString(R.string.analysis_expect_success))){
						sortType = SORT_SUCCESS;
					} else if ( select.getText().toString().equals(getResources().getString(R.string.analysis_expect_fail))){
						sortType = SORT_FAIL;
					}

					refreshList();
					// The header label then shows the chosen filter's text.
					MyResultView.this.tvSort.setText(select.getText().toString());
				}
			});
		}

		llSortContainer.setVisibility(View.VISIBLE);
	}

	private void refreshList(){
		if ( null != historys ){
			historys.clear();
		}

		// No data yet when the request has not completed or has failed
		if ( null != expectListResponse ){
			// The call order sets the list's grouping: all sc entries first, then bs, bk and vb.
			addGames(findHistory("sc", expectListResponse.getHistory()));
			addGames(findHistory("bs", expectListResponse.getHistory()));
			addGames(findHistory("bk", expectListResponse.getHistory()));
			addGames(findHistory("vb", expectListResponse.getHistory()));
		}

		adapter.setItems(historys);
		adapter.notifyDataSetInvalidated();

        // rlError doubles as the empty-state panel, shown whenever the filter leaves no rows.
        rlError.setVisibility( ( null != historys && historys.size() == 0 ) ? View.VISIBLE : View.GONE );
	}

	//--------------------------------------------------------------------------------------
	// Note. List 셋팅
	//--------------------------------------------------------------------------------------
	private void addGames(List<JSHistory> list) {

		// A null list is ignored; findHistory itself always returns a new list.
		if ( null == list ) return;

		//--------------------------------------------------------------------------------------
		// Note. Sort
		//--------------------------------------------------------------------------------------
		if(Build.VERSION.SDK_INT > 16) {
			// The list arrives date-sorted from findHistory; Collections.sort is stable, so
			// entries the league comparison treats as equal keep that date order.
			Collections.sort(list, DallarexSort.comparatorHistoryLeague);
		}
		else {
			Collections.sort(list, new Comparator<JSHistory>() {
				@Override
				public int compare(JSHistory lhs, JSHistory rhs) {
					// Orders by the natural ordering of getLeague's return value.
					return lhs.getLeague().compareTo(rhs.getLeague());
				}
			});
		}

		int size = list.size();
		for (int ix = 0; ix < size; ix++){
			JSHistory history = list.get(ix);

			// Example: an entry with status "E" and result "N" is added under SORT_ALL and
			// SORT_FAIL only; status "E" with result "T" only under SORT_ALL and SORT_SUCCESS; any
			// status other than "E" under SORT_ALL and SORT_ONGOING; status "E" with any other
			// result only under SORT_ALL.
			switch (sortType){
				case SORT_ALL:
					historys.add( history);
					break;
				case SORT_ONGOING:
					if ( !history.getStatus().equals("E")){
						historys.add(history);
					}
					break;
				case SORT_SUCCESS:
					if ( history.getStatus().equals("E") && history.getResult().equals("T")){
						historys.add(history);
					}
					break;
				case SORT_FAIL:
					if ( history.getStatus().equals("E") && history.getResult().equals("N")){
						historys.add(history);
					}
					break;
			}
		}
	}

    //--------------------------------------------------------------------------------------
    // Note. Game ID에 따른 분류 ( sc/bs/bk/vb )
    //--------------------------------------------------------------------------------------
    private List<JSHistory> findHistory(String category, List<JSHistory> historys) {

        // Collects, in response order, the entries whose game id DallarexComm maps to the given
        // category.
        List<JSHistory> analyses = new ArrayList<JSHistory>();

        for (int ix = 0; ix < historys.size(); ix++) {
            JSHistory history = historys.get(ix);
            if (DallarexComm.extractCategoryByGameId(history.getGameid()).equals(category)) {
                analyses.add(history);
            }
        }

        // Sorting this fresh list leaves the list inside expectListResponse in its original order.
        return sortDate(analyses);
    }

	//--------------------------------------------------------------------------------------
	// Note. Sort
	//--------------------------------------------------------------------------------------
	private List<JSHistory> sortDate(List<JSHistory> historys) {

		// Sorts in place and returns the same list; below that API level an inline comparator
		// orders by getMatchdate instead.
		if(Build.VERSION.SDK_INT > 16) {
			Collections.sort(historys, DallarexSort.comparatorHistoryDate);
		}
		else {
			Collections.sort(historys, new Comparator<JSHistory>() {
				@Override
				public int compare(JSHistory lhs, JSHistory rhs) {
					return  lhs.getMatchdate().compareTo(rhs.getMatchdate());				}
			});
		}

		return historys;
	}

	//--------------------------------------------------------------------------------------
	// Note. Http 통신
	//--------------------------------------------------------------------------------------
	private void requestExpectList(){

		// hideLoading at the end of the callback runs on the success, error and parse-failure
		// paths alike.
		showLoading();

		// The user id comes from the local database, with an empty string when none is stored.
		String userId = DallarexDBManager.get("user_id", "");

		new IExpectList(context_).send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(final int id, final TYPEDEF.E_HTTP_ERROR error, final HttpResponse response) {

				if ( response.HTTP_OK() ){
                    String json = response.getContents();
                    try {
                        // Stored so later filter changes can rebuild the list without refetching.
                        expectListResponse = Gson_.json2Object(json, JSExpectListResponse.class);

                        // Appends using the sortType in effect when the response arrives.
                        addGames(findHistory("sc", expectListResponse.getHistory()));
                        addGames(findHistory("bs", expectListResponse.getHistory()));
                        addGames(findHistory("bk", expectListResponse.getHistory()));
                        addGames(findHistory("vb", expectListResponse.getHistory()));

                        // The adapter refresh and panel visibility change are posted through
                        // handler_ rather than done directly in the callback.
                        handler_.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setItems(historys);
                                adapter.notifyDataSetInvalidated();

                                rlError.setVisibility( historys.size() == 0 ? View.VISIBLE : View.GONE );
                            }
                        });
                    }
                    catch ( Exception e ){
                        // A parse failure is only printed; historys and the adapter keep their
                        // previous contents.
                        e.printStackTrace();
                    }
				} else {
					// A non-OK response shows an error message for its code; the list is left as
					// it was.
					DallarexMessage.error(context_, response.getCode());
				}

				hideLoading();
			}

			@Override
			public void onProgress(final int id, final int curr, final int total) {
			}
		}, userId, currentTimestamp);
	}

	//--------------------------------------------------------------------------------------
	// Note. Override Sticky List Header
	//--------------------------------------------------------------------------------------
	@Override
	public void onStickyHeaderOffsetChanged(StickyListHeadersListView lv, View header, int offset) {
	}

	/**
	 * Header and item callbacks are registered in the constructor but have empty bodies, so these
	 * events change nothing.
	 */
	@Override
	public void onStickyHeaderChanged(StickyListHeadersListView lv, View header, int itemPosition, long headerId) {
	}

	@Override
	public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
