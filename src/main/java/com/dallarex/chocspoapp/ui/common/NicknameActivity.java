/*
 * Collects a new nickname after a social sign-in. The field is prefilled from the intent's
 * "nickname" extra, and the login button stays disabled until the text is non-empty and differs
 * from that prefill. The trimmed nickname is then sent with the "email" and "socialfrom" extras
 * through ISignSNS. The server's result string decides whether the error text is shown or the
 * activity finishes with RESULT_OK, and a loading indicator covers the request from send to
 * response.
 */
package com.dallarex.chocspoapp.ui.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityNicknameBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ISignSNS;
import com.dallarex.chocspoapp.http.json.JSSignSNSRequest;
import com.dallarex.chocspoapp.http.json.JSSignSNSResponse;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

public class NicknameActivity extends Activity_ {

    private static final String tag = "NicknameActivity";

    /**
     * Stays null until onCreate inflates the layout; every view access below goes through it.
     */
    private ActivityNicknameBinding binding = null;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any listener is attached, because all of the views come from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nickname);

        // Records the screen-open event through FBLog with a string-resource label.
        FBLog.w(this, R.string.fblog_open_activity_nickname);

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Extras are read and the listeners attached only when an intent is present; otherwise the
        // button keeps its layout default.
        if(getIntent() != null) {

            final String nickname = getIntent().getStringExtra("nickname");
            final String email = getIntent().getStringExtra("email");
            final String socialfrom = getIntent().getStringExtra("socialfrom");

            // setText runs before the TextWatcher is added at the lines below, so this prefill
            // does not trigger the enable/disable rule.
            binding.etNickname.setText(nickname);

            // Starts disabled because the field still equals the prefilled nickname.
            binding.btLogin.setEnabled(false);

            binding.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the trimmed field text; email and socialfrom are the values captured
                    // from the intent when the screen opened.
                    requestSNSSign(binding.etNickname.getText().toString().trim(), email, socialfrom);
                }
            });

            binding.etNickname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field always disables the button.
                    if(TextUtils.isEmpty(binding.etNickname.getText().toString())) {
                        binding.btLogin.setEnabled(false);
                    } else {
                        // Typing back the prefilled value shows the error text and disables the
                        // button. For example, with a prefill of "kim", typing "kim" disables it
                        // and "kim2" enables it.
                        if(nickname.equals(binding.etNickname.getText().toString())) {
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.btLogin.setEnabled(false);
                        } else {
                            binding.tvError.setVisibility(View.INVISIBLE);
                            binding.btLogin.setEnabled(true);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*******************************************************************************************************************
     * ISignSNS TASK
     *******************************************************************************************************************/
    private void requestSNSSign(final String nickname, final String email, final String socialfrom) {
        // Paired with hideLoading at the end of onResponse, which runs for every response whether
        // or not it is HTTP OK.
        showLoading();

        JSSignSNSRequest signRequest = new JSSignSNSRequest(nickname, email, socialfrom);

        // The error view change below is posted with runOnUiThread, since this callback is not
        // assumed to be on the UI thread.
        new ISignSNS(NicknameActivity.this).send(new INTERFACE.HttpListener() {

            @Override
            public void onResponse(int requestSequence, TYPEDEF.E_HTTP_ERROR httpCode, HttpResponse httpResponse) {
                // A non-OK response skips parsing; only the loading indicator is hidden.
                if(httpResponse.HTTP_OK()) {
                    String json = httpResponse.getContents();
                    try {
                        JSSignSNSResponse signResponse = Gson_.json2Object(json, JSSignSNSResponse.class);
                        // Result "2" reuses the same tvError view that the unchanged-nickname rule
                        // shows.
                        if (signResponse.getResult().equals("2")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvError.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (signResponse.getResult().equals("5") || signResponse.getResult().equals("ok")) {
                            // Result "5" or "ok" hands RESULT_OK back to the caller and closes the
                            // screen; any other result leaves the screen open.
                            setResult(RESULT_OK);
                            finish();
                        }
                    } catch (Exception e) {
                        // Parse failures are only printed, and loading is still hidden because
                        // hideLoading sits outside the try.
                        e.printStackTrace();
                    }
                }

                hideLoading();
            }

            @Override
            public void onProgress(int requestSequence, int position, int secs) {

            }
        }, signRequest);
    }
}
