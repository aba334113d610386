/*
 * Feeds a ViewPager with match cards that repeat without end: getCount reports Integer.MAX_VALUE
 * and instantiateItem maps each position back onto the list with a modulo. Each card shows one
 * match's teams, logos, counters, status badge and, for some statuses, scores, plus its linked
 * news rows. Taps run through one Handler after 300 ms: news rows and the image layer open a
 * browser, while the card body opens the game screen or a login prompt. setItem swaps the list,
 * and POSITION_NONE makes the pager rebuild its pages.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.databinding.InflateRecommendBinding;
import com.dallarex.chocspoapp.databinding.InflateSimpleNewsBinding;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainMatch;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.ui.game.GameChocActivity;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Display_;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class RecommendAdapter extends PagerAdapter {
    private static final String tag = "RecommendAdapter";

    /**
     * Used for inflation, strings, image lookup and starting activities; startChocActivity casts
     * it to Activity_, so it must be that activity type.
     */
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Set only through setItem; when it is null or empty, instantiateItem builds no card.
     */
    private List<JSMainBody> items = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private YoYo.YoYoString rope = null;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter.
     */
    private Handler handler = null;

    public RecommendAdapter(Context _context) {
        context = _context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

    /**
     * notifyDataSetChanged, combined with getItemPosition returning POSITION_NONE, makes every
     * current page be destroyed and rebuilt from the new list.
     */
    public void setItem(List<JSMainBody> _items) {
        items = _items;
        notifyDataSetChanged();
    }

    /**
     * Gives the number of real items, unlike getCount, which is the virtual page count; it is 0
     * when no list has been set.
     */
    public int getRealCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no items there is no card to build, and null is returned.
        if (items == null || items.size() == 0) {
            return null;
        }

        // Maps the virtual position onto the list: with 3 items, position 7 gives 7 % 3 = 1, the
        // second item.
        final JSMainBody item = items.get(position % (items == null ? 0 : items.size()));

        // Inflated without a parent; the root is added to the container at the end of this method.
        final InflateRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_recommend, null, false);

        final JSMainMatch match = item.getMatch();

        loadImage(binding.ivThumbnail, match.getTvThumbUrl());

        // Each counter is formatted by Number_.getCurrency and prefixed with "" to become a
        // String.
        binding.tvAnalysis.setText("" + Number_.getCurrency(match.getAnalysis()));
        binding.tvChoc.setText("" + Number_.getCurrency(match.getExpectation()));
        binding.tvBoard.setText("" + Number_.getCurrency(match.getBoard()));
        // The click count is placed into the gamemain_view_count format string.
        binding.tvView.setText(String.format(context.getString(R.string.gamemain_view_count), Number_.getCurrency(match.getClick())));

        // For category "bs", compared without case, the away team takes slot 1 and the home team
        // slot 2; other categories put home first. Names, logos, scores and colours all follow the
        // same order.
        if (match.getCategory().toLowerCase().equals("bs")) {
            binding.tvTeamName1.setText(match.getAwayTeam());
            binding.tvTeamName2.setText(match.getHomeTeam());
            loadImage(binding.ivTeamLogo1, DallarexImage.getTeamImage(context, match.getCategory(), match.getAwayTeam()));
            loadImage(binding.ivTeamLogo2, DallarexImage.getTeamImage(context, match.getCategory(), match.getHomeTeam()));

            // Scores are filled only when both are non-empty; both must then parse as floats, or
            // parseFloat throws.
            if (!TextUtils.isEmpty(match.getHomeScore()) && !TextUtils.isEmpty(match.getAwayScore())) {
                binding.tvTeamScore1.setText(match.getAwayScore());
                binding.tvTeamScore2.setText(match.getHomeScore());

                // The higher score gets 0xffff5656 and the other 0xff073855, and a tie gives both
                // 0xff073855. With home 3 and away 1, slot 2 gets 0xffff5656, since home sits in
                // slot 2 here.
                if (Float.parseFloat(match.getHomeScore()) > Float.parseFloat(match.getAwayScore())) {
                    binding.tvTeamScore2.setTextColor(0xffff5656);
                    binding.tvTeamScore1.setTextColor(0xff073855);
                } else if (Float.parseFloat(match.getHomeScore()) == Float.parseFloat(match.getAwayScore())) {
                    binding.tvTeamScore1.setTextColor(0xff073855);
                    binding.tvTeamScore2.setTextColor(0xff073855);
                } else {
                    binding.tvTeamScore1.setTextColor(0xffff5656);
                    binding.tvTeamScore2.setTextColor(0xff073855);
                }
            }
        } else {
            binding.tvTeamName1.setText(match.getHomeTeam());
            binding.tvTeamName2.setText(match.getAwayTeam());
            loadImage(binding.ivTeamLogo1, DallarexImage.getTeamImage(context, match.getCategory(), match.getHomeTeam()));
            loadImage(binding.ivTeamLogo2, DallarexImage.getTeamImage(context, match.getCategory(), match.getAwayTeam()));

            if (!TextUtils.isEmpty(match.getHomeScore()) && !TextUtils.isEmpty(match.getAwayScore())) {
                binding.tvTeamScore1.setText(match.getHomeScore());
                binding.tvTeamScore2.setText(match.getAwayScore());

                // The colour rule is the same, with home in slot 1: home 3 and away 1 gives slot 1
                // 0xffff5656.
                if (Float.parseFloat(match.getHomeScore()) > Float.parseFloat(match.getAwayScore())) {
                    binding.tvTeamScore1.setTextColor(0xffff5656);
                    binding.tvTeamScore2.setTextColor(0xff073855);
                } else if (Float.parseFloat(match.getHomeScore()) == Float.parseFloat(match.getAwayScore())) {
                    binding.tvTeamScore1.setTextColor(0xff073855);
                    binding.tvTeamScore2.setTextColor(0xff073855);
                } else {
                    binding.tvTeamScore1.setTextColor(0xff073855);
                    binding.tvTeamScore2.setTextColor(0xffff5656);
                }
            }
        }

        // Both scores start hidden and are shown again only for statuses "I" and "E".
        binding.tvTeamScore1.setVisibility(View.GONE);
        binding.tvTeamScore2.setVisibility(View.GONE);

        // Any status other than "S", "I" or "E" leaves the badge as the layout defines it, with
        // scores hidden.
        if (match.getStatus().equals("S")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            binding.tvStatus.setTextColor(0xff1396e2);

            // Keeps the match date from index 8 up to its last two characters, then shows the
            // first four of those as HH:MM. If they are 1930, the badge reads 19:30. The date
            // needs at least 14 characters, or substring throws.
            String matchTime = match.getMatchDate().substring(8, match.getMatchDate().length() - 2);
            matchTime = matchTime.substring(0, 2) + ":" + matchTime.substring(2, 4);
            binding.tvStatus.setText(matchTime);
        } else if (match.getStatus().equals("I")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            binding.tvStatus.setTextColor(0xffffffff);
            binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_ongoing));

            binding.tvTeamScore1.setVisibility(View.VISIBLE);
            binding.tvTeamScore2.setVisibility(View.VISIBLE);
        } else if (match.getStatus().equals("E")) {
            binding.tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            binding.tvStatus.setTextColor(0xffffffff);
            binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_end));

            binding.tvTeamScore1.setVisibility(View.VISIBLE);
            binding.tvTeamScore2.setVisibility(View.VISIBLE);
        }

        // Each news entry becomes a compact row in this card's own llNewsContainer.
        List<JSMainNews> newsList = item.getNews();
        for (int i = 0; i < newsList.size(); i++) {
            final JSMainNews news = newsList.get(i);

            InflateSimpleNewsBinding simpleNewsBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_simple_news, binding.llNewsContainer, false);

            simpleNewsBinding.tvSubject.setText(news.getTitle());
            simpleNewsBinding.tvDescription.setText(news.getTimestamp() + " | " + news.getSource());

            loadImage(simpleNewsBinding.ivThumbnail, news.getThumbnailImgUrl());

            binding.llNewsContainer.addView(simpleNewsBinding.getRoot());

            // news is captured final, and its URL opens in a browser 300 ms after the tap.
            simpleNewsBinding.llLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BrowserManager.callBrowser(context, news.getUrl());
                        }
                    }, 300);
                }
            });
        }

        // The image layer opens the match's TV link in a browser after the same delay.
        binding.ivLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserManager.callBrowser(context, match.getTvLink());
                    }
                }, 300);
            }
        });

        // The rest of the card goes to startChocActivity, which checks login before opening the
        // game screen.
        binding.llLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startChocActivity(match);
                    }
                }, 300);
            }
        });

        // The root is added to the pager and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // Removes the page view; the cast assumes the container is a ViewPager, and any exception
        // is ignored.
        try { ((ViewPager)container).removeView((View)object); } catch (Exception e) { }
    }

    @Override
    public int getCount() {
        // This virtual count lets the pager keep advancing; the real data size comes from
        // getRealCount.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View pager, Object obj) {
        return pager == obj;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no page keeps its position, so all of them are rebuilt after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Without login, a popup offers to open LoginActivity, and the method returns without starting
     * the game screen; cancel and close do nothing.
     */
    private void startChocActivity(final JSMainMatch match) {
        if (!Storage.getInstance().isLogin()) {
            new Popup(context).show("", context.getString(R.string.popup_message_need_login), context.getString(R.string.login_btn), context.getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    ((Activity_)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onClose() {

                }
            });
            return;
        }

        // Copies the match into a JSGame that travels as the "object" extra; the category is
        // lowercased before it is stored.
        Intent intent = new Intent(context, GameChocActivity.class);
        JSGame tJsGame = new JSGame();

        tJsGame.setAwayteam(match.getAwayTeam());
        tJsGame.setHometeam(match.getHomeTeam());
        tJsGame.setCategory(match.getCategory().toLowerCase());
        // Scores are parsed as floats, as on the page display, and cut to their whole part.
        tJsGame.setGameid(match.getGameID());
        // Matches that have not started yet carry no score
        tJsGame.setHomescore(TextUtils.isEmpty(match.getHomeScore()) ? 0 : (int) Float.parseFloat(match.getHomeScore()));
        // The away score is cut the same way: "2.9" is stored as 2 and an empty value as 0.
        tJsGame.setAwayscore(TextUtils.isEmpty(match.getAwayScore()) ? 0 : (int) Float.parseFloat(match.getAwayScore()));
        tJsGame.setLeague(match.getLeague());
        tJsGame.setMatchdate(match.getMatchDate());
        tJsGame.setStatus(match.getStatus());
        intent.putExtra("object", tJsGame);

        // The transition call that follows casts context to Activity_.
        context.startActivity(intent);
        ((Activity_)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    /**
     * The callbacks are empty; the fallback for a failed load or an empty URL comes from
     * loaderOptions.
     */
    private void loadImage(ImageView iv, String url) {
        imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }
}
