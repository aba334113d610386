/*
 * One match card in the today pager. onData fills in the league, the team names, the logos and a
 * status line from a JSInterest. Tapping the card opens the detail screen with the home and away
 * entries. The click listener is installed once in the constructor and reads the data field when
 * tapped, so it always sends the entry most recently passed to onData. As in the search list, each
 * logo fades in only once per entry, tracked through that entry's isDisplay flag.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewInterestTodayItemBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSInterest;
import com.dallarex.chocspoapp.http.json.JSInterestData;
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

import java.util.ArrayList;

public class InterestDataTodayItemView extends View_ {

	private static final String tag = InterestDataTodayItemView.class.getSimpleName();
	
	private ViewInterestTodayItemBinding binding = null;
	
	private JSInterest data = null;
	
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private YoYo.YoYoString rope = null;
	
	public InterestDataTodayItemView(final Context context) {
		super(context);
		
		this.binding = DataBindingUtil.inflate(inflater, R.layout.view_interest_today_item, this, true);
		
		loaderOptions = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.EXACTLY)
		.showImageOnFail(R.drawable.default_picture)
		.showImageForEmptyUri(R.drawable.default_picture)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.resetViewBeforeLoading(true)
		.build();
		
		// Relies on onData having set data before the first tap.
		binding.flLayer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FBLog.w(context, R.string.fblog_touch_activity_ajede_today_team);
				
				Intent i = new Intent(context, InterestDataDetailActivity.class);
				ArrayList<JSInterestData> datas = new ArrayList<>();
				datas.add(data.getHome());
				datas.add(data.getAway());
				// The list holds the home entry first, then the away entry.
				i.putExtra("data", datas);
				context.startActivity(i);
				
				((Activity_)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});
	}
	
	@Override
	protected void onData(Object param) {
		this.data = (JSInterest)param;
		
		binding.tvLeague.setText(DallarexComm.leagueCodeToDisplayName(this.context_, data.getLeague()));
		binding.tvHomeName.setText(data.getHometeam());
		binding.tvAwayName.setText(data.getAwayteam());

		// The sport category comes from the game id rather than from a category field.
		String category = DallarexComm.extractCategoryByGameId(data.getGameid());

		// When a side's entry is missing, no load starts and that ImageView keeps whatever it
		// showed before.
		if(data.getHome() != null) {
			String url = DallarexImage.getTeamImage(context_, category, data.getHometeam());
			loadImage(data.getHome(), url, binding.ivHomeLogo);
		}
		
		if(data.getAway() != null) {
			String url = DallarexImage.getTeamImage(context_, category, data.getAwayteam());
			loadImage(data.getAway(), url, binding.ivAwayLogo);
		}
		
		// Scheduled states "S" and "P" show in grey with the start time. The time slice runs from
		// character 8 to two characters before the end, and its first four characters become
		// hh:mm, so matchdate needs at least 14 characters or substring throws.
		if(data.getStatus().equals("S") || data.getStatus().equals("P")) {
			binding.tvStatus.setTextColor(0xff7d919f);

			String time = data.getMatchdate().substring(8, data.getMatchdate().length() - 2);
			String date = data.getMatchdate().substring(4, 8);
			
			String dispTime = time.substring(0, 2) + ":" + time.substring(2, 4);
			
			binding.tvStatus.setText(context_.getString(R.string.main_gamelist_status_before) + "・" + dispTime);
		} else if(data.getStatus().equals("I")) {
			
			// An in-progress match ("I") uses blue and places the same hh:mm slice into the
			// ongoing-format string.
			binding.tvStatus.setTextColor(0xff1396e2);
			
			String match_min = data.getMatchdate().substring(8, data.getMatchdate().length() - 2);
			match_min = match_min.substring(0, 2) + ":" + match_min.substring(2, 4);
			binding.tvStatus.setText(String.format(context_.getString(R.string.main_gamelist_status_ongoing_format), match_min));
			
		} else if(data.getStatus().equals("E")) {
			
			binding.tvStatus.setTextColor(0xff7d919f);

			binding.tvStatus.setText(context_.getString(R.string.main_gamelist_status_end));
			
		}
	}
	
	/**
	 * Same fade-once loading as the search adapter, using options built in this view's
	 * constructor.
	 */
	private void loadImage(final JSInterestData object, final String uri, final ImageView ivLogo) {

		imageLoader.displayImage(uri, ivLogo, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if(!object.isDisplay()) {
					object.setDisplay(true);
					YoYo.AnimationComposer composer	= YoYo.with(Techniques.FadeIn);
					rope = composer.duration(1000).playOn(ivLogo);
				}
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}
}
