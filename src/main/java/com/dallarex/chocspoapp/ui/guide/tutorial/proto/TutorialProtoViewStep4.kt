/*
 * A tutorial step view laid out the same way as the previous step. Its tap area reports step value
 * 3 to the inherited listener 300 ms after a single click.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.databinding.ViewTutorialProtoStep4Binding
import app.ui.setOnSingleClickListener

class TutorialProtoViewStep4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TutorialProtoView(context, attrs, defStyleAttr) {
    private val tag = "TutorialProtoViewStep4"
    private var binding: ViewTutorialProtoStep4Binding? = null

    override fun onCreate() {
        super.onCreate()

        // Inflating with attachToParent true makes this view the direct parent of the step layout.
        binding = ViewTutorialProtoStep4Binding.inflate(LayoutInflater.from(context), this, true)

        binding!!.flClick.setOnSingleClickListener {
            mainHandler.postDelayed({
                // Nothing is reported if the listener is still null when the delayed runnable
                // runs.
                listener?.onClick(3)
            },300)
        }
    }
}
