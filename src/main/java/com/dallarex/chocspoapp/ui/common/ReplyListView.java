/*
 * Renders one game row: the league icon and name, both team names and logos, both scores with the
 * higher one highlighted, and a status line. A JSGame comes in through onData, and onPostWorker
 * fills the views from it. The worker is started by the two-argument constructor, which is also
 * the only one that inflates the layout and builds the image options. For category "bs" the teams
 * are swapped, so the away team is shown on the home-side views.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewReplylistBinding;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ReplyListView extends View_ {

    private static final String tag = "ReplyListView";

    private ViewReplylistBinding binding = null;
    /**
     * Exact scaling, profile_default for failed or empty URLs, RGB_565 bitmaps, memory and disk
     * caching, and a reset before each load so a reused view does not show a stale logo.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private YoYo.YoYoString rope = null;

    /**
     * Filled by onData and read throughout onPostWorker, so rendering depends on onData having run
     * first.
     */
    private JSGame object = null;

    public ReplyListView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the binding and starts the worker; instances made through the
     * other constructors have no binding.
     */
    public ReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_replylist, this , true);

        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.profile_default)
                .showImageForEmptyUri(R.drawable.profile_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        startWorker(null);
    }

    public ReplyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        // The cast throws ClassCastException for anything other than a JSGame.
        this.object = (JSGame)object;
    }

    @Override
    protected void onPostWorker() {
        super.onPostWorker();

        String leagueName = "";

        // Only soccer ("sc") league codes are converted to a display name through DallarexComm;
        // other sports show the raw league string.
        if(object.getCategory().equals("sc")) {
            binding.ivLeague.setBackgroundResource(R.drawable.league_soccer);
            leagueName = DallarexComm.leagueCodeToDisplayName(context_, object.getLeague());
        } else {
            if(object.getCategory().equals("bs")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_baseball);
            } else if(object.getCategory().equals("bk")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_basketball);
            } else if(object.getCategory().equals("vb")) {
                binding.ivLeague.setBackgroundResource(R.drawable.league_volleyball);
            }
            leagueName = object.getLeague();
        }

        binding.tvLeague.setText(leagueName);
        binding.llScore.setVisibility(View.VISIBLE);

        // Baseball puts the away team, logo and score on the home-side views and the home team on
        // the away-side views. For example, with home 3 and away 5, tvHomeScore shows 5 and turns
        // red (0xFFFF5656), while tvAwayScore shows 3 in dark blue. So the higher score is red in
        // whichever position it is displayed.
        if(object.getCategory().toLowerCase().equals("bs")) {
            binding.tvHomeName.setText(object.getAwayteam());
            binding.tvAwayName.setText(object.getHometeam());

            loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam()));
            loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam()));

            binding.tvHomeScore.setText(""+object.getAwayscore());
            binding.tvAwayScore.setText(""+object.getHomescore());

            // The colors follow the displayed sides: if the real home team leads, the away-side
            // view (showing the home score) gets red.
            if(object.getHomescore() > object.getAwayscore()) {
                binding.tvAwayScore.setTextColor(0xFFFF5656);
                binding.tvHomeScore.setTextColor(0xFF073855);
            } else if(object.getHomescore() == object.getAwayscore()) {
                binding.tvHomeScore.setTextColor(0xFF073855);
                binding.tvAwayScore.setTextColor(0xFF073855);
            } else {
                binding.tvHomeScore.setTextColor(0xFFFF5656);
                binding.tvAwayScore.setTextColor(0xFF073855);
            }
        } else {
            binding.tvHomeName.setText(object.getHometeam());
            binding.tvAwayName.setText(object.getAwayteam());

            loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam()));
            loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam()));

            binding.tvHomeScore.setText(""+object.getHomescore());
            binding.tvAwayScore.setText(""+object.getAwayscore());

            if(object.getHomescore() > object.getAwayscore()) {
                binding.tvHomeScore.setTextColor(0xFFFF5656);
                binding.tvAwayScore.setTextColor(0xFF073855);
            } else if(object.getHomescore() == object.getAwayscore()) {
                binding.tvHomeScore.setTextColor(0xFF073855);
                binding.tvAwayScore.setTextColor(0xFF073855);
            } else {
                binding.tvHomeScore.setTextColor(0xFF073855);
                binding.tvAwayScore.setTextColor(0xFFFF5656);
            }
        }

        // For "S" or "P" the status and both scores are grayed, which overrides the colors set
        // above, so this block must stay after them.
        if(object.getStatus().equals("S") || object.getStatus().equals("P")) {
            binding.tvStatus.setTextColor(0xFF9EB2C0);
            binding.tvHomeScore.setTextColor(0xFF9EB2C0);
            binding.tvAwayScore.setTextColor(0xFF9EB2C0);

            // Drops the first 8 and last 2 characters, then takes the first 4 as HHmm. For
            // example, a 14-character value whose characters 8 to 11 are "1930" yields "19" and
            // "30". The value needs at least 14 characters for both substrings.
            String dateTime = object.getMatchdate().substring(8, object.getMatchdate().length()-2);

            String hour = dateTime.substring(0, 2);
            String min = dateTime.substring(2, 4);

            // The "before" label and the time are joined with the middle dot U+30FB.
            binding.tvStatus.setText(context_.getString(R.string.main_gamelist_status_before)+"\u30fb"+hour+":"+min);
        } else if(object.getStatus().equals("I")) {
            binding.tvStatus.setTextColor(0xFF1396E2);
            String dateTime = object.getMatchdate().substring(8, object.getMatchdate().length()-2);

            String hour = dateTime.substring(0, 2);
            String min = dateTime.substring(2, 4);

            binding.tvStatus.setText(String.format(context_.getString(R.string.main_gamelist_status_ongoing_format), hour+":"+min));
        } else if(object.getStatus().equals("E")) {
            binding.tvStatus.setTextColor(0xFF7D919F);
            binding.tvStatus.setText(context_.getString(R.string.main_gamelist_status_end));
        }
    }


    /**
     * The loading callbacks are all empty; the fallback images come from loaderOptions.
     */
    private void loadImage(ImageView iv, String imageUrl) {
        imageLoader.displayImage(imageUrl, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }
}
