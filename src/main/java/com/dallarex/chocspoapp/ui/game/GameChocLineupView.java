/*
 * Draws a football lineup onto a pitch-style layout from a lineup response passed to onData.
 * onData fills each team's header (logo, name, coach, formation), then groups starting players
 * into rows with getPlayers and places the goalkeeper in its own row. Each player is inflated by
 * setHomePlayer or setAwayPlayer and finished by setPlayer, which tints a shirt drawable and adds
 * it to the row. setPlayer reads the league from the lineupResponse field, so onData must store
 * that field before any player is drawn. Team logos and coach photos load asynchronously through
 * the shared ImageLoader, using the options built in init.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateLineupAwayPlayerBinding;
import com.dallarex.chocspoapp.databinding.InflateLineupHomePlayerBinding;
import com.dallarex.chocspoapp.databinding.ViewGameLineupBinding;
import com.dallarex.chocspoapp.http.json.JSLineupPlayer;
import com.dallarex.chocspoapp.http.json.JSLineupResponse;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexSort;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Toast_;
import com.jalnedor.control.View_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameChocLineupView extends View_ {

    /**
     * Created in init and attached to this view, so every row layout used later comes from this
     * one binding.
     */
    private ViewGameLineupBinding binding = null;

    private JSLineupResponse lineupResponse = null;

    /**
     * Shows default_picture when a load fails or the URI is empty, and clears the view before each
     * load so an old image never lingers. RGB_565 drops alpha to use less memory per bitmap.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle of the most recent fade-in animation; each completed image load overwrites it.
     */
    private YoYo.YoYoString rope = null;

    /**
     * Every constructor calls its matching View_ constructor and then init, so binding and
     * loaderOptions exist whether the view is built in code or from XML.
     */
    public GameChocLineupView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_game_lineup, this, true);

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

    public GameChocLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameChocLineupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onData(Object object) {

        // Unchecked cast: an object of another type raises ClassCastException here.
        lineupResponse = (JSLineupResponse) object;

        // Nothing is drawn unless the result and both team entries are present.
        if ((lineupResponse.getResult() != null) && (lineupResponse.getResult().getHome() != null) && (lineupResponse.getResult().getAway() != null)) {


            //  상단팀 세팅
            loadImage(DallarexImage.getTeamImage(context_, "sc", lineupResponse.getResult().getHome_team_name()), binding.layoutHome.ivLogo);
            binding.layoutHome.tvName.setText(lineupResponse.getResult().getHome_team_name());
            if (lineupResponse.getResult().getHome().getCoach() != null) {
                // When the coach is null, the coach photo and name are left as they are.
                loadImage(lineupResponse.getResult().getHome().getCoach().getPhoto(), binding.layoutHome.ivImage);
                binding.layoutHome.tvCoach.setText(lineupResponse.getResult().getHome().getCoach().getName());
            }
            binding.layoutHome.tvStrategy.setText(lineupResponse.getResult().getHome().getFormation());

            //  하단팀 세팅
            loadImage(DallarexImage.getTeamImage(context_, "sc", lineupResponse.getResult().getAway_team_name()), binding.layoutAway.ivLogo);
            binding.layoutAway.tvName.setText(lineupResponse.getResult().getAway_team_name());
            if (lineupResponse.getResult().getAway().getCoach() != null) {
                loadImage(lineupResponse.getResult().getAway().getCoach().getPhoto(), binding.layoutAway.ivImage);
                binding.layoutAway.tvCoach.setText(lineupResponse.getResult().getAway().getCoach().getName());
            }
            binding.layoutAway.tvStrategy.setText(lineupResponse.getResult().getAway().getFormation());

            //  팀 유니폼 색상 세팅( 메인 , 골키퍼 두가지 )
            String colorHome = lineupResponse.getResult().getHome().getColors().getPlayer().getPrimary();
            String colorAway = lineupResponse.getResult().getAway().getColors().getPlayer().getPrimary();
            String colorHomeGK = lineupResponse.getResult().getHome().getColors().getGoalkeeper().getPrimary();
            String colorAwayGK = lineupResponse.getResult().getAway().getColors().getGoalkeeper().getPrimary();

            // Strings are compared exactly, so "FFFFFF" and "ffffff" count as different. On a
            // match, both teams get fixed replacement colours and a shared goalkeeper colour so
            // the two sides stay distinguishable.
            if (colorHome.equals(colorAway)) {      //  팀들의 메인유니폼 색상이 같은경우
                colorHome = "1396e2";
                colorAway = "cc463a";

                colorHomeGK = "999999";
                colorAwayGK = "999999";
            }

            // Rows are drawn only for a non-empty formation; for example "4-4-2" splits into three
            // parts.
            if ((lineupResponse.getResult() != null) && (lineupResponse.getResult().getHome() != null) && !TextUtils.isEmpty(lineupResponse.getResult().getHome().getFormation())) {

                //  상단팀 포메이션 받아서 라인별 선수들 세팅
                String[] line = lineupResponse.getResult().getHome().getFormation().split("-");

                List<LinearLayout> listLine = new ArrayList<>();
                listLine.add(binding.llHomeLine1);
                listLine.add(binding.llHomeLine2);
                listLine.add(binding.llHomeLine3);
                // split never returns null. With three or fewer parts the fourth row is hidden, so
                // "4-4-2" uses rows 1–3 and "4-2-3-1" also uses row 4.
                if ((line != null) && (line.length <= 3)) {
                    binding.llHomeLine4.setVisibility(View.GONE);
                } else {
                    listLine.add(binding.llHomeLine4);
                }

                // With no starting members, only the header is shown for this team.
                List<JSLineupPlayer> listPlayer = lineupResponse.getResult().getHome().getStarting_members();
                if (listPlayer != null) {
                    //  포지션 라인별 선수 그리기
                    for (int k = 0; k < line.length; k++) {
                        // Formation part k is drawn from grid row k + 2, so the count of a
                        // formation part is never read; the players placed are whoever sits on
                        // that row. A formation with more than four parts draws its extra rows
                        // in the last line.
                        List<JSLineupPlayer> lineup = getPlayers(k + 2, listPlayer, true);
                        // For "4-3-3", k=0 fills llHomeLine1 from grid row 2 and k=2 fills
                        // llHomeLine3 from grid row 4.
                        for (int i = 0; i < lineup.size(); i++) {
                            setHomePlayer(lineup.get(i), colorHome, listLine.get(Math.min(k, listLine.size() - 1)));
                        }
                    }
                    //  골키퍼 선수 그리기
                    List<JSLineupPlayer> lineup = getPlayers(1, listPlayer, true);
                    // The goalkeeper is grid row 1; only the first player after sorting is placed,
                    // and any others on that row are ignored.
                    if (lineup.size() > 0) {
                        setHomePlayer(lineup.get(0), colorHomeGK, binding.llHomeLine);
                    }
                }
            }

            // Mirrors the home block, using the away rows, setAwayPlayer and the opposite sort
            // order.
            if ((lineupResponse.getResult() != null) && (lineupResponse.getResult().getAway() != null) && !TextUtils.isEmpty(lineupResponse.getResult().getAway().getFormation())) {

                //  하단팀 포메이션 받아서 라인별 선수들 세팅
                String[] line = lineupResponse.getResult().getAway().getFormation().split("-");

                List<LinearLayout> listLine = new ArrayList<>();
                listLine.add(binding.llAwayLine1);
                listLine.add(binding.llAwayLine2);
                listLine.add(binding.llAwayLine3);

                if ((line != null) && (line.length <= 3)) {
                    binding.llAwayLine4.setVisibility(View.GONE);
                } else {
                    listLine.add(binding.llAwayLine4);
                }

                List<JSLineupPlayer> listPlayer = lineupResponse.getResult().getAway().getStarting_members();
                if (listPlayer != null) {

                    //  포지션 라인별 선수 그리기
                    for (int k = 0; k < line.length; k++) {
                        List<JSLineupPlayer> lineup = getPlayers(k + 2, listPlayer, false);
                        for (int i = 0; i < lineup.size(); i++) {
                            setAwayPlayer(lineup.get(i), colorAway, listLine.get(Math.min(k, listLine.size() - 1)));
                        }
                    }
                    //  골키퍼 선수 그리기
                    List<JSLineupPlayer> lineup = getPlayers(1, listPlayer, false);
                    if (lineup.size() > 0) {
                        setAwayPlayer(lineup.get(0), colorAwayGK, binding.llAwayLine);
                    }
                }
            }
        }
    }

    // 상단 팀 선수 그리기
    public void setHomePlayer(JSLineupPlayer player, String teamColor, LinearLayout ll) {

        // Inflated without attaching so its layout params can be replaced. MATCH_PARENT with
        // weight 1 splits the row equally; three players each get a third.
        InflateLineupHomePlayerBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_lineup_home_player, ll, false);
        viewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        // The view is added to the row inside setPlayer, not here.
        setPlayer(player, viewBinding.ivUniform, viewBinding.tvName, viewBinding.tvNumber, teamColor, ll, viewBinding.getRoot());
    }

    // 하단 팀 선수 그리기
    public void setAwayPlayer(JSLineupPlayer player, String teamColor, LinearLayout ll) {

        InflateLineupAwayPlayerBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_lineup_away_player, ll, false);
        viewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        setPlayer(player, viewBinding.ivUniform, viewBinding.tvName, viewBinding.tvNumber, teamColor, ll, viewBinding.getRoot());
    }

    // 선수 세팅
    public void setPlayer(final JSLineupPlayer player, ImageView iv, TextView tvName, TextView tvNumber, String teamColor, LinearLayout ll, View viewLine) {

        // 팀 색상별 필터 적용
        boolean isDark = isColorDark(Color.parseColor("#" + teamColor));

        Drawable drawable = getResources().getDrawable(R.drawable.tshirt);
        // Without mutate, the colour filter would change the shared drawable state, and every
        // shirt from this resource would show the last colour set.
        drawable.mutate();
        // SRC_IN keeps the shirt's shape from its alpha and fills it with the team colour.
        // parseColor throws IllegalArgumentException if teamColor is not a valid hex colour.
        drawable.setColorFilter(Color.parseColor("#" + teamColor), PorterDuff.Mode.SRC_IN);

        iv.setImageDrawable(drawable);
        // Light shirts get a black number; dark shirts keep the layout's default number colour.
        if (!isDark) {
            tvNumber.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        // 선수 이름 세팅 ( KORD1, KORD2 리그는 전체 이름, 그 외는 두 번째 단어 )
        tvNumber.setText(player.getPlayer().getNumber());
        // Outside those leagues, the second word of the name is shown, so "Juan Carlos Perez"
        // becomes "Carlos".
        if (lineupResponse.getLeague().equals("KORD1") || lineupResponse.getLeague().equals("KORD2")) {
            tvName.setText(player.getPlayer().getName());
        } else {
            String[] name = player.getPlayer().getName().split(" ");
            // A single-word name is shown whole.
            if (name.length >= 2) {
                tvName.setText(name[1]);
            } else {
                tvName.setText(player.getPlayer().getName());
            }
        }

        // Views are added in call order, so the sort in getPlayers fixes each row's left-to-right
        // order.
        ll.addView(viewLine);

        // The toast always shows the full name, even when the label shows only one word.
        viewLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast_.show(player.getPlayer().getName());
            }
        });
    }


    // 유니폼 색 판별
    public boolean isColorDark(int color) {
        // Weighted brightness of the channels, inverted. Pure red (255,0,0) gives 1 − 0.299 =
        // 0.701, which is dark. Grey 0x99 (153 per channel) gives 1 − 0.6 = 0.4, which is light.
        double darkness = 1 - (0.299 * (Color.red(color)) + 0.587 * (Color.green(color)) + 0.114 * (Color.blue(color))) / 255;
        // A darkness of exactly 0.5 counts as dark.
        if (darkness < 0.5) {
            return false; // It's a light color
        } else {
            return true; // It's a dark color
        }
    }

    //  포지션 라인별 선수들 추출하여 정렬후 return ( Home팀과 Away팀 정렬방향이 반대 )
    private List<JSLineupPlayer> getPlayers(int position, List<JSLineupPlayer> listPlayer, boolean isHome) {
        List<JSLineupPlayer> returnValue = new ArrayList<>();
        for (int i = 0; i < listPlayer.size(); i++) {
            // The grid is read as "row:column" and only the row is parsed; "3:2" gives row 3. A
            // non-numeric row throws NumberFormatException.
            int grid = Integer.parseInt(listPlayer.get(i).getPlayer().getGrid().split(":")[0]);
            if (grid == position) {
                returnValue.add(listPlayer.get(i));
            }
        }

        // In the fallback comparators, home is ordered descending by the whole grid string and
        // away ascending. For example, home "3:1","3:2","3:3" becomes 3:3, 3:2, 3:1. The
        // comparison is by characters, so "3:10" comes before "3:2" when ascending.
        if (isHome) {
            //  홈팀 정렬

            if (Build.VERSION.SDK_INT > 16) {
                // Above API 16 the order comes from the DallarexSort comparators; the inline
                // comparators are used only at API 16 and below.
                Collections.sort(returnValue, DallarexSort.comparatorPlayerGrid);
            } else {
                Collections.sort(returnValue, new Comparator<JSLineupPlayer>() {
                    @Override
                    public int compare(JSLineupPlayer lhs, JSLineupPlayer rhs) {
                        return rhs.getPlayer().getGrid().compareTo(lhs.getPlayer().getGrid());
                    }
                });
            }
        } else {
            //  원정팀 정렬
            if (Build.VERSION.SDK_INT > 16) {
                Collections.sort(returnValue, DallarexSort.comparatorPlayerGridReverse);
            } else {
                Collections.sort(returnValue, new Comparator<JSLineupPlayer>() {
                    @Override
                    public int compare(JSLineupPlayer lhs, JSLineupPlayer rhs) {
                        return lhs.getPlayer().getGrid().compareTo(rhs.getPlayer().getGrid());
                    }
                });
            }
        }

        return returnValue;
    }

    // 팀로고, 코치 이미지 네트워크로 로드
    private void loadImage(String url, final ImageView ivLogo) {

        // The load runs asynchronously. Failure and empty-URI cases are handled by loaderOptions,
        // so only completion needs a reaction here.
        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                // Fades in the loaded image over 1000 ms on the target view and keeps the
                // animation handle in rope.
                rope = composer.duration(1000).playOn(ivLogo);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }
}
