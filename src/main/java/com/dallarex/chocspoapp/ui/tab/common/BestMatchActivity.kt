/*
 * Shows a list of matches passed in by the caller and opens a match detail screen when one is
 * tapped. The caller must put a serialized JSHomeRes.JSMain under the key object with a non-null
 * body, or the cast or body!! throws during onCreate. The header description is filled with the
 * current time as formatted by DateUtils2.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityBestMatchBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener

class BestMatchActivity : ChocActivity() {

    private lateinit var binding: ActivityBestMatchBinding
    private lateinit var adapter: BestMatchActivityAdapter

    private val tag: String = "BestMatchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBestMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // Back gestures go through finishx like the back button does, so both exits share one
        // path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // 데이터 읽기
        val intent = this.intent
        val item = intent.getSerializableExtra("object") as JSHomeRes.JSMain

        adapter = BestMatchActivityAdapter(this)
        adapter.setItems(item.body!!)
        binding.listView.adapter = adapter
        adapter.setOnBestMatchActivityListener(object : BestMatchActivityAdapter.OnBestMatchActivityListener {
            override fun onClick(item: JSHomeRes.JSMain.JSBody) {
                val intent = Intent(this@BestMatchActivity, MatchInfoActivity::class.java)
                // Only the game id is passed on to MatchInfoActivity, which opens with a custom
                // animation.
                intent.putExtra("game_id", item.game_id)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })

        var descr = getString(R.string.home_best_match_descr_format)
        val outTime = DateUtils2.formatDate(
            this,
            DateUtils2.now()
        )

        // The format string expects one placeholder, which receives the formatted current time.
        descr = descr.format(outTime)
        binding.tvDescr.text = descr
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
