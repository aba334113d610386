/*
 * Shows a paged list of columns for one of four sport categories, loaded from the server one page
 * at a time using a timestamp cursor. Tapping a category button clears the list, resets the cursor
 * and requests again, while scrolling to the bottom and stopping asks for the next page.
 * requestSeq tags each request so that a response arriving after a category switch is dropped.
 * loading and endOfList prevent overlapping or useless requests. The first page is requested in
 * onPostWorker, after the base worker has finished.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.IColumnList;
import com.dallarex.chocspoapp.http.json.JSColumn;
import com.dallarex.chocspoapp.http.json.JSColumnListResponse;
import com.jalnedor.Date_;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

public class DashboardColumnView extends View_ {
	private static final String tag = "DashboardColumnView" ;
	
	//	[base data]
	private ParallaxListView listView = null ;
	private RelativeLayout rlError = null ;
	/**
	 * Paging cursor sent with every request. It starts as the current time formatted as
	 * yyyyMMddHHmmss, then becomes the timestamp of the last loaded column.
	 */
	private String timestamp = null ;
	/**
	 * Category code sent with each request: "sc", "bk", "vb" or "bs", starting at "sc".
	 */
	private String category = null ;
	
	private List<JSColumn> columns = null ;
	private DashboardColumnListAdapter adapter = null ;
	
	private Button[] categorys = null ;
	private boolean endOfList = false ;
	private boolean loading = false ;
	/**
	 * Raised on each category switch so that responses captured under an older value are ignored.
	 */
	private int requestSeq = 0 ;
	
	private OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Tapping the category that is already selected keeps the current list and cursor.
			if ( view.isSelected() ) return ;
			
			switch (view.getId()) {
			case R.id.btSoccer:
				category = "sc" ;
				break;
			case R.id.btBasketball:
				category = "bk" ;
				break ;
			case R.id.btVolleyball:
				category = "vb" ;
				break ;
			case R.id.btBaseball:
				category = "bs" ;
				break ;
			default:
				break;
			}
			
			//	initialize
			for ( int i = 0 ; i < categorys.length ; i++ ) {
				categorys[i].setSelected(categorys[i]==view?true:false) ;
			}
			endOfList = false ;
			// Any request still in flight for the old category now fails the seq check, so it
			// neither changes the list nor clears loading.
			requestSeq++ ;
			columns.clear() ;
			adapter.notifyDataSetChanged() ;
			// Resetting the cursor to now makes the new category start from its newest page.
			timestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss") ;
			requestColumnList() ;
		}
	} ;
	
	public DashboardColumnView(Context context) {
		super(context);
	    View view = inflate(context, R.layout.view_dashboard_bbs, this) ;
	    
		rlError = (RelativeLayout)view.findViewById(R.id.rlError) ;
	    
	    listView = (ParallaxListView)view.findViewById(R.id.listView) ;
	    listView.setOnScrollListener( new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				//	end of bottom
				if ( scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// Header and footer counts are removed before comparing with the last adapter
					// index. For example, with 20 items, 1 header, no footer and last visible
					// position 20, the check is 19 >= 19, which loads more.
					if ( listView.getLastVisiblePosition() - listView.getHeaderViewsCount() - listView.getFooterViewsCount() >= (adapter.getCount() - 1) ) {
						if ( !endOfList && !loading ) requestColumnList() ;
					}
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		}) ;
	    
	    categorys = new Button[4] ;
	    categorys[0] = (Button)view.findViewById(R.id.btSoccer) ;
	    categorys[1] = (Button)view.findViewById(R.id.btBasketball) ;
	    categorys[2] = (Button)view.findViewById(R.id.btVolleyball) ;
	    categorys[3] = (Button)view.findViewById(R.id.btBaseball) ;
	    for ( int i = 0 ; i < categorys.length ; i++ ) {
	    	categorys[i].setOnClickListener(onClickListener) ;
	    }
	    
	    //	initialize data
	    timestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss") ;
	    category = "sc" ;
	    
	    columns = new ArrayList<JSColumn>() ;
	    adapter = new DashboardColumnListAdapter(context_) ;
	    listView.setAdapter(adapter) ;
	    
	    categorys[0].setSelected(true) ;
	    
	    // The first page is not requested here; onPostWorker sends it once the worker completes.
	    startWorker(null) ;
	}

	public DashboardColumnView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DashboardColumnView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onData(Object object) {
	}

	@Override
	protected void onPostWorker() {
		super.onPostWorker();
		requestColumnList() ;
	}
	
	private void requestColumnList() {
		showLoading() ;
		loading = true ;
		// Captured at send time and compared inside the posted runnables.
		final int seq = requestSeq ;
		new IColumnList(context_).send(new INTERFACE.HttpListener() {
			@Override
			public void onProgress(int httpSequence, int current, int total) {
			}
			
			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR error, HttpResponse response) {
				if ( response.HTTP_OK() ) {
					try {
						final JSColumnListResponse json = Gson_.json2Object(response.getContents(), JSColumnListResponse.class) ;
						
						// The list is updated, handed to the adapter and the empty-state view is
						// toggled inside post so that all of it runs on the UI thread.
						post(new Runnable() {
							@Override
							public void run() {
								// A response from before the latest category switch is discarded.
								if ( seq != requestSeq ) return ;
								if ( json != null && json.getColumn() != null ) {
									// An empty page marks the end of the list. A null body or null
									// list leaves endOfList as it was.
									if ( json.getColumn().size() > 0 ) columns.addAll(json.getColumn()) ;
									else endOfList = true ;	
								}
								// Moving the cursor to the last item's timestamp makes the next
								// request continue after it.
								if ( columns.size() > 0 ) timestamp = columns.get(columns.size()-1).getTimestamp() ;
								
								adapter.setItems(columns) ;
								adapter.notifyDataSetChanged() ;
								
								// The error view appears only when nothing is loaded, so a failed
								// later page keeps earlier rows visible.
								rlError.setVisibility( columns.size() == 0 ? View.VISIBLE : View.GONE ) ;
							}
						}); 
					} catch (Exception e) {}
					
				} else {
					post(new Runnable() {
						@Override
						public void run() {
							rlError.setVisibility( columns.size() == 0 ? View.VISIBLE : View.GONE ) ;
						}
					}); 
				}
				
				post(new Runnable() {
					@Override
					public void run() {
						// Posted after the list update, so loading clears only once that update
						// has run, and only for the current request.
						if ( seq == requestSeq ) loading = false ;
					}
				}); 
				hideLoading() ;
			}
		}, category, timestamp) ;
	}
}
