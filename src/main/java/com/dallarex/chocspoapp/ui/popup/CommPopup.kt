/*
 * Shows a full-width message dialog with an OK button, plus an optional title and cancel button.
 * Callers pass the texts and a listener through one of the show overloads. These store the values
 * in fields and then open the dialog, and onCreate reads the fields to fill the views. The values
 * must therefore be set before the first show. OK reports 1 and cancel reports 0, and each then
 * dismisses the dialog.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dallarex.chocspoapp.databinding.PopupCommBinding
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class CommPopup(context: Context) : BaseDialog(context, false) {

    private lateinit var binding: PopupCommBinding

    private val tag = "CommPopup"
    private lateinit var listener: OnDialogListener

    /**
     * An empty string means hidden: the cancel and title views are made visible only when these
     * strings are non-empty.
     */
    private var message: String = ""
    private var ok: String = ""
    private var cancel: String = ""
    private var title: String = ""
    private var cancelable: Boolean = false
    /**
     * When false, the message is switched to start alignment; when true, the layout's own
     * alignment is kept.
     */
    private var center: Boolean = true

    interface OnDialogListener {

        fun onClick(action: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupCommBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        setCancelable(cancelable)

        if(!center) {
            binding.tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        binding.tvMessage.setText(message)

        if(cancel.isNotEmpty()) {
            binding.flCancel.visibility = View.VISIBLE
            binding.tvCancel.setText(cancel)
            binding.flCancel.setOnSingleClickListener {
                listener.onClick(0)
                dismiss()
            }
        }

        if(title.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.setText(title)
        }

        binding.tvOk.setText(ok)
        binding.flOk.setOnSingleClickListener {
            listener.onClick(1)
            dismiss()
        }
    }

    fun show(message: String, ok: String, listener: OnDialogListener, cancel: String? = null, cancelable: Boolean = false, center: Boolean = true) {
        this.listener = listener
        this.message = message
        this.ok = ok
        this.cancelable = cancelable
        // A null cancel leaves the earlier value, so a reused instance keeps a cancel label set by
        // a previous call.
        if(cancel != null) this.cancel = cancel
        this.center = center
        show()
    }

    /**
     * Sets the title and then delegates; the other overload never clears title, so a reused
     * instance keeps a title set earlier.
     */
    fun show(title: String, message: String, ok: String, listener: OnDialogListener, cancel: String? = null, cancelable: Boolean = false, center: Boolean = true) {
        this.title = title
        show(message, ok, listener, cancel, cancelable, center)
    }
}
