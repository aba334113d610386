/*
 * Keeps every navigation inside the WebView it serves. The page-start, page-finish and error
 * callbacks only defer to the base class. Link handling is the only changed behavior.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MoreWebViewClient : WebViewClient() {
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

    /**
     * Returning true in both branches means the system never hands a URL to another app. A "tel:"
     * link is consumed without loading or dialing, and the match is case-sensitive. Any other URL
     * is reloaded into this same view.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request?.url.toString().startsWith("tel:", false)) {
            return true
        }
        view?.loadUrl(request?.url.toString())
        return true
    }
}
