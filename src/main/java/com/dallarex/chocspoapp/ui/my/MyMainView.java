/*
 * Hosts the "my" section: a title bar, five tab buttons and a container that shows one child View_
 * at a time. Each tab's child view is created on first use by changeView, cached in the button's
 * tag and registered with addSubView. Later taps reuse it and call setRefresh. changeTitle then
 * sets the title text and icon and plays a zoom-in. Tapping the logo broadcasts
 * "notice_move_main". The suggest button opens a browser at a string-resource URL and logs the
 * touch.
 */
package com.dallarex.chocspoapp.ui.my;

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
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;

public class MyMainView extends View_
{
	private static final String tag = "MyMainView";

	/**
	 * Tabs in order: result, follow, like, profile, settings. Index 0 is the tab shown at start.
	 */
	private Button[] buttons = null;
	private FrameLayout flLogo = null;
	private FrameLayout flMyContainer = null;
	private TextView tvTitle = null;
	private ImageView ivIcon = null;
	private YoYo.YoYoString rope = null;

	public MyMainView(Context context)
	{
		super(context);
		View view = inflate(context, R.layout.view_mymain, this);

		ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);

		flLogo = (FrameLayout) view.findViewById(R.id.flLogo);
		flLogo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Activity_.sendBroadcastReceiver(context_, "notice_move_main", "");
			}
		});

		flMyContainer = (FrameLayout) view.findViewById(R.id.flMyContainer);

		buttons = new Button[5];
		buttons[0] = (Button) findViewById(R.id.btResult);
		buttons[1] = (Button) findViewById(R.id.btFollow);
		buttons[2] = (Button) findViewById(R.id.btLike);
		buttons[3] = (Button) findViewById(R.id.btProfile);
		buttons[4] = (Button) findViewById(R.id.btSettings);
		for(int i = 0; i < buttons.length; i++)
		{
			buttons[i].setOnClickListener(onButtonClickListener);
		}

		// Opens the dallarex_feature string in a browser and records an FBLog event.
		findViewById(R.id.btSuggest).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BrowserManager.callBrowser(context_, context_.getString(R.string.dallarex_feature));
				FBLog.w(context_, R.string.fblog_touch_view_my_setting_feature);
			}
		});

		startWorker(null);

		// The first tab is selected 300 ms later through handler_, not inside the constructor.
		handler_.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				changeView(buttons[0]);
			}
		}, 300);
	}

	public MyMainView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyMainView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	private View.OnClickListener onButtonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			changeView((Button) view);
		}
	};

	/**
	 * For example, the first tap on the like button builds a MyLikeView, which starts its own
	 * request in its constructor. A later tap reuses the cached instance and only calls setRefresh
	 * on it.
	 */
	private void changeView(Button button)
	{
		// Emptied first so the container holds only the selected tab's view.
		flMyContainer.removeAllViews();

		View_ view = (View_) button.getTag();
		if(view == null)
		{
			switch(button.getId())
			{
				case R.id.btResult: view = new MyResultView(context_); break;
				case R.id.btFollow: view = new MyFollowView(context_); break;
				case R.id.btLike: view = new MyLikeView(context_); break;
				case R.id.btProfile: view = new MyProfileView(context_); break;
				case R.id.btSettings: view = new MySettingsView(context_); break;
				case R.id.btAnalysis: view = new MyAnalysisView(context_); break;
			}

			button.setTag(view);
			addSubView(view);
		}

		flMyContainer.addView(view);

		for(int i = 0; i < buttons.length; i++)
		{
			// Selection is matched by id, so exactly the tapped button among the five appears
			// selected.
			buttons[i].setSelected(buttons[i].getId() == button.getId());
		}

		changeTitle(button);
		view.setRefresh();

		// Logs the tab switch with the button's visible text as the parameter.
		FBLog.w(context_, R.string.fblog_touch_view_my_tab, button.getText().toString());
	}

	/**
	 * Sets a per-tab title and icon; the result tab uses the analysis icon. An id not listed keeps
	 * the old title but still animates.
	 */
	private void changeTitle(Button button)
	{
		switch(button.getId())
		{
			case R.id.btResult:
				tvTitle.setText(getResources().getString(R.string.my_title_result));
				ivIcon.setBackgroundResource(R.drawable.btn_analysis_w);
				break;
			case R.id.btFollow:
				tvTitle.setText(getResources().getString(R.string.my_follow));
				ivIcon.setBackgroundResource(R.drawable.btn_followinglist_w);
				break;
			case R.id.btLike:
				tvTitle.setText(getResources().getString(R.string.my_like));
				ivIcon.setBackgroundResource(R.drawable.btn_likelist_w);
				break;
			case R.id.btProfile:
				tvTitle.setText(getResources().getString(R.string.my_profile));
				ivIcon.setBackgroundResource(R.drawable.btn_profile_w);
				break;
			case R.id.btSettings:
				tvTitle.setText(getResources().getString(R.string.my_settings));
				ivIcon.setBackgroundResource(R.drawable.btn_setting_w);
				break;
		}

		// Replays a 500 ms zoom-in on the title at every tab switch.
		YoYo.AnimationComposer composer = YoYo.with(Techniques.ZoomIn);
		rope = composer.duration(500).playOn(tvTitle);
	}

	@Override
	protected void onData(Object object)
	{
	}

	@Override
	protected void onBroadcastReceiver(Intent intent)
	{
		super.onBroadcastReceiver(intent);
	}
}
