/*
 * Feeds a RecyclerView of notices, where the type of each ObjxNotice picks one of two row layouts:
 * a header row or a plain notice row. The caller passes in the list with setItems and registers an
 * OnNoticeListener. getItemViewType turns the type into its ordinal. onCreateViewHolder maps the
 * HEADER ordinal to a header holder and every other value to a notice-row holder, and
 * onBindViewHolder fills whichever holder it gets. Tapping a notice row reports kind 0 and tapping
 * a header promotion image reports kind 1, each with the tapped notice.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.databinding.InflateNoticeHeaderBinding
import com.dallarex.chocspoapp.databinding.InflateNoticeItemBinding
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxNotice
import com.dallarex.chocspoapp.utils.ChocComm
import app.util2.DateUtils2
import app.ui.RoundedOutlineProvider
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.setOnSingleClickListener

class NoticeActivityAdapter(
    private val context: Context
): RecyclerView.Adapter<NoticeActivityAdapter.Companion.BaseViewHolder<*>>() {
    private val tag = "NoticeActivityAdapter"
    /**
     * Stays null until setItems is called; while it is null, getItemCount returns 0, so
     * RecyclerView asks for no positions and the items!! uses below are not reached.
     */
    private var items: ArrayList<ObjxNotice>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The type's ordinal is the view type, so onCreateViewHolder must compare against ordinals of
     * the same enum; a HEADER notice yields HEADER.ordinal and gets a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        return item.type.ordinal
    }

    override fun onBindViewHolder(holder: Companion.BaseViewHolder<*>, position: Int) {
        val item = items!![position]
        when(holder) {
            is ViewHolder -> {
                // objx and insert_dt must be non-null, and insert_dt must be a 14-digit
                // year-month-day-hour-minute-second string to match the pattern.
                val calendar = DateUtils2.parseDate(item.objx!!.insert_dt!!, "yyyyMMddHHmmss")
                val string = DateUtils2.formatDate(context, calendar)
                holder.binding.tvDate.text = string

                holder.binding.tvSubject.text = item.objx!!.subject

                // The whole row layer is the tap target, and kind 0 marks a notice-row tap;
                // nothing happens if no listener is set.
                holder.binding.flLayer.setOnSingleClickListener {
                    listener?.onClick(0, item)
                }
            }
            is HeaderViewHolder -> {
                // Only a header named web_view shows its url as a page inside the row; any other
                // name shows it as an image, and both branches need header and url to be non-null.
                if(item.header?.name == "web_view") {// 웹뷰
                    // Both visibilities are set on every bind because holders are reused, so a
                    // holder last bound to the other kind of header would otherwise keep showing
                    // the wrong view.
                    holder.binding.flPromotion.visibility = View.GONE
                    holder.binding.webView.visibility = View.VISIBLE

                    // rounded corners with a 10dp radius
                    holder.binding.webView.clipToOutline = true
                    // densityDpi / 160 converts dp to pixels, so on a 480 dpi screen the radius is
                    // 3 × 10 = 30 px; the system resources are used if the context has none.
                    holder.binding.webView.outlineProvider = RoundedOutlineProvider(((context.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160f * 10f))

                    holder.binding.webView.settings.javaScriptEnabled = true
                    holder.binding.webView.settings.setSupportMultipleWindows(true)
                    holder.binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                    holder.binding.webView.webViewClient = object : WebViewClient() {
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                        }

                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            super.onReceivedError(view, request, error)
                        }

                        // Returning true for tel: URLs stops the web view from handling them, and
                        // nothing else is done with them here. Every other URL is loaded by hand
                        // and true is returned, so the web view does not load it a second time.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // tel: links are not loaded in the web view
                            return if(request?.url.toString().startsWith("tel:", false)) {
                                true
                            } else {
                                view?.loadUrl(request?.url.toString())
                                true
                            }
                        }

                    }

                    // The url is loaded as given here, while the image branch passes it through
                    // ChocComm.imageUrl first.
                    val url = item.header!!.url!!
                    holder.binding.webView.loadUrl(url)
                } else {
                    holder.binding.flPromotion.visibility = View.VISIBLE
                    holder.binding.webView.visibility = View.GONE

                    // The rounding runs after the center crop so the cropped image gets the
                    // corners, and the radius is cut to whole pixels: at 420 dpi, 2.625 × 10 =
                    // 26.25 becomes 26 px.
                    val glideOptions = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(((context.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160f * 10f).toInt())
                        )

                    Glide.with(context).load(ChocComm.imageUrl(item.header!!.url!!)).apply(glideOptions).into(holder.binding.ivPromotion)

                    holder.binding.flPromotion.setOnSingleClickListener { listener?.onClick(1, item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Companion.BaseViewHolder<*> {
        return if(viewType == ObjxNotice.Companion.Type.HEADER.ordinal) {
            val binding = InflateNoticeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = InflateNoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Stores the list reference only; the caller must notify the adapter after setting or changing
     * it for the rows to update.
     */
    fun setItems(items: ArrayList<ObjxNotice>?) { this.items = items }

    private var listener: OnNoticeListener? = null
    fun setOnNoticeListener(listener: OnNoticeListener) { this.listener = listener }
    interface OnNoticeListener {
        fun onClick(kind: Int, notice: ObjxNotice)
    }

    companion object {
        /**
         * One common parent lets the adapter return either holder, and onBindViewHolder tells them
         * apart with is checks.
         */
        abstract class BaseViewHolder<T> : RecyclerView.ViewHolder {
            constructor(view: View) : super(view)
        }
    }

    inner class ViewHolder(val binding: InflateNoticeItemBinding) : BaseViewHolder<InflateNoticeItemBinding>(binding.root)
    inner class HeaderViewHolder(val binding: InflateNoticeHeaderBinding) : BaseViewHolder<InflateNoticeHeaderBinding>(binding.root)
}
