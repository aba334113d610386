/*
 * Shows a game's replies. onCreate builds the list, with GameReplyHeaderView as a parallax header
 * and GameReplyListAdapter for the rows, then requests the first batch. Each request sends the
 * game id, a timestamp cursor and the stored user id. The replies that come back are appended to a
 * list the adapter shares, and the cursor moves to the last reply's timestamp. A broadcast
 * carrying notice_refresh_comments empties the list, resets the cursor to now and requests again.
 */
package com.dallarex.chocspoapp.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IReplyList;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.http.json.JSReply;
import com.dallarex.chocspoapp.http.json.JSReplyListResponse;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

public class GameReplyListActivity extends Activity_ {
  private final static String tag = GameReplyListActivity.class.getSimpleName();
  
  private JSGame              object          = null;
  private ParallaxListView   listView        = null;
  private GameReplyHeaderView gameReplyHeaderView = null;
  private GameReplyListAdapter adapter         = null;
  /**
   * Cursor sent with each request, in yyyyMMddHHmmss form. It starts as the current time and then
   * holds the timestamp of the last reply received.
   */
  private String              currentTimestamp = null;
  /**
   * After the first response this is the same list object the adapter holds, so clearing it here
   * also empties the adapter.
   */
  private List<JSReply>       replys           = null; 
  private ImageView          ivReply         = null;
  private RelativeLayout      rlError         = null;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reply);
    
    FBLog.w(this, R.string.fblog_open_activity_reply);
    
    findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    
    rlError = (RelativeLayout) findViewById(R.id.rlError);
    
    Intent intent = getIntent();
    if (intent != null) {
      // If the intent is null or has no such extra, object stays null, and requestReplyList throws
      // on object.getGameid().
      object = (JSGame) intent.getSerializableExtra("object");
    }

    replys = new ArrayList<JSReply>();
    
    listView = (ParallaxListView)findViewById(R.id.listView);
    
    
    adapter = new GameReplyListAdapter(this);
    listView.setAdapter(adapter);
    
    gameReplyHeaderView = new GameReplyHeaderView(this);
    gameReplyHeaderView.setData(object);
    listView.addParallaxedHeaderView(gameReplyHeaderView);

    // Set before the first request, which sends it as the cursor.
    currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");
    
    registerBroadcastReceiver();

    requestReplyList();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    
    // Pairs with registerBroadcastReceiver in onCreate.
    unregisterBroadcastReceiver();
  }

  // Worker Thread ================================================================
  @Override
  protected void doWorker() { }
  
  @Override
  protected void onPrevWorker() { }
  
  @Override
  protected void onPostWorker() { }
  
  private void requestReplyList() {
    showLoading();

    IReplyList replyListRequest = new IReplyList(this);
    // Empty string when no user_id is stored.
    String user_id = DallarexDBManager.get("user_id", "");
    replyListRequest.send(new INTERFACE.HttpListener() {
      @Override
      public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR reason, HttpResponse response) {
        if(response.HTTP_OK()) {
          String json = response.getContents();
          try {
            JSReplyListResponse jsonResponse = Gson_.json2Object(json, JSReplyListResponse.class);
            
            final List<JSReply> page = jsonResponse.getReply();
            JSReply item = null;
            // The loop only leaves item pointing at the last reply, so the cursor becomes that
            // reply's timestamp; an empty page leaves the cursor unchanged.
            for (int index = 0;index < jsonResponse.getReply().size();index++) {
              item = jsonResponse.getReply().get(index);
            }
            
            if (item != null) {
              currentTimestamp = item.getTimestamp();
            }
            
            // The list and the views are changed with runOnUiThread because Android widgets must
            // be touched on the main thread.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                replys.addAll(page);
                adapter.setItems(replys);
                adapter.notifyDataSetChanged();
                // The error panel shows only while the shared list is empty.
                rlError.setVisibility(replys.size() > 0 ? View.GONE : View.VISIBLE);
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          response.getCode();
        }
        
        hideLoading();
      }
      
      @Override
      public void onProgress(int sequence, int current, int total) {
      }
    }, object.getGameid(), currentTimestamp, user_id);
  }

  @Override
  protected void onBroadcastReceiver(Intent intent) { //refresh broadcast 기능 활성화
    // A refresh clears the shared list and redraws before asking again, so the new response is not
    // appended after the old rows.
    if (intent.hasExtra("notice_refresh_comments")) {
      replys.clear();
      adapter.notifyDataSetChanged();
      currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");
      requestReplyList();
    } else {
      // Any other broadcast goes to the base activity.
      super.onBroadcastReceiver(intent);
    }
  }
  
}
