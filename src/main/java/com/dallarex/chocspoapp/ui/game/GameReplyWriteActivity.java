/*
 * Lets the user write a comment for the home or away side of a game, optionally with a photo, and
 * post it to the server. The photo path runs from a gallery pick (request 4558) to a crop activity
 * (request 4559) that writes into cropFile. saveCropImage then shrinks the crop into a timestamped
 * JPEG and points cropFile at it. On save, cropFile's length decides whether an image goes with
 * the post; the reply is registered first, and its returned result names the follow-up image
 * upload. cropFile is deleted once the upload responds and again when the activity is destroyed.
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
import com.dallarex.chocspoapp.http.IReplyReg;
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

public class GameReplyWriteActivity extends Activity_ {

    private static final String tag = "GameReplyWriteActivity";

    private FrameLayout flPhoto = null;
    private CircularImageView ivProfile = null;
    private ImageView ivHomeAway = null;
    private TextView tvProfileName = null;

    /**
     * Game passed in under the "object" extra; its game id is sent with every reply registration,
     * so the activity expects to be started with it.
     */
    private JSGame game = null;
    /**
     * Side chosen by the caller; "home" or any other value, which is treated as away. It is sent
     * unchanged as the request's homeoraway field.
     */
    private String team = null;

    private EditText etComment = null;

    private File imageFile = null;
    /**
     * Current crop result; starts as crop.jpg in the app directory and is replaced by each
     * timestamped resized copy, so its length tells processBoardReg whether a photo is attached
     * (File.length gives 0 for a missing file).
     */
    private File cropFile = null;
    /**
     * Fixed base path for naming resized copies; unlike cropFile it never changes, so each save
     * derives its name from crop.jpg rather than from an earlier timestamped name.
     */
    private String cropPath = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle to the fade-in animation played when the profile image finishes loading.
     */
    private YoYo.YoYoString rope = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replywrite);
        FBLog.w(this, R.string.fblog_open_activity_write_reply);

        this.ivProfile = (CircularImageView)findViewById(R.id.ivProfile);
        this.ivHomeAway = (ImageView)findViewById(R.id.ivHomeAway);
        this.tvProfileName = (TextView)findViewById(R.id.tvProfileName);
        this.etComment = (EditText)findViewById(R.id.etComment);
        this.etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.etComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Avatar options: scaled exactly to the view, decoded as RGB_565 (2 bytes per pixel
        // instead of 4 for ARGB_8888), cached in memory and on disk, EXIF orientation applied, and
        // the view cleared before each load.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        Intent intent = getIntent();
        if(intent != null) {
            this.game = (JSGame)intent.getSerializableExtra("object");

            this.team = intent.getStringExtra("team");

            // Any team value other than "home" gets the away badge.
            if(this.team.equals("home")) {
                this.ivHomeAway.setBackgroundResource(R.drawable.badge_home);
            } else {
                this.ivHomeAway.setBackgroundResource(R.drawable.badge_away);
            }
        }

        this.tvProfileName.setText(DallarexDBManager.get("nickname", ""));
        // The profile image URL is derived from the nickname just shown, so it depends on the
        // stored "nickname" value, which is empty when none is stored.
        final String url = DallarexImage.getProfileImage(this, tvProfileName.getText().toString());
        imageLoader.displayImage(url, ivProfile, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The view tag records the load outcome, "N" on failure and "Y" on success, for
                // the click handler below to read.
                ivProfile.setBackgroundResource(R.drawable.profile_default);
                ivProfile.setTag("N");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                YoYo.AnimationComposer yoyo = YoYo.with(Techniques.FadeIn);
                rope = yoyo.duration(1000L).playOn(ivProfile);
                ivProfile.setTag("Y");
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

        this.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen viewer only once the tag is set and not "N"; while the
                // load is still pending the tag is null, so taps do nothing.
                if(ivProfile.getTag() != null && !ivProfile.getTag().equals("N")) {
                    Intent intent = new Intent(GameReplyWriteActivity.this, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
            }
        });

        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameReplyWriteActivity.this.finish();
            }
        });

        // cropPath and cropFile name the same crop.jpg at first; cropFile later moves to resized
        // copies while cropPath stays as the naming base.
        this.cropPath = TYPEDEF.DALLAREX_DIRECTORY + "/crop.jpg";
        this.imageFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/image.jpg");
        this.cropFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/crop.jpg");

        this.flPhoto = (FrameLayout)findViewById(R.id.flPhoto);
        this.flPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks a gallery app for an image; the result returns to onActivityResult under
                // request code 4558, which hands the picked URI on to the crop step.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                GameReplyWriteActivity.this.startActivityForResult(intent, 4558);
            }
        });

        findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FBLog.w(GameReplyWriteActivity.this, R.string.fblog_touch_activity_replywrite_cancel);
                GameReplyWriteActivity.this.finish();
            }
        });

        findViewById(R.id.btSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FBLog.w(GameReplyWriteActivity.this, R.string.fblog_touch_activity_replywrite_save);
                processBoardReg();
            }
        });
    }

    /**
     * Worker hooks required by the Activity_ base class; this screen does no work through them.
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
        // Removes whichever crop file is current, so a photo chosen but never posted does not stay
        // in the app directory.
        if(this.cropFile != null) {
            this.cropFile.delete();
            this.cropFile = null;
        }
    }

    private void processBoardReg() {
        // Validation happens before anything is sent; an invalid comment stops here with a toast
        // and no request.
        String comment = this.etComment.getText().toString();

        //유효성 체크
        if(!String_.isValid(comment)) {
            Toast_.show(R.string.error_input_comment);
            return;
        }

        File image = null;
        String mimg = "f";

        // A non-empty current crop file means a photo is attached: mimg becomes "t" and the file
        // is passed on for upload; otherwise mimg is "f" and the file is null.
        if(this.cropFile.length() > 0) {
            image = this.cropFile;
            mimg = "t";
        }

        requestReplyReg(this.team, comment, mimg, image);
    }

    private void requestUploadImage(String filename, File file) {
        IBoardImageReq imageReq = new IBoardImageReq(this);
        imageReq.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int i, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                // The upload's response body is not used; whatever the outcome, the current crop
                // file is removed afterwards.
                if(httpResponse.HTTP_OK()) {
                    httpResponse.getContents();
                }

                if(GameReplyWriteActivity.this.cropFile != null && GameReplyWriteActivity.this.cropFile.exists()) {
                    GameReplyWriteActivity.this.cropFile.delete();
                }
            }

            @Override
            public void onProgress(int i, int i1, int i2) {

            }
        }, filename, file);
    }

    /**
     * Registers the text reply first; the image, if any, is uploaded only after this succeeds,
     * because its file name comes from the registration's result.
     */
    private void requestReplyReg(final String homeaway, final String message, final String mimg, final File file) {
        IReplyReg req = new IReplyReg(this);

        JSBoardRegRequest request = new JSBoardRegRequest();
        request.setHomeoraway(homeaway);
        request.setMessage(message);
        request.setMimg(mimg);
        // Nickname and user id are read from the local store and default to empty strings when
        // absent.
        request.setNickname(DallarexDBManager.get("nickname", ""));
        request.setUserid(DallarexDBManager.get("user_id", ""));
        // The request is addressed with the game id of the game passed in at start.
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int i, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse) {
                // On success the body is parsed into JSBoardRegResponse; a parse failure is caught
                // and only printed, so no popup appears and the screen stays open.
                if(httpResponse.HTTP_OK()) {
                    String json = httpResponse.getContents();
                    try {
                        // The result value names the uploaded image: a result of 57 gives the file
                        // name "57.jpg".
                        JSBoardRegResponse response = Gson_.json2Object(json, JSBoardRegResponse.class);
                        //파일이 존재할 경우에는 파일업로드
                        if(file != null) requestUploadImage(response.getResult()+".jpg", file);
                        //등록 완료 팝업 표시
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The popup is posted through runOnUiThread so it is created on
                                // the UI thread whichever thread delivers the response; only its
                                // OK button acts.
                                Popup popup = new Popup(GameReplyWriteActivity.this);
                                popup.show("", getString(R.string.popup_register_message_ok), getString(R.string.text_done), null,
                                        new Popup.IDialogClickListener() {
                                            @Override
                                            public void onOk() {
                                                // Sends the "notice_refresh_comments" broadcast with
                                                // an empty payload and then closes, so the refresh
                                                // signal goes out only after the user confirms.
                                                sendBroadcastReceiver(GameReplyWriteActivity.this,
                                                        "notice_refresh_comments", "");
                                                GameReplyWriteActivity.this.finish();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onClose() {

                                            }
                                        });
                            }
                        });
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-OK response shows an error chosen by the HTTP code and leaves the
                    // screen open for another try.
                    DallarexMessage.error(GameReplyWriteActivity.this, httpResponse.getCode());
                }
            }

            @Override
            public void onProgress(int i, int i1, int i2) {

            }
        }, game.getGameid(), request, null);
    }

    /**
     * Launches the system crop action on the picked image, asking it to scale, skip face detection
     * and write a JPEG to the current cropFile; the result comes back under request code 4559.
     */
    public void takePicture(Uri uri) {
        getResources().getDimension(R.dimen.crop_default_size);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", true);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("output", Uri.fromFile(cropFile));

        startActivityForResult(intent, 4559);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored before the switch, so backing out of a pick or
        // crop leaves the current photo unchanged.
        if(resultCode != RESULT_OK) return;
        try {
            switch(requestCode) {
                case 4558: {
                    // Chains the pick into the crop: the picked image's URI goes straight to
                    // takePicture.
                    takePicture(data.getData());
                    break;
                }
                case 4557: {
                    break;
                }
                case 4559: {
                    // The crop activity wrote its output to cropFile, so the bitmap is decoded
                    // from that file rather than from the returned intent.
                    Bitmap originalBitmap = BitmapFactory.decodeFile(cropFile.getPath());
                    cropPicture(originalBitmap);
                    break;
                }
            }
        }catch(Exception e) {
            // Exceptions, such as a null data intent on the pick result, are printed and
            // swallowed, so the base class still receives the result below.
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /***********************************************************************************************
     * 자른 이미지를 축소하여 새 파일로 저장하고 cropFile을 새 파일로 갱신하는 처리
     **********************************************************************************************/
    private void saveCropImage(Bitmap bitmap, String path) {
        // Image_.resizeBitmap is given 720 by 1280 as the target size before encoding.
        Bitmap effectBitmap = Image_.resizeBitmap(bitmap, 720, 1280);

        //1. 변환된 파일을 재저장하기 위한 객체 생성하기 - 디바이스의 현재 시간을 포함
        int point = path.indexOf(".");
        // Inserts the current time before the first "." anywhere in the path, e.g. "d/crop.jpg" at
        // time 12345 becomes "d/crop12345.jpg", so each save gets a new name.
        String name = path.substring(0, point) + System.currentTimeMillis();
        String ext = path.substring(point, path.length());
        String convertedPath = name + ext;

        File file = new File(convertedPath);

        try {
            //2. 기존 파일이 존재하는지 체크하고 기존 파일은 삭제 처리하기
            if (file.exists()) file.delete();

            //3. 신규 파일을 생성하고 축소된 이미지를 JPEG로 저장하기
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 80; the stream is flushed and closed before cropFile is switched, so
            // the file is complete when it becomes current.
            effectBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

            //4. 기존 이미지 파일 삭제 및 갱신하기
            if(cropFile.exists()) cropFile.delete();
            // From here on processBoardReg, the upload callback and onDestroy all use the resized
            // file; if an exception occurs before this point, the old cropFile stays current.
            cropFile = file;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a crop; the resized copy is stored for upload while the preview shows the full
     * cropped bitmap, not the resized one.
     */
    public void cropPicture(Bitmap bitmap) {
        saveCropImage(bitmap, cropPath);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        flPhoto.setBackground(drawable);
    }
}
