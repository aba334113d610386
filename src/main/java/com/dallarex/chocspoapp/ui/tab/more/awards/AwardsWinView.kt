/*
 * Shows the win rankings as a ListView: a header view takes the grouped top entries, an adapter
 * takes the remaining rows, and a separate "my ranking" panel sits outside the list. onCreate must
 * run first, because binding, adapter and headerView are lateinit and any other method throws
 * before it. onUpdateLayout fills the header, rows and panel from one response, or shows the error
 * text when the response list is empty. Tapping a row or the filled panel opens
 * AwardsDetailActivity with type "win" and that entry. With no entry, the panel either prompts
 * sign-in or hides itself.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewAwardsWinBinding
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setOnSingleClickListener

class AwardsWinView @JvmOverloads constructor(
    context: Context, status: String, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AwardsView(context, status, attrs, defStyleAttr) {
    private val tag: String = "AwardsWinView"
    private lateinit var binding: ViewAwardsWinBinding
    private lateinit var adapter: AwardsWinViewAdapter
    private lateinit var headerView: AwardsWinHeaderView

    override fun onCreate() {
        super.onCreate()

        binding = ViewAwardsWinBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = AwardsWinViewAdapter(context)
        headerView = AwardsWinHeaderView(context)
        // The header is added before the adapter is set, because older platform ListView versions
        // reject headers added after setAdapter.
        binding.listView.addHeaderView(headerView)
        binding.listView.adapter = adapter
        adapter.setOnAwardsWinViewListener(object : AwardsWinViewAdapter.OnAwardsWinViewListener {
            override fun onClick(item: JSAwardsListRes.JSList) {
                val intent = Intent(context, AwardsDetailActivity::class.java)
                intent.putExtra("type", "win")
                intent.putExtra("object", item)
                // Row taps arrive here through the adapter listener, so the adapter itself never
                // starts activities.
                this@AwardsWinView.startActivityRightDelayed(intent)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The header is paused and resumed along with this view.
        headerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        headerView.onResume()
    }

    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        // Re-renders the panel from the inherited myRank(); a null result falls into the
        // signed-out or signed-in branches of updateMyProfile.
        updateMyProfile(myRank())
    }

    override fun onUpdateLayout(
        headerList: ArrayList<ArrayList<JSAwardsListRes.JSList>>?,
        items: ArrayList<JSAwardsListRes.JSList>?,
        myItem: JSAwardsListRes.JSList?,
        res: JSAwardsListRes
    ) {
        // A null or empty res.list decides the branch on its own. When it is non-empty, items must
        // be non-null, or the !! on the adapter call throws.
        if (res.list != null && res.list.size > 0) {
            binding.tvError.visibility = View.GONE
            headerView.data(headerList)
            adapter.setItems(items!!)
            adapter.notifyDataSetChanged()
            updateMyProfile(myItem)
        } else {
            // The header, rows and panel keep whatever they showed before; only the error text
            // appears.
            binding.tvError.visibility = View.VISIBLE
        }
    }

    override fun onVisible() {
        super.onVisible()
        // In the "ready" status no request is made, and only the ready notice is shown.
        if (awardsStatus == "ready") {
            binding.tvReady.visibility = View.VISIBLE
        } else {
            doAwardsList("win")
        }
    }

    /**
     * Handles three states: an entry fills the panel, no entry while signed out turns it into a
     * sign-in prompt, and no entry while signed in hides it.
     */
    private fun updateMyProfile(item: JSAwardsListRes.JSList?) {
        if (item != null) {
            binding.flMy.visibility = View.VISIBLE
            binding.tvMy.text = context.getString(R.string.awards_my_ranking)
            // For example, a win_ranking of 3 renders as "3", a space, then the R.string.ranked
            // text.
            binding.tvRank.text = item.win_ranking.toString() + " " + context.getString(R.string.ranked)
            binding.tvValue.text = item.value_name
            var url: String? = ChocComm.profileUrl(item.user_id)
            // With no URL the image view is not cleared, so it keeps its previous image.
            if (url != null && url.isNotEmpty()) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_person)
                    .error(R.drawable.icon_profile_person)
                    .into(binding.ivProfile)
            }
            binding.tvProfile.text = item.level.toString()
            ChocComm.setLevel(item.level, binding.flProfile, binding.tvProfile)
            // Each call replaces the click listener, so it always opens the most recently shown
            // entry.
            binding.flMy.setOnSingleClickListener {
                val intent = Intent(context, AwardsDetailActivity::class.java)
                intent.putExtra("type", "win")
                intent.putExtra("object", item)
                this@AwardsWinView.startActivityRightDelayed(intent)
            }
            // Background and level text are restored here because the signed-out branch switches
            // them to a white circle and hides the text.
            binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
            binding.tvProfile.visibility = View.VISIBLE
        } else {
            if (!ChocComm.isSignIn()) {
                binding.flMy.visibility = View.VISIBLE
                binding.tvMy.text = context.getString(R.string.awards_my_need_signin)
                binding.flMy.setOnSingleClickListener {
                    // The sign-in screen opens 300 ms after the tap, posted on the inherited
                    // mainHandler.
                    mainHandler.postDelayed({
                        this@AwardsWinView.startActivityBottom(Intent(context, SignInActivity::class.java))
                    }, 300)
                }
                binding.flProfile.setBackgroundResource(R.drawable.circle_white)
                binding.tvProfile.visibility = View.GONE
            } else {
                binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
                binding.tvProfile.visibility = View.VISIBLE
                binding.flMy.visibility = View.GONE
            }
        }
    }
}
