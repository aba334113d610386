/*
 * Binds a list of board posts to list rows, recycling each inflated row through a holder that
 * caches its child views in the row's tag. For each post the holder fills in author name, message,
 * time, like count, league logo, league text and team line, and loads the author's profile picture
 * through the shared image loader. It wires follow and like taps to network requests whose
 * callbacks post UI work to a handler created on the constructing thread. Like results are written
 * back into the post object itself, so later rebinds of that row show the updated state.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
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
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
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

public class DashboardBoardListAdapter extends BaseAdapter
{
    private static final String tag = "DashboardBoardListAdapter";

    private final Context context;
    private LayoutInflater inflater = null;

    private DisplayImageOptions loaderOptions = null;
    /**
     * getInstance returns the library-wide loader, which every row of every adapter instance
     * shares.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds the most recent fade-in started on a profile picture; each new fade overwrites it.
     */
    private YoYo.YoYoString rope = null;
    /**
     * new Handler() binds to the looper of the thread running the constructor, so posted runnables
     * run on that thread.
     */
    private Handler handler = null;

    /**
     * Null until setItems is called; getCount treats null as an empty list.
     */
    private List<JSBoard> boards = null;

    public DashboardBoardListAdapter(Context context)
    {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = new Handler();

        // Images are scaled exactly to the view and decoded as RGB_565 (2 bytes per pixel instead
        // of 4 for ARGB_8888), cached in memory and on disk, and rotated per EXIF.
        // resetViewBeforeLoading clears a recycled view so it does not show the previous row's
        // picture while the new one loads.
        this.loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    public List<JSBoard> getItems()
    {
        return boards;
    }

    /**
     * Only stores the reference; the caller must call notifyDataSetChanged, as DashboardBoardView
     * does after setting items.
     */
    public void setItems(List<JSBoard> boards)
    {
        this.boards = boards;
    }

    @Override
    public int getCount()
    {
        return this.boards == null ? 0 : this.boards.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Assumes setItems was given a list and that position is within 0 to size minus 1.
        return this.boards.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A row is inflated and given a holder only when no recycled view is offered; a recycled
        // view already carries its holder in the tag.
        if ( convertView == null )
        {
            convertView = this.inflater.inflate(R.layout.listview_board, null);
            convertView.setTag(new ViewHolder(convertView));
        }

        ((ViewHolder)convertView.getTag()).setItem(position);

        return convertView;
    }

    /**
     * Inner, non-static class, so it reads the adapter's boards, context, handler, imageLoader and
     * loaderOptions directly.
     */
    private class ViewHolder
    {
        private CircularImageView ivProfile = null;
        private TextView tvProfileName = null;
        private TextView tvFollow = null;
        private ImageView ivHomeAway = null;
        private TextView tvComment = null;
        private TextView tvDate = null;

        private TextView tvLike = null;

        private ImageView ivLogo = null;
        private TextView tvLeague = null;
        private TextView tvTeams = null;

        private LinearLayout llLike = null;

        private ViewHolder(View view)
        {
            this.ivProfile = (CircularImageView) view.findViewById(R.id.ivProfile);
            this.tvProfileName = (TextView) view.findViewById(R.id.tvProfileName);
            this.tvFollow = (TextView) view.findViewById(R.id.tvFollow);
            this.ivHomeAway = (ImageView) view.findViewById(R.id.ivHomeAway);
            this.tvComment = (TextView) view.findViewById(R.id.tvComment);
            this.tvDate = (TextView) view.findViewById(R.id.tvDate);
            this.tvLike = (TextView) view.findViewById(R.id.tvLike);
            this.tvLeague = (TextView) view.findViewById(R.id.tvLeague);
            this.ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
            this.tvTeams = (TextView) view.findViewById(R.id.tvTeams);

            this.llLike = (LinearLayout) view.findViewById(R.id.llLike);
        }

        /**
         * Every field and listener is set again on each call because the row may be a recycled
         * view that still shows another post.
         */
        private void setItem(final int position)
        {
            final JSBoard board = boards.get(position);
            // A null entry returns before anything is rewritten, so the row keeps whatever it
            // showed last.
            if ( board == null )
                return;

            // Only the exact string "home" gets the home badge; any other value, including
            // different case, gets the away badge. getHomeoraway must not return null.
            if ( board.getHomeoraway().equals("home") )
                this.ivHomeAway.setBackgroundResource(R.drawable.badge_home);
            else
                this.ivHomeAway.setBackgroundResource(R.drawable.badge_away);

            this.tvProfileName.setText(board.getUserid());

            // A follow tap sends a follow request for the post's author; a successful result posts
            // a confirmation popup to the handler so the popup is built on the handler's thread,
            // whichever thread delivers the result.
            this.tvFollow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DallarexRequest.requestFollow(context, board.getUserid(), new DallarexRequest.IRequestListener()
                    {
                        @Override
                        public void onComplete(boolean result)
                        {
                            if ( result ) {
                                // 메시지 박스를 띄운다.
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        Popup popup = new Popup(context);
                                        popup.show(
                                                "",
                                                context.getResources()
                                                        .getString(R.string.popup_follow_ok),
                                                context.getResources()
                                                        .getString(R.string.text_done),
                                                null,
                                                new Popup.IDialogClickListener() {

                                                    @Override
                                                    public void onOk() {
                                                        // Pressing OK sends the broadcast action
                                                        // notice_refresh_follow with an empty payload.
                                                        Activity_.sendBroadcastReceiver(context, "notice_refresh_follow", "");
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }

                                                    @Override
                                                    public void onClose() {

                                                    }
                                                }
                                        );
                                    }
                                });
                            }
                        }
                    });
                }
            });

            this.tvComment.setText(board.getMessage());

            String date = "";
            // The time text is the timestamp's HH:mm followed by a space and the abuser label
            // string, for example "14:05 " plus that label.
            date = DallarexDate.extractHHmm(board.getTimestamp());
            date += " " + context.getString(R.string.main_dashboard_comment_abuser);
            this.tvDate.setText(date);

            this.tvDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });

            // The like count is formatted via Number_.getCurrency.
            this.tvLike.setText(Number_.getCurrency(board.getLikecount()));

            // The sport code comes from the game id. Soccer shows a display name mapped from the
            // league code; baseball, basketball and volleyball show the raw league value. Any
            // other code leaves ivLogo's background unchanged from earlier binds.
            String category = DallarexComm.extractCategoryByGameId(board.getGameid());
            String leagueText = "";

            if ( category.equals("sc") ) // 축구
            {
                this.ivLogo.setBackgroundResource(R.drawable.league_soccer);
                leagueText = DallarexComm.leagueCodeToDisplayName(context, board.getLeague());
            }
            else
            {
                if ( category.equals("bs") ) // 야구
                    this.ivLogo.setBackgroundResource(R.drawable.league_baseball);
                else if ( category.equals("bk") )// 농구
                    this.ivLogo.setBackgroundResource(R.drawable.league_basketball);
                else if ( category.equals("vb") )// 배구
                    this.ivLogo.setBackgroundResource(R.drawable.league_volleyball);

                leagueText = board.getLeague();
            }

            this.tvLeague.setText(leagueText);

            // Baseball lists the away team first ("Away vs Home"); every other sport lists the
            // home team first.
            if ( category.equals("bs") )
            {
                this.tvTeams.setText(board.getAwayteam() + " " + context.getString(R.string.main_dashboard_ouline_vs) + " " + board.getHometeam());
            }
            else
            {
                this.tvTeams.setText(board.getHometeam() + " " + context.getString(R.string.main_dashboard_ouline_vs) + " " + board.getAwayteam());
            }

            // The profile URL is derived only from the author's user id.
            final String url = DallarexImage.getProfileImage(context, board.getUserid());

            imageLoader.displayImage(
                    url,
                    ivProfile,
                    loaderOptions,
                    new ImageLoadingListener()
                    {
                        @Override
                        public void onLoadingStarted(String s, View view)
                        {
                        }

                        // On failure the default picture is shown and the tag is set to "N", which
                        // the profile tap handler checks.
                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason)
                        {
                            ivProfile.setBackgroundResource(R.drawable.profile_default);
                            ivProfile.setTag("N");
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap)
                        {
                            // The post's display flag makes the 1000 ms fade-in play only on the
                            // first successful load for that post; later rebinds, often served
                            // from cache, skip it.
                            if ( !board.isDisplay() )
                            {
                                board.setDisplay(true);

                                YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                                rope = composer
                                        .duration(1000L)
                                        .playOn(ivProfile);
                            }

                            // "Y" marks a loaded picture for the profile tap check; it is set
                            // whether or not the fade ran.
                            ivProfile.setTag("Y");
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view)
                        {

                        }
                    });

            this.ivProfile.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A null tag means no load has finished for this view yet, and "N" means it
                    // failed; both end the tap here.
                    if ( ivProfile.getTag() == null || ivProfile.getTag().equals("N") )
                        return;
                }
            });

            // Selected state mirrors the post's current like flag, so the like button's look
            // follows the data on every rebind.
            this.llLike.setSelected(board.islike());
            this.llLike.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DallarexRequest.requestLike(context, board.getGameid(), board.getMessageid(), new DallarexRequest.IRequestListener()
                    {
                        @Override
                        public void onComplete(boolean result)
                        {
                            if ( result )
                            {
                                // On success the like flag is toggled and the count moves with it.
                                // For example, count 5 and not liked becomes liked with 6; a
                                // second success turns it back into not liked with 5. This runs on
                                // the callback's thread, and only the view updates are posted to
                                // the handler.
                                board.setIslike(!board.islike());

                                if ( board.islike() )
                                    board.setLikecount(board.getLikecount() + 1);
                                else
                                    board.setLikecount(board.getLikecount() - 1);

                                handler.post(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The button and count are refreshed from the post object,
                                        // not from the row's earlier text.
                                        llLike.setSelected(board.islike());
                                        tvLike.setText(Number_.getCurrency(board.getLikecount()));

                                        Popup popup = new Popup(context);

                                        popup.show("", context.getResources().getString(R.string.popup_like_ok), context.getResources().getString(R.string.text_done)
                                                , null, new Popup.IDialogClickListener()
                                                {
                                                    @Override
                                                    public void onOk()
                                                    {
                                                        // Pressing OK sends the broadcast action
                                                        // notice_refresh_like with an empty payload.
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
                                });
                            }
                        }
                    });
                }
            });
        }
    }
}
