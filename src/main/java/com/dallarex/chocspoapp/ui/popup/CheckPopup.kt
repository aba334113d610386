/*
 * A multi-select dialog that shows a title and one checkable row per Item. The caller passes in
 * the items through show(), and onCreate builds the rows from them. Every toggle writes the row
 * state back into the caller's own Item objects. The dialog never lets the last checked row be
 * unchecked. When the dialog is dismissed, the same list goes back to the listener.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.util2.AppContextHolder
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateCheckPopupItemBinding
import com.dallarex.chocspoapp.databinding.PopupCheckBinding
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class CheckPopup(context: Context) : BaseDialog(context) {
    private val tag = "CheckPopup"
    private var title: String = ""
    lateinit var layers: ArrayList<InflateCheckPopupItemBinding>
    lateinit var items: ArrayList<Item>
    private lateinit var listener: OnDialogListener
    private lateinit var binding: PopupCheckBinding

    /**
     * Android's cancel (back press or outside tap) also goes through dismiss. So the listener
     * receives the items whether the close button was used or not.
     */
    override fun dismiss() {
        super.dismiss()

        listener.onClick(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)

        // Row bindings are collected here so each click handler can look at the checked state of
        // every row.
        layers = ArrayList()

        // Title
        binding.tvTitle.text = title

        // Inflation Binding
        items.indices.forEach { index ->
            val itemBinding = InflateCheckPopupItemBinding.inflate(LayoutInflater.from(context),binding.llContainer,false)
            itemBinding.tvTitle.text = items[index].text
            itemBinding.ivCheck.isSelected = items[index].check
            binding.llContainer.addView(itemBinding.root)

            itemBinding.llLayer.setOnSingleClickListener {
                // The row flips first, and the rule is checked afterwards.
                itemBinding.ivCheck.isSelected = !itemBinding.ivCheck.isSelected

                // At least one item has to stay checked
                if (!itemBinding.ivCheck.isSelected) {
                    // This runs after the flip, so the clicked row already counts as unchecked.
                    // Example: with two rows and only A checked, unchecking A finds no row
                    // selected. A shows the toast, is re-checked, and its Item stays unchanged.
                    val check = layers.any { layer -> layer.ivCheck.isSelected }
                    if (!check) {
                        val message = context.getString(R.string.toast_choose_category)
                        // The toast appears only when AppContextHolder has a current context. The
                        // row is re-checked either way.
                        if (AppContextHolder.instance.current().context != null) {
                            Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                        }

                        itemBinding.ivCheck.isSelected = true
                        return@setOnSingleClickListener
                    }
                }

                // This changes the Item inside the caller's list, which is the list later passed
                // to the listener.
                items[index].check = itemBinding.ivCheck.isSelected
            }

            layers.add(itemBinding)
        }

        // Close Button
        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * These fields must be set before super.show(), because the first show runs onCreate, which
     * reads title and items. The lateinit fields are not set until this method runs.
     */
    fun show(title: String, items: ArrayList<Item>, listener: OnDialogListener) {
        this.title = title
        this.items = items
        this.listener = listener
        super.show()
    }

    interface OnDialogListener {
        fun onClick(items: ArrayList<Item>)
    }

    data class Item(
        val text: String,
        val key: String,
        var check: Boolean
    )
}
