/*
 * Fetches a list of stats over HTTP with IUserStatisticList and shows it in a sticky-header list,
 * or shows an error panel when the response is a failure or parses to null. The context-only
 * constructor builds the list and adapter and starts the base worker, and the request itself is
 * sent from onPostWorker. Each received stat is sorted by league, given a category derived from
 * its game id and appended to the stats field. Date rows are then inserted, and the same list
 * object is handed to the adapter through handler_. The adapter's grouping relies on this order: a
 * date row at position 0 and stats grouped by league.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.IUserStatisticList;
import com.dallarex.chocspoapp.http.json.JSStat;
import com.dallarex.chocspoapp.http.json.JSStatListResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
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

public class DashboardUserStatView extends View_ implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener
{
    private static final String tag = "DashboardUserStatView";
    /**
     * Set up only by the context-only constructor.
     */
    private StickyListHeadersListView stickyList = null;
    private DashboardUserStatListAdapter adapter = null;
    /**
     * Handed to the adapter by reference, and appended to rather than cleared on each successful
     * response.
     */
    private List<JSStat> stats = null;        
    private RelativeLayout rlError = null;
    
    
    public DashboardUserStatView(final Context context)             
    {         
    	super(context);
    	    	 
        View rootView = inflate(context, R.layout.view_dashboard_userstat, this);
        
        rlError = (RelativeLayout) rootView.findViewById(R.id.rlError);
        
        stickyList = (StickyListHeadersListView) rootView.findViewById(R.id.listView);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);                
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(adapter = new DashboardUserStatListAdapter(context));
        
        stats = new ArrayList<JSStat>();
                        
        // Nothing is fetched here; the request starts from onPostWorker.
        startWorker(null);
    }
    
    public DashboardUserStatView(Context context, AttributeSet attrs) 
    {
        // These constructors skip inflation and listener setup, so stickyList, adapter and stats
        // stay null.
        super(context, attrs);
    }
 
    public DashboardUserStatView(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
    }
 
    @Override
    protected void onPostWorker() 
    {
        super.onPostWorker();
                
        // Shows the loading state and sends the stats request.
        requestUserStatisticList();
    }
    
    // Inserts a date header row before each run of stats sharing the same date
    private void setDateSeperator()
    {
        String lastDate = null;
        
        // stats.size() is read on each pass, so the loop also covers the rows it inserts. After a
        // header goes in at i, the next pass lands on the stat pushed to i + 1, which now matches
        // lastDate, so a header is never examined itself. For example, dates d1, d1, d2 become:
        // header d1, stat, stat, header d2, stat.
        for (int i = 0 ;i < stats.size() ; ++i)
        {
            JSStat stat = stats.get(i);
            
            // Because the stats are sorted by league rather than date, one date can get several
            // headers; for example dates d1, d2, d1 get three.
            String date = DallarexDate.extractyyyyMMdd(stat.getDate());
            if (lastDate == null || !lastDate.equals(date))
            {
                JSStat dateHeader = new JSStat();
                // The header carries only the date string as its category, which is the text the
                // adapter prints for rows that are not sport rows.
                dateHeader.setCategory(date);
                
                stats.add(i, dateHeader);
                
                lastDate = date;
            }                
        }        
    }
    
    private void requestUserStatisticList() 
    {
        showLoading();
    	
        IUserStatisticList userStatisticList = new IUserStatisticList(context_);
        
        userStatisticList.send(new INTERFACE.HttpListener() 
        {
             
            @Override
            public void onResponse(int seq, TYPEDEF.E_HTTP_ERROR protocol, HttpResponse response) 
            {      
                // A non-OK response skips parsing and only shows the error panel.
                if (response.HTTP_OK())
                {
                    String contents = response.getContents();                    
                    
                    try
                    {
                        JSStatListResponse json = Gson_.json2Object(contents, JSStatListResponse.class);
                                            
                        if (json != null)
                        {                                        
                            List<JSStat> statics = json.getStatistic(); 

                            if (statics != null)                
                            {
                                // Sorting by league keeps each league's stats next to each other,
                                // which the adapter's section logic expects. On API levels above
                                // 16 the shared DallarexSort comparator is used; older levels use
                                // the inline comparator, which compares the league strings
                                // directly.
                                if (Build.VERSION.SDK_INT > 16)
                                    Collections.sort(statics, DallarexSort.comparatorStatLeague);
                                else
                                {
                                    Collections.sort(statics, new Comparator<JSStat>()
                                    {
                                        @Override
                                        public int compare(JSStat item1, JSStat item2)
                                        {
                                            return item1.getLeague().compareTo(item2.getLeague());
                                        }                        
                                    });
                                }
                                                                
                                int size = statics.size();                                                                
                                for (int i = 0 ;i < size ; ++i)
                                {
                                    JSStat stat = statics.get(i);
                                    
                                    // The category derived from the game id decides in the adapter
                                    // whether a row is drawn as a game, and with which sport icon.
                                    stat.setCategory(DallarexComm.extractCategoryByGameId(stat.getGameid()));
                                    
                                    stats.add(stat);                
                                }                                                                                                
                            }
                            
                            // Runs even when the statistic list is null. In that case stats may
                            // stay empty and the error panel is shown.
                            setDateSeperator();
                            
                            
                            // The list and error panel are changed through handler_ rather than
                            // directly inside this callback.
                            handler_.post( new Runnable()
                            {                        
                                @Override
                                public void run()
                                {
                                    adapter.setItems(stats);            
                                    adapter.notifyDataSetChanged();                        
                                    
                                    // An empty list, for example when the response held no stats,
                                    // shows the error panel instead of the list.
                                    if (stats.size() > 0)
                                        rlError.setVisibility(View.GONE);
                                    else
                                        rlError.setVisibility(View.VISIBLE);
                                }
                            });                            
                        }
                        else
                        {
                            // A null parse result leaves the list untouched and shows only the
                            // error panel.
                            handler_.post( new Runnable() 
                            {                        
                                @Override
                                public void run() 
                                {
                                    rlError.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    catch (Exception e)
                    {                            
                        // A parse failure only prints the trace; the error panel is not shown, and
                        // hideLoading below still runs.
                        e.printStackTrace();
                    }
                } 
                else 
                {                  
                    response.getCode();
                    
                    handler_.post( new Runnable() 
                    {                        
                        @Override
                        public void run() 
                        {
                            rlError.setVisibility(View.VISIBLE);
                        }
                    });
                }                                                
                                                                
                // Reached on every path, including after a caught exception.
                hideLoading();                                    
            }
             
            @Override
            public void onProgress(int seq, int current, int total) 
            {                    
            	 
            }
        });
    }

    @Override
    protected void onData(Object obj) 
    {            
    
    }

     
    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) 
    {
		
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
    {
		
	}

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) 
    {
                 
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) 
    {
		 
    }
}
