/*
 * Shows one team's detail page from a JSMainBody passed to onData: a sport-specific header and
 * charts, league and team text, a logo and a list of news rows. initLayout picks the sport from
 * the lowercased category code. Each sport method then fills the member lines, a win/draw/lose pie
 * chart and a set of horizontal bars scaled against the screen width. A Timer started in
 * initLayout flashes the description every three seconds through handler_, and
 * onDetachedFromWindow cancels it and stops the last animation. Only the one-argument constructor
 * inflates the layout and builds the image options.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateChartHorizontalBarBinding;
import com.dallarex.chocspoapp.databinding.InflateIssueSoccerBinding;
import com.dallarex.chocspoapp.databinding.InflateSimpleNewsBinding;
import com.dallarex.chocspoapp.databinding.ViewIssueDetailBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.dallarex.chocspoapp.http.json.JSPlayerinfo;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import im.dacer.androidcharts.PieHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IssueTeamDetailView extends View_ {
	private static final String tag = "IssueTeamDetailView";
	
	/**
	 * Bar scale limits: values up to MAX_RANGE are measured against MAX_RANGE, and larger ones
	 * against MAX_VALUE. So 200 fills the whole bar width, while 201 fills less than a fifth of
	 * it.
	 */
	private static int MAX_RANGE = 200;
	private static int MAX_VALUE = 1100;
	
	private ViewIssueDetailBinding binding = null;
	
	/**
	 * A failed load or an empty URL shows the delete drawable; bitmaps decode as RGB_565 and are
	 * cached in memory and on disk.
	 */
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Handle of the most recent flash animation. Each timer tick overwrites it, so
	 * onDetachedFromWindow stops only the latest one.
	 */
	private YoYo.YoYoString rope = null;
	
	/**
	 * Both are created in initLayout and cancelled in onDetachedFromWindow.
	 */
	private TimerTask timerTask = null;
	private Timer	timer = null;
	
	public IssueTeamDetailView(Context context) {
		super(context);
		
		binding = DataBindingUtil.inflate(inflater, R.layout.view_issue_detail, this, true);
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.delete)
				.showImageForEmptyUri(R.drawable.delete)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.resetViewBeforeLoading(true).build();
	}
	
	public IssueTeamDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IssueTeamDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Expects a JSMainBody; any other type fails the cast with ClassCastException.
	 */
	@Override protected void onData(Object object) {
		JSMainBody body = (JSMainBody)object;
		initLayout(body);
	}
	
	private void loadImage(ImageView iv, String url) {
		// Every listener callback is empty, so a failed load only shows the fail image set in
		// loaderOptions.
		imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {}
		});
	}
	
	/**
	 * The bars are point, score, lost score, score difference and fouls, with labels and values
	 * kept in the same order.
	 */
	private void updateSoccer(JSMainBody body) {
		binding.ivCategory.setBackgroundResource(R.drawable.league_soccer);
		updateMember(binding.tvMember1, body.getPlayerinfo(), R.string.home_issue_team_player);
		InflateIssueSoccerBinding chartBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, binding.llChartContainer, false);
		updatePieChart(chartBinding, body.getWin(), body.getDraw(), body.getLose());
		String labels[] = new String[] {
			context_.getString(R.string.point),
			context_.getString(R.string.score),
			context_.getString(R.string.lose_score),
			context_.getString(R.string.score_diff),
			context_.getString(R.string.foul),
		};
		float values[] = new float[] {
			body.getPoint(),
			body.getScore(),
			body.getLoseScore(),
			body.getScoreDiff(),
			body.getFoul(),
		};
		insertHorizontalCharts(chartBinding.llChartContainer, labels, values);
		
		binding.llChartContainer.addView(chartBinding.getRoot());
	}
	
	private void updatePieChart(InflateIssueSoccerBinding binding, int win, int draw, int lose) {
		ArrayList<PieHelper> pieList = new ArrayList<PieHelper>();
		// total is a double, so the divisions below are not integer divisions. For example, win 6,
		// draw 2, lose 2 gives total 10 and slices of 60, 20 and 20. With all three at zero, total
		// is 0.0 and every share is NaN.
		double total = win+draw+lose;
		pieList.add(new PieHelper((float) ((win / total)*100), getResources().getColor(R.color.colorBlue)));
		// The draw slice is left out when draw is zero, but its label below still reads draw(0).
		if(draw > 0) {
			pieList.add(new PieHelper((float) ((draw / total)*100), getResources().getColor(R.color.colorDarkGreen)));
		}
		pieList.add(new PieHelper((float) ((lose / total)*100), getResources().getColor(R.color.colorDarkRed)));
		binding.chart.setDate(pieList);

		// Returning true consumes every touch on the chart, so the chart's own touch handling
		// never receives one.
		binding.chart.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		binding.tvLabel1.setText(context_.getString(R.string.win) + "("+win+")");
		binding.tvLabel2.setText(context_.getString(R.string.draw) + "("+draw+")");
		binding.tvLabel3.setText(context_.getString(R.string.lose) + "("+lose+")");
	}
	
	private void insertHorizontalCharts(LinearLayout llContainer, String labels[], float values[]) {
		// The usable bar width is the display width minus 50 dp.
		int maxWidth = DisplayUtil.getDisplay(context_).getWidth() - DisplayUtil.DPToPixel(context_, 50);
		
		// labels drives the loop, so values must have at least as many entries.
		for(int i=0; i<labels.length; i++) {
			InflateChartHorizontalBarBinding chartBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_chart_horizontal_bar, llContainer, false);
			
			chartBinding.tvLabel.setText(labels[i]);
			// Uses float's string form, so 12 shows as 12.0.
			chartBinding.tvBar.setText(values[i]+"");
			
			// Width is maxWidth * value / divisor; the *100.0 and /100.0 cancel out. The divisor
			// is MAX_RANGE (200) for values up to 200 and MAX_VALUE (1100) above that. With
			// maxWidth at 1000 px, 50 gives 250 px and 500 gives about 454 px, while values above
			// 1100 come out wider than maxWidth.
			double value = (maxWidth * ((double) values[i] / (values[i] > (MAX_RANGE) ? MAX_VALUE : MAX_RANGE) * 100.0) / 100.0);
			resizeView(chartBinding.ivBar, (int)value);
			
			llContainer.addView(chartBinding.getRoot());
		}
	}
	
	/**
	 * Replaces the view's layout params outright: the width becomes the computed bar length, the
	 * height is fixed at 18 dp, and any margins or weight from the inflated layout are dropped.
	 */
	private void resizeView(View v, int width) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.width = width;
		layoutParams.height = DisplayUtil.DPToPixel(context_, 18);
		v.setLayoutParams(layoutParams);
	}
	

	/**
	 * Same structure as updateSoccer, with score, lost score, rebounds, assists and three-pointers
	 * as the bars.
	 */
	private void updateBasketball(JSMainBody body) {
		binding.ivCategory.setBackgroundResource(R.drawable.league_basketball);
		updateMember(binding.tvMember1, body.getPlayerinfo(), R.string.home_issue_team_player);
		InflateIssueSoccerBinding chartBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, binding.llChartContainer, false);
		updatePieChart(chartBinding, body.getWin(), body.getDraw(), body.getLose());
		String labels[] = new String[] {
				context_.getString(R.string.score),
				context_.getString(R.string.lose_score),
				context_.getString(R.string.rebound),
				context_.getString(R.string.assist),
				context_.getString(R.string.threepoints) };
		float values[] = new float[] { body.getScore(), body.getLoseScore(), body.getRebound(), body.getAssist(), body.getThreePoints() };
		insertHorizontalCharts(chartBinding.llChartContainer, labels, values);

		binding.llChartContainer.addView(chartBinding.getRoot());
	}
	
	private void updateVollyball(JSMainBody body) {
		binding.ivCategory.setBackgroundResource(R.drawable.league_volleyball);
		updateMember(binding.tvMember1, body.getPlayerinfo(), R.string.home_issue_team_player);
		InflateIssueSoccerBinding chartBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, binding.llChartContainer, false);
		updatePieChart(chartBinding, body.getWin(), body.getDraw(), body.getLose());
		String labels[] = new String[] {
				context_.getString(R.string.score),
				context_.getString(R.string.lose_score),
				context_.getString(R.string.set_rate),
				context_.getString(R.string.score_rate),
				context_.getString(R.string.attack_rate),
				context_.getString(R.string.attack) };
		// Score rate and attack rate arrive as strings; each '%' is removed before
		// Float.parseFloat, so "45.5%" becomes 45.5. A string that still doesn't parse throws
		// NumberFormatException out of onData.
		float values[] = new float[] {
				body.getScore(),
				body.getLoseScore(),
				body.getSetRate(),
				Float.parseFloat(body.getScoreRate().replace("%", "")),
				Float.parseFloat(body.getAttackRate().replace("%", "")),
				body.getAttack()
		};
		insertHorizontalCharts(chartBinding.llChartContainer, labels, values);
		
		binding.llChartContainer.addView(chartBinding.getRoot());
	}
	
	/**
	 * Baseball is the only sport with two member lines: batters go in tvMember1, and pitchers go
	 * in tvMember2, which is made visible here.
	 */
	private void updateBaseball(JSMainBody body) {
		binding.ivCategory.setBackgroundResource(R.drawable.league_baseball);
		updateMember(binding.tvMember1, body.getBatter_playerinfo(), R.string.home_issue_team_batter);
		binding.tvMember2.setVisibility(View.VISIBLE);
		updateMember(binding.tvMember2, body.getPitcher_playerinfo(), R.string.home_issue_team_pitcher);
		InflateIssueSoccerBinding chartBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_issue_soccer, binding.llChartContainer, false);
		updatePieChart(chartBinding, body.getWin(), body.getDraw(), body.getLose());
		String labels[] = new String[] {
				context_.getString(R.string.score),
				context_.getString(R.string.lose_score),
				context_.getString(R.string.win_rate),
				context_.getString(R.string.hit),
				context_.getString(R.string.homerun),
				context_.getString(R.string.steal),
				context_.getString(R.string.strike) };
		float values[] = new float[] {
				body.getScore(),
				body.getLoseScore(),
				body.getWinRate(),
				body.getHit(),
				body.getHomeRun(),
				body.getSteal(),
				body.getStrike()
		};
		insertHorizontalCharts(chartBinding.llChartContainer, labels, values);
		
		binding.llChartContainer.addView(chartBinding.getRoot());
	}
	
	/**
	 * Joins the members' names with ", " (A and B give "A, B") and fills the resId format string
	 * with the result. A null list leaves the text unchanged, and an empty list fills it with an
	 * empty string.
	 */
	private void updateMember(TextView textView, List<JSPlayerinfo> members, int resId) {
		if(members != null) {
			String names = "";
			for(int i=0; i<members.size(); i++) {
				if(names.length() > 0) {
					names += ", ";
				}
				names += members.get(i).getName();
			}
			textView.setText(String.format(context_.getString(resId), names));
		}
	}
	
	private void initLayout(JSMainBody body) {
		// Category codes are compared in lowercase, so "SC" and "sc" both select soccer. An
		// unknown code skips the sport header and charts, but the rest of the page is still
		// filled.
		if(body.getCategory().toLowerCase().equals("sc")) {//축구
			updateSoccer(body);
		} else if(body.getCategory().toLowerCase().equals("bk")) {//농구
			updateBasketball(body);
		} else if(body.getCategory().toLowerCase().equals("vb")) {//배구
			updateVollyball(body);
		} else if(body.getCategory().toLowerCase().equals("bs")) {//야구
			updateBaseball(body);
		}
		
		// Falls back to the raw league code when no display name comes back.
		String leagueName = DallarexComm.leagueCodeToDisplayName(context_, body.getLeague());
		String coment = TextUtils.isEmpty(leagueName) ? body.getLeague() : leagueName;
		
		binding.tvLeague.setText(coment);
		// Reads as the team name, a space, then the rank followed by the home_issue_rank string,
		// all inside parentheses.
		binding.tvTeamName.setText(body.getTeamName() + " ("+body.getRank() + context_.getString(R.string.home_issue_rank)+")");
		binding.tvCoach.setText(String.format(context_.getString(R.string.home_issue_team_coach), body.getCoach()));
		binding.tvStadium.setText(String.format(context_.getString(R.string.home_issue_team_stadium), body.getStadium()));
		binding.tvDesc.setText(body.getDesc());
		loadImage(binding.ivLogo, body.getLogo());
		
		// Ticks on the Timer's own thread and posts to handler_, so the YoYo flash starts from the
		// handler rather than from the timer thread.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				handler_.post(new Runnable() {
					@Override
					public void run() {
						YoYo.AnimationComposer anim = YoYo.with(Techniques.Flash);
						rope = anim.duration(1000).playOn(binding.tvDesc);
					}
				});
			}
		};
		
		timer = new Timer();
		// No initial delay and a 3000 ms period: the first flash starts at once, and each 1000 ms
		// flash is followed by about 2 s without one.
		timer.schedule(timerTask, 0, 3000);
		
		// One row per news item; body.getNews() must be non-null.
		for(int i=0; i<body.getNews().size(); i++) {
			// Declared final so the click listener below captures this item's URL.
			final JSMainNews news = body.getNews().get(i);
			
			InflateSimpleNewsBinding childBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_simple_news, binding.llNewsContainer, false);
			childBinding.tvSubject.setText(news.getTitle());
			childBinding.tvDescription.setText(news.getTimestamp() + " | " + news.getSource());
			loadImage(childBinding.ivThumbnail, news.getThumbnailImgUrl());
			
			binding.llNewsContainer.addView(childBinding.getRoot());
			
			childBinding.llLayer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the item's URL in a browser through BrowserManager, 300 ms after the
					// tap.
					handler_.postDelayed(new Runnable() {
						@Override
						public void run() {
							BrowserManager.callBrowser(context_, news.getUrl());
						}
					}, 300);
				}
			});
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Cancels the task and the timer so no more flashes are posted, then stops the running
		// animation; nulling the fields makes a second detach do nothing.
		super.onDetachedFromWindow();

		if(timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		
		if(rope != null) {
			rope.stop(true);
			rope = null;
		}
	}
}
