/*
 * Builds the header shown above a game's reply list. The Context constructor inflates the layout,
 * finds its views, gives the home and away images one click listener, sets up the image loader
 * options and then starts the base class worker. onData stores the game, and onPostWorker fills in
 * the league, team names, logos, scores and status from that game. Tapping the home or away image
 * either asks a logged-out user to log in or opens the reply writer for the chosen side with the
 * same game.
 */
package com.dallarex.chocspoapp.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameReplyHeaderView extends View_ {
  private final static String tag = GameReplyHeaderView.class.getSimpleName();
  private ImageView             ivLeague          = null; // 리그 카테고리(축구, 야구, 농구, 배구)
  private TextView              tvLeague          = null; // 리그명(텍스트)
  /**
   * Tap targets for writing a reply for the home or away side; onClickListener tells them apart by
   * view id.
   */
  private ImageView             ivHome            = null;
  private ImageView             ivAway            = null;
  private CircleImageView       ivHomeLogo        = null; // 홈 팀의 로고
  private TextView              tvHomeName        = null; // 홈 팀의 이름
  private CircleImageView       ivAwayLogo        = null; // 어웨이 팀의 로고
  private TextView              tvAwayName        = null; // 어웨이 팀의 이름
  private LinearLayout          llScore           = null; // 경기 예정일 때는 경기시간, 진행 중일 때는 실시간 Score 
  private TextView              tvHomeScore       = null; // 홈팀의 score
  private TextView              tvAwayScore       = null; // 어웨이팀의 score
  private TextView              tvStatus          = null;

  private DisplayImageOptions loaderOptions = null; // 이미지 로더를 위한 기본 옵션
  private ImageLoader imageLoader = ImageLoader.getInstance(); // 이미지 로더 기본 클래스
  /**
   * Handle of the most recent fade-in started by the game-aware loadImage, replaced by each new
   * animation.
   */
  private YoYo.YoYoString rope = null;

  /**
   * Game shown by this header; set in onData, read by onPostWorker and forwarded by the click
   * listener to the reply writer.
   */
  private JSGame object = null;
  
  /**
   * Like the two-argument constructor below, this only calls the base constructor, so every view
   * field stays null. Only the Context constructor inflates and binds the views, and onPostWorker
   * needs an instance built that way.
   */
  public GameReplyHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  public GameReplyHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public GameReplyHeaderView(Context context) {
    super(context);
    
    // Inflating with this view as root attaches the layout to the header, so the lookups below
    // search that tree.
    View view = inflate(context, R.layout.listview_reply_header, this);
    ivLeague = (ImageView) view.findViewById(R.id.ivLeague);
    tvLeague = (TextView) view.findViewById(R.id.tvLeague);
    ivHomeLogo = (CircleImageView) view.findViewById(R.id.ivHomeLogo);
    tvHomeName = (TextView) view.findViewById(R.id.tvHomeName);
    ivAwayLogo = (CircleImageView) view.findViewById(R.id.ivAwayLogo);
    tvAwayName = (TextView) view.findViewById(R.id.tvAwayName);
    llScore = (LinearLayout) view.findViewById(R.id.llScore);
    tvHomeScore = (TextView) view.findViewById(R.id.tvHomeScore);
    tvAwayScore = (TextView) view.findViewById(R.id.tvAwayScore);
    tvStatus = (TextView) view.findViewById(R.id.tvStatus);
    ivHome = (ImageView) view.findViewById(R.id.ivHome);
    ivAway = (ImageView) view.findViewById(R.id.ivAway);
    
    // Both images share one listener, which uses the clicked view's id to choose the side.
    ivHome.setOnClickListener(onClickListener);
    ivAway.setOnClickListener(onClickListener);

    // EXACTLY scaling with RGB_565 (no alpha, two bytes per pixel) keeps logo bitmaps small. A
    // failed load or an empty URI shows the delete drawable, results are cached in memory and on
    // disk, and the view is cleared before each load.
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
    
    // onPostWorker dereferences object, so a game must have reached onData by the time the worker
    // finishes.
    startWorker(null);
  }
  
  @Override
  protected void onData(Object data) {
    // The cast throws ClassCastException for anything but a JSGame; a null is stored here but
    // makes onPostWorker throw on its first getCategory call.
    object = (JSGame) data;
  }

  @Override
  protected void onPostWorker() {
    super.onPostWorker();
    
    // Each known category code picks a league icon. Only soccer turns the league code into a
    // display name; the others show the raw league string, and an unknown code leaves the icon as
    // it was.
    String league = null;
    if (object.getCategory().equals("sc")) {
      ivLeague.setBackgroundResource(R.drawable.league_soccer);
      league = DallarexComm.leagueCodeToDisplayName(context_, object.getLeague());
    } else if (object.getCategory().equals("bs")) {
      ivLeague.setBackgroundResource(R.drawable.league_baseball);
      league = object.getLeague();
    } else if (object.getCategory().equals("bk")) {
      ivLeague.setBackgroundResource(R.drawable.league_basketball);
      league = object.getLeague();
    } else if (object.getCategory().equals("vb")) {
      ivLeague.setBackgroundResource(R.drawable.league_volleyball);
      league = object.getLeague();
    } else {
      league = object.getLeague();
    }
    tvLeague.setText(league);

    
    llScore.setVisibility(View.VISIBLE);
    // 야구는 어웨이 팀을 홈 자리(왼쪽)에 표시
    if (object.getCategory().toLowerCase().equals("bs")) {
      tvHomeName.setText(object.getAwayteam());
      tvAwayName.setText(object.getHometeam());
      
      String image1 = DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam());
      loadImage(ivHomeLogo, image1);
      String image2 = DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam());
      loadImage(ivAwayLogo, image2);
      
      // The slots are swapped, so the left view shows the away score and the right view shows the
      // home score.
      tvHomeScore.setText(object.getAwayscore()+"");
      tvAwayScore.setText(object.getHomescore()+"");
      // The comparison uses the real scores, not the slots. With home 5 and away 2, the 5 sits in
      // tvAwayScore and gets 0xFFFF5656, and the left view gets 0xFF073855. A tie gives both
      // 0xFF073855.
      if (object.getHomescore() > object.getAwayscore()) {
        tvAwayScore.setTextColor(0xFFFF5656);
        tvHomeScore.setTextColor(0xFF073855);
      } else if (object.getHomescore() == object.getAwayscore()) {
        tvHomeScore.setTextColor(0xFF073855);
        tvAwayScore.setTextColor(0xFF073855);
      } else {
        tvHomeScore.setTextColor(0xFFFF5656);
        tvAwayScore.setTextColor(0xFF073855);
      }
    } else {
      tvHomeName.setText(object.getHometeam());
      tvAwayName.setText(object.getAwayteam());
      
      String image1 = DallarexImage.getTeamImage(context_, object.getCategory(), object.getHometeam());
      loadImage(ivHomeLogo, image1);
      String image2 = DallarexImage.getTeamImage(context_, object.getCategory(), object.getAwayteam());
      loadImage(ivAwayLogo, image2);

      tvHomeScore.setText(object.getHomescore()+"");
      tvAwayScore.setText(object.getAwayscore()+"");
      // Same rule without the swap: the leading side's own view gets 0xFFFF5656, the other gets
      // 0xFF073855, and both get 0xFF073855 on a tie.
      if (object.getHomescore() > object.getAwayscore()) {
        tvHomeScore.setTextColor(0xFFFF5656);
        tvAwayScore.setTextColor(0xFF073855);
      } else if (object.getHomescore() == object.getAwayscore()) {
        tvHomeScore.setTextColor(0xFF073855);
        tvAwayScore.setTextColor(0xFF073855);
      } else {
        tvHomeScore.setTextColor(0xFF073855);
        tvAwayScore.setTextColor(0xFFFF5656);
      }
    }
    
    if (object.getStatus().equals("S")
        || object.getStatus().equals("P")) {
      tvStatus.setTextColor(0xFF9EB2C0);
      tvHomeScore.setTextColor(0xFF9EB2C0);
      tvAwayScore.setTextColor(0xFF9EB2C0);
      
      // Drops the first 8 and the last 2 characters. For a 14-character value, characters 8 to 11
      // remain: the first two become hh and the next two mm. Any value shorter than 14 characters
      // makes one of these substring calls throw StringIndexOutOfBoundsException.
      String time = object.getMatchdate().substring(8, object.getMatchdate().length()-2);
      String hh = time.substring(0, 2);
      String mm = time.substring(2, 4);
      
      String yet = context_.getString(R.string.main_gamelist_status_before);
      tvStatus.setText(yet + "・" + hh + ":" + mm);
    } else if (object.getStatus().equals("I")) {
      tvStatus.setTextColor(0xFF1396E2);
      
      String time = object.getMatchdate().substring(8, object.getMatchdate().length()-2);
      String hh = time.substring(0, 2);
      String mm = time.substring(2, 4);
      
      String ongoing = context_.getString(R.string.main_gamelist_status_ongoing_format);
      tvStatus.setText(String.format(ongoing, hh + ":" + mm));
    } else if (object.getStatus().equals("E")) {
      tvStatus.setTextColor(0xFF7D919F);
      
      String end = context_.getString(R.string.main_gamelist_status_end);
      tvStatus.setText(end);
    }
  }
  
  /**
   * The listener does nothing, so a failed or empty URL relies on loaderOptions, which puts in the
   * delete drawable.
   */
  private void loadImage(final ImageView ivLogo, String imageUrl) {
    imageLoader.displayImage(imageUrl, ivLogo, loaderOptions, new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {}
      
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
  
  /**
   * Clears the background first and sets the delete drawable as the background on failure. On
   * completion it fades the logo in over 1000 ms only if the game's display flag is still false,
   * then sets the flag so later completions skip the animation.
   */
  private void loadImage(final JSGame object, final String imageUrl, final ImageView ivLogo) {
    ivLogo.setBackground(null);
    imageLoader.displayImage(imageUrl, ivLogo, loaderOptions, new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {}
      
      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ivLogo.setBackgroundResource(R.drawable.delete);
      }
      
      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (!object.isDisplay()) {
          object.setDisplay(true);
          
          YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.FadeIn);
          rope = animationComposer.duration(1000).playOn(ivLogo);
        }
      }
      
      @Override
      public void onLoadingCancelled(String imageUri, View view) {
      }
    });
  }


  /**
   * A logged-out user gets a popup whose OK opens LoginActivity. Otherwise the reply writer opens
   * with the side in the team extra and the game in the object extra.
   */
  private View.OnClickListener onClickListener = new View.OnClickListener() {
    
    @Override
    public void onClick(View v) {
      if (!Storage.getInstance().isLogin()) {
        final Popup popup = new Popup(context_);
        popup.show("", context_.getString(R.string.popup_message_need_login),
            context_.getString(R.string.login_btn), 
            context_.getString(R.string.text_cancel),
            new Popup.IDialogClickListener() {
              
              @Override
              public void onOk() {
                // The transition call right after this needs the hosting context to be an
                // Activity_, or the cast throws.
                Intent intent = new Intent(context_, LoginActivity.class);
                context_.startActivity(intent);
                ((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
              }
              
              @Override
              public void onCancel() {
              }
              
              @Override
              public void onClose() {
              }
            });
        // Returning here keeps a logged-out user from reaching the reply writer.
        return;
      }
      
      Intent intent = new Intent(context_, GameReplyWriteActivity.class);
      // The id picks both the team extra and the analytics event logged through FBLog.
      switch (v.getId()) {
        case R.id.ivAway:
          intent.putExtra("team", "away");
          FBLog.w(context_, R.string.fblog_touch_activity_replylist_away);          
          break;
        case R.id.ivHome:
          intent.putExtra("team", "home");
          FBLog.w(context_, R.string.fblog_touch_activity_replylist_home);          
          break;
      }
      intent.putExtra("object", object);
      // The transition call after this casts context_ to Activity, so the header must be hosted in
      // an Activity.
      context_.startActivity(intent);
      ((Activity) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
  };
}
