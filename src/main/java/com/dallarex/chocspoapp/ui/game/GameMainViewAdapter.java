/*
 * Feeds a sticky-header list of games, where each row shows two teams with logos, scores, a
 * match-state label and counters, and each header names the league of a run of consecutive games.
 * setItems must come first: it stores the list and numbers runs of equal league values, writing
 * the run number into every game. getHeaderId and the SectionIndexer methods read those numbers
 * and the start array. getView rebinds recycled rows from scratch and wires taps that open detail,
 * reply, stream or AI report screens, casting the context to Activity_ for the transition
 * animation.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMainGameBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.AiReportDetailActivity;
import com.dallarex.chocspoapp.ui.common.AiReportHelper;
import com.dallarex.chocspoapp.ui.common.ITouchListener;
import com.dallarex.chocspoapp.ui.common.ReplyListActivity;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GameMainViewAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
	/**
	 * Used for resources, image lookup and starting activities; every click handler casts it to
	 * Activity_, so it must be one.
	 */
	private final Context				context;
	private LayoutInflater				inflater		= null;
	private List<JSGame>			items			= null;
	/**
	 * Start position of each league run, ascending, first entry 0; rebuilt only when setItems gets
	 * a non-empty list.
	 */
	private int[]						sectionIndices	= null;
	/**
	 * League value of the first game in each run, parallel to sectionIndices and handed out as the
	 * section objects.
	 */
	private String[]					sectionLetters	= null;
	/**
	 * Created with no looper argument, so it posts the delayed launches from row taps to the
	 * looper of the thread that built the adapter.
	 */
	private Handler						handler			= null;
	private DisplayImageOptions			loaderOptions	= null;
	/**
	 * Shared loader instance that all three image helpers below go through.
	 */
	private ImageLoader					imageLoader		= ImageLoader.getInstance();
	/**
	 * Holds the most recent fade-in started when a logo finishes loading the first time.
	 */
	private YoYo.YoYoString				rope			= null;
	private ITouchListener 				listener 		= null;

	public GameMainViewAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		// EXACTLY scaling, RGB_565 bitmaps, memory and disk caching and EXIF rotation; resetting
		// the view before loading keeps a recycled row from showing the previous game's image
		// while the new one loads, and a failure or empty URI shows default_picture.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.default_picture)
				.showImageForEmptyUri(R.drawable.default_picture)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.resetViewBeforeLoading(true).build();
		handler = new Handler();
	}

	/**
	 * Keeps the caller's list itself and derives sections from it; an empty or null list leaves
	 * whatever section arrays were there before. Nothing here notifies the list view, so the
	 * caller must do that after setting items.
	 */
	public void setItems(List<JSGame> items) {
		this.items = items;
		
		if (this.items != null && this.items.size() > 0) {
			sectionIndices = getSectionIndices();
			sectionLetters = getSectionLetters();
		}
	}
	
	public void setTouchListener(ITouchListener listener){
		this.listener = listener;
	}

	/**
	 * Stored as the row view's tag so a recycled row reuses its binding instead of inflating
	 * again.
	 */
	class ViewHolder {
		private InflateMainGameBinding binding	= null;

		private ViewHolder(InflateMainGameBinding binding) {
			this.binding = binding;
		}
	}

	/**
	 * Needs sectionIndices filled first; takes the league of each run's first game, so starts
	 * [0,2,3] over leagues A, A, B, A give A, B, A.
	 */
	private String[] getSectionLetters() {
		String[] letters = new String[sectionIndices.length];
		for (int i = 0; i < sectionIndices.length; i++) {
			int idnex = sectionIndices[i];
			letters[i] = items.get(idnex).getLeague();
		}
		return letters;
	}

	/**
	 * Walks the list once, opening a new run whenever the league differs from the one before, and
	 * writes the 1-based run number into each game with setIndex. A league that comes back after
	 * another starts a fresh run: leagues A, A, B, A give starts [0,2,3] and indexes 1, 1, 2, 3.
	 * Needs a non-empty list and a non-null league on every game after the first.
	 */
	private int[] getSectionIndices() {
		ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
		String lastName = items.get(0).getLeague();
		items.get(0).setIndex(1);
		sectionIndices.add(0);
		for (int i = 1, size = items.size(); i < size; i++) {
			JSGame item = items.get(i);
			if (!item.getLeague().equals(lastName)) {
				lastName = item.getLeague();
				sectionIndices.add(i);
			}
			// The count of runs opened so far is also the current run's 1-based number.
			item.setIndex(sectionIndices.size());
		}
		int[] sections = new int[sectionIndices.size()];
		for (int i = 0; i < sectionIndices.size(); i++) {
			sections[i] = sectionIndices.get(i);
		}
		return sections;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before setItems.
		if (items == null)
			return 0;
		else
			return items.size();
	}

	@Override
	public Object getItem(int position) {
		if (items == null)
			return null;
		else
			return items.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Inflated without a parent on first use; later binds get it back through the tag.
		if (convertView == null) {
			InflateMainGameBinding binding0 = DataBindingUtil.inflate(inflater,
					R.layout.inflate_main_game, null, false);
			holder = new ViewHolder(binding0);
			convertView = binding0.getRoot();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final JSGame object = items.get(position);
		// Visibility, text, color and listeners are set on every call because the row may still
		// carry the previous game's state.
		holder.binding.llScore.setVisibility(View.VISIBLE);
		// For category bs the away team fills the home-side name, logo and score views and the
		// home team the away side. The coloring still follows the higher score: home 5, away 3
		// gives 0xFFFF5656 to the away-side view, which shows the home score. A tie gives both
		// 0xFF073855.
		if (object.getCategory().toLowerCase().equals("bs")) {
			holder.binding.tvHomeName.setText(object.getAwayteam());
			holder.binding.tvAwayName.setText(object.getHometeam());
			this.loadImage(holder.binding.ivHomeLogo,
					DallarexImage.getTeamImage(context, object.getCategory(),
							object.getAwayteam()));
			this.loadImage(holder.binding.ivAwayLogo,
					DallarexImage.getTeamImage(context, object.getCategory(),
							object.getHometeam()));
			holder.binding.tvHomeScore.setText(object.getAwayscore() + "");
			holder.binding.tvAwayScore.setText(object.getHomescore() + "");
			if (object.getHomescore() > object.getAwayscore()) {
				holder.binding.tvAwayScore.setTextColor(0xFFFF5656);
				holder.binding.tvHomeScore.setTextColor(0xFF073855);
			} else if (object.getHomescore() == object.getAwayscore()) {
				holder.binding.tvHomeScore.setTextColor(0xFF073855);
				holder.binding.tvAwayScore.setTextColor(0xFF073855);
			} else {
				holder.binding.tvHomeScore.setTextColor(0xFFFF5656);
				holder.binding.tvAwayScore.setTextColor(0xFF073855);
			}
		} else {
			holder.binding.tvHomeName.setText(object.getHometeam());
			holder.binding.tvAwayName.setText(object.getAwayteam());
			this.loadImage(holder.binding.ivHomeLogo,
					DallarexImage.getTeamImage(context, object.getCategory(),
							object.getHometeam()));
			this.loadImage(holder.binding.ivAwayLogo,
					DallarexImage.getTeamImage(context, object.getCategory(),
							object.getAwayteam()));
			holder.binding.tvHomeScore.setText(object.getHomescore() + "");
			holder.binding.tvAwayScore.setText(object.getAwayscore() + "");
			if (object.getHomescore() > object.getAwayscore()) {
				holder.binding.tvHomeScore.setTextColor(0xFFFF5656);
				holder.binding.tvAwayScore.setTextColor(0xFF073855);
			} else if (object.getHomescore() == object.getAwayscore()) {
				holder.binding.tvHomeScore.setTextColor(0xFF073855);
				holder.binding.tvAwayScore.setTextColor(0xFF073855);
			} else {
				holder.binding.tvHomeScore.setTextColor(0xFF073855);
				holder.binding.tvAwayScore.setTextColor(0xFFFF5656);
			}
		}
		// All four tag views start hidden and each status branch turns on only its own; a status
		// outside the listed codes leaves them hidden and keeps the previous row's score
		// visibility and status text.
		holder.binding.flTvTag.setVisibility(View.GONE);
		holder.binding.tvTvBlackTag.setVisibility(View.GONE);
		holder.binding.flTextTag.setVisibility(View.GONE);
		holder.binding.tvTextBlackTag.setVisibility(View.GONE);
		// 상태에 따라서
		if (object.getStatus().equals("S") || object.getStatus().equals("P")
				|| object.getStatus().equals("D")) {
			// For S, P and D the scores, colon, issue icon and vs label are all hidden first, then
			// the issue icon comes back for P and D, the vs label for S.
			holder.binding.tvHomeScore.setVisibility(View.GONE);
			holder.binding.tvAwayScore.setVisibility(View.GONE);
			holder.binding.ivColon.setVisibility(View.GONE);
			holder.binding.ivIssue.setVisibility(View.GONE);
			holder.binding.tvVs.setVisibility(View.GONE);
			// 경기 전
			if (object.getStatus().equals("P") || object.getStatus().equals("D"))
				holder.binding.ivIssue.setVisibility(View.VISIBLE);
			else if (object.getStatus().equals("S"))
				holder.binding.tvVs.setVisibility(View.VISIBLE);
			holder.binding.tvStatus.setTextColor(0xFF9EB2C0);
			holder.binding.tvHomeScore.setTextColor(0xFF9EB2C0);
			holder.binding.tvAwayScore.setTextColor(0xFF9EB2C0);
			// Takes characters from index 8 to two before the end and formats their first four as
			// two digits, a colon and two digits, so the value needs at least 14 characters; for
			// exactly 14 the result is characters 8 and 9, a colon, then 10 and 11.
			String temp = object.getMatchdate().substring(8,
					object.getMatchdate().length() - 2);
			String stime = temp.substring(0, 2) + ":" + temp.substring(2, 4);
			// The label gets the before text joined to the time, both black tags the before text
			// alone; P and D then overwrite all three with the pending or delay text, dropping the
			// time.
			holder.binding.tvStatus.setText(context
					.getString(R.string.main_gamelist_status_before) + "\u30fb"
					+ stime);
			holder.binding.tvTvBlackTag.setVisibility(View.VISIBLE);
			holder.binding.tvTvBlackTag.setText(context
					.getString(R.string.main_gamelist_status_before));
			holder.binding.tvTextBlackTag.setVisibility(View.VISIBLE);
			holder.binding.tvTextBlackTag.setText(context
					.getString(R.string.main_gamelist_status_before));
			if (object.getStatus().equals("P")) {
				holder.binding.tvStatus
						.setText(context
								.getString(R.string.main_gamelist_status_pending));
				holder.binding.tvTvBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_pending));
				holder.binding.tvTextBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_pending));
			} else if (object.getStatus().equals("D")) {
				holder.binding.tvStatus
						.setText(context
								.getString(R.string.main_gamelist_status_delay));
				holder.binding.tvTvBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_delay));
				holder.binding.tvTextBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_delay));
			}
		} else if (object.getStatus().equals("I")) {
			holder.binding.tvHomeScore.setVisibility(View.VISIBLE);
			holder.binding.tvAwayScore.setVisibility(View.VISIBLE);
			holder.binding.ivColon.setVisibility(View.VISIBLE);
			holder.binding.ivIssue.setVisibility(View.GONE);
			holder.binding.tvVs.setVisibility(View.GONE);
			// 경기 중
			holder.binding.tvStatus.setTextColor(0xFF1396E2);
			String temp = object.getMatchdate().substring(8,
					object.getMatchdate().length() - 2);
			String stime = temp.substring(0, 2) + ":" + temp.substring(2, 4);
			holder.binding.tvStatus.setText(String.format(
					context.getString(R.string.main_gamelist_status_ongoing_format),
					stime));
			holder.binding.flTvTag.setVisibility(View.VISIBLE);
			holder.binding.tvTvTag.setText(String.format(
					context.getString(R.string.main_gamelist_live_format),
					stime));
			holder.binding.flTextTag.setVisibility(View.VISIBLE);
			holder.binding.tvTextTag.setText(String.format(
					context.getString(R.string.main_gamelist_live_format),
					stime));
		} else if (object.getStatus().equals("E")
				|| object.getStatus().equals("C")) {
			// For E and C the scores stay shown, and the label and both black tags read the end
			// text for E or the suspend text for C.
			holder.binding.tvHomeScore.setVisibility(View.VISIBLE);
			holder.binding.tvAwayScore.setVisibility(View.VISIBLE);
			holder.binding.ivColon.setVisibility(View.VISIBLE);
			holder.binding.ivIssue.setVisibility(View.GONE);
			holder.binding.tvVs.setVisibility(View.GONE);
			// 경기 종료
			holder.binding.tvStatus.setTextColor(0xFF7D919F);
			if (object.getStatus().equals("E"))
				holder.binding.tvStatus
						.setText(context
								.getString(R.string.main_gamelist_status_end));
			else if (object.getStatus().equals("C"))
				holder.binding.tvStatus
						.setText(context
								.getString(R.string.main_gamelist_status_suspend));
			holder.binding.tvTvBlackTag.setVisibility(View.VISIBLE);
			if (object.getStatus().equals("E"))
				holder.binding.tvTvBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_end));
			else if (object.getStatus().equals("C"))
				holder.binding.tvTvBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_suspend));
			holder.binding.tvTextBlackTag.setVisibility(View.VISIBLE);
			if (object.getStatus().equals("E"))
				holder.binding.tvTextBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_end));
			else if (object.getStatus().equals("C"))
				holder.binding.tvTextBlackTag
						.setText(context
								.getString(R.string.main_gamelist_status_suspend));
		}

		// Play and text areas are reset to hidden with no listener; then a TV link shows the play
		// area, else a text link shows the text area with its arrow, else the text area shows
		// streaming_none with no listener and no arrow.
		holder.binding.ivPlay.setOnClickListener(null);
		holder.binding.ivText.setOnClickListener(null);
		holder.binding.flPlay.setVisibility(View.GONE);
		holder.binding.rlText.setVisibility(View.GONE);
		// Read once per bind and captured by the click handlers, so a locale change shows up only
		// on the next bind.
		final String language = Activity_.getLocale(context);
		if (!TextUtils.isEmpty(object.getTvlink())) {
			holder.binding.flPlay.setVisibility(View.VISIBLE);
			holder.binding.ivPlay.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The launch runs 300 ms after the tap through the handler: with locale ko the
					// link opens in the browser, for any other locale GameChocActivity opens with
					// the game under the object extra.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (language.equals("ko") && !TextUtils.isEmpty(object.getTvlink()))
								BrowserManager.callBrowser(context, object.getTvlink());
							else {
								Intent intent = new Intent(context, GameChocActivity.class);
								intent.putExtra("object", object);
								context.startActivity(intent);
								((Activity_)context).overridePendingTransition(
										R.anim.open_next, R.anim.close_main);
							}
						}
					}, 300);
				}
			});
		} else if (!TextUtils.isEmpty(object.getTextlink())) {
			holder.binding.rlText.setVisibility(View.VISIBLE);
			holder.binding.ivText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (language.equals("ko") && !TextUtils.isEmpty(object.getTextlink()))
								BrowserManager.callBrowser(context, object.getTextlink());
							else {
								Intent intent = new Intent(context, GameChocActivity.class);
								intent.putExtra("object", object);
								context.startActivity(intent);
								((Activity_)context).overridePendingTransition(
										R.anim.open_next, R.anim.close_main);
							}
						}
					}, 300);
				}
			});
			holder.binding.tvStreaming.setText(context.getString(R.string.streaming_text));
			holder.binding.ivArrow.setVisibility(View.VISIBLE);
		} else {
			holder.binding.rlText.setVisibility(View.VISIBLE);
			holder.binding.tvStreaming.setText(context.getString(R.string.streaming_none));
			holder.binding.ivText.setOnClickListener(null);
			holder.binding.ivArrow.setVisibility(View.GONE);
		}
		
		// Tapping the row body opens GameChocLiteActivity for leagues UEFAEURO and AFCCL and
		// GameChocActivity otherwise, passing the game under object, also after 300 ms.
		holder.binding.rlLayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (object.getLeague().equals("UEFAEURO") || object.getLeague().equals("AFCCL")) {
							Intent intent = new Intent(context, GameChocLiteActivity.class);
							intent.putExtra("object", object);
							context.startActivity(intent);
							((Activity_)context).overridePendingTransition(
									R.anim.open_next, R.anim.close_main);
						} else { 
							Intent intent = new Intent(context, GameChocActivity.class);
							intent.putExtra("object", object);
							context.startActivity(intent);
							((Activity_)context).overridePendingTransition(
									R.anim.open_next, R.anim.close_main);
						}
					}
				}, 300);
			}
		});

		// The click count passes through Number_.getCurrency before filling the
		// gamemain_view_count format.
		holder.binding.tvView.setText(String.format(
				context.getString(R.string.gamemain_view_count),
				Number_.getCurrency(object.getClick())));

		holder.binding.tvChoc.setText(DallarexComm.getCount(object
				.getExpectation()));
		holder.binding.tvAnalysis.setText(DallarexComm.getCount(object
				.getAnalysis()));
		holder.binding.tvChat.setText(DallarexComm.getCount(object.getBoard()));

		// Same league split as the row body, but it logs the touch and starts the activity at
		// once, without the delay.
		holder.binding.flChoc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FBLog.w(context, R.string.fblog_touch_view_game_list_choc);
				if (object.getLeague().equals("UEFAEURO") || object.getLeague().equals("AFCCL")) {
					Intent intent = new Intent(context, GameChocLiteActivity.class);
					intent.putExtra("object", object);
					context.startActivity(intent);
					((Activity_)context).overridePendingTransition(
							R.anim.open_next, R.anim.close_main);
				} else { 
					Intent intent = new Intent(context, GameChocActivity.class);
					intent.putExtra("object", object);
					context.startActivity(intent);
					((Activity_)context).overridePendingTransition(
							R.anim.open_next, R.anim.close_main);
				}
			}
		});
		holder.binding.flChat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FBLog.w(context, R.string.fblog_touch_view_game_list_chat);
				Intent intent = new Intent(context, ReplyListActivity.class);
				intent.putExtra("object", object);
				context.startActivity(intent);
				((Activity_)context).overridePendingTransition(
						R.anim.open_next, R.anim.close_main);
			}
		});
		// Chat and analysis both open ReplyListActivity with the game; only chat logs the touch.
		holder.binding.flAnalysis.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(context, ReplyListActivity.class);
				intent.putExtra("object", object);
				context.startActivity(intent);
				((Activity_)context).overridePendingTransition(
						R.anim.open_next, R.anim.close_main);
			}
		});
		
		// Report news
		if (TextUtils.isEmpty(object.getAireport()) == false &&
				(object.getAireport().equals("T") || object.getAireport().equals("U"))) {
			// The report button shows only for T or U; U adds the update badge, T leaves it
			// hidden.
			holder.binding.flReport.setVisibility(View.VISIBLE);
			if (object.getAireport().equals("T")) {
				holder.binding.ivUpdate.setVisibility(View.GONE);
			} else if (object.getAireport().equals("U")) {
				holder.binding.ivUpdate.setVisibility(View.VISIBLE);
			} else {
				holder.binding.ivUpdate.setVisibility(View.GONE);
			}
			holder.binding.flReport.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					FBLog.w(context, R.string.fblog_touch_view_game_list_ai_report);
					Intent intent = new Intent(context, AiReportDetailActivity.class);
					String locale = Activity_.getLocale(context);
					// Locale ko builds the page path on a fixed host from the lowercased category
					// and gameid; any other locale uses the server from
					// DallarexHttpSender.getServer with the locale under /aiwrite/preview and
					// matchid in place of gameid. The activity receives the URL, a title, gameid
					// and both team names, and requestClick reports the tap after the activity
					// starts.
					String url = "";
					if (locale.equals("ko")) {
						url = "https://sports-app.example/aiwrite/" +
								object.getCategory().toLowerCase() +
								"/" + object.getGameid() +
								".html";
					} else {
						url = DallarexHttpSender.getServer(context, true) +
								"/aiwrite/preview/" +
								locale +
								"/" + object.getCategory().toLowerCase() +
								"/" + object.getMatchid() +
								".html";
					}
					intent.putExtra("url", url);
					intent.putExtra("title", object.getHometeam() + " vs " + object.getAwayteam());
					intent.putExtra("gameid", object.getGameid());
					intent.putExtra("home", object.getHometeam());
					intent.putExtra("away", object.getAwayteam());
					context.startActivity(intent);
					((Activity_)context).overridePendingTransition(
							R.anim.open_next, R.anim.close_main);
					AiReportHelper.requestClick(context, object.getGameid());
				}
			});
		} else {
			holder.binding.flReport.setVisibility(View.GONE);
		}
		
		// icPlay is hidden for every locale but ko and otherwise left as laid out.
		if (!language.equals("ko"))
			holder.binding.icPlay.setVisibility(View.GONE);
		// The thumbnail uses the category-aware loader, so a missing or failed thumbnail shows the
		// sport picture.
		loadImage(holder.binding.ivThumbnail, object.getCategory(), object.getTvthumburl());
		return convertView;
	}

	/**
	 * With no URL it cancels any load still bound to this view, so a recycled row cannot receive
	 * the previous game's thumbnail, then clears the drawable and sets the sport background. A
	 * failed or cancelled load also sets that background behind the fallback image.
	 */
	private void loadImage(final ImageView iv, final String category, String url) {
		if (TextUtils.isEmpty(url)) {
			imageLoader.cancelDisplayTask(iv);
			iv.setImageDrawable(null);
			setDefaultImage(iv, category);
		} else {
			imageLoader.displayImage(url, iv, loaderOptions,
					new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String arg0, View arg1) {
						}

						@Override
						public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
							setDefaultImage(iv, category);
						}

						@Override
						public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
							setDefaultImage(iv, category);
						}
					});
		}
	}

	/**
	 * Chooses the background by lowercased category bs, sc, bk or vb; any other category leaves
	 * the current background untouched, which on a recycled view may be the previous game's.
	 */
	private void setDefaultImage(ImageView iv, String category) {
		if (category.toLowerCase().equals("bs")) {
			iv.setBackgroundResource(R.drawable.img_vd_baseball);
		} else if (category.toLowerCase().equals("sc")) {
			iv.setBackgroundResource(R.drawable.img_vd_soccer);
		} else if (category.toLowerCase().equals("bk")) {
			iv.setBackgroundResource(R.drawable.img_vd_basketball);
		} else if (category.toLowerCase().equals("vb")) {
			iv.setBackgroundResource(R.drawable.img_vd_volleyball);
		}
	}

	/**
	 * Team logo loader: circle_logo goes in as the background under the loaded image, an empty URL
	 * shows only default_picture as background, and the listener does nothing.
	 */
	private void loadImage(ImageView iv, String url) {
		if (TextUtils.isEmpty(url))
			iv.setBackgroundResource(R.drawable.default_picture);
		else {
			iv.setBackgroundResource(R.drawable.circle_logo);
			imageLoader.displayImage(url, iv, loaderOptions,
					new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String arg0, View arg1) {
						}

						@Override
						public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
						}

						@Override
						public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});
		}
	}

	/**
	 * Clears the background, then fades the logo in over 1000 ms on the first completed load for
	 * this game; the isDisplay flag stored on the game stops later binds from replaying it.
	 */
	private void loadImage(final JSGame object, String url, final ImageView ivLogo) {
		ivLogo.setBackground(null);
		imageLoader.displayImage(url, ivLogo, loaderOptions,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String arg0, View arg1) {
					}

					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
					}

					@Override
					public void onLoadingComplete(final String arg0, View arg1, Bitmap arg2) {
						// fade in only the first time this game's logo is shown
						if (!object.isDisplay()){
							object.setDisplay(true);
							YoYo.AnimationComposer com = YoYo.with(Techniques.FadeIn);
							rope = com	.duration(1000).playOn(ivLogo);
						}
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}
				});
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = inflater.inflate(R.layout.listview_header, parent,
					false);
			holder.textView = (TextView) convertView
					.findViewById(R.id.textView);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		JSGame object = items.get(position);
		String leagueName = "";
		if (object.getCategory().equals("sc")) {
			holder.imageView.setBackgroundResource(R.drawable.league_soccer);
			leagueName = DallarexComm.leagueCodeToDisplayName(context,
					object.getLeague());
		} else {
			leagueName = object.getLeague();
			if (object.getCategory().equals("bs")) {
				holder.imageView.setBackgroundResource(R.drawable.league_baseball);
				leagueName = DallarexComm.baseballCodeToDisplayName(context,
						object.getLeague());
			} else if (object.getCategory().equals("bk")) {
				holder.imageView.setBackgroundResource(R.drawable.league_basketball);
				leagueName = DallarexComm.basketballCodeToDisplayName(context,
						object.getLeague());
			} else if (object.getCategory().equals("vb")) {
				holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
				leagueName = DallarexComm.vollyballCodeToDisplayName(context,
						object.getLeague());
			}
		}
		holder.textView.setText(leagueName);
		return convertView;
	}

	class HeaderViewHolder {
		private TextView	textView	= null;
		private ImageView	imageView	= null;
	}

	@Override
	public long getHeaderId(int position) {
		// Returns the run number written by getSectionIndices, so setItems must have run over this
		// list; rows in one run share a header, and a league that comes back later gets a new one.
		return items.get(position).getIndex();
	}

	@Override
	public int getPositionForSection(int section) {
		if (sectionIndices.length == 0) {
			return 0;
		}
		if (section >= sectionIndices.length) {
			section = sectionIndices.length - 1;
		} else if (section < 0) {
			section = 0;
		}

		return sectionIndices[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		for (int i = 0; i < sectionIndices.length; i++) {
			if (position < sectionIndices[i]) {
				return i - 1;
			}

		}

		return sectionIndices.length - 1;
	}

	@Override
	public Object[] getSections() {
		return sectionLetters;
	}
}
