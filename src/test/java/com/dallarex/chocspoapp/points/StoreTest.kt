/*
 * Buys goods with points on the goods detail screen and checks the result in the server data that
 * standIn holds. Each test signs in, opens the detail screen for one row of the server's "goods"
 * list, presses the point option and then purchase, and reads the "users" record back from the
 * server.
 */
package com.dallarex.chocspoapp.points

import android.content.Intent
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Goods bought with points, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val screens = OpenScreens()

    /**
     * Reads the first "users" entry again on every call, so each poll inside waitUntil sees the
     * server's latest point balance and items.
     */
    private fun seedUser() = standIn.server.list("users")[0].asJsonObject

    /**
     * Builds the screen's "object" extra from the server's own goods row, converted by Gson, so
     * the screen shows the price the server charges. first throws if no row has that item_no.
     */
    private fun openGoods(itemNo: String): MarketGoodsDetailActivity {
        val json = standIn.server.list("goods").map { it.asJsonObject }.first { it.get("item_no").asString == itemNo }
        val item = Gson().fromJson(json, JSGoodsListRes.JSList::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MarketGoodsDetailActivity::class.java).putExtra("object", item)
        return screens.start(MarketGoodsDetailActivity::class.java, intent)
    }

    @Test
    fun buyingGoodsWithPointsSpendsTheirPrice() {
        Screens.signIn(standIn) // the seed user holds 500 P
        val screen = openGoods("i2") // 300 P

        // Chooses payment by points before purchase is pressed.
        screen.findViewById<View>(R.id.flPoint)!!.performClick()
        screen.findViewById<View>(R.id.flPurchase)!!.performClick()
        Screens.confirmPopup()

        // 500 - 300 = 200 once the purchase is stored. The items check also waits for the bought
        // goods to be recorded.
        Screens.waitUntil { seedUser().get("point").asInt == 200 && seedUser().getAsJsonArray("items").size() > 0 }
        val owned = seedUser().getAsJsonArray("items").map { it.asJsonObject.get("item_no").asString }
        assertEquals(listOf("i2"), owned)
    }

    @Test
    fun notEnoughPointsBuysNothing() {
        // Only the object signIn returns is lowered to 100, while the server's seed record keeps
        // 500, as the last assertion shows.
        Screens.signIn(standIn).point = 100
        val screen = openGoods("i2") // 300 P

        screen.findViewById<View>(R.id.flPoint)!!.performClick()
        screen.findViewById<View>(R.id.flPurchase)!!.performClick()
        Screens.waitUntil { Screens.popupMessage() != null }

        assertEquals(screen.getString(R.string.market_goods_buy_not_enough), Screens.popupMessage())
        // The refusal happens before any request, so no buy call reaches the server.
        assertFalse(standIn.server.received.any { it.path == "/user/v1/buy/item" })
        assertEquals(500, seedUser().get("point").asInt)
    }
}
