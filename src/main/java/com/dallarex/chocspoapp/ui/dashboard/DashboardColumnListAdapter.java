/*
 * Binds a list of column articles to recycled list rows. Each row shows a title, a sport category
 * label and a date-plus-source line, and a tap on the row opens the article link in a browser.
 * Rows reuse a holder cached in the view tag, and each bind rewrites the fields from the item at
 * that position.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSColumn;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.jalnedor.external.BrowserManager;

import java.util.List;

public class DashboardColumnListAdapter extends BaseAdapter
{
    private static final String tag = "DashboardColumnListAdapter";

    private final Context context;
    private LayoutInflater inflater = null;
    /**
     * new Handler() binds to the looper of the constructing thread; tap actions are delayed
     * through it.
     */
    private Handler handler = null;

    /**
     * Null until setItems is called; getCount treats null as an empty list.
     */
    private List<JSColumn> columns = null;

    public DashboardColumnListAdapter(Context context)
    {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = new Handler();
    }

    public List<JSColumn> getItems()
    {
        return columns;
    }

    public void setItems(List<JSColumn> comments)
    {
        this.columns = comments;
    }

    @Override
    public int getCount()
    {
        return this.columns == null ? 0 : this.columns.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.columns.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        // Inflation and holder creation happen only when no recycled view is supplied.
        if ( view == null )
        {
            view = this.inflater.inflate(R.layout.inflate_main_best_column, null);
            view.setTag(new ViewHolder(view));
        }

        ((ViewHolder)view.getTag()).setItem(position);

        return view;
    }

    private class ViewHolder
    {
        private TextView tvCategory = null;
        private TextView tvSubject = null;
        private LinearLayout llLayer = null;
        private TextView tvDate = null;

        private ViewHolder(View view)
        {
            this.tvCategory = (TextView)view.findViewById(R.id.tvCategory);
            this.tvSubject = (TextView)view.findViewById(R.id.tvSubject);
            this.llLayer = (LinearLayout)view.findViewById(R.id.llLayer);
            this.tvDate = (TextView)view.findViewById(R.id.tvDate);
        }

        private void setItem(int position)
        {
            final JSColumn column = columns.get(position);
            // A null entry returns early and the recycled row keeps its previous content.
            if ( column == null )
                return;

            this.tvSubject.setText(column.getTitle());

            // Codes are compared lowercased, so "SC" and "sc" both map to soccer. An unmatched
            // code leaves the category text as it was, and getCategory must not return null.
            if ( column.getCategory().toLowerCase().equals("sc") )
                this.tvCategory.setText(context.getString(R.string.gamemain_soccer));
            else if ( column.getCategory().toLowerCase().equals("bs") )
                this.tvCategory.setText(context.getString(R.string.gamemain_baseball));
            else if ( column.getCategory().toLowerCase().equals("vb") )
                this.tvCategory.setText(context.getString(R.string.gamemain_volleyball));
            else if ( column.getCategory().toLowerCase().equals("bk") )
                this.tvCategory.setText(context.getString(R.string.gamemain_basketball));

            // Dashes, dots and colons are stripped before extraction, so a value shaped like
            // yyyy-MM-dd HH:mm:ss reaches extractyyyyMMdd as yyyyMMdd HHmmss. If extraction
            // throws, the stripped string is shown instead.
            String date = column.getUpdatedate();
            try
            {
                if ( !TextUtils.isEmpty(date) )
                {
                    date = date.replace("-", "");
                    date = date.replace(".", "");
                    date = date.replace(":", "");

                    date = DallarexDate.extractyyyyMMdd(date);
                }
            }
            catch (Exception e){}

            // The line reads date, a vertical bar, then the column source.
            this.tvDate.setText(date + " | " + column.getSource());

            this.llLayer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // After a 300 ms delay the tap is logged to FBLog with the link, and only then
                    // is the link opened with BrowserManager.
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            FBLog.w(context, R.string.fblog_touch_view_dashboard_column, column.getLink());
                            BrowserManager.callBrowser(context, column.getLink());
                        }
                    }, 300L);

                }
            });
        }
    }
}
