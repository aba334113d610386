/*
 * Shows the signed-in user's profile photo, nickname, email or social-login label and points, all
 * read from the DallarexDBManager key-value store, and lets the user change the photo and nickname
 * or log out. The constructor inflates the layout, binds the widgets, fills them, and wires the
 * photo-pick, logout and nickname-save listeners. A nickname save is checked locally, then sent
 * with the email and old nickname; only an "OK" reply writes the new nickname to the store and to
 * the screen. A photo change starts with a picker launched through the hosting Activity_, and
 * continues when a broadcast carrying notice_refresh_profile delivers a cropped file path, which
 * is shown, uploaded and then deleted. Network callbacks post UI work to handler_, and each
 * request is wrapped in showLoading and hideLoading.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IChangeNickname;
import com.dallarex.chocspoapp.http.IProfileImageReq;
import com.dallarex.chocspoapp.http.json.JSChangeNicknameRequest;
import com.dallarex.chocspoapp.http.json.JSChangeNicknameResponse;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Image_;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.CircularImageView;
import com.jalnedor.control.Toast_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

public class MyProfileView extends View_
{
	private static final String		tag = "MyProfileView";

	/**
	 * Passed unchanged to every displayImage call; nothing in this class assigns it.
	 */
	private DisplayImageOptions		loaderOptions	= null;

	private ImageLoader				imageLoader		= ImageLoader.getInstance();

	/**
	 * Handle of the fade-in animation started by the most recent successful profile image load.
	 */
	private YoYo.YoYoString			rope			= null;

	private CircularImageView		ivProfile		= null;
	private TextView				tvProfileEdit	= null;
	private TextView				tvNickname		= null;
	private TextView				tvEmail			= null;
	private TextView				tvPoint			= null;
	private TextView				tvLogout		= null;
	private EditText				etNickname		= null;
	private Button					btSave			= null;
	private Button					btCancel		= null;

	/**
	 * Set to true once a cropped image arrives, and gates the upload in onBroadcastReceiver.
	 */
	private boolean					isUpdateImage	= false;

	/**
	 * The latest cropped image; requestUploadImage deletes it after the response, so it must be
	 * assigned before that method is called.
	 */
	private File					cropFile		= null;


	private LinearLayout llProfile;

	public MyProfileView(Context context)
	{
		super(context);

		View view = inflate(context, R.layout.view_my_profile, this);

		// Touching the background hides the soft keyboard, and returning false leaves the event
		// unconsumed so normal touch handling still runs.
		view.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				hideKeyboard(v);

				return false;
			}
		});

		// ivProfile must be bound before loadProfile runs, because the image is displayed into it.
		ivProfile		= (CircularImageView)	view.findViewById(R.id.ivProfile);
		tvProfileEdit	= (TextView)			view.findViewById(R.id.tvProfileEdit);
		llProfile		= (LinearLayout)		view.findViewById(R.id.llProfile);
		// The whole profile row, not only the edit label, opens the photo picker.
		llProfile.setOnClickListener(onProfileEditClickListener);
		tvLogout		= (TextView)			view.findViewById(R.id.tvLogout);
		etNickname		= (EditText)			view.findViewById(R.id.etNickname);
		btSave			= (Button)				view.findViewById(R.id.btSave);
		btCancel		= (Button)				view.findViewById(R.id.btCancel);


		// 프로필 이미지
		loadProfile();


		// 닉네임 정보
		String nickname = DallarexDBManager.get("nickname", "");
		// Shows an empty nickname when the store has none.
		tvNickname = (TextView) view.findViewById(R.id.tvNickname);
		tvNickname.setText(nickname);

		// 이메일
		tvEmail	= (TextView) view.findViewById(R.id.tvEmail);

		// 포인트
		tvPoint	= (TextView) view.findViewById(R.id.tvPoint);


		// email, 소셜로그인 구분 표시
		setEmail();


		// A missing point value shows as 0, after the profile_point label and " : ".
		String point = DallarexDBManager.get("point", "0");
		tvPoint.setText(getResources().getString(R.string.profile_point) + " : " + point);


		// 로그아웃을 누르면
		tvLogout.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The popup has an empty title, and only onOk acts, so logout happens only after
				// the user confirms.
				new Popup(context_).show(
						"",
						getResources().getString(R.string.popup_logout_confirm),
						getResources().getString(R.string.text_done),
						getResources().getString(R.string.text_cancel),
						new Popup.IDialogClickListener()
						{
							@Override
							public void onOk()
							{
								processLogout();
							}

							@Override
							public void onClose()
							{

							}

							@Override
							public void onCancel()
							{

							}
						});

				// Logged on every tap, whatever the user then chooses in the popup.
				FBLog.w(context_, R.string.fblog_touch_view_my_profile_logout);
			}
		});


		// 변경 버튼을 누르면
		btSave.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Logged before validation, so rejected attempts are recorded too.
				FBLog.w(context_, R.string.fblog_touch_view_my_profile_save);

				String newnickname = etNickname.getText().toString();


				// Rejected input only shows a toast; no request is sent.
				if(String_.isValid(newnickname) == false)
				{
					Toast_.show(R.string.profile_change_nickname_none);

					return;
				}


				// 같을 경우
				String old_nick = DallarexDBManager.get("nickname", "");

				// Exact, case-sensitive match: with "Bob" stored, "bob" still goes to the server.
				if(old_nick.equals(newnickname) == true)
				{
					Toast_.show(R.string.profile_change_nickname_same);

					return;
				}


				requestChangeNickname(newnickname);
			}
		});
	}


	public MyProfileView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public MyProfileView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	/**
	 * 프로필 변경 이미지 보내기
	 * @param filename
	 * @param file
	 */
	private void requestUploadImage(String filename, File file)
	{
		// Paired with hideLoading below, which runs after every response, successful or not.
		showLoading();

		IProfileImageReq http = new IProfileImageReq(context_);

		http.send(new INTERFACE.HttpListener()
		{
			@Override
			public void onProgress(int httpSequence, int sendLength, int totalLength)
			{

			}


			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse)
			{
				// On success the image is reloaded through handler_ rather than on the callback's
				// thread.
				if (httpResponse.HTTP_OK())
				{
					httpResponse.getContents();

					try
					{
						handler_.post(new Runnable()
						{
							@Override
							public void run()
							{
								// 바뀐 프로필 사진 적용
								loadProfile();
							}
						});
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}

				// The cropped file is removed after every response, whether the upload succeeded
				// or failed.
				if(cropFile.exists() == true)
					cropFile.delete();

				hideLoading();
			}
		}, filename, file);
	}


	private void loadProfile()
	{
		// Every call wipes everything under the app's cache directory, not only image files.
		deleteCache(context_);

		// imageloader
		String userId = DallarexDBManager.get("user_id", "");
		// The image URL is built from the stored user_id, which is empty when none is stored.
		String url = DallarexImage.getProfileImage(context_, userId);

		imageLoader.displayImage(url, ivProfile, loaderOptions,
				new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{

			}


			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				// Tag "N" marks that the default image is shown, and "Y" on success marks a real
				// photo; nothing in this class reads the tag.
				ivProfile.setBackgroundResource(R.drawable.profile_default);
				ivProfile.setTag("N");
			}


			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				// Fades the loaded photo in over 1000 ms.
				rope = YoYo.with(Techniques.FadeIn).duration(1000).playOn(ivProfile);
				ivProfile.setTag("Y");
			}


			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{

			}
		});

	}


	/**
	 * 프로필 사진 변경 버튼
	 */
	private OnClickListener onProfileEditClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// 앨범에서 사진을 선택할 수 있도록
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK); // 사진을 선택하라!
			photoPickerIntent.setType("image/*"); // 이미지 파일들만 노출되도록

			String[] mimeType = { "image/jpeg", "image/png" };
			photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType);

			// Activity_에서 다른 액티비티를 띄우는 소스.
			((Activity_) context_).startActivityForResult(photoPickerIntent, 4558);

			// The launch line above only works when context_ is an Activity_, and the pick result
			// goes to that activity, not to this view.
			FBLog.w(context_, R.string.fblog_touch_view_my_profile_photo);
		}
	};
	
	
	
	/**
	 * Exceptions are swallowed, so failing to clear the cache never stops the profile load; the
	 * cache directory itself is deleted too.
	 */
	public static void deleteCache(Context context) {
	    try {
	    	deleteDir(context.getCacheDir());
	    } catch (Exception e) {
	    }
	  }
	
	
	
	/**
	 * Delete Cache 특정 디렉토리 파일 삭제
	 * 
	 * @param dir
	 * @return 원하는 디렉토리 파일 삭제
	 */
	public static boolean deleteDir(File dir) {
		// Depth-first: children go first because File.delete fails on a non-empty directory. For
		// cache/a/b.txt it deletes b.txt, then a, then cache. It stops at the first failure and
		// returns false, leaving the rest in place, and it returns false for null or a path that
		// does not exist.
		if (dir != null && dir.isDirectory()) 
		{
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) 
			{
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) 
					return false;
			}
			return dir.delete();
		}
		else 
			if(dir != null && dir.isFile())
				return dir.delete();
			else
				return false;
	}
	
	
	
	/**
	 * KeyBoard 감추기
	 * @param view
	 */
	private void hideKeyboard(View view)
	{
		InputMethodManager inputManager = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	
	
	/**
	 * 로그아웃 처리
	 */
	private void processLogout()
	{
		// Both the stored flag and the in-memory Storage flag are cleared, so persisted and
		// session login state agree.
		DallarexDBManager.set("login_yn", "N");
		Storage.getInstance().setLogin(false);

		// Broadcast under the key notice_move_main with an empty value.
		Activity_.sendBroadcastReceiver(context_, "notice_move_main", "");

		Toast_.show(R.string.popup_logout_ok);
	}


	@Override
	protected void onData(Object object)
	{
	}


	/**
	 * 프로필 닉네임 변경 리퀘스트
	 * @param nickname 변경 닉네임
	 */
	private void requestChangeNickname(final String nickname)
	{
		// Paired with hideLoading, which runs after any response.
		showLoading();


		JSChangeNicknameRequest request = new JSChangeNicknameRequest();

		String email = DallarexDBManager.get("email", "");

		request.setEmail(email);
		// The old nickname comes from the store at request time, not from tvNickname.
		request.setOldnickname(DallarexDBManager.get("nickname", ""));
		request.setNewnickname(nickname);


		IChangeNickname http = new IChangeNickname(context_);

		http.send(new INTERFACE.HttpListener()
		{
			@Override
			public void onProgress(int httpSequence, int current, int total)
			{

			}


			@Override
			public void onResponse(int httpSeq, TYPEDEF.E_HTTP_ERROR errorReason, HttpResponse response)
			{
				if (response.HTTP_OK())
				{
					String contents = response.getContents();

					try
					{
						// A parsing exception is caught and only printed, so no popup appears, but
						// hideLoading still runs.
						JSChangeNicknameResponse next = Gson_.json2Object(contents, JSChangeNicknameResponse.class);

						String result = next.getValue();
						// Only the exact value "OK" counts as success; any other value shows the
						// failure popup and leaves the store unchanged.
						if(result.equals("OK") == true)
						{

							// The store is updated before the UI post, so the next save compares
							// against the new nickname.
							DallarexDBManager.set("nickname", nickname);

							handler_.post(new Runnable()
							{
								@Override
								public void run()
								{
									etNickname.setText("");
									tvNickname.setText(nickname);

									// A single-button popup with empty handlers that only informs
									// the user.
									new Popup(context_).show(
											"",
											context_.getString(R.string.popup_change_nickname_ok),
											context_.getString(R.string.text_done),
											null,
											new Popup.IDialogClickListener()
									{
										@Override
										public void onOk()
										{

										}
	
	
										@Override
										public void onClose()
										{
	
	
										}
	
	
										@Override
										public void onCancel()
										{
	
	
										}
									});
								}
							});
						}
						else
						{
							handler_.post(new Runnable()
							{
								@Override
								public void run()
								{
									new Popup(context_).show(
										"",
										context_.getString(R.string.popup_change_nickname_fail),
										context_.getString(R.string.text_done),
										null,
										new Popup.IDialogClickListener()
									{
										@Override
										public void onOk()
										{

										}
	
	
										@Override
										public void onClose()
										{
	
	
										}
	
	
										@Override
										public void onCancel()
										{
	
	
										}
									});
								}
							});
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}

				hideLoading();
			}
		}, request);
	}
	
	@Override
	protected void onBroadcastReceiver(Intent intent)
	{

		// The extra's value is the cropped image's file path. This branch refreshes photo, email,
		// nickname and points; any other intent goes to the superclass.
		if(intent.hasExtra("notice_refresh_profile") == true)
		{
			String photodir = intent.getStringExtra("notice_refresh_profile");
			cropFile = new File(photodir);
			// The local bitmap shows at once; after a successful upload, loadProfile replaces it
			// with the copy from the URL.
			Bitmap crop_image = Image_.getBitmap(photodir);
			ivProfile.setImageBitmap(crop_image);
			isUpdateImage = true;

			// Always true right after the assignment above, so every broadcast with this extra
			// uploads; user_id "u1" gives the filename "u1.jpg".
			if(isUpdateImage == true)
				requestUploadImage(DallarexDBManager.get("user_id", "") + ".jpg", cropFile);

			setEmail();

			String nickname = DallarexDBManager.get("nickname", "");
			tvNickname.setText(nickname);

			String point = DallarexDBManager.get("point", "0");
			tvPoint.setText(getResources().getString(R.string.profile_point) + " : " + point);

		}
		else
		{
			super.onBroadcastReceiver(intent);
		}
	}

	private void setEmail()
	{
		// The socialfrom value picks the label: "dallarex" shows the stored email, while kakao,
		// facebook and google+ show a login label. Any other value, including an empty one, leaves
		// tvEmail unchanged.
		String socialFrom = DallarexDBManager.get("socialfrom", "");
		if(socialFrom.equals("dallarex") == true)
		{
			String email = DallarexDBManager.get("email", "");
			tvEmail.setText(email);
		}
		else if(socialFrom.equals("kakao") == true)
		{
			tvEmail.setText(context_.getString(R.string.logined_kakaotalk));
		}
		else if(socialFrom.equals("facebook") == true)
		{
			tvEmail.setText(context_.getString(R.string.logined_facebook));
		}
		else if(socialFrom.equals("google+") == true)
		{
			tvEmail.setText(context_.getString(R.string.logined_google));
		}
	}
}
