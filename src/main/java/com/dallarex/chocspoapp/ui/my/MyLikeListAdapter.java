/*
 * Shows the user's liked posts as list rows, each row's views cached in a ViewHolder kept in the
 * row's tag. getView inflates a row only when no recycled one is given, then ViewHolder.setItem
 * rebinds every widget and listener from the JSBoard at that position. Tapping a row's delete
 * frame sends DallarexRequest.requestLike; if it succeeds, a popup is posted through the handler.
 * Confirming the popup removes the entry with the same message id from the list passed to
 * setItems, refreshes the adapter and calls the ILikeListener. The adapter keeps that list by
 * reference, so the caller sees the removal in its own list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.ui.common.ImageViewActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class MyLikeListAdapter extends BaseAdapter
{
	private static final String tag = "MyLikeListAdapter";
	private LayoutInflater inflater = null;
	private final Context context;
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private YoYo.YoYoString rope = null;
	/**
	 * Created with no Looper argument, so it posts to the thread that constructed the adapter; the
	 * popup after a delete request is shown through it.
	 */
	private Handler handler = null;
	/**
	 * Held as given by setItems, not copied, so removals here change the caller's list too.
	 */
	private List<JSBoard> boards = null;
	private ILikeListener listener = null;

	public interface ILikeListener
	{
		public void onDelete();
	}

	public MyLikeListAdapter(Context context)
	{
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		handler = new Handler();

		// Images are scaled exactly to the view and decoded as RGB_565, which uses 2 bytes per
		// pixel instead of 4. They are cached in memory and on disk and rotated by EXIF data. The
		// view is cleared before loading so a recycled row never shows the previous row's picture.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.resetViewBeforeLoading(true)
			.build();
	}

	public void setLikeListener(ILikeListener listener)
	{
		this.listener = listener;
	}

	public List<JSBoard> getItems()
	{
		return boards;
	}

	public void setItems(List<JSBoard> boards)
	{
		this.boards = boards;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so the adapter can be attached before setItems is called.
		return boards == null ? 0 : boards.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Requires setItems to have been given a list and position to be within it.
		return boards.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell entries apart.
		return 0;
	}

	private class ViewHolder
	{
		private CircularImageView ivProfile = null;
		private TextView tvProfileName = null;
		private ImageView ivHomeAway = null;
		private TextView tvComment = null;
		private TextView tvDate = null;

		private TextView tvLike = null;

		private ImageView ivLogo = null;
		private TextView tvLeague = null;
		private TextView tvTeams = null;

		private LinearLayout llLike = null;

		private FrameLayout flDelete = null;

		private ImageView ivAttach = null;

		private ViewHolder(View view)
		{
			ivProfile = (CircularImageView) view.findViewById(R.id.ivProfile);
			tvProfileName = (TextView) view.findViewById(R.id.tvProfileName);
			ivHomeAway = (ImageView) view.findViewById(R.id.ivHomeAway);
			tvComment = (TextView) view.findViewById(R.id.tvComment);
			tvDate = (TextView) view.findViewById(R.id.tvDate);

			tvLike = (TextView) view.findViewById(R.id.tvLike);

			tvLeague = (TextView) view.findViewById(R.id.tvLeague);
			ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
			tvTeams = (TextView) view.findViewById(R.id.tvTeams);

			llLike = (LinearLayout) view.findViewById(R.id.llLike);

			flDelete = (FrameLayout) view.findViewById(R.id.flDelete);

			ivAttach = (ImageView) view.findViewById(R.id.ivAttach);
		}

		/**
		 * Sets every widget and listener on each call because the row may have been recycled from
		 * another position.
		 */
		private void setItem(final int position)
		{
			final JSBoard board = boards.get(position);
			// A null entry leaves the row showing whatever it was last bound to.
			if(board == null) return;

			// Only the exact string "home" gives the home badge; any other value shows the away
			// badge.
			if(board.getHomeoraway().equals("home"))
			{
				ivHomeAway.setBackgroundResource(R.drawable.badge_home);
			}
			else
			{
				ivHomeAway.setBackgroundResource(R.drawable.badge_away);
			}

			tvProfileName.setText(board.getNickname());
			tvComment.setText(board.getMessage());

			// The text is the time extracted from the timestamp, then a space, then the
			// main_dashboard_comment_abuser string.
			String date = DallarexDate.extractHHmm(board.getTimestamp()) + " "
								  + context.getString(R.string.main_dashboard_comment_abuser);
			tvDate.setText(date);
			tvDate.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
				}
			});

			tvLike.setText(Number_.getCurrency(board.getLikecount()));

			// Soccer ("sc") maps the league code to a display name; other categories show the raw
			// league string. A category other than sc, bs, bk or vb leaves the logo background as
			// the recycled row had it.
			String category = DallarexComm.extractCategoryByGameId(board.getGameid());
			String league = "";
			if(category.equals("sc"))
			{
				ivLogo.setBackgroundResource(R.drawable.league_soccer);
				league = DallarexComm.leagueCodeToDisplayName(context, board.getLeague());
			}
			else
			{
				if(category.equals("bs"))
				{
					ivLogo.setBackgroundResource(R.drawable.league_baseball);;
				}
				else if(category.equals("bk"))
				{
					ivLogo.setBackgroundResource(R.drawable.league_basketball);
				}
				else if(category.equals("vb"))
				{
					ivLogo.setBackgroundResource(R.drawable.league_volleyball);
				}

				league = board.getLeague();
			}
			tvLeague.setText(league);

			// Baseball lists the away team first, e.g. "Away vs Home", while every other category
			// shows "Home vs Away".
			if(category.equals("bs"))
			{
				tvTeams.setText(board.getAwayteam() + " " + context.getString(R.string.main_dashboard_ouline_vs) + " "
								+ board.getHometeam());
			}
			else
			{
				tvTeams.setText(board.getHometeam() + " " + context.getString(R.string.main_dashboard_ouline_vs) + " "
								+ board.getAwayteam());
			}

			// The loading listener sets the view tag to "Y" on success or "N" on failure, and the
			// click handler below reads it.
			final String url = DallarexImage.getProfileImage(context, board.getUserid());
			imageLoader.displayImage(url, ivProfile, loaderOptions, new ImageLoadingListener()
			{
				@Override
				public void onLoadingStarted(String imageUri, View view)
				{
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason)
				{
					ivProfile.setBackgroundResource(R.drawable.profile_default);
					ivProfile.setTag("N");
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
				{
					// The board's display flag makes the fade-in play only the first time an image
					// for this entry loads, not on every rebind while scrolling. The attachment
					// listener shares the same flag, so whichever image finishes first uses it up.
					if(board.isDisplay() == false)
					{
						board.setDisplay(true);

						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope = composer.duration(1000).playOn(ivProfile);
					}

					ivProfile.setTag("Y");
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view)
				{
				}
			});
			
			ivProfile.setOnClickListener(new View.OnClickListener()
			{					
				@Override
				public void onClick(View view)
				{
					// A null tag (still loading) or "N" (failed) does nothing. Otherwise the image
					// viewer opens with the profile URL. The cast requires the adapter to have
					// been built with an Activity context.
					if(ivProfile.getTag() != null && ivProfile.getTag().equals("N") == false)
					{
						Intent intent = new Intent(context, ImageViewActivity.class);
						intent.putExtra("url", url);
						context.startActivity(intent);
						((Activity)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
					}
				}
			});

			// Every row shows the like control in its selected state.
			llLike.setSelected(true);
			flDelete.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// A failed request changes nothing locally; the list only changes after the
					// popup's OK.
					DallarexRequest.requestLike(context, board.getGameid(), board.getMessageid(), new DallarexRequest.IRequestListener()
					{
						@Override
						public void onComplete(boolean isSuccess)
						{
							if(isSuccess)
							{
								handler.post(new Runnable()
								{
									@Override
									public void run()
									{
										Popup popup = new Popup(context);
										popup.show("", context.getResources().getString(R.string.popup_like_del),
												   context.getResources().getString(R.string.text_done), null,
												   new Popup.IDialogClickListener()
												   {
													   @Override
													   public void onOk()
													   {
														   // Matches by message id instead of position because
														   // the list may have changed since the row was bound.
														   // The break matters: after remove(i) the cached
														   // count is stale. For example, with three entries
														   // and a match at index 1, continuing would reach
														   // index 2 of a two-element list.
														   int count = boards.size();
														   for(int i = 0; i < count; i++)
														   {
															   JSBoard _board = boards.get(i);
															   if(_board.getMessageid().equals(board.getMessageid()))
															   {
																   boards.remove(i);
																   break;
															   }
														   }

														   // Redraws first, then tells the listener so the
														   // owner can check for an empty list.
														   notifyDataSetChanged();

														   if(listener != null)
														   {
															   listener.onDelete();
														   }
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

			// The attachment shows only when mimg is exactly "t". Otherwise it is hidden so a
			// recycled row drops an earlier attachment.
			if(board.getMimg() != null && board.getMimg().equals("t"))
			{
				ivAttach.setVisibility(View.VISIBLE);

				final String attached = DallarexImage.getAttachedImage(context, board.getMessageid());
				imageLoader.displayImage(attached, ivAttach, loaderOptions, new ImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason)
					{
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if(board.isDisplay() == false)
						{
							board.setDisplay(true);

							YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
							rope = composer.duration(1000).playOn(ivAttach);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view)
					{
					}
				});

				// Unlike the profile image, this opens the viewer whether or not the attachment
				// has finished loading.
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
				ivAttach.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The ViewHolder is created once per inflated row and reused from the tag on every later bind.
	 */
	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		if(view == null)
		{
			view = inflater.inflate(R.layout.listview_mylike, null);
			view.setTag(new ViewHolder(view));
		}

		final ViewHolder viewHolder = (ViewHolder) view.getTag();
		viewHolder.setItem(position);

		return view;
	}
}
