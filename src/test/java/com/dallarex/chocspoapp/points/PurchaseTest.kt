/*
 * Covers cash: the charge page on PurchaseActivity, goods bought with cash on
 * MarketGoodsDetailActivity, and the saved and used cash histories. openGoods builds the detail
 * screen's object extra by converting the server's own goods entry with Gson, so the screen sees
 * the fields the server holds. The cash and point fields on the seed user's record are what the
 * tests check. Since a charge never reaches the server here, buying with cash needs the balance
 * set directly, both on the signed-in state and on the server record.
 */
package com.dallarex.chocspoapp.points

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The cash page (Google Play billing answers unpaid here) and the cash histories.
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val screens = OpenScreens()

    private fun seedUser() = standIn.server.list("users")[0].asJsonObject

    /**
     * first throws if no goods entry has that item_no. Gson fills a JSGoodsListRes.JSList from the
     * entry, which the screen takes as its object extra.
     */
    private fun openGoods(itemNo: String): MarketGoodsDetailActivity {
        val json = standIn.server.list("goods").map { it.asJsonObject }.first { it.get("item_no").asString == itemNo }
        val item = Gson().fromJson(json, JSGoodsListRes.JSList::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MarketGoodsDetailActivity::class.java).putExtra("object", item)
        return screens.start(MarketGoodsDetailActivity::class.java, intent)
    }

    @Test
    fun withoutAPlayPurchaseTheChargeDoesNotHappen() {
        Screens.signIn(standIn)
        val screen = screens.start(PurchaseActivity::class.java)
        val products = screen.findViewById<LinearLayout>(R.id.llContainer)!!
        // Exactly one product tile, titled 100 cash.
        Screens.waitUntil { products.childCount == 1 }
        assertEquals("100 cash", products.getChildAt(0).findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        products.getChildAt(0).findViewById<View>(R.id.flLayer)!!.performClick()

        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals(screen.getString(R.string.popup_goods_purchase_error), Screens.popupMessage())
        // No buy/product request and still 0 cash: without a Play purchase, nothing is charged.
        assertFalse(standIn.server.received.any { it.path == "/user/v1/buy/product" })
        assertEquals(0, seedUser().get("cash").asInt)
    }

    @Test
    fun notEnoughCashLeadsToTheChargePage() {
        Screens.signIn(standIn) // the seed user has no cash
        val screen = openGoods("i1") // 100 cash

        // flCash picks cash as the payment method before the purchase tap.
        screen.findViewById<View>(R.id.flCash)!!.performClick()
        screen.findViewById<View>(R.id.flPurchase)!!.performClick()
        // With 0 cash against a price of 100 cash, the error popup is already showing, with no
        // wait needed.
        assertEquals(screen.getString(R.string.popup_goods_purchase_error), Screens.popupMessage())
        Screens.confirmPopup()

        // Confirming the popup opens the charge page instead of buying.
        val charge = shadowOf(screen).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, charge.component!!.className)
        assertFalse(standIn.server.received.any { it.path == "/user/v1/buy/item" })
        val page = screens.start(PurchaseActivity::class.java, charge)
        // Opened from a goods screen, the charge page hides llStore.
        assertEquals(View.GONE, page.findViewById<View>(R.id.llStore)!!.visibility)
    }

    @Test
    fun goodsBoughtWithCashShowInTheUsageHistory() {
        // The value signIn returns holds the app's cash, and the server record gets the same 300,
        // so both sides agree before buying.
        Screens.signIn(standIn).cash = 300
        seedUser().addProperty("cash", 300)
        val screen = openGoods("i1") // 100 cash
        screen.findViewById<View>(R.id.flCash)!!.performClick()
        screen.findViewById<View>(R.id.flPurchase)!!.performClick()
        Screens.confirmPopup()
        // 300 - 100 = 200 cash; points stay at 500 because the goods were paid in cash.
        Screens.waitUntil { seedUser().get("cash").asInt == 200 }
        assertEquals(500, seedUser().get("point").asInt)

        val page = screens.start(PurchaseActivity::class.java)
        // The pick tab shows the usage history, which is child 2 of flContainer.
        page.findViewById<View>(R.id.layout_tab_pick)!!.findViewById<View>(R.id.flTab)!!.performClick()
        val used = page.findViewById<android.view.ViewGroup>(R.id.flContainer)!!.getChildAt(2).findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { rowsOf(used).any { it.contains("Ad-free 7 days") } }
        assertTrue(rowsOf(used).any { it.contains("Ad-free 7 days") && it.contains("200") })
    }

    @Test
    fun theCashHistoriesShowTheStoredDay() {
        Screens.signIn(standIn)
        listOf("cash_saved" to "Charged", "cash_used" to "Spent").forEach { (name, title) ->
            standIn.server.list(name).add(com.google.gson.JsonParser.parseString("""{"user_id":"1001","title":"$title","total_cash":100,"remain_cash":100,"insert_dt":"20261212101500"}"""))
        }
        val page = screens.start(PurchaseActivity::class.java)
        // Each tab is paired with its page's index in flContainer: 1 for charges and 2 for
        // spending.
        listOf(Triple(R.id.layout_tab_ai_report, 1, "Charged"), Triple(R.id.layout_tab_pick, 2, "Spent")).forEach { (tab, index, title) ->
            page.findViewById<View>(tab)!!.findViewById<View>(R.id.flTab)!!.performClick()
            val list = page.findViewById<android.view.ViewGroup>(R.id.flContainer)!!.getChildAt(index).findViewById<ListView>(R.id.listView)!!
            Screens.waitUntil { rowsOf(list).any { it.contains(title) } }
            // Both records share one insert_dt, shown on each page as a dotted year, month and
            // day.
            assertTrue(rowsOf(list).any { it.contains(title) && it.contains("2026.12.12") })
        }
    }
}
