/*
 * Feeds a sticky-header list of AI match reports, grouping rows into league sections and showing
 * time, status-dependent scores, team logos and a view count for each. setItems stores the list
 * and precomputes section start positions and league labels. It also stamps each report with a
 * section number that getHeaderId returns, so reports must arrive ordered with each league's
 * matches adjacent. getView binds a recycled row through its data-binding holder and wires a click
 * that opens AiReportDetailActivity with a locale-dependent URL, then after a delay records a view
 * through AiReportHelper. setTranslation should be called before rows are bound, because it
 * decides whether the translation marker appears, and that marker in turn picks the language of
 * the opened URL.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ListviewAireportBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSAiReport;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AiReportActivityAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private LayoutInflater inflater = null;
    private List<JSAiReport> items = null;
    /**
     * Start position of each league section in items, filled by getSectionIndices and read by the
     * SectionIndexer methods.
     */
    private int[] sectionIndices = null;
    /**
     * League code of each section, parallel to sectionIndices and returned as the section list.
     */
    private String[] sectionLetters = null;
    /**
     * Bound to the constructing thread's looper, so the delayed view-count update runs on that
     * thread; the adapter must be constructed on the main thread.
     */
    private Handler handler = null;
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds the most recently started fade-in animation from loadImage.
     */
    private YoYo.YoYoString rope = null;
    private ITouchListener listener = null;
    /**
     * When true, getView may show the translation marker on rows; see the rule at the end of
     * getView.
     */
    private boolean translation = false;
    /**
     * Must be an Activity_, because the row click casts it to apply the screen transition.
     */
    private final Context context;

    public AiReportActivityAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);

        // Images are scaled exactly to the view, decoded as RGB_565 (two bytes per pixel rather
        // than four), cached in memory and on disk, and replaced by default_picture when the URI
        // is empty or loading fails; resetViewBeforeLoading clears a recycled ImageView so it
        // never shows the previous row's logo.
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

    public void setTranslation(boolean translation) {
        this.translation = translation;
    }

    public void setItems(List<JSAiReport> items) {
        this.items = items;

        // For a null or empty list the section arrays are not rebuilt and keep their previous
        // values. Indices must be computed before letters, because getSectionLetters reads
        // sectionIndices.
        if (items != null && items.size() > 0) {
            sectionIndices = getSectionIndices();
            sectionLetters = getSectionLetters();
        }
    }

    public void setTouchListener(ITouchListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the league of the first item in each section, giving one label per entry of
     * sectionIndices.
     */
    private String[] getSectionLetters() {
        String[] letters = new String[sectionIndices.length];

        for (int index = 0; index < sectionIndices.length; index++) {
            int nIndex = sectionIndices[index];
            JSAiReport item = items.get(nIndex);

            letters[index] = item.getLeague();
        }

        return letters;
    }

    // Groups consecutive items by league; each item gets its 1-based section number as header index.
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        String leagueName = null;
        JSAiReport item = null;

        // The first item always opens section 1, so position 0 is always the first section start.
        item = items.get(0);
        leagueName = item.getLeague();
        items.get(0).setIndex(1);

        sectionIndices.add(0);

        int total = items.size();

        for (int index = 1; index < total; index++) {
            item = items.get(index);

            // Only a change from the previous item's league starts a new section; for leagues
            // A,A,B,B,B,C this yields starts 0,2,5 and indexes 1,1,2,2,2,3, while a league that
            // reappears after another one gets a fresh section.
            if (!item.getLeague().equals(leagueName)) {
                leagueName = item.getLeague();
                sectionIndices.add(index);
            }

            // The current count of section starts equals the 1-based number of the section this
            // item belongs to.
            item.setIndex(sectionIndices.size());
        }

        int[] sections = new int[sectionIndices.size()];

        for (int index = 0; index < sectionIndices.size(); index++) {
            sections[index] = sectionIndices.get(index);
        }

        return sections;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list renders empty before setItems is called.
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null)
            return null;

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            // Inflated without a parent; the holder is stored as the view tag so a recycled view
            // reuses its binding.
            ListviewAireportBinding binding = DataBindingUtil.inflate(inflater, R.layout.listview_aireport, null, false);
            holder = new ViewHolder(binding);

            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        final JSAiReport report = items.get(position);

        // Only the "U" flag shows the update icon; "T" and any other value hide it, which also
        // resets recycled rows.
        if (report.getAireport().equals("T")) {
            holder.binding.ivUpdate.setVisibility(View.GONE);
        } else if (report.getAireport().equals("U")) {
            holder.binding.ivUpdate.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivUpdate.setVisibility(View.GONE);
        }

        // Final copy so the click handler and the delayed runnable can reach this row's bindings.
        final ViewHolder h = holder;

        final String category = DallarexComm.extractCategoryByGameId(report.getGameid());

        holder.binding.flLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AiReportDetailActivity.class);
                String url = null;
                String locale = Activity_.getLocale(context);

                // The Korean locale opens the report page by game id; every other locale opens a
                // preview on the app server by match id, in the stored report language if the
                // translation marker is visible on this row, otherwise in the device locale.
                if (locale.equals("ko")) {
                    url = "https://reports.example/aiwrite/" + category + "/" + report.getGameid()+".html";
                } else {
                    if (h.binding.ivTrans.getVisibility() == View.VISIBLE) {
                        // Falls back to "en" when no report language has been stored.
                        String language = DallarexDBManager.get("ai_report_language", "en");

                        url = DallarexHttpSender.getServer(context, true) + "/aiwrite/preview/" + language + "/" + category + "/" + report.getMatchid()+ ".html";
                    } else {
                        url = DallarexHttpSender.getServer(context, true) + "/aiwrite/preview/" + locale + "/" + category + "/" + report.getMatchid() + ".html";
                    }
                }

                intent.putExtra("url", url);
                intent.putExtra("title", report.getHometeam() + " vs " + report.getAwayteam());
                intent.putExtra("gameid", report.getGameid());
                intent.putExtra("home", report.getHometeam());
                intent.putExtra("away", report.getAwayteam());
                context.startActivity(intent);
                ((Activity_) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);

                // After 500 ms the view is sent to the server and the local count is raised by one
                // and redrawn without waiting for the request's result, so the displayed count
                // rises even if the request fails.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AiReportHelper.requestClick(context, report.getGameid());

                        report.setClick(report.getClick() + 1);
                        h.binding.tvView.setText(String.format(context.getString(R.string.gamemain_view_count), Number_.getCurrency(report.getClick())));
                    }
                }, 500);
            }
        });

        // Keeps the characters from index 8 up to two before the end, then reads hour and minute
        // from the first four; for a 14-character value ending in "193000" the slice is "1930",
        // shown as "19:30". Values shorter than 12 characters throw.
        String time = report.getMatchdate().substring(8, report.getMatchdate().length() - 2);
        String hour = time.substring(0, 2);
        String min = time.substring(2, 4);

        holder.binding.tvTime.setText(hour + ":" + min);

        // Hidden up front so a recycled row shows the issue icon only when the branch below sets
        // it.
        holder.binding.ivIssue.setVisibility(View.GONE);

        // Statuses S, P and D show no scores on a white background; P and D also show the issue
        // icon.
        if (report.getStatus().equals("S") || report.getStatus().equals("P") || report.getStatus().equals("D")) {
            holder.binding.llLayer.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

            holder.binding.tvTime.setTextColor(0xff9eb2c0);

            holder.binding.tvHomeScore.setVisibility(View.GONE);
            holder.binding.tvAwayScore.setVisibility(View.GONE);

            if (report.getStatus().equals("P") || report.getStatus().equals("D")) {
                holder.binding.ivIssue.setVisibility(View.VISIBLE);
            }
        } else if (report.getStatus().equals("I")) {
            holder.binding.tvTime.setTextColor(0xff1396e2);

            holder.binding.llLayer.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteBlueTransparent));

            holder.binding.tvHomeScore.setVisibility(View.VISIBLE);
            holder.binding.tvAwayScore.setVisibility(View.VISIBLE);

            holder.binding.tvHomeScore.setText(report.getHomescore() + "");
            holder.binding.tvAwayScore.setText(report.getAwayscore() + "");

            // The higher score gets 0xffff5656 and the other 0xff073855, and a tie gives both
            // 0xff073855; for example, 2 to 1 colors the home score 0xffff5656.
            if (report.getHomescore() > report.getAwayscore()) {
                holder.binding.tvHomeScore.setTextColor(0xffff5656);
                holder.binding.tvAwayScore.setTextColor(0xff073855);
            } else if (report.getHomescore() == report.getAwayscore()) {
                holder.binding.tvHomeScore.setTextColor(0xff073855);
                holder.binding.tvAwayScore.setTextColor(0xff073855);
            } else {
                holder.binding.tvHomeScore.setTextColor(0xff073855);
                holder.binding.tvAwayScore.setTextColor(0xffff5656);
            }
        } else if (report.getStatus().equals("E") || report.getStatus().equals("C")) {
            // Statuses E and C use the gray background with the same score coloring as status I.
            holder.binding.llLayer.setBackgroundColor(context.getResources().getColor(R.color.colorBackgroundGray));

            holder.binding.tvTime.setTextColor(0xff7d919f);

            holder.binding.tvHomeScore.setVisibility(View.VISIBLE);
            holder.binding.tvAwayScore.setVisibility(View.VISIBLE);

            holder.binding.tvHomeScore.setText(report.getHomescore() + "");
            holder.binding.tvAwayScore.setText(report.getAwayscore() + "");

            if (category.toLowerCase().equals("bs")) {
            }

            if (report.getHomescore() > report.getAwayscore()) {
                holder.binding.tvHomeScore.setTextColor(0xffff5656);
                holder.binding.tvAwayScore.setTextColor(0xff073855);
            } else if (report.getHomescore() == report.getAwayscore()) {
                holder.binding.tvHomeScore.setTextColor(0xff073855);
                holder.binding.tvAwayScore.setTextColor(0xff073855);
            } else {
                holder.binding.tvHomeScore.setTextColor(0xff073855);
                holder.binding.tvAwayScore.setTextColor(0xffff5656);
            }
        }

        // Bound on every call so a recycled row shows this report's count.
        holder.binding.tvView.setText(String.format(context.getString(R.string.gamemain_view_count), Number_.getCurrency(report.getClick())));

        // Dots are removed from team names before the logo URL is built.
        String url = DallarexImage.getTeamImage(context, category, report.getHometeam().replace(".", ""));

        loadImage(report, url, holder.binding.ivHomeLogo);

        holder.binding.tvHometeam.setText(report.getHometeam());

        url = DallarexImage.getTeamImage(context, category, report.getAwayteam().replace(".", ""));

        loadImage(report, url, holder.binding.ivAwayLogo);

        holder.binding.tvAwayteam.setText(report.getAwayteam());

        // Reset first, then shown only when translation is on, the device locale is not "ko", the
        // stored report language (empty by default) is not "en", and the report's translation flag
        // is "T".
        holder.binding.ivTrans.setVisibility(View.GONE);

        if (translation) {
            String language = Activity_.getLocale(context);
            String exclude = DallarexDBManager.get("ai_report_language", "");

            if (!language.equals("ko") && !exclude.equals("en")) {
                if (!TextUtils.isEmpty(report.getTranslation()) && report.getTranslation().equals("T")) {
                    holder.binding.ivTrans.setVisibility(View.VISIBLE);
                }
            }
        }

        return convertView;
    }

    /**
     * Only the first logo of a report to finish loading fades in over one second; isDisplay then
     * stays true, so the other logo and later rebinds of the same report appear without animation.
     */
    private void loadImage(final JSAiReport item, String url, final ImageView iv) {
        imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                if (item.isDisplay() == false) {
                    item.setDisplay(true);

                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    rope = composer
                            .duration(1000)
                            .playOn(iv);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    /**
     * Builds the league header for a position; the soccer, baseball, basketball and volleyball
     * categories each get their own icon and display-name lookup, while any other category shows
     * the raw league code.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        String leagueName = null;

        if (convertView == null) {
            holder = new HeaderViewHolder();

            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        JSAiReport item = items.get(position);

        String category = DallarexComm.extractCategoryByGameId(item.getGameid());

        if (category.equals("sc")) {
            holder.imageView.setBackgroundResource(R.drawable.league_soccer);
            leagueName = DallarexComm.leagueCodeToDisplayName(context, item.getLeague());
        } else {
            leagueName = item.getLeague();

            if (category.equals("bs")) {
                holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                leagueName = DallarexComm.baseballCodeToDisplayName(context, item.getLeague());
            } else if (category.equals("bk")) {
                holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                leagueName = DallarexComm.basketballCodeToDisplayName(context, item.getLeague());
            } else if (category.equals("vb")) {
                holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                leagueName = DallarexComm.vollyballCodeToDisplayName(context, item.getLeague());
            }
        }

        holder.textView.setText(leagueName);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Returns the section number stamped in getSectionIndices, so adjacent rows of one league
        // share a header and a new header starts where the league changes.
        JSAiReport item = items.get(position);

        return item.getIndex();
    }

    @Override
    public int getPositionForSection(int section) {
        // An empty index array gives 0, and out-of-range sections are clamped: with starts 0,2,5,
        // section 7 gives position 5 and section -1 gives 0.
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
        // Returns the section just before the first start greater than position; with starts
        // 0,2,5, position 3 gives 1, and positions from 5 on fall through to the last section, 2.
        for (int index = 0; index < sectionIndices.length; index++) {
            if (position < sectionIndices[index]) {
                return index - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        // League codes per section as built in setItems, or null until a non-empty list has been
        // set.
        return sectionLetters;
    }

    /**
     * Holds the row's binding so getView reaches its views without repeated lookups.
     */
    class ViewHolder {
        private ListviewAireportBinding binding = null;

        private ViewHolder(ListviewAireportBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Caches the header's text and icon views, which are looked up once at inflation.
     */
    class HeaderViewHolder {
        private TextView textView = null;
        private ImageView imageView = null;
    }
}
