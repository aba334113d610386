/*
 * Loads the main game list from the server and shows it in a sticky-header list through
 * DashboardMainGameListAdapter. The context-only constructor wires the list and adapter and calls
 * startWorker, and onPostWorker sends the HTTP request. The response's four sport lists are each
 * sorted by league, tagged with their category code and appended in the order sc, bs, bk, vb. Date
 * separator items are then inserted, and the combined list is handed to the adapter through
 * handler_. An error panel appears when the request fails or the body parses to null.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.IMainGameList;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSMainGameListResponse;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexSort;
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

public class DashboardMainGameView extends View_
    implements 
    AdapterView.OnItemClickListener,
	StickyListHeadersListView.OnHeaderClickListener,
	StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
	StickyListHeadersListView.OnStickyHeaderChangedListener { 
	private static final String tag = "DashboardMainGameView";

	/**
	 * Combined list built from the response and passed to the adapter by setItems; the adapter
	 * reads this same instance.
	 */
	private List<JSGame> games = null;
	
	private StickyListHeadersListView stickyList = null;	
	private DashboardMainGameListAdapter adapter = null;

	private RelativeLayout rlError = null;
	
	/**
	 * Only this constructor builds the view. The attribute-set constructors leave the list,
	 * adapter, error panel and games unset.
	 */
	public DashboardMainGameView(Context context) {
		super(context);
		View view = inflate(context, R.layout.view_dashboard_maingame, this);
		
		rlError = (RelativeLayout)view.findViewById(R.id.rlError);
		
		stickyList = (StickyListHeadersListView) view.findViewById(R.id.listView);
		stickyList.setOnItemClickListener(this);
		stickyList.setOnHeaderClickListener(this);
		stickyList.setOnStickyHeaderChangedListener(this);
		stickyList.setOnStickyHeaderOffsetChangedListener(this);
		stickyList.setDrawingListUnderStickyHeader(true);
		stickyList.setAreHeadersSticky(true);
		
		adapter = new DashboardMainGameListAdapter(context);
		stickyList.setAdapter(adapter);
		
		games = new ArrayList<JSGame>();
		
		startWorker((Object[])null);
	}

	public DashboardMainGameView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public DashboardMainGameView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Sorting by league keeps each league contiguous within its category, which the adapter needs
	 * because it opens a new section at every league change. On SDK 16 and below an inline
	 * comparator on getLeague replaces DallarexSort.comparatorGameLeague. A null list adds
	 * nothing.
	 */
	private void addGames(String category, List<JSGame> items) {
		if (items == null) {
			return;
		}
		if (Build.VERSION.SDK_INT > 16) {
			Collections.sort(items, DallarexSort.comparatorGameLeague);
		} else {
			Collections.sort(items, new Comparator<JSGame>(){
				@Override
				public int compare(JSGame item1, JSGame item2) {
					return item1.getLeague().compareTo(item2.getLeague());
				}
			});
		}
		
		JSGame game = null;
		for (int i = 0, n = items.size(); i < n; i++) {
			 game = items.get(i);
			 game.setCategory(category);
			 games.add(game);
		}
	}
	
	// Inserts a separator item, whose category holds the date, wherever the match date changes.
	private void setDateSeperator() {
		String date = null;
		String prevDate = null;
		JSGame game = null;
		
		// games.size() is read on each pass, so inserted items extend the loop. After an insert at
		// i, the next pass lands on the original game, whose date now equals prevDate, so no
		// second separator is added. Dates D1, D1, D2 become sep D1, g, g, sep D2, g. Games are
		// ordered by category and league rather than by date, so one date can get several
		// separators.
		for (int i = 0; i < games.size(); i++) {
			game = games.get(i);
			date = DallarexDate.extractyyyyMMdd(game.getMatchdate());
			
			if (prevDate == null || prevDate.equals(date) == false) {
				game = new JSGame();
				game.setCategory(date);
				
				games.add(i, game);
				prevDate = date;
			} 
		}
	}


	
	@Override
	protected void onData(Object data) {
		
	}

	@Override
	protected void onPostWorker() {
		super.onPostWorker();

		requestMainGameList();
	}
	
	@Override
	protected void doWorker(Object... params) {
		super.doWorker(params);
	}
	
	/**
	 * hideLoading runs at the end of onResponse on every path, including a parse exception, which
	 * is only printed and leaves the error panel as it was.
	 */
	private void requestMainGameList() {

		showLoading();
		
		INTERFACE.HttpListener l = new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason,
					HttpResponse httpResponse) {
				if (httpResponse.HTTP_OK()) {
					String contents = httpResponse.getContents();
					try {
						JSMainGameListResponse response = Gson_.json2Object(contents, JSMainGameListResponse.class);

						if (response != null) {
							addGames("sc", response.getSc());
							addGames("bs", response.getBs());
							addGames("bk", response.getBk());
							addGames("vb", response.getVb());

							setDateSeperator();
							
							// Adapter and panel changes are posted to handler_ instead of being
							// made directly in the HTTP callback.
							handler_.post(new Runnable() {
								@Override
								public void run() {
									rlError.setVisibility(View.GONE);
									
									adapter.setItems(games);
									adapter.notifyDataSetChanged();
								}
							});
						} else {
							
							handler_.post(new Runnable() {
								@Override
								public void run() {
									rlError.setVisibility(View.VISIBLE);
								}
							});
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					int errorCode = httpResponse.getCode();
					
					handler_.post(new Runnable() {
						@Override
						public void run() {
							rlError.setVisibility(View.VISIBLE);
						}
					});
				}
				
				hideLoading();
			}

			@Override
			public void onProgress(int httpSequence, int progressStatus,
					int progressPer) {
			}
		};
		
		new IMainGameList(context_).send(l);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onHeaderClick(StickyListHeadersListView l, View header,
                              int itemPosition, long headerId, boolean currentlySticky) {
	}

	@Override
	public void onStickyHeaderChanged(StickyListHeadersListView l, View header,
                                      int itemPosition, long headerId) {
	}

	@Override
	public void onStickyHeaderOffsetChanged(StickyListHeadersListView l,
                                            View header, int offset) {
	}

}
