/*
 * Shows a bottom-sheet preview of the selected match picks, with one row per pick plus the match
 * count, combined odds, stake and projected prize. show builds the dialog, wires the close, reset
 * and receipt buttons, seeds the amount field and then calls updateLayout. updateLayout renders
 * rows from the caller's mutable list and recomputes totals through calcOdds. Removing a row
 * mutates that same list, notifies the listener and re-renders, while editing the amount
 * recomputes the prize and reports onChange. The receipt button passes the current list, odds and
 * amount to ProtoReceiptPopup and relays its clicks, with this dialog, to the caller's listener.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.widget.Toast
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View


import app.ui.BaseDialog
import app.ui.RangeInputFilter
import app.ui.setOnSingleClickListener
import app.util2.AppContextHolder
import app.util2.DateUtils2

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateProtoPreviewItemBinding
import com.dallarex.chocspoapp.databinding.PopupProtoPreviewBinding
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * All the preview behaviour lives in the companion's show, which creates its own BottomSheetDialog
 * instead of showing an instance of this class.
 */
class ProtoPreviewPopup(context: Context) : BaseDialog(context) {
    private val tag = "ProtoPreviewPopup"

    companion object {
        /**
         * Callbacks from the preview. onClick receives 0 from the reset button with null dialog
         * and popup; other button values come from ProtoReceiptPopup, with both the bottom sheet
         * and the receipt popup passed.
         */
        interface OnProtoPreviewListener {
            /**
             *  0: RESET
             */
            fun onClick(button: Int, dialog: BottomSheetDialog?, popup: ProtoReceiptPopup?)
            /**
             * Called before the pick is taken out of the list, so index and objxProto still
             * describe its position in the list shown at that moment.
             */
            fun onRemove(index: Int, objxProto: ObjxProto)
            /**
             * Fired from the amount watcher with kind 1 and the amount parsed after commas are
             * stripped.
             */
            fun onChange(kind: Int, amount: Int)
        }

        /**
         * Multiplies, for each pick, the odds that match its result (W home, D draw, L away),
         * skipping null, empty or non-numeric odds and any other result, then rounds up to one
         * decimal. Example: 1.55 and 2.1 give about 3.255, then ceil(32.55) = 33, so 3.3. An empty
         * list or no usable odds gives 0.0.
         */
        private fun calcOdds(protoMatches: ArrayList<ObjxProto>): Double {
            var totalOdds = 0.0
            protoMatches.forEachIndexed { _, match ->
                when (match.result) {
                    "W" -> { match.objx.home_odds?.run {
                        if (this.isNotEmpty() && this.toDoubleOrNull() != null) {
                            // The accumulator starts at 0.0, so the first usable odds replaces it
                            // instead of multiplying it, which would keep the product at zero.
                            totalOdds = if (totalOdds == 0.0) this.toDouble() else (totalOdds.times(this.toDouble()))
                        }
                    } }
                    "D" -> { match.objx.draw_odds?.run {
                        if (this.isNotEmpty() && this.toDoubleOrNull() != null) {
                            totalOdds = if (totalOdds == 0.0) this.toDouble() else (totalOdds.times(this.toDouble()))
                        }
                    } }
                    "L" -> { match.objx.away_odds?.run {
                        if (this.isNotEmpty() && this.toDoubleOrNull() != null) {
                            totalOdds = if (totalOdds == 0.0) this.toDouble() else (totalOdds.times(this.toDouble()))
                        }
                    } }
                }
            }
            // Rounds up, never down, to one decimal place; for example 2.01 becomes 2.1.
            return Math.ceil(totalOdds * 10.0) / 10.0
        }

        /**
         * Rebuilds every row and the totals from protoMatches. It is called once from show and
         * again after each row removal, so it must cope with any list size, including zero.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        private fun updateLayout(
            context: Context,
            binding: PopupProtoPreviewBinding,
            protoMatches: ArrayList<ObjxProto>,
            listener: OnProtoPreviewListener?
        ) {
            // Clears the previous rows so that a re-render after a removal does not append
            // duplicates.
            binding.llContainer.removeAllViews()
            if (protoMatches.size > 0) {
                val inflater = LayoutInflater.from(context)
                for (i in 0 until protoMatches.size) {
                    val itemBinding = InflateProtoPreviewItemBinding.inflate(inflater)
                    // The category code picks the sport icon; any other code leaves the icon
                    // without a background.
                    when (protoMatches[i].objx.category.lowercase()) {
                        "sc" -> itemBinding.ivType.setBackgroundResource(R.drawable.icon_soccerball)
                        "bk" -> itemBinding.ivType.setBackgroundResource(R.drawable.icon_basketball)
                        "bs" -> itemBinding.ivType.setBackgroundResource(R.drawable.icon_baseball)
                        "vb" -> itemBinding.ivType.setBackgroundResource(R.drawable.icon_volleyball)
                    }
                    itemBinding.tvLeague.text = protoMatches[i].objx.league_name
                    // match_date must be non-null and in yyyyMMddHHmmss form; the !! throws on
                    // null.
                    val matchDate = DateUtils2.parseDate(protoMatches[i].objx.match_date!!, "yyyyMMddHHmmss")
                    itemBinding.tvDate.text = DateUtils2.formatDate(context, matchDate) + DateUtils2.format(matchDate, " (E) HH:mm")
                    // Corner shapes: a single row gets all corners rounded and no divider, the
                    // first row gets top corners, and the last row gets bottom corners with no
                    // divider. Middle rows keep the inflated layout's defaults.
                    if (protoMatches.size == 1) {
                        itemBinding.llLayer.setBackgroundResource(R.drawable.round_corner_10_navy_all)
                        itemBinding.ivLine.visibility = View.GONE
                    } else {
                        if (i == 0) {
                            itemBinding.llLayer.setBackgroundResource(R.drawable.round_corner_10_navy_top)
                        } else if (i + 1 == protoMatches.size) {
                            itemBinding.llLayer.setBackgroundResource(R.drawable.round_corner_10_navy_bottom)
                            itemBinding.ivLine.visibility = View.GONE
                        }
                    }
                    itemBinding.tvHomeTeam.text = protoMatches[i].objx.home_team_name
                    itemBinding.tvAwayTeam.text = protoMatches[i].objx.away_team_name
                    // Only the first character of the localized home and away strings is shown, so
                    // those strings must not be empty.
                    itemBinding.tvHome.text = context.getString(R.string.home).substring(0, 1)
                    itemBinding.tvAway.text = context.getString(R.string.away).substring(0, 1)
                    itemBinding.tvTypeValue.text = protoMatches[i].objx.type_name
                    // type_code selects the badge style and, for some codes, its text. 2 and 12
                    // show "H" plus the standard, 9 shows the over/under label, and any unlisted
                    // code keeps type_name with the general style.
                    when (protoMatches[i].objx.type_code) {
                        "2", "12" -> {
                            itemBinding.tvTypeValue.text = "H " + protoMatches[i].objx.standard
                            // A handicap whose standard starts with "-" gets the fill style; any
                            // other value, zero included, gets the orange style.
                            if (protoMatches[i].objx.standard.startsWith("-")) {
                                itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_handicap_fill)
                                itemBinding.tvTypeValue.setTextColor(Color.parseColor("#004CAB"))
                            } else {
                                itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_handicap_orange)
                                itemBinding.tvTypeValue.setTextColor(Color.parseColor("#E16C00"))
                            }
                        }

                        "5" -> {
                            itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_odd_even)
                            itemBinding.tvTypeValue.setTextColor(Color.parseColor("#198FFE"))
                        }

                        "9" -> {
                            itemBinding.tvTypeValue.text = run {
                                // For one site, compared by name and ignoring case, the label
                                // reads U/O instead of O/U, and the W/L result labels for code 9
                                // below are swapped to match.
                                if (protoMatches[i].objx.site.equals("Betman", true)) {
                                    "U/O ${protoMatches[i].objx.standard}"
                                } else {
                                    "O/U ${protoMatches[i].objx.standard}"
                                }
                            }
                            itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_unover_fill)
                            itemBinding.tvTypeValue.setTextColor(Color.parseColor("#015711"))
                        }

                        "13" -> {
                            itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_w1l)
                            itemBinding.tvTypeValue.setTextColor(Color.parseColor("#D789FF"))
                        }

                        "14" -> {
                            itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_w5l)
                            itemBinding.tvTypeValue.setTextColor(Color.parseColor("#D789FF"))
                        }

                        else -> {
                            itemBinding.tvTypeValue.setBackgroundResource(R.drawable.round_corner_proto_general)
                            itemBinding.tvTypeValue.setTextColor(Color.WHITE)
                        }
                    }

                    // result chooses the label and which odds are shown. "L" uses away odds, "W"
                    // uses home odds, and anything else is shown as a draw with draw odds.
                    // calcOdds only counts exact "D" as a draw, so an unknown result is displayed
                    // here but not counted there.
                    when (protoMatches[i].result) {
                        "L" -> {
                            itemBinding.tvResult.text = run {
                                when (protoMatches[i].objx.type_code) {
                                    "5" -> {
                                        context.getString(R.string.proto_type_even)
                                    }

                                    "9" -> {
                                        if (protoMatches[i].objx.site.equals("Betman", true)) {
                                            context.getString(R.string.over)
                                        } else {
                                            context.getString(R.string.under)
                                        }
                                    }

                                    else -> {
                                        protoMatches[i].objx.away_team_name
                                    }
                                }
                            }
                            itemBinding.tvResult.setTextColor(Color.parseColor("#E40000"))
                            itemBinding.tvOdds.text = protoMatches[i].objx.away_odds
                        }

                        "W" -> {
                            itemBinding.tvResult.text = run {
                                when (protoMatches[i].objx.type_code) {
                                    "5" -> {
                                        context.getString(R.string.proto_type_odd)
                                    }

                                    "9" -> {
                                        if (protoMatches[i].objx.site.equals("Betman", true)) {
                                            context.getString(R.string.under)
                                        } else {
                                            context.getString(R.string.over)
                                        }
                                    }

                                    else -> {
                                        protoMatches[i].objx.home_team_name
                                    }
                                }
                            }
                            itemBinding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                            itemBinding.tvOdds.text = protoMatches[i].objx.home_odds
                        }

                        else -> {
                            itemBinding.tvResult.text = context.getString(R.string.proto_preview_draw)
                            itemBinding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                            itemBinding.tvOdds.text = protoMatches[i].objx.draw_odds
                        }
                    }
                    binding.llContainer.addView(itemBinding.root)

                    // The listener captures i from this render; each removal re-renders and
                    // rebuilds every listener, so the indices stay aligned with the shrunken list.
                    itemBinding.flRemove.setOnSingleClickListener {
                        listener?.onRemove(i, protoMatches[i])
                        // remove(element) drops the first element equal to this pick and mutates
                        // the caller's list, which the receipt button in show later reads.
                        protoMatches.remove(protoMatches[i])
                        updateLayout(context, binding, protoMatches, listener)
                    }
                }
                binding.tvError.visibility = View.GONE
            } else {
                binding.tvError.visibility = View.VISIBLE
            }
            // The totals are recomputed from the list as it now stands, so they follow every
            // removal.
            @SuppressLint("SetTextI18n")
            val odds = calcOdds(protoMatches)
            binding.tvMatches.text = protoMatches.size.toString()
            binding.tvOdds.text = odds.toString()
            // Parses the field as a plain integer; show writes amount.toString() into it before
            // the first call.
            val prize: Double = binding.etAmount.text.toString().toInt() * odds
            if (ChocComm.getLocale(context).equals("ko", true)) {
                // Round down to the nearest hundred
                val adjusted = BigDecimal(prize).setScale(-2, BigDecimal.ROUND_DOWN)
                binding.tvPrize.text = DecimalFormat("#,###").format(adjusted.longValueExact())
            } else {
                binding.tvPrize.text = prize.toString()
            }
            binding.etAmount.filters = arrayOf<InputFilter>(RangeInputFilter(ProtoMainView.MAX_AMOUNT))
            // Recomputes the prize on every edit of the amount field.
            binding.etAmount.addTextChangedListener(object : TextWatcher {
                var strAmount = ""
                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // Non-empty text has its commas stripped and is multiplied by the odds read
                    // back from tvOdds, the value the latest render wrote. The prize is formatted
                    // as above and the listener is told the new amount.
                    if (!TextUtils.isEmpty(sequence.toString()) && sequence.toString() != strAmount) {
                        val amount = binding.etAmount.text.toString().replace(",", "").toInt()
                        val total = amount * binding.tvOdds.text.toString().toDouble()
                        if (ChocComm.getLocale(context).equals("ko", true)) {
                            val adjusted = BigDecimal(total).setScale(-2, BigDecimal.ROUND_DOWN)
                            binding.tvPrize.text = DecimalFormat("#,###").format(adjusted.longValueExact())
                        } else {
                            binding.tvPrize.text = "$total"
                        }
                        listener?.onChange(1, amount)
                    } else {
                        // Empty input is replaced with "0", which re-enters onTextChanged with
                        // non-empty text, so the prize is recomputed as 0 and onChange reports 0.
                        binding.etAmount.setText("0")
                    }
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
        }

        /**
         * Builds a new dialog on each call. objxs is shared with updateLayout and shrinks as rows
         * are removed, so the receipt and the empty check always see the current picks.
         */
        fun show(context: Context, round: String, objxs: ArrayList<ObjxProto>, amount: Int, listener: OnProtoPreviewListener) {
            val dialog = BottomSheetDialog(context)
            val binding = PopupProtoPreviewBinding.inflate(LayoutInflater.from(context))
            binding.flClose.setOnSingleClickListener {
                dialog.dismiss()
            }
            // Reset reports button 0 and closes the sheet; clearing the picks is left to the
            // listener.
            binding.tvReset.setOnSingleClickListener {
                ChocLog.v3log("proto", "RESET")
                listener?.onClick(0, null, null)
                dialog.dismiss()
            }
            binding.tvReceipt.setOnSingleClickListener {
                ChocLog.v3log("proto", "TICKET")
                // With no picks left, a toast is shown through the current context from
                // AppContextHolder, when there is one, and no receipt opens.
                if (objxs.size == 0) {
                    val msg = context.getString(R.string.error_no_proto_matches_selected)
                    if (AppContextHolder.instance.current().context != null) {
                        Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reads the amount with thousands separators stripped and recomputes odds from
                    // the current list instead of reading tvOdds.
                    val amount = binding.etAmount.text.toString().replace(",", "").toInt()
                    val odds = calcOdds(objxs)
                    with(ProtoReceiptPopup(context)) {
                        this.show(round, odds, amount, objxs, object : ProtoReceiptPopup.OnDialogListener {
                            override fun onClick(button: Int) {
                                // Passes the bottom sheet and the receipt popup along so the
                                // caller can act on either when a receipt button is pressed.
                                listener?.onClick(button, dialog, this@with)
                            }
                        })
                    }
                }
            }
            // This must run before updateLayout, which parses etAmount as an integer to compute
            // the first prize.
            binding.etAmount.setText(amount.toString())
            updateLayout(context, binding, objxs, listener)
            dialog.setContentView(binding.root)
            // The sheet opens fully expanded and dragging is turned off, so it cannot be pulled
            // down; closing is handled by flClose, reset or the listener.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isDraggable = false
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        }
    }
}
