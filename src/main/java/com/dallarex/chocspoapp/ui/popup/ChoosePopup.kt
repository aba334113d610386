/*
 * A single-choice dialog that shows a title and one tappable row per Item. Each row has an
 * optional icon. Tapping a row reports its index to the listener at once and closes the dialog 300
 * ms later. The close button closes it without reporting anything. Items and listener must be
 * passed through show() before onCreate builds the rows.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallarex.chocspoapp.databinding.InflateChoosePopupItemBinding
import com.dallarex.chocspoapp.databinding.PopupChooseBinding
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class ChoosePopup(context: Context) : BaseDialog(context) {
    private val tag = "ChoosePopup"
    private var title: String = ""
    private lateinit var items: ArrayList<Item>
    private lateinit var listener: OnDialogListener
    private lateinit var binding: PopupChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)

        // Title
        binding.tvTitle.text = title

        // Inflation Binding
        items.indices.forEach { index ->
            val itemBinding = InflateChoosePopupItemBinding.inflate(LayoutInflater.from(context),binding.llContainer,false)

            // Icon
            if (items[index].icon != null) {
                // The icon Int is used as a background drawable resource ID.
                itemBinding.ivIcon.setBackgroundResource(items[index].icon!!)
            } else {
                // Rows without an icon remove the icon view from the layout instead of leaving an
                // empty space.
                itemBinding.ivIcon.visibility = View.GONE
            }

            // Title
            itemBinding.tvTitle.text = items[index].text

            binding.llContainer.addView(itemBinding.root)

            itemBinding.llLayer.setOnSingleClickListener {
                // The index is the row's position in the items list passed to show().
                listener.onClick(index)

                val handler = Handler(Looper.getMainLooper())
                // The listener is told first, and the dialog stays visible for another 300 ms
                // before dismissing.
                handler.postDelayed({
                    dismiss()
                }, 300)
            }
        }

        // Close Button
        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * The fields are assigned before super.show(), because the first show runs onCreate, which
     * reads items and listener.
     */
    fun show(title: String, items: ArrayList<Item>, listener: OnDialogListener) {
        this.title = title
        this.items = items
        this.listener = listener
        super.show()
    }

    /**
     * Leaving icon at its null default hides the icon view for that row.
     */
    data class Item(
        val text: String,
        val icon: Int? = null
    )

    interface OnDialogListener {
        fun onClick(index: Int)
    }
}
