/*
 * Feeds a list widget with JSGetExp entries, turning each one into an inflated row whose icon
 * depends on the entry type and whose tap is passed to an OnExpListListener. The host calls
 * setItems before the list asks for rows, and may register a listener. getView keeps a ViewHolder
 * in each row's tag, and the holder reads the adapter's current items by position every time it
 * binds.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateExpItemBinding
import com.dallarex.chocspoapp.http.json.JSGetExp
import app.ui.setOnSingleClickListener

class ExpListActivityAdapter(val context: Context) : BaseAdapter() {

    /**
     * Callback that receives the tapped entry; only rows with a positive remain_count deliver it.
     */
    interface OnExpListListener {
        fun onClick(exp : JSGetExp)
    }

    /**
     * Holds the caller's list itself rather than a copy; it must be set through setItems before
     * getCount runs, because reading a lateinit property before assignment throws.
     */
    private lateinit var items : ArrayList<JSGetExp>

    internal var listener : OnExpListListener? = null

    private val tag = "ExpListActivityAdapter"

    fun setOnExpListListener(v : OnExpListListener)
    {
        listener = v
    }

    fun setItems(v : ArrayList<JSGetExp>)
    {
        items = v
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }

    inner class ViewHolder(var binding : InflateExpItemBinding) {
        fun setItem(position: Int) {

            val item = this@ExpListActivityAdapter.items[position]

            // Reset to the active background first, because a recycled row may still carry the
            // default background from an earlier entry with no remaining count.
            binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_exp_common)

            // Each known type string picks its own icon; a type that matches none of these leaves
            // the icon unchanged.
            when(item.type)
            {
                "expectation" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_prediction)
                }
                "ai_report" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_ai_report)
                }
                "user_bet" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_user_bet)
                }
                "user_bet_hit" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_user_bet_hit)
                }
                "buy_product" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_choco)
                }
                "pick_user" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_pick_reg)
                }
                "hit_user" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_user_hit)
                }
                "game_comment" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_fan_post)
                }
                "hit_user_comment" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_user_bet_hit_comment)
                }
                "pick_user_comment" -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.ico_exp_pick_user_comment)
                }
            }

            // Rows with remain_count above zero are tappable and pass this exact item to the
            // listener. Zero or negative counts disable the row and switch to the default
            // background, replacing the one set above.
            if(item.remain_count > 0)
            {
                binding.flLayer.isEnabled = true
                binding.flLayer.setOnSingleClickListener {
                    listener?.onClick(item)
                }
            }
            else
            {
                binding.flLayer.isEnabled = false
                binding.flLayer.setBackgroundResource(R.drawable.round_corner_10_exp_default)
            }

            binding.tvTitle.text = item.title
            // A null or empty sub_title hides the description so no blank line shows; otherwise
            // the text is set and the view made visible again, which matters for recycled rows
            // that were hidden earlier.
            if(item.sub_title.isNullOrEmpty()) {
                binding.tvDescr.visibility = View.GONE
            } else {
                binding.tvDescr.text = item.sub_title
                binding.tvDescr.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflates a new row only when no recycled view is offered and stores its holder in the view
     * tag, so later calls skip inflation and only rebind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = InflateExpItemBinding.inflate(inflater)
            view = binding.root
            view.tag = ViewHolder(binding)
        }
        val holder = view?.tag as ViewHolder
        holder.setItem(position)
        return view
    }

}
