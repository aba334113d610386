/*
 * Shows a dashboard with a title, an icon, a row of tab buttons and a content frame, and puts one
 * sub-view into the frame for the chosen tab. Only the single-argument constructor inflates the
 * layout and wires the listeners. The other two constructors leave every field null. When a tab is
 * pressed, changeView creates that tab's sub-view once and keeps it in the button's tag, marks the
 * button selected, sets the title through changeTitle and refreshes the sub-view. onUpdate lets
 * outside code switch tabs by key string and records the index in currentIndex, which the delayed
 * first display reads. The tiles below the tabs open other activities.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.ui.common.AiReportActivity;
import com.dallarex.chocspoapp.ui.common.CalcActivity;
import com.dallarex.chocspoapp.ui.common.CategoryPicker;
import com.dallarex.chocspoapp.ui.common.InterestDataActivity;
import com.dallarex.chocspoapp.ui.common.WebViewActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;

public class DashboardMainView extends View_ {

	private static final String tag = DashboardMainView.class.getSimpleName();

	/**
	 * 뷰
	 */
	private FrameLayout flLogo = null;
	private FrameLayout flDashboardContainer = null;
	private TextView tvTitle = null;

	/**
	 * 버튼 리스트
	 */
	private Button[] buttons = null;

	/**
	 * 애니메이션 객체
	 */
	private YoYo.YoYoString rope = null;

	/**
	 * Index into buttons of the tab that the delayed first display shows. onUpdate changes it, and
	 * the runnable reads it only when it runs.
	 */
	private int currentIndex = 0;
	private ImageView ivIcon = null;

	public DashboardMainView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DashboardMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Every view lookup and listener in this class is set up here, so a view built with the
	 * AttributeSet constructors has null fields.
	 */
	public DashboardMainView(Context context) {
		super(context);

		/**
		 * 레이아웃 로드
		 */
		View view = inflate(context, R.layout.view_dashboardmain, this);

		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		ivIcon = (ImageView) view.findViewById(R.id.ivIcon);

		flLogo = (FrameLayout) view.findViewById(R.id.flLogo);
		flLogo.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				Activity_.sendBroadcastReceiver(context_, "notice_move_main", "");
			}
		});

		flDashboardContainer = (FrameLayout) view.findViewById(R.id.flDashboardContainer);

		// Both branches fill the array in the same order: Rank at 0, Outline at 1, Comment at 2
		// and Highlight at 3, with the Bbs button hidden. The indexes used in onUpdate therefore
		// point to the same buttons in every locale.
		String currentLocale = Activity_.getLocale(context);
		if (currentLocale.equals("ko")) {
			buttons = new Button[4];
			buttons[0] = (Button) findViewById(R.id.btRank);
			findViewById(R.id.btBbs).setVisibility(View.GONE);
			buttons[1] = (Button) findViewById(R.id.btOutline);
			buttons[2] = (Button) findViewById(R.id.btComment);
			buttons[3] = (Button) findViewById(R.id.btHighlight);
		} else {
			buttons = new Button[4];
			buttons[0] = (Button) findViewById(R.id.btRank);
			buttons[1] = (Button) findViewById(R.id.btOutline);
			buttons[2] = (Button) findViewById(R.id.btComment);
			findViewById(R.id.btBbs).setVisibility(View.GONE);
			buttons[3] = (Button) findViewById(R.id.btHighlight);
		}
		// 메인 게임 버튼 숨김 처리
		findViewById(R.id.btMainGame).setVisibility(View.GONE);

		/**
		 * 버튼 리스너 설정
		 */
		for (int i=0; i<buttons.length; i++)
			buttons[i].setOnClickListener(onButtonClickListener);

		/**
		 * 기본 화면 설정
		 */
		startWorker(null);
		// The first tab is shown 300 ms after construction rather than at once. If onUpdate
		// changes currentIndex before then, the later tab is the one shown.
		handler_.postDelayed(new Runnable() {
			@Override
			public void run() {
				changeView(buttons[currentIndex]);
			}
		}, 300);

		/**
		 * AI 계산 뷰 숨김 처리
		 */
		if (!currentLocale.equals("ko")) {
			// The AI calculator tile is hidden outside the "ko" locale. Its click listener is
			// still registered below.
			findViewById(R.id.flAiCalc).setVisibility(View.GONE);
		}

		findViewById(R.id.flAlarm).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The alarm page opens in WebViewActivity, which gets the URL from string
				// resources under the extra key "target_url".
				Intent intent = new Intent(context_, WebViewActivity.class);
				intent.putExtra("target_url", getResources().getString(R.string.alarm_url));
				context_.startActivity(intent);

				((Activity) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
				FBLog.w(context, R.string.fblog_touch_view_dashboard_notice);
			}
		});

		findViewById(R.id.flAiReport).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context_, AiReportActivity.class);
				context_.startActivity(intent);

				((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
				FBLog.w(context, R.string.fblog_touch_view_dashboard_ai_report);
			}
		});
		// The tile opens a category picker. Each of the three choices starts CalcActivity with a
		// category code: "bs" for baseball, "bk" for basketball and "sc" for soccer. Any other id
		// returned by the picker does nothing.
		findViewById(R.id.flAiCalc).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				FBLog.w(context, R.string.fblog_touch_view_dashboard_calc);
				CategoryPicker categoryPicker = new CategoryPicker(context);
				categoryPicker.show(new CategoryPicker.ICategoryOnClickListener() {
					@Override
					public void onClick(int resId) {
						switch(resId) {
							case R.id.llBaseball:
								// 야구손익
								Intent intent = new Intent(context_, CalcActivity.class);
								intent.putExtra("category", "bs");
								context_.startActivity(intent);
								((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
								FBLog.w(context, R.string.fblog_touch_view_dashboard_calc_baseball);
								break;
							case R.id.llBasketball:
								// 농구손익
								Intent intentBasketball = new Intent(context_, CalcActivity.class);
								intentBasketball.putExtra("category", "bk");
								context_.startActivity(intentBasketball);
								((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
								FBLog.w(context, R.string.fblog_touch_view_dashboard_calc_basketball);
								break;
							case R.id.llSoccer:
								// 축구손익
								Intent intentSoccer = new Intent(context_, CalcActivity.class);
								intentSoccer.putExtra("category", "sc");
								context_.startActivity(intentSoccer);
								((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
								FBLog.w(context, R.string.fblog_touch_view_dashboard_calc_soccer);
								break;
						}
					}
				});
			}
		});

		findViewById(R.id.flAiData).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context_, InterestDataActivity.class);
				context_.startActivity(intent);
				((Activity_) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);

				FBLog.w(context, R.string.fblog_touch_view_dashboard_ajede);
			}
		});
	}

	/**
	 * Replaces the frame's content with the sub-view for the given button. The sub-view is created
	 * on the first visit and reused after that, so a tab keeps its state between switches, and
	 * setRefresh is called on each visit.
	 */
	private void changeView(Button button) {
		// 뷰 삭제
		flDashboardContainer.removeAllViews();

		// 서브 View 설정
		View_ view = (View_) button.getTag();
		// The button tag doubles as a cache. For example, pressing Rank twice builds
		// DashboardRankView once and re-adds the same instance the second time.
		if (view == null) {
			switch (button.getId()) {
				case R.id.btRank:
					view = new DashboardRankView(context_);
					break;
				case R.id.btBbs:
					view = new DashboardColumnView(context_);
					break;
				case R.id.btOutline:
					view = new DashboardUserStatView(context_);
					break;
				case R.id.btComment:
					view = new DashboardBoardView(context_);
					break;
				case R.id.btMainGame:
					view = new DashboardMainGameView(context_);
					break;
				case R.id.btHighlight:
					view = new DashboardHighlightView(context_);
					break;
			}

			button.setTag(view);
		}

		// The frame was emptied above, so only the selected sub-view stays attached.
		flDashboardContainer.addView(view);

		// 버튼 선택 상태 처리
		for (int i = 0; i < buttons.length; i++)
			buttons[i].setSelected(buttons[i].getId() == button.getId() ? true : false);

		// 타이틀 변경
		changeTitle(button);

		// 화면 갱신
		view.setRefresh();

		// Logs the tab switch with the button's visible label as the parameter.
		FBLog.w(context_, R.string.fblog_touch_view_dashboard_tab, button.getText().toString());
	}

	/**
	 *
	 * @param button
	 */
	private void changeTitle(Button button) {
		// Each case sets the title text and a white icon. The MainGame case sets only the text, so
		// the icon from the previous tab stays.
		switch (button.getId()) {
			case R.id.btRank:
				tvTitle.setText(getResources().getString(R.string.dashboard_rank));
				ivIcon.setBackgroundResource(R.drawable.btn_rankboard_w);
			break;
			case R.id.btBbs:
				tvTitle.setText(getResources().getString(R.string.dashboard_column));
				ivIcon.setBackgroundResource(R.drawable.btn_column_w);

				break;
			case R.id.btOutline:
				tvTitle.setText(getResources().getString(R.string.dashboard_outline));
				ivIcon.setBackgroundResource(R.drawable.btn_outline_w);
				break;
			case R.id.btComment:
				tvTitle.setText(getResources().getString(R.string.dashboard_comment));
				ivIcon.setBackgroundResource(R.drawable.btn_bestcomment_w);
				break;
			case R.id.btHighlight:
				tvTitle.setText(getResources().getString(R.string.dashboard_highlight));
				ivIcon.setBackgroundResource(R.drawable.dashboard_highlight_w);
				break;
			case R.id.btMainGame:
				tvTitle.setText(getResources().getString(R.string.dashboard_title_maingame));
				break;
		}

		// Keeps the latest zoom-in animation so onDestroyWindow can stop it. Each call replaces
		// the reference held before.
		rope = YoYo.with(Techniques.ZoomIn).duration(500).playOn(tvTitle);
	}

	@Override
	protected void onPostWorker() {
		super.onPostWorker();
	}

	@Override
	protected void onDestroyWindow() {
		super.onDestroyWindow();

		// Stops any running title animation when the window goes away and drops the reference.
		if (rope != null) {
			rope.stop(true);
			rope = null;
		}
	}

	@Override
	protected void onData(Object response) {}

	@Override
	protected void onUpdate(Object object) {
		super.onUpdate(object);

		// Any non-null object must be a String, or the cast throws. Only the three keys below
		// switch tabs, and other strings are ignored. "submenu_column" selects index 1, which is
		// the Outline button.
		if (object != null) {
			String key = (String) object;
			if (key.equals("submenu_column")) {
				changeView(buttons[1]);
				currentIndex = 1;
			} else if (key.equals("submenu_ranking")) {
				changeView(buttons[0]);
				currentIndex = 0;
			} else if (key.equals("submenu_highlight")) {
				String currentLocale = Activity_.getLocale(context_);
				if (currentLocale.equals("ko")) {
					changeView(buttons[3]);
					currentIndex = 3;
				} else {
					changeView(buttons[3]);
					currentIndex = 3;
				}
			}
		}
	}

	/**
	 * 버튼 클릭 리스너
	 */
	private OnClickListener onButtonClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Every tab button shares this listener, so the tapped view itself identifies the tab.
			changeView((Button) v);
		}
	};
}
