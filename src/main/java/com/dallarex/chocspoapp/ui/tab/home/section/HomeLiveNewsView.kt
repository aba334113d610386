/*
 * Builds the home screen's live-news section, which lists news rows five at a time from the
 * section's body list. onSectionLayout inflates the section layout and shows the first page. It
 * wires the more button to append the next page. The field index counts pages shown and drives
 * which slice comes next. addNews turns each item into a row with title, source and time, an
 * optional rounded thumbnail, and a click that opens the item's URL.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.util2.DateUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.databinding.InflateHomeLiveNewsBinding
import com.dallarex.chocspoapp.databinding.ViewHomeLiveNewsBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.regex.Pattern
import strings.replaceAll
import app.ui.RoundedOutlineProvider
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class HomeLiveNewsView @JvmOverloads constructor(context: Context, data: JSHomeRes.JSMain, sectionIndex: Int, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SectionImplView(context, data, sectionIndex, attrs, defStyle) {

    private val tag: String = "HomeLiveNewsView"
    /**
     * Set in onSectionLayout; addNews appends rows to its llContainer, so it must not run before
     * the section layout is inflated.
     */
    private lateinit var binding: ViewHomeLiveNewsBinding
    /**
     * Pages already appended; page n covers body indices n*5 to n*5+4.
     */
    private var  index = 0

    override fun onCreate() {
        super.onCreate()
    }

    override fun onSectionLayout(data: JSHomeRes.JSMain) {
        super.onSectionLayout(data)
        this.binding = ViewHomeLiveNewsBinding.inflate(LayoutInflater.from(this.getContext()), this, true)
        // A body of exactly five or fewer items fits in one page, so the else branch hides the
        // more button at once. A null body throws here.
        if (data.body!!.size > 5) {
            val subList: ArrayList<JSHomeRes.JSMain.JSBody> = ArrayList<JSHomeRes.JSMain.JSBody>()
            for (v in 0..5 - 1) {
                subList.add(data.body!![v])
            }
            this.addNews(subList)
        } else {
            this.addNews(data.body!!)
            this.binding.flMore.visibility = View.GONE
        }
        // After the first page index is 1, so the first click starts at item 5.
        this.index++
        this.binding.flMore.setOnSingleClickListener {
            ChocLog.v3log("home", "LIVE_NEWS_MORE")
            // Next page of up to five items after the ones already shown
            val i = this@HomeLiveNewsView.index * 5
            val list = ArrayList<JSHomeRes.JSMain.JSBody>()
            // With 12 items, the first click has i=5 and takes items 5–9. The second click has
            // i=10 and takes the remaining 10–11, and since 15 >= 12 the button is then hidden.
            if (data.body!!.size >= i + 5) {
                for (v in i..(i + 5) - 1) {
                    list.add(data.body!![v])
                }
            } else {
                for (v in i..data.body!!.size - 1) {
                    list.add(data.body!![v])
                }
            }
            addNews(list)
            if ((i + 5) >= data.body!!.size) {
                binding.flMore.visibility = View.GONE
            }
            this@HomeLiveNewsView.index = this@HomeLiveNewsView.index + 1
        }
    }

    private fun addNews(newsList: ArrayList<JSHomeRes.JSMain.JSBody>) {
        var index = 0
        for (news in newsList) {
            val binding = InflateHomeLiveNewsBinding.inflate(
                LayoutInflater.from(this.getContext())
            )
            binding.tvTitle.text = news.title
            var publishTimeText =
                news.source + ' '
            var afterSourcePublishTime = ""
            // Separators are stripped so forms such as yyyy-MM-dd HH:mm:ss or yyyy/MM/dd collapse
            // to yyyyMMddHHmmss before parsing. Without a timestamp the text is just the source
            // and a trailing space.
            if (!news.timestamp.isNullOrEmpty()) {
                val timeTime = DateUtils2.parseDate(
                    news.timestamp!!.replaceAll(
                        Pair(
                            "/",
                            ""
                        ),
                        Pair("-", ""),
                        Pair(".", ""),
                        Pair(":", ""),
                        Pair(" ", "")
                    ),
                    "yyyyMMddHHmmss"
                )
                val basePublishTime = DateUtils2.formatDate(
                        this.getContext(),
                        timeTime
                    ) + ' '
                afterSourcePublishTime = basePublishTime + DateUtils2.format(
                    timeTime,
                    "HH:mm"
                )
            }
            publishTimeText = publishTimeText + afterSourcePublishTime
            binding.tvDescr.text = publishTimeText
            if (!news.thumbnail_img_url.isNullOrEmpty()) {
                // The radius is 10dp converted to pixels (densityDpi/160 × 10), e.g. 30px at
                // 480dpi. The same value feeds both the view outline clip and Glide's
                // RoundedCorners, so the placeholder and the loaded bitmap get matching corners.
                binding.ivThumbnail.outlineProvider = RoundedOutlineProvider(
                    (((this.getContext()?.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160.0f) * 10.0f)
                )
                binding.ivThumbnail.clipToOutline = true
                val options = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        (((this.getContext()?.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160.0f) * 10.0f).toInt()
                    )
                )
                // The same drawable serves as both placeholder and error image, so a failed load
                // still shows a thumbnail.
                val requestBuilder = Glide.with(this.getContext())
                    .load(news.thumbnail_img_url).apply(options).placeholder(
                        com.dallarex.chocspoapp.R.drawable.news_thumbnail
                    ).error(
                        com.dallarex.chocspoapp.R.drawable.news_thumbnail
                    )
                requestBuilder.into(binding.ivThumbnail)
                YoYo.with(Techniques.FadeIn).duration(700).playOn(
                    binding.ivThumbnail
                )
            } else {
                // Rows without a thumbnail URL drop the image view from the layout.
                binding.ivThumbnail.visibility = View.GONE
            }
            binding.flLayer.setOnClickListener {
                if (!news.url.isNullOrEmpty()) {
                    val url = news.url
                    // The browser opens only for URLs matching this http/https pattern; other
                    // non-empty URLs do nothing, but the click is logged either way.
                    if (url != null && Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)").matcher(
                            url
                        ).matches()
                    ) {
                        BrowserManager.callBrowser(this.getContext(), news.url!!)
                    }
                }
                ChocLog.v3log("home", "LIVE_NEWS")
            }
            // this.binding is the section layout; the bare binding is the row inflated above,
            // which shadows it inside the loop.
            this.binding.llContainer.addView(binding.root)
            YoYo.with(Techniques.SlideInLeft).duration(500).playOn(
                binding.root
            )
            index++
        }
    }
}
