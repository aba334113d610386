/*
 * Shows an AI report web page for one game beside a paged comment board for that game. onCreate
 * wires the back button, share menu and comment composer, then after a short delay loads the page
 * into the WebView and fetches the first comment page. The board is paged by a timestamp cursor
 * held in currentTimestamp: each list response moves it to the last row's timestamp, and posting
 * or deleting a comment resets it to five seconds past now and reloads from the top. The composer
 * can attach one picked image that passes through CropActivity into cropFile, which is uploaded
 * after the comment is registered. Each request method that calls showLoading ends its callback
 * with hideLoading, and view changes from the callbacks are posted with runOnUiThread.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.TYPEDEF;
import com.dallarex.chocspoapp.databinding.ActivityAiReportDetailBinding;
import com.dallarex.chocspoapp.databinding.InflateReplyItemBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IBoardDel;
import com.dallarex.chocspoapp.http.IBoardImageReq;
import com.dallarex.chocspoapp.http.IBoardList;
import com.dallarex.chocspoapp.http.IBoardReg;
import com.dallarex.chocspoapp.http.IReport;
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.http.json.JSBoardDelRequest;
import com.dallarex.chocspoapp.http.json.JSBoardListResponse;
import com.dallarex.chocspoapp.http.json.JSBoardRegRequest;
import com.dallarex.chocspoapp.http.json.JSBoardRegResponse;
import com.dallarex.chocspoapp.http.json.JSCommonResponse;
import com.dallarex.chocspoapp.http.json.JSReportRequest;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Date_;
import com.jalnedor.Image_;
import com.jalnedor.Log;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.external.KakaotalkManager;
import com.jalnedor.external.ShareManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.FileUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the board state (boards, currentTimestamp, gameid) and the composer's attachment state
 * (cropFile, cropPath, isFile) for a single report screen.
 */
public class AiReportDetailActivity extends Activity_
{
    private static final String tag = "AiReportDetailActivity";

    private ActivityAiReportDetailBinding binding = null;

    /**
     * Game id read from the intent in initWeb and sent with every list and registration request,
     * so initWeb has to run before requestBoardList; the delayed runnable in onCreate calls them
     * in that order.
     */
    private String gameid = null;

    /**
     * Every board row shown so far, in arrival order. It is cleared on refresh in updateLayout and
     * is read only by the row-count check that follows the first load.
     */
    private List<JSBoard> boards = null;

    /**
     * Paging cursor in yyyyMMddHHmmss form, sent with each list request. It starts at the moment
     * the screen opened and then becomes the last row's timestamp after each page, so the more
     * button asks with the timestamp of the last row already shown.
     */
    private String currentTimestamp = null;

    /**
     * Handler created in onCreate on the main thread and used for delayed UI work: hiding the
     * loader after a page finishes and the 100 ms delayed reloads after posting or deleting a
     * comment.
     */
    private Handler handler = null;

    /**
     * Options shared by every loadImage call: exact scaling, RGB_565 bitmaps, the default profile
     * drawable for failed or empty URLs, memory and disk caching, EXIF orientation applied, and
     * the view reset before each load so it never keeps an older picture.
     */
    private DisplayImageOptions loaderOptions = null;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Handle of the most recent fade-in started by loadImage; only the last one is kept.
     */
    private YoYo.YoYoString rope = null;

    /**
     * Attachment file. It names crop.jpg in the app directory once the composer opens, and is
     * repointed to the cropped image's path in onActivityResult or to a newly saved file in
     * saveCropImage. requestUploadImage and onDestroy delete the file it points at.
     */
    private File cropFile = null;

    /**
     * Template path for saveCropImage, which inserts a millisecond stamp before the extension.
     */
    private String cropPath = null;

    /**
     * True while a cropped image is attached and shown. It is set in onActivityResult for request
     * 4559 and cleared when the thumbnail is tapped; together with a nonempty cropFile it decides
     * whether a post carries an image.
     */
    private Boolean isFile = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout receives this activity through setActivity, and every view below is reached
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_report_detail);
        binding.setActivity(this);
        handler = new Handler();
        boards = new ArrayList<>();
        // The cursor has 14 digits, year down to second, so the first page is requested as of the
        // moment the screen opened.
        currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnFail(R.drawable.profile_default)
                .showImageForEmptyUri(R.drawable.profile_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });


        // The WebView load and the first board fetch wait 300 ms. They run in this order so
        // initWeb sets gameid before requestBoardList sends it; statusMove true makes this first
        // fetch reveal the write bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initWeb();
                requestBoardList(false, true);
            }
        }, 300);


        // The more button appends the next page (isReload false) using the cursor left by the
        // previous page.
        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                requestBoardList(false, false);
            }
        });


        // Intent extras are captured once here and reused by every share target; a missing extra
        // turns into the text null inside the built strings.
        final String hometeam = getIntent().getStringExtra("home");
        final String awayteam = getIntent().getStringExtra("away");
        final String url = getIntent().getStringExtra("url");
        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Share share = new Share(AiReportDetailActivity.this);

                share.show(new Share.IShareOnClickListener() {
                    @Override
                    public void onClick(int where)
                    {
                        // where is the view id of the tapped share button. Each branch logs its
                        // own analytics event, builds the same home VS away line and hands it to a
                        // different channel; an unknown id does nothing.
                        String link = "";
                        switch (where) {
                            case R.id.btFacebook:
                                //FaceBook
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_facebook);
                                link = hometeam + " VS " + awayteam;
                                // Text is the share title, the match line and a trailing newline;
                                // the report URL is passed to ShareManager separately.
                                String text = getString(R.string.share_aireport_title) + "\n" + link + "\n";
                                new ShareManager(AiReportDetailActivity.this, "", text, url, null).shareCommon("facebook", "market://details?id=com.facebook.katana");
                                break;
                            case R.id.btInstagram:
                                //Instagram
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_insta);
                                link = hometeam + " VS " + awayteam;
                                text = getString(R.string.share_aireport_title) + "\n" + link + "\n";
                                new ShareManager(AiReportDetailActivity.this, "", text, url, null).shareCommon("com.instagram.android", "market://details?id=com.instagram.android");
                                break;
                            case R.id.btBand:
                                //band
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_band);
                                link = hometeam + " VS " + awayteam;
                                text = getString(R.string.share_aireport_title) + "\n" + link + "\n";
                                new ShareManager(AiReportDetailActivity.this, "", text, url, null).shareCommon("com.nhn.android.band", "market://details?id=com.nhn.android.band");
                                break;
                            case R.id.btKakaotalk:
                                //kakao
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_kakao);
                                // This branch sends a link card instead of plain text: title,
                                // match line and report URL, with a fixed banner image at 360 by
                                // 240.
                                KakaotalkManager kakaotalkManager = new KakaotalkManager();
                                link = hometeam + " VS " + awayteam;
                                kakaotalkManager.sendLink(AiReportDetailActivity.this, getString(R.string.share_aireport_title), link, url, "http://sportsapp.example/img/banner/img_ad_00.png", 360, 240);
                                break;
                            case R.id.btLink:
                                //Link
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_link);
                                link = hometeam + " VS " + awayteam;
                                // Clipboard text puts title, match line and URL on three lines.
                                text = getString(R.string.share_aireport_title) + "\n" + link + "\n" + url;
                                // Below API level 11 only the older text ClipboardManager exists;
                                // newer levels take a ClipData carrying a plain-text label.
                                if (Build.VERSION.SDK_INT < 11)
                                {
                                    ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    clip.setText(text);
                                } else
                                {
                                    android.content.ClipboardManager clip = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    android.content.ClipData data = ClipData.newPlainText("sample.sportsapp", text);
                                    clip.setPrimaryClip(data);
                                }
                                Toast_.show(R.string.share_copy_clipboard);
                                break;
                            case R.id.btMore:
                                //more
                                FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_share_aireport_more);
                                // Generic chooser: the subject carries the title, the body carries
                                // the match line plus URL, and the URL also serves as the
                                // chooser's title.
                                link = hometeam + " VS " + awayteam + "\n" + url;
                                final Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_aireport_title));
                                shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                                Intent chooserIntent = Intent.createChooser(shareIntent, url);
                                startActivity(chooserIntent);
                                break;
                        }
                    }
                });

            }
        });

        // The write bar and more button start hidden; the first list response decides when they
        // appear.
        binding.llReplyWrite.setVisibility(View.GONE);
        binding.llMore.setVisibility(View.GONE);

        //댓글 등록
        binding.flReplyWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Logged-out users get a login prompt instead of the composer; accepting opens
                // LoginActivity with the forward transition, and cancel or close do nothing.
                if (!Storage.getInstance().isLogin())
                {
                    new Popup(AiReportDetailActivity.this).show("", getString(R.string.popup_message_need_login), getString(R.string.login_btn), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                        @Override
                        public void onOk()
                        {
                            Intent intent = new Intent(AiReportDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AiReportDetailActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onCancel()
                        {

                        }

                        @Override
                        public void onClose()
                        {

                        }
                    });
                }
                else
                {
                    // Swaps the write bar for the composer and fills in the user's nickname and
                    // profile picture from locally stored values.
                    binding.llReplyWrite.setVisibility(View.GONE);
                    binding.llReplyWriting.setVisibility(View.VISIBLE);

                    //등록 시작
                    binding.tvProfileName.setText(DallarexDBManager.get("nickname", ""));
                    String profile = DallarexDBManager.get("user_id", "");
                    String url = DallarexImage.getProfileImage(AiReportDetailActivity.this, profile);
                    loadImage(url, binding.ivProfile);

                    //글씨 카운트 리스너
                    binding.etReply.addTextChangedListener(new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after)
                        {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count)
                        {

                        }

                        @Override
                        public void afterTextChanged(Editable s)
                        {
                            // The counter reads the whole field after each edit against the fixed
                            // 300, e.g. typing hello shows 5/300.
                            String comment = binding.etReply.getText().toString();
                            int count = comment.length();
                            binding.tvTextCount.setText(count+"/"+300);
                        }
                    });
                    // The counter starts at zero because the watcher only fires on the next edit.
                    binding.tvTextCount.setText("0/300");

                    //등록
                    binding.flReg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // The message is trimmed, so whitespace-only input counts as empty and
                            // is refused with a toast before any request is sent.
                            String message = binding.etReply.getText().toString().trim();
                            String hasImage = "f";
                            File finalFile = null;
                            if(!String_.isValid(message))
                            {
                                Toast_.show(R.string.reply_text_none);
                                return;
                            }

                            // The image goes along only when cropFile holds data and isFile is
                            // set; tapping the thumbnail clears isFile while the file stays on
                            // disk. hasImage t is the same flag updateLayout later checks on each
                            // row's mimg.
                            if(cropFile.length() > 0 && isFile)
                            {
                                hasImage = "t";
                                finalFile = cropFile;
                            }
                            // Every post from this screen is sent with home as homeoraway.
                            requestBoardReg("home", message, hasImage, finalFile);
                        }
                    });

                    //등록 첨부 파일
                    cropPath = TYPEDEF.DALLAREX_DIRECTORY+ "/crop.jpg";
                    // cropPath and cropFile both name crop.jpg in the app directory; the leading
                    // slash in the child name still resolves inside that directory.
                    cropFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/crop.jpg");
                    // The underline flag is OR-ed into the existing flags so the attach label
                    // keeps its other paint settings.
                    binding.tvAttach.setPaintFlags(binding.tvAttach.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.tvAttach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Opens a picker limited to JPEG and PNG images; its result arrives as
                            // request 4558 and is forwarded to CropActivity.
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            // Show only images, no videos or anything else
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});

                            startActivityForResult(intent, 4558);
                        }
                    });

                    //이미지 클릭
                    binding.ivAttach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Tapping the thumbnail drops the attachment from the next post by
                            // hiding it and clearing isFile; the file itself is untouched.
                            binding.ivAttach.setVisibility(View.GONE);
                            binding.tvAttach.setVisibility(View.VISIBLE);
                            isFile = false;
                        }
                    });
                }
            }
        });
    }


        /*
        * Crop 관련
        * START
        * */
        //촬영스타트
        public void takePicture(Uri data)
        {
            // Launches the system crop action on the given image, asking for scaled JPEG output
            // written to cropFile, with face detection off, under request code 4559, the same code
            // that CropActivity results come back with.
            float size = AiReportDetailActivity.this.getResources().getDimension(R.dimen.crop_default_size);
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(data, "image/*");
            cropIntent.putExtra("crop", true);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("scaleUpIfNeeded", true);
            cropIntent.putExtra("noFaceDetection", true);
            cropIntent.putExtra("outputFormat",Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
            startActivityForResult(cropIntent, 4559);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            // Cancelled or failed results return before the dispatch, so super.onActivityResult
            // only ever sees successful results.
            if(resultCode != RESULT_OK)	//취소시
            {
                return;
            }
            try
            {
                // Request 4557 is accepted here but changes nothing.
                if(requestCode == 4557)
                {//request code
                }else if(requestCode == 4558)
                {//크롭으로 가기
                    if(data != null)
                    {
                        // The picked image's URI goes to CropActivity as a string extra, and its
                        // result returns under 4559.
                        Intent intent = new Intent(AiReportDetailActivity.this, CropActivity.class);
                        intent.putExtra("image", data.getData().toString());
                        startActivityForResult(intent, 4559);
                    }
                } else if(requestCode == 4559)
                {//
                    // CropActivity returns the cropped image's URI in the image extra; it is
                    // resolved to a file path that both replaces cropFile and is decoded for the
                    // thumbnail.
                    Uri selectedImageUri = Uri.parse(data.getStringExtra("image"));
                    cropFile = new File(FileUtil.getPath(AiReportDetailActivity.this, selectedImageUri));
                    Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getPath(AiReportDetailActivity.this, selectedImageUri));

                    //1. 데이터 크롭 성공 후
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

                    // The bitmap is set as the background of ivAttach, not as its image source.
                    binding.ivAttach.setBackground(bitmapDrawable);


                    // The thumbnail replaces the attach label, and isFile then marks the
                    // attachment as ready for the register button.
                    binding.ivAttach.setVisibility(View.VISIBLE);
                    binding.tvAttach.setVisibility(View.GONE);

                    //2. 갤러리 크롭으로 넘어 갔을때
                    isFile = true;
                    Log.e(tag, "");
                }
            }catch (Exception e)
            {
                // Any failure in these steps, such as a missing extra or an unresolvable path, is
                // printed and the remaining steps are skipped.
                e.printStackTrace();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

        //파일저장
    private void saveCropImage(Bitmap bitmap, String path) {
        // Passes the bitmap to Image_.resizeBitmap with 720 and 1280, then writes it as JPEG at
        // quality 80 to a fresh path. The first dot splits the template and the current millis go
        // before it, e.g. /x/crop.jpg at 1234 ms becomes /x/crop1234.jpg.
        bitmap = Image_.resizeBitmap(bitmap, 720, 1280);
        // The template must contain a dot; indexOf returns the first one, so a dot in a directory
        // name would split the path there instead.
        int point = path.indexOf(".");
        String path_ = path.substring(0, point) + System.currentTimeMillis();
        path = path_ + path.substring(point, path.length());
        File file = new File(path);

        try {
            // A file already at the new name is removed so createNewFile starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

            // 이전 파일 삭제
            if (cropFile.exists()) {
                // The previous attachment is deleted only after the new file is fully written and
                // closed; cropFile is then repointed to the new file.
                cropFile.delete();
            }

            // 파일 교체
            cropFile = file;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Saves the bitmap through saveCropImage, which also repoints cropFile, and shows the same
     * bitmap as the thumbnail; unlike onActivityResult it leaves isFile unchanged.
     */
    public void cropPicture(Bitmap bitmap)
    {
        saveCropImage(bitmap, cropPath);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

        binding.ivAttach.setBackground(bitmapDrawable);

        binding.ivAttach.setVisibility(View.VISIBLE);
        binding.tvAttach.setVisibility(View.GONE);
    }


        /*
        * Crop 관련
        * END
        * */






    @Override
    public void onBackPressed()
    {
        // Leaving also dismisses any loader still shown by a pending request.
        super.onBackPressed();
        hideLoading();
    }

    /**
     * Loads url into the view with loaderOptions; on success the view fades in over 1000 ms and
     * rope keeps that animation. On failure the default profile drawable from loaderOptions is
     * shown without the fade.
     */
    private void loadImage(String url, final ImageView ivLogo)
    {

        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener()
        {
            @Override
            public void onLoadingStarted(String s, View view)
            {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason)
            {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap)
            {
                YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.FadeIn);
                rope = animationComposer.duration(1000).playOn(ivLogo);
            }

            @Override
            public void onLoadingCancelled(String s, View view)
            {

            }
        });

    }

    /**
     * The loader shows when a page starts, hides 300 ms after it finishes, and hides at once on an
     * error.
     */
    private WebViewClient webViewClient = new WebViewClient()
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            showLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // Every navigation request offered through this overload is logged and opened in an
            // external browser; returning true keeps the WebView on the report page.
            FBLog.w(AiReportDetailActivity.this, R.string.fblog_touch_ai_report_detail_popup);
            BrowserManager.callBrowser(AiReportDetailActivity.this, String.valueOf(request.getUrl()));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 300);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            super.onReceivedError(view, request, error);
            hideLoading();
        }
    };

    /**
     * Base class hooks left empty; this screen does its work through request callbacks instead.
     */
    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPostWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    /**
     * Reads url, title and gameid from the launching intent, resets the WebView's cache, history
     * and view, and enables JavaScript, wide viewport and overview mode so the page fits the
     * screen width. It then loads url and logs the open event; a null intent returns early,
     * leaving gameid null.
     */
    private void initWeb()
    {
        Intent intent = getIntent();
        if (intent == null)
            return;
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // The title keeps its layout text when the extra is missing or empty.
        if (title != null && title.length() > 0)
            binding.tvTitle.setText(title);
        gameid = intent.getStringExtra("gameid");
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearView();
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(webViewClient);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.loadUrl(url);
        // Until the WebView has a nonzero measured height, each pre-draw pass is cancelled by
        // returning false. Once it is measured the listener removes itself, but it still returns
        // false on that pass, so one more frame is skipped.
        binding.webview.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw()
                    {
                        if (binding.webview.getMeasuredHeight() != 0)
                            binding.webview.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
        FBLog.w(this, R.string.fblog_open_activity_ai_report_detail, url);
    }

    @Override
    protected void onDestroy()
    {
        // super runs first, then WebView.onPause is invoked by reflection; any failure is only
        // printed.
        super.onDestroy();
        try
        {
            if (binding.webview != null)
            {
                Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null)
                        .invoke(binding.webview, (Object[]) null);
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

        //크롭 파일 삭제
        if(cropFile != null)
        {
            // Deletes whatever file cropFile points at on exit and clears the reference.
            cropFile.delete();
            cropFile = null;
        }
    }


    /*
    * 게시판 관련
    * */
    /*
    * 레이아웃설정
    * */
    private void updateLayout(JSBoardListResponse response, boolean refresh)
    {
        // A null response leaves the list as it is. With refresh, the views and boards are cleared
        // first; otherwise the page is appended below the rows already shown.
        if(response == null)
            return;

        //새로고침
        if(refresh)
        {
            binding.llContainer.removeAllViews();
            boards.clear();
        }
        boards.addAll(response.getBoard());


        // The header shows a fixed string, not a number computed from boards.
        binding.tvReplyCount.setText(getString(R.string.reply_count));

        // Defaults to 0 when no user is stored, so the ownership checks below match only rows
        // whose userid is 0.
        final String userid = DallarexDBManager.get("user_id", "0");

        for(int i = 0 ; i < response.getBoard().size() ; i++)
        {
            // Each row is inflated with llContainer as parent for layout params but not attached;
            // addView at the end of the loop attaches it, keeping response order.
            InflateReplyItemBinding inflateReplyItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inflate_reply_item, binding.llContainer, false);
            final JSBoard item = response.getBoard().get(i);
            String timestamp = DallarexDate.extractHHmm(item.getTimestamp());
            // The time label doubles as the report button: it shows the row's HH:mm followed by
            // the report label string.
            String time = timestamp + " "+  getString(R.string.main_dashboard_comment_abuser);
            inflateReplyItemBinding.tvReplyTime.setText(time);
            inflateReplyItemBinding.tvReplyTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Own comments can't be reported and get a toast; other rows get a confirm
                    // popup, then requestReport with the current user and the row's messageid.
                    if(userid.equals(item.getUserid()))
                    {
                        //로그인 아이디와 같을 경우
                        Toast_.show(R.string.error_report_invalid);
                        return;
                    }
                    else
                    {
                        new Popup(AiReportDetailActivity.this).show("", getString(R.string.popup_report_confirm), getString(R.string.text_done), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                            @Override
                            public void onOk()
                            {
                                requestReport(userid, item.getMessageid());
                            }

                            @Override
                            public void onCancel()
                            {

                            }

                            @Override
                            public void onClose()
                            {

                            }
                        });
                    }
                }
            });
            // The profile image URL is built from the row's userid; tapping the picture opens it
            // full screen in ImageViewActivity.
            final String url = DallarexImage.getProfileImage(this, item.getUserid());
            loadImage(url, inflateReplyItemBinding.ivProfile);

            inflateReplyItemBinding.ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(AiReportDetailActivity.this, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);

                }
            });



            inflateReplyItemBinding.tvMessage.setText(item.getMessage());
            inflateReplyItemBinding.tvProfileName.setText(item.getNickname());
            // The attached image is shown only when mimg equals t; its URL is built from the
            // messageid. A null mimg or any other value leaves ivAttach as the layout sets it.
            if(item.getMimg() != null)
            {
                if(item.getMimg().equals("t"))
                {
                    inflateReplyItemBinding.ivAttach.setVisibility(View.VISIBLE);
                    final String attached = DallarexImage.getAttachedImage(this, item.getMessageid());
                    loadImage(attached, inflateReplyItemBinding.ivAttach);
                    inflateReplyItemBinding.ivAttach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(AiReportDetailActivity.this, ImageViewActivity.class);
                            intent.putExtra("url", attached);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }
                    });
                }
            }



            // Delete is wired only on the user's own rows and hidden on the rest; confirming calls
            // requestBoardDelete with the row's messageid.
            if(userid.equals(item.getUserid()))
            {
                inflateReplyItemBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        new Popup(AiReportDetailActivity.this).show("", getString(R.string.popup_reply_delete_confirm), getString(R.string.text_done), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                            @Override
                            public void onOk()
                            {
                                //삭제
                                requestBoardDelete(item.getMessageid());
                            }

                            @Override
                            public void onCancel()
                            {

                            }

                            @Override
                            public void onClose()
                            {

                            }
                        });
                    }
                });
            }else
            {
                inflateReplyItemBinding.tvDelete.setVisibility(View.GONE);
            }

            binding.llContainer.addView(inflateReplyItemBinding.getRoot());
        }

    }


    /*
    * 게시물 삭제
    * */
    private void requestBoardDelete(final String messageid)
    {
        // Sends messageid with the stored user id, 0 when none. On status ok it waits 100 ms,
        // moves the cursor to five seconds past now and reloads from the top with refresh, e.g. a
        // delete at 15:30:10 reloads with a cursor ending in 153015.
        showLoading();
        IBoardDel req = new IBoardDel(this);
        JSBoardDelRequest request = new JSBoardDelRequest();
        request.setMessageid(messageid);
        String userid = DallarexDBManager.get("user_id", "0");
        request.setUserid(userid);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int code, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
            {
                if (httpResponse.HTTP_OK())
                {
                    String json = httpResponse.getContents();
                    try
                    {
                        final JSCommonResponse response = Gson_.json2Object(json, JSCommonResponse.class);
                        // Other statuses or a parse error leave the list unchanged; the loader is
                        // hidden in every case.
                        if (!TextUtils.isEmpty(response.getStatus()))
                        {
                            if (response.getStatus().equals("ok"))
                            {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Calendar calendar = Calendar.getInstance();
                                        long timestamp = System.currentTimeMillis() + 5000;
                                        calendar.setTimeInMillis(timestamp);
                                        Date date = calendar.getTime();
                                        currentTimestamp = Date_.date2String(date, "yyyyMMddHHmmss");

                                        requestBoardList(true, false);
                                    }
                                }, 100);

                            }
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                hideLoading();
            }

            @Override
            public void onProgress(int code, int current, int total) {

            }
        }, request);

    }


    /*
    * 신고
    * */
    private void requestReport(String userid, String messageid)
    {
        // Sends the reporter's userid and the messageid. Only status ok shows the confirmation
        // popup, on the UI thread; non-OK HTTP results and other statuses end silently with the
        // loader hidden.
        showLoading();
        IReport req = new IReport(this);
        JSReportRequest request = new JSReportRequest();
        request.setUserid(userid);
        request.setMessageid(messageid);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int code, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
            {
                if (httpResponse.HTTP_OK())
                {
                    String json = httpResponse.getContents();

                    try
                    {
                        final JSCommonResponse response = Gson_.json2Object(json, JSCommonResponse.class);
                        if(!TextUtils.isEmpty(response.getStatus()))
                        {
                            if(response.getStatus().equals("ok"))
                            {
                                runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        new Popup(AiReportDetailActivity.this).show("", getString(R.string.popup_report_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener()
                                        {
                                            @Override
                                            public void onOk()
                                            {

                                            }

                                            @Override
                                            public void onCancel()
                                            {

                                            }

                                            @Override
                                            public void onClose()
                                            {

                                            }
                                        });
                                    }
                                });
                            }
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                hideLoading();
            }

            @Override
            public void onProgress(int code, int current, int total)
            {

            }
        }, request);
    }



    /*
    * 댓글 리스트
    * */
    private void requestBoardList(final boolean isReload, final boolean statusMove)
    {
        // Fetches one page for gameid from currentTimestamp for the stored user. isReload decides
        // whether updateLayout replaces or appends, and statusMove marks the first load, which
        // also reveals the write bar.
        showLoading();
        IBoardList req = new IBoardList(this);
        String userid = DallarexDBManager.get("user_id", "0");
        req.send(new INTERFACE.HttpListener()
                {
                    @Override
                    public void onResponse(int code, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
                    {
                        if (httpResponse.HTTP_OK())
                        {
                            String json = httpResponse.getContents();
                            JSBoard lastBoard = null;
                            try
                            {
                                final JSBoardListResponse response = Gson_.json2Object(json, JSBoardListResponse.class);

                                // Only the last row is tracked here. updateLayout appends the
                                // response rows to boards, which the row count check reads.
                                for(int i = 0 ; i <response.getBoard().size() ; i++)
                                {
                                    JSBoard board = response.getBoard().get(i);
                                    lastBoard = board;
                                }
                                // An empty page leaves the cursor where it was, so pressing more
                                // sends the same request again.
                                if(lastBoard != null)
                                {
                                    currentTimestamp = lastBoard.getTimestamp();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        // More stays visible only for a full page: a null list or
                                        // fewer than 10 rows hides it, e.g. 7 rows means no more
                                        // button.
                                        binding.llMore.setVisibility(View.VISIBLE);
                                        //리스트 카운트가 10개 미만일 경우 더보기 가리기
                                        if(response.getBoard() != null)
                                        {
                                            if (response.getBoard().size() < 10)
                                            {
                                                binding.llMore.setVisibility(View.GONE);

                                            }
                                        }
                                        else
                                        {
                                            binding.llMore.setVisibility(View.GONE);
                                        }

                                        //레이아웃 설정
                                        updateLayout(response, isReload);
                                    }
                                });

                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            int errCode = httpResponse.getCode();

                            /*
                            * NO_CONTENT 일 경우 리스트 설정 X
                            * */
                        }

                        // This block runs even when the HTTP call failed, so the write bar appears
                        // after the first attempt either way. It is queued after the runnable that
                        // calls updateLayout, so boards already holds the first page, and exactly
                        // 10 rows turns more back on.
                        if(statusMove)
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    binding.llReplyWrite.setVisibility(View.VISIBLE);
                                    if (boards.size() == 10)
                                    {
                                        binding.llMore.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }



                        hideLoading();
                    }

                    @Override
                    public void onProgress(int code, int current, int total)
                    {

                    }
                },
                gameid, currentTimestamp, userid);

    }


    /*
    * 첨부이미지 업로드
    * */
    private void requestUploadImage(String filename, File file)
    {

        // Uploads file under filename without showing the loader. After any response, successful
        // or not, cropFile is deleted if it still exists.
        IBoardImageReq req = new IBoardImageReq(AiReportDetailActivity.this);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int code, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
            {
                if (httpResponse.HTTP_OK())
                {
                    String json = httpResponse.getContents();
                }

                if(cropFile != null && cropFile.exists())
                {
                    cropFile.delete();
                }

            }

            @Override
            public void onProgress(int code, int current, int total) {

            }
        }, filename, file);



    }


    /*
    * 게시물 등록
    * */
    private void requestBoardReg(String homeoraway, String message, String hasImage, final File file)
    {
        // Builds the post from the arguments plus the stored nickname and user id and sends it
        // with gameid. When a file is given, the response's result plus .jpg names the upload,
        // e.g. result 512 uploads as 512.jpg, and the upload starts before the success popup
        // appears.
        showLoading();
        IBoardReg req = new IBoardReg(this);
        JSBoardRegRequest request = new JSBoardRegRequest();
        request.setHomeoraway(homeoraway);
        request.setMessage(message);
        request.setMimg(hasImage);
        String nickname = DallarexDBManager.get("nickname", "");
        request.setNickname(nickname);
        String userid = DallarexDBManager.get("user_id", "");
        request.setUserid(userid);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int code, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
            {
                if (httpResponse.HTTP_OK())
                {
                    String json = httpResponse.getContents();
                    try
                    {
                        final JSBoardRegResponse response = Gson_.json2Object(json, JSBoardRegResponse.class);

                        if(file != null)
                        {
                            requestUploadImage(response.getResult()+".jpg", file);
                        }


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                // Only after the user confirms this popup is the composer cleared
                                // and closed and, 100 ms later, the list reloaded with refresh
                                // from a cursor five seconds past now.
                                new Popup(AiReportDetailActivity.this).show("", getString(R.string.popup_register_reply_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                    @Override
                                    public void onOk()
                                    {
                                        binding.etReply.setText("");
                                        //뷰 셋팅
                                        binding.tvAttach.setVisibility(View.VISIBLE);
                                        binding.ivAttach.setVisibility(View.GONE);
                                        binding.llReplyWriting.setVisibility(View.GONE);
                                        binding.llReplyWrite.setVisibility(View.VISIBLE);
                                        //딜레이
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Calendar calendar = Calendar.getInstance();
                                                long time = System.currentTimeMillis() + 5000;
                                                calendar.setTimeInMillis(time);
                                                Date date = calendar.getTime();
                                                currentTimestamp = Date_.date2String(date, "yyyyMMddHHmmss");

                                                requestBoardList(true, false);
                                            }
                                        }, 100);
                                    }

                                    @Override
                                    public void onCancel()
                                    {

                                    }

                                    @Override
                                    public void onClose()
                                    {

                                    }
                                });
                            }
                        });

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Non-OK HTTP results go to DallarexMessage.error with the response code; a
                    // parse failure is only printed.
                    DallarexMessage.error(AiReportDetailActivity.this, httpResponse.getCode());
                }
                hideLoading();
            }

            @Override
            public void onProgress(int code, int current, int total) {

            }
        }, gameid, request, null);
    }



    /*
    * 게시판 관련
    * END
    * */
}
