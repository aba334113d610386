/*
 * Shows the experience entries earned by the user, plus today's total, from a user status object
 * passed in the starting intent, and sends the user to the screen where each kind of entry is
 * earned. onCreate reads the status, fills the shared explist and hands it to the adapter. A
 * tapped entry either starts another activity directly or, after a confirm popup, broadcasts
 * navigation and close notices and finishes. Every tap sets isMove, so the next onResume asks the
 * server for a fresh user status and refills the same list in place.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityExpListBinding
import com.dallarex.chocspoapp.http.json.JSGetExp
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import java.text.DecimalFormat
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class ExpListActivity : ChocActivity() {

    private val tag : String = "ExpListActivity";

    lateinit var adapter : ExpListActivityAdapter;
    lateinit var binding: ActivityExpListBinding;
    /**
     * The adapter holds this same list object, so onResume clears and refills it rather than
     * replacing it, and the adapter then shows the new contents.
     */
    lateinit var explist : ArrayList<JSGetExp>;

    /**
     * Read only in onCreate; later refreshes use the server response instead of this object.
     */
    private lateinit var objxx : JSUserStatusRes;

    /**
     * 이동 여부
     */
    private var isMove : Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExpListBinding.inflate(layoutInflater);
        setContentView(binding.root);

        // The on-screen back button and the system back gesture both end up in finishx, so leaving
        // the screen behaves the same either way.
        binding.flBack.setOnSingleClickListener {
            finishx();
        }

        getOnBackPressedDispatcher().addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx();
            }
        })

        // Requires a JSUserStatusRes under the "object" extra. The cast and the !! on exp,
        // earned_list and today throw if any of them is missing.
        objxx = intent.getSerializableExtra("object") as JSUserStatusRes;
        explist = ArrayList<JSGetExp> ();
        explist.addAll(objxx.exp!!.earned_list!!);
        // The "#,###" pattern groups thousands, so a today value of 12345 is shown as 12,345
        // inside the exp_today_get_format text.
        binding.tvToday.text = String.format(getString(R.string.exp_today_get_format), DecimalFormat("#,###").format(objxx.exp!!.today!!.toInt()));

        adapter = ExpListActivityAdapter (this);
        adapter.setItems(explist)
        binding.listView.adapter = adapter;
        adapter.notifyDataSetChanged();

        // Registered after the adapter is attached to the list view. Taps are routed by item.type
        // in the when below.
        adapter.setOnExpListListener(object : ExpListActivityAdapter.OnExpListListener{
            override fun onClick(item: JSGetExp) {

                var msg : String = "";
                when(item.type) {
                    "pick_user", "pick_user_comment" -> {
                        val intent = Intent(this@ExpListActivity, PickListActivity::class.java)
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out);
                        ChocLog.v3log("exp_list", "PICK");
                        isMove = true;
                    }
                    "hit_user", "hit_user_comment" -> {
                        val intent = Intent(this@ExpListActivity, HitBoardListActivity::class.java)
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        ChocLog.v3log("exp_list", "HIT_BOARD");
                        isMove = true;
                    }
                    "game_comment", "expectation" -> {
                        // Both types share one popup. Only the message differs: the prediction
                        // text for "expectation" and the fan post text for "game_comment".
                        if(item.type == "expectation") {
                            msg = getString(R.string.popup_information_move_league_tab_prediction)
                        }else if(item.type == "game_comment"){
                            msg = getString(R.string.popup_information_move_league_tab_fan_post)
                        }

                        val popup = CommPopup(this@ExpListActivity);
                        popup.show(msg, getString(R.string.move), object : CommPopup.OnDialogListener{
                            override fun onClick(button: Int) {
                                // Only button value 1 triggers the move. Any other value leaves
                                // this screen open.
                                if (button == 1) {
                                    // Navigation index "0" goes with the league message. The two
                                    // view_finish broadcasts carry "value_my" and
                                    // "value_profile_exp".
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_change_navigation", "0");
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_view_finish", "value_my");
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_view_finish", "value_profile_exp")
                                    // finishx runs 300 ms later on the main looper, after all
                                    // three broadcasts have been sent.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        finishx ();
                                    }, 300);
                                    ChocLog.v3log("exp_list", "LEAGUE");
                                }
                            }
                        }, getString(R.string.cancel), true, false);
                        // Set as soon as the popup is shown, whatever button is chosen. A refresh
                        // therefore follows on the next resume even when the user cancels.
                        isMove = true;
                    }
                    "user_bet", "user_bet_hit" -> {
                        val popup = CommPopup(this@ExpListActivity);
                        popup.show(getString(R.string.popup_information_move_proto_tab), getString(R.string.move), object : CommPopup.OnDialogListener{
                            override fun onClick(button: Int) {
                                if (button == 1) {
                                    // Same sequence as the league branch, but with navigation
                                    // index "1" for the proto tab.
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_change_navigation", "1");
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_view_finish", "value_my");
                                    BaseActivity.sendLocalBroadcast(this@ExpListActivity, "notification_view_finish", "value_profile_exp")
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        finishx ();
                                    }, 300);
                                    ChocLog.v3log("exp_list", "PROTO");
                                }
                            }
                        }, getString(R.string.cancel), true, false);
                        isMove = true;
                    }
                    "ai_report" ->{
                        val intent = Intent(this@ExpListActivity, AIReportV2Activity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        ChocLog.v3log("exp_list", "AI_REPORT");
                        isMove = true;
                    }
                    "buy_product" ->{
                        val intent = Intent(this@ExpListActivity, PurchaseActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        ChocLog.v3log("exp_list", "STORE");
                        isMove = true;
                    }
                    else -> {
                        // Unknown types open nothing, but they still set isMove, so the list is
                        // still refreshed on the next resume.
                        isMove = true;
                    }
                }
            }
        });

        ChocLog.v3log("exp_list");
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The first resume after onCreate skips this, because isMove only becomes true after a
        // tap. Once set, it is never reset here, so every later resume refreshes again.
        if(isMove == true) {
            // user status
            val userInfo = ChocComm.getUserInfo()
            // Falls back to "0" when there is no stored user info or user_id.
            var userId = "0"
            if (userInfo?.user_id != null) {
                userId = userInfo.user_id!!
            }
            ChocServer.doUserStatus(userId, object : ChocServer.Companion.OnUserStatusListener {
                override fun onResult(code: Int, js: JSUserStatusRes) {
                    // Only code 200 updates the screen; any other code leaves the current list and
                    // total unchanged.
                    if (code == 200 && js != null) {
                        // runOnUiThread keeps the list and text changes on the main thread,
                        // whichever thread calls onResult.
                        runOnUiThread {
                            explist.clear()
                            explist.addAll(js.exp!!.earned_list!!);
                            binding.tvToday.text = String.format(getString(R.string.exp_today_get_format), DecimalFormat("#,###").format(js.exp!!.today!!.toInt()));
                            // explist was refilled in place, so invalidating the adapter makes the
                            // list view redraw from the new contents.
                            adapter.notifyDataSetInvalidated()
                        }
                    }
                }
            })
        }
    }
}
