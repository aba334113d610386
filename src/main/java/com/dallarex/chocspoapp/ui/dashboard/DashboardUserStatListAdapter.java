/*
 * Feeds a sticky-header list of per-game user stats, in which date rows and stat rows are told
 * apart by their category code. setItems stores the list and, when it is non-empty, derives
 * section starts from changes of league. It also writes each stat row's header id into the row
 * itself, so getHeaderId, the SectionIndexer methods and getHeaderView all read state built at
 * that moment. getView and getHeaderView draw a row either as a game card or as a bare date line,
 * depending on whether its category is one of four sport codes. Row 0 is expected to be a date
 * row.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSStat;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DashboardUserStatListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer
{
    /**
     * Used to read localized labels in getView and to resolve soccer league names in
     * getHeaderView.
     */
    private final Context context;
    /**
     * Built once in the constructor and reused by both getView and getHeaderView.
     */
    private LayoutInflater inflater = null;
    private List<JSStat> items = null;
    /**
     * Ascending row positions where each section starts, with 0 first once built. It is null
     * before any non-empty list arrives, and it keeps its previous value when setItems gets a null
     * or empty list.
     */
    private int[] sectionIndices = null;
    /**
     * Per section, the league of that section's start row, as returned by getSections.
     */
    private String[] sectionLetters = null;
    private YoYo.YoYoString rope = null;
    
    
    public DashboardUserStatListAdapter(final Context context) 
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    
    public void setItems(List<JSStat> items)
    {
        // The list is held by reference, so later changes made by the caller show on the next
        // notifyDataSetChanged. The section arrays, though, are rebuilt only here.
        this.items = items;
        
        // On a null or empty list both section arrays are left as they were.
        if (items != null && items.size() > 0)
        {
            sectionIndices = getSectionIndices();
            sectionLetters = getSectionLetters();
        }
    }
    
    /**
     * Must run after getSectionIndices, because it reads the sectionIndices field that call fills.
     */
    private String[] getSectionLetters() 
    {
        String[] letters = new String[sectionIndices.length];        
        
        for (int i = 0 ; i < sectionIndices.length ; ++i) 
        {
            // Section 0 starts at row 0, the date row, so its letter is that row's league.
            int position = sectionIndices[i];
            JSStat data = items.get(position);
            letters[i] = data.getLeague();    
        }
        return letters;
    }

    
    /**
     * Records each row where the league changes and stamps every stat row with a header id equal
     * to the number of sections found so far. For example, leagues [date, A, A, B] give sections
     * [0, 3], with row 1 and row 2 as id 1 and row 3 as id 2. A list with only one row gives
     * the single section [0].
     */
    private int[] getSectionIndices() 
    {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        
        // With a single row there is no stat row at position 1, so one section at 0 is returned
        // and no header ids are written.
        if (items.size() < 2)
            return new int[] { 0 };
        
        // The first row is a date header, so the first stat row is at position 1
        String lastLeague = items.get(1).getLeague();
        // The first stat row gets id 1 without a start of its own being recorded. Its section is
        // the one opened by the entry 0 added next.
        items.get(1).setIndex(1L);
        
        sectionIndices.add(0);
        
        int size = items.size();
        for (int i = 2; i < size ; ++i) 
        {
            JSStat data = items.get(i);
            
            // Rows with a null league neither open a section nor get a header id, so they keep
            // whatever index they already held.
            if (data.getLeague() != null)
            {
                if (!data.getLeague().equals(lastLeague))
                {
                    lastLeague = data.getLeague();
                    sectionIndices.add(i);
                }
                // Written after the possible add, so a row that opens a new section already
                // carries the new id.
                data.setIndex(sectionIndices.size());
            }
        }
        
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0 ;i < sectionIndices.size() ; ++i)
            sections[i] = sectionIndices.get(i);
        
        return sections;
    }
    
    @Override
    public int getCount() 
    {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) 
    {
        if (items == null) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) 
    {
        // The position doubles as the id, so ids do not stay with a stat when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View rootView = null;
        ViewHolder holder = null;
        // items must be non-null here; the list asks for views only when getCount is above 0.
        JSStat stat = items.get(position);
 
        // A recycled row brings its ViewHolder in the tag, which avoids repeating the findViewById
        // lookups.
        if (convertView == null)
        {
            holder = new ViewHolder();
            rootView = inflater.inflate(R.layout.listview_userstat, parent, false);
            holder.tvStatus = (TextView) rootView.findViewById(R.id.tvStatus);
            holder.flStat = (FrameLayout) rootView.findViewById(R.id.flStat);
            holder.tvDate = (TextView) rootView.findViewById(R.id.tvDate);
            holder.tvUser = (TextView) rootView.findViewById(R.id.tvUser);
            holder.tvFail = (TextView) rootView.findViewById(R.id.tvFail);
            holder.tvSuccess = (TextView) rootView.findViewById(R.id.tvSuccess);

            holder.tvTeamName1 = (TextView) rootView.findViewById(R.id.tvTeamName1);
            holder.tvTeamName2 = (TextView) rootView.findViewById(R.id.tvTeamName2);
            
            holder.ivRanking = (ImageView)rootView.findViewById(R.id.ivRanking);
            holder.ivHome = (ImageView)rootView.findViewById(R.id.ivHome);
            holder.ivScore = (ImageView)rootView.findViewById(R.id.ivScore);
            
            
            rootView.setTag(holder);
        }
        else 
        {
            rootView = convertView;
            holder = (ViewHolder)rootView.getTag();            
        }

        // The four codes mark game rows. Any other category is a date row whose category field
        // holds the date text set by DashboardUserStatView.
        if( stat.getCategory().equals("sc") || stat.getCategory().equals("bs") || 
            stat.getCategory().equals("bk") || stat.getCategory().equals("vb") )
        {
            holder.flStat.setVisibility(View.VISIBLE);            
            holder.tvDate.setVisibility(View.GONE);
            
            // Each count is appended in a coloured font tag after the localized label and rendered
            // through Html.fromHtml.
            holder.tvUser.setText(Html.fromHtml(context.getString(R.string.main_dashboard_ouline_user) + " <font color='#073855'>" + stat.getUsercount() + "</font>"));
            holder.tvFail.setText(Html.fromHtml(context.getString(R.string.main_dashboard_ouline_fail) + " <font color='#073855'>" + stat.getFail() + "</font>"));
            holder.tvSuccess.setText(Html.fromHtml(context.getString(R.string.main_dashboard_ouline_success) + " <font color='#073855'>" + stat.getSuccess() + "</font>"));

            // The time must have at least four characters in HHmm form; for example "1930" shows
            // as "19:30", while a shorter string makes substring throw.
            String hour = stat.getTime().substring(0, 2);
            String minute = stat.getTime().substring(2, 4);
            
            
            holder.tvStatus.setText(hour + ":" + minute );
            
            // Baseball lists the away team first; every other sport lists the home team first.
            if (stat.getCategory().equals("bs"))
            {                
                holder.tvTeamName1.setText(stat.getAwayteam());
                holder.tvTeamName2.setText(stat.getHometeam());
            }      
            else
            {
                holder.tvTeamName1.setText(stat.getHometeam());
                holder.tvTeamName2.setText(stat.getAwayteam());
            }
                
            
            // All three icons are hidden first because a recycled row may still show the icons of
            // its previous stat.
            holder.ivRanking.setVisibility(View.GONE);
            holder.ivHome.setVisibility(View.GONE);
            holder.ivScore.setVisibility(View.GONE);
            
            String best = stat.getBestfeature();
            if (best != null && best.length() > 0)
            {
                // Features come comma-separated, and tokens are matched exactly, without trimming.
                // For example "ranking,score" shows the ranking and score icons and leaves the
                // home icon hidden; unknown tokens change nothing.
                String[] types = best.split(",");
                for (int i = 0 ;i < types.length ; ++i)
                {                
                    if (types[i].equals("ranking"))
                        holder.ivRanking.setVisibility(View.VISIBLE);
                    else if (types[i].equals("homeadvantage"))
                        holder.ivHome.setVisibility(View.VISIBLE);                    
                    else if (types[i].equals("score"))
                        holder.ivScore.setVisibility(View.VISIBLE);                    
                }
            }
        }
        else
        {                       
            // Date rows hide the game frame and show only the date text.
            holder.flStat.setVisibility(View.GONE);            
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(stat.getCategory());
        }
                        
        return rootView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) 
    {
        View rootView = null;
        HeaderViewHolder holder = null;
        
        if (convertView == null)
        {
            holder = new HeaderViewHolder();
            rootView = inflater.inflate(R.layout.listview_header, parent, false);        
            holder.textView = (TextView) rootView.findViewById(R.id.textView);
            holder.imageView = (ImageView) rootView.findViewById(R.id.imageView);
            holder.flHeader = (FrameLayout) rootView.findViewById(R.id.flHeader);
            rootView.setTag(holder);

        }
        else 
        {
            rootView = convertView;
            holder = (HeaderViewHolder)rootView.getTag();
        }
                
        JSStat stat = items.get(position);
        
        // For a date row the header frame is hidden, so its header shows nothing.
        if( stat.getCategory().equals("sc") || stat.getCategory().equals("bs") || 
            stat.getCategory().equals("bk") || stat.getCategory().equals("vb") )
        {
            holder.flHeader.setVisibility(View.VISIBLE);
            
            String league = null;
            
            // Only soccer league codes are mapped to display names through DallarexComm; the other
            // sports show the league string as received.
            if (stat.getCategory().equals("sc"))
            {
                holder.imageView.setBackgroundResource(R.drawable.league_soccer);
                league = DallarexComm.leagueCodeToDisplayName(context, stat.getLeague());
            }
            else
            {
                if (stat.getCategory().equals("bs"))
                    holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                else if (stat.getCategory().equals("bk"))
                    holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                else if (stat.getCategory().equals("vb"))
                    holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                
                league = stat.getLeague();
            }
                    
            holder.textView.setText(league);        
        }
        else
            holder.flHeader.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public long getHeaderId(int position) 
    {
        // Returns the id stamped by getSectionIndices, so rows of one league group share a header.
        // Rows that were never stamped return whatever index their JSStat holds.
        return items.get(position).getIndex();
    }

    @Override
    public int getPositionForSection(int section) 
    {
        // An out-of-range section is clamped to the nearest valid one. With sections [0, 3],
        // section 5 becomes 1 and gives position 3, and section -1 becomes 0 and gives position 0.
        if (sectionIndices.length == 0) 
        {
            return 0;
        }
 
        if (section >= sectionIndices.length) 
        {
            section = sectionIndices.length - 1;
        } 
        else if (section < 0) 
        {
            section = 0;
        }
        return sectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) 
    {
        // Finds the first section starting after the position and returns the one before it. With
        // sections [0, 3], position 2 stops at i = 1 and returns 0, while position 3 runs to the
        // end and returns 1.
        for (int i = 0; i < sectionIndices.length; ++i) 
        {
            if (position < sectionIndices[i])
            {
                return i - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() 
    {
        // Null until setItems has received a non-empty list.
        return sectionLetters;
    }
    
    /**
     * Caches the child views of one stat row so that rebinding a recycled row skips the lookups.
     */
    class ViewHolder
    {        
        private TextView tvStatus = null;
        
        private FrameLayout flStat  = null;
        private TextView tvDate  = null;
        private TextView tvUser  = null;
        private TextView tvFail  = null;
        private TextView tvSuccess  = null;
        
        private TextView tvTeamName1 = null;
        private TextView tvTeamName2 = null;
        private ImageView ivRanking = null;
        private ImageView ivHome = null;
        private ImageView ivScore = null;
    }
    
    /**
     * Caches the child views of one header row, in the same way as ViewHolder.
     */
    class HeaderViewHolder
    {
        private TextView textView = null;
        private ImageView imageView = null;
        private FrameLayout flHeader = null;
    }
}
