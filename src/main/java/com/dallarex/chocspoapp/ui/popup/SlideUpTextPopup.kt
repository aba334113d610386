/*
 * Shows a slide-up dialog with a title, a styled SpannableString body and an optional extra
 * LinearLayout. show() stores these values and the listener, then calls Dialog.show(); onCreate
 * copies them into the bound views. Tapping the outer layer dismisses the dialog at once, without
 * a slide-out animation.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout

import com.dallarex.chocspoapp.databinding.PopupSlideupTextBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class SlideUpTextPopup(context: Context) : BaseDialog(context) {

    private val tag = "SlideUpTextPopup"
    private lateinit var binding: PopupSlideupTextBinding
    private lateinit var listener: OnDialogListener
    private var title = ""
    private var text: SpannableString? = null
    private var appendView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = PopupSlideupTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        binding.flLayer.setOnSingleClickListener {
            dismiss()
        }
        binding.flBox.post {
            YoYo.with(Techniques.SlideInUp)
                .duration(300)
                .playOn(binding.flBox)
        }
        // The empty handler makes the box clickable, so taps inside it are consumed and do not
        // count as taps on the layer.
        binding.flBox.setOnSingleClickListener {}
        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
        // flClose gets a dismiss handler but is then set to GONE, so it cannot be tapped unless
        // something makes it visible again.
        binding.flClose.visibility = View.GONE

        binding.tvTitle.text = title
        // If show() was never called, text is still null, and a TextView given null displays
        // nothing.
        binding.tvText.text = text

        // The null check lets callers pass null for appendView; in that case nothing is added to
        // llContainer.
        if (appendView != null) {
            binding.llContainer.addView(appendView)
        }
    }

    fun show(
        title: String,
        text: SpannableString,
        appendView: LinearLayout?,
        listener: OnDialogListener
    ) {
        this.listener = listener
        this.title = title
        this.text = text
        this.appendView = appendView
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }
}
