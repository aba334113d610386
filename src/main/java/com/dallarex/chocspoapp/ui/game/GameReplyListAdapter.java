/*
 * Feeds reply rows to the list. getView inflates a row once, stores a ViewHolder in its tag and
 * rebinds it through setItem for each position. setItem fills in the nickname, message, home or
 * away badge and time, loads the author's profile picture and, when flagged, an attached image,
 * and wires taps on the profile picture and the follow label. setItems keeps the caller's list by
 * reference, so later changes to that list show after notifyDataSetChanged.
 */
package com.dallarex.chocspoapp.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSReply;
import com.dallarex.chocspoapp.ui.common.ImageViewActivity;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class GameReplyListAdapter extends BaseAdapter {
  private static final String tag = GameReplyListAdapter.class.getSimpleName();
  
  private LayoutInflater inflater = null;
  
  /**
   * Unlike the header's options, these set no failure or empty-URI image, so the profile listener
   * below supplies its own fallback.
   */
  private DisplayImageOptions loaderOptions  = null; // 이미지 로더를 위한 기본 옵션
  private ImageLoader        imageLoader     = ImageLoader.getInstance(); // 이미지 로더 기본 클래스
  /**
   * Handle of the most recent fade-in on any row, replaced by each new animation.
   */
  private YoYo.YoYoString rope = null;
  /**
   * Null until setItems is called, which getCount reports as zero rows.
   */
  private List<JSReply>      replys         = null;
  private final Context context;
  
  public GameReplyListAdapter(Context context) {
    this.context = context;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    loaderOptions = new DisplayImageOptions.Builder()
    .imageScaleType(ImageScaleType.EXACTLY)
    .bitmapConfig(Bitmap.Config.RGB_565)
    .cacheInMemory(true)
    .cacheOnDisk(true)
    .considerExifParams(true)
    .resetViewBeforeLoading(true)
    .build();
  }
  
  public List<JSReply> getItems() {
    return replys;
  }
  
  public void setItems(List<JSReply> items) { replys = items; }

  
  @Override
  public int getCount() {
    if (replys == null) return 0;
    return replys.size();
  }
  
  @Override
  public Object getItem(int position) {
    // Throws if setItems was never called or the position is out of range.
    return replys.get(position);
  }
  
  @Override
  public long getItemId(int position) {
    // Every row reports id 0.
    return 0;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A row is inflated only when no recycled view is given; a reused row keeps its holder in the
    // tag and is only rebound.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.listview_reply,null);
      convertView.setTag(new ViewHolder(convertView));
    }
    
    ViewHolder holder = (ViewHolder) convertView.getTag();
    holder.setItem(position);
    
    return convertView;
  }
  

    /**
     * Caches one row's views; the same holder is rebound to a new position each time its row is
     * reused.
     */
    private class ViewHolder {
    private CircularImageView ivProfile        = null;      // Reply Item Top : Profile 사진
    private TextView           tvProfileName    = null;      // Reply Item Top : Profile 이름
    private ImageView          ivHomeAway       = null;      // Reply Item Top : 응원 팀 Home Away 로고
    private TextView           tvComment        = null;      // Reply Item Top : 덧글
    private TextView           tvDate           = null;      // Reply Item Top : 등록 시간
    private TextView           tvLike           = null;      // Reply Item Middle : 좋아요
    private LinearLayout       llAttach         = null;      // Reply Item Middle : 좋아요, 첨부 사진 유무
    private LinearLayout       llLike           = null;      // Reply Item Middle : 좋아요 - TextView 감싸는 LinearLayout
    private TextView           tvFollow         = null;      // Reply Item Middle : 팔로우
    private ImageView          ivAttach         = null;      // Reply Item Middle : 첨부 사진
    
    private ViewHolder(View parent) {
      ivProfile        = (CircularImageView)parent.findViewById(R.id.ivProfile);
      tvProfileName    = (TextView)parent.findViewById(R.id.tvProfileName);
      ivHomeAway       = (ImageView)parent.findViewById(R.id.ivHomeAway);
      tvComment        = (TextView)parent.findViewById(R.id.tvComment);
      tvDate           = (TextView)parent.findViewById(R.id.tvDate);
      tvLike           = (TextView)parent.findViewById(R.id.tvLike);
      llAttach         = (LinearLayout)parent.findViewById(R.id.llAttach);
      llLike           = (LinearLayout)parent.findViewById(R.id.llLike);
      tvFollow         = (TextView)parent.findViewById(R.id.tvFollow);
      ivAttach         = (ImageView)parent.findViewById(R.id.ivAttach);
    }
    
    private void setItem(final int position) {
      final JSReply object = replys.get(position);
      // A null entry returns before anything is set, so a recycled row keeps showing the previous
      // reply.
      if (object == null) return;
      
      // Any value other than home, including away, gets the away badge; a null value throws.
      if (object.getHomeoraway().equals("home")) {
        ivHomeAway.setBackgroundResource(R.drawable.badge_home);
      } else {
        ivHomeAway.setBackgroundResource(R.drawable.badge_away);
      }
      
      tvProfileName.setText(object.getNickname());
      tvComment.setText(object.getMessage());
      
      // The attachment row is hidden for "f" and shown otherwise, so a recycled row is reset.
      if ("f".equals(object.getMimg())) {
        llAttach.setVisibility(View.GONE);
      } else {
        llAttach.setVisibility(View.VISIBLE);
      }
      
      String forBadUserMessage = context.getString(R.string.main_dashboard_comment_abuser);

      // DallarexDate reduces the timestamp to HH:mm, and the abuser message string follows after a
      // space.
      String timestamp = DallarexDate.extractHHmm(object.getTimestamp());
      tvDate.setText(timestamp + " " + forBadUserMessage);
      
      // Listeners are set again on each bind so that a reused row drops the handlers of its
      // earlier reply.
      tvDate.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
        }
      });
      
      // The loader callbacks record the outcome in the view's tag as N or Y, and the profile click
      // handler reads it.
      final String url = DallarexImage.getProfileImage(context, object.getUserid());
      imageLoader.displayImage(url, ivProfile, loaderOptions,
          new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
            
            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
              // The default profile picture goes in as the background, and N marks the picture as
              // not openable.
              ivProfile.setBackgroundResource(R.drawable.profile_default);

              ivProfile.setTag("N");
            }
            
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
              // isDisplay is one flag per reply, shared with the attachment load below, so only
              // the image that finishes first fades in, and only once for that reply object.
              if (!object.isDisplay()) {
                object.setDisplay(true);
                
                YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.FadeIn);
                rope = animationComposer.duration(1000).playOn(ivProfile);
              }
              
              ivProfile.setTag("Y");
            }
            
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
          });

      ivProfile.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
          // Only the load callbacks write the tag: null means no load on this view has finished, N
          // means the last one failed, and anything else lets the picture open in
          // ImageViewActivity.
          if (ivProfile.getTag() == null) {
            return;
          } else if (ivProfile.getTag().equals("N")) {
            return;
          }
          Intent intent = new Intent(context, ImageViewActivity.class);
          intent.putExtra("url", url);
          context.startActivity(intent);
          ((Activity)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
      });
      
      tvFollow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Sends a follow request for the reply's author; the completion callback does nothing
          // here.
          DallarexRequest.requestFollow(context, object.getUserid(), new DallarexRequest.IRequestListener() {
            @Override
            public void onComplete(boolean ok) {
            }
          });
        }
      });
      
      // ivAttach is shown only for t, while llAttach above is hidden only for f. For a null flag,
      // the attachment row stays visible but the image is gone.
      if (object.getMimg() != null && object.getMimg().equals("t")) {
        ivAttach.setVisibility(View.VISIBLE);
        
        // The attachment URL is built from the message id, not the user id.
        final String imageUrl = DallarexImage.getAttachedImage(context, object.getMessageid());
        imageLoader.displayImage(imageUrl, ivAttach, loaderOptions, new ImageLoadingListener() {
          @Override
          public void onLoadingStarted(String imageUri, View view) {}
          
          @Override
          public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
          
          @Override
          public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (!object.isDisplay()) {
              object.setDisplay(true);
              
              YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.FadeIn);
              rope = animationComposer.duration(1000).playOn(ivAttach);
            }
          }
          
          @Override
          public void onLoadingCancelled(String imageUri, View view) {}
        });
      } else {
        // Hiding the image here keeps a reused row from showing the previous reply's attachment.
        ivAttach.setVisibility(View.GONE);
      }
    }
  }
}
