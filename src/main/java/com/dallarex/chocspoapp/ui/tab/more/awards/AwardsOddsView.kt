/*
 * Shows the odds ranking page of the awards screen: a list view topped by a header view, an
 * adapter for the ranked rows, and a "my ranking" bar for the current user. onCreate inflates the
 * layout and wires the list, onVisible either shows the ready notice or calls
 * doAwardsList("odds"), and onUpdateLayout fills the header, rows and the user's bar. Tapping a
 * row or the user's bar opens AwardsDetailActivity with type "odds" and that item. When there is
 * no rank and no sign-in, the bar opens sign-in instead. Pause and resume are passed on to the
 * header.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewAwardsOddsBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsOddsView : AwardsView {
    private val tag: String = AwardsOddsView::class.java.simpleName

    private lateinit var binding: ViewAwardsOddsBinding

    private lateinit var adapter: AwardsOddsViewAdapter
    private lateinit var headerView: AwardsOddsHeaderView

    constructor(context: Context, status: String) : this(context, status, null)
    constructor(context: Context, status: String, attrs: AttributeSet?) : this(context, status, attrs, 0)
    constructor(context: Context, status: String, attrs: AttributeSet?, defStyleAttr: Int) : super(context, status, attrs, defStyleAttr) {
    }

    override fun onCreate() {
        super.onCreate()

        // Passing this with attachToRoot true adds the layout to this view itself. binding is
        // lateinit, so no other override may touch it before onCreate has run.
        binding = ViewAwardsOddsBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = AwardsOddsViewAdapter(context)

        // The header is added before the adapter is set, because on older Android releases
        // ListView rejects headers added after setAdapter.
        headerView = AwardsOddsHeaderView(context)
        binding.listView.addHeaderView(headerView)
        binding.listView.adapter = adapter
        adapter.setOnAwardsOddsViewListener(object : AwardsOddsViewAdapter.OnAwardsOddsViewListener {
            override fun onClick(item: JSAwardsListRes.JSList) {
                val intent = Intent(context, AwardsDetailActivity::class.java)
                intent.putExtra("type", "odds")
                intent.putExtra("object", item)
                this@AwardsOddsView.startActivityRightDelayed(intent)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // headerView is lateinit, so onPause and onResume called before onCreate would throw
        // UninitializedPropertyAccessException.
        headerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        headerView.onResume()
    }

    override fun onUpdate(obj: Any?) {
        super.onUpdate(obj)
        // Only the user's bar is refreshed here, from the base class's myRank(); the list and
        // header are left unchanged.
        updateMyProfile(myRank())
    }

    override fun onUpdateLayout(imgUrl: ArrayList<ArrayList<JSAwardsListRes.JSList>>?, list: ArrayList<JSAwardsListRes.JSList>?, myRank: JSAwardsListRes.JSList?, objx: JSAwardsListRes) {
        // Emptiness is judged on objx.list, but the rows come from list, which must then be
        // non-null or the !! throws.
        if(objx.list != null && objx.list.size > 0) {
            binding.tvError.visibility = View.GONE
            headerView.data(imgUrl)
            adapter.setItems(list!!)
            adapter.notifyDataSetChanged()
            updateMyProfile(myRank)
        } else {
            // On an empty or null result only the error text appears; the header, rows and bar
            // keep whatever they showed before.
            binding.tvError.visibility = View.VISIBLE
        }
    }

    override fun onVisible() {
        super.onVisible()
        // With status "ready" no request is made, so onUpdateLayout is not reached from here.
        if (awardsStatus == "ready") {
            binding.tvReady.visibility = View.VISIBLE
        } else {
            doAwardsList("odds")
        }
    }

    /**
     * Handles three cases: a rank exists (bar filled), no rank while signed out (bar prompts
     * sign-in), and no rank while signed in (bar hidden).
     */
    private fun updateMyProfile(myRank: JSAwardsListRes.JSList?) {
        if (myRank != null) {
            binding.flMy.visibility = View.VISIBLE
            binding.tvMy.text = context.getString(R.string.awards_my_ranking)
            // For example, odds_ranking 3 gives "3 " followed by the ranked string.
            binding.tvRank.text = myRank.odds_ranking.toString() + " " + context.getString(R.string.ranked)
            binding.tvValue.text = myRank.value_name

            val imgUrl = ChocComm.profileUrl(myRank.user_id)
            // A null or empty URL skips Glide, so ivProfile keeps its previous image.
            if (!imgUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(binding.ivProfile)
            }
            // The listener is replaced on each update, so a tap always sends the latest myRank.
            binding.flMy.setOnSingleClickListener {
                val intent = Intent(context, AwardsDetailActivity::class.java)
                intent.putExtra("type", "odds")
                intent.putExtra("object", myRank)
                startActivityRightDelayed(intent)
            }
            binding.tvProfile.text = myRank.level.toString()

            ChocComm.setLevel(myRank.level, binding.flProfile, binding.tvProfile)
            // This comes after ChocComm.setLevel, so it overwrites any background that call set on
            // flProfile.
            binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
        } else {
            if (!ChocComm.isSignIn()) {
                binding.flMy.visibility = View.VISIBLE
                binding.tvMy.text = context.getString(R.string.awards_my_need_signin)

                binding.flMy.setOnSingleClickListener {
                    // The sign-in screen opens 300 ms after the tap.
                    mainHandler.postDelayed({
                        val intent = Intent(context, SignInActivity::class.java)
                        startActivityBottom(intent)
                    }, 300)
                }

                binding.flProfile.setBackgroundResource(R.drawable.circle_white)
                binding.tvProfile.visibility = View.GONE
                // The early return skips the line at the end, so the level text stays hidden while
                // signed out.
                return
            } else {
                binding.flMy.visibility = View.GONE
                binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
            }
        }
        // Re-shows the level text, which an earlier signed-out pass may have hidden.
        binding.tvProfile.visibility = View.VISIBLE
    }
}
