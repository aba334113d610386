/*
 * Shows the standings of one league in a sticky-header list and offers a drop-down of leagues from
 * four sport code arrays. The constructor loads the code arrays, connects the list to its adapter,
 * labels the selector with the first soccer league and calls startWorker. onPostWorker then
 * requests that league. Tapping the label opens or closes the drop-down. Choosing a row closes it
 * and requests that league 300 ms later. requestRankList fetches and parses the JSON. Through
 * handler_, it then either hands the teams, numbered by getRankTeams, to the adapter or shows the
 * error layout.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IRankList;
import com.dallarex.chocspoapp.http.json.JSRank;
import com.dallarex.chocspoapp.http.json.JSRankListResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.Display_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DashboardRankView extends View_
		implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

	private static final String tag = DashboardRankView.class.getSimpleName();

	/**
	 * 뷰
	 */
	private RelativeLayout rlError = null;
	private TextView tvLeague = null;
	private LinearLayout llLeagueContainer = null;

	/**
	 * 어댑터
	 */
	private StickyListHeadersListView stickyList = null;
	private DashboardRankViewListAdapter adapter = null;

	/**
	 * 리그 스트링 배열
	 */
	private String[] soccer_codes = null;
	private String[] baseball_codes = null;
	private String[] basketball_codes = null;
	private String[] vollyball_codes = null;

	/**
	 * 생성자
	 * @param context
	 */
	public DashboardRankView(Context context) {
		super(context);
		
		/**
		 * 레이아웃 로드
		 */
		View view = inflate(context, R.layout.view_dashboard_rank, this);

		/**
		 * 리그 리소스 스트링 읽기
		 */
		soccer_codes = getResources().getStringArray(R.array.rank_code_soccer);
		baseball_codes = getResources().getStringArray(R.array.rank_code_baseball);
		basketball_codes = getResources().getStringArray(R.array.rank_code_basketball);
		vollyball_codes = getResources().getStringArray(R.array.rank_code_vollyball);

		/**
		 * 뷰 설정
		 */
		rlError = (RelativeLayout) view.findViewById(R.id.rlError);
		llLeagueContainer = (LinearLayout) view.findViewById(R.id.llLeagueContainer);
		stickyList = (StickyListHeadersListView) view.findViewById(R.id.listView);
		stickyList.setOnItemClickListener(this);
		stickyList.setOnHeaderClickListener(this);
		stickyList.setOnStickyHeaderChangedListener(this);
		stickyList.setOnStickyHeaderOffsetChangedListener(this);
		stickyList.setDrawingListUnderStickyHeader(true);
		stickyList.setAreHeadersSticky(true);
		adapter = new DashboardRankViewListAdapter(context);
		stickyList.setAdapter(adapter);

		/**
		 * 축구 디폴트
		 */
		tvLeague = (TextView) view.findViewById(R.id.tvLeague);
		// The starting label comes from the first soccer code, matching the league that
		// onPostWorker requests.
		tvLeague.setText(DallarexComm.leagueCodeToDisplayName(context, soccer_codes[0]));
		tvLeague.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label's selected state records whether the menu is open. Opening it rebuilds
				// the menu from all four sport arrays.
				boolean selected = !tvLeague.isSelected();
				if (selected) {
					llLeagueContainer.removeAllViews();
					addLeagues(soccer_codes, "sc", true);
					addLeagues(baseball_codes, "bs", true);
					addLeagues(basketball_codes, "bk", true);
					addLeagues(vollyball_codes, "vb", true);
				} else {
					hideLeagueMenu();
				}

				tvLeague.setSelected(selected);
			}
		});

		// The first request is made in onPostWorker, not here.
		startWorker(null);
	}

	/**
	 * These constructors do not inflate the layout, so every view field and code array stays null.
	 */
	public DashboardRankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DashboardRankView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPostWorker() {
		super.onPostWorker();

		requestRankList("sc", soccer_codes[0]);
	}

	/**
	 * Flattens all league lists in the response into one list in order and tags each team with the
	 * category.
	 */
	private ArrayList<JSRank> mergeRankList(String category, JSRankListResponse rankListResponse) {
		ArrayList<JSRank> mergeJSRankList = new ArrayList<>();

		for (int i = 0; i < rankListResponse.getLeague().size(); i++) {
			ArrayList<JSRank> jsRankList = rankListResponse.getLeague().get(i);

			for (int j = 0; j < jsRankList.size(); j++) {
				jsRankList.get(j).setCategory(category);
				mergeJSRankList.add(jsRankList.get(j));
			}
		}
		return mergeJSRankList;
	}

	/**
	 * 리그별 순위 팀 리스트를 구성하고 순위를 매긴다.
	 * @param rankListResponse
	 * @return
	 */
	private ArrayList<JSRank> getRankTeams(String category, String league, JSRankListResponse rankListResponse) {
		ArrayList<JSRank> jsRankTeamList;
		// A single league is used as it is, and the response's own list is changed in place. With
		// several leagues, each team's league name moves to subLeague and league becomes the
		// requested code. For example, lists A (2 teams) and B (1 team) give 3 entries with
		// subLeague A, A, B.
		if (rankListResponse.getLeague().size() == 1) {
			jsRankTeamList = rankListResponse.getLeague().get(0);
		} else {
			// 여러 리그인 경우 각 리그를 SubLeague로 옮겨 합친다.
			jsRankTeamList = new ArrayList<>();
			for (int i = 0; i < rankListResponse.getLeague().size(); i++) {
				ArrayList<JSRank> jsRankList = rankListResponse.getLeague().get(i);

				for (int j = 0; j < jsRankList.size(); j++) {
					jsRankList.get(j).setSubLeague(jsRankList.get(j).getLeague());
					jsRankList.get(j).setLeague(league);
					jsRankTeamList.add(jsRankList.get(j));
				}
			}
		}

		// Grades restart at 1 whenever subLeague differs from the previous team's, so A, A, B is
		// numbered 1, 2, 1. This relies on teams of one subLeague being adjacent. Teams with an
		// empty subLeague are compared against "" before the replacement below, so a run of them
		// is numbered 1, 2, 3.
		String currLeagueSubLeague = "";
		int grade = 1;
		for (int i =0; i<jsRankTeamList.size(); i++) {
			jsRankTeamList.get(i).setCategory(category);
			if (!currLeagueSubLeague.equals(jsRankTeamList.get(i).getSubLeague())) {
				currLeagueSubLeague = jsRankTeamList.get(i).getSubLeague();
				grade = 1;
			}

			jsRankTeamList.get(i).setGrade(grade);
			grade++;

			// SubLeague 값이 없는 경우 League 값을 SubLeague로 옮긴다.
			if (jsRankTeamList.get(i).getSubLeague().length() == 0) {
				// Teams without a subLeague show their own league name as subLeague and the
				// requested code as league. This matches the multi-league layout.
				jsRankTeamList.get(i).setSubLeague(jsRankTeamList.get(i).getLeague());
				jsRankTeamList.get(i).setLeague(league);
			}
		}

		return jsRankTeamList;
	}

	/**
	 * 	리그 순위 리스트를 요청한다.
	 * @param category type code
	 * @param league league code
	 */
	private void requestRankList(final String category, final String league) {
		// hideLoading runs at the end of the callback for every response, after any UI work has
		// been posted.
		showLoading();

		IRankList iRankList = new IRankList(context_);
		iRankList.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse response) {
				if (response.HTTP_OK()) {
					final String json = response.getContents();

					try {
						// If parsing throws, the exception is only printed. The adapter and the
						// error layout keep their previous state.
						final JSRankListResponse rankListResponse = Gson_.json2Object(json, JSRankListResponse.class);
						if (rankListResponse != null) {
							// Adapter and view changes are posted through handler_ instead of
							// being made directly in the callback.
							handler_.post(new Runnable() {
								@Override
								public void run() {
									ArrayList<JSRank> jsRankTeamList = getRankTeams(category, league, rankListResponse);
									adapter.setItems(jsRankTeamList);
									adapter.notifyDataSetInvalidated();

									rlError.setVisibility(View.GONE);
								}
							});
						} else {
							handler_.post(new Runnable() {
								@Override
								public void run() {
									rlError.setVisibility(View.VISIBLE);
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// 요청오류
					response.getCode();

					handler_.post(new Runnable() {
						@Override
						public void run() {
							// A failed request clears the list and shows the error layout, so
							// stale standings are not left visible.
							adapter.setItems(null);
							adapter.notifyDataSetInvalidated();

							rlError.setVisibility(View.VISIBLE);
						}
					});
				}

				hideLoading();
			}

			@Override
			public void onProgress(int httpSequence, int readByte, int remainByte) {

			}
		}, category, league);
	}

	@Override
	protected void onData(Object response) {}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

	}

	@Override
	public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

	}

	@Override
	public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

	}

	/**
	 *
	 * @param text
	 * @return
	 */
	private TextView getLeagueView(String text) {
		// Builds one menu row: full width, 30 dp high, with centred blue 16-size text on white.
		TextView textView = new TextView(context_);
		textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Display_.dpToPx(30, context_)));
		textView.setTextColor(Color.parseColor("#1396e2"));
		textView.setTextSize(16);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundColor(Color.parseColor("#ffffff"));

		return textView;
	}

	/**
	 * 리그를 위치에 추가 한다.
	 * @param leagueCodes 리그 코드 스트링 배열의 값
	 * @param typeCode "sc", "bs", "bk", "vb" 중의 하나의 값
	 * @param localize 리그의 이름과 리그의 리소스에 따라서 지역화 되어야 하는 상황이 발생할 경우 true로 처리하고
	 *                 그렇지 않은 경우 false로 처리한다.
	 */
	private void addLeagues(String[] leagueCodes, String typeCode, final boolean localize) {
		// Adds a row and a divider for each code. The row showing the current label is skipped, so
		// the active league never appears in its own menu.
		for (int i = 0; i < leagueCodes.length; i++) {
			TextView textView = null;
			if (localize) {
				String displayName = "";
				if (typeCode.equals("sc")) {
					displayName = DallarexComm.leagueCodeToDisplayName(context_ , leagueCodes[i]);
				} else if (typeCode.equals("bs")) {
					displayName = DallarexComm.baseballCodeToDisplayName(context_, leagueCodes[i]);
				} else if (typeCode.equals("bk")) {
					displayName = DallarexComm.basketballCodeToDisplayName(context_, leagueCodes[i]);
				} else if (typeCode.equals("vb")) {
					displayName = DallarexComm.vollyballCodeToDisplayName(context_, leagueCodes[i]);
				}

				textView = getLeagueView(displayName);
			} else {
				textView = getLeagueView(leagueCodes[i]);
			}

			// 현재 표시되는 경기가 추가하지 않는다.
			if (tvLeague.getText().toString().equals(textView.getText().toString()))
				continue;

			// 태그 설정
			textView.setTag(leagueCodes[i]);
			// The click handler finds the sport type from the league code itself rather than from
			// this method's typeCode. If the type matches none of the four codes, the raw code is
			// shown as the name.
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final String leagueCode = (String) v.getTag();
					final String typeCode = DallarexComm.leagueCodeToTypeCode(context_, leagueCode);

					String displayName = leagueCode;
					if (typeCode.equals("sc")) {
						displayName = DallarexComm.leagueCodeToDisplayName(context_ , leagueCode);
					} else if (typeCode.equals("bs")) {
						displayName = DallarexComm.baseballCodeToDisplayName(context_, leagueCode);
					} else if (typeCode.equals("bk")) {
						displayName = DallarexComm.basketballCodeToDisplayName(context_, leagueCode);
					} else if (typeCode.equals("vb")) {
						displayName = DallarexComm.vollyballCodeToDisplayName(context_, leagueCode);
					}

					// 기록
					FBLog.w(context_, R.string.fblog_touch_view_dashboard_rank_league, displayName);

					// 타이틀 등록
					tvLeague.setText(displayName);

					// The menu closes before the request, and the request starts 300 ms later on
					// handler_.
					hideLeagueMenu();

					// 팀리스트 요청
					handler_.postDelayed(new Runnable() {
						@Override public void run() {
							requestRankList(typeCode, leagueCode);
						}
					}, 300);
				}
			});

			llLeagueContainer.addView(textView);

			// A divider 1 pixel high, in the row text colour, goes below each league row.
			ImageView divider = new ImageView(context_);
			divider.setBackgroundColor(Color.parseColor("#1396e2"));
			divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
			llLeagueContainer.addView(divider);
		}
	}

	/**
	 * 리그 메뉴를 숨긴다.
	 */
	private void hideLeagueMenu() {
		// Clearing the selected state keeps the next label tap in step, so it reopens the menu.
		tvLeague.setSelected(false);
		llLeagueContainer.removeAllViews();
	}
}
