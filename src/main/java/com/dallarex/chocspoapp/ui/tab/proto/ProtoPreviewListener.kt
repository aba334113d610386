/*
 * Handles callbacks from the proto preview popup on behalf of a ProtoMainView, reading and writing
 * that view's binding fields and its originObjxs list. A changed amount is copied into the amount
 * field. Action 0 clears the picks. Actions 1 and 2 build a JSMyBetSaveReq from the selected
 * matches and the shown totals, and hand it to doMyBetSave. Because the save sends whatever tvOdds
 * and tvPrize currently show, the totals that onRemove recomputes are what later saves report.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSBet
import com.dallarex.chocspoapp.http.json.JSMyBetSaveReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.text.DecimalFormat

class ProtoPreviewListener(private val mainView: ProtoMainView) : ProtoPreviewPopup.Companion.OnProtoPreviewListener {
    /**
     * index is ignored; the amount is written as plain digits, without grouping commas.
     */
    override fun onChange(index: Int, amount: Int) {
        mainView.binding.etAmount.setText(amount.toString())
    }

    override fun onClick(action: Int, dialog: BottomSheetDialog?, popup: ProtoReceiptPopup?) {
        when (action) {
            0 -> {
                mainView.resetMatches()
            }
            // Both actions save the bet and differ only in status_code, "Y" for 1 and "N" for 2;
            // action, dialog and popup go on to ReceiptResultHandler.
            1, 2 -> {
                // A signed-out user only gets a sign-in prompt, and nothing is saved.
                if (!ChocComm.isSignIn()) {
                    CommPopup(mainView.context).show(mainView.context.getString(R.string.popup_signin_confirm), mainView.context.getString(R.string.signin), SignInPromptListener(mainView), mainView.context.getString(R.string.cancel), true)
                    return
                }

                // Falls back to "0" when no user info is held.
                val user_id = ChocComm.getUserInfo()?.user_id ?: "0"
                var matches = mainView.getSelectedMatches()
                var betList = ArrayList<JSBet>()
                matches.forEach {
                    // Each selected match's result is stored as its bet's selection before the bet
                    // is added.
                    var bet : JSBet = it.objx
                    bet.selection = it.result
                    betList.add(bet)
                }
                var lang = ChocComm.getLocale(mainView.context)
                // The first bet's site picks the name: "BETMAN" in any letter case gets the proto
                // receipt prefix, a space and roundName; any other site gets roundName alone.
                var receiptName = if (betList[0].site.equals("BETMAN", true)) mainView.context.getString(R.string.proto_receipt_proto) + " " + mainView.roundName else mainView.roundName

                // Use the SNS profile image when available, otherwise the default profile URL
                var img_url =
                        (if (ChocComm.getUserInfo()?.sns_img.equals("Y") && !ChocComm.getUserInfo()?.img_url.isNullOrEmpty())
                            ChocComm.getUserInfo()?.img_url
                        else
                            ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0"))!!

                val amount = mainView.binding.etAmount.text.toString()
                val matches_count = matches.size.toString()
                val total_odds = mainView.binding.tvOdds.text.toString()
                // money and prize drop grouping commas, so "12,300" is sent as "12300".
                val money = mainView.binding.etAmount.text.toString().replace(",", "")
                val prize = mainView.binding.tvPrize.text.toString().replace(",", "")
                val status_code = if (action == 1) "Y" else "N"

                val req = JSMyBetSaveReq(user_id, receiptName, matches_count, total_odds, money, prize, status_code, betList, img_url)
                mainView.doMyBetSave(req, ReceiptResultHandler(mainView, action, dialog, popup))
            }
        }
    }

    /**
     * Clears the removed pick and re-enables every match that getMatches returns for it. It then
     * rebuilds the count, odds and prize from all of originObjxs.
     */
    override fun onRemove(index: Int, objx: ObjxProto) {
        var iterator: Iterator<ObjxProto> = mainView.getMatches(objx).iterator()
        objx.result = ""

        while (iterator.hasNext()) {
            val next: ObjxProto = iterator.next()
            next.enable = true
        }

        var matches_count = 0
        var score_sum = 0.0

        // Only items with a non-empty result are counted; "W", "L" and "D" multiply in the home,
        // away or draw odds. For example, picks with odds 1.5 and 2.0 give 3.0.
        mainView.originObjxs.forEachIndexed { index, item ->
            if (!item.result.isNullOrEmpty()) {
                matches_count++
                when (item.result) {
                    "W" -> {
                        val home_odds = item.objx.home_odds

                        // Odds that are empty or not numeric are left out of the product, but the
                        // match still counts.
                        if (!home_odds.isNullOrEmpty() &&
                                try {
                                    home_odds.toDouble()
                                    true
                                } catch (e: NumberFormatException) {
                                    false
                                })
                            // 0.0 stands for no odds yet, so the first valid odds seed the product
                            // instead of being multiplied into zero.
                            if (score_sum != 0.0) {
                                score_sum *= home_odds.toDouble()
                            } else {
                                score_sum = home_odds.toDouble()
                            }
                    }
                    "L" -> {
                        val away_odds = item.objx.away_odds

                        if (!away_odds.isNullOrEmpty() &&
                                try {
                                    away_odds.toDouble()
                                    true
                                } catch (e: NumberFormatException) {
                                    false
                                })
                            if (score_sum != 0.0) {
                                score_sum *= away_odds.toDouble()
                            } else {
                                score_sum = away_odds.toDouble()
                            }
                    }
                    "D" -> {
                        val draw_odds = item.objx.draw_odds

                        if (!draw_odds.isNullOrEmpty() &&
                                try {
                                    draw_odds.toDouble()
                                    true
                                } catch (e: NumberFormatException) {
                                    false
                                })
                            if (score_sum != 0.0) {
                                score_sum *= draw_odds.toDouble()
                            } else {
                                score_sum = draw_odds.toDouble()
                            }
                    }
                }
            }
        }

        mainView.binding.tvMatches.text = matches_count.toString()

        // Rounds up to one decimal place: 3.01 gives ceil(30.1) = 31, which is 3.1. With no valid
        // odds, the value stays 0.0.
        score_sum = Math.ceil(score_sum * 10) / 10

        mainView.binding.tvOdds.text = score_sum.toString()
        // An empty or non-numeric amount counts as 0.
        val betAmount = mainView.binding.etAmount.text.toString().replace(",", "").toIntOrNull() ?: 0

        var expectedPrize = score_sum * betAmount

        // For "ko", the prize is cut down to whole hundreds, so 12345.6 becomes 12300 and is shown
        // as "12,300".
        if (ChocComm.getLocale(mainView.context).equals("ko", true)) {
            // Korean locale: drop everything below the hundreds
            val roundedPrize = BigDecimal(expectedPrize).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()
            mainView.binding.tvPrize.text = DecimalFormat("#,###").format(roundedPrize)
        } else {
            // Other locales show the raw Double text, such as "12345.6".
            mainView.binding.tvPrize.text = expectedPrize.toString()
        }

        // Redraws the list so the re-enabled rows show their new state.
        mainView.adapter.notifyDataSetChanged()
    }

}
