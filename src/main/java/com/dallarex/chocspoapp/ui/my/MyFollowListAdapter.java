/*
 * Binds a list of JSFollowDetail entries to list rows, each showing author, message, time, league
 * and teams, a profile picture and an optional attached image. getView recycles row views through
 * a ViewHolder kept in the view's tag, and ViewHolder.setItem fills every widget for one position
 * and attaches its click handlers. Tapping the delete area sends an unfollow request; on success a
 * popup is shown, and confirming it removes that user's entry, refreshes the adapter and notifies
 * the IFollowListener. The list is held by reference, so whoever passes it to setItems and the
 * adapter share the same instance.
 */
package com.dallarex.chocspoapp.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSFollowDetail;
import com.dallarex.chocspoapp.ui.common.ImageViewActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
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

public class MyFollowListAdapter extends BaseAdapter {

    private static final String tag = MyFollowListAdapter.class.getSimpleName();
    private final Context context;
    private LayoutInflater inflater = null;

    /**
     * Built once in the constructor and shared by both image loads in every row.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;

    /**
     * Created in the constructor with no looper argument, so it posts to the thread that built the
     * adapter; the unfollow callback uses it to show the popup there.
     */
    private Handler handler = null;
    /**
     * Null until setItems is called; getCount treats null as empty, while getItem and row binding
     * read it directly and so need it set first.
     */
    private List<JSFollowDetail> follows = null;
    private IFollowListener listener = null;

    public MyFollowListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        handler = new Handler();
        // EXACTLY scales to the target view size, RGB_565 uses 2 bytes per pixel instead of 4 for
        // ARGB_8888, and resetViewBeforeLoading clears a recycled row's old picture before the new
        // one arrives.
        loaderOptions = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).resetViewBeforeLoading(true).build();

    }

    public void setFollowListener(IFollowListener listener) {
        this.listener = listener;
    }

    public List<JSFollowDetail> getItems() {
        return follows;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes by either side are seen
     * by both; the caller still has to notify the adapter.
     */
    public void setItems(List<JSFollowDetail> follows) {
        this.follows = follows;
    }

    @Override
    public int getCount() {
        if (follows == null) return 0;
        return follows.size();
    }

    @Override
    public Object getItem(int position) {
        return follows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no view to recycle; the ViewHolder is stored in the
        // tag so recycled views skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_myfollow, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Every widget is rebound on each call, because a recycled view still carries the previous
        // row's content and listeners.
        holder.setItem(position);
        return convertView;
    }

    /**
     * Called after a confirmed unfollow has removed an entry, so the owner can react to the new
     * list size.
     */
    public interface IFollowListener {
        public void onDelete();
    }

    private class ViewHolder {
        private CircularImageView ivProfile = null;
        private TextView tvProfileName = null;
        private ImageView ivHomeAway = null;
        private TextView tvComment = null;
        private TextView tvDate = null;

        private ImageView ivLogo = null;
        private TextView tvLeague = null;
        private TextView tvTeams = null;
        private FrameLayout flDelete = null;

        private ImageView ivAttach = null;

        private ViewHolder(View view) {
            ivProfile = (CircularImageView) view.findViewById(R.id.ivProfile);
            tvProfileName = (TextView) view.findViewById(R.id.tvProfileName);
            ivHomeAway = (ImageView) view.findViewById(R.id.ivHomeAway);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvLeague = (TextView) view.findViewById(R.id.tvLeague);
            ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
            tvTeams = (TextView) view.findViewById(R.id.tvTeams);
            flDelete = (FrameLayout) view.findViewById(R.id.flDelete);
            ivAttach = (ImageView) view.findViewById(R.id.ivAttach);
        }

        private void setItem(final int position) {

            final JSFollowDetail follow = follows.get(position);
            // A null entry returns before any widget is touched, so a recycled row keeps whatever
            // it showed before.
            if (follow == null) return;

            // Any value other than exactly "home" gets the away badge; a null value throws here.
            if (follow.getHomeoraway().equals("home")) ivHomeAway.setBackgroundResource(R.drawable.badge_home);
            else ivHomeAway.setBackgroundResource(R.drawable.badge_away);
            tvProfileName.setText(follow.getNickname());
            tvComment.setText(follow.getMessage());

            // The time is shown as HH:mm followed by a space and a fixed string resource.
            String date = DallarexDate.extractHHmm(follow.getTimestamp());
            date += " " + context.getString(R.string.main_dashboard_comment_abuser);
            tvDate.setText(date);
            tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The category code comes from the game id: "sc" leagues are codes mapped to a display
            // name, the other sports show the league as is, and an unknown category sets no logo,
            // so a recycled row keeps its previous one.
            final String category = DallarexComm.extractCategoryByGameId(follow.getGameid());
            String league = "";
            if (category.equals("sc")) {
                ivLogo.setBackgroundResource(R.drawable.league_soccer);
                league = DallarexComm.leagueCodeToDisplayName(context, follow.getLeague());
            } else if (category.equals("bs")) {
                ivLogo.setBackgroundResource(R.drawable.league_baseball);
                league = follow.getLeague();
            } else if (category.equals("bk")) {
                ivLogo.setBackgroundResource(R.drawable.league_basketball);
                league = follow.getLeague();
            } else if (category.equals("vb")) {
                ivLogo.setBackgroundResource(R.drawable.league_volleyball);
                league = follow.getLeague();
            } else {
                league = follow.getLeague();
            }
            tvLeague.setText(league);

            // Baseball lists the away team first, e.g. "Away vs Home", while every other category
            // lists home first.
            if (category.equals("bs")) {
                String awayTeam = follow.getAwayteam();
                String homeTeam = follow.getHometeam();
                tvTeams.setText(awayTeam + " " + context.getString(R.string.main_dashboard_ouline_vs) + " " + homeTeam);
            } else {
                String homeTeam = follow.getHometeam();
                String awayTeam = follow.getAwayteam();
                tvTeams.setText(homeTeam + " " + context.getString(R.string.main_dashboard_ouline_vs) + " " + awayTeam);
            }

            // The profile URL is built from the user id and captured for the click handler below.
            final String url = DallarexImage.getProfileImage(context, follow.getUserid());
            imageLoader.displayImage(url, ivProfile, loaderOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // The tag records load state on the view itself, "N" after a failure and "Y"
                    // after success, and the click handler reads it.
                    ivProfile.setBackgroundResource(R.drawable.profile_default);
                    ivProfile.setTag("N");
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // isDisplay makes the one-second fade-in play only the first time an entry's
                    // image loads, so later rebinds from cache skip it. The attachment load below
                    // sets the same flag, so whichever image finishes first takes the animation.
                    if (follow.isDisplay() == false) {
                        follow.setDisplay(true);
                        YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                        rope = composer.duration(1000).playOn(ivProfile);
                    }
                    ivProfile.setTag("Y");
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No tag or "N" means no profile picture was loaded, so there is nothing to
                    // open in the viewer.
                    if (ivProfile.getTag() == null || ivProfile.getTag().equals("N")) return;

                    // The context must be an Activity, since it is cast to one for the transition
                    // animation.
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
            });
            flDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a successful request leads to the popup; when isOk is false nothing is
                    // shown and the list is unchanged.
                    DallarexRequest.requestUnFollow(context, follow.getUserid(), new DallarexRequest.IRequestListener() {
                        @Override
                        public void onComplete(boolean isOk) {
                            if (isOk)
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        Popup popup = new Popup(context);
                                        // The popup has an empty title and a single done button;
                                        // only onOk changes the list, while cancel and close leave
                                        // it as it is.
                                        popup.show("", context.getResources().getString(R.string.popup_unfollow), context.getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                            @Override
                                            public void onOk() {

                                                // Removes by matching user id rather than by the
                                                // captured position, because earlier removals may
                                                // have shifted positions since this row was bound;
                                                // only the first match is removed.
                                                int len = follows.size();
                                                for (int i = 0; i < len; i++) {
                                                    if (follows.get(i).getUserid().equals(follow.getUserid())) {
                                                        follows.remove(i);
                                                        break;
                                                    }
                                                }
                                                // Refreshes the rows so the removed entry
                                                // disappears.
                                                notifyDataSetChanged();

                                                // Runs after the removal, so the listener sees the
                                                // list without the entry.
                                                if (listener != null) listener.onDelete();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onClose() {

                                            }
                                        });
                                    }
                                });
                        }
                    });
                }
            });

            // The attachment appears only when getMimg is exactly "t"; null or any other value
            // hides it, and visibility is set on every bind so recycled rows don't keep an old
            // attachment.
            if (follow.getMimg() == null || follow.getMimg().equals("t") == false) ivAttach.setVisibility(View.GONE);
            else {
                ivAttach.setVisibility(View.VISIBLE);
                // The attachment URL is built from the message id rather than the user id.
                final String attached = DallarexImage.getAttachedImage(context, follow.getMessageid());
                imageLoader.displayImage(attached, ivAttach, loaderOptions, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (follow.isDisplay() == false) {
                            follow.setDisplay(true);
                            YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                            rope = composer.duration(1000).playOn(ivAttach);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                });
                // The click handler is set only on the visible path; a hidden view receives no
                // taps.
                ivAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImageViewActivity.class);
                        intent.putExtra("url", attached);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }
                });
            }
        }
    }
}
