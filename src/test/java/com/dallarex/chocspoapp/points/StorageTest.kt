/*
 * Checks my storage against the rule's server: goods the seed user owns are put to use, and owned
 * coupons either open their image or are refused once used. openStorage starts MyStorageActivity
 * with or without an index extra and returns the list of whichever page it shows. ownCoupon puts a
 * coupon record straight into the server's my_coupons list and returns that same object. A test
 * can therefore change the coupon on the server after the screen has loaded it.
 */
package com.dallarex.chocspoapp.points

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.testing.Screens
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// My storage, owned goods put to use and owned coupons shown or refused.
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val screens = OpenScreens()

    private fun seedUser() = standIn.server.list("users")[0].asJsonObject

    // Storage as the market's "my storage" button (index absent) or the coupon purchase (index "1") opens it.
    private fun openStorage(index: String?): ListView {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStorageActivity::class.java)
        if (index != null) intent.putExtra("index", index)
        // The page shown first depends on the index extra, so the visible child of flContainer is
        // looked up rather than assumed.
        val screen = screens.start(MyStorageActivity::class.java, intent)
        val container = screen.findViewById<android.view.ViewGroup>(R.id.flContainer)!!
        val page = (0 until container.childCount).map { container.getChildAt(it) }.first { it.visibility == View.VISIBLE }
        return page.findViewById(R.id.listView)!!
    }

    /**
     * Status S and a far expiry make the coupon usable. The returned object is the element added
     * to the list, so edits to it change the server's copy.
     */
    private fun ownCoupon(): JsonObject {
        val coupon = JsonParser.parseString("""{"user_id":"1001","goods_code":"c1","type":"coupon","brand_code":"b1","brand_name":"Cafe",
            "category_code":"cat1","category_name1":"Coffee","goods_name":"Coffee coupon","content":"One coffee","sale_point":200,
            "goods_img_s":"","goods_img_b":"","limit_day":"30","item_id":"k1","item_no":"1","order_no":"o1","pin_no":"1234",
            "coupon_img_url":"http://127.0.0.1/coupon/k1.png","buy_dt":"20261201000000","expire_dt":"20991231","status":"S"}""").asJsonObject
        standIn.server.list("my_coupons").add(coupon)
        return coupon
    }

    @Test
    fun usingOwnedGoodsPutsThemInUse() {
        Screens.signIn(standIn)
        // Owned goods live in an items array on the user record, with status S before use.
        seedUser().add("items", JsonArray().also {
            it.add(JsonParser.parseString("""{"item_no":"i1","item_id":"g1","item_name":"Ad-free 7 days","point":100,"cash":100,
                "type":"ads","days":7,"buy_dt":"20261201000000","expire_dt":"","status":"S","insert_dt":"20261201000000"}"""))
        })
        val list = openStorage(null)
        Screens.waitUntil { rowsOf(list).any { it.contains("Ad-free 7 days") } }

        // Taps the row's tvUse rather than the row itself; confirmPopup then accepts the question
        // about using it.
        clickRow(list, "Ad-free 7 days", R.id.tvUse)
        Screens.confirmPopup()

        // The server moves the item's status from S to I.
        Screens.waitUntil { seedUser().getAsJsonArray("items")[0].asJsonObject.get("status").asString == "I" }
        // Each getView call with no view to reuse builds the row from the adapter's current data:
        // the status is now shown and the use button is gone.
        Screens.waitUntil { list.adapter.getView(0, null, list).findViewById<View>(R.id.tvStatus)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.adapter.getView(0, null, list).findViewById<View>(R.id.tvUse)!!.visibility)
    }

    @Test
    fun aUsableCouponShowsItsImage() {
        Screens.signIn(standIn)
        ownCoupon()
        val list = openStorage("1")
        Screens.waitUntil { rowsOf(list).any { it.contains("Coffee coupon") } }

        clickRow(list, "Coffee coupon")

        // The list's context is the storage activity, whose started intents are read here.
        Screens.waitUntil { shadowOf(list.context as android.app.Activity).peekNextStartedActivity() != null }
        val image = shadowOf(list.context as android.app.Activity).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        // The image viewer gets the coupon_img_url as a one-item list.
        assertEquals(arrayListOf("http://127.0.0.1/coupon/k1.png"), image.getSerializableExtra("object"))
    }

    @Test
    fun aCouponAlreadyUsedIsRefusedAndMarkedExpired() {
        Screens.signIn(standIn)
        val coupon = ownCoupon()
        val list = openStorage("1")
        Screens.waitUntil { rowsOf(list).any { it.contains("Coffee coupon") } }
        coupon.addProperty("status", "U") // redeemed at the shop since the list was loaded

        // Only the server's record was changed after loading, so the refusal below has to come
        // from a check made on tap.
        clickRow(list, "Coffee coupon")

        Screens.waitUntil { Screens.popupMessage() != null }
        assertEquals(list.context.getString(R.string.my_storage_coupon_use_error), Screens.popupMessage())
        // No image viewer is started for a used coupon.
        assertEquals(null, shadowOf(list.context as android.app.Activity).peekNextStartedActivity())
        Screens.confirmPopup()
        // After the popup is dismissed, the row's layer is disabled.
        assertFalse(list.adapter.getView(0, null, list).findViewById<View>(R.id.flLayer)!!.isEnabled)
    }
}
