/*
 * Shows either a remote image or a web page in a rounded, full-width dialog, chosen by the web
 * flag passed to show. show stores the URL, the mode and the listener, then opens the dialog, and
 * onCreate builds the view for that mode. A check toggle keeps its state as the view's selected
 * flag. That flag is passed to the listener on close (action 0) or on a tap of the image layer
 * (action 1). In web mode that layer is hidden, so only close reports back.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.PopupImageBinding
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.RoundedOutlineProvider
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class ImagePopup(context: Context) : BaseDialog(context) {

    private lateinit var binding: PopupImageBinding

    private val tag = "ImagePopup"
    private lateinit var listener: OnDialogListener

    private var url = ""
    /**
     * True takes the WebView path; false loads url through ChocComm.imageUrl with Glide into
     * ivImage.
     */
    private var web = false

    interface OnDialogListener {

        fun onClick(check: Boolean, action: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        if(web) {
            // 10dp corner radius in pixels
            val webRadius = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f
            // The radius is dpi / 160 * 10, so at 480 dpi it is 30 px. clipToOutline must be on
            // for the rounded outline to cut the page's corners.
            binding.webView.outlineProvider = RoundedOutlineProvider(webRadius)
            binding.webView.clipToOutline = true

            binding.flLayer.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE

            val webSettings: WebSettings = binding.webView.settings
            // Pages may run scripts and open new windows without a user gesture.
            webSettings.javaScriptEnabled = true
            webSettings.setSupportMultipleWindows(true)
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A request whose URL contains tel: is consumed and not loaded. Any other URL
                    // is loaded into this same WebView instead of leaving the app.
                    return if (request?.url.toString().contains("tel:")) {
                        true
                    } else {
                        view?.loadUrl(request?.url.toString())
                        false
                    }
                }
            }
            binding.webView.loadUrl(url)
        } else {
            // 10dp corner radius in pixels
            val imageRadius = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f
            // At 320 dpi this gives 320 / 160 * 10 = 20 px of corner radius on the image.
            binding.ivImage.outlineProvider = RoundedOutlineProvider(imageRadius)
            binding.ivImage.clipToOutline = true

            Glide.with(context).load(ChocComm.imageUrl(url)).into(binding.ivImage)
        }

        binding.tvCheck.setOnSingleClickListener {
            // The selected flag is the check's only state, and both reporting handlers below read
            // it at the moment of the tap.
            binding.tvCheck.isSelected = !binding.tvCheck.isSelected
        }

        binding.tvClose.setOnSingleClickListener {
            listener.onClick(binding.tvCheck.isSelected, 0)
            dismiss()
        }

        binding.flLayer.setOnSingleClickListener {
            listener.onClick(binding.tvCheck.isSelected, 1)
            dismiss()
        }
    }

    /**
     * Use this instead of plain show(), since listener is lateinit and the click handlers would
     * throw if it were never set.
     */
    fun show(url: String, web: Boolean, listener: OnDialogListener) {
        this.listener = listener
        this.url = url
        this.web = web
        show()
    }
}
