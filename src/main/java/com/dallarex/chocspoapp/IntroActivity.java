/*
 * Runs the splash screen: it plays a logo animation, then after a delay checks the network, asks
 * for media and notification or storage permissions, and calls the version service before handing
 * off to MainActivity. The chain starts in onPostWorker and moves through
 * onRequestPermissionsResult. When the user is sent to app settings it also passes through
 * onActivityResult, and every granted path ends in checkVersion. checkVersion picks a popup from
 * the server reply, and most popup buttons end in either startMainActivity or finish. The steps
 * share isPush, request_count and the stored request_permission flag that onDestroy writes.
 */
package com.dallarex.chocspoapp;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IServer;
import com.dallarex.chocspoapp.http.IVersion;
import com.dallarex.chocspoapp.http.json.JSVersionResponse;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.jalnedor.Archive;
import com.jalnedor.Crypto_;
import com.jalnedor.Log;
import com.jalnedor.Network;
import com.jalnedor.Permission_;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

public class IntroActivity extends Activity_ {

    /**
     * Log tag used only by doServer's response callback.
     */
    private static final String tag = "IntroActivity";

    // intro activity 권한 체크롤 위한 request code check
    public static final int PERMISSION_REQUEST_CODE = 100;
    public static final int PERMISSION_RESULT_OK = 1;
    public static final int PERMISSION_RESULT_ERROR = 0;

    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the looper of the
     * thread that runs onCreate, and the posted logo and startup runnables run on that thread.
     */
    private Handler handler = null;

    private ImageView ivLogo = null;

    /**
     * Storage permissions requested below TIRAMISU. On TIRAMISU and up, DALLAREX_PERMISSION_T is
     * used instead, never both.
     */
    public static String[] DALLAREX_PERMISSION_M;
    static {
        DALLAREX_PERMISSION_M = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
    }

    // Build.VERSION_CODES.T 이상
    public static String[] DALLAREX_PERMISSION_T;
    static {
        DALLAREX_PERMISSION_T = new String[]{
                Manifest.permission.READ_MEDIA_IMAGES, // 기기 이미지 접근권한 (앨범)
                Manifest.permission.POST_NOTIFICATIONS // 푸쉬메시지 받기 권한
        };
    }
    /**
     * Set in onCreate from the launch intent's extras, then forwarded by startMainActivity to
     * MainActivity as the extra push=y.
     */
    private boolean isPush = false;
    /**
     * Counts permission requests repeated after a denial, from onActivityResult or the guide
     * popup; once it is 1 or more, the guide popup's OK sends the user to app settings instead of
     * asking again.
     */
    private int request_count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(R.layout.activity_intro);

        // Firebase ...
        FBLog.w(this, R.string.fblog_open_activity_intro);

        // Restores the login state from the local DB: only a stored "Y" counts as logged in, and a
        // missing key falls back to "N".
        Storage.getInstance().setLogin(DallarexDBManager.get("login_yn", "N").equals("Y"));

        ivLogo = findViewById(R.id.ivLogo);
        // Starts the frame animation 300 ms later; the background is set and cast to
        // AnimationDrawable inside the try, so a resource of another type only prints a stack
        // trace instead of crashing the splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ivLogo.setBackgroundResource(R.anim.splash_logo);
                    AnimationDrawable frameAnimation = (AnimationDrawable) ivLogo.getBackground();
                    frameAnimation.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 300);

        // Extras are null on a plain start; either a collapse_key string or a serializable push
        // extra sets isPush.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("collapse_key") != null || extras.getSerializable("push") != null)
                isPush = true;
        }
        Log.e("chocspohash", Crypto_.getKeyHash(IntroActivity.this, Archive.getPackageName(this)));
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the flag that the guide popup in onRequestPermissionsResult reads as "not first",
        // so after this activity has been destroyed once, a later denial goes straight to app
        // settings.
        DallarexDBManager.set("request_permission", "y");
    }

    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onPostWorker() {
        // Waits 3000 ms so the splash stays visible, then checks the network before anything else;
        // with no connection, only the OK button of the error popup acts, finishing this activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!Network.isNetworkConnected(IntroActivity.this)){
                    new Popup(IntroActivity.this).show("", getString(R.string.popup_message_error_network), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                        @Override
                        public void onOk() {
                            IntroActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onClose() {

                        }
                    });
                }
                else {
                    // 권한 확인
                    boolean permission = true;
                    // Runtime permissions exist only from Marshmallow; below it permission stays
                    // true and checkVersion runs directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] targetList = null;
                        // Tiramisu and up check media images and notifications, and older versions
                        // check external storage, never both; checkSelfPermissions hands back what
                        // still needs asking, and a null result is treated as nothing missing.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_T);
                        else
                            targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_M);
                        // 부여되지 않은 권한이 있으면 요청
                        if (targetList == null) {
                        } else {
                            // Version checking now waits for the user's answer, which arrives in
                            // onRequestPermissionsResult under PERMISSION_REQUEST_CODE; this first
                            // request does not touch request_count.
                            permission = false;
                            Permission_.requestPermissions(IntroActivity.this, PERMISSION_REQUEST_CODE, targetList);
                        }
                    }

                    // 권한 체크및 사용자 액션이 필요한 경우 액션 후 각각에 필요한 액션 실행
                    if (permission) {
                        // Reached only when nothing needed requesting; otherwise checkVersion is
                        // called from onRequestPermissionsResult once the results are accepted.
                        checkVersion();
                    }
                }
            }
        }, 3000);
    }

    /**
     * Shows the server's info message with a single OK button; OK and close both continue to
     * MainActivity, and the runOnUiThread wrapper lets checkVersion's response callback call it.
     */
    private void showInfoPopup(String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Popup(IntroActivity.this).show("", message,
                        getResources().getString(R.string.text_done), null,
                        new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                startMainActivity();
                            }

                            @Override
                            public void onCancel() {
                                // 작동불능
                            }

                            @Override
                            public void onClose() {
                                startMainActivity();
                            }
                        });
            }
        });
    }

    /**
     * Shows the server's alert message; status "E" finishes this activity on OK or close, while
     * "I" and any other value continue to MainActivity.
     */
    private void showNoticePopup(String message, String status){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Popup(IntroActivity.this).show("", message,
                        getResources().getString(R.string.text_done), null,
                        new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                if(status.equals("E")){
                                    IntroActivity.this.finish();
                                }
                                else if(status.equals("I")){
                                    startMainActivity();
                                }
                                else{
                                    startMainActivity();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 작동불능
                            }

                            @Override
                            public void onClose() {
                                if(status.equals("E")){
                                    IntroActivity.this.finish();
                                }
                                else if(status.equals("I")){
                                    startMainActivity();
                                }
                                else{
                                    startMainActivity();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Shown when the required version is above the installed one: OK opens this package's store
     * page and finishes, while cancel or close only finish, so MainActivity is never reached from
     * here.
     */
    private void showForceUpdatePopup(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Popup(IntroActivity.this).show("", getResources().getString(R.string.popup_update),
                        getResources().getString(R.string.text_done),
                        getResources().getString(R.string.text_cancel),
                        new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.dallarex.chocspoapp"));
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onClose() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Optional update prompt for a newer latest version: OK opens the store page and finishes,
     * while cancel or close continue to MainActivity.
     */
    private void showUpdatePopup(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Popup(IntroActivity.this).show("", getResources().getString(R.string.popup_update),
                        getResources().getString(R.string.text_done),
                        getResources().getString(R.string.text_cancel),
                        new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.dallarex.chocspoapp"));
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startMainActivity();
                                    }
                                });
                            }

                            @Override
                            public void onClose() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startMainActivity();
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Asks the version service what to show before the main screen; with Config.__TEST__ set, the
     * request is skipped and MainActivity opens at once.
     */
    private void checkVersion(){
        if(Config.__TEST__) {
            startMainActivity();
            return;
        }
        IVersion interfaceImplementation = new IVersion(this);
        interfaceImplementation.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                // Responses that are not OK take the else branch, whose server-error popup
                // finishes this activity on OK; cancel and close do nothing.
                if(httpResponse.HTTP_OK()) {
                    String jsonString = httpResponse.getContents();
                    try {
                        JSVersionResponse responseVersion = Gson_.json2Object(jsonString, JSVersionResponse.class);
                        // The parsed reply is stored before any branching, so it is kept whichever
                        // popup follows.
                        Storage.getInstance().setVersion(responseVersion);
                        // A non-empty alert takes priority over every version comparison below.
                        if(!TextUtils.isEmpty(responseVersion.getAlert())){
                            showNoticePopup(responseVersion.getAlert(), responseVersion.getStatus());
                        }
                        else{
                            // Versions are compared as integers after dropping the dots: installed
                            // "1.2.9" becomes 129, so a required "1.3.0" (130) triggers the forced
                            // update, while a latest "1.2.9" (129) does not trigger the optional
                            // one.
                            int currentVersion = Integer.parseInt(Archive.getVersion(IntroActivity.this).replace(".", ""));
                            // Required is checked before latest, so the forced update wins when
                            // both are higher than the installed version.
                            if(!TextUtils.isEmpty(responseVersion.getRequire()) && Integer.parseInt(responseVersion.getRequire().replace(".", "")) > currentVersion){
                                showForceUpdatePopup();
                            }
                            else if(!TextUtils.isEmpty(responseVersion.getLatest()) && Integer.parseInt(responseVersion.getLatest().replace(".", "")) > currentVersion){
                                showUpdatePopup();
                            }
                            else{
                                // With no update needed, a non-empty info message is shown and its
                                // popup then continues to MainActivity.
                                if(!TextUtils.isEmpty(responseVersion.getInfo())){
                                    showInfoPopup(responseVersion.getInfo());
                                }
                                else{
                                    startMainActivity();
                                }
                            }
                        }
                    }catch (Exception ex){
                        // Any exception from parsing, a null field or number conversion is only
                        // printed, and no popup or screen change follows from this response.
                        ex.printStackTrace();
                    }
                }
                else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Popup(IntroActivity.this).show("",
                                    getResources().getString(R.string.popup_server_unknown_error),
                                    getResources().getString(R.string.text_done), null,
                                    new Popup.IDialogClickListener() {
                                        @Override
                                        public void onOk() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    IntroActivity.this.finish();
                                                }
                                            });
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
                }
            }
        });
    }
    /**
     * Finishes the splash, applies a fade and opens MainActivity, adding push=y when isPush is
     * set; runOnUiThread runs the body at once when already on the UI thread, so popup listeners
     * and the HTTP callback can both call it.
     */
    private void startMainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntroActivity.this.finish();
                // Called right after finish so the fade applies to this screen's exit and
                // MainActivity's entry.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Intent intent = new Intent(IntroActivity.this, MainActivity.class);
                if(isPush)
                    intent.putExtra("push", "y");
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
    }

    /**
     * Handles the return from app settings under request code 11000, which startSettingActivity
     * uses, by repeating the permission check from onPostWorker; here a re-request also increments
     * request_count, so a further denial in the guide popup opens settings again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 설정 화면에서도 권한 처리를 하지 않은 경우 체크 작업
        if(requestCode == 11000) {
            // 권한 확인
            boolean permission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] targetList = null;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_T);
                else
                    targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_M);
                // 부여되지 않은 권한이 있으면 다시 요청
                if (targetList == null) {
                } else {
                    permission = false;
                    Permission_.requestPermissions(this, PERMISSION_REQUEST_CODE, targetList);
                    request_count ++;
                }
            }
            // 권한 체크및 사용자 액션이 필요한 경우 액션 후 각각에 필요한 액션 실행
            if (permission) {
                checkVersion();
            }
        }
    }

    /**
     * Opens this package's app details settings page so the user can grant permissions by hand;
     * the result comes back to onActivityResult under request code 11000.
     */
    private void startSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:com.dallarex.chocspoapp");
        intent.setData(uri);
        startActivityForResult(intent, 11000);;
    }

    //권환 확인 후 결과 처리
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to PERMISSION_REQUEST_CODE are handled; when verifyPermissions accepts the
        // grant results, version checking continues.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if(Permission_.verifyPermissions(grantResults)){
                checkVersion();
            } else {
                // Otherwise a guide popup asks again; cancel finishes this activity and close does
                // nothing.
                new Popup(this).show("",
                        getResources().getString(R.string.popup_permission_guide),
                        getResources().getString(R.string.text_done),
                        getString(R.string.text_cancel),
                        new Popup.IDialogClickListener() {
                            @Override
                            public void onOk() {
                                boolean requestedPermission = false;
                                boolean first = true;

                                // first is true only while the stored request_permission flag is
                                // not "y"; onDestroy writes that flag.
                                first = DallarexDBManager.get("request_permission", "n").equals("y") ? false : true;

                                // 권한 획득에 실패했을 경우 권한에 대한 요청을 하고
                                String[] targetList = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        // On a first run, when the system shows no rationale for
                                        // either permission, the list is asked again once
                                        // (request_count 0 becomes 1), and after that the user
                                        // goes to settings; when a rationale applies, or this is
                                        // not a first run, settings opens right away.
                                        if (first &&
                                                !ActivityCompat.shouldShowRequestPermissionRationale(IntroActivity.this, Manifest.permission.READ_MEDIA_IMAGES) &&
                                                !ActivityCompat.shouldShowRequestPermissionRationale(IntroActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                                            if(request_count >= 1){
                                                requestedPermission = true;
                                                startSettingActivity();
                                            }
                                            else
                                                targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_T);
                                        }
                                        else {
                                            requestedPermission = true;
                                            startSettingActivity();
                                        }
                                    } else {
                                        // Same decision below Tiramisu, using the two external
                                        // storage permissions.
                                        if (first &&
                                                !ActivityCompat.shouldShowRequestPermissionRationale(IntroActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                                !ActivityCompat.shouldShowRequestPermissionRationale(IntroActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if(request_count >= 1){
                                                requestedPermission = true;
                                                startSettingActivity();
                                            }
                                            else {
                                                targetList = Permission_.checkSelfPermissions(IntroActivity.this, DALLAREX_PERMISSION_M);
                                            }
                                        }
                                        else {
                                            requestedPermission = true;
                                            startSettingActivity();
                                        }
                                    }

                                    // Settings was not opened, so any permissions still missing
                                    // are requested again, and the answer comes back to this
                                    // method.
                                    if (!requestedPermission) {
                                        if (targetList == null) {
                                            // Nothing...
                                        } else {
                                            Permission_.requestPermissions(IntroActivity.this, PERMISSION_REQUEST_CODE, targetList);
                                            request_count ++;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                IntroActivity.this.finish();
                            }

                            @Override
                            public void onClose() {
                                // Nothing...
                            }
                        });
            }
        }
    }

    /**
     * Sends the IServer request; the response callback only writes an empty debug log line and
     * does not read the reply.
     */
    private void doServer() {
        IServer interfaceImplementation = new IServer(IntroActivity.this);
        interfaceImplementation.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                Log.d(tag, "");
            }
        });
    }
}
