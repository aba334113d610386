/*
 * A tutorial step view that inflates its own layout when created. A single click on its tap area
 * reports step value 2 to the inherited listener, but only after 300 ms, posted on the inherited
 * mainHandler.
 */
package com.dallarex.chocspoapp.ui.guide.tutorial.proto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dallarex.chocspoapp.databinding.ViewTutorialProtoStep3Binding
import app.ui.setOnSingleClickListener

class TutorialProtoViewStep3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TutorialProtoView(context, attrs, defStyleAttr) {
    private val tag = "TutorialProtoViewStep3"
    private var binding: ViewTutorialProtoStep3Binding? = null

    override fun onCreate() {
        super.onCreate()

        // Passing true as attachToParent adds the inflated layout directly as a child of this
        // view.
        binding = ViewTutorialProtoStep3Binding.inflate(LayoutInflater.from(context), this, true)

        binding!!.flClick.setOnSingleClickListener {
            // The delay holds the callback for 300 ms after the tap. The safe call skips it
            // silently when no listener is set.
            mainHandler.postDelayed({
                listener?.onClick(2)
            },300)
        }
    }
}
