/*
 * Lets the user write an analysis post for one side of a game, optionally with a cropped photo,
 * and register it on a server. onCreate reads the game and the home/away side from the launching
 * intent, shows the user's nickname and profile image, and wires the buttons. A photo goes from
 * the gallery picker (request 4558) to the system crop screen (4559), which writes into cropFile.
 * saveCropImage then swaps cropFile for a timestamped JPEG. Saving checks the text and sends the
 * board registration; on success it uploads cropFile under the name the server returned, then
 * shows a confirmation popup.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.TYPEDEF;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IBoardImageReq;
import com.dallarex.chocspoapp.http.IBoardReg;
import com.dallarex.chocspoapp.http.json.JSBoardRegRequest;
import com.dallarex.chocspoapp.http.json.JSBoardRegResponse;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.ImageViewActivity;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Image_;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.CircularImageView;
import com.jalnedor.control.Toast_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.json.Gson_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class GameAnalysisWriteActivity extends Activity_ {
	private final static String tag = "GameAnalysisWriteActivity";
	private FrameLayout flPhoto = null;
	private CircularImageView ivProfile = null;
	private ImageView ivHomeAway = null;
	private TextView tvProfileName = null;
	private JSGame game = null;
	private String team = null;
	private EditText etComment = null;
	private File imageFile = null;

	/**
	 * Starts as crop.jpg in the app directory, the target the crop screen writes to. After a crop
	 * it points at the timestamped copy, and its length decides whether a photo is attached.
	 */
	private File cropFile = null;
	/**
	 * Full path used only as the name template for saveCropImage; it is not updated when cropFile
	 * is replaced.
	 */
	private String cropPath = null;

	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Handle of the fade-in played on the profile image once it has loaded.
	 */
	private YoYo.YoYoString rope = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_analysiswrite);

		FBLog.w(GameAnalysisWriteActivity.this,
				R.string.fblog_open_activity_write_analysis);

		ivProfile = (CircularImageView) findViewById(R.id.ivProfile);
		ivHomeAway = (ImageView) findViewById(R.id.ivHomeAway);
		tvProfileName = (TextView) findViewById(R.id.tvProfileName);

		etComment = (EditText) findViewById(R.id.etComment);
		// Together with the raw text input type, this makes the keyboard show a Done action for
		// the comment box.
		etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

		// Loads the profile image at exact scale in RGB_565, honours EXIF orientation, caches it
		// in memory and on disk, and clears the view before each load.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.resetViewBeforeLoading(true).build();

		Intent intent = getIntent();
		if (intent != null) {
			// The caller passes the game under "object" and the side under "team"; the game id is
			// later used for the registration request.
			game = (JSGame) intent.getSerializableExtra("object");

			team = intent.getStringExtra("team");
			// Only the exact value "home" gets the home badge; any other value shows the away
			// badge.
			if (team.equals("home")) {
				ivHomeAway.setBackgroundResource(R.drawable.badge_home);
			} else {
				ivHomeAway.setBackgroundResource(R.drawable.badge_away);
			}

		}

		tvProfileName.setText(DallarexDBManager.get("nickname", ""));

		final String url = DallarexImage.getProfileImage(this, tvProfileName
				.getText().toString());

		// The listener records in the view tag whether loading succeeded: "Y" after a fade-in, or
		// "N" after falling back to the default drawable.
		imageLoader.displayImage(url, ivProfile, loaderOptions,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						ivProfile.setBackgroundResource(R.drawable.profile_default);
						ivProfile.setTag("N");
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
						rope = composer.duration(1000).playOn(ivProfile);

						ivProfile.setTag("Y");
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});

		ivProfile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tag that is still null (loading not finished) or "N" (loading failed) means
				// there is no real image to enlarge, so the click is ignored.
				if (ivProfile.getTag() == null
						|| ivProfile.getTag().equals("N")) {
					return;
				}
				Intent intent = new Intent(GameAnalysisWriteActivity.this,
						ImageViewActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
				overridePendingTransition(R.anim.open_next, R.anim.close_main);

			}
		});

		findViewById(R.id.flBack).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		// crop.jpg serves both as the crop output and as the name template for the saved copy,
		// while image.jpg is only assigned here.
		cropPath = TYPEDEF.DALLAREX_DIRECTORY + "/" + "crop.jpg";
		imageFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/"
				+ "image.jpg");
		cropFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/"
				+ "crop.jpg");

		flPhoto = (FrameLayout) findViewById(R.id.flPhoto);

		flPhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FBLog.w(GameAnalysisWriteActivity.this,
						R.string.fblog_touch_activity_analysis_attach);

				Intent in = new Intent(Intent.ACTION_PICK);
				in.setType(android.provider.MediaStore.Images.Media.CONTENT_TYPE);
				in.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// Request code 4558 routes the picked image to takePicture in onActivityResult.
				startActivityForResult(in, 4558);

			}
		});

		findViewById(R.id.btCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FBLog.w(GameAnalysisWriteActivity.this,
								R.string.fblog_touch_activity_analysis_write_cancel);

						finish();
					}

				});

		findViewById(R.id.btSave).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FBLog.w(GameAnalysisWriteActivity.this,
								R.string.fblog_touch_activity_analysis_write_save);

						processBoardReg();
					}
				});
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Removes whatever photo file cropFile currently points at, whether the original crop
		// target or the timestamped copy.
		if (cropFile != null) {
			cropFile.delete();
			cropFile = null;
		}
	}

	@Override
	protected void doWorker() {
	}

	@Override
	protected void onPostWorker() {

	}

	@Override
	protected void onPrevWorker() {
	}

	private void processBoardReg() {
		String strMessage = etComment.getText().toString();

		if (!String_.isValid(strMessage)) {
			Toast_.show(R.string.error_input_analysis);
			return;
		}

		// Posts need at least 100 characters; shorter text only shows a toast and nothing is sent.
		if (strMessage.length() < 100) {
			Toast_.show(R.string.error_text_min_length);
			return;
		}

		File file = null;
		String mImgReg = "f";
		// File.length returns 0 for a missing file, so when no crop was made or the file was
		// already deleted the flag is "f" and no upload follows.
		if (cropFile.length() > 0) {
			file = cropFile;
			mImgReg = "t";
		}

		requestBoardReg(team, strMessage, mImgReg, file);

	}

	private void requestUploadImage(String dest, File file) {

		IBoardImageReq request = new IBoardImageReq(this);

		request.send(new INTERFACE.HttpListener() {

			@Override
			public void onProgress(int type, int progress, int total) {

			}

			@Override
			public void onResponse(int type, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR errCode, HttpResponse response) {
				// The response body is read but not used; only the status matters here.
				if (response.HTTP_OK()) {
					response.getContents();
				}

				/* delete cropImage */
				if (cropFile != null && cropFile.exists()) {
					// The crop file is deleted whatever the upload outcome, so a failed upload
					// cannot be retried from this screen.
					cropFile.delete();
				}

			}
		}, dest, file);
	}

	private void requestBoardReg(String mHomeAway, String mMessage,
			String mImgReg, final File imageFile) {

		IBoardReg request = new IBoardReg(this);
		JSBoardRegRequest json = new JSBoardRegRequest();
		json.setHomeoraway(mHomeAway);
		json.setMessage(mMessage);
		json.setMimg(mImgReg);
		json.setNickname(DallarexDBManager.get("nickname", ""));
		json.setUserid(DallarexDBManager.get("user_id", ""));

		request.send(new INTERFACE.HttpListener() {

			@Override
			public void onProgress(int type, int progress, int total) {

			}

			@Override
			public void onResponse(int type, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR errCode, HttpResponse response) {
				// On success the reply is parsed for the new post's result value; other statuses
				// are reported through DallarexMessage with the response code.
				if (response.HTTP_OK()) {

					/* JSON data */
					String json = response.getContents();

					JSBoardRegResponse res = null;
					try {
						res = Gson_.json2Object(json, JSBoardRegResponse.class);
						// The image is named after the server result, e.g. a result of 1234
						// uploads as "1234.jpg", so it is linked to the new post.
						if (imageFile != null) {
							requestUploadImage(res.getResult() + ".jpg",
									imageFile);
						}
						// The popup is posted with runOnUiThread so it is shown on the UI thread
						// whichever thread delivers the response.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								new Popup(GameAnalysisWriteActivity.this).show(
										"",
										"" + getString(R.string.popup_register_message_ok),
										"" + getString(R.string.text_done), null,
										new Popup.IDialogClickListener() {

											@Override
											public void onOk() {
												// Tells listeners to reload the shared list before
												// this screen closes.
												sendBroadcastReceiver(
														GameAnalysisWriteActivity.this,
														"notice_refresh_share",
														"");
												finish();				
											}
											@Override
											public void onClose() { }
											@Override
											public void onCancel() { }
										});
							}
						});
					} catch (Exception e) {
						// A parse failure only prints the stack trace: no upload and no popup
						// follow, and the screen stays open.
						e.printStackTrace();
					}

				} else {
					DallarexMessage.error(GameAnalysisWriteActivity.this,
							response.getCode());
				}

			}
		}, game.getGameid(), json, null);

	}

	// 선택한 이미지를 crop 화면으로 넘기는 부분
	public void takePicture(Uri url) {

		getResources().getDimension(R.dimen.crop_default_size);

		// Asks the system crop activity for a scaled JPEG crop without face detection.
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setDataAndType(url, "image/*");
		cropIntent.putExtra("crop", true);
		cropIntent.putExtra("scale", true);
		cropIntent.putExtra("scaleUpIfNeeded", true);
		cropIntent.putExtra("noFaceDetection", true);

		// 이미지 포멧 설정
		cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		// The cropper writes its result straight into cropFile, which is what the 4559 branch of
		// onActivityResult decodes.
		cropIntent.putExtra("output", Uri.fromFile(cropFile));

		startActivityForResult(cropIntent, 4559);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled pick or crop leaves the current photo and cropFile unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}

		try {
			if (requestCode == 4557) {

			} else if (requestCode == 4558) {
				Uri bUri = data.getData();
				takePicture(bUri);
			} else if (requestCode == 4559) {

				// Decodes the file the cropper wrote and passes the bitmap on to be saved and
				// shown.
				cropPicture(BitmapFactory.decodeFile(cropFile.getPath()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	// crop한 이미지를 저장하는 부분
	private void saveCropImage(Bitmap bitmap, String fileName) {
		Bitmap orgImage = bitmap;
		// The crop is passed to Image_.resizeBitmap with 720 by 1280 bounds before it is stored.
		orgImage = Image_.resizeBitmap(orgImage, 720, 1280);
		int sIndex = fileName.indexOf(".");

		// The name is split at its first dot and the current time is inserted, e.g. ".../crop.jpg"
		// at time 1700 becomes ".../crop1700.jpg", so each crop gets a new file.
		String temp = fileName.substring(0, sIndex) + System.currentTimeMillis();
		String time = fileName.substring(sIndex, fileName.length());
		String strBuf = "" + temp + time;

		File tempFile = new File(strBuf);
		try {
			if (tempFile.exists())
				tempFile.delete();

			tempFile.createNewFile();

			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(tempFile));

			// 이미지를 JPEG로 압축
			orgImage.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
			bos.close();

			// 임시로 저장된 이미지를 삭제
			if (cropFile.exists()) {
				cropFile.delete();
			}
			// From here on, uploads and deletions act on the timestamped copy instead of crop.jpg.
			cropFile = tempFile;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// crop한 이미지를 저장하고 화면에 표시하는 부분
	public void cropPicture(Bitmap cropImage) {
		// cropPath = 크롭한 이미지의 풀경로
		saveCropImage(cropImage, cropPath);

		BitmapDrawable background = new BitmapDrawable(getResources(),
				cropImage);

		// The preview shows the bitmap as decoded, not the resized copy that was saved.
		flPhoto.setBackground(background);

	}
}
