/*
 * Shows a team's detail screen built from a JSMainBody passed in the launching intent under the
 * key "team". onCreate sets up image options and a Handler, then reads body; body is shared state
 * that every fill method reads, so it must be set before initLayout runs. initLayout fills the
 * header, adds stat bars chosen by the lowercase category code, draws a win/draw/lose pie and a
 * news list, and adds player tabs through updatePlayer. requestTeamInfo then fetches recent
 * results over HTTP, and updateTeamInfo adds one match row per result on the UI thread.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityMainTeamBinding;
import com.dallarex.chocspoapp.databinding.InflateChartHorizontalBarBinding;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerBaseballBinding;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerInfoBinding;
import com.dallarex.chocspoapp.databinding.InflateIssuePlayerSoccerBinding;
import com.dallarex.chocspoapp.databinding.InflateMainSimpleNewsBinding;
import com.dallarex.chocspoapp.databinding.InflateTeaminfoMatchBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ITeamInfo;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.dallarex.chocspoapp.http.json.JSPlayerinfo;
import com.dallarex.chocspoapp.http.json.JSResult;
import com.dallarex.chocspoapp.http.json.JSTeamInfoResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import im.dacer.androidcharts.PieHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTeamActivity extends Activity_ {
	private static final String tag = MainTeamActivity.class.getSimpleName();
	private ActivityMainTeamBinding binding = null;
	private JSMainBody body = null;
	/**
	 * Divisors for bar scaling in insertHorizontalCharts; they are static but not final, so a
	 * change to either one affects every chart.
	 */
	private static int MAX_RANGE = 200;
	private static int MAX_VALUE = 1800;

	/**
	 * Built in onCreate before any loadImage call and passed to every image load, so failed loads
	 * and empty URLs both fall back to default_picture.
	 */
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	private YoYo.YoYoString rope = null;

	/**
	 * Created in onCreate and used only to delay opening a news link.
	 */
	private Handler handler = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main_team);
		binding.setActivity(this);
		FBLog.w(MainTeamActivity.this, R.string.fblog_open_activity_issue_team);
		// RGB_565 stores two bytes per pixel and drops alpha. Images are cached in memory and on
		// disk, and resetViewBeforeLoading clears the ImageView before each new load so a stale
		// image is not left showing.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.default_picture)
				.showImageForEmptyUri(R.drawable.default_picture)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.resetViewBeforeLoading(true).build();
		handler = new Handler();
		Intent intent = getIntent();
		if (intent != null) {
			// Every later step reads body, including initLayout and the request below.
			body = (JSMainBody)intent.getSerializableExtra("team");
		}
		binding.flBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The local screen is filled from body first; the network request only adds match rows to
		// llMatchContainer afterwards.
		initLayout();
		requestTeamInfo(body.getCategory().toLowerCase(), body.getTeamName());
	}

	/**
	 * The worker hooks of Activity_ are left empty; all loading happens through initLayout and
	 * requestTeamInfo.
	 */
	@Override
	protected void doWorker() {
		
	}

	@Override
	protected void onPrevWorker() {

	}

	@Override
	protected void onPostWorker() {

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	private void initLayout() {
		// Falls back to the raw league code when no display name is found for it.
		String league = DallarexComm.leagueCodeToDisplayName(this, body.getLeague());
		if (TextUtils.isEmpty(league)){
			league = body.getLeague();
		}
		// The rank number is followed directly by the rank suffix string.
		binding.tvRank.setText(body.getRank() + getString(R.string.home_issue_rank));
		binding.tvLeague.setText(league);
		binding.tvIssue.setText(body.getDesc());
		
		loadImage(binding.ivTeamLogo, body.getLogo());
		binding.tvTeamName.setText(body.getTeamName());
		
		binding.llTeamInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BrowserManager.callBrowser(MainTeamActivity.this, body.getDetail());
			}
		});
		binding.tvCoach.setText(String.format(getString(R.string.home_issue_team_coach), body.getCoach()));
		binding.tvStadium.setText(String.format(getString(R.string.home_issue_team_stadium), body.getStadium()));
		// The category is compared in lower case, so "SC" and "sc" both match. Only the codes sc,
		// bk, vb and bs add a stat section; any other code adds no bars.
		if (body.getCategory().toLowerCase().equals("sc")){
			updateSoccer();
		}
		else if (body.getCategory().toLowerCase().equals("bk")){
			updateBasketball();
		}
		else if (body.getCategory().toLowerCase().equals("vb")){
			updateVollyball();
		}
		else if (body.getCategory().toLowerCase().equals("bs")){
			updateBaseball();
		}
		
		// Each slice is its count as a percent of win+draw+lose. For example, 6 wins, 2 draws and
		// 2 losses give a sum of 10 and slices of 60, 20 and 20. The draw slice is added only when
		// draws are above zero, so a team with no draws gets two slices.
		ArrayList<PieHelper> list = new ArrayList<PieHelper>();
		int sum = body.getWin() + body.getDraw() + body.getLose();
		list.add(new PieHelper((float)((double)body.getWin() / (double)sum * 100d), getResources().getColor(R.color.colorChartBlue)));
		if (body.getDraw() > 0){
			list.add(new PieHelper((float)((double)body.getDraw() / (double)sum * 100d), getResources().getColor(R.color.colorChartSkyBlue)));
		}
		list.add(new PieHelper((float)((double)body.getLose() / (double)sum * 100d), getResources().getColor(R.color.colorChartYellow)));
		binding.chart.setDate(list);
		
		// Returning true consumes every touch, so the chart does not react to touches.
		binding.chart.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		// The legend is HTML so that Html.fromHtml can color each of the three segments with its
		// own font tag.
		String chart = "";
		chart = "<font color='#008fe2'>" + getString(R.string.win) + " " + body.getWin() + "</font>";
		chart += " - ";
		chart += "<font color='#22c4d7'>" + getString(R.string.draw) + " " + body.getDraw() + "</font>";
		chart += " - ";
		chart += "<font color='#ffb34d'>" + getString(R.string.lose) + " " + body.getLose() + "</font>";
		binding.tvChart.setText(Html.fromHtml(chart));
		
		binding.tvWin.setText("(" + body.getWin() + ")");
		binding.tvDraw.setText("(" + body.getDraw() + ")");
		binding.tvLose.setText("(" + body.getLose() + ")");
		
		// The divider is shown only when there is at least one news item.
		binding.ivDivider.setVisibility(body.getNews().size() > 0 ? View.VISIBLE : View.GONE);
		for (int i = 0; i < body.getNews().size(); i++){
			final JSMainNews news = body.getNews().get(i);
			// A 1dp grey line goes before every item except the first, so n items get n-1
			// separators.
			if (i != 0){
				ImageView iv = new ImageView(this);
				iv.setBackgroundColor(Color.parseColor("#e1e1e1"));
				iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.DPToPixel(this, 1)));
				binding.llNews.addView(iv);
			}
			// Passing llNews as the parent gives the row the right layout params; attachToRoot is
			// false because the row is added explicitly below.
			InflateMainSimpleNewsBinding binder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_main_simple_news, binding.llNews, false);
			binder.tvSubject.setText(news.getTitle());
			loadImage(binder.ivThumbnail, news.getThumbnailImgUrl());
			binding.llNews.addView(binder.getRoot());
			binder.llLayer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// news is final, so each click opens the link of its own row; the browser is
					// opened 300 ms after the tap.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							BrowserManager.callBrowser(MainTeamActivity.this, news.getUrl());
						}
					}, 300);
				}
			});
		}
		
		// Player tabs are added only for the sc and bs categories.
		updatePlayer();
	}
	
	private void updatePlayer(){
		if (body.getCategory().toLowerCase().equals("sc")){
			updatePlayerSoccer();
		}
		else if (body.getCategory().toLowerCase().equals("bs")){
			updatePlayerBaseball();
		}
	}
	
	/**
	 * The local binding shadows the field: binding is the inflated tab layout, and this.binding is
	 * the activity's layout. Each tab click clears the tab layout's llPlayer and refills it for
	 * the clicked button.
	 */
	private void updatePlayerBaseball(){
		final InflateIssuePlayerBaseballBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_issue_player_baseball, this.binding.llPlayer, false);
		final Button[] buttons = new Button[]{
				binding.btBatter, binding.btPitcher
		};
		for (int i = 0; i < 2; i++){
			buttons[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.llPlayer.removeAllViews();
					updateBaseballPlayerInfo(binding.llPlayer, buttons, v);
				}
			});
		}
		this.binding.llPlayer.addView(binding.getRoot());
		// The batter tab is selected and filled first.
		updateBaseballPlayerInfo(binding.llPlayer, buttons, binding.btBatter);
	}

	/**
	 * Only the button that is the same object as v is marked selected. The batter list shows hra,
	 * hits and home runs; the pitcher list shows era, wins and losses. Any other id adds no rows,
	 * which leaves the cleared list empty.
	 */
	private void updateBaseballPlayerInfo(LinearLayout ll, Button[] buttons, View v){
		for (int j = 0; j < buttons.length; j++){
			buttons[j].setSelected(buttons[j] == v);
		}
		switch(v.getId()){
		case R.id.btBatter:
			for (int i = 0; i < body.getBatter_playerinfo().size(); i++){
				JSPlayerinfo playerinfo = body.getBatter_playerinfo().get(i);
				InflateIssuePlayerInfoBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_issue_player_info, ll, false);
				bind.tvName.setText(Html.fromHtml(playerinfo.getName()));
				bind.tvValue1.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getHra() + "</b></font>"));
				bind.tvValue2.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getHit() + "</b></font> " + getString(R.string.hit)));
				bind.tvValue3.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getHomeRun() + "</b></font> " + getString(R.string.homerun)));
				ll.addView(bind.getRoot());
			}
			break;
		case R.id.btPitcher:
			for (int i = 0; i < body.getPitcher_playerinfo().size(); i++){
				JSPlayerinfo playerinfo = body.getPitcher_playerinfo().get(i);
				InflateIssuePlayerInfoBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_issue_player_info, ll, false);
				bind.tvName.setText(Html.fromHtml(playerinfo.getName()));
				bind.tvValue1.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getEra() + "</b></font>"));
				bind.tvValue2.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getWin() + "</b></font> " + getString(R.string.win)));
				bind.tvValue3.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getLose() + "</b></font> " + getString(R.string.lose)));
				ll.addView(bind.getRoot());
			}
			break;
		}
	}

	private void updatePlayerSoccer(){
		final InflateIssuePlayerSoccerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_issue_player_soccer, this.binding.llPlayer, false);
		final Button[] buttons = new Button[]{
				binding.btFw, binding.btMf, binding.btDf, binding.btGk
		};
		// The bound of 4 matches the four buttons in the array.
		for (int i = 0; i < 4; i++){
			buttons[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.llPlayer.removeAllViews();
					updateSoccerPlayerInfo(binding.llPlayer, buttons, v);
				}
			});
		}
		this.binding.llPlayer.addView(binding.getRoot());
		updateSoccerPlayerInfo(binding.llPlayer, buttons, binding.btFw);
	}

	/**
	 * Each tab button's id is mapped to a position code, and the rows come from getPlayer
	 * filtering the full player list by that code.
	 */
	private void updateSoccerPlayerInfo(LinearLayout ll, Button[] buttons, View v){
		for (int j = 0; j < buttons.length; j++){
			buttons[j].setSelected(buttons[j] == v);
		}
		String position = "";
		switch(v.getId()){
		case R.id.btFw:
			position = "FW";
			break;
		case R.id.btMf:
			position = "MF";
			break;
		case R.id.btDf:
			position = "DF";
			break;
		case R.id.btGk:
			position = "GK";
			break;
		}
		List<JSPlayerinfo> player = getPlayer(body.getPlayerinfo(), position);
		for (int i = 0; i < player.size(); i++){
			JSPlayerinfo playerinfo = player.get(i);
			InflateIssuePlayerInfoBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_issue_player_info, ll, false);
			// The entry value is shown in bold in front of the player's name.
			bind.tvName.setText(Html.fromHtml("<b>" + playerinfo.getEntry() + "</b> " + playerinfo.getName()));
			bind.tvValue1.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getScore() + "</b></font> " + getString(R.string.goal)));
			bind.tvValue2.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getAssist() + "</b></font> " + getString(R.string.assi)));
			bind.tvValue3.setText(Html.fromHtml("<font color='#1396e2'><b>" + playerinfo.getFoul() + "</b></font> " + getString(R.string.foul)));
			ll.addView(bind.getRoot());
		}
	}
	
	/**
	 * Returns a new list and leaves the input unchanged. It keeps players in their original order
	 * and matches the position exactly, with case-sensitive equals.
	 */
	private List<JSPlayerinfo> getPlayer(List<JSPlayerinfo> player, String position){
		List<JSPlayerinfo> list = new ArrayList<JSPlayerinfo>();
		for (int i = 0; i < player.size(); i++){
			JSPlayerinfo playerinfo = player.get(i);
			if (playerinfo.getPosition().equals(position)){
				list.add(playerinfo);
			}
		}
		return list;
	}
	
	/**
	 * Lists the roster names, then adds five stat bars.
	 */
	private void updateBasketball(){
		updateMember(binding.tvPlayer, body.getPlayerinfo());
		String[] names = new String[]{
			getString(R.string.score),
			getString(R.string.lose_score),
			getString(R.string.rebound),
			getString(R.string.assist),
			getString(R.string.threepoints),
		};
		float[] values = new float[]{
				body.getScore(),
				body.getLoseScore(),
				body.getRebound(),
				body.getAssist(),
				body.getThreePoints()
		};
		insertHorizontalCharts(binding.llChart, names, values);
	}
	
	private void updateVollyball(){
		updateMember(binding.tvPlayer, body.getPlayerinfo());
		String[] names = new String[]{
				getString(R.string.score),
				getString(R.string.lose_score),
				getString(R.string.set_rate),
				getString(R.string.score_rate),
				getString(R.string.attack_rate),
				getString(R.string.attack),
		};
		// The score rate and attack rate arrive as strings, so "%" is stripped before parsing; for
		// example "45.5%" becomes 45.5. Float.parseFloat throws NumberFormatException on any other
		// non-numeric text.
		float[] values = new float[]{
				body.getScore(),
				body.getLoseScore(),
				body.getSetRate(),
				Float.parseFloat(body.getScoreRate().replace("%", "")),
				Float.parseFloat(body.getAttackRate().replace("%", "")),
				body.getAttack()
		};
		insertHorizontalCharts(binding.llChart, names, values);
	}
	
	private void updateBaseball(){
		// The roster line for baseball is built from the batter list only.
		updateMember(binding.tvPlayer, body.getBatter_playerinfo());
		String[] names = new String[]{
				getString(R.string.score),
				getString(R.string.lose_score),
				getString(R.string.win_rate),
				getString(R.string.hit),
				getString(R.string.homerun),
				getString(R.string.steal),
				getString(R.string.strike)
		};
		float[] values = new float[]{
				body.getScore(),
				body.getLoseScore(),
				body.getWinRate(),
				body.getHit(),
				body.getHomeRun(),
				body.getSteal(),
				body.getStrike()
		};
		insertHorizontalCharts(binding.llChart, names, values);
	}
	
	private void updateSoccer(){
		updateMember(binding.tvPlayer, body.getPlayerinfo());
		String[] names = new String[]{
			getString(R.string.point),
			getString(R.string.score),
			getString(R.string.lose_score),
			getString(R.string.score_diff),
			getString(R.string.foul)
		};
		float[] values = new float[]{
			body.getPoint(),
			body.getScore(),
			body.getLoseScore(),
			body.getScoreDiff(),
			body.getFoul()
		};
		insertHorizontalCharts(binding.llChart, names, values);
	}
	
	private void insertHorizontalCharts(LinearLayout ll, String[] names, float[] values){
		// The full bar width is the screen width minus 50dp.
		int width = DisplayUtil.getDisplay(this).getWidth() - DisplayUtil.DPToPixel(this, 50);
		for (int i = 0; i < names.length; i++){
			InflateChartHorizontalBarBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_chart_horizontal_bar, ll, false);
			binding.tvLabel.setText(names[i]);
			// The value is shown as float text, so a score of 12 appears as "12.0".
			binding.tvBar.setText(values[i] + "");
			// Values above 200 are scaled against MAX_VALUE (1800), the rest against MAX_RANGE
			// (200), so percent is the share of the bar width. A value of 100 gives 50%, a value of
			// 900 also gives 50%. A value above 1800 gives more than 100% and a bar wider than the
			// available width. Negative values, such as a negative score difference, give a
			// negative width.
			double percent = ((double)values[i] / (values[i] > 200 ? MAX_VALUE : MAX_RANGE)) * 100d;
			double barWidth = (((double)width * percent) / 100d);
			resizeView(binding.ivBar, (int)barWidth);
			ll.addView(binding.getRoot());
		}
	}
	
	/**
	 * The new params replace any existing ones. The MATCH_PARENT values passed to the constructor
	 * are overwritten, giving the width w and a fixed height of 12dp.
	 */
	private void resizeView(View v, int w){
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		param.width = w;
		param.height = DisplayUtil.DPToPixel(this, 12);
		v.setLayoutParams(param);
	}

	/**
	 * Joins the names with ", ". A null list leaves the text unchanged, while an empty list sets
	 * empty text.
	 */
	private void updateMember(TextView tv, List<JSPlayerinfo> player){
		if (player != null){
			String member = "";
			for (int i = 0; i < player.size(); i++){
				if (member.length() > 0){
					member += ", ";
				}
				member += player.get(i).getName();
			}
			tv.setText(member);
		}
	}
	
	/**
	 * All four listener callbacks are empty; the placeholder and fallback images come from
	 * loaderOptions.
	 */
	private void loadImage(ImageView iv, String path){
		imageLoader.displayImage(path, iv, loaderOptions, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}
	
	/**
	 * Adds one row per game result. A null result list adds nothing.
	 */
	private void updateTeamInfo(JSTeamInfoResponse response){
		LayoutInflater inflater = getLayoutInflater();
		List<JSResult> result = response.getResultGames();
		if (result != null){
			for (int i = 0; i < result.size(); i++){
				InflateTeaminfoMatchBinding binder = DataBindingUtil.inflate(inflater, R.layout.inflate_teaminfo_match, binding.llMatchContainer, false);
				JSResult r = result.get(i);
				binder.tvHomeTeam.setText(r.getHomeTeamName());
				binder.tvHomeScore.setText(r.getHomeTeamScore() + "");
				// The date is the first 10 characters of the game time; substring throws when the
				// string is shorter than that.
				binder.tvDate.setText(r.getGameTime().substring(0, 10));
				binder.tvAwayTeam.setText(r.getAwayTeamName());
				binder.tvAwayScore.setText(r.getAwayTeamScore() + "");
				
				// The winning side's name and score are drawn in blue bold. For example, home 3
				// and away 1 highlights home, 1 to 3 highlights away, and 2 to 2 highlights
				// neither.
				if (r.getHomeTeamScore() != r.getAwayTeamScore()){
					if (r.getHomeTeamScore() > r.getAwayTeamScore()){
						binder.tvHomeTeam.setTextColor(getResources().getColor(R.color.colorBlue));
						binder.tvHomeTeam.setTypeface(binder.tvHomeTeam.getTypeface(), Typeface.BOLD);
						binder.tvHomeScore.setTextColor(getResources().getColor(R.color.colorBlue));
						binder.tvHomeScore.setTypeface(binder.tvHomeTeam.getTypeface(), Typeface.BOLD);
					}
					else{
						binder.tvAwayTeam.setTextColor(getResources().getColor(R.color.colorBlue));
						binder.tvAwayTeam.setTypeface(binder.tvHomeTeam.getTypeface(), Typeface.BOLD);
						binder.tvAwayScore.setTextColor(getResources().getColor(R.color.colorBlue));
						binder.tvAwayScore.setTypeface(binder.tvHomeTeam.getTypeface(), Typeface.BOLD);
					}
				}
				
				binding.llMatchContainer.addView(binder.getRoot());
			}
		}
	}
	
	/**
	 * Shows the loading indicator and sends the request with the lowercased category and the team
	 * name.
	 */
	private void requestTeamInfo(String category, String teamname){
		showLoading();
		ITeamInfo teamInfo = new ITeamInfo(this);
		teamInfo.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason,
					HttpResponse httpResponse) {
				
				// The response is parsed here, and the views are changed only inside
				// runOnUiThread.
				if (httpResponse.HTTP_OK()) {
					try{
						final JSTeamInfoResponse response = Gson_.json2Object(httpResponse.getContents(), JSTeamInfoResponse.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								updateTeamInfo(response);
							}
						});
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
				// This runs for every response, OK or not, so the loading indicator is hidden
				// whatever the outcome.
				hideLoading();
			}
			
			@Override
			public void onProgress(int httpSequence, int current, int total) {
			}
		}, category, teamname);
	}
}
