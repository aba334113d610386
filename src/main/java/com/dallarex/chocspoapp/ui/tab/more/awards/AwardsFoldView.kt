/*
 * Shows a ranking list for the "fold" awards type: a header view fed with grouped entries, a
 * ListView of further entries through AwardsFoldViewAdapter, and a bar for the user's own rank.
 * Lifecycle callbacks from AwardsView drive it. onCreate must run first, because it builds the
 * binding, adapter and header that every later callback uses. onVisible requests the list, and
 * onUpdateLayout fills the views from a response. Tapping a row or the own-rank bar opens
 * AwardsDetailActivity with the "fold" type and the tapped entry.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewAwardsFoldBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsFoldView @JvmOverloads constructor(context: Context, status: String, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AwardsView(context, status, attrs, defStyleAttr) {
    private val tag = AwardsFoldView::class.java.simpleName

    //view
    private lateinit var binding: ViewAwardsFoldBinding
    private lateinit var adapter: AwardsFoldViewAdapter
    private lateinit var headerView: AwardsFoldHeaderView

    //override method
    override fun onCreate() {
        super.onCreate()
        binding = ViewAwardsFoldBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = AwardsFoldViewAdapter(context)
        headerView = AwardsFoldHeaderView(context)
        // The header is added before the adapter is set, since older ListView versions reject
        // addHeaderView after setAdapter. It then sits above the adapter's rows in the list.
        binding.listView.addHeaderView(headerView)
        binding.listView.adapter = adapter

        // Row taps from the adapter and taps on the own-rank bar in updateMyProfile open the same
        // detail screen with the same extras.
        adapter.setOnAwardsFoldViewListener(object : AwardsFoldViewAdapter.OnAwardsFoldViewListener {
            override fun onClick(item: JSAwardsListRes.JSList) {
                    val intent = Intent(context, AwardsDetailActivity::class.java)
                    intent.putExtra("type", "fold")
                    intent.putExtra("object", item)
                    startActivityRightDelayed(intent)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the header follows this view's lifecycle.
        headerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        headerView.onResume()
    }

    override fun onVisible() {
        super.onVisible()
        // While the status is "ready", only the ready notice is shown and no list is requested.
        // Any other status requests the fold list.
        if(awardsStatus == "ready") {
            binding.tvReady.visibility = View.VISIBLE
        } else {
            doAwardsList("fold")
        }
    }

    override fun onUpdate(value: Any?) {
        super.onUpdate(value)
        // Only the own-rank bar is refreshed here; the list and header keep their data.
        val myItem = myRank()
        updateMyProfile(myItem)
    }

    override fun onUpdateLayout(headerLists: ArrayList<ArrayList<JSAwardsListRes.JSList>>?, listItems:ArrayList<JSAwardsListRes.JSList>?, myItem: JSAwardsListRes.JSList?, response: JSAwardsListRes) {
        // A null or empty list shows the error text and leaves the header, rows and own-rank bar
        // as they were.
        if(response.list != null && response.list.size > 0) {
            binding.tvError.visibility = View.GONE

            headerView.data(headerLists)
            // listItems must be non-null whenever response.list has entries, or the !! throws a
            // NullPointerException.
            adapter.setItems(listItems!!)
            adapter.notifyDataSetChanged()
            updateMyProfile(myItem)
        } else {
            binding.tvError.visibility = View.VISIBLE
        }
    }

    /**
     * Handles three states. A ranked entry shows the bar with rank, value, photo and level. A
     * signed-out user sees the bar as a sign-in prompt. A signed-in user without an entry has the
     * bar hidden.
     */
    private fun updateMyProfile(myItem: JSAwardsListRes.JSList?) {
        if (myItem != null) {
            binding.flMy.visibility = View.VISIBLE
            binding.tvMy.text = context.getString(R.string.awards_my_ranking)
            // For a fold_ranking of 5, this reads "5 " followed by the ranked string.
            binding.tvRank.text = myItem.fold_ranking.toString() + " " + context.getString(R.string.ranked)
            binding.tvValue.text = myItem.value_name
            // profile
            val url: String? = ChocComm.profileUrl(myItem.user_id)
            // The photo loads only for a non-empty URL, with the person icon shown while loading
            // and on failure.
            if(url.isNullOrEmpty() == false) {
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.icon_profile_person).error(R.drawable.icon_profile_person).into(binding.ivProfile)
            }
            binding.flMy.setOnSingleClickListener {
                val intent = Intent(context, AwardsDetailActivity::class.java)
                intent.putExtra("type", "fold")
                intent.putExtra("object", myItem)
                startActivityRightDelayed(intent)
            }
            //level
            binding.tvProfile.text = myItem.level.toString()
            ChocComm.setLevel(myItem.level, binding.flProfile, binding.tvProfile)
            binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
        } else if(ChocComm.isSignIn() == false) {
            binding.flMy.visibility = View.VISIBLE
            binding.tvMy.text = context.getString(R.string.awards_my_need_signin)
            binding.flMy.setOnSingleClickListener {
                // The sign-in screen opens 300 ms after the tap, posted on the main handler.
                mainHandler.postDelayed({
                    startActivityBottom(Intent(context, SignInActivity::class.java))
                }, 300)
            }
            binding.flProfile.setBackgroundResource(R.drawable.circle_white)
            binding.tvProfile.visibility = View.GONE
            // Returns early so the level text stays hidden; the other two branches fall through
            // and show it.
            return
        } else {
            binding.flMy.visibility = View.GONE
            binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
        }
        binding.tvProfile.visibility = View.VISIBLE
    }
}
