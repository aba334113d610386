/*
 * Shows a numeric keypad dialog that collects a digit string and reports it to a listener supplied
 * by the caller. Each key press updates the private password buffer and redraws the label as one
 * asterisk per character. The left key deletes a character and the right key confirms. Callers
 * must open the dialog through show(listener), because dismiss() always reports code 0 to that
 * listener, and confirm, the close button and cancel all close the dialog.
 */
package com.dallarex.chocspoapp.ui.tab.admin.popup

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dallarex.chocspoapp.databinding.PopupNumberBinding
import com.ygoular.numpadview.NumPadView
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class NumberPopup(context: Context) : BaseDialog(context, false) {

    private lateinit var binding: PopupNumberBinding

    private val tag: String = "NumberPopup"
    /**
     * Holds the typed digits only in memory; the label never shows them, only their count as
     * asterisks.
     */
    private var password = ""
    private lateinit var listener: OnDialogListener

    interface OnDialogListener {
        fun onClick(code: Int, value: String)
    }

    override fun dismiss() {
        // Every way of closing ends here, so after a confirm the listener gets code 1 with the
        // digits and then code 0 with an empty string.
        listener.onClick(0, "")
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupNumberBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val wm = window
        wm?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setCancelable(true)

        binding.numberView.setOnInteractionListener(object : NumPadView.OnInteractionListener {
            override fun onNewValue(s: String) {
                if (s.equals("LEFT")) {
                    // Deleting from an empty buffer does nothing; otherwise the last character is
                    // removed, so 123 becomes 12 and the label shows **.
                    if (1 <= password.length) {
                        password = password.removeRange(password.length - 1, password.length)
                        var stringBuilder = ""
                        for (i in 0 until password.length) {
                            stringBuilder += "*"
                        }
                        binding.tvPassword.text = stringBuilder
                    }
                } else if (s.equals("RIGHT")) {
                    listener.onClick(1, password)
                    dismiss()
                } else {
                    password += s
                    var stringBuilder = ""
                    for (i in 0 until password.length) {
                        stringBuilder += "*"
                    }
                    binding.tvPassword.text = stringBuilder
                }
            }

            override fun onLeftIconClick() {
                onNewValue("LEFT")
            }

            override fun onRightIconClick() {
                onNewValue("RIGHT")
            }
        })

        binding.numberView.apply {
            // 서브텍스트, 좌/우 아이콘 표시 끄기
            subTextVisible = false
            leftIconVisible = false
            rightIconVisible = false
            invalidate()
            refresh()
            requestLayout()
        }

        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
    }

    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }
}
