/*
 * Supplies pages for a ViewPager banner carousel that appears endless: the page count is reported
 * as Int.MAX_VALUE and each position is folded onto the item list by modulo. instantiateItem picks
 * one of two layouts per item. One is a JavaScript-enabled WebView that loads target_url. The
 * other is a Glide-loaded image with a fade-in, whose tap goes to the registered listener. The
 * inflated root is added to the container and also returned as the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.databinding.InflateHomeBannerBinding
import com.dallarex.chocspoapp.databinding.InflateHomeBannerWebBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.setOnSingleClickListener

internal class HomeBannerViewAdapter (
    private val context: Context,
    private val items: ArrayList<JSHomeRes.JSMain.JSBody>
    ) : PagerAdapter() {
    private val tag = "HomeBannerViewAdapter"

    /**
     * 아이템을 인플레이션한 다음, 뷰를 컨테이너에 추가한다.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Maps the virtual position onto a real item; with 3 items, position 7 gives index 7 % 3 =
        // 1.
        val idx = position % items.size
        val item = items[idx]

        lateinit var view: View

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The match ignores case, so "WEB_VIEW" also selects the web layout; any other name is
        // treated as an image banner.
        if (item.name.equals("web_view", false)) { // web view
            val binding = InflateHomeBannerWebBinding.inflate(inflater)
            container.addView(binding.root)

            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                }
                override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                }
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                }
                // tel: links are swallowed so nothing dials. Every other URL is loaded again
                // inside this same WebView rather than handed to another app, and true is returned
                // in both cases.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url.toString().startsWith("tel:")) {
                        return true // prevent from calling
                    }
                    view?.loadUrl(request?.url.toString())
                    return true // loaded in this same webview above
                }
            }
            // target_url is asserted non-null for web items, so a null value throws here.
            binding.webView.loadUrl(item.target_url!!)

            view = binding.root
        } else { // image
            val binding = InflateHomeBannerBinding.inflate(inflater)

            Glide.with(context)
                .load(item.url)
                .into(binding.ivBanner)

            container.addView(binding.root)

            // The listener field is read when the tap happens, so registering it after the page
            // exists still works; with none registered the tap does nothing.
            binding.flLayer.setOnSingleClickListener {
                listener?.onClick(item)
            }

            YoYo.with(Techniques.FadeIn).duration(700L).playOn(binding.ivBanner)

            view = binding.root
        }
        return view
    }
    /**
     * View.destroyItem 경우에 호출되는 메서드, 주로 ViewPager 내에서 특정 View 를 삭제하고자 할 경우 사용된다.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Pages are keyed by their own root view, which is exactly what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Int.MAX_VALUE lets the pager keep scrolling without reaching an end; getSize gives the real
     * item count for callers that need it.
     */
    override fun getCount(): Int = Int.MAX_VALUE

    fun getSize(): Int = items.size

    fun setOnBannerEventListener(listener: OnBannerEventListener) {
        this.listener = listener
    }

    interface OnBannerEventListener {
        fun onClick(body: JSHomeRes.JSMain.JSBody)
    }

    private var listener: OnBannerEventListener? = null
}
