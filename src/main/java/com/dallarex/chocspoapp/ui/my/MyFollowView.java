/*
 * Shows the follow list for the stored user id in a parallax list, with an error panel when the
 * list is empty or cannot be loaded. Only the code constructor inflates the layout, links an
 * adapter to the follows list and starts the first request; the two XML constructors just call the
 * base class. Each result is appended to follows inside a runnable posted to handler_, and that
 * same list instance goes to the adapter, so entries the adapter removes after an unfollow are
 * gone here too. A broadcast carrying notice_refresh_follow clears the list and requests it again.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.IFollowDetailList;
import com.dallarex.chocspoapp.http.json.JSFollowDetail;
import com.dallarex.chocspoapp.http.json.JSFollowDetailListResponse;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

public class MyFollowView extends View_ {
    private static final String tag = MyFollowView.class.getSimpleName();

    private RelativeLayout rlError = null;
    private MyFollowListAdapter adapter = null;
    /**
     * Created once and never replaced; the adapter holds this same instance after the first
     * response.
     */
    private List<JSFollowDetail> follows = null;
    private ParallaxListView listView = null;

    public MyFollowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFollowView(Context context) {
        super(context);
        View view = inflate(context, R.layout.view_my_follow, this);
        rlError = (RelativeLayout) view.findViewById(R.id.rlError);
        follows = new ArrayList<>();
        listView = (ParallaxListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter = new MyFollowListAdapter(context));
        adapter.setFollowListener(new MyFollowListAdapter.IFollowListener() {
            @Override
            public void onDelete() {
                // Runs after the adapter has removed an entry from the shared list, so going from
                // 1 entry to 0 brings the error panel back.
                rlError.setVisibility(follows.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        requestFollowDetailList();
    }

    private void requestFollowDetailList() {

        showLoading();
        // The stored user_id is passed to the request, with an empty string when none is stored.
        new IFollowDetailList(context_).send(new INTERFACE.HttpListener() {

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                // A non-OK response shows the error panel; an OK response with null contents
                // changes neither the list nor the panel.
                if (httpResponse.HTTP_OK()) {
                    String contents = httpResponse.getContents();
                    if (contents != null) {
                        try {
                            final JSFollowDetailListResponse response = Gson_.json2Object(contents, JSFollowDetailListResponse.class);
                            // A null result adds nothing and the null check further down shows
                            // the error panel.
                            final List<JSFollowDetail> result = response.getResult();
                            handler_.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Appends into the existing list instead of replacing it, so
                                    // the adapter keeps the same instance; the refresh path clears
                                    // it first so results don't pile up.
                                    if (result != null) for (int i = 0; i < result.size(); i++) follows.add(result.get(i));
                                    adapter.setItems(follows);
                                    adapter.notifyDataSetInvalidated();
                                    listView.requestLayout();

                                    // The error panel shows for a null or empty result, e.g. 0
                                    // entries, and hides for one or more.
                                    if (response.getResult() != null) rlError.setVisibility(response.getResult().size() > 0 ? View.GONE : View.VISIBLE);
                                    else rlError.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (Exception e) {
                            // Any exception while parsing or reading the response shows the error
                            // panel instead of the list.
                            handler_.post(new Runnable() {
                                @Override
                                public void run() {
                                    rlError.setVisibility(View.VISIBLE);
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                } else {
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {
                            rlError.setVisibility(View.VISIBLE);
                        }
                    });
                }
                // Called directly in the callback on every path, outside the posted runnables, so
                // it can run before they update the list.
                hideLoading();
            }

            @Override
            public void onProgress(int httpSequence, int downloadSize, int totalSize) {
            }
        }, DallarexDBManager.get("user_id", ""));
    }

    @Override
    protected void onBroadcastReceiver(Intent intent) {
        // Clears the entries and refreshes the adapter before requesting, so the reloaded results
        // are not appended to stale ones; other broadcasts go to the base class.
        if (intent.hasExtra("notice_refresh_follow")) {
            follows.clear();
            adapter.notifyDataSetChanged();
            requestFollowDetailList();
        }
        else super.onBroadcastReceiver(intent);
    }

    @Override
    protected void onData(Object data) {
    }
}
