/*
 * Builds the market screen's footer: when ChocView calls onCreate, it inflates the layout into
 * this view and wires each footer text either to toggle a detail block or to open another screen.
 * Corporate info and usage guide each flip their own selected state and show their detail text
 * only while selected. Inquiry starts InquireActivity through startActivityRight, while policy and
 * privacy pass a title and a URL from ChocComm to startWebViewActivity. The usage-guide detail
 * also gets the my_purchase_use_policy keyword colored and underlined as a link.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMarketFooterBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class MarketFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private val tag = MarketFooterView::class.java.simpleName

    /**
     * Set in onCreate, so any use before onCreate runs fails because the binding is lateinit.
     */
    private lateinit var binding: ViewMarketFooterBinding

    override fun onCreate() {
        super.onCreate()
        // Attaches the inflated layout to this view, so every binding field exists before the
        // listeners below use it.
        binding = ViewMarketFooterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvCorpInfo.setOnSingleClickListener {
            // The selected flag is the only toggle state: the first tap sets it true and shows the
            // detail, and the second tap hides it again.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            binding.tvCorpInfoDetail.visibility = if(binding.tvCorpInfo.isSelected) View.VISIBLE else View.GONE
        }
        binding.tvInquire.setOnSingleClickListener {
            this.startActivityRight(Intent(context, InquireActivity::class.java))
        }
        binding.tvPolicy.setOnSingleClickListener {
            startWebViewActivity(context.getString(R.string.signup_policy_agree_service_title), ChocComm.policyUrl()!!)
        }
        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity(context.getString(R.string.signup_policy_agree_privacy_title), ChocComm.privacyUrl()!!)
        }
        binding.tvUseGuide.setOnSingleClickListener {
            binding.tvUseGuide.isSelected = !binding.tvUseGuide.isSelected
            binding.tvUseGuideDetail.visibility = if(binding.tvUseGuide.isSelected) View.VISIBLE else View.GONE
        }

        val result = binding.tvUseGuideDetail.text.toString()

        val keyword = context.getString(R.string.my_purchase_use_policy)

        val linkedString = SpannableString(result)
        // Spans cover only the first occurrence of the keyword, and endIndex is exclusive, so a
        // 4-character keyword at index 10 spans 10 until 14.
        val startIndex = result.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        linkedString.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        linkedString.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvUseGuideDetail.text = linkedString;
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance() // 클릭 이벤트를 활성화 하려면 필요

        // The clickable span is added to the same SpannableString after it was given to the view,
        // and tapping it only writes a debug log.
        linkedString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    Log.d(tag, "")
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance() // 클릭 이벤트를 활성화 하려면 필요
    }

    /**
     * Passes the title and URL as the extras named title and target_url, then applies the
     * open_next/close_main transition, which needs the view's context to be an Activity.
     */
    private fun startWebViewActivity(title:String, targetUrl:String) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("target_url", targetUrl)
        }
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }
}
