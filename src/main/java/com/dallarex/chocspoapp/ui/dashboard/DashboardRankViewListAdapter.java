/*
 * Binds league ranking rows to a sticky-header list. Each row shows a team's grade, its recent
 * results, its logo, win/draw/lose bars and home/away splits, and each header names the row's
 * sub-league group. setItems must run before the list draws: it computes where each section starts
 * and writes a 1-based group number onto every item, and getHeaderId, getSections and the two
 * section lookups all read these. getView sets every widget again on each call because row views
 * are recycled, and it picks texts and colours from the item's category code and status code.
 * Logos come from the shared image loader, and a per-item flag makes their fade-in play only on
 * the first completed load.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateRankBinding;
import com.dallarex.chocspoapp.http.json.JSRank;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Serves three roles at once. It is the plain row adapter, the sticky-header source (getHeaderView
 * and getHeaderId) and the fast-scroll section index (getSections and the two position lookups).
 * All three read the same items list and the section arrays that setItems builds.
 */
public class DashboardRankViewListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    /**
     * Created once from the constructor's context and used to inflate both row and header layouts.
     */
    private LayoutInflater inflater = null;
    /**
     * Holds the list passed to setItems, not a copy. setItems also writes each item's group index
     * back into it.
     */
    private List<JSRank> items = null;
    /**
     * Position of the first item of each section, in ascending order; sectionIndices[0] is always
     * 0 once built.
     */
    private int[] sectionIndices = null;
    /**
     * One sub-league code per entry of sectionIndices, taken from the item at that section's
     * start.
     */
    private String[] sectionLetters = null;
    private final Context context;
    private DisplayImageOptions loaderOptions = null;
    /**
     * A process-wide loader instance shared with other callers, so the memory and disk caches it
     * fills are not private to this adapter.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Receives the handle of the most recent bar or logo animation; each new animation replaces
     * it.
     */
    private YoYo.YoYoString rope = null;

    public DashboardRankViewListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Options for every logo load. The default picture covers both a failed load and an empty
        // URI. RGB_565 stores two bytes per pixel with no alpha. Results are cached in memory and
        // on disk, EXIF orientation is applied, and the view is reset before loading so a recycled
        // row does not briefly show the previous team's logo.
        this.loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    /**
     * Must be called before the list asks for headers or sections, since getHeaderId depends on
     * the index it writes into each item.
     */
    public void setItems(List<JSRank> items) {
        this.items = items;
        // For a null or empty list the section arrays are not rebuilt and keep whatever the
        // previous call left in them.
        if (items != null && items.size() > 0) {
            // Order matters: getSectionLetters reads the sectionIndices array assigned on this
            // line.
            sectionIndices = getSectionIndices();
            sectionLetters = getSectionLetters();
        }
    }

    /**
     * Returns an array the same length as sectionIndices. Entry i is the sub-league of the item
     * where section i starts, so with sub-leagues A, A, B, A it returns A, B, A.
     */
    private String[] getSectionLetters() {
        String[] letters = new String[sectionIndices.length];
        for (int i = 0; i < sectionIndices.length; i++) {

            int letter = sectionIndices[i];
            JSRank anItem = items.get(letter);

            letters[i] = anItem.getSubLeague();
        }
        return letters;
    }

    /**
     * Splits the list into runs of equal sub-league codes. It returns each run's start position
     * and also stores a 1-based run number in every item. Only adjacent items are grouped, so a
     * code that appears again later starts a new section. Example: sub-leagues A, A, B, A give
     * starts [0, 2, 3] and indices 1, 1, 2, 3.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();

        // Needs a non-empty list, which setItems checks, and calls equals on every later item's
        // sub-league, so those must not be null.
        String prevSubLeague = items.get(0).getSubLeague();
        // The first item always opens section 1, matching the 0 added to the list just below.
        items.get(0).setIndex(1);

        sectionIndices.add(0);

        for (int i = 1; i < items.size(); i++) {
            JSRank item = items.get(i);

            // A code that differs from the previous item's starts a new section at position i.
            if (!item.getSubLeague().equals(prevSubLeague)) {
                prevSubLeague = item.getSubLeague();
                sectionIndices.add(i);
            }

            // After any new start has been added, the list size is the current section's 1-based
            // number, which getHeaderId later returns as the header id.
            item.setIndex(sectionIndices.size());
        }
        // Copies the boxed list into the primitive array that the SectionIndexer methods index
        // directly.
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    @Override
    public int getCount() {
        // With no list set, the adapter reports zero rows, so the list never calls getView or the
        // header methods.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever setItems supplies a reordered list.
        return i;
    }

    /**
     * Builds one small marker for a recent-game result character, 12dp tall with a 3dp right
     * margin. "W" gives a 9dp-wide win image and "D" a 6dp-wide draw image. Any other character,
     * including lower-case letters, falls through to the 5dp-wide loss image.
     */
    private ImageView getResult(String key) {
        ImageView image = new ImageView(context);
        LinearLayout.LayoutParams params = null;
        if (key.equals("W")) {
            image.setBackgroundResource(R.drawable.result_w);
            // The layout params are for LinearLayout because the markers are added to the
            // LinearLayout container in getView.
            params = new LinearLayout.LayoutParams(DisplayUtil.DPToPixel(context, 9),DisplayUtil.DPToPixel(context, 12));
        }
        else if (key.equals("D")) {
            image.setBackgroundResource(R.drawable.result_d);
            params = new LinearLayout.LayoutParams(DisplayUtil.DPToPixel(context, 6),DisplayUtil.DPToPixel(context, 12));
        }
        else {
            image.setBackgroundResource(R.drawable.result_l);
            params = new LinearLayout.LayoutParams(DisplayUtil.DPToPixel(context, 5),DisplayUtil.DPToPixel(context, 12));
        }

        params.setMargins(0, 0, DisplayUtil.DPToPixel(context, 3), 0);

        image.setLayoutParams(params);

        return image;
    }

    /**
     * Reuses a recycled row when given one. Every field it shows is set, cleared or hidden on each
     * call so nothing from the previous team remains. The detailed stats and descriptor only
     * change when the item's status code is non-null.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A new row is inflated through data binding, and the binding is kept in the view's tag so
        // later calls can skip findViewById.
        if (convertView == null) {
            // Inflates with no parent, so the list attaches the view and applies its own layout
            // params.
            InflateRankBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_rank,null, false);
            viewHolder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final JSRank nSngl = items.get(position);

        // The grade is shown followed by a localised suffix string.
        viewHolder.binding.tvRank.setText(nSngl.getGrade() + context.getResources().getString(R.string.dashboard_rank_grade));
        // Both rank texts are reset to black first. The status-code colour branches below only
        // override this for the codes they list.
        viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorBlack));
        viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // The descriptor line hides only when the code is missing or empty. Its text is cleared here and set
        // again only for the league and code pairs listed below, so a visible descriptor can still
        // be blank.
        if (TextUtils.isEmpty(nSngl.getGetLeague())) viewHolder.binding.tvRankDescr.setVisibility(View.GONE);
        else viewHolder.binding.tvRankDescr.setVisibility(View.VISIBLE);
        // Cleared on every bind so a recycled row never keeps a previous team's descriptor.
        viewHolder.binding.tvRankDescr.setText("");
        viewHolder.binding.tvTeamName.setText(nSngl.getTeamName());

        viewHolder.binding.llRecent5GameContainer.setVisibility(View.GONE);
        // Old result markers are removed first; without this, the recycled row's markers would
        // pile up with each new set.
        viewHolder.binding.llRecent5ResultContainer.removeAllViews();
        viewHolder.binding.tvRecent5Game.setVisibility(View.GONE);

        // With a result string such as "WDL", one marker per character is added in order (win,
        // draw, loss). With an empty or null string the label shows a dash instead.
        if (!TextUtils.isEmpty(nSngl.getLAST5())){
            viewHolder.binding.llRecent5GameContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRecent5Game.setText(context.getString(R.string.dashboard_rank_recentgame) + " : ");
            viewHolder.binding.tvRecent5Game.setVisibility(View.VISIBLE);

            for (int i=0; i < nSngl.getLAST5().length(); i++){
               String key = "" + nSngl.getLAST5().charAt(i);
               ImageView image = getResult(key);
               viewHolder.binding.llRecent5ResultContainer.addView(image);
           }
        }else{
            viewHolder.binding.llRecent5GameContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRecent5Game.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRecent5Game.setText(context.getString(R.string.dashboard_rank_recentgame) + " : " + "-");
        }

        // The logo URL is derived from the category and team name. An empty result makes loadImage
        // show the fallback drawable instead of loading anything.
        String teamLogoUrl = DallarexImage.getTeamImage(context, nSngl.getCategory(), nSngl.getTeamName());
        loadImage(nSngl, teamLogoUrl, viewHolder.binding.ivLogo);

        // The three bar labels and bar colours (blue, yellow, red) are fixed and are set on every
        // bind.
        viewHolder.binding.win.tvText.setText(context.getString(R.string.dashboard_rank_win));
        viewHolder.binding.win.ivBar.setBackgroundResource(R.drawable.round_top_blue);
        viewHolder.binding.draw.tvText.setText(context.getString(R.string.dashboard_rank_draw));
        viewHolder.binding.draw.ivBar.setBackgroundResource(R.drawable.round_top_yellow);
        viewHolder.binding.lose.tvText.setText(context.getString(R.string.dashboard_rank_lose));
        viewHolder.binding.lose.ivBar.setBackgroundResource(R.drawable.round_top_red);

        viewHolder.binding.win.tvCount.setText("" + nSngl.getWinGame());
        viewHolder.binding.draw.tvCount.setText("" + nSngl.getDrawGame());
        viewHolder.binding.lose.tvCount.setText("" + nSngl.getLoseGame());


        // The tallest bar is 80dp converted to pixels. Each count is scaled against the largest of
        // the three. Example: 6 wins, 3 draws, 2 losses give max 6, so the bars are 80dp, 40dp and
        // about 26.7dp, and scaleView truncates each to whole pixels.
        float maxHeight = DisplayUtil.DPToPixel(context, 80);
        int max = getMax(nSngl.getWinGame(), nSngl.getDrawGame(), nSngl.getLoseGame());

        // When all three counts are zero, max is 0 and 0/0f is NaN. Casting NaN to int in
        // scaleView gives height 0.
        float wHeight = ((float) (nSngl.getWinGame() / (float)max * 100) * maxHeight / 100);
        scaleView(viewHolder.binding.win.ivBar, wHeight, 0);

        float dHeight = ((float) (nSngl.getDrawGame() / (float)max * 100) * maxHeight / 100);
        scaleView(viewHolder.binding.draw.ivBar, dHeight, 0);

        float lHeight = ((float) (nSngl.getLoseGame() / (float)max * 100) * maxHeight / 100);
        scaleView(viewHolder.binding.lose.ivBar, lHeight, 0);

        viewHolder.binding.home.tvHomeAway.setText(context.getString(R.string.rank_home));
        viewHolder.binding.away.tvHomeAway.setText(context.getString(R.string.rank_away));

        // Everything below is skipped when the status code is null, so those widgets keep whatever
        // the recycled row last showed.
        if (nSngl.getGetLeague() != null) {
            // Category "sc": points and goals-for are cast to int, dropping any fraction, and both
            // home/away detail layers are shown.
            if (nSngl.getCategory().equals("sc")){
                viewHolder.binding.tvPoints.setText(context.getString(R.string.dashboard_rank_winpoint) + ":" + (int)nSngl.getPoints() + " ("+ context.getString(R.string.dashboard_rank_point) + ":" + (int)nSngl.getGoalsFor() + "/" + nSngl.getGoalsAgainst() +")");

                viewHolder.binding.home.tvWin.setText(""+nSngl.getHomeWinGame());
                viewHolder.binding.home.tvDraw.setText(""+nSngl.getHomeDrawGame());
                viewHolder.binding.home.tvLose.setText(""+nSngl.getHomeLoseGame());
                viewHolder.binding.home.tvTitle4.setText(context.getString(R.string.rank_gain));
                viewHolder.binding.home.tvGain.setText(""+(int)nSngl.getHomeGoalsFor());
                viewHolder.binding.home.tvLoss.setText(""+nSngl.getHomeGoalsAgainst());

                viewHolder.binding.away.tvWin.setText(""+nSngl.getAwayWinGame());
                viewHolder.binding.away.tvDraw.setText(""+nSngl.getAwayDrawGame());
                viewHolder.binding.away.tvLose.setText(""+nSngl.getAwayLoseGame());
                viewHolder.binding.away.tvTitle4.setText(context.getString(R.string.rank_gain));
                viewHolder.binding.away.tvGain.setText(""+(int)nSngl.getAwayGoalsFor());
                viewHolder.binding.away.tvLoss.setText(""+nSngl.getAwayGoalsAgainst());

                viewHolder.binding.home.llLayer.setVisibility(View.VISIBLE);
                viewHolder.binding.away.llLayer.setVisibility(View.VISIBLE);

                // The rank and descriptor colour depends only on the status code. The descriptor
                // text below depends on both the league and the status code.
                if (nSngl.getGetLeague().equals("CHAMPS") || nSngl.getGetLeague().equals("AFC")){
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorBlue));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorBlue));
                }else if (nSngl.getGetLeague().equals("CHAMPSREADY") || nSngl.getGetLeague().equals("PROMOTION")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorGreen));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }else if (nSngl.getGetLeague().equals("EURO") || nSngl.getGetLeague().equals("PROMOTIONPO")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorDarkYellow));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorDarkYellow));
                }else if (nSngl.getGetLeague().equals("DROP")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                }

                // These six leagues share one set of status descriptors. Leagues not listed here
                // keep a blank but visible descriptor.
                if (nSngl.getLeague().equals("FRAD1") || nSngl.getLeague().equals("ENGPR") || nSngl.getLeague().equals("HOLD1") || nSngl.getLeague().equals("SPAD1") || nSngl.getLeague().equals("GERD1") || nSngl.getLeague().equals("ITAD1")){
                    if (nSngl.getGetLeague().equals("CHAMPS") || nSngl.getGetLeague().equals("AFC")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_champs));
                    }else if (nSngl.getGetLeague().equals("CHAMPSREADY") || nSngl.getGetLeague().equals("PROMOTION")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_champsready));
                    }else if (nSngl.getGetLeague().equals("EURO") || nSngl.getGetLeague().equals("PROMOTIONPO")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_euro));
                    }else if (nSngl.getGetLeague().equals("DROP")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_drop));
                    }
                }else if (nSngl.getLeague().equals("JPND1")) {
                    if (nSngl.getGetLeague().equals("CHAMPS") || nSngl.getGetLeague().equals("AFC")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_afc));
                    }else if (nSngl.getGetLeague().equals("DROP")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_drop));
                    }
                }else if (nSngl.getLeague().equals("KORD1") || nSngl.getLeague().equals("KORK2")){
                    if (nSngl.getGetLeague().equals("CHAMPS") || nSngl.getGetLeague().equals("AFC")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_afc));
                    }else if (nSngl.getGetLeague().equals("CHAMPSREADY") || nSngl.getGetLeague().equals("PROMOTION")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_promotion));
                    }else if (nSngl.getGetLeague().equals("EURO") || nSngl.getGetLeague().equals("PROMOTIONPO")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_promotionpo));
                    }else if (nSngl.getGetLeague().equals("DROP")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_drop));
                    }
                }else if (nSngl.getLeague().equals("USAMLS")) {
                    if (nSngl.getGetLeague().equals("CHAMPS")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_champs));
                    }else if (nSngl.getGetLeague().equals("PLAYOFF")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_playoff));
                    }
                }
            }else if (nSngl.getCategory().equals("bs")){
                // Category "bs": the points value is printed without an int cast and followed by
                // the games-back figure. The goals-against layers are hidden.
                viewHolder.binding.tvPoints.setText(context.getString(R.string.dashboard_rank_winrate) + ":" + nSngl.getPoints() + " ("+ context.getString(R.string.dashboard_rank_compare) + ":" + nSngl.getGamesBack() +")");

                viewHolder.binding.home.tvWin.setText(""+nSngl.getHomeWinGame());
                viewHolder.binding.home.tvDraw.setText(""+nSngl.getHomeDrawGame());
                viewHolder.binding.home.tvLose.setText(""+nSngl.getHomeLoseGame());
                viewHolder.binding.home.tvTitle4.setText(context.getString(R.string.rank_lose_win));
                viewHolder.binding.home.tvGain.setText(""+nSngl.getHomeGoalsFor());
                viewHolder.binding.home.llLayer.setVisibility(View.GONE);

                viewHolder.binding.away.tvWin.setText(""+nSngl.getAwayWinGame());
                viewHolder.binding.away.tvDraw.setText(""+nSngl.getAwayDrawGame());
                viewHolder.binding.away.tvLose.setText(""+nSngl.getAwayLoseGame());
                viewHolder.binding.away.tvTitle4.setText(context.getString(R.string.rank_lose_win));
                viewHolder.binding.away.tvGain.setText(""+nSngl.getAwayGoalsFor());
                viewHolder.binding.away.llLayer.setVisibility(View.GONE);

                // Each status code is tested in branch order, and the first match sets the colour.
                if (nSngl.getGetLeague().equals("KOREASEASON") || nSngl.getGetLeague().equals("DIVISON") || nSngl.getGetLeague().equals("CSFINALSTAGE")){
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorBlue));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorBlue));
                }else if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("WILDCARD") || nSngl.getGetLeague().equals("CSFIRSTSTAGE")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorGreen));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }else if (nSngl.getGetLeague().equals("MIDPALYOFF")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorDarkYellow));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorDarkYellow));
                }else if (nSngl.getGetLeague().equals("WILDCARD")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                }

                // The descriptor text for a status code depends on the league. KBO has four
                // descriptors, while MLB and NPB each map the same codes onto two.
                if (nSngl.getLeague().equals("KBO")){
                    if (nSngl.getGetLeague().equals("KOREASEASON") || nSngl.getGetLeague().equals("DIVISON") || nSngl.getGetLeague().equals("CSFINALSTAGE")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_koreaseason));
                    }else if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("CSFIRSTSTAGE")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_playoff));
                    }else if (nSngl.getGetLeague().equals("MIDPALYOFF")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_midplayoff));
                    }else if (nSngl.getGetLeague().equals("WILDCARD")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_wildcard));
                    }
                }else if (nSngl.getLeague().equals("MLB")){
                    if (nSngl.getGetLeague().equals("KOREASEASON") || nSngl.getGetLeague().equals("DIVISON") || nSngl.getGetLeague().equals("CSFINALSTAGE")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_division));
                    }else if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("WILDCARD") || nSngl.getGetLeague().equals("CSFIRSTSTAGE")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_wildcard));
                    }
                }else if (nSngl.getLeague().equals("NPB")) {
                    if (nSngl.getGetLeague().equals("KOREASEASON") || nSngl.getGetLeague().equals("DIVISON") || nSngl.getGetLeague().equals("CSFINALSTAGE")){
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_csfinalstage));
                    }else if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("WILDCARD") || nSngl.getGetLeague().equals("CSFIRSTSTAGE")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_csfirststage));
                    }
                }
            }else if (nSngl.getCategory().equals("vb")){
                // Category "vb": points are printed as-is, the set ratio comes from the goals-for
                // and goals-against fields, and both detail layers stay visible. This category
                // sets no status colour or descriptor.
                viewHolder.binding.tvPoints.setText(context.getString(R.string.dashboard_rank_winpoint) + ":" + nSngl.getPoints() + " ("+ context.getString(R.string.dashboard_rank_set) + ":" + nSngl.getGoalsFor() + "/" + nSngl.getGoalsAgainst() +")");

                viewHolder.binding.home.tvWin.setText(""+nSngl.getHomeWinGame());
                viewHolder.binding.home.tvDraw.setText(""+nSngl.getHomeDrawGame());
                viewHolder.binding.home.tvLose.setText(""+nSngl.getHomeLoseGame());
                viewHolder.binding.home.tvTitle4.setText(context.getString(R.string.rank_gain));
                viewHolder.binding.home.tvGain.setText(""+(int)nSngl.getHomeGoalsFor());
                viewHolder.binding.home.tvLoss.setText(""+nSngl.getHomeGoalsAgainst());

                viewHolder.binding.away.tvWin.setText(""+nSngl.getAwayWinGame());
                viewHolder.binding.away.tvDraw.setText(""+nSngl.getAwayDrawGame());
                viewHolder.binding.away.tvLose.setText(""+nSngl.getAwayLoseGame());
                viewHolder.binding.away.tvTitle4.setText(context.getString(R.string.rank_gain));
                viewHolder.binding.away.tvGain.setText(""+(int)nSngl.getAwayGoalsFor());
                viewHolder.binding.away.tvLoss.setText(""+nSngl.getAwayGoalsAgainst());
                viewHolder.binding.home.llLayer.setVisibility(View.VISIBLE);
                viewHolder.binding.away.llLayer.setVisibility(View.VISIBLE);

            }else if (nSngl.getCategory().equals("bk")){
                // Category "bk": the value after the compare label is the goals-for field, and the
                // goals-against layers are hidden as in "bs".
                viewHolder.binding.tvPoints.setText(context.getString(R.string.dashboard_rank_winrate) + ":" + nSngl.getPoints() + " ("+ context.getString(R.string.dashboard_rank_compare) + ":" + nSngl.getGoalsFor() + ")");

                viewHolder.binding.home.tvWin.setText(""+nSngl.getHomeWinGame());
                viewHolder.binding.home.tvDraw.setText(""+nSngl.getHomeDrawGame());
                viewHolder.binding.home.tvLose.setText(""+nSngl.getHomeLoseGame());
                viewHolder.binding.home.tvTitle4.setText(context.getString(R.string.rank_lose_win));
                viewHolder.binding.home.tvGain.setText(""+nSngl.getHomeGoalsFor());
                viewHolder.binding.home.llLayer.setVisibility(View.GONE);

                viewHolder.binding.away.tvWin.setText(""+nSngl.getAwayWinGame());
                viewHolder.binding.away.tvDraw.setText(""+nSngl.getAwayDrawGame());
                viewHolder.binding.away.tvLose.setText(""+nSngl.getAwayLoseGame());
                viewHolder.binding.away.tvTitle4.setText(context.getString(R.string.rank_lose_win));
                viewHolder.binding.away.tvGain.setText(""+nSngl.getAwayGoalsFor());
                viewHolder.binding.away.llLayer.setVisibility(View.GONE);


                // PLAYOFF, 4PLAYOFF and CHAMPIONDIVISION turn the rank text blue. 6PLAYOFF turns
                // it green.
                if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("4PLAYOFF") || nSngl.getGetLeague().equals("CHAMPIONDIVISION")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorBlue));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorBlue));
                }else if (nSngl.getGetLeague().equals("6PLAYOFF") || nSngl.getGetLeague().equals("PLAYOFF")) {
                    viewHolder.binding.tvRankDescr.setTextColor(context.getResources().getColor(R.color.colorGreen));
                    viewHolder.binding.tvRank.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }

                // NBA has one descriptor. KBL and WKBL each map the two colour groups onto
                // different descriptor strings.
                if (nSngl.getLeague().equals("NBA")){
                    if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("4PLAYOFF") || nSngl.getGetLeague().equals("CHAMPIONDIVISION")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_playoff));
                    }
                }else if (nSngl.getLeague().equals("KBL")){
                    if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("4PLAYOFF") || nSngl.getGetLeague().equals("CHAMPIONDIVISION")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_4playoff));
                    }else if (nSngl.getGetLeague().equals("6PLAYOFF") || nSngl.getGetLeague().equals("PLAYOFF")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_6playoff));
                    }
                }else if (nSngl.getLeague().equals("WKBL")) {
                    if (nSngl.getGetLeague().equals("PLAYOFF") || nSngl.getGetLeague().equals("4PLAYOFF") || nSngl.getGetLeague().equals("CHAMPIONDIVISION")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_championdivision));
                    }else if (nSngl.getGetLeague().equals("6PLAYOFF") || nSngl.getGetLeague().equals("PLAYOFF")) {
                        viewHolder.binding.tvRankDescr.setText(context.getResources().getString(R.string.main_dashboard_rank_playoff));
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * Sets the bar's height directly to the computed pixel value, then plays a 500ms fade-in-up
     * animation on it. The second argument is not read. The cast below requires the bar to sit in
     * a RelativeLayout.
     */
    private void scaleView(View v, float startHeight, float endHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        layoutParams.height = (int)startHeight;
        v.setLayoutParams(layoutParams);

        rope = YoYo.with(Techniques.FadeInUp).duration(500).playOn(v);
    }

    /**
     * With an empty URL the fallback drawable is set as the background and no load starts.
     * Otherwise a circle background is set and the loader draws the bitmap over it, using the
     * shared options.
     */
    private void loadImage(final JSRank nSngl, String url, final ImageView ivLogo) {
        if (TextUtils.isEmpty(url)) {
            ivLogo.setBackgroundResource(R.drawable.delete);
        } else {
            ivLogo.setBackgroundResource(R.drawable.circle_logo);
            imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // On failure the background becomes the fallback drawable, shown behind
                    // whatever the loader's fail option placed in the view.
                    ivLogo.setBackgroundResource(R.drawable.delete);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The flag lives on the data item, not the view, so the one-second fade plays
                    // only the first time that item's logo loads. Later scrolls back to the row
                    // show the logo without animation.
                    if (!nSngl.isDisplay()) {
                        nSngl.setDisplay(true);
                        YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.FadeIn);
                        rope = animationComposer.duration(1000).playOn(ivLogo);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * Builds the group header for the row at position. It picks an icon and a display name from
     * the item's category and league, and it hides the header frame for any other category.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are recycled the same way as rows, with found child views kept in a holder
        // stored in the tag.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.flHeader = (FrameLayout) convertView.findViewById(R.id.flHeader);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        JSRank nSngl = items.get(position);

        if (nSngl.getCategory().equals("sc") || nSngl.getCategory().equals("bs") || nSngl.getCategory().equals("bk") || nSngl.getCategory().equals("vb")){
            holder.flHeader.setVisibility(View.VISIBLE);

            // Each sport resolves the sub-league or league code to a display string through its
            // own helper. Some leagues, such as USAMLS, MLB, NPB, KBO and NBA, have a dedicated
            // lookup.
            String track = "";
            if (nSngl.getCategory().equals("sc")){
                holder.imageView.setBackgroundResource(R.drawable.league_soccer);
                // Most soccer leagues are named by their league code. USAMLS is named by its
                // sub-league instead, since its rows are split into sub-league sections.
                if (nSngl.getLeague().equals("USAMLS")) {
                    track = DallarexComm.usamlsLeagueCodeToDiplayName(context, nSngl.getSubLeague());
                }else
                    track = DallarexComm.leagueCodeToDisplayName(context, nSngl.getLeague());
            }else if (nSngl.getCategory().equals("bs")){
                holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                if (nSngl.getLeague().equals("MLB"))
                    track = DallarexComm.mlbLeagueCodeToDiplayName(context, nSngl.getSubLeague());
                else if (nSngl.getLeague().equals("NPB"))
                    track = DallarexComm.npbLeagueCodeToDiplayName(context, nSngl.getSubLeague());
                else if (nSngl.getLeague().equals("KBO"))
                    track = DallarexComm.baseballCodeToDisplayName(context, nSngl.getSubLeague());
                else
                    track = nSngl.getSubLeague();
            }else if (nSngl.getCategory().equals("bk")){
                holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                if (nSngl.getLeague().equals("NBA"))
                    track = DallarexComm.nbaLeagueCodeToDiplayName(context, nSngl.getSubLeague());
                else
                    track = DallarexComm.basketballCodeToDisplayName(context, nSngl.getSubLeague());

            }else if (nSngl.getCategory().equals("vb")){
                holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                track = DallarexComm.vollyballCodeToDisplayName(context, nSngl.getSubLeague());
            }

            holder.textView.setText(track);
        }else{
            // For an unknown category the header frame is hidden, but the header view itself is
            // still returned.
            holder.flHeader.setVisibility(View.GONE);
        }


        return convertView;

    }

    @Override
    public long getHeaderId(int position) {
        // Returns the 1-based run number that getSectionIndices stored. Rows with the same id
        // share one sticky header, so with sub-leagues A, A, B the first two rows share header 1.
        return items.get(position).getIndex();
    }

    /**
     * Clamps the section into range before the lookup. With starts [0, 2, 3], section 5 maps to
     * position 3 and section -1 maps to position 0.
     */
    @Override
    public int getPositionForSection(int section) {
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
        // Returns the section just before the first start that lies past position. With starts [0,
        // 2, 3], position 2 returns 1, and any position of 3 or more falls through to the last
        // section, 2.
        for (int i = 0; i < sectionIndices.length; i++) {
            if (position < sectionIndices[i]) {
                return i-1;
            }
        }
        return sectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        // Returns the stored array itself, one sub-league code per section, in the order of
        // sectionIndices.
        return sectionLetters;
    }

    /**
     * Returns the largest of the three counts. For example, 4, 4, 1 gives 4, and all zeros give 0,
     * which the bar-height division in getView receives as its divisor.
     */
    private int getMax(int win, int draw, int lose) {
        int max = 0;

        max = win > draw ? win : draw;
        max = lose > max ? lose : max;

        return max;
    }

    /**
     * Caches the header's text, icon and frame so recycled header views skip findViewById.
     */
    class HeaderViewHolder {
        private TextView textView = null;
        private ImageView imageView = null;
        private FrameLayout flHeader = null;
    }

    /**
     * Holds the data binding of one row, stored in that row view's tag.
     */
    class ViewHolder {
        private InflateRankBinding binding = null;

        private ViewHolder(InflateRankBinding binding) {
            this.binding = binding;
        }
    }
}
