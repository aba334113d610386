/*
 * Binds a list of JSBoard entries to rows that show a profile image, nickname, home/away badge,
 * message, time, like count and an optional attached image, with like and follow actions. getView
 * inflates a row only when no recycled view is given and caches its child views in a ViewHolder
 * stored as the view's tag; setItem then rebinds every child for the requested position. Images
 * load asynchronously through the shared ImageLoader using the options built in the constructor.
 * Like and follow taps first check login, then send a request; on success they post view updates
 * and a confirmation popup through the handler, and the popup's OK sends a refresh broadcast.
 * setItems only stores the list reference and triggers no redraw itself.
 */
package com.dallarex.chocspoapp.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.ui.common.ImageViewActivity;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class GameAnalysisListAdapter extends BaseAdapter
{
    private static final String        tag           = "GameAnalysisListAdapter";

    /**
     * Obtained from the context in the constructor and used by getView to inflate each new row.
     */
    private LayoutInflater             inflater      = null;
    /**
     * Built once in the constructor and shared by both the profile and the attached-image loads.
     */
    private DisplayImageOptions        loaderOptions = null;
    private ImageLoader                imageLoader   = ImageLoader.getInstance();

    /**
     * Holds the most recently started fade-in animation; each completed first-time image load
     * overwrites it, whichever row it belongs to.
     */
    private YoYo.YoYoString            rope          = null;

    /**
     * Stays null until setItems is called; getCount reports zero rows in that case.
     */
    private List<JSBoard>              boards        = null;
    /**
     * Created by the constructor, so it posts to the looper of the thread that built the adapter;
     * request callbacks use it to reach the views.
     */
    private Handler                    handler       = null;

    /**
     * Used for strings, image URLs and starting activities, and cast to Activity and Activity_ for
     * transitions, so it must be an activity of those types.
     */
    private final Context              context;

    public GameAnalysisListAdapter(Context context)
    {
        this.context = context;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = new Handler();

        // Scales images exactly to the target view, decodes as RGB_565 (2 bytes per pixel), caches
        // in memory and on disk, applies EXIF orientation, and clears the view before loading so a
        // recycled row does not briefly show the previous item's image.
        this.loaderOptions = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).resetViewBeforeLoading(true)
                .build();

    }

    /**
     * Returns the items shown in this list view.
     *
     * @return the list, or {@code null} if none was set.
     */
    public List<JSBoard> getItems()
    {
        return this.boards;
    }

    /**
     * Sets the items for this list view.
     *
     * @param boards the list to show.
     */
    public void setItems(List<JSBoard> boards)
    {
        this.boards = boards;
    }

    @Override
    public int getCount()
    {
        // A null list is treated as an empty list, so the view can be shown before any items are
        // set.
        if (this.boards == null) return 0;

        return this.boards.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Unlike getCount this does not guard against a null list; it relies on being called only
        // for positions below getCount.
        return this.boards.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A non-null convertView is a recycled row that already carries its ViewHolder in the tag.
        if (convertView == null)
        {
            convertView = this.inflater.inflate(R.layout.listview_analysis, null);
            // Caching the holder in the tag means findViewById runs once per inflated row instead
            // of on every bind.
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Must rebind every child, because a recycled view still holds the state of whatever
        // position it showed before.
        holder.setItem(position);

        return convertView;
    }

    /**
     * Non-static so it can read the adapter's list, context, handler and image loader directly.
     */
    private class ViewHolder
    {
        private CircularImageView ivProfile        = null;
        private TextView          tvProfileName    = null;
        private ImageView         ivHomeAway       = null;
        private TextView          tvComment        = null;
        private TextView          tvDate           = null;
        private TextView          tvLike           = null;
        private LinearLayout      llAttach         = null;
        private LinearLayout      llLike           = null;
        private TextView          tvFollow         = null;
        private ImageView         ivAttach         = null;

        /**
         * @param view the row view, must not be {@code null}.
         */
        private ViewHolder(View view)
        {
            this.ivProfile = (CircularImageView) view.findViewById(R.id.ivProfile);
            this.tvProfileName = (TextView) view.findViewById(R.id.tvProfileName);
            this.ivHomeAway = (ImageView) view.findViewById(R.id.ivHomeAway);
            this.tvComment = (TextView) view.findViewById(R.id.tvComment);
            this.tvDate = (TextView) view.findViewById(R.id.tvDate);
            this.tvLike = (TextView) view.findViewById(R.id.tvLike);
            this.llAttach = (LinearLayout) view.findViewById(R.id.llAttach);
            this.llLike = (LinearLayout) view.findViewById(R.id.llLike);
            this.tvFollow = (TextView) view.findViewById(R.id.tvFollow);
            this.ivAttach = (ImageView) view.findViewById(R.id.ivAttach);

        }

        private void setItem(final int position)
        {
            // A null entry returns before any view is touched, so a recycled row keeps showing its
            // previous item.
            final JSBoard object = boards.get(position);
            if (object == null)
            {
                return;
            }

            // Only the exact value "home" gets the home badge; every other value gets the away
            // badge.
            if (object.getHomeoraway().equals("home"))
            {
                ivHomeAway.setBackgroundResource(R.drawable.badge_home);
            }
                else
            {
                ivHomeAway.setBackgroundResource(R.drawable.badge_away);
            }

            tvProfileName.setText(object.getNickname());
            tvComment.setText(object.getMessage());

            // Only "f" hides the attachment area; any other value, including null, shows it. The
            // image inside it is shown only for "t", so for null the area is visible while
            // ivAttach is gone.
            if ("f".equals(object.getMimg()))
            {
                llAttach.setVisibility(View.GONE);
            }
                else
            {
                llAttach.setVisibility(View.VISIBLE);
            }

            // The timestamp is reduced to its hour and minute through DallarexDate.extractHHmm,
            // followed by a space and a label from resources.
            String date = DallarexDate.extractHHmm(object.getTimestamp()) + " " + context.getString(R.string.main_dashboard_comment_abuser);
            tvDate.setText(date);
            tvDate.setOnClickListener(new View.OnClickListener()
            {
                @Override public void onClick(View view)
                {

                }
            });

            // The count is formatted through Number_.getCurrency; the like handler below reformats
            // it the same way after a change.
            tvLike.setText(Number_.getCurrency(object.getLikecount()));

            // Final so the click listener below opens the same URL that was loaded into this row.
            final String url = DallarexImage.getProfileImage(context, object.getUserid());
            imageLoader.displayImage(url, ivProfile, loaderOptions, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String s, View view)
                {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason)
                {
                    // The failure path sets a background and the tag "N", which the click listener
                    // reads to refuse opening the viewer.
                    ivProfile.setBackgroundResource(R.drawable.profile_default);
                    ivProfile.setTag("N");
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap)
                {
                    // The isDisplay flag on the item limits the fade-in to the first completed
                    // load of that item, so scrolling back to a cached row does not animate again.
                    // The attached-image load checks and sets the same flag, so only whichever of
                    // the two finishes first fades in.
                    if (!object.isDisplay())
                    {
                        object.setDisplay(true);

                        YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                        rope = composer.duration(1000L).playOn(ivProfile);
                    }

                    // Marks the image as viewable for the click listener.
                    ivProfile.setTag("Y");
                }

                @Override
                public void onLoadingCancelled(String s, View view)
                {

                }
            });

            ivProfile.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // only open the viewer once the profile image has loaded
                    if (ivProfile.getTag() == null) return;

                    // The tag is not cleared on rebind, so a recycled row keeps the previous
                    // item's "Y" or "N" until this item's load finishes or fails.
                    if (ivProfile.getTag().equals("N")) return;

                    // Opens the full-screen viewer with the profile URL; the context must be an
                    // Activity for the transition call.
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
            });
            // The selected state mirrors the item's like flag, so the row's drawable state shows
            // liked or not liked.
            llLike.setSelected(object.islike());
            llLike.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Without a login, a popup offers to open LoginActivity and the method returns
                    // before any request is sent.
                    if (Storage.getInstance().isLogin() == false)
                    {
                        new Popup(context).show("",
                                context.getString(R.string.popup_message_need_login),
                                context.getString(R.string.login_btn), context.getString(R.string.text_cancel), new Popup.IDialogClickListener()
                                {
                                    @Override public void onOk()
                                    {
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                        ((Activity_) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                                    }

                                    @Override public void onCancel()
                                    {
                                    }

                                    @Override public void onClose()
                                    {
                                    }
                                });
                        return;
                    }

                    // The local like state changes only after a successful response; a failed
                    // request leaves the item and views unchanged.
                    DallarexRequest.requestLike(context, object.getGameid(), object.getMessageid(), new DallarexRequest.IRequestListener()
                    {
                        @Override
                        public void onComplete(boolean success)
                        {
                            if (success == true)
                            {
                                // The flag is flipped before the count changes so the branch below
                                // reads the new state. Example: islike false and count 4 becomes
                                // islike true and count 5; a second successful tap returns it to
                                // false and 4.
                                object.setIslike(!object.islike());

                                if (object.islike() == true)
                                {
                                    object.setLikecount(object.getLikecount() + 1);
                                }
                                    else
                                {
                                    object.setLikecount(object.getLikecount() - 1);
                                }

                                // View updates and the popup run through the handler, on the
                                // thread that created the adapter, not inside the request
                                // callback.
                                handler.post(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // Updates the holder that sent the request; if the row was
                                        // recycled meanwhile, this writes the old item's values
                                        // into a row now showing another item until it is next
                                        // rebound.
                                        ViewHolder.this.llLike.setSelected(object.islike());
                                        ViewHolder.this.tvLike.setText(Number_.getCurrency(object.getLikecount()));

                                        // The popup message follows the new state: liked shows the
                                        // added message, unliked shows the removed one.
                                        if (ViewHolder.this.llLike.isSelected() == true)
                                        {
                                            Popup popup = new Popup(context);
                                            popup.show("", context.getResources().getString(R.string.popup_like_ok),
                                                    context.getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener()
                                                    {
                                                        @Override
                                                        public void onOk()
                                                        {
                                                            // The broadcast is sent only when the user presses
                                                            // OK, not when the popup is closed some other way.
                                                            Activity_.sendBroadcastReceiver(context, "notice_refresh_like", "");
                                                        }

                                                        @Override
                                                        public void onCancel()
                                                        {

                                                        }

                                                        @Override
                                                        public void onClose()
                                                        {

                                                        }
                                                    });
                                        }
                                            else
                                        {
                                            Popup popup = new Popup(context);
                                            popup.show("", context.getResources().getString(R.string.popup_like_del),
                                                    context.getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener()
                                                    {
                                                        @Override
                                                        public void onOk()
                                                        {
                                                            Activity_.sendBroadcastReceiver(context, "notice_refresh_like", "");

                                                        }

                                                        @Override
                                                        public void onCancel()
                                                        {

                                                        }

                                                        @Override
                                                        public void onClose()
                                                        {

                                                        }
                                                    });
                                        }
                                    }
                                });
                            }
                        }
                    });

                }
            });

            tvFollow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Same login gate as the like button: the popup can open LoginActivity and no
                    // request is sent.
                    if (Storage.getInstance().isLogin() == false)
                    {
                        new Popup(context).show("",
                                context.getString(R.string.popup_message_need_login),
                                context.getString(R.string.login_btn), context.getString(R.string.text_cancel), new Popup.IDialogClickListener()
                                {
                                    @Override public void onOk()
                                    {
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                        ((Activity_) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                                    }

                                    @Override public void onCancel()
                                    {
                                    }

                                    @Override public void onClose()
                                    {
                                    }
                                });
                        return;
                    }
                    // Following changes no state on the item or in the row; only a successful
                    // response produces the popup, and a failure is silent.
                    DallarexRequest.requestFollow(context, object.getUserid(), new DallarexRequest.IRequestListener()
                    {
                        @Override
                        public void onComplete(boolean success)
                        {
                            if (success == true)
                            {
                                handler.post(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Popup popup = new Popup(context);
                                        popup.show("", context.getResources().getString(R.string.popup_follow_ok),
                                                context.getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener()
                                                {
                                                    @Override
                                                    public void onOk()
                                                    {
                                                        // As with likes, the refresh broadcast depends on
                                                        // the user pressing OK.
                                                        Activity_.sendBroadcastReceiver(context, "notice_refresh_follow", "");
                                                    }

                                                    @Override
                                                    public void onCancel()
                                                    {

                                                    }

                                                    @Override
                                                    public void onClose()
                                                    {

                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    });
                }
            });

            // The null check comes first, so a missing value hides the image instead of throwing.
            if (object.getMimg() != null && object.getMimg().equals("t") == true)
            {
                ivAttach.setVisibility(View.VISIBLE);
                // The attached-image URL is built from the message id, not the user id, and is
                // final so the click listener opens the same image.
                final String attached = DallarexImage.getAttachedImage(context, object.getMessageid());
                imageLoader.displayImage(attached, ivAttach, loaderOptions, new ImageLoadingListener()
                {
                    @Override
                    public void onLoadingStarted(String s, View view)
                    {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason)
                    {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap)
                    {
                        // Shares the item's isDisplay flag with the profile load, so at most one
                        // of the two images fades in per item.
                        if (!object.isDisplay())
                        {
                            object.setDisplay(true);
                            YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                            rope = composer.duration(1000L).playOn(ivAttach);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view)
                    {

                    }
                });
                // Unlike the profile image, this listener opens the viewer without checking
                // whether the load succeeded.
                ivAttach.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(context, ImageViewActivity.class);
                        intent.putExtra("url", attached);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
                    }
                });
            }
                else
            {
                // Hidden so a recycled row does not keep showing another item's attachment.
                ivAttach.setVisibility(View.GONE);
            }
        }
    }
}
