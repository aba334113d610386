package com.dallarex.chocspoapp.ui.common

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityWebviewBinding
import com.dallarex.chocspoapp.utils.AdsHelper

/**
 * Shows a web page inside the app. Extras: "title" (header text), "target_url" (the page) and
 * "ads" ("Y" shows an interstitial ad on opening).
 */
class WebViewActivity : ChocActivity() {
    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent?.getStringExtra("title")
        // A blank or missing title keeps the layout's own header text.
        if (!title.isNullOrBlank()) {
            binding.tvTitle.text = title
        }

        // WebView leaves scripts and DOM storage off by default, so pages that rely on them need
        // these two settings.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links open in this view rather than in a browser.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every navigation, back steps included, shows the loader until that page
                // finishes.
                showLoader()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoader()
            }
        }

        val targetUrl = intent?.getStringExtra("target_url")
        // Without a non-blank target_url nothing is loaded and the view stays empty.
        if (!targetUrl.isNullOrBlank()) {
            binding.webView.loadUrl(targetUrl)
        }

        // Only the exact string "Y" shows the ad; any other value, or none, skips it.
        if (intent?.getStringExtra("ads") == "Y") {
            AdsHelper.showAds(this, "webview")
        }

        binding.flBack.setOnSingleClickListener { finishx() }

        // Back steps through the page history first, then closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback stays enabled, so system back always goes through this choice.
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finishx()
                }
            }
        })
    }
}
