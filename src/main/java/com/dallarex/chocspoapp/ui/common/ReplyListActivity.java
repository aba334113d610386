/*
 * Shows the reply thread for the game passed in as the "object" extra, loads it from the server
 * page by page, and lets a logged-in user post, delete or report replies. A cursor timestamp
 * drives paging: requestBoardList sends it, moves it to the last row returned, and hands the page
 * to updateLayout, which rebuilds or extends the row list depending on its init flag. Posting goes
 * through requestBoardReg, which may upload the attached JPEG named after the new reply's result,
 * then resets the cursor a few seconds ahead and reloads from the top; deleting reloads the same
 * way. The attachment comes from a gallery pick passed to CropActivity, whose output file replaces
 * cropFile and sets isFile.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.TYPEDEF;
import com.dallarex.chocspoapp.databinding.ActivityReplyListBinding;
import com.dallarex.chocspoapp.databinding.InflateReplyItemBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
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
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSReportRequest;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.dallarex.chocspoapp.util.DallarexMessage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Date_;
import com.jalnedor.Image_;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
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

public class ReplyListActivity extends Activity_ {
    private final static String tag = "ReplyListActivity";
    private ActivityReplyListBinding binding = null;
    /**
     * Game whose replies are shown. Its id goes with every list and register request, so it has to
     * be set from the intent before the delayed first load runs.
     */
    private JSGame game = null;

    /**
     * The Activity_ worker hooks stay empty; all loading starts from onCreate and the click
     * handlers.
     */
    @Override
    protected void onPrevWorker() {
    }

    @Override
    protected void doWorker() {
    }

    /**
     * Attachment file for the reply being written. It starts as crop.jpg in the app directory when
     * the writing panel opens and is replaced by the CropActivity output path on a crop result. It
     * is sent only while isFile is true, and it is deleted after an upload and in onDestroy.
     */
    private File cropFile = null;
    /**
     * Base path that saveCropImage turns into a timestamped JPEG name.
     */
    private String cropPath = null;

    /**
     * Paging cursor in yyyyMMddHHmmss form, sent with each list request. It starts at the moment
     * the screen is created, moves to the last row's timestamp after each page, and jumps to 5 s
     * past the device clock before a reload after a post or delete.
     */
    private String currentTimestamp = null;

    /**
     * Replies received so far, in display order. It is cleared together with the row views when a
     * load runs with init true.
     */
    private List<JSBoard> boards = null;

    /**
     * Created on the main thread in onCreate, so the reload runnables posted to it after a
     * register or delete run on the UI thread.
     */
    private Handler handler = null;

    private DisplayImageOptions loaderOptions;
    private ImageLoader imageLoader = null;
    /**
     * Holds the most recent fade-in animation; each finished image load overwrites it.
     */
    private YoYo.YoYoString rope = null;

    /**
     * True only while a cropped image is attached. The register button sends cropFile only when
     * this is set and the file is non-empty, and tapping the preview clears it.
     */
    private Boolean isFile = false;

    @Override
    protected void onPostWorker() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ReplyListActivity.this, R.layout.activity_reply_list);
        binding.setActivity(ReplyListActivity.this);
        handler = new Handler();

        boards = new ArrayList<>();
        // The first page is requested with this time as its cursor, so it starts from the newest
        // replies at the moment the screen opens.
        currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");

        imageLoader = ImageLoader.getInstance();
        // Failed loads and empty URIs both fall back to profile_default. RGB_565 uses 2 bytes per
        // pixel instead of the 4 of ARGB_8888, and images are cached in memory and on disk.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.profile_default)
                .showImageForEmptyUri(R.drawable.profile_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // The game arrives as a Serializable under "object" and also fills the header view.
        if (intent != null) {
            game = (JSGame) intent.getSerializableExtra("object");
            binding.vHeader.setData(game);
        }

        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the next page after the current cursor and appends it (init false) without
                // touching the write bar (isFirst false).
                requestBoardList(false, false);
            }
        });

        // The first load waits 300 ms on a fresh Handler. Passing isFirst as true makes its
        // callback reveal the write bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestBoardList(false, true);
            }
        }, 300);


        // Both bars stay hidden until the first list response decides whether they show.
        binding.llReplyWrite.setVisibility(View.GONE);
        binding.llMore.setVisibility(View.GONE);

        binding.flReplyWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user gets a popup whose OK opens LoginActivity. Nothing else
                // changes, so after logging in the user taps the bar again to write.
                if (!Storage.getInstance().isLogin()) {
                    Popup popup = new Popup(ReplyListActivity.this);
                    popup.show("", getString(R.string.popup_message_need_login), getString(R.string.login_btn), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onOk() {
                            Intent intent = new Intent(ReplyListActivity.this, LoginActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // Swaps the collapsed write bar for the writing panel and fills in the user's
                    // stored nickname and profile picture.
                    binding.llReplyWrite.setVisibility(View.GONE);
                    binding.llReplyWriting.setVisibility(View.VISIBLE);

                    binding.tvProfileName.setText(DallarexDBManager.get("nickname", ""));

                    String userid = DallarexDBManager.get("user_id", "");
                    String url = DallarexImage.getProfileImage(ReplyListActivity.this, userid);
                    loadImage(url, binding.ivProfile);

                    // The counter is rebuilt from the whole field after each edit. Typing one
                    // character into an empty field shows 1/300, and pasting updates it at once.
                    binding.etReply.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            binding.tvTextCount.setText(binding.etReply.getText().toString().length() + "/300");
                        }
                    });

                    // Resets the counter to zero as the panel opens.
                    binding.tvTextCount.setText("0/300");
                    binding.flReg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The trimmed text is what gets checked and sent.
                            String message = binding.etReply.getText().toString().trim();

                            if (!String_.isValid(message)) {
                                Toast_.show(R.string.reply_text_none);
                                return;
                            }

                            // mimg is sent as "t" or "f"; updateLayout shows an attachment for
                            // rows whose mimg is "t".
                            String havefile = "f";
                            File file = null;

                            // An image is attached only when a crop result has set isFile and the
                            // file has content. File.length() returns 0 for a file that does not
                            // exist.
                            if (cropFile.length() > 0 && isFile) {
                                havefile = "t";
                                file = cropFile;
                            }

                            // Every reply from this screen is registered with "home" as its side.
                            requestBoardReg("home", message, havefile, file);
                        }
                    });

                    // Recomputed each time the panel opens. cropPath feeds saveCropImage, and
                    // cropFile is the default attachment until a crop result replaces it.
                    cropPath = TYPEDEF.DALLAREX_DIRECTORY + "/" + "crop.jpg";
                    cropFile = new File(TYPEDEF.DALLAREX_DIRECTORY, "/" + "crop.jpg");
                    // Underlines the attach label so it reads as a link.
                    binding.tvAttach.setPaintFlags(binding.tvAttach.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    binding.tvAttach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 사진 선택
                            Intent startIntent = new Intent(Intent.ACTION_PICK);
                            startIntent.setType("image/*");
                            startIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                            // Request code 4558 marks the gallery pick, which onActivityResult
                            // forwards to CropActivity.
                            startActivityForResult(startIntent, 4558);
                        }
                    });

                    binding.ivAttach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the preview drops the attachment by clearing isFile. The
                            // file on disk stays until it is replaced, uploaded or the screen is
                            // destroyed.
                            binding.ivAttach.setVisibility(View.GONE);
                            binding.tvAttach.setVisibility(View.VISIBLE);
                            isFile = false;
                        }
                    });
                }


            }
        });


    }

    /**
     * Starts the platform crop action on uri and asks for JPEG output written to cropFile, with
     * the result coming back under request code 4559.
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

        // Shares request code 4559 with the CropActivity path handled in onActivityResult.
        startActivityForResult(intent, 4559);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, before the base class sees them.
        if (resultCode != RESULT_OK) {
            return;
        }

        try {
            // Pick result: the chosen image URI goes to CropActivity as a string, and its result
            // comes back under 4559.
            if (requestCode == 4558) {
                if (data != null) {
                    Intent intent = new Intent(this, CropActivity.class);
                    intent.putExtra("image", data.getData().toString());
                    startActivityForResult(intent, 4559);
                }
            } else if (requestCode == 4557) {

            } else if (requestCode == 4559) {

                // CropActivity returns the cropped image as a URI string in "image". Its file path
                // becomes the new cropFile, its decoded bitmap becomes the preview background, and
                // isFile turns on. Any exception in this chain is printed and skipped.
                Uri uri = Uri.parse(data.getStringExtra("image"));
                cropFile = new File(FileUtil.getPath(this, uri));

                Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getPath(this, uri));
                BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);

                binding.ivAttach.setBackground(background);
                binding.ivAttach.setVisibility(View.VISIBLE);
                binding.tvAttach.setVisibility(View.GONE);
                isFile = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base class is called only for RESULT_OK results, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the bitmap as a JPEG at quality 80 beside outputUrl, with the current milliseconds
     * inserted before the extension. It then deletes the old crop file and makes the new one
     * cropFile.
     */
    private void saveCropImage(Bitmap bitmap, String outputUrl) {
        bitmap = Image_.resizeBitmap(bitmap, 720, 1280);

        // The first dot anywhere in the path splits name from extension. With millis 1234,
        // /x/crop.jpg becomes /x/crop1234.jpg.
        int pos = outputUrl.indexOf(".");
        String name = outputUrl.substring(0, pos) + System.currentTimeMillis();
        String end = outputUrl.substring(pos, outputUrl.length());
        outputUrl = name + end;

        File file = new File(outputUrl);
        try {
            // A leftover file with the same name is replaced.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

            // The previous crop file is removed only after the new one is written. If an exception
            // is thrown earlier, cropFile keeps pointing at the old file.
            if (cropFile.exists()) {
                cropFile.delete();
            }
            cropFile = file;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap through saveCropImage and shows it as the attachment preview. isFile is
     * left as it was.
     */
    public void cropPicture(Bitmap bitmap) {
        saveCropImage(bitmap, cropPath);

        BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);

        binding.ivAttach.setBackground(background);
        binding.ivAttach.setVisibility(View.VISIBLE);
        binding.tvAttach.setVisibility(View.GONE);
    }

    /**
     * Loads url into the view with the shared options and fades the view in over 1000 ms once the
     * bitmap is ready. A failed load shows profile_default with no animation.
     */
    private void loadImage(String url, final ImageView ivLogo) {
        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                rope = composer.duration(1000).playOn(ivLogo);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Deletes whatever file cropFile points to when the screen closes.
        super.onDestroy();

        if (cropFile != null) {
            cropFile.delete();
            cropFile = null;
        }
    }

    /**
     * Renders one page of replies. With init true it first clears both the row views and boards;
     * otherwise it appends below the existing rows. A null response leaves the screen unchanged.
     */
    private void updateLayout(JSBoardListResponse res, boolean init) {
        if (res == null) {
            return;
        }

        if (init) {
            binding.llContainer.removeAllViews();
            boards.clear();
        }

        boards.addAll(res.getBoard());
        // The label comes from a fixed string resource, not from the number of rows.
        binding.tvReplyCount.setText(getString(R.string.reply_count));

        // A missing user id reads as "0", so a logged-out viewer owns no row unless the server
        // sends the user id "0".
        final String userid = DallarexDBManager.get("user_id", "0");

        for (int i = 0; i < res.getBoard().size(); i++) {
            InflateReplyItemBinding inflateReplyItemBinding = DataBindingUtil.
                    inflate(getLayoutInflater(), R.layout.inflate_reply_item, binding.llContainer, false);

            final JSBoard board = res.getBoard().get(i);

            // The time label shows the row's HH:mm followed by the report text, and the whole
            // label acts as the report button.
            String timestamp = DallarexDate.extractHHmm(board.getTimestamp());
            String text = timestamp + " " + getString(R.string.main_dashboard_comment_abuser);
            inflateReplyItemBinding.tvReplyTime.setText(text);

            inflateReplyItemBinding.tvReplyTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Own replies cannot be reported: a toast explains why and no request is sent.
                    if (userid.equals(board.getUserid())) {
                        Toast_.show(R.string.error_report_invalid);
                        return;
                    }

                    Popup popup = new Popup(ReplyListActivity.this);
                    popup.show("", getString(R.string.popup_report_confirm), getString(R.string.text_done), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                        @Override
                        public void onOk() {
                            // The report sends the viewer's id together with the reply's message
                            // id.
                            requestReport(userid, board.getMessageid());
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

            // url is final so that the click handler below opens the same address in
            // ImageViewActivity.
            final String url = DallarexImage.getProfileImage(ReplyListActivity.this, board.getUserid());
            loadImage(url, inflateReplyItemBinding.ivProfile);

            inflateReplyItemBinding.ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReplyListActivity.this, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
            });

            inflateReplyItemBinding.tvMessage.setText(board.getMessage());
            inflateReplyItemBinding.tvProfileName.setText(board.getNickname());

            // An attachment shows only when mimg is exactly "t". For null or any other value the
            // attachment view keeps its layout default.
            if (board.getMimg() != null && board.getMimg().equals("t")) {
                inflateReplyItemBinding.ivAttach.setVisibility(View.VISIBLE);

                final String attached = DallarexImage.getAttachedImage(ReplyListActivity.this, board.getMessageid());
                loadImage(attached, inflateReplyItemBinding.ivAttach);

                inflateReplyItemBinding.ivAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ReplyListActivity.this, ImageViewActivity.class);
                        intent.putExtra("url", attached);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);

                    }
                });

            }

            // Delete is offered only on the viewer's own replies; for other rows the button is
            // removed from the layout.
            if (userid.equals(board.getUserid())) {
                inflateReplyItemBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Popup popup = new Popup(ReplyListActivity.this);
                        popup.show("", getString(R.string.popup_reply_delete_confirm), getString(R.string.text_done), getString(R.string.text_cancel), new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                requestBoardDelete(board.getMessageid());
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
            } else {
                inflateReplyItemBinding.tvDelete.setVisibility(View.GONE);
            }

            // Rows are added in the order the page lists them, below any rows from earlier pages.
            binding.llContainer.addView(inflateReplyItemBinding.getRoot());
        }

    }

    /**
     * Asks the server to delete one reply in the viewer's name. On status ok it rebuilds the list
     * from the top.
     */
    private void requestBoardDelete(String messageid) {
        showLoading();

        JSBoardDelRequest req = new JSBoardDelRequest();
        req.setMessageid(messageid);
        req.setUserid(DallarexDBManager.get("user_id", "0"));

        IBoardDel itf = new IBoardDel(this);
        itf.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR code, HttpResponse response) {
                // A non-OK response or an unparsable body goes straight to hideLoading with no
                // message.
                if (response.HTTP_OK()) {
                    String contents = response.getContents();

                    try {
                        JSCommonResponse res = Gson_.json2Object(contents, JSCommonResponse.class);
                        if (!TextUtils.isEmpty(res.getStatus())) {

                            if (res.getStatus().equals("ok")) {
                                // The reload runs on handler 100 ms later, with the cursor set to
                                // 5 s past the device clock; at 10:00:00 the cursor ends in
                                // 100005. More passes the last row's timestamp as the next cursor,
                                // so this makes the reload start from the newest replies, and init
                                // true replaces the old rows.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(System.currentTimeMillis() + 5 * 1000);
                                        Date date = calendar.getTime();
                                        currentTimestamp = Date_.date2String(date, "yyyyMMddHHmmss");

                                        requestBoardList(true, false);
                                    }
                                }, 100);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every response; a successful reload shows its own loading indicator
                // again.
                hideLoading();
            }
        }, req);
    }

    /**
     * Reports one reply. Only a response with status ok shows the confirmation popup, which has no
     * cancel button.
     */
    private void requestReport(String userid, String messageid) {
        showLoading();

        JSReportRequest req = new JSReportRequest();
        req.setUserid(userid);
        req.setMessageid(messageid);

        IReport itf = new IReport(this);
        itf.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR code, HttpResponse response) {
                if (response.HTTP_OK()) {
                    String contents = response.getContents();

                    try {
                        JSCommonResponse res = Gson_.json2Object(contents, JSCommonResponse.class);
                        if (!TextUtils.isEmpty(res.getStatus())) {

                            if (res.getStatus().equals("ok")) {
                                // The popup is posted through runOnUiThread, as the other response
                                // handlers do before they touch views.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Popup popup = new Popup(ReplyListActivity.this);
                                        popup.show("", getString(R.string.popup_report_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                            @Override
                                            public void onClose() {

                                            }

                                            @Override
                                            public void onOk() {

                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideLoading();
            }
        }, req);

    }

    /**
     * Fetches one page of replies for the game after currentTimestamp, moves the cursor to the
     * last row returned, and hands the page to updateLayout with init. isFirst also reveals the
     * write bar once the first response arrives.
     */
    private void requestBoardList(boolean init, boolean isFirst) {

        showLoading();
        IBoardList itf = new IBoardList(this);
        // A logged-out viewer is sent as user id "0".
        String currentUserID = DallarexDBManager.get("user_id", "0");
        itf.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR code, HttpResponse response) {
                if (response.HTTP_OK()) {
                    String contents = response.getContents();

                    try {
                        final JSBoardListResponse res = Gson_.json2Object(contents, JSBoardListResponse.class);

                        // lastBoard ends up holding the last board of the page, and its timestamp becomes
                        // the next cursor. On an empty page lastBoard stays null and the cursor is left
                        // unchanged.
                        JSBoard lastBoard = null;
                        for (int i = 0; i < res.getBoard().size(); i++) {
                            lastBoard = res.getBoard().get(i);
                        }

                        if (lastBoard != null) {
                            currentTimestamp = lastBoard.getTimestamp();
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // More stays visible only after a full page, and a page of fewer
                                // than 10 rows counts as the last one. A page of 10 rows shows it;
                                // a page of 7 hides it.
                                binding.llMore.setVisibility(View.VISIBLE);
                                if (res.getBoard() != null) {
                                    if (res.getBoard().size() < 10) {
                                        binding.llMore.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.llMore.setVisibility(View.GONE);
                                }

                                updateLayout(res, init);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    response.getCode();
                }

                // Also runs after a failed or unparsable response, so the write bar appears after
                // the first attempt whatever its outcome.
                if (isFirst) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.llReplyWrite.setVisibility(View.VISIBLE);

                            // This check reads boards, which updateLayout above has already
                            // filled. It does not read the UI list.
                            if (boards.size() == 10) {
                                binding.llMore.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                hideLoading();
            }
        }, game.getGameid(), currentTimestamp, currentUserID);
    }

    /**
     * Uploads file under filename. Whatever the response, it then deletes cropFile if that file
     * still exists.
     */
    private void requestUploadImage(String filename, File file) {
        IBoardImageReq req = new IBoardImageReq(this);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int httpSequence, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    httpResponse.getContents();
                }

                if (cropFile != null && cropFile.exists()) {
                    cropFile.delete();
                }

            }
        }, filename, file);
    }

    /**
     * Registers a reply for the game with the user's stored nickname and id. mimg tells the server
     * whether an image follows.
     */
    private void requestBoardReg(String homeaway, String message, String haveFile, final File file) {
        showLoading();
        IBoardReg itf = new IBoardReg(this);

        JSBoardRegRequest req = new JSBoardRegRequest();
        req.setHomeoraway(homeaway);
        req.setMessage(message);
        req.setMimg(haveFile);
        req.setNickname(DallarexDBManager.get("nickname", ""));
        req.setUserid(DallarexDBManager.get("user_id", ""));

        itf.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int index, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR code, HttpResponse response) {
                if (response.HTTP_OK()) {
                    String contents = response.getContents();

                    try {
                        JSBoardRegResponse res = Gson_.json2Object(contents, JSBoardRegResponse.class);
                        // With an attachment, the image is uploaded as the result plus ".jpg", so
                        // a result of 42 gives 42.jpg. The upload runs alongside the popup below.
                        if (file != null) {
                            requestUploadImage(res.getResult() + ".jpg", file);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Popup popup = new Popup(ReplyListActivity.this);
                                // The form reset and reload happen only when the user taps OK.
                                // Closing the popup any other way leaves the writing panel open
                                // with its text.
                                popup.show("", getString(R.string.popup_register_reply_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onOk() {
                                        // Clears the text and the preview and collapses the panel;
                                        // isFile is not changed here.
                                        binding.etReply.setText("");
                                        binding.tvAttach.setVisibility(View.VISIBLE);
                                        binding.ivAttach.setVisibility(View.GONE);

                                        binding.llReplyWriting.setVisibility(View.GONE);
                                        binding.llReplyWrite.setVisibility(View.VISIBLE);

                                        // The same reload as after a delete: cursor 5 s past the
                                        // device clock, init true, run 100 ms later on handler.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTimeInMillis(System.currentTimeMillis() + 5 * 1000);
                                                Date date = calendar.getTime();
                                                currentTimestamp = Date_.date2String(date, "yyyyMMddHHmmss");

                                                requestBoardList(true, false);
                                            }
                                        }, 100);

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On an HTTP failure the error code is reported through DallarexMessage. No
                    // popup is shown.
                    DallarexMessage.error(ReplyListActivity.this, response.getCode());
                }
                // Runs after every response, whether it succeeded or failed.
                hideLoading();
            }
        }, game.getGameid(), req, null);
    }

}
