/*
 * Builds the match cards for the recommendation pager, along with each card's team and score
 * display, status line, thumbnail, short news list and tap actions. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps each position onto the item list by modulo, so the
 * same few matches repeat as the user swipes forward. Each card is a freshly inflated binding
 * whose root view is added to the container and also used as the page key, which isViewFromObject
 * and destroyItem depend on. Most taps open another screen and pass the match converted by
 * matchTogame, and several are posted through the shared handler with a 300 ms delay. Images go
 * through the shared ImageLoader singleton, with per-sport fallback backgrounds when a thumbnail
 * is missing or fails to load.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMainRecommendBinding;
import com.dallarex.chocspoapp.databinding.InflateMainRecommendNewsBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainMatch;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.dallarex.chocspoapp.ui.common.AiReportDetailActivity;
import com.dallarex.chocspoapp.ui.common.AiReportHelper;
import com.dallarex.chocspoapp.ui.common.ReplyListActivity;
import com.dallarex.chocspoapp.ui.game.GameAnalysisListActivity;
import com.dallarex.chocspoapp.ui.game.GameChocActivity;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class MainRecommendViewAdapter extends PagerAdapter
{
	private static final String tag = MainRecommendViewAdapter.class.getSimpleName();
	private Context context = null;
	private LayoutInflater inflater = null;
	private List<JSMainBody> items = null;
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private YoYo.YoYoString rope = null;
	/**
	 * Created in the constructor, so it posts to the looper of the thread that built the adapter;
	 * used for the delayed click actions.
	 */
	private Handler handler = null;

	public MainRecommendViewAdapter(Context context)
	{
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The options are built once and shared by every image load; RGB_565 uses two bytes per
		// pixel instead of four, and resetViewBeforeLoading clears the old image before a new one
		// arrives.
		this.loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.resetViewBeforeLoading(true)
				.build();
		this.handler = new Handler();
	}

	//------------------------------------------------------------------------------
	// 초기화관련
	//------------------------------------------------------------------------------
	public void setItem(List<JSMainBody> items)
	{
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in cards built afterwards.
		this.items = items;
		notifyDataSetChanged();
	}

	//------------------------------------------------------------------------------
	// 재정의
	//------------------------------------------------------------------------------
	@Override
	public int getCount()
	{
		// A near-unbounded count lets the pager keep swiping forward; instantiateItem folds each
		// position back onto the real list by modulo.
		return Integer.MAX_VALUE;
	}

	public int getRealCount()
	{
		// Gives the actual number of matches, or 0 when no list has been set.
		int count = 0;
		if (items != null) {
			count = items.size();
		}

		return count;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Works because instantiateItem returns the card's root view as the page key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		int count = 0;
		// With no items there is nothing to build, and returning early also keeps the modulo below
		// from dividing by zero.
		if (items == null || items.size() == 0) {
			return null;
		}
		JSMainBody body = items.get(position % (items == null ? 0 : items.size()));
		InflateMainRecommendBinding binding = DataBindingUtil.inflate(inflater , R.layout.inflate_main_recommend , null , false);
		final JSMainMatch match = body.getMatch();
		binding.llScore.setVisibility(View.VISIBLE);
		// For category "bs" the two sides are swapped: the away team, logo and score go in the
		// home slots and the home ones in the away slots. In both branches the higher score gets
		// the 0xFFFF5656 color and the other score the 0xFF073855 color. For example, home 5 and
		// away 3 under "bs" colors tvAwayScore, which shows the 5.
		if(match.getCategory().toLowerCase().equals("bs")){
			binding.tvHomeName.setText(match.getAwayTeam());
			binding.tvAwayName.setText(match.getHomeTeam());
			loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context , match.getCategory() , match.getAwayTeam().replace("." , "")));
			loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context , match.getCategory() , match.getHomeTeam().replace("." , "")));
			// Score text and colors are set only when both scores are present; otherwise the
			// layout's own values stay.
			if(!TextUtils.isEmpty(match.getHomeScore()) && !TextUtils.isEmpty(match.getAwayScore())){
				binding.tvHomeScore.setText(match.getAwayScore());
				binding.tvAwayScore.setText(match.getHomeScore());
				if(Float.parseFloat(match.getHomeScore())>Float.parseFloat(match.getAwayScore())){
					binding.tvAwayScore.setTextColor(0xFFFF5656);
					binding.tvHomeScore.setTextColor(0xFF073855);
				}else if(Float.parseFloat(match.getHomeScore())==Float.parseFloat(match.getAwayScore())){
					binding.tvHomeScore.setTextColor(0xFF073855);
					binding.tvAwayScore.setTextColor(0xFF073855);

				}else{
					binding.tvHomeScore.setTextColor(0xFFFF5656);
					binding.tvAwayScore.setTextColor(0xFF073855);

				}
			}
		}else{
			binding.tvHomeName.setText(match.getHomeTeam());
			binding.tvAwayName.setText(match.getAwayTeam());
			loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context , match.getCategory() , match.getHomeTeam().replace("." , "")));
			loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context , match.getCategory() , match.getAwayTeam().replace("." , "")));
			if(!TextUtils.isEmpty(match.getHomeScore()) && !TextUtils.isEmpty(match.getAwayScore())){
				binding.tvHomeScore.setText(match.getHomeScore());
				binding.tvAwayScore.setText(match.getAwayScore());
				if(Float.parseFloat(match.getHomeScore())>Float.parseFloat(match.getAwayScore())){
					binding.tvHomeScore.setTextColor(0xFFFF5656);
					binding.tvAwayScore.setTextColor(0xFF073855);
				}else if(Float.parseFloat(match.getHomeScore())==Float.parseFloat(match.getAwayScore())){
					binding.tvHomeScore.setTextColor(0xFF073855);
					binding.tvAwayScore.setTextColor(0xFF073855);
				}else{
					binding.tvHomeScore.setTextColor(0xFF073855);
					binding.tvAwayScore.setTextColor(0xFFFF5656);
				}
			}

		}

		// Both tags start hidden, and the status branches below turn on only the one that applies.
		binding.flTag.setVisibility(View.GONE);
		binding.tvBlackTag.setVisibility(View.GONE);

// 경기 상태에 따른 처리
		if (match.getStatus().equals("S") || match.getStatus().equals("P"))
		{
			binding.tvHomeScore.setVisibility(View.GONE);
			binding.tvAwayScore.setVisibility(View.GONE);
			binding.ivColon.setVisibility(View.GONE);
			if (match.getStatus().equals("P"))
			{
				binding.ivIssue.setVisibility(View.VISIBLE);
			}
			else if(match.getStatus().equals("S"))
			{
				binding.tvVs.setVisibility(View.VISIBLE);
			}
			binding.tvStatus.setTextColor(0xFF7D919F);
			binding.tvHomeScore.setTextColor(0xFF9EB2C0);
			binding.tvAwayScore.setTextColor(0xFF9EB2C0);

			// For a 14-character value, characters 4–7 give month and day and characters 8–11 give
			// hour and minute, and the last two characters are dropped. This produces a line such
			// as "MM.DD - <before>・HH:MM".
			String time = match.getMatchDate().substring(8 , match.getMatchDate().length() - 2);
			String date = match.getMatchDate().substring(4 , 8);
			String month = date.substring(0 , 2);
			String day = date.substring(2 , 4);
			String hour = time.substring(0 , 2);
			String minute = time.substring(2 , 4);
			String dateTime = hour + ":" + minute;
			binding.tvStatus.setText(month + "." + day + " - " + context.getString(R.string.main_gamelist_status_before) + "・" + dateTime);

			binding.tvBlackTag.setVisibility(View.VISIBLE);
			binding.tvBlackTag.setText(context.getString(R.string.main_gamelist_status_before));

			// "P" replaces both the status line and the tag text that were set just above with the
			// pending string.
			if (match.getStatus().equals("P"))
			{
				binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_pending));
				binding.tvBlackTag.setText(context.getString(R.string.main_gamelist_status_pending));
			}
		}

		else if (match.getStatus().equals("I"))
		{
			binding.tvHomeScore.setVisibility(View.VISIBLE);
			binding.tvAwayScore.setVisibility(View.VISIBLE);
			binding.ivColon.setVisibility(View.VISIBLE);
			binding.ivIssue.setVisibility(View.GONE);
			binding.tvVs.setVisibility(View.GONE);
			binding.tvStatus.setTextColor(0xFF1396E2);
			// The same hour and minute slice of the match date, joined as "HH:MM", fills both the
			// ongoing status format and the live tag.
			String time = match.getMatchDate().substring(8 , match.getMatchDate().length() - 2);
			String minute = time.substring(0 , 2) + ":" + time.substring(2 , 4);
			binding.tvStatus.setText(String.format(context.getString(R.string.main_gamelist_status_ongoing_format) , minute));

			binding.flTag.setVisibility(View.VISIBLE);
			binding.tvTag.setText(String.format(context.getString(R.string.main_gamelist_live_format) , minute));
		}
		else if (match.getStatus().equals("E") || match.getStatus().equals("C"))
		{
			binding.tvHomeScore.setVisibility(View.VISIBLE);
			binding.tvAwayScore.setVisibility(View.VISIBLE);
			binding.ivColon.setVisibility(View.VISIBLE);
			binding.ivIssue.setVisibility(View.GONE);
			binding.tvVs.setVisibility(View.GONE);
			binding.tvStatus.setTextColor(0xFF7D919F);
			if (match.getStatus().equals("E"))
			{
				binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_end));
			}
			else if (match.getStatus().equals("C"))
			{
				binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_suspend));
			}

			// Finished and suspended matches show the black tag with the same text as the status
			// line.
			binding.tvBlackTag.setVisibility(View.VISIBLE);
			if (match.getStatus().equals("E"))
			{
				binding.tvBlackTag.setText(context.getString(R.string.main_gamelist_status_end));
			}
			else if (match.getStatus().equals("C"))
			{
				binding.tvBlackTag.setText(context.getString(R.string.main_gamelist_status_suspend));
			}


		}
		// The locale is read once here and used by the play icon, the play tap and the report
		// link.
		final String language = Activity_.getLocale(context);
		if(!language.equals("ko")){
			binding.icPlay.setVisibility(View.GONE);
		}


		loadImage(binding.ivThumbnail , match.getTvThumbUrl(), match.getCategory());
		// The play tap waits 300 ms before acting. In the "ko" locale, a non-empty TV link opens
		// in the browser; otherwise the tap opens GameChocActivity. The cast requires the
		// adapter's context to be an Activity_.
		binding.ivPlay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						FBLog.w(context, R.string.fblog_touch_view_home_recommend_tv);
						if(language.equals("ko") && !TextUtils.isEmpty(match.getTvLink())){
							BrowserManager.callBrowser(context , match.getTvLink());
						}else {
							Intent intent = new Intent(context , GameChocActivity.class);
							intent.putExtra("object" , matchTogame(match));
							context.startActivity(intent);
							((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
						}


					}
				} , 300);
			}
		});
		// The view count goes through Number_.getCurrency, while the other three counts go through
		// DallarexComm.getCount.
		binding.tvView.setText(String.format(context.getString(R.string.gamemain_view_count), Number_.getCurrency(match.getClick())));
		binding.tvChoc.setText(DallarexComm.getCount(match.getExpectation()));
		binding.tvAnalysis.setText(DallarexComm.getCount(match.getAnalysis()));
		binding.tvChat.setText(DallarexComm.getCount(match.getBoard()));
//---------------------------------------------------------------------------------------------
// 지금 핫한 소식들
//---------------------------------------------------------------------------------------------
		List<JSMainNews> newsList = body.getNews();
		// At most four news rows are shown, and 1dp separators go only between rows; 6 news items
		// give 4 rows and 3 separators.
		if (newsList.size() > 4) {
			count = 4;
		}
		else {
			count = newsList.size();
		}

		for (int j = 0; j < count; j++)
		{
			if (j != 0)
			{
				ImageView imageView = new ImageView(context);
				imageView.setBackgroundColor(Color.parseColor("#e1e1e1"));
				LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , DisplayUtil.DPToPixel(context , 1));
				imageView.setLayoutParams(ll);
				binding.llNews.addView(imageView);
			}
			final JSMainNews news = newsList.get(j);
			// Inflating against llNews supplies the layout params, and with attachToRoot false the
			// row is added explicitly just below.
			InflateMainRecommendNewsBinding newsBinding = DataBindingUtil.inflate(inflater , R.layout.inflate_main_recommend_news , binding.llNews , false);
			newsBinding.tvNews.setText(news.getTitle());

			binding.llNews.addView(newsBinding.getRoot());
			newsBinding.llLayer.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							FBLog.w(context, R.string.fblog_touch_view_home_recommend_news);
							BrowserManager.callBrowser(context , news.getUrl());
						}
					} , 300);
				}
			});

		}

		// Tapping the card body opens the same screen as the choc button, but after the 300 ms
		// delay.
		binding.rlLayer.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						FBLog.w(context, R.string.fblog_touch_view_home_recommend_game);
						Intent intent = new Intent(context , GameChocActivity.class);
						intent.putExtra("object" , matchTogame(match));
						context.startActivity(intent);
						((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
					}
				} , 300);
			}
		});

		// Unlike the play, news and card taps, the chat, analysis and choc taps start their
		// screens at once, without the handler delay.
		binding.flChat.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FBLog.w(context, R.string.fblog_touch_view_home_recommend_chat);
				Intent intent = new Intent(context , ReplyListActivity.class);
				intent.putExtra("object" , matchTogame(match));
				context.startActivity(intent);
				((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
			}
		});
		binding.flAnalysis.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context , GameAnalysisListActivity.class);
				intent.putExtra("object" , matchTogame(match));
				context.startActivity(intent);
				((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
			}
		});
		binding.flChoc.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FBLog.w(context, R.string.fblog_touch_view_home_recommend_choc);
				Intent intent = new Intent(context , GameChocActivity.class);
				intent.putExtra("object" , matchTogame(match));
				context.startActivity(intent);
				((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
			}
		});
		// The report button appears only for "T" or "U", and "U" also shows the update badge; any
		// other value, including an empty one, hides it.
		if(!TextUtils.isEmpty(match.getAI_report())){
			if(match.getAI_report().equals("T") || match.getAI_report().equals("U")){
				binding.flReport.setVisibility(View.VISIBLE);
				if(match.getAI_report().equals("T")){
					binding.ivUpdate.setVisibility(View.GONE);
				}else if(match.getAI_report().equals("U")){
					binding.ivUpdate.setVisibility(View.VISIBLE);
				}else{
					binding.ivUpdate.setVisibility(View.GONE);
				}

				binding.flReport.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						FBLog.w(context, R.string.fblog_touch_view_home_recommend_ai_report);
						Intent intent = new Intent(context , AiReportDetailActivity.class);
						// In the "ko" locale the link is built on a fixed host from the game ID;
						// other locales use the server from DallarexHttpSender with the language
						// and match ID. The category is lower-cased in both cases.
						intent.putExtra("url",
								language.equals("ko") ? "https://sports-app.example/aiwrite/" + match.getCategory().toLowerCase() + "/" + match.getGameID() + ".html" : DallarexHttpSender.getServer(context, true) + "/aiwrite/preview/" + language + "/" + match.getCategory().toLowerCase() + "/" + match.getMatchID() + ".html");
						intent.putExtra("title", match.getHomeTeam() + " vs " + match.getAwayTeam());
						intent.putExtra("gameid", match.getGameID());
						intent.putExtra("home", match.getHomeTeam());
						intent.putExtra("away", match.getAwayTeam());

						context.startActivity(intent);
						((Activity_)context).overridePendingTransition(R.anim.open_next , R.anim.close_main);

						// The click is reported after the report screen has been started.
						AiReportHelper.requestClick(context,  match.getGameID());

					}
				});
			}else{
				binding.flReport.setVisibility(View.GONE);
			}
		}else{
			binding.flReport.setVisibility(View.GONE);
		}
		// The root is both added to the pager and returned, so the pager's key and the displayed
		// view are the same object.
		container.addView(binding.getRoot());
		return binding.getRoot();
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		// Removes the page's root view from the pager, and any exception from the cast or the
		// removal is ignored.
		try {
			((ViewPager)container).removeView((View)object);
		} catch(Exception ex) {}
	}

	/**
	 * Copies a match into the JSGame extra that is passed to other screens. The category is
	 * lower-cased. Both scores go through parseScore, so an empty score becomes 0 and a decimal
	 * score is cut to its whole part. Every click handler here calls this method.
	 */
	private JSGame matchTogame(JSMainMatch match){
		JSGame game = new  JSGame();
		game.setAwayteam(match.getAwayTeam());
		game.setHometeam(match.getHomeTeam());
		game.setCategory(match.getCategory().toLowerCase());
		game.setGameid(match.getGameID());
		game.setHomescore(parseScore(match.getHomeScore()));
		game.setAwayscore(parseScore(match.getAwayScore()));
		game.setLeague(match.getLeague());
		game.setMatchdate(match.getMatchDate());
		game.setStatus(match.getStatus());
		game.setAireport(match.getAI_report());
		game.setMatchid(match.getMatchID());
		return game;
	}

	private int parseScore(String score)
	{
		if (TextUtils.isEmpty(score)) {
			return 0;
		}
		// The float value is cast to int, which drops the fraction; "3.7" becomes 3.
		return (int) Float.parseFloat(score);
	}


	private void setDefaultImage(ImageView iv, String category)
	{
		// Only the four categories "bs", "sc", "bk" and "vb" have a fallback; any other category
		// leaves the background unchanged. The fallback is set as the background, so it shows
		// behind an empty or failed image.
		if (category.toLowerCase().equals("bs"))
		{
			iv.setBackgroundResource(R.drawable.img_vd_baseball);
		}
		else if (category.toLowerCase().equals("sc"))
		{
			iv.setBackgroundResource(R.drawable.img_vd_soccer);
		}
		else if (category.toLowerCase().equals("bk"))
		{
			iv.setBackgroundResource(R.drawable.img_vd_basketball);
		}
		else if (category.toLowerCase().equals("vb"))
		{
			iv.setBackgroundResource(R.drawable.img_vd_volleyball);
		}
	}

	private void loadImage(final ImageView iv , String url, final String category)
	{
		// An empty URL skips the loader and goes straight to the category fallback; a failed or
		// cancelled load falls back the same way.
		if (TextUtils.isEmpty(url))
		{
			setDefaultImage(iv , category);
			return;
		}
		imageLoader.displayImage(url , iv , loaderOptions , new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String s , View view)
					{

					}

					@Override
					public void onLoadingFailed(String s , View view , FailReason failReason)
					{
						setDefaultImage(iv , category);
					}

					@Override
					public void onLoadingComplete(String s , View view , Bitmap bitmap)
					{

					}

					@Override
					public void onLoadingCancelled(String s , View view)
			{
				setDefaultImage(iv, category);
			}
		});
	}

	private void loadImage(final ImageView iv , String url)
	{
		// Team logos use this overload: an empty URL gets the default profile background, and
		// otherwise the circle background sits behind the loading image. The load listener does
		// nothing.
		if (TextUtils.isEmpty(url))
		{
			iv.setBackgroundResource(R.drawable.default_profile_image);
			return;
		}
		iv.setBackgroundResource(R.drawable.circle_logo);
		imageLoader.displayImage(url , iv , loaderOptions , new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String s , View view)
			{

			}

			@Override
			public void onLoadingFailed(String s , View view , FailReason failReason)
			{

			}

			@Override
			public void onLoadingComplete(String s , View view , Bitmap bitmap)
			{

			}

			@Override
			public void onLoadingCancelled(String s , View view)
			{

			}
		});
	}
}
