/*
 * Builds a collapsible footer whose layout is inflated and wired in onCreate. Two headers flip
 * their own selected state on each tap and show or hide their detail text to match. The inquiry
 * entry opens another screen, and the policy and privacy entries open WebViewActivity with a title
 * and URL as extras. The use-guide detail text is restyled so that two occurrences of a policy
 * phrase appear coloured, underlined and, for the second one, clickable.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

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
import com.dallarex.chocspoapp.databinding.ViewFooterBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {
    private lateinit var binding : ViewFooterBinding

    override fun onCreate() {
        super.onCreate()

        // Inflates with attachToRoot true, so the footer layout becomes this view's child; every
        // listener below reads binding, so this assignment must come first.
        binding = ViewFooterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvCorpInfo.setOnSingleClickListener {
            // The selected flag doubles as the expanded flag: each tap inverts it and the detail
            // follows, VISIBLE when selected and GONE otherwise, so a collapsed detail takes no
            // space.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            binding.tvCorpInfoDetail.visibility = if (binding.tvCorpInfo.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.tvInquire.setOnSingleClickListener {
            startActivityRight(Intent(context, InquireActivity::class.java))
        }

        binding.tvPolicy.setOnSingleClickListener {
            // The !! makes a null URL from ChocComm throw at tap time instead of opening an empty
            // page.
            startWebViewActivity(context.getString(R.string.signup_policy_agree_service_title), ChocComm.policyUrl()!!)
        }

        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity(context.getString(R.string.signup_policy_agree_privacy_title), ChocComm.privacyUrl()!!)
        }

        binding.tvUseGuide.setOnSingleClickListener {
            binding.tvUseGuide.isSelected = !binding.tvUseGuide.isSelected
            binding.tvUseGuideDetail.visibility = if (binding.tvUseGuide.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Spans are placed by searching the plain string of the text already set from the layout,
        // so the phrase must appear in that text.
        val content = binding.tvUseGuideDetail.text.toString()
        val policy = context.getString(R.string.my_purchase_use_policy)

        val changeText = SpannableString(content)

        val start = content.indexOf(policy)
        // end is exclusive; e.g. content "read policy, see policy" with phrase "policy" (length 6)
        // gives start 5 and end 11.
        val end = start + policy.length

        changeText.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        changeText.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 시작
        val start2 = content.indexOf(policy, end)
        val end2 = start2 + policy.length

        changeText.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        changeText.setSpan(UnderlineSpan(), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUseGuideDetail.text = changeText
        // LinkMovementMethod makes ClickableSpans in the TextView react to touches.
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance() // 중요

        // The click handler only writes a log line under this view's tag.
        val clickSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d(tag, "")
            }
        }

        // Only the second occurrence of the phrase gets a click handler; the first is styled but
        // not clickable.
        changeText.setSpan(clickSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance() // 중요
    }

    /**
     * Puts the title under "title" and the URL under "target_url", then applies the
     * open_next/close_main transition; the cast requires the view's context to be an Activity,
     * otherwise a ClassCastException is thrown after the activity has already started.
     */
    private fun startWebViewActivity(title: String, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("target_url", url)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val tag = "FooterView"
}
