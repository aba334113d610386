/*
 * Shows one game's analysis board: a parallax header with the game above a list of board posts.
 * The launching intent must carry a JSGame under "object", because requestBoardList reads its game
 * id. Posts are fetched by game id, a timestamp cursor and the stored user id, appended to boards,
 * and handed to the adapter. A broadcast carrying "notice_refresh_share" clears the list, resets
 * the cursor to now and fetches again.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IBoardList;
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.http.json.JSBoardListResponse;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

/**
 * 게임 분석 Activity
 */
public class GameAnalysisListActivity extends Activity_ {
    private static final String tag = "GameAnalysisListActivity";
    //--------------------------------------------------------------------------------------------
    private JSGame object = null;
    private ParallaxListView listView = null;
    private GameAnalysisHeaderView gameAnalysisHeaderView = null;
    private GameAnalysisListAdapter adapter = null;
    /**
     * Timestamp cursor sent with each request. It starts as the current time in yyyyMMddHHmmss
     * form and then moves to the last received post's timestamp.
     */
    private String currentTimestamp = null;
    /**
     * Grows across requests and is handed to the adapter on every response; only the refresh
     * broadcast clears it.
     */
    private List<JSBoard> boards = null;

    private RelativeLayout rlError = null;
    //--------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_analysis);

        // firebase log
        FBLog.w(this, R.string.fblog_open_activity_analysis);

        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlError = (RelativeLayout) findViewById(R.id.rlError);

        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent or extra, object stays null and requestBoardList would fail on
            // getGameid.
            object = (JSGame) intent.getSerializableExtra("object");
        }

        // Paired with the unregister call in onDestroy.
        registerBroadcastReceiver();

        listView = (ParallaxListView) findViewById(R.id.listView);
        adapter = new GameAnalysisListAdapter(this);
        listView.setAdapter(adapter);

        boards = new ArrayList<>();

        gameAnalysisHeaderView  = new GameAnalysisHeaderView(this);
        // The header gets its game before it is added to the list.
        gameAnalysisHeaderView.setData(object);
        listView.addParallaxedHeaderView(gameAnalysisHeaderView);

        currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss"); // 초기값

        // 게시판 목록 조회
        requestBoardList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterBroadcastReceiver();
    }

    private void requestBoardList() {
        showLoading();

        IBoardList request = new IBoardList(this);
        String userid = DallarexDBManager.get("user_id", "");

        request.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current, int total) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                // Each post in the response is appended in order, and the cursor is set to the
                // last post's timestamp. An empty board list leaves board null, so the cursor
                // keeps its value.
                if (httpResponse.HTTP_OK()) {
                    String result = httpResponse.getContents();

                    try {
                        JSBoardListResponse response = Gson_.json2Object(result, JSBoardListResponse.class);
                        JSBoard board = null;
                        for (int j = 0; j < response.getBoard().size(); j++) {
                            board = response.getBoard().get(j);
                            boards.add(board);
                        }
                        if (board != null) {
                            currentTimestamp = board.getTimestamp();
                        }
                        // Adapter and view changes are posted to the UI thread. The error layout
                        // shows only while the list holds no posts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setItems(boards);
                                adapter.notifyDataSetChanged();
                                rlError.setVisibility(boards.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // The code is read but not used, so a failed request changes no state here.
                    httpResponse.getCode();
                }
                // Runs on success, on HTTP failure and after a parse exception, so the indicator
                // shown at request start is always hidden.
                hideLoading();
            }
        }, object.getGameid(), currentTimestamp, userid);
    }

    /**
     * 브로드케스트 receiver
     */
    @Override
    protected void onBroadcastReceiver(Intent intent) {
        // A refresh notice restarts the listing from the current time with an empty list, so posts
        // are not duplicated.
        if (intent.hasExtra("notice_refresh_share")) {
            // 게시물 전체 조회 추가
            boards.clear();
            currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss"); // 초기값
            requestBoardList();
        }
        else {
            // Any other broadcast goes to the base activity's handling.
            super.onBroadcastReceiver(intent);
        }
    }

    //--------------------------------------------------------------------------------------------
    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onPostWorker() {

    }
}
