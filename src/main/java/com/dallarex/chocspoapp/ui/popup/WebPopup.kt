/*
 * Shows a dialog with a title, a WebView that loads a given URL, an OK button and an optional
 * cancel button. show() stores the title, URL, labels, cancelable flag and listener, then calls
 * Dialog.show(). onCreate applies the flag, enables JavaScript and multiple windows, installs a
 * client that keeps navigation inside the WebView, and loads the URL. OK reports 1 to the listener
 * and cancel reports 0, and each then dismisses the dialog.
 */
package com.dallarex.chocspoapp.ui.popup

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dallarex.chocspoapp.databinding.PopupWebBinding

import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class WebPopup(context: Context) : BaseDialog(context) {
    private val tag = "WebPopup"
    private lateinit var binding: PopupWebBinding
    private lateinit var listener: OnDialogListener
    private var title = ""
    private var url = ""
    private var ok = ""
    private var cancel = ""
    /**
     * Defaults to false, so unless show() passes true, back presses and outside taps do not close
     * the dialog.
     */
    private var cancelable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This must run after show() has stored the flag, because the default dialog created
        // without show(...) stays non-cancelable.
        setCancelable(cancelable)

        // Pages may run scripts and ask to open new windows, for example through window.open.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // These overrides only delegate to WebViewClient, so page start, finish and error
            // handling keep their default behavior.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
            // Returning true tells the WebView not to handle the request itself. A URL containing
            // "tel:" anywhere is dropped and nothing happens. Any other URL is loaded again
            // through loadUrl into this same view, so links never leave the dialog.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url.toString().contains("tel:") == true) return true
                else view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        // url comes from show(); it must be set before onCreate runs, because the page is loaded
        // only once here.
        binding.webView.loadUrl(url)

        // The cancel button is shown and wired only for a non-empty label, the same rule
        // UpdatePopup uses.
        if(cancel.isNotEmpty()) {
            binding.flCancel.visibility = View.VISIBLE
            binding.tvCancel.text = cancel
            binding.flCancel.setOnSingleClickListener {
                listener.onClick(0)
                dismiss()
            }
        }
        binding.tvTitle.text = title
        binding.tvOk.text = ok
        binding.flOk.setOnSingleClickListener {
            listener.onClick(1)
            dismiss()
        }
    }

    fun show(
        title: String,
        url: String,
        ok: String,
        listener: OnDialogListener,
        cancel: String? = null,
        cancelable: Boolean = false
    ) {
        this.title = title
        this.listener = listener
        this.url = url
        this.ok = ok
        this.cancelable = cancelable

        // A null cancel keeps the previous label, which is "" on a fresh instance, so no cancel
        // button appears.
        if (cancel != null)
            this.cancel = cancel
        show()
    }

    interface OnDialogListener {
        fun onClick(position: Int)
    }
}
