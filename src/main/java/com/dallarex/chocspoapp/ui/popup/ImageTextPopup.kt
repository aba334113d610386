/*
 * Shows an image with a caption in a rounded, full-width dialog. show stores the image URL, the
 * caption and the listener, then opens the dialog. onCreate then loads the image with Glide and
 * fills in the caption. Each of three taps reports a code and then dismisses: 0 for the today
 * button, 1 for close and 2 for the image layer.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.PopupImageTextBinding
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.RoundedOutlineProvider
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

class ImageTextPopup(context: Context) : BaseDialog(context, true) {

    private lateinit var binding: PopupImageTextBinding

    private val tag = "ImageTextPopup"
    private lateinit var listener: OnDialogListener

    private var url = ""
    private var text = ""

    interface OnDialogListener {
        fun onClick(action: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupImageTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        // 10dp corner radius in pixels
        val radius = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f
        // At 320 dpi the radius is 320 / 160 * 10 = 20 px; clipping to the outline applies the
        // rounding to whatever Glide loads.
        binding.ivImage.outlineProvider = RoundedOutlineProvider(radius)
        binding.ivImage.clipToOutline = true
        Glide.with(context).load(ChocComm.imageUrl(url)).into(binding.ivImage)

        binding.tvText.setText(text)

        binding.flLayer.setOnSingleClickListener {
            listener.onClick(2)
            dismiss()
        }

        binding.tvToday.setOnSingleClickListener {
            listener.onClick(0)
            dismiss()
        }

        binding.tvClose.setOnSingleClickListener {
            listener.onClick(1)
            dismiss()
        }
    }

    /**
     * The values are read only in onCreate, which runs on the first show, so they are stored
     * before show() is called.
     */
    fun show(url: String, text: String, listener: OnDialogListener) {
        this.listener = listener
        this.url = url
        this.text = text
        show()
    }
}
