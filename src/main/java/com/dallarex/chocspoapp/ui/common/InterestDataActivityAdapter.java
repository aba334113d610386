/*
 * Adapts a list of interest items, grouped by league, to a sticky-header list, a section index and
 * team rows. setItems stores the items and, for a non-empty list, computes where each league run
 * starts and its label, also writing each item's 1-based section number, which getHeaderId returns
 * so that adjacent items of one league share a header. getView shows the team name and a logo
 * loaded with Universal Image Loader, fades the logo in the first time per item, and opens the
 * detail screen for the tapped item. getHeaderView picks an icon and display name from the item's
 * category code. Items must already be grouped by league, since a league that reappears after
 * another starts a new section.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ListviewInterestDataBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSInterestData;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class InterestDataActivityAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private final Context context;
    private LayoutInflater inflater = null;
    private List<JSInterestData> items = null;
    /**
     * Start positions of each league run, recomputed only when setItems gets a non-empty list;
     * after a null or empty list they keep their previous values.
     */
    private int[] sectionIndices = null;
    /**
     * League of the first item of each run, in the same order as sectionIndices.
     */
    private String[] sectionLetters = null;
    private Handler handler = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds the most recently started fade-in animation.
     */
    private YoYo.YoYoString rope = null;

    private ITouchListener listener = null;

    public InterestDataActivityAdapter(Context context) {

        this.context = context;

        inflater = LayoutInflater.from(context);
        // Scales to the view exactly, shows default_picture for a failed load or empty URI,
        // decodes at two bytes per pixel with RGB_565, caches in memory and on disk, honors EXIF
        // orientation, and clears the view before loading so a recycled row does not keep the
        // previous logo.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        handler = new Handler();
    }

    public void setItems(List<JSInterestData> items) {
        this.items = items;

        if (items != null && items.size() > 0) {
            // Indices must be computed first because getSectionLetters reads sectionIndices.
            sectionIndices = getSectionIndices();
            sectionLetters = getSectionLetters();
        }
    }

    public void setTouchListener(ITouchListener l) {
        this.listener = l;
    }

    private String[] getSectionLetters() {

        String[] letters = new String[sectionIndices.length];

        for (int i = 0; i < sectionIndices.length; i++) {
            int index = sectionIndices[i];
            letters[i] = items.get(index).getLeague();
        }

        return letters;
    }

    /**
     * Walks the items once, starting a section whenever the league differs from the previous
     * item's. Example: leagues A, A, B, B, A give starts 0, 2, 4 and index values 1, 1, 2, 2, 3.
     * The first item must exist, which setItems guarantees.
     */
    private int[] getSectionIndices() {

        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        JSInterestData items = this.items.get(0);
        String league = null;
        league = items.getLeague();
        this.items.get(0).setIndex(1);
        sectionIndices.add(0);

        int len = this.items.size();

        for (int i = 1; i < len; i++) {

            items = this.items.get(i);
            if (!items.getLeague().equals(league)) {
                league = items.getLeague();
                sectionIndices.add(i);
            }
            // The index is the number of sections so far, that is, the item's 1-based section
            // number.
            items.setIndex(sectionIndices.size());
        }

        int[] sections = new int[sectionIndices.size()];

        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }

        return sections;
    }

    @Override
    public int getCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int pos) {

        return items == null ? null : items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    class ViewHolder {

        private ListviewInterestDataBinding binding = null;

        private ViewHolder(ListviewInterestDataBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        View item = convertView;
        ViewHolder holder = null;

        // A new row inflates its binding and stores the holder as the view tag; a recycled row
        // reads the holder back instead of inflating again.
        if (convertView == null) {

            ListviewInterestDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.listview_interest_data, null, false);

            holder = new ViewHolder(binding);
            item = binding.getRoot();
            item.setTag(holder);
        } else {
            holder = (ViewHolder) item.getTag();
        }

        final JSInterestData object = items.get(position);

        holder.binding.tvTeamname.setText(object.getTeamname());

        // The logo URL is built from the item's category and team name, so both are expected to be
        // set on the item.
        String thumbUrl = DallarexImage.getTeamImage(context, object.getCategory(), object.getTeamname());

        loadImage(object, thumbUrl, holder.binding.ivLogo);

        // The listener is reset on every bind so that a recycled row opens the item it currently
        // shows rather than an earlier one.
        holder.binding.flLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FBLog.w(context, R.string.fblog_touch_activity_ajede_popular_team);
                Intent intent = new Intent(context, InterestDataDetailActivity.class);

                // The item is passed as a one-element list under the key "data". The context must
                // be an Activity_ for the transition call below to cast it.
                ArrayList<JSInterestData> data = new ArrayList<>();
                data.add(object);
                intent.putExtra("data", data);
                context.startActivity(intent);
                ((Activity_) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        return item;
    }

    /* load image */
    private void loadImage(JSInterestData object, String imageUrl, final ImageView ivLogo) {
        imageLoader.displayImage(imageUrl, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                // The display flag lives on the data item, so the one-second fade-in plays only on
                // the first completed load; later loads, such as when scrolling back, show the
                // logo without animation.
                if (!object.isDisplay()) {
                    object.setDisplay(true);
                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    rope = composer
                            .duration(1000)
                            .playOn(ivLogo);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    class HeaderViewHolder {

        private TextView textView = null;
        private ImageView imageView = null;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder = null;
        View viewHeader = convertView;

        if (viewHeader == null) {
            holder = new HeaderViewHolder();

            viewHeader = inflater.inflate(R.layout.listview_header, parent, false);

            holder.textView = (TextView) viewHeader.findViewById(R.id.textView);
            holder.imageView = (ImageView) viewHeader.findViewById(R.id.imageView);

            viewHeader.setTag(holder);
        } else {
            holder = (HeaderViewHolder) viewHeader.getTag();
        }
        JSInterestData object = items.get(position);

        String league = null;

        // Category codes are compared in lowercase, so "SC" and "sc" both count as soccer, and the
        // category must be non-null. Codes bs, bk and vb use their own icon and name lookup, while
        // any other code shows the raw league and leaves the icon background unchanged.
        if (object.getCategory().toLowerCase().equals("sc")) {
            holder.imageView.setBackgroundResource(R.drawable.league_soccer);
            league = DallarexComm.leagueCodeToDisplayName(context, object.getLeague());
        } else {
            league = object.getLeague();

            if (object.getCategory().toLowerCase().equals("bs")) {
                holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                league = DallarexComm.baseballCodeToDisplayName(context, object.getLeague());
            } else if (object.getCategory().toLowerCase().equals("bk")) {
                holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                league = DallarexComm.basketballCodeToDisplayName(context, object.getLeague());
            } else if (object.getCategory().toLowerCase().equals("vb")) {
                holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                league = DallarexComm.vollyballCodeToDisplayName(context, object.getLeague());
            }
        }

        holder.textView.setText(league);

        return viewHeader;
    }

    @Override
    public long getHeaderId(int position) {

        // Returns the section number set by getSectionIndices, so every item of one league run
        // maps to the same header.
        return items.get(position).getIndex();
    }

    @Override
    public Object[] getSections() {

        return sectionLetters;
    }

    @Override
    public int getPositionForSection(int section) {

        // Needs sectionIndices to have been computed by an earlier non-empty setItems.
        // Out-of-range sections are clamped: with starts 0, 2, 4, section 5 becomes 2 and returns
        // 4, and section -1 becomes 0 and returns 0.
        if (sectionIndices.length == 0) {
            return 0;
        }

        if (section >= sectionIndices.length) {
            section = sectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }

        return sectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {

        // Finds the first run starting after the position and returns the section before it.
        // Example: with starts 0, 2, 4, position 3 stops at i=2 and returns 1, and position 4 or
        // later falls through and returns 2.
        for (int i = 0; i < sectionIndices.length; i++) {
            if (position < sectionIndices[i]) {
                return i - 1;
            }
        }

        return sectionIndices.length - 1;
    }
}
