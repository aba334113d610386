/*
 * Checks the point market against the rule's server, first the goods list and coupon grid on
 * MarketActivity. It then follows a coupon bought with points from its category list through to
 * its image in my storage. When a click starts another screen, the test reads the started intent
 * and starts that screen from it, so extras pass on as the app set them. Balances are checked on
 * the seed user's record on the server, which the server updates when a purchase is made.
 */
package com.dallarex.chocspoapp.points

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The point market's goods and coupon tabs, and gift coupons bought with points.
@RunWith(RobolectricTestRunner::class)
class MarketTest {
    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val screens = OpenScreens()

    /**
     * The first user on the server, the signed-in one; it starts with 500 points and is read after
     * buying to see the deduction.
     */
    private fun seedUser() = standIn.server.list("users")[0].asJsonObject

    @Test
    fun marketShowsTheUsersPointsGoodsAndCoupons() {
        Screens.signIn(standIn)
        val market = screens.start(MarketActivity::class.java)

        // Read without waiting, so the balance is already on screen when the market starts.
        assertEquals("500", market.findViewById<TextView>(R.id.tvMyPoint)!!.text.toString())
        Screens.waitUntil { market.findViewById<TextView>(R.id.tvPoints)!!.text.toString() == "50 P" }
        val goods = market.findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { rowsOf(goods).any { it.contains("Nickname change") } }
        // A goods row shows both the name and the price, 100 here.
        assertTrue(rowsOf(goods).any { it.contains("Ad-free 7 days") && it.contains("100") })

        val couponTab = market.findViewById<View>(R.id.layout_tab_point)!!
        // flTab inside the coupon tab's included layout switches the market to the coupon grid.
        couponTab.findViewById<View>(R.id.flTab)!!.performClick()
        val coupons = market.findViewById<AdapterView<*>>(R.id.gridView)!!
        Screens.waitUntil { rowsOf(coupons).any { it.contains("Coffee coupon") } }
        // Coupon cells show both the category name and the brand name.
        assertTrue(rowsOf(coupons).any { it.contains("Coffee") && it.contains("Cafe") })
    }

    @Test
    fun aCouponBoughtWithPointsShowsInMyStorage() {
        Screens.signIn(standIn)
        // The category row of the coupon tab opens the category's list (MarketPointHeaderView).
        val list = screens.start(MarketPointListActivity::class.java, android.content.Intent(
            org.robolectric.RuntimeEnvironment.getApplication(), MarketPointListActivity::class.java)
            .putExtra("category", "cat1").putExtra("category_name", "Coffee"))
        val grid = list.findViewById<AdapterView<*>>(R.id.gridView)!!
        Screens.waitUntil { rowsOf(grid).any { it.contains("Coffee coupon") } }
        clickRow(grid, "Coffee coupon")
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MarketPointDetailActivity::class.java.name, opened.component!!.className)

        val detail = screens.start(MarketPointDetailActivity::class.java, opened)
        // Waits for the detail to show the price of 200 points before buying.
        Screens.waitUntil { detail.findViewById<TextView>(R.id.tvPoints)!!.text.startsWith("200") }
        detail.findViewById<View>(R.id.flPurchase)!!.performClick()
        // This first confirmPopup accepts the purchase question.
        Screens.confirmPopup()
        Screens.waitUntil { Screens.popupMessage() == detail.getString(R.string.market_goods_buy_complete) }
        // 500 - 200 = 300 on the server's record.
        assertEquals(300, seedUser().get("point").asInt)
        // Once the buy completes, the purchase button is disabled.
        assertFalse(detail.findViewById<View>(R.id.flPurchase)!!.isEnabled)

        // Confirming the completion popup is what starts MyStorageActivity.
        Screens.confirmPopup()
        val storageIntent = shadowOf(detail).nextStartedActivity
        assertEquals(MyStorageActivity::class.java.name, storageIntent.component!!.className)
        val storage = screens.start(MyStorageActivity::class.java, storageIntent)
        // The storage screen's current page is the only visible child of flContainer; its list
        // holds the owned coupons.
        val myCoupons = storage.findViewById<View>(R.id.flContainer)!!.let { c ->
            (0 until (c as android.view.ViewGroup).childCount).map { c.getChildAt(it) }.first { it.visibility == View.VISIBLE }
        }.findViewById<ListView>(R.id.listView)!!
        Screens.waitUntil { rowsOf(myCoupons).any { it.contains("Coffee coupon") } }

        // Tapped, the coupon as issued (its serial and PIN) is checked with the provider and its image shown.
        clickRow(myCoupons, "Coffee coupon")
        Screens.waitUntil { shadowOf(storage).peekNextStartedActivity() != null }
        // single also checks that the purchase issued exactly one coupon.
        val coupon = standIn.server.list("my_coupons").single().asJsonObject
        val image = shadowOf(storage).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        assertEquals(arrayListOf(coupon.get("coupon_img_url").asString), image.getSerializableExtra("object"))
        // The last coupon status request carries the issued coupon's pin_no as a JSON field.
        assertTrue(standIn.server.received.last { it.path == "/info/v1/coupon/status" }.body.contains("\"pin_no\":\"${coupon.get("pin_no").asString}\""))
    }
}
