/*
 * Shows a list of missions in a dialog, each with its done count and an animated progress bar.
 * show(missions, listener) stores both lateinit fields before the plain show() triggers onCreate,
 * which builds the rows through update. A row's go button reports result 1 with that mission and
 * leaves the dialog open. Closing by the close button or by cancelling goes through dismiss, which
 * reports 0 with no mission.
 */
package com.dallarex.chocspoapp.ui.tab.common.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.dallarex.chocspoapp.databinding.InflateMissionItemBinding
import com.dallarex.chocspoapp.databinding.PopupMissionBinding
import com.dallarex.chocspoapp.http.json.JSUserStatusRes.JSMission
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener

class MissionPopup(context: Context) : BaseDialog(context, false) {
    private val tag = "MissionPopup"
    private lateinit var binding: PopupMissionBinding
    private lateinit var listener: OnDialogListener
    private lateinit var missions :ArrayList<JSMission>

    override fun dismiss() {
        listener.onClick(0, null)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupMissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        setCancelable(true)

        update(missions)

        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
    }

    fun show(missions :ArrayList<JSMission>, listener: OnDialogListener) {
        this.listener = listener
        this.missions = missions
        show()
    }

    fun update(missions :ArrayList<JSMission>) {
        // Clearing first lets update run again with a new list without stacking duplicate rows.
        binding.llContainer.removeAllViews()

        for (i in missions.indices) {
            val inflate = InflateMissionItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)

            // The done count is total minus remaining, e.g. total 5 and remaining 2 gives "(3/5)".
            inflate.tvTitle.text = missions[i].title + "(" + (missions[i].total_count- missions[i].remain_count) + "/" + missions[i].total_count + ")"

            // A finished mission is pinned to 100; otherwise 3 done of 5 gives 60.
            val progress = if(missions[i].remain_count==0) 100f
            else (missions[i].total_count-missions[i].remain_count).toFloat() / missions[i].total_count.toFloat() * 100

            inflate.progBar.setAnimationLength(1000)
            inflate.progBar.setProgressPercentage(progress.toDouble(), true)

            binding.llContainer.addView(inflate.root)

            // The lambda captures this row's index, so each button reports its own mission.
            inflate.flGo.setOnSingleClickListener {
                listener.onClick(1, missions[i])
            }

            // Completed missions hide the go button, the others hide the complete mark
            (if (missions[i].remain_count==0) inflate.flGo else inflate.flComplete).visibility = View.GONE
        }
    }

    interface OnDialogListener {
        fun onClick(result: Int, mission :JSMission?)
    }

}
