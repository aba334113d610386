/*
 * Builds a footer for the storage pages inside the ChocView onCreate hook. Two labels act as
 * expand toggles for their detail text. Three other labels open the inquiry screen and the
 * service-policy and privacy-policy web pages. The use-guide detail text gets a coloured,
 * underlined, clickable range over the policy phrase it contains.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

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
import com.dallarex.chocspoapp.databinding.ViewMyStorageFooterBinding
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireActivity
import com.dallarex.chocspoapp.utils.ChocComm
import app.ui.setOnSingleClickListener

class MyStorageFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    private val tag = "MyStorageFooterView"

    private lateinit var binding: ViewMyStorageFooterBinding

    /**
     * open web view screen with Animation
     */
    private fun startWebViewActivity(title: String, targetUrl: String) {
        // The title and target_url extras go to WebViewActivity. The cast that follows needs this
        // view's context to be an Activity for the transition override.
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("target_url", targetUrl)
        }
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    override fun onCreate() {
        super.onCreate()

        // Passing true attaches the inflated layout as a child of this view.
        binding =
            ViewMyStorageFooterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvCorpInfo.setOnSingleClickListener {
            // isSelected doubles as the expanded flag: each tap flips it, and the detail is shown
            // exactly when the label is selected.
            binding.tvCorpInfo.isSelected = !binding.tvCorpInfo.isSelected
            binding.tvCorpInfoDetail.visibility =
                if (binding.tvCorpInfo.isSelected) View.VISIBLE else View.GONE
        }

        binding.tvInquire.setOnSingleClickListener {
            startActivityRight(Intent(context, InquireActivity::class.java))
        }

        binding.tvPolicy.setOnSingleClickListener {
            startWebViewActivity(
                title = context.getString(R.string.signup_policy_agree_service_title),
                targetUrl = ChocComm.policyUrl()!!
            )
        }

        binding.tvPrivacy.setOnSingleClickListener {
            startWebViewActivity(
                title = context.getString(R.string.signup_policy_agree_privacy_title),
                targetUrl = ChocComm.privacyUrl()!!
            )
        }

        // 사용 가이드
        binding.tvUseGuide.setOnSingleClickListener {
            // Same flag pattern as the company-info toggle, applied to the use-guide detail.
            binding.tvUseGuide.isSelected = !binding.tvUseGuide.isSelected
            binding.tvUseGuideDetail.visibility =
                if (binding.tvUseGuide.isSelected) View.VISIBLE else View.GONE
        }

        // span text
        val strText = binding.tvUseGuideDetail.text.toString()
        val strSpan = context.getString(R.string.my_purchase_use_policy)

        val spn: SpannableString = SpannableString(strText)
        // The span covers the first occurrence of the phrase, end exclusive. A phrase at index 10
        // with length 4 covers 10 until 14. The phrase must appear in the detail text: otherwise
        // indexOf gives -1 and setSpan rejects a negative start.
        val iStartIdx = strText.indexOf(strSpan)
        val iEndIdx = iStartIdx + strSpan.length

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on the
        // colour or underline.
        spn.setSpan(
            ForegroundColorSpan(Color.parseColor("#198FFE")),
            iStartIdx,
            iEndIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(UnderlineSpan(), iStartIdx, iEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUseGuideDetail.text = spn
        // LinkMovementMethod routes taps on the text to the ClickableSpan ranges.
        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance()

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d(tag, "")
            }
        }
        // The clickable span covers the same range as the colour and underline.
        spn.setSpan(clickableSpan, iStartIdx, iEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUseGuideDetail.movementMethod = LinkMovementMethod.getInstance()
    }

}
