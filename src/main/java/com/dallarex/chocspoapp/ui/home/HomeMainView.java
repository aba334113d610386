/*
 * Builds the home screen. The one-argument constructor inflates the container layout and
 * immediately requests the main data through IMain, showing a loading indicator in the meantime.
 * When the response is HTTP OK, its body is parsed into JSMainRes and updateLayout is posted to
 * handler_. updateLayout then appends section views and static info cards to llLayoutContainer in
 * a fixed order. Each section is found by its id string with getSection and handed to a child
 * view's setData. The two constructors that take attributes neither inflate nor fetch, so binding
 * stays null for them.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateCenterInfoBinding;
import com.dallarex.chocspoapp.databinding.InflateInfoBinding;
import com.dallarex.chocspoapp.databinding.ViewHomemainBinding;
import com.dallarex.chocspoapp.http.IMain;
import com.dallarex.chocspoapp.http.json.JSMainRes;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

public class HomeMainView extends View_ {
	private static final String tag = "HomeMainView";
	
	/**
	 * Set only by the one-argument constructor; every init and inflate method adds to its
	 * llLayoutContainer, so they all rely on that constructor having run.
	 */
	private ViewHomemainBinding binding = null;
	
	/**
	 * Each of these is assigned by its init method; of them, only bannerView is used again
	 * afterwards, in onDestroyWindow.
	 */
	private BannerView bannerView = null;
	private RecommendView recommendView = null;
	private LiveNewsView liveNewsView = null;
	private BestNewsView bestNewsView = null;
	private BestColumnView bestColumnView = null;
	private IssueTeamView issueTeamView = null;
	
	public HomeMainView(Context context) {
		super(context);
		// Inflation has to come before doMain, because the response handler adds children to
		// binding.llLayoutContainer.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_homemain, this, true);
		
		doMain();
	}
	
	public HomeMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeMainView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override protected void onData(Object object) {
		
	}
	
	@Override protected void onDestroyWindow() {
		super.onDestroyWindow();

		// Only the banner child is stopped and released here; the other section views get no
		// teardown call.
		if(bannerView != null) {
			bannerView.setDestroyWindow();
			bannerView = null;
		}
	}
	
	/**
	 * Linear search over mainRes.getMain(): the first section whose getSection() equals id is
	 * returned. When none match it returns null, and the calling init method passes that null on
	 * to the child's setData.
	 */
	private JSMainSection getSection(JSMainRes mainRes, String id) {
		JSMainSection section = null;
		
		for(int i=0; i<mainRes.getMain().size(); i++) {
			section = mainRes.getMain().get(i);
			if(section.getSection().equals(id)) {
				return section;
			}
		}
		return null;
	}
	
	/**
	 * Each init method creates its child, feeds it the section and appends it, so the order of
	 * calls decides the order on screen.
	 */
	private void initRecommend(JSMainSection section) {
		recommendView = new RecommendView(context_);
		recommendView.setData(section);
		binding.llLayoutContainer.addView(recommendView);
	}
	
	private void initBanner(JSMainSection section) {
		bannerView = new BannerView(context_);
		bannerView.setData(section);
		binding.llLayoutContainer.addView(bannerView);
	}
	
	private void initLiveNews(JSMainSection section) {
		liveNewsView = new LiveNewsView(context_);
		liveNewsView.setData(section);
		binding.llLayoutContainer.addView(liveNewsView);
	}
	
	private void initBestNews(JSMainSection section) {
		bestNewsView = new BestNewsView(context_);
		bestNewsView.setData(section);
		binding.llLayoutContainer.addView(bestNewsView);
	}
	
	private void initBestColumn(JSMainSection section) {
		bestColumnView = new BestColumnView(context_);
		bestColumnView.setData(section);
		binding.llLayoutContainer.addView(bestColumnView);
	}
	
	private void initIssueTeam(JSMainSection section) {
		issueTeamView = new IssueTeamView(context_);
		issueTeamView.setData(section);
		binding.llLayoutContainer.addView(issueTeamView);
	}
	
	/**
	 * The call order here is the vertical order on screen: Banner, RecoGame, a notify card,
	 * LiveNews, PopulNews, an event card, Article, a centered league card, a recommend card, then
	 * SuggestTeam. Nothing clears the container first, so a second call would append a second full
	 * set.
	 */
	private void updateLayout(JSMainRes mainRes) {
		initBanner(getSection(mainRes, "Banner"));
		initRecommend(getSection(mainRes, "RecoGame"));
		inflateInfo(R.drawable.notify, context_.getString(R.string.home_notify_title),
				context_.getString(R.string.home_notify_descr), "notice_move_baedang", "");
		initLiveNews(getSection(mainRes, "LiveNews"));
		initBestNews(getSection(mainRes, "PopulNews"));
		inflateInfo(R.drawable.event, context_.getString(R.string.home_event_title),
				context_.getString(R.string.home_event_descr), "notice_move_dashboard", "submenu_column");
		initBestColumn(getSection(mainRes, "Article"));
		inflateCenterInfo(R.drawable.landing, context_.getString(R.string.home_league_title),
				context_.getString(R.string.home_league_descr), "notice_move_dashboard", "submenu_ranking");
		inflateInfo(R.drawable.recommend, context_.getString(R.string.home_recommend_title),
				context_.getString(R.string.home_recommend_descr), "notice_move_gamelist", "");
		initIssueTeam(getSection(mainRes, "SuggestTeam"));
	}
	
	private void inflateCenterInfo(int imgRes, String title, String descr, String action, String sub) {
		// Inflated with attachToRoot false, so the container supplies the layout params but the
		// view is only attached by the addView below.
		InflateCenterInfoBinding minitBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_center_info, binding.llLayoutContainer, false);
		minitBinding.ivBackground.setBackgroundResource(imgRes);
		minitBinding.tvTitle.setText(title);
		minitBinding.tvDescr.setText(descr);
		minitBinding.ivLayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The broadcast of action and sub is sent 300 ms after the tap through handler_,
				// not inside the click callback.
				handler_.postDelayed(new Runnable() {
					@Override
					public void run() {
						Activity_.sendBroadcastReceiver(context_, action, sub);
					}
				}, 300);
			}
		});
		
		binding.llLayoutContainer.addView(minitBinding.getRoot());
	}
	
	/**
	 * Works like inflateCenterInfo, but uses the inflate_info layout and puts the image on
	 * ivImage; an empty sub string is passed through unchanged.
	 */
	private void inflateInfo(int imgRes, String title, String descr, String action, String sub) {
		InflateInfoBinding minitBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_info, binding.llLayoutContainer, false);
		minitBinding.ivImage.setBackgroundResource(imgRes);
		minitBinding.tvTitle.setText(title);
		minitBinding.tvDescr.setText(descr);
		minitBinding.ivLayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handler_.postDelayed(new Runnable() {
					@Override
					public void run() {
						Activity_.sendBroadcastReceiver(context_, action, sub);
					}
				}, 300);
			}
		});
		
		binding.llLayoutContainer.addView(minitBinding.getRoot());
	}
	
	private void doMain() {
		// Shown before the request is sent and hidden in onResponse whatever the outcome.
		showLoading();
		
		IMain mainNetwork = new IMain(context_);
		mainNetwork.send(new INTERFACE.HttpListener() {
			@Override
			public void onProgress(int sequenceID, int currentSize, int totalSize) {
			}
			
			@Override
			public void onResponse(int sequenceID, TYPEDEF.E_HTTP_ERROR err, HttpResponse response) {
				// Only an HTTP OK response is parsed. Any other result, or an exception thrown
				// while parsing, is printed and swallowed and leaves the container empty.
				if(response.HTTP_OK()) {
					try {
						final JSMainRes mainRes = Gson_.json2Object(response.getContents(), JSMainRes.class);
						handler_.post(new Runnable() {
							@Override
							public void run() {
								// Posted through handler_ rather than run inside onResponse, so
								// the layout is built on handler_'s thread.
								updateLayout(mainRes);
							}
						});
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				// Runs for every response, success or not, and can run before the posted
				// updateLayout does.
				hideLoading();
			}
		});
	}
}
