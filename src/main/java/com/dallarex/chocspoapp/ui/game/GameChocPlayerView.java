/*
 * Shows the lineups of both teams in a game, with each player row marked by cards, goals and
 * substitution time taken from the match timeline. onData gets a map with the lineup and timeline
 * responses and stores both in fields. It then fills the home panel and the away panel with the
 * team logo and name, player rows built by updatePlayer, and the coach photo, name and formation.
 * updatePlayer reads the stored timeline through the filtering helpers, so the timeline field must
 * be set before it runs. Images go through the shared ImageLoader using one set of options built
 * in init, and they fade in once loaded.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateGamePlayerBinding;
import com.dallarex.chocspoapp.databinding.ViewGamePlayerBinding;
import com.dallarex.chocspoapp.http.json.JSGameTimelineResponse;
import com.dallarex.chocspoapp.http.json.JSLineupPlayer;
import com.dallarex.chocspoapp.http.json.JSLineupPlayerInfo;
import com.dallarex.chocspoapp.http.json.JSLineupResponse;
import com.dallarex.chocspoapp.http.json.JSLineupTeam;
import com.dallarex.chocspoapp.http.json.JSTimeline;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameChocPlayerView extends View_ {

    /**
     * Holds the inflated view_game_player layout, which gives typed access to the home and away
     * panels that onData fills.
     */
    private ViewGamePlayerBinding binding = null;
    private JSLineupResponse lineupResponse = null;
    /**
     * May be null, in which case getPlayers(type, isHome) returns empty lists and no player row
     * gets any markers.
     */
    private JSGameTimelineResponse timelineResponse = null;

    /**
     * Built once in init and reused for the logo and coach photo loads on both sides.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle of the most recent fade-in animation, replaced on every completed image load.
     */
    private YoYo.YoYoString rope = null;

    /**
     * Every constructor ends in init, so the binding and loader options exist however the view is
     * created.
     */
    public GameChocPlayerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout directly to this view. The inflater field
        // comes from the superclass.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_game_player, this, true);

        // EXACTLY scales to the target size, and RGB_565 uses two bytes per pixel instead of
        // ARGB_8888's four. A failed load or an empty URI shows default_picture.
        // resetViewBeforeLoading clears the previous image before a new load starts.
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
    }

    public GameChocPlayerView(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public GameChocPlayerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    @Override
    protected void onData(Object data) {
        // Unchecked cast: the map must contain the keys "lineup" and "timeline". The lineup value
        // is dereferenced right away, while the timeline value may be null.
        Map<String, Object> map = (Map<String, Object>) data;
        lineupResponse = (JSLineupResponse) map.get("lineup");
        timelineResponse = (JSGameTimelineResponse) map.get("timeline");

        // Without a result or either team there is nothing to draw, so the panels keep whatever
        // they showed before.
        if (lineupResponse.getResult() == null || lineupResponse.getResult().getHome() == null || lineupResponse.getResult().getAway() == null) return;

        // 홈 팀
        loadImage(DallarexImage.getTeamImage(context_, "sc", lineupResponse.getResult().getHome_team_name()), binding.layoutHome.layoutTeam.ivLogo);
        binding.layoutHome.layoutTeam.tvName.setText(lineupResponse.getResult().getHome_team_name());
        // The container is cleared before rows are added, so calling onData again replaces the
        // players rather than appending a second set.
        updatePlayer(true, binding.layoutHome.llContainer, lineupResponse.getResult().getHome());
        // The coach photo URL goes through loadImage, so an empty URL shows the default picture
        // instead of leaving the view blank.
        loadImage(lineupResponse.getResult().getHome().getCoach().getPhoto(), binding.layoutHome.layoutTeam.ivImage);
        binding.layoutHome.layoutTeam.tvCoach.setText(lineupResponse.getResult().getHome().getCoach().getName());
        binding.layoutHome.layoutTeam.tvStrategy.setText(lineupResponse.getResult().getHome().getFormation());

        // 어웨이 팀
        loadImage(DallarexImage.getTeamImage(context_, "sc", lineupResponse.getResult().getAway_team_name()), binding.layoutAway.layoutTeam.ivLogo);
        binding.layoutAway.layoutTeam.tvName.setText(lineupResponse.getResult().getAway_team_name());
        // The away side uses the same steps as the home side. Passing false selects "away" events
        // and the green left arrow for substitutes and the red right arrow for starters.
        updatePlayer(false, binding.layoutAway.llContainer, lineupResponse.getResult().getAway());
        loadImage(lineupResponse.getResult().getAway().getCoach().getPhoto(), binding.layoutAway.layoutTeam.ivImage);
        binding.layoutAway.layoutTeam.tvCoach.setText(lineupResponse.getResult().getAway().getCoach().getName());
        binding.layoutAway.layoutTeam.tvStrategy.setText(lineupResponse.getResult().getAway().getFormation());
    }

    /**
     * Matches by substring, so a detail string that contains both "yellow" and "red" lands in both
     * the yellow list and the red list.
     */
    private List<JSTimeline> getPlayers(List<JSTimeline> timeline, String detail) {
        List<JSTimeline> players = new ArrayList<>();

        for (int i = 0; i < timeline.size(); i++) {
            if (timeline.get(i).getDetail().contains(detail)) {
                players.add(timeline.get(i));
            }
        }

        return players;
    }

    /**
     * Keeps events whose type equals the given string exactly and whose home_away is "home" or
     * "away" depending on isHome. If the timeline, its result or its event list is missing, the
     * returned list is empty.
     */
    private List<JSTimeline> getPlayers(String type, boolean isHome) {
        List<JSTimeline> players = new ArrayList<>();

        if (timelineResponse != null && timelineResponse.getResult() != null && timelineResponse.getResult().getEvents() != null) {
            List<JSTimeline> timeline = timelineResponse.getResult().getEvents();
            for (int i = 0; i < timeline.size(); i++) {
                if (timeline.get(i).getType().equals(type)) {
                    if (isHome) {
                        if (timeline.get(i).getHome_away().equals("home")) {
                            players.add(timeline.get(i));
                        }
                    }
                    else {
                        if (timeline.get(i).getHome_away().equals("away")) {
                            players.add(timeline.get(i));
                        }
                    }
                }
            }
        }

        return players;
    }

    /**
     * Collects the events tied to one player, so its size is the count shown in the row. For
     * example, two yellow events with player_id "10" give a count of 2. An empty playerId returns
     * an empty list.
     */
    private List<JSTimeline> getPlayer(List<JSTimeline> timeline, String playerId) {
        List<JSTimeline> players = new ArrayList<>();

        if (!TextUtils.isEmpty(playerId)) {
            for (int i = 0; i < timeline.size(); i++) {
                // Events without a player_id are skipped before any comparison, which avoids
                // calling equals on a null id.
                if (TextUtils.isEmpty(timeline.get(i).getPlayer_id())) continue;

                // 선수 아이디
                if (timeline.get(i).getPlayer_id().equals(playerId)) {
                    players.add(timeline.get(i));
                }
                // 어시스트 아이디
                else if (timeline.get(0).getType().equals("subst") && timeline.get(i).getAssist_id() != null && timeline.get(i).getAssist_id().equals(playerId)) {
                    players.add(timeline.get(i));
                }
            }
        }

        return players;
    }

    private void updatePlayer(boolean isHome, LinearLayout llContainer, JSLineupTeam team) {
        // Clears the rows from the previous call first. All four event lists are then computed
        // once per team and shared by every row.
        llContainer.removeAllViews();
        List<JSTimeline> goal = getPlayers("goal", isHome);
        List<JSTimeline> subst = getPlayers("subst", isHome);
        List<JSTimeline> card =  getPlayers("card", isHome);
        List<JSTimeline> yellow = null;
        List<JSTimeline> red = null;
        // yellow and red stay null when the team has no card events, which is why the card checks
        // below test for null and the goal and substitution checks do not.
        if (card.size() > 0) {
            yellow = getPlayers(card, "yellow");
            red = getPlayers(card, "red");
        }

        // 선발 선수
        if (team.getStarting_members() != null && team.getStarting_members().size() > 0) {
            for (int i = 0; i < team.getStarting_members().size(); i++) {
                // Inflated with attachToParent false, because the row is added explicitly once its
                // fields are set.
                InflateGamePlayerBinding playerView = DataBindingUtil.inflate(inflater, R.layout.inflate_game_player, llContainer, false);

                JSLineupPlayerInfo player = team.getStarting_members().get(i).getPlayer();
                playerView.tvPosition.setText(player.getPos());
                playerView.tvNo.setText(player.getNumber());
                playerView.tvName.setText(player.getName());

                // 옐로카드
                if (yellow != null && yellow.size() > 0) {
                    // The yellow, red and goal blocks all write ivLayer's background, so the last
                    // one that matches sets the color. A player with a yellow card and a goal ends
                    // up with the white-blue goal tint.
                    List<JSTimeline> playerInfo = getPlayer(yellow, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvYellow.setTextColor(getResources().getColor(R.color.colorDarkYellow));
                        playerView.tvYellow.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorDarkYellowTransparent));
                    }
                }

                // 레드카드
                if (red != null && red.size() > 0) {
                    List<JSTimeline> playerInfo = getPlayer(red, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvRed.setTextColor(getResources().getColor(R.color.colorDarkRed));
                        playerView.tvRed.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorDarkRedTransparent));
                    }
                }

                // 골
                if (goal.size() > 0) {
                    List<JSTimeline> playerInfo = getPlayer(goal, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvGoal.setTextColor(getResources().getColor(R.color.colorBlue));
                        playerView.tvGoal.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorWhiteBlue));
                    }
                }

                // 교체
                if (subst.size() > 0) {
                    // Only the time of the first matching substitution is shown. For example, time
                    // "67" becomes "67'". Starters get the red right arrow.
                    List<JSTimeline> playerInfo = getPlayer(subst, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvSubst.setCompoundDrawablesWithIntrinsicBounds(R.drawable.timeline_right_arrow_red, 0, 0, 0);
                        playerView.tvSubst.setText(playerInfo.get(0).getTime() + "'");
                    }
                }

                llContainer.addView(playerView.getRoot());
            }
        }

        // 후보 선수
        if (team.getSubstitutes() != null && team.getSubstitutes().size() > 0) {
            for (int i = 0; i < team.getSubstitutes().size(); i++) {
                // Substitutes are built the same way as starters, except that the position, number
                // and name are drawn in dark gray.
                InflateGamePlayerBinding playerView = DataBindingUtil.inflate(inflater, R.layout.inflate_game_player, llContainer, false);

                JSLineupPlayerInfo player = team.getSubstitutes().get(i).getPlayer();
                playerView.tvPosition.setTextColor(getResources().getColor(R.color.colorDarkGray));
                playerView.tvPosition.setText(player.getPos());
                playerView.tvNo.setTextColor(getResources().getColor(R.color.colorDarkGray));
                playerView.tvNo.setText(player.getNumber());
                playerView.tvName.setTextColor(getResources().getColor(R.color.colorDarkGray));
                playerView.tvName.setText(player.getName());

                // 옐로카드
                if (yellow != null && yellow.size() > 0) {
                    List<JSTimeline> playerInfo = getPlayer(yellow, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvYellow.setTextColor(getResources().getColor(R.color.colorDarkYellow));
                        playerView.tvYellow.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorDarkYellowTransparent));
                    }
                }

                // 레드카드
                if (red != null && red.size() > 0) {
                    List<JSTimeline> playerInfo = getPlayer(red, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvRed.setTextColor(getResources().getColor(R.color.colorDarkRed));
                        playerView.tvRed.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorDarkRedTransparent));
                    }
                }

                // 골
                if (goal.size() > 0) {
                    List<JSTimeline> playerInfo = getPlayer(goal, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvGoal.setTextColor(getResources().getColor(R.color.colorBlue));
                        playerView.tvGoal.setText("" + playerInfo.size());
                        playerView.ivLayer.setBackgroundColor(getResources().getColor(R.color.colorWhiteBlue));
                    }
                }

                // 교체
                if (subst.size() > 0) {
                    // Substitutes get the green left arrow instead of the starters' red right
                    // arrow.
                    List<JSTimeline> playerInfo = getPlayer(subst, player.getId());
                    if (playerInfo.size() > 0) {
                        playerView.tvSubst.setCompoundDrawablesWithIntrinsicBounds(R.drawable.timeline_left_arrow_green, 0, 0, 0);
                        playerView.tvSubst.setText(playerInfo.get(0).getTime() + "'");
                    }
                }

                llContainer.addView(playerView.getRoot());
            }
        }

    }

    /**
     * Loads the image asynchronously into the given view using the shared options. The fade-in
     * runs only when loading completes. On failure or an empty URI the default picture from the
     * options is shown with no animation.
     */
    private void loadImage(String url, final ImageView ivLogo) {
        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) { }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) { }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                // Fades the image in over 1000 milliseconds and keeps the handle in rope, which
                // overwrites the handle from any earlier load.
                rope = composer.duration(1000).playOn(ivLogo);
            }

            @Override
            public void onLoadingCancelled(String s, View view) { }
        });
    }
}
