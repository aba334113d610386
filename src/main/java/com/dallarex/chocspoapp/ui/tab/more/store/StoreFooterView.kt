/*
 * Builds the store screen's footer: it inflates its layout into itself and wires the footer's text
 * rows once, in onCreate. Two rows expand and collapse detail text by flipping their own selected
 * state. The inquiry row opens InquireActivity, and the policy and privacy rows hand a title and
 * URL to startWebViewActivity. The use-guide detail text gets a colored, underlined keyword with a
 * click handler attached to the same character range.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
import com.dallarex.chocspoapp.databinding.ViewStoreFooterBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener


class StoreFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {
    private val tag = StoreFooterView::class.java.simpleName
    private lateinit var binding: ViewStoreFooterBinding

    override fun onCreate() {
        super.onCreate()

        // Passing true for attachToParent adds the inflated layout as a child of this view, so
        // nothing else has to add it.
        binding = ViewStoreFooterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvCorpInfo.setOnSingleClickListener {
            // The row's selected flag is the only toggle state: each click flips it, and the
            // detail's visibility follows it, so the first click shows the detail and the second
            // hides it.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            if (binding.tvCorpInfo.isSelected) {
                binding.tvCorpInfoDetail.visibility = VISIBLE
            } else {
                binding.tvCorpInfoDetail.visibility = GONE
            }
        }

        binding.tvInquire.setOnSingleClickListener {
            val i = Intent(context, InquireActivity::class.java)
            startActivityRight(i)
        }

        binding.tvPolicy.setOnSingleClickListener {
            // The !! makes the click throw if ChocComm.policyUrl() returns null instead of opening
            // a page with no address.
            startWebViewActivity(context.getString(R.string.signup_policy_agree_service_title), ChocComm.policyUrl()!!)
        }

        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity(context.getString(R.string.signup_policy_agree_privacy_title), ChocComm.privacyUrl()!!)
        }

        binding.tvUseGuide.setOnSingleClickListener {
            binding.tvUseGuide.isSelected = !binding.tvUseGuide.isSelected
            if (binding.tvUseGuide.isSelected) {
                binding.tvUseGuideDetail.visibility = VISIBLE
            } else {
                binding.tvUseGuideDetail.visibility = GONE
            }
        }

        // Highlight and underline the use-policy keyword inside the guide text
        var spannableAble = SpannableString(binding.tvUseGuideDetail.text.toString())
        val text = binding.tvUseGuideDetail.text.toString()
        var keyword = context.getString(R.string.my_purchase_use_policy)
        // Both spans use this one range; for example, if the keyword is 6 characters long and
        // starts at index 10, the spans cover indices 10 to 16.
        val targetIndex = text.indexOf(keyword)
        spannableAble.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), targetIndex, targetIndex+keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableAble.setSpan(UnderlineSpan(), targetIndex, targetIndex+keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUseGuideDetail.text = spannableAble
        // LinkMovementMethod is what sends touches on the text to ClickableSpan objects; without
        // it a tap on the keyword does nothing.
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance();


        // This span covers the same range as the color and underline spans, and tapping it only
        // writes a debug log line.
        spannableAble.setSpan(object:ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d(tag, "")
            }
        }, targetIndex, targetIndex+keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance();
    }

    /**
     * Sends the screen title and the page address as the extras "title" and "target_url", then
     * applies the open_next/close_main transition; the cast requires the hosting context to be an
     * Activity, or it throws ClassCastException.
     */
    private fun startWebViewActivity(title: String, url: String) {
        val i = Intent(context, WebViewActivity::class.java)
        i.putExtra("title", title)
        i.putExtra("target_url", url)
        context.startActivity(i)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }
}
