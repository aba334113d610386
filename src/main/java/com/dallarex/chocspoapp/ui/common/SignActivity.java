/*
 * Collects a nickname, email and password plus three agreement toggles, validates them, and posts
 * a sign-up request. A shared click listener keeps a master agreement button and three individual
 * ones in step through their selected state. The sign button and the keyboard's done or enter key
 * on the password field both call processSign, which checks the inputs in order and only then
 * calls requestSign. requestSign shows a loading indicator, sends a JSSignRequest through ISign,
 * and on an HTTP OK response maps the cookie in JSSignResponse to a popup shown on the UI thread.
 * Only the fall-through case stores a login status and closes the screen, when that popup's OK is
 * pressed.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ISign;
import com.dallarex.chocspoapp.http.json.JSSignRequest;
import com.dallarex.chocspoapp.http.json.JSSignResponse;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

/*
Sign Activity.
 */

public class SignActivity extends Activity_
{
    private static final String tag = "SignActivity";

    private Button btAgree = null;
    private Button btPolicy = null;
    private Button btPrivacy = null;
    private Button btLocation = null;
    /**
     * Holds the policy, privacy and location buttons in that order; it is filled in onCreate
     * before any listener is attached, so the shared listener can index it without a null check.
     */
    private Button btAgrees[] = null;

    private EditText etName = null;
    private EditText etPassword = null;
    private EditText etEmail = null;
    private Button   btSign = null;

    /**
     * Shared by the master button and the three individual buttons, so the master's state and the
     * group's state cannot drift apart.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The tapped view's selection is flipped first; both branches below start from this
            // new state.
            boolean check = !v.isSelected();
            v.setSelected(check);
            int id = v.getId();
            // The master button pushes its new state to all three items, so one tap checks or
            // clears everything.
            if(id == R.id.btAgree) {
                for(int i=0; i<3; i++) {
                    btAgrees[i].setSelected(check);
                }
            }
            else {
                // Any individual tap recomputes the master: it is selected only when all three
                // items are. Example: policy and privacy already selected, tapping location
                // selects it and the master becomes selected; tapping privacy again clears the
                // master.
                check = true;
                for(int i=0; i<3; i++) {
                    if(btAgrees[i].isSelected() == false) {
                        check = false;
                        break;
                    }
                }
                btAgree.setSelected(check);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign);
        FBLog.w(this, R.string.fblog_open_activity_signin);

        etName = findViewById(R.id.etName);
        etPassword = findViewById(R.id.etPassword);
        // Makes the keyboard show a done action, which the listener below turns into a sign
        // attempt.
        etPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Either the done action id or an Enter key code triggers the sign; the keyboard
                // is hidden first, then the same validation as the sign button runs. Returning
                // true consumes the event.
                if(actionId == EditorInfo.IME_ACTION_DONE || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
                    processSign();
                    return true;
                }
                return false;
            }
        });
        etEmail = findViewById(R.id.etEmail);

        btAgree = findViewById(R.id.btAgree);
        btPolicy = findViewById(R.id.btPolicy);
        btPrivacy = findViewById(R.id.btPrivacy);
        btLocation = findViewById(R.id.btLocation);
        // The loops below use a literal 3, which matches this array's length.
        btAgrees = new Button[3];
        btAgrees[0] = btPolicy;
        btAgrees[1] = btPrivacy;
        btAgrees[2] = btLocation;
        for(int i=0; i<3; i++) {
            btAgrees[i].setOnClickListener(onClickListener);
        }
        btAgree.setOnClickListener(onClickListener);
        // Html.fromHtml turns the u tags into an underline on the item name; the shared
        // agree-format string is appended after it.
        btPolicy.setText(Html.fromHtml("<u>" + getString(R.string.signup_dallarex_policy) + "</u>" + getString(R.string.signup_agree_format)));
        btPrivacy.setText(Html.fromHtml("<u>" + getString(R.string.signup_dallarex_privacy) + "</u>" + getString(R.string.signup_agree_format)));
        btLocation.setText(Html.fromHtml("<u>" + getString(R.string.signup_dallarex_location) + "</u>" + getString(R.string.signup_agree_format)));

        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        btSign = findViewById(R.id.btSign);
        btSign.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                processSign();
                // Logged after processSign returns, whether or not validation passed.
                FBLog.w(SignActivity.this, R.string.fblog_touch_activity_sign_ok);
            }
        });
    }

    /**
     * Reads all three fields, then checks name, email and password in that order with
     * String_.isValid, and finally the master agreement. Only the first failure is shown as a
     * toast, and nothing is sent unless every check passes.
     */
    private void processSign()
    {
        String strEmail = etEmail.getText().toString();
        String strPassword = etPassword.getText().toString();
        String strNickname = etName.getText().toString();

        if(String_.isValid(strNickname) == false) {
            Toast_.show(R.string.error_input_name);
            return;
        }
        if(String_.isValid(strEmail) == false) {
            Toast_.show(R.string.error_input_email);
            return;
        }
        if(String_.isValid(strPassword) == false) {
            Toast_.show(R.string.error_input_password);
            return;
        }
        // The master is selected only when all three items are selected, so this one check covers
        // every agreement.
        if(btAgree.isSelected() == false) {
            Toast_.show(R.string.error_agree_policy);
            return;
        }
        requestSign(strNickname, strEmail, strPassword);
    }

    private void requestSign(String strNickname, String strEmail, String strPassword)
    {
        // Paired with the hideLoading call at the end of onResponse.
        showLoading();
        JSSignRequest jssr = new JSSignRequest(strNickname, strEmail, strPassword);
        ISign req = new ISign(this);
        req.send(new INTERFACE.HttpListener() {
            @Override
            public void onResponse(int i, TYPEDEF.E_HTTP_ERROR e_http_error, HttpResponse httpResponse)
            {
                // A response that is not OK shows no popup; only the loading indicator is hidden.
                if(httpResponse.HTTP_OK() == true) {
                    String contents = httpResponse.getContents();
                    // Any exception here, including a parse failure or a missing cookie, is caught
                    // and printed, and no popup is shown.
                    try {
                        JSSignResponse jssr = Gson_.json2Object(contents, JSSignResponse.class);
                        // The cookie string picks the popup: "2" shows the nickname-exists
                        // message, "5" the email-exists message, "6" the unknown-error message,
                        // "7" the invalid-email message, and any other value the welcome message.
                        if(jssr.getCookie().equals("2")) {
                            // Popups are built inside runOnUiThread, so the view work happens on
                            // the UI thread whichever thread delivers this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(SignActivity.this);
                                    // Every callback is empty, so dismissing the popup just leaves
                                    // the form open for editing.
                                    popup.show("", getString(R.string.error_sign_nickname_exist),  getString(R.string.text_done), null, new Popup.IDialogClickListener() {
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
                        else if(jssr.getCookie().equals("5")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(SignActivity.this);
                                    popup.show("", getString(R.string.error_sign_email_exist),  getString(R.string.text_done), null, new Popup.IDialogClickListener() {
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
                        else if(jssr.getCookie().equals("6")) {
                            // Maps "6" to the generic unknown-error message.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(SignActivity.this);
                                    popup.show("", getString(R.string.error_unknown),  getString(R.string.text_done), null, new Popup.IDialogClickListener() {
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
                        else if(jssr.getCookie().equals("7")) {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(SignActivity.this);
                                    popup.show("", getString(R.string.error_sign_email_invalid),  getString(R.string.text_done), null, new Popup.IDialogClickListener() {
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
                        else {
                            // Every cookie value not matched above counts as success.
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Popup popup = new Popup(SignActivity.this);
                                    popup.show("", getString(R.string.popup_sign_welcome),  getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                        @Override
                                        public void onOk() {
                                            // This is the only popup whose OK closes the screen.
                                            finish();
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
                            // Runs on the callback thread right after the popup is posted, so the
                            // status is stored before the user dismisses the popup.
                            DallarexDBManager.set("login_status", "R");
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Runs at the end of onResponse whether or not the response was OK.
                hideLoading();
            }
            @Override
            public void onProgress(int i, int i1, int i2)
            {

            }
        }, jssr);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Activity_ worker hooks are left empty; this screen does its work through the listeners
     * above.
     */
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
}
