/*
 * Hosts the app's five-tab main screen, swapping one cached tab view at a time into a single
 * container, and routes broadcasts, activity results and lifecycle events to those views. At
 * startup it asks for push consent on first run or re-registers a changed messaging token, opens
 * the alarm web page when launched from a push, fetches event popups, and for the "en" locale
 * fetches language data. Tab views are created on first visit and stored in their button's tag,
 * which is how onResume, onPause and onDestroy reach them later. Profile image results from
 * picking or cropping end in a file whose path is broadcast as notice_refresh_profile.
 */
package com.dallarex.chocspoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IEventList;
import com.dallarex.chocspoapp.http.ILanguagePopup;
import com.dallarex.chocspoapp.http.json.JSEventListRes;
import com.dallarex.chocspoapp.http.json.JSLanguagePopupRes;
import com.dallarex.chocspoapp.ui.aireport.AiReportMainView;
import com.dallarex.chocspoapp.ui.common.CropActivity;
import com.dallarex.chocspoapp.ui.common.EventPopup;
import com.dallarex.chocspoapp.ui.common.LoginActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.ui.common.PushPopup;
import com.dallarex.chocspoapp.ui.common.PushResultPopup;
import com.dallarex.chocspoapp.ui.common.WebViewActivity;
import com.dallarex.chocspoapp.ui.dashboard.DashboardMainView;
import com.dallarex.chocspoapp.ui.dividend.DividendMainView;
import com.dallarex.chocspoapp.ui.game.GameMainView;
import com.dallarex.chocspoapp.ui.main.MainView;
import com.dallarex.chocspoapp.ui.my.MyMainView;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.dallarex.chocspoapp.util.DallarexRequest;
import com.jalnedor.ActivityCtrler;
import com.jalnedor.Date_;
import com.jalnedor.Image_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.FileUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MainActivity extends Activity_
{
	private static final String		tag								= "MainActivity";
	
	/**
	 * Built in onCreate with the close string; every back press is delegated to it.
	 */
	private ActivityCtrler			activityCtrler					= null;

	/**
	 * Holds exactly one tab view at a time: changeView always clears it before adding the chosen
	 * view.
	 */
	private FrameLayout				flMainContainer					= null;

	/**
	 * Fixed slots 0 to 4 used by broadcast routing: slot 2 holds the dividend button for the "ko"
	 * locale and the AI report button otherwise.
	 */
	private Button[]				tabs							= null;

	/**
	 * Current profile image file; replaced by saveCropImage and by a CropActivity result, and its
	 * absolute path is what gets broadcast.
	 */
	private File					cropFile						= null;
	/**
	 * Base path for cropPicture; saveCropImage derives a timestamped sibling name from it rather
	 * than writing to it directly.
	 */
	private String					cropPath						= null;

	/**
	 * Created on the main thread in onCreate, so its delayed posts run on the UI thread.
	 */
	private Handler					handler							= null;

	/**
	 * Shared by all five tab buttons; a tap never carries update params.
	 */
	private View.OnClickListener	onClickListener					= new View.OnClickListener() {
		public void onClick(View v)
		{
			changeView((Button) v, null);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		handler = new Handler();

		FBLog.w(this, R.string.fblog_open_activity_main);

		DallarexMessage.__INIT__(this, new Handler());

		activityCtrler = new ActivityCtrler(this, R.string.common_close);

		flMainContainer = (FrameLayout) findViewById(R.id.flMainContainer);

		cropPath = TYPEDEF.DALLAREX_DIRECTORY + "/profile.jpg";
		cropFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/profile.jpg");

		tabs = new Button[5];
		tabs[0] = (Button) findViewById(R.id.btHome);
		tabs[1] = (Button) findViewById(R.id.btGame);
		// Only the button chosen for slot 2 stays visible, so the bar shows five tabs for either
		// locale.
		if (getLocale().equals("ko")) {
			tabs[2] = (Button) findViewById(R.id.btDividend);
			findViewById(R.id.btAireport).setVisibility(View.GONE);
		} else {
			tabs[2] = (Button) findViewById(R.id.btAireport);
			findViewById(R.id.btDividend).setVisibility(View.GONE);
		}
		tabs[3] = (Button) findViewById(R.id.btDashboard);
		tabs[4] = (Button) findViewById(R.id.btMy);

		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setOnClickListener(onClickListener);
		}

		// Must happen before any broadcast is expected; onDestroy unregisters it.
		registerBroadcastReceiver();

		// Showing the home tab here creates and caches its view before any other tab exists.
		changeView(tabs[0], null);

		// An empty "alarm_yn" means no consent choice has been stored yet; "Y" means consent was
		// given; any other value, such as "N", skips both branches.
		String value = DallarexDBManager.get("alarm_yn", "");
		if (TextUtils.isEmpty(value)) {

			// Even with zero delay, the post defers the popup until onCreate has returned and the
			// layout is in place.
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{
					new PushPopup(MainActivity.this).show(new PushPopup.IDialogClickListener() {
						@Override
						public void onOk()
						{
							// If the token fetch fails, nothing is stored, so "alarm_yn" stays
							// empty and the popup appears again on the next launch.
							FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
								@Override
								public void onComplete(Task<String> task)
								{
									if (!task.isSuccessful()) {
										return;
									}

									String refreshToken = task.getResult();

									DallarexRequest.requestPush(MainActivity.this, refreshToken, true, new DallarexRequest.IRequestListener() {
										@Override
										public void onComplete(boolean result)
										{
											// "alarm_yn" is written only after the server
											// confirms, so a failed request also leaves the choice
											// unrecorded.
											if (result) {
												MainActivity.this.runOnUiThread(new Runnable() {
													@Override
													public void run()
													{
														PushResultPopup pushResultPopup = new PushResultPopup(MainActivity.this);
														String descriptionDate = String.format(getString(R.string.popup_push_result_ok_guide),
																Date_.date2String(Date_.todayDate(), "yyyy.MM.dd HH:mm:ss"));
														pushResultPopup.show(getString(R.string.popup_push_result_ok_title),
																getString(R.string.popup_push_result_ok_descr),
																descriptionDate,
																new PushResultPopup.IDialogClickListener() {
																	@Override
																	public void onOk()
																	{
																		;
																	}
																});
														DallarexDBManager.set("alarm_yn", "Y");
													}
												});
											}
										}
									});
								}
							});
						}

						@Override
						public void onCancel()
						{
							// Rejection sends a null token with the flag false; as with consent,
							// "N" is stored only when the request succeeds.
							DallarexRequest.requestPush(MainActivity.this, null, false, new DallarexRequest.IRequestListener() {
								@Override
								public void onComplete(boolean result)
								{
									if (result) {
										MainActivity.this.runOnUiThread(new Runnable() {
											@Override
											public void run()
											{
												PushResultPopup pushResultPopup = new PushResultPopup(MainActivity.this);
												String descriptionDate = String.format(getString(R.string.popup_push_result_reject_guide),
														Date_.date2String(Date_.todayDate(), "yyyy.MM.dd HH:mm:ss"));
												pushResultPopup.show(getString(R.string.popup_push_result_reject_title),
														getString(R.string.popup_push_result_reject_descr),
														descriptionDate,
														new PushResultPopup.IDialogClickListener() {
															@Override
															public void onOk()
															{
																;
															}
														});
												DallarexDBManager.set("alarm_yn", "N");
											}
										});
									}
								}
							});
						}
					});
				}
			}, 0);
		}
		else if (value.equals("Y")) {
			// For a user who already consented, the current token is compared with the stored
			// "fcm_token" and sent only when they differ, for example a stored empty string
			// against any fetched token.
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
				@Override
				public void onComplete(Task<String> task)
				{
					if (!task.isSuccessful()) {
						return;
					}

					String db_token = DallarexDBManager.get("fcm_token", "");
					String refreshToken = task.getResult();
					if (!db_token.equals(refreshToken)) {
						DallarexRequest.requestPush(MainActivity.this, refreshToken, true, new DallarexRequest.IRequestListener() {
							@Override
							public void onComplete(boolean result)
							{
							}
						});
					}
				}
			});
		}
		// Launched from a notification: after 100 ms the alarm page opens in WebViewActivity over
		// the main screen.
		if (getIntent().hasExtra("push")) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{
					Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
					intent.putExtra("target_url", MainActivity.this.getResources().getString(R.string.alarm_url));
					MainActivity.this.startActivity(intent);
					MainActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);
				}
			}, 100);
		}
		// Events are fetched at 300 ms, after the 100 ms push page post has been scheduled.
		handler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
				doEventList();
			}
		}, 300);

		// Language data is requested only for the "en" locale; other locales never call
		// doLanguagePopup.
		if (getLocale().equals("en")) {
			doLanguagePopup();
		}
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Handles a push tap while this activity already exists, repeating the onCreate path to
		// the alarm page.
		if (intent.hasExtra("push")) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{
					Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
					intent.putExtra("target_url", MainActivity.this.getResources().getString(R.string.alarm_url));
					MainActivity.this.startActivity(intent);
					MainActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);
				}
			}, 100);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

	}

	@Override
	public void onBackPressed()
	{
		activityCtrler.onBackPressed();
	}

	/**
	 * Shows the tab for the given button; every visit calls setRefresh, and a non-empty params
	 * string is also passed to setUpdate, as with a game name or dashboard index from a broadcast.
	 */
	private void changeView(Button button, String params)
	{
		FBLog.w(this, R.string.fblog_touch_activity_main_tab, button.getText().toString());

		// The login check comes before removeAllViews, so a refused My tab leaves the current view
		// and selection untouched.
		if (button.getId() == R.id.btMy && !Storage.getInstance().isLogin()) {
			new Popup(this).show("", getString(R.string.popup_message_need_login), getString(R.string.login_btn), getString(R.string.text_cancel),
					new Popup.IDialogClickListener() {
						@Override
						public void onOk()
						{
							Intent intent = new Intent(MainActivity.this, LoginActivity.class);
							startActivity(intent);
							MainActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);
						}

						@Override
						public void onCancel()
						{
							;
						}

						@Override
						public void onClose()
						{

						}
					});
			return;
		}

		// Detaching does not destroy the view: it stays cached in its button tag for the next
		// visit.
		flMainContainer.removeAllViews();

		// Each tab's view is created once and cached in the button's tag
		View_ subView = (View_) button.getTag();
		if (subView == null) {
			switch (button.getId()) {
			case R.id.btHome:
				subView = new MainView(this);
				break;
			case R.id.btGame:
				subView = new GameMainView(this);
				break;
			case R.id.btDividend:
				subView = new DividendMainView(this);
				break;
			case R.id.btDashboard:
				subView = new DashboardMainView(this);
				break;
			case R.id.btMy:
				subView = new MyMainView(this);
				break;
			case R.id.btAireport:
				subView = new AiReportMainView(this);
				break;
			}

			button.setTag(subView);
			// addSubView runs only on creation, so each tab view is registered once.
			addSubView(subView);
		}

		flMainContainer.addView(subView);

		for (int i = 0; i < tabs.length; i++) {
			// Selection is decided by id, so exactly the shown button ends up selected.
			tabs[i].setSelected(tabs[i].getId() == button.getId());
		}

		subView.setRefresh();
		if (!TextUtils.isEmpty(params)) {
			subView.setUpdate(params);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		for (int i = 0; i < tabs.length; i++) {
			// Tabs never visited have a null tag and are skipped.
			View_ subView = (View_) tabs[i].getTag();
			if (subView != null) {
				subView.setDestroyWindow();
			}
		}

		unregisterBroadcastReceiver();
	}

	@Override
	protected void onBroadcastReceiver(Intent intent)
	{
		// The first matching extra wins; "notice_move_baedang" targets slot 2, which is the
		// dividend or AI report tab depending on locale.
		if (intent.hasExtra("notice_move_main")) {
			changeView(tabs[0], null);
		}
		else if (intent.hasExtra("notice_move_baedang")) {
			changeView(tabs[2], null);
		}
		else if (intent.hasExtra("notice_move_gamelist")) {
			String gameName = intent.getStringExtra("notice_move_gamelist");
			changeView(tabs[1], gameName);
		}
		else if (intent.hasExtra("notice_move_dashboard")) {
			// eventPopup sends "notice_move_dashboard" with the value "submenu_highlight", which
			// is the kind of index this branch hands to the dashboard tab.
			String index = intent.getStringExtra("notice_move_dashboard");
			changeView(tabs[3], index);
		}
		else {
			super.onBroadcastReceiver(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled or failed results return early, skipping super.onActivityResult as well.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		try {
			Intent intent;
			switch (requestCode) {
			// A picked gallery image is passed as a URI string to CropActivity, whose result
			// returns under 4559.
			case 4558: {
				if (data != null) {
					Uri selectedImage = data.getData();

					intent = new Intent(MainActivity.this, CropActivity.class);
					intent.putExtra("image", selectedImage.toString());

					startActivityForResult(intent, 4559);
				}
			}
			break;
			case 4557: {

			}
			break;
			// 4559 is used both by CropActivity and by the system crop started in takePicture;
			// without an "image" extra, the output already written to cropFile is used.
			case 4559: {

				if (data != null && data.hasExtra("image")) {
					Uri uri = Uri.parse(data.getStringExtra("image"));

					// FileUtil.getPath turns the returned URI into a file path, and that file
					// becomes the new cropFile.
					cropFile = new File(FileUtil.getPath(this, uri));
				}
				sendBroadcastReceiver(MainActivity.this, "notice_refresh_profile", cropFile.getAbsolutePath());
			}
			break;
			}
		}
		catch (Exception exception) {
			// Any exception, for example from a null URI or path, is only logged;
			// super.onActivityResult still runs afterwards.
			exception.printStackTrace();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Starts the system crop action on the given image, asking it to write a JPEG into cropFile
	 * through the "output" extra; its result arrives under 4559 with no "image" extra.
	 */
	public void takePicture(Uri inImage)
	{
		Intent cropIntent = null;
		getResources().getDimension(R.dimen.crop_default_size);

		cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setDataAndType(inImage, "image/*");
		cropIntent.putExtra("crop", true);
		cropIntent.putExtra("scale", true);
		cropIntent.putExtra("scaleUpIfNeeded", true);
		cropIntent.putExtra("noFaceDetection", true);

		cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		cropIntent.putExtra("output", Uri.fromFile(cropFile));

		startActivityForResult(cropIntent, 4559);
	}

	/**
	 * Scales the bitmap with Image_.resizeBitmap to 720 by 1280 and writes it as JPEG next to
	 * path, with the current milliseconds inserted before the first dot: "/d/profile.jpg" at 1234
	 * ms becomes "/d/profile1234.jpg".
	 */
	private void saveCropImage(Bitmap picCroped, String path)
	{
		Bitmap bitmap2 = Image_.resizeBitmap(picCroped, 720, 1280);

		int lastDot = path.indexOf(".");
		String transParent = path.substring(0, lastDot);
		String fileName = transParent + System.currentTimeMillis();
		String fileExt = path.substring(lastDot, path.length());

		File dst_file = new File(fileName + fileExt);

		try {
			if (dst_file.exists()) {
				dst_file.delete();
			}
			dst_file.createNewFile();

			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dst_file));

			// JPEG quality 80 out of 100.
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, bos);

			bos.flush();
			bos.close();

			// The old file is deleted only after the new one is written; if anything throws,
			// cropFile keeps pointing at the previous file.
			if (cropFile.exists()) {
				cropFile.delete();
			}
			cropFile = dst_file;
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Saves the bitmap, then broadcasts cropFile's path, which is still the previous file's path
	 * if the save failed.
	 */
	public void cropPicture(Bitmap inImage)
	{
		saveCropImage(inImage, cropPath);
		sendBroadcastReceiver(MainActivity.this, "notice_refresh_profile", cropFile.getAbsolutePath());
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Event type 2 is sent on pause and 1 on resume, and only to tab views that have been
		// created.
		invokeLifecycleEvent(2);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		invokeLifecycleEvent(1);
	}

	private void invokeLifecycleEvent(int eventType)
	{
		for (int i = 0; i < tabs.length; i++) {
			View_ subView = (View_) tabs[i].getTag();
			if (subView != null) {
				subView.invokeLifecycleEvent(eventType);
			}
		}
	}

	@Override
	protected void doWorker()
	{

	}

	@Override
	protected void onPostWorker()
	{

	}

	@Override
	protected void onPrevWorker()
	{

	}

	/**
	 * Shows one popup per event whose "event_" plus name key is empty; rejecting stores "1" so
	 * that event never shows again, while OK opens a browser for URLs containing "http",
	 * broadcasts the dashboard highlight for "highlight", and does nothing for any other value.
	 */
	private void eventPopup (JSEventListRes eventList)
	{
		for (int i = 0; i< eventList.getBody().size(); i++) {
			final String url = eventList.getBody().get(i).getTargetUrl();
			final String name = eventList.getBody().get(i).getName();
			String chk = DallarexDBManager.get("event_" + name, "");
			if(chk.isEmpty()) {
				new EventPopup(this).show(eventList.getBody().get(i).getUrl(), new EventPopup.IDialogClickListener() {
					@Override
					public void onOk() {
						if (url.contains("http")) {
							BrowserManager.callBrowser(MainActivity.this, url);
						} else if (url.equals("highlight")) {
							sendBroadcastReceiver(MainActivity.this, "notice_move_dashboard", "submenu_highlight");
						}
					}

					@Override
					public void onReject() {
						DallarexDBManager.set("event_" + name, "1");
					}

					@Override
					public void onClose() {

					}
				});
			}


		}


	}

	/**
	 * Fetches the event list; a non-OK response, a parse error, or a null or empty body shows
	 * nothing, and popups are posted to the UI thread since the callback thread is not assumed to
	 * be it.
	 */
	private void doEventList()
	{
		IEventList iEventList = new IEventList(MainActivity.this);
		iEventList.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR errorCode, HttpResponse httpResponse)
			{
				if (httpResponse.HTTP_OK()) {
					try {
						final JSEventListRes jsEventListRes = Gson_.json2Object(httpResponse.getContents(), JSEventListRes.class);
						if (jsEventListRes.getBody() != null && jsEventListRes.getBody().size() > 0) {
							MainActivity.this.runOnUiThread(new Runnable() {
								@Override
								public void run()
								{
									eventPopup(jsEventListRes);
								}
							});
						}
					}
					catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int index, int current, int totalCount)
			{

			}
		});
	}

	/**
	 * Stores parsed language data in Storage only when its result list is non-empty; no popup is
	 * shown here.
	 */
	private void doLanguagePopup()
	{
		ILanguagePopup iLanguagePopup = new ILanguagePopup(MainActivity.this);
		iLanguagePopup.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR errorCode, HttpResponse httpResponse)
			{
				if (httpResponse.HTTP_OK()) {
					try {
						final JSLanguagePopupRes jsLanguagePopupRes = Gson_.json2Object(httpResponse.getContents(), JSLanguagePopupRes.class);
						if (jsLanguagePopupRes.getResult() != null && jsLanguagePopupRes.getResult().size() > 0) {
							Storage.getInstance().setLanguage(jsLanguagePopupRes);
						}
					}
					catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int index, int current, int totalCount)
			{

			}
		});
	}

}
