/*
 * Builds a settings screen: it inflates the layout, compares the installed version with the latest
 * one held in Storage, and routes every row through one shared click listener. Rows open
 * WebViewActivity with a URL from resources, open the store page, compose a support mail, flip a
 * row's selected state, or ask to confirm withdrawal. The push toggle reads the "alarm_yn" flag
 * and, through requestRegisterToken, reports the choice to the server, fetching a Firebase token
 * first when turning on. requestWithdraw sends an IWithdraw request and, once the user confirms
 * the success popup, clears the stored login data and ends the process.
 */
package com.dallarex.chocspoapp.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IWithdraw;
import com.dallarex.chocspoapp.http.json.JSWithdrawRequest;
import com.dallarex.chocspoapp.http.json.JSWithdrawResponse;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.ui.common.PushResultPopup;
import com.dallarex.chocspoapp.ui.common.WebViewActivity;
import com.dallarex.chocspoapp.util.DallarexRequest;
import com.jalnedor.Archive;
import com.jalnedor.Date_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zcw.togglebutton.ToggleButton;

import java.util.Iterator;
import java.util.List;

public class MySettingsView extends View_ {
    private static final String tag = MySettingsView.class.getSimpleName();

    private FrameLayout flNotice = null;
    private FrameLayout flVersion = null;
    private RelativeLayout rlNews = null;
    private RelativeLayout rlAiReport = null;
    private FrameLayout flHelp = null;
    private FrameLayout flQna = null;
    private FrameLayout flPolicy = null;
    private FrameLayout flPrivacy = null;
    private FrameLayout flWithdraw = null;
    private TextView tvVersion = null;
    private TextView tvVersionDescr = null;

    /**
     * Only this constructor inflates view_my_settings and binds the listeners. The version check
     * reads Storage's latest version, so Storage must already hold version info when this runs.
     */
    public MySettingsView(Context context) {
        super(context);
        // Calling inflate with this as root attaches the layout to this view and returns it, so
        // the findViewById calls below search this view's own children.
        View v = inflate(context, R.layout.view_my_settings, this);

        flNotice = (FrameLayout)v.findViewById(R.id.flNotice);
        flVersion = (FrameLayout)v.findViewById(R.id.flVersion);
        flHelp = (FrameLayout)v.findViewById(R.id.flHelp);
        flQna = (FrameLayout)v.findViewById(R.id.flQna);
        flPolicy = (FrameLayout)v.findViewById(R.id.flPolicy);
        flPrivacy = (FrameLayout)v.findViewById(R.id.flPrivacy);
        flWithdraw = (FrameLayout)v.findViewById(R.id.flWithdraw);
        rlNews = (RelativeLayout)v.findViewById(R.id.rlNews);
        rlAiReport = (RelativeLayout)v.findViewById(R.id.rlAiReport);

        flNotice.setOnClickListener(onClickListener);
        flVersion.setOnClickListener(onClickListener);
        flHelp.setOnClickListener(onClickListener);
        flQna.setOnClickListener(onClickListener);
        flPolicy.setOnClickListener(onClickListener);
        flPrivacy.setOnClickListener(onClickListener);

        rlNews.setOnClickListener(onClickListener);
        rlAiReport.setOnClickListener(onClickListener);
        flWithdraw.setOnClickListener(onClickListener);

        tvVersion = (TextView)v.findViewById(R.id.tvVersion);
        // The installed version is shown with a "v" prefix, e.g. "v1.2.3".
        tvVersion.setText("v" + Archive.getVersion(context));

        tvVersionDescr = (TextView)v.findViewById(R.id.tvVersionDescr);
        // Versions are compared as integers after the dots are dropped: "1.2.3" becomes 123 and
        // "1.3.0" becomes 130, so 130 > 123 marks an update. A version string with any non-digit
        // other than a dot makes parseInt throw NumberFormatException here in the constructor.
        int curVer = Integer.parseInt(Archive.getVersion(context).replace(".", ""));
        int newest = Integer.parseInt(Storage.getInstance().getVersion().getLatest().replace(".", ""));

        // When a newer version exists, the description shows it in blue and the row stays
        // clickable to open the store. Otherwise the row is disabled, so a tap does nothing.
        if (newest > curVer) {
            tvVersionDescr.setText(String.format(
                    context.getString(R.string.settings_version_newest_format),
                    Storage.getInstance().getVersion().getLatest()));
            tvVersionDescr.setTextColor(context.getResources().getColor(R.color.colorBlue));
        }
        else {
            // 최신 버전.
            flVersion.setEnabled(false);
        }

        // The toggle starts from the stored "alarm_yn" flag, and a missing value counts as "Y", so
        // push appears on by default.
        if (DallarexDBManager.get("alarm_yn", "Y").equals("Y")) {
            ((ToggleButton)v.findViewById(R.id.btOnOff)).setToggleOn();
        }
        else{
            ((ToggleButton)v.findViewById(R.id.btOnOff)).setToggleOff();
        }

        ((ToggleButton)v.findViewById(R.id.btOnOff)).setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            // Turning on fetches the current Firebase token asynchronously and registers it only
            // if the fetch succeeds; a failed fetch leaves both the server and the stored flag
            // untouched. Turning off sends a null token straight away.
            @Override
            public void onToggle(final boolean on) {

                if (on) {
                    DallarexDBManager.get("fcm_token", "");

                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(final Task<String> task) {
                                    if (!task.isSuccessful()) { return; }

                                    requestRegisterToken(context, task.getResult(), on);
                                }
                            });
                }
                else {
                    requestRegisterToken(context, null, on);
                }

                // This log entry is written at once with "true" or "false", before the server
                // request finishes, so it records the tap rather than its outcome.
                FBLog.w(context, R.string.fblog_touch_view_my_setting_push, "" + on);
            }
        });
    }

    /**
     * These two constructors only call super. No layout is inflated and every view field stays
     * null, so no listeners or toggle state are set up when the view is built this way.
     */
    public MySettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MySettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * One listener serves all nine rows and dispatches on the view id. It starts with an intent
     * for WebViewActivity. Cases that add a "target_url" extra leave fIntent true, so that intent
     * is launched at the end. The store, mail, alarm and withdraw cases act on their own and clear
     * fIntent.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            boolean fIntent = true;
            Intent intent = new Intent(context_, WebViewActivity.class);

            switch (view.getId()) {
                case R.id.flNotice:
                    intent.putExtra("target_url", getResources().getString(R.string.notification_url));
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_notice);
                    break;

                case R.id.flVersion:
                    // The market URL goes to a plain ACTION_VIEW, so the system picks the app that
                    // opens it, not the in-app web view.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse(context_.getString(R.string.market_url)));
                    context_.startActivity(intent2);
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_version);
                    fIntent = false;
                    break;

                case R.id.flHelp:
                    intent.putExtra("target_url", getResources().getString(R.string.help_url));
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_help);
                    break;

                case R.id.flQna:
                    // The title and body come from string resources; sendGmail picks the mail app
                    // and the recipient.
                    sendGmail(getResources().getString(R.string.settings_email_title),
                            getResources().getString(R.string.settings_email_format));
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_question);
                    fIntent = false;
                    break;

                case R.id.flPolicy:
                    intent.putExtra("target_url", getResources().getString(R.string.policy_url));
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_policy);
                    break;

                case R.id.flPrivacy:
                    intent.putExtra("target_url", getResources().getString(R.string.privacy_url));
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_privacy);
                    break;

                // Both alarm rows only toggle their own selected state; nothing is stored or sent
                // for them here.
                case R.id.rlNews:
                    updateAlarm(view);
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_alarm_news);
                    fIntent = false;
                    break;

                case R.id.rlAiReport:
                    updateAlarm(view);
                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_alarm_reply);
                    fIntent = false;
                    break;

                // The tap is logged first. The withdrawal request is sent only from the popup's
                // onOk, so cancelling or closing the popup does nothing more.
                case R.id.flWithdraw:

                    FBLog.w(context_, R.string.fblog_touch_view_my_setting_withdraw);

                    new Popup(context_).show("",
                            getResources().getString(R.string.popup_withdraw_confirm),
                            getResources().getString(R.string.text_done),
                            getResources().getString(R.string.text_cancel),
                            new Popup.IDialogClickListener() {
                                @Override
                                public void onOk() {
                                    requestWithdraw();
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onClose() {
                                }
                            });

                    fIntent = false;
            }

            // Calling overridePendingTransition needs context_ to be an Activity; any other
            // context makes this cast throw ClassCastException.
            if (fIntent) {
                context_.startActivity(intent);
                ((Activity) context_).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        }
    };

    /**
     * Sends the push choice through DallarexRequest.requestPush. On success it shows an accept or
     * a reject popup whose guide text embeds the current time, formatted as yyyy.MM.dd HH:mm:ss.
     * The popups are posted to handler_ rather than built inside the request callback.
     */
    private void requestRegisterToken(final Context context, String token, final boolean on) {

        DallarexRequest.requestPush(context, token, on, new DallarexRequest.IRequestListener() {
            @Override
            public void onComplete(boolean isOk) {
                if (isOk) {
                    if (on) {
                        // 푸시 설정 성공.
                        handler_.post(new Runnable() {
                            @Override
                            public void run() {

                                PushResultPopup popup =
                                        new PushResultPopup(context);

                                String guide = String.format(
                                        context.getString(R.string.popup_push_result_ok_guide),
                                        Date_.date2String(Date_.todayDate(), "yyyy.MM.dd HH:mm:ss"));

                                popup.show(context.getString(R.string.popup_push_result_ok_title),
                                        context.getString(R.string.popup_push_result_ok_descr), guide,
                                        new PushResultPopup.IDialogClickListener() {
                                            @Override
                                            public void onOk() {

                                            }
                                        });
                            }
                        });
                    }
                    else {
                        // 푸시 거절.
                        handler_.post(new Runnable() {
                            @Override
                            public void run() {

                                // A successful opt-out shows the reject popup, stamped with the
                                // time in the same pattern as the accept case.
                                PushResultPopup popup =
                                        new PushResultPopup(context);

                                String guide = String.format(
                                        context.getString(R.string.popup_push_result_reject_guide),
                                        Date_.date2String(Date_.todayDate(), "yyyy.MM.dd HH:mm:ss"));

                                popup.show(context.getString(R.string.popup_push_result_reject_title),
                                        context.getString(R.string.popup_push_result_reject_descr), guide,
                                        new PushResultPopup.IDialogClickListener() {
                                            @Override
                                            public void onOk() {

                                            }
                                        });
                            }
                        });
                    }
                }

                // The flag is saved whether or not the request succeeded. After a failure the
                // stored value still follows the toggle, and no popup appears.
                DallarexDBManager.set("alarm_yn", on ? "Y" : "N");
            }
        });
    }

    /**
     * Shows the loading indicator, sends the stored user id with IWithdraw and handles the reply
     * in onResponse. hideLoading runs after every branch there, including null contents and a
     * caught parse exception.
     */
    private void requestWithdraw() {

        showLoading();

        JSWithdrawRequest request = new JSWithdrawRequest();
        request.setUserid(DallarexDBManager.get("user_id", ""));

        IWithdraw iWithdraw = new IWithdraw(context_);
        iWithdraw.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    String contents = httpResponse.getContents();
                    // A successful HTTP reply with null contents shows no popup, so the user only
                    // sees the loader disappear.
                    if (contents != null) {
                        try {
                            final JSWithdrawResponse response =
                                    Gson_.json2Object(contents,
                                            JSWithdrawResponse.class);

                            // Any result other than "ok" counts as an error. A null result makes
                            // equals throw inside the try, which lands in the catch below and
                            // shows no popup.
                            if (response.getResult().equals("ok")) {
                                handler_.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Popup(context_).show("",
                                                getResources().getString(R.string.popup_withdraw_ok),
                                                getResources().getString(R.string.text_done), null,
                                                new Popup.IDialogClickListener() {
                                                    @Override
                                                    public void onOk() {

                                                        // 로그아웃 처리.
                                                        DallarexDBManager.set("login_yn", "N");
                                                        Storage.getInstance().setLogin(false);

                                                        DallarexDBManager.set("email", "");
                                                        DallarexDBManager.set("user_id", "");
                                                        DallarexDBManager.set("pimg", "");
                                                        DallarexDBManager.set("nickname", "");

                                                        System.exit(1);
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
                            else{

                                // 오류.
                                handler_.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        // A result of "3" picks the invalid-request message; every
                                        // other non-ok result gets the generic unknown-error text.
                                        String error =
                                                response.getResult().equals("3") ?
                                                        context_.getString(R.string.popup_withdraw_invalid_error) :
                                                        context_.getString(R.string.popup_withdraw_unknown_error);

                                        new Popup(context_).show("",
                                                error,
                                                getResources().getString(R.string.text_done), null,
                                                new Popup.IDialogClickListener() {
                                                    @Override
                                                    public void onOk() {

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
                        catch (Exception e) {
                            // A malformed body or parse failure is only printed and no popup is
                            // shown, though hideLoading still runs below.
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    // 오류.
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {

                            // Any non-OK HTTP reply shows the generic unknown-error popup,
                            // whatever httpReason holds.
                            String error = context_.getString(R.string.popup_withdraw_unknown_error);
                            new Popup(context_).show("",
                                    error,
                                    context_.getString(R.string.text_done), null,
                                    new Popup.IDialogClickListener() {
                                        @Override
                                        public void onOk() {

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

                hideLoading();
            }

            @Override
            public void onProgress(int httpSequence, int total, int progress) {
            }
        }, request);

    }

    /**
     * This override of the View_ hook has an empty body, so any object passed in is ignored.
     */
    @Override
    protected void onData(Object obj) {

    }

    /**
     * Flips the view's selected flag; the new state is neither saved nor sent anywhere.
     */
    private void updateAlarm(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * Builds a send intent aimed at one mail app package when that app can handle it, filling the
     * recipient from resources plus the given subject and body. Otherwise it falls back to a
     * generic ACTION_SEND.
     */
    public void sendGmail(String title, String format) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("plain/text");

        String packageName = "com.google.android.gm";

        PackageManager packageManager = context_.getPackageManager();
        // queryIntentActivities lists each activity that accepts this send intent. The loop keeps
        // the first entry from the target package that has a non-empty class name, then stops.
        List resInfo = packageManager.queryIntentActivities(intent, 0);
        Iterator iterator = resInfo.iterator();

        String className = null;
        while (iterator.hasNext()) {
            ResolveInfo resInfo2 = (ResolveInfo) iterator.next();

            if (resInfo2.activityInfo.packageName.equals(packageName)) {
                className = resInfo2.activityInfo.name;
                if (className != null && !className.isEmpty()) {
                    break;
                }
            }
        }

        // Setting the class name makes the intent explicit, so the system opens that app directly
        // instead of offering a choice.
        if (className != null) {
            intent.setClassName(packageName, className);

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.mengrow_email)});
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, format);
            context_.startActivity(intent);
        }
        else {
            Intent it = new Intent(Intent.ACTION_SEND);
            it.setType("*/*");
            it.putExtra(Intent.EXTRA_EMAIL, new String[]{context_.getString(R.string.mengrow_email)});
            it.putExtra(Intent.EXTRA_SUBJECT, title);
            it.putExtra(Intent.EXTRA_TEXT, format);
            context_.startActivity(it);
        }
    }
}
