/*
 * The second tutorial step page. It inflates its layout into itself and, 300 ms after flClick is
 * tapped, reports step 1, which the activity turns into a move to page 2.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.databinding.ViewTutorialProtoStep2Binding

class TutorialProtoViewStep2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TutorialProtoView(context, attrs, defStyleAttr) {

    private val tag: String = "TutorialProtoViewStep2"

    private lateinit var binding : ViewTutorialProtoStep2Binding

    override fun onCreate() {
        super.onCreate()
        // attachToParent true makes the step layout a child of this view.
        binding = ViewTutorialProtoStep2Binding.inflate(LayoutInflater.from(context), this, true)
        binding.flClick.setOnSingleClickListener {
            // Posts the report through mainHandler from ChocView after 300 ms. With a null
            // listener, the posted block has no effect.
            mainHandler.postDelayed({
                listener?.onClick(1)
            }, 300)
        }
    }

}
