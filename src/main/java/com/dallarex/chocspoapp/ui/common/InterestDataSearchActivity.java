/*
 * Searches teams by keyword and lists the matches with a count, or a "none" notice when there are
 * none. onCreate wires the back button, the search button and the keyboard search action. A text
 * watcher enables the search button only while the keyword, with spaces removed, is non-empty.
 * requestSearch sends the keyword through IInterestTeamSearch. A good response is parsed and
 * handed to updateLayout on the UI thread, which refills the single list the adapter was given. A
 * failed response shows a popup whose OK leaves the screen.
 */
package com.dallarex.chocspoapp.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityInterestDataSearchBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IInterestTeamSearch;
import com.dallarex.chocspoapp.http.json.JSInterestData;
import com.dallarex.chocspoapp.http.json.JSInterestTeamSearchResponse;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class InterestDataSearchActivity extends Activity_ implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

    private static final String tag = "InterestDataSearchActivity";

    private ActivityInterestDataSearchBinding binding = null;

    private Handler handler = null;

    private InterestDataSearchActivityAdapter adapter = null;

    /**
     * The same list instance is given to the adapter in onCreate and refilled in place by
     * updateLayout, so notifyDataSetChanged shows the new contents.
     */
    private List<JSInterestData> datas = null;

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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_data_search);

        FBLog.w(this, R.string.fblog_open_activity_ajede_search);

        handler = new Handler();

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The button is enabled only while the space-stripped keyword is non-empty, so this path
        // does no empty check of its own.
        binding.flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FBLog.w(InterestDataSearchActivity.this, R.string.fblog_touch_activity_ajede_search_action);

                String keyword = binding.etKeyword.getText().toString().replace(" ", "");
                requestSearch(keyword);
            }
        });

        // The field starts empty, so the button starts disabled until the watcher below enables
        // it.
        setBtnEnable(false);

        binding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // The keyboard action bypasses the disabled button, so it repeats the empty check.
                // On empty input it shows the hint toast and returns false, leaving the event
                // unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if(TextUtils.isEmpty(binding.etKeyword.getText().toString().replace(" ", ""))) {

                        Toast_.show(R.string.ai_data_search_edit_hint);

                        return false;
                    }

                    String keyword = binding.etKeyword.getText().toString().replace(" ", "");
                    requestSearch(keyword);

                    handled = true;
                }
                return handled;
            }
        });

        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only space characters are removed before the check, so any other character, such
                // as a tab, counts as input.
                if(!TextUtils.isEmpty(binding.etKeyword.getText().toString().replace(" ", ""))) {
                    setBtnEnable(true);
                }else {
                    setBtnEnable(false);
                }
            }
        });

        // Focus is requested on the field's next post, once it is attached, not directly in
        // onCreate.
        binding.etKeyword.post(new Runnable() {
            @Override
            public void run() {
                binding.etKeyword.requestFocus();
            }
        });

        datas = new ArrayList<>();

        adapter = new InterestDataSearchActivityAdapter(InterestDataSearchActivity.this);
        adapter.setItems(datas);
        binding.listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }


    /**
     * The frame and its label are always enabled or disabled together.
     */
    private void setBtnEnable(boolean enable) {

        binding.flSearch.setEnabled(enable);
        binding.tvSearch.setEnabled(enable);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Replaces the list contents with the response's infos and updates the result count. The
     * "none" text shows only when the count is 0, and infos must be non-null for addAll.
     */
    private void updateLayout(JSInterestTeamSearchResponse response) {

        datas.clear();
        datas.addAll(response.getInfos());
        adapter.notifyDataSetChanged();

        binding.tvResult.setText(String.format(getString(R.string.ai_data_search_result_format), datas.size()));

        if(datas.size() > 0) {
            binding.tvNone.setVisibility(View.GONE);
        }else {
            binding.tvNone.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the loading indicator. The callback hides it on both the OK and the error path, and
     * also when parsing fails.
     */
    private void requestSearch(final String keyword) {

        showLoading();

        new IInterestTeamSearch(this)
                .send(new INTERFACE.HttpListener() {
                    @Override
                    public void onProgress(int httpSequence, final int current, final int total) {

                    }

                    @Override
                    public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR error, HttpResponse response) {

                        if(response.HTTP_OK()) {

                            String contents = response.getContents();
                            try {
                                // If parsing throws, the trace is printed and the list keeps its
                                // previous results.
                                final JSInterestTeamSearchResponse n_response = Gson_.json2Object(contents, JSInterestTeamSearchResponse.class);

                                // updateLayout touches views, so it is posted with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        updateLayout(n_response);
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {

                            // Any non-OK response shows a popup with an empty title and no cancel
                            // text; pressing OK leaves this screen through onBackPressed.
                            new Popup(InterestDataSearchActivity.this)
                                    .show(
                                        "",
                                        getResources().getString(R.string.popup_server_unknown_error),
                                        getResources().getString(R.string.text_done),
                                        null,
                                        new Popup.IDialogClickListener() {
                                    @Override
                                    public void onOk() {

                                        onBackPressed();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onClose() {
                                    }
                                });
                        }

                        hideLoading();
                    }
                }, keyword);
    }

    /**
     * The item and sticky-header callbacks are implemented with empty bodies.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }
}
