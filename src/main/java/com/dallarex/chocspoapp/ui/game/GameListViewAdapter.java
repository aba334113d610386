/*
 * Binds a list of JSGame records to game rows under sticky league headers, and exposes the same
 * league grouping as sections for fast scrolling. setItems must run first: it stores the list and,
 * for a non-empty list, walks it once to record where each league run starts and stamps every game
 * with its run number. getView and getHeaderView read that shared list, getHeaderId returns the
 * stamped run number so rows of one run share a header, and the SectionIndexer methods search the
 * stored start positions. Team logos load asynchronously through the image loader, and row taps
 * post delayed actions on a handler.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateGameBinding;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.ITouchListener;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GameListViewAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    private final Context context;
    private LayoutInflater inflater = null;

    /**
     * Shared by every adapter callback; most callbacks index into it directly, so they expect
     * setItems to have supplied a non-empty list before the list view asks for rows.
     */
    private List<JSGame> items = null;

    /**
     * Start position of each league run, in ascending order; the SectionIndexer methods search it
     * and it is rebuilt only when setItems receives a non-empty list.
     */
    private int[] sectionIndices = null;
    /**
     * League value at each run start, parallel to sectionIndices, returned as the section labels.
     */
    private String[] sectionLetters = null;

    /**
     * Created in the constructor, so it posts to the looper of the constructing thread; the
     * adapter therefore needs to be built on the UI thread for the delayed clicks to touch views
     * safely.
     */
    private Handler handler = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Holds the most recent fade-in animation started by loadImage; each new fade replaces it.
     */
    private YoYo.YoYoString rope = null;

    private ITouchListener listener = null;

    public GameListViewAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);

        // EXACTLY scaling fits logos to the view size, and RGB_565 uses two bytes per pixel
        // instead of four. resetViewBeforeLoading clears a recycled row's old logo so it is not
        // shown while the new one loads.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.delete)
                .showImageForEmptyUri(R.drawable.delete)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        handler = new Handler();
    }

    public void setItems(List<JSGame> items) {
        this.items = items;

        // Only a non-empty list rebuilds the section tables, because getSectionIndices reads
        // items.get(0) unconditionally.
        if (items != null && items.size() > 0) {
            sectionIndices = getSectionIndices();
            // Must follow getSectionIndices, which fills the sectionIndices field this method
            // sizes its array from.
            sectionLetters = getSectionLetters();
        }
    }

    public void setTouchListener(ITouchListener listener) {
        this.listener = listener;
    }

    private String[] getSectionLetters() {
        String[] letters = new String[sectionIndices.length];
        for (int i = 0; i < sectionIndices.length; i++) {
            letters[i] = items.get(sectionIndices[i]).getLeague();
        }
        return letters;
    }

    /**
     * Games are grouped by contiguous runs of equal league, so the list must already be ordered by
     * league for each league to form one section. Example: leagues A, A, B, B, A give starts 0, 2,
     * 4 and run numbers 1, 1, 2, 2, 3; the final A becomes a separate third section.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        String previousLetter = items.get(0).getLeague();
        // Run numbers start at 1, and the first item always opens the first run.
        items.get(0).setIndex(1);
        sectionIndices.add(0);

        int size = items.size();
        for (int i = 1; i < size; i++) {
            JSGame game = items.get(i);

            if (!game.getLeague().equals(previousLetter)) {
                previousLetter = game.getLeague();
                sectionIndices.add(i);
            }

            // Set after the possible add, so a game that opens a new run already gets that run's
            // number, which equals the count of runs seen so far.
            game.setIndex(sectionIndices.size());
        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    @Override
    public int getCount() {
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
        final ViewHolder holder;

        // ViewHolder pattern: a new row is inflated only when there is no recycled view, and the
        // binding is kept in the tag so later passes skip the lookups.
        if (convertView == null) {
            InflateGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_game, null, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final JSGame object = items.get(position);

        // A recycled row keeps its last state, so each optional control is hidden and its listener
        // cleared before being re-enabled for games that have the link.
        holder.binding.llStreaming.setVisibility(View.GONE);
        holder.binding.llStreaming.setOnClickListener(null);
        if (!TextUtils.isEmpty(object.getTvlink())) {
            holder.binding.llStreaming.setVisibility(View.VISIBLE);
            holder.binding.llStreaming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        holder.binding.ivBroadcast.setOnClickListener(null);
        holder.binding.ivBroadcast.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(object.getTextlink())) {
            holder.binding.ivBroadcast.setVisibility(View.VISIBLE);
            holder.binding.ivBroadcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        holder.binding.tvAnalysis.setText("" + Number_.getCurrency(0));
        holder.binding.tvChoc.setText("" + Number_.getCurrency(object.getExpectation()));
        holder.binding.tvBoard.setText("" + Number_.getCurrency(object.getBoard()));
        holder.binding.tvView.setText(String.format(context.getString(R.string.gamemain_view_count), Number_.getCurrency(object.getSaving())));

        // For the "bs" category the away team is shown in the first slot and the home team in the
        // second; every other category uses home then away.
        if (object.getCategory().toLowerCase().equals("bs")) {
            holder.binding.tvTeamName1.setText(object.getAwayteam());
            holder.binding.tvTeamName2.setText(object.getHometeam());

            loadImage(object, DallarexImage.getTeamImage(context, object.getCategory(), object.getAwayteam()), holder.binding.ivTeamLogo1);
            loadImage(object, DallarexImage.getTeamImage(context, object.getCategory(), object.getHometeam()), holder.binding.ivTeamLogo2);

            holder.binding.tvTeamScore1.setText("" + object.getAwayscore());
            holder.binding.tvTeamScore2.setText("" + object.getHomescore());

            // The slot of the higher score gets the highlight colour, and the other slot the base
            // colour; on a tie both use the base colour. In this branch the home score sits in
            // slot 2, so the colours are mirrored against the else branch.
            if (object.getHomescore() > object.getAwayscore()) {
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#ff5656"));
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#073855"));
            } else if (object.getHomescore() == object.getAwayscore()) {
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#073855"));
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#073855"));
            } else {
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#ff5656"));
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#073855"));
            }
        } else {
            holder.binding.tvTeamName1.setText(object.getHometeam());
            holder.binding.tvTeamName2.setText(object.getAwayteam());

            loadImage(object, DallarexImage.getTeamImage(context, object.getCategory(), object.getHometeam()), holder.binding.ivTeamLogo1);
            loadImage(object, DallarexImage.getTeamImage(context, object.getCategory(), object.getAwayteam()), holder.binding.ivTeamLogo2);

            holder.binding.tvTeamScore1.setText("" + object.getHomescore());
            holder.binding.tvTeamScore2.setText("" + object.getAwayscore());

            if (object.getHomescore() > object.getAwayscore()) {
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#ff5656"));
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#073855"));
            } else if (object.getHomescore() == object.getAwayscore()) {
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#073855"));
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#073855"));
            } else {
                holder.binding.tvTeamScore1.setTextColor(Color.parseColor("#073855"));
                holder.binding.tvTeamScore2.setTextColor(Color.parseColor("#ff5656"));
            }
        }

        // Scores are hidden by default and only statuses "I" and "E" show them again, so a
        // scheduled game shows no score.
        holder.binding.tvTeamScore1.setVisibility(View.GONE);
        holder.binding.tvTeamScore2.setVisibility(View.GONE);

        if (object.getStatus().equals("S")) {
            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            holder.binding.tvStatus.setTextColor(Color.parseColor("#1396e2"));
            // Drops the first eight characters and the last two, then splits the next four as two
            // characters, a colon and two characters. For example, a 14-character value keeps
            // characters 8 through 11. Shorter values throw StringIndexOutOfBoundsException.
            String time = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
            String modify = time.substring(0, 2) + ":" + time.substring(2, 4);
            holder.binding.tvStatus.setText(modify);
        } else if (object.getStatus().equals("I")) {
            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.binding.tvStatus.setTextColor(Color.WHITE);
            holder.binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_ongoing));

            holder.binding.tvTeamScore1.setVisibility(View.VISIBLE);
            holder.binding.tvTeamScore2.setVisibility(View.VISIBLE);
        } else if (object.getStatus().equals("E")) {
            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.binding.tvStatus.setTextColor(Color.WHITE);
            holder.binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_end));

            holder.binding.tvTeamScore1.setVisibility(View.VISIBLE);
            holder.binding.tvTeamScore2.setVisibility(View.VISIBLE);
        }

        // The action is posted 300 ms later rather than run immediately; the runnable captures
        // this row's game, not the position.
        holder.binding.ivLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserManager.callBrowser(context, object.getTvlink());
                    }
                }, 300);
            }
        });

        // Opens GameChocActivity with the game under the "object" extra. The context must be an
        // Activity_, or the cast in the delayed runnable throws ClassCastException.
        holder.binding.llLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context, GameChocActivity.class);
                        intent.putExtra("object", object);
                        context.startActivity(intent);
                        ((Activity_) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }
                }, 300);
            }
        });

        return convertView;
    }

    /**
     * Logos are routed through the shared image loader with loaderOptions; the listener decides
     * whether the view fades in.
     */
    private void loadImage(final JSGame object, String imgUrl, final ImageView ivLogo) {
        // Clears any failure background left on a recycled view before the new load begins.
        ivLogo.setBackground(null);
        imageLoader.displayImage(imgUrl, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                ivLogo.setBackgroundResource(R.drawable.delete);
            }

            @Override
            public void onLoadingComplete(String s, View view, android.graphics.Bitmap bitmap) {
                // Fade in only the first time this game's logo is shown
                if (!object.isDisplay()) {
                    // The flag lives on the game, so after the first logo of a game completes,
                    // later completions for that game, including its second logo and later
                    // rebinds, show without fading.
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

    /**
     * Header rows are recycled like item rows; StickyListHeaders asks for one using the position
     * of any row in the section.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        JSGame object = items.get(position);
        // Only soccer translates the league code to a display name; the other categories show the
        // raw league value, with an icon chosen for "bs", "bk" and "vb" only.
        if (object.getCategory().equals("sc")) {
            holder.imageView.setBackgroundResource(R.drawable.league_soccer);
            String league = DallarexComm.leagueCodeToDisplayName(context, object.getLeague());
            holder.textView.setText(league);
        } else {
            if (object.getCategory().equals("bs"))
                holder.imageView.setBackgroundResource(R.drawable.league_baseball);
            else if (object.getCategory().equals("bk"))
                holder.imageView.setBackgroundResource(R.drawable.league_basketball);
            else if (object.getCategory().equals("vb"))
                holder.imageView.setBackgroundResource(R.drawable.league_volleyball);

            holder.textView.setText(object.getLeague());
        }
        return convertView;
    }

    class HeaderViewHolder {
        private TextView textView = null;
        private ImageView imageView = null;
    }

    /**
     * Rows with equal run numbers share one header, so separate runs of the same league get
     * separate headers.
     */
    @Override
    public long getHeaderId(int position) {
        // headers are grouped by the league section number assigned in getSectionIndices()
        return items.get(position).getIndex();
    }

    @Override
    public int getPositionForSection(int section) {
        // An empty start table maps every section to position 0.
        if (sectionIndices.length == 0) {
            return 0;
        }
        // Out-of-range sections are clamped. Example: starts 0, 2, 4 and section 5 give section 2
        // and position 4; section -1 gives position 0.
        if (section >= sectionIndices.length) {
            section = sectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionIndices[section];
    }

    /**
     * Returns the last run whose start is at or before the position. Example: starts 0, 2, 4 and
     * position 3: 3 is not below 0 or 2 but is below 4, so it returns 1. A position past the last
     * start returns the last section.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionIndices.length; i++) {
            if (position < sectionIndices[i]) {
                return i - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    /**
     * Kept in the row's tag so a recycled view reuses its existing binding instead of binding
     * again.
     */
    class ViewHolder {
        private InflateGameBinding binding = null;

        private ViewHolder(InflateGameBinding binding) {
            this.binding = binding;
        }
    }
}
