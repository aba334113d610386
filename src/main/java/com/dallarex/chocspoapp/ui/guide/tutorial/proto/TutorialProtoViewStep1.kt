/*
 * The first tutorial step page. It inflates its layout into itself and, 300 ms after flClick is
 * tapped, reports step 0, which the activity turns into a move to page 1.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.databinding.ViewTutorialProtoStep1Binding

class TutorialProtoViewStep1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TutorialProtoView(context, attrs, defStyleAttr) {

    private val tag: String = "TutorialProtoViewStep1"

    private lateinit var binding : ViewTutorialProtoStep1Binding

    override fun onCreate() {
        super.onCreate()
        // attachToParent true adds the inflated layout as a child of this view.
        binding = ViewTutorialProtoStep1Binding.inflate(LayoutInflater.from(context), this, true)
        binding.flClick.setOnSingleClickListener {
            // mainHandler comes from ChocView. The 300 ms delay postpones the report, and if no
            // listener is set the post does nothing.
            mainHandler.postDelayed({
                listener?.onClick(0)
            }, 300)
        }
    }

}
