/*
 * Shows a blocking update prompt with a message, the newest and current version strings, an OK
 * button and an optional cancel button. show() stores all the strings and the listener before
 * calling Dialog.show(); onCreate binds them to the views. OK reports 1 to the listener and cancel
 * reports 0, and each then dismisses the dialog.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.dallarex.chocspoapp.databinding.PopupUpdateBinding

import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class UpdatePopup(context: Context) : BaseDialog(context) {

    private val tag = "UpdatePopup"
    private lateinit var binding: PopupUpdateBinding
    private lateinit var listener: OnDialogListener
    private var message = ""
    private var ok = ""
    private var cancel = ""
    private var newest = ""
    private var current = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window size is set after setContentView, making the dialog full width while its
        // height follows its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so back presses and outside taps do not close the dialog; only the
        // buttons end it.
        setCancelable(false)

        binding.tvMessage.text = message
        // With an empty cancel label, flCancel is neither made visible nor given a handler.
        if (cancel.isNotEmpty()) {
            binding.flCancel.visibility = View.VISIBLE
            binding.tvCancel.text = cancel
            binding.flCancel.setOnSingleClickListener {
                // The listener is called before dismiss(), so it runs while the dialog is still
                // showing.
                listener.onClick(0)
                dismiss()
            }
        }
        binding.tvOk.text = ok
        binding.flOk.setOnSingleClickListener {
            listener.onClick(1)
            dismiss()
        }

        binding.tvNew.text = newest
        binding.tvCurrent.text = current
    }

    fun show(
        message: String,
        ok: String,
        newest: String,
        current: String,
        listener: OnDialogListener,
        cancel: String? = null
    ) {
        this.listener = listener
        this.message = message
        this.ok = ok
        this.newest = newest
        this.current = current
        // Passing null leaves the previous value, which is "" on a new instance, so no cancel
        // button is shown.
        if (cancel != null) {
            this.cancel = cancel
        }
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }
}
