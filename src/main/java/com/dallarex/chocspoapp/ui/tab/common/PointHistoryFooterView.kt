/*
 * Builds the footer of the point-history screen: onCreate inflates the layout and wires its text
 * items. Two items toggle a detail block, one opens the inquiry screen, and two open a web view
 * with a policy title and URL. After the listeners, onCreate colors and underlines the use-policy
 * phrase inside the use-guide detail text and attaches a click span to it. The lateinit binding
 * exists only once onCreate has run, so every listener and span step depends on it.
 */
package com.dallarex.chocspoapp.ui.tab.common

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
import com.dallarex.chocspoapp.databinding.ViewPointHistoryFooterBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class PointHistoryFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ChocView(context, attrs, defStyle) {
    private val tag = "PointHistoryFooterView"
    private lateinit var binding: ViewPointHistoryFooterBinding

    /**
     * Passes the title and URL as the extras "title" and "target_url", then applies the
     * open_next/close_main transition. The cast requires the view's context to be an Activity,
     * otherwise it throws ClassCastException.
     */
    private fun startWebViewActivity(title: String, url: String) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("target_url", url)
        }
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    override fun onCreate() {
        super.onCreate()
        // Passing true attaches the inflated layout as a child of this view.
        binding = ViewPointHistoryFooterBinding.inflate(LayoutInflater.from(context), this, true)

        // 포인트 획득안내
        binding.tvCorpInfo.setOnSingleClickListener {
            // The selected state doubles as the expand flag: each tap flips it, and the detail
            // follows as VISIBLE when selected and GONE otherwise.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            binding.tvCorpInfoDetail.visibility = if (binding.tvCorpInfo.isSelected) View.VISIBLE else View.GONE
        }

        // 문의하기
        binding.tvInquire.setOnSingleClickListener {
            startActivityRight(Intent(context, InquireActivity::class.java))
        }

        // 서비스이용약관
        binding.tvPolicy.setOnSingleClickListener {
            // The !! throws NullPointerException when policyUrl() returns null; the privacy item
            // below relies on privacyUrl() the same way.
            startWebViewActivity(
                context.getString(R.string.signup_policy_agree_service_title),
                ChocComm.policyUrl()!!
            )
        }
        // 개인정보처리방침
        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity(
                context.getString(R.string.signup_policy_agree_privacy_title),
                ChocComm.privacyUrl()!!
            )
        }
        // 이용안내
        binding.tvUseGuide.setOnSingleClickListener {
            binding.tvUseGuide.isSelected = !binding.tvUseGuide.isSelected
            binding.tvUseGuideDetail.visibility = if (binding.tvUseGuide.isSelected) View.VISIBLE else View.GONE
        }

        // 이용정책 문구에 색상 및 밑줄 처리
        val text = binding.tvUseGuideDetail.text.toString()
        val targetString = context.getString(R.string.my_purchase_use_policy)
        val spannable = SpannableString(text).apply {
            // The layout text has to contain the my_purchase_use_policy phrase. For example, a
            // phrase starting at index 10 with length 4 gives the range 10 to 14, which both style
            // spans share.
            val start = text.indexOf(targetString)
            val end = start + targetString.length

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the styled
            // range.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#198FFE")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                UnderlineSpan(),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvUseGuideDetail.text = spannable
        // LinkMovementMethod routes touches on the TextView to ClickableSpan handlers.
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance()
        // The click span covers the same phrase range, recomputed with indexOf, and only writes an
        // empty debug log message.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d(tag, "")
            }
        }, text.indexOf(targetString), text.indexOf(targetString) + targetString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance()
    }
}
