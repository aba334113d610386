/*
 * Shows the user's cash and a row per server product, and sells those products through Google Play
 * billing. onCreate starts two independent async steps, the billing connection and the
 * product-list request, and both end in querySkuDetails. That call does nothing until the client
 * is ready and products is non-empty, so whichever step finishes second fills in Play's prices.
 * The maps products, skuDetails and itemBindings all share the android_product_id key and are only
 * touched from mainHandler posts or view callbacks. A Play purchase result flows from
 * onPurchasesUpdated to doProdReg, which consumes the purchase and updates the cash display once
 * the server answers.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateCashProdItemBinding
import com.dallarex.chocspoapp.databinding.ViewPurchaseBinding
import com.dallarex.chocspoapp.http.IProdList
import com.dallarex.chocspoapp.http.IProdReg
import com.dallarex.chocspoapp.http.json.JSProdListRes
import com.dallarex.chocspoapp.http.json.JSProdRegReq
import com.dallarex.chocspoapp.http.json.JSProdRegRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Cash charge tab: the server's product list, each bought through Google Play billing. Only a
 * purchase that Play reports as purchased is sent to the server (IProdReg), which grants the cash;
 * the purchase is consumed after the server accepts it.
 */
class PurchaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChocView(context, attrs, defStyle), PurchasesUpdatedListener {

    /**
     * Inflated in onCreate; updateCash and updateLayout dereference it, so neither may run before
     * onCreate.
     */
    private lateinit var binding: ViewPurchaseBinding
    val tag: String = this.javaClass.simpleName

    /**
     * Null until onCreate builds it; every later use either null-checks it or checks isReady
     * first.
     */
    private var billingClient: BillingClient? = null
    /**
     * Products that have a non-empty android_product_id, in server order; this is the SKU list for
     * the Play query and the lookup used to match a Purchase back to its product.
     */
    private val products = ArrayList<JSProdListRes.JSList>()
    /**
     * Play SKU details by SKU id, filled by querySkuDetails; updateLayout does not clear it, so a
     * rebuilt list shows cached Play prices at once.
     */
    private val skuDetails = HashMap<String, SkuDetails>()
    /**
     * Lets an async SKU result reach the row that is already inflated; rebuilt together with the
     * rows in updateLayout.
     */
    private val itemBindings = HashMap<String, InflateCashProdItemBinding>()

    override fun onCreate() {
        super.onCreate()

        binding = ViewPurchaseBinding.inflate(LayoutInflater.from(context), this, true)
        // Shows the locally stored cash before any network call; with no user info it shows 0.
        updateCash()

        // setListener(this) routes every purchase result to onPurchasesUpdated;
        // enablePendingPurchases lets Play report deferred payments, which arrive in a state other
        // than PURCHASED and are skipped there.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // If the product list is not loaded yet, this call returns early and
                // updateLayout's own call does the query later.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) querySkuDetails()
            }

            // Nothing reconnects here; once isReady is false, querySkuDetails returns early and
            // launchPurchase shows the error notice.
            override fun onBillingServiceDisconnected() {}
        })

        doProdList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Play billing connection; billingClient is null only when onCreate never
        // ran.
        billingClient?.endConnection()
    }

    private fun updateCash() {
        // Groups thousands and appends the localized cash word; for example, cash 1234567 becomes
        // "1,234,567 " followed by R.string.cash.
        binding.tvMyCash.text = DecimalFormat("#,###").format(ChocComm.getUserInfo()?.cash ?: 0) + " " + context.getString(R.string.cash)
    }

    private fun updateLayout(res: JSProdListRes) {
        products.clear()
        itemBindings.clear()
        // Each list response rebuilds every row from scratch, so stale rows and bindings never
        // survive a reload.
        binding.llContainer.removeAllViews()
        for (prod in res.product_list) {
            // A product with no Android id gets no row, is not queried from Play and can never
            // match a purchase.
            if (prod.android_product_id.isNullOrEmpty()) continue
            products.add(prod)
            val item = InflateCashProdItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
            item.tvTitle.text = prod.product_name
            // Uses Play's localized price when it is already cached; otherwise the server's price
            // string shows until the query result overwrites it.
            item.tvPrice.text = skuDetails[prod.android_product_id]?.price ?: prod.price
            item.flLayer.setOnSingleClickListener {
                ChocLog.v3log("purchase_detail", "PURCHASE")
                launchPurchase(prod)
            }
            // With duplicate Android ids, the later row replaces the earlier one here, so only the
            // last such row gets Play's price update.
            itemBindings[prod.android_product_id] = item
            binding.llContainer.addView(item.root)
        }
        // The error text appears whenever no purchasable product is left, including an empty
        // server list.
        binding.tvError.visibility = if (products.size > 0) View.GONE else View.VISIBLE
        // Covers the case where billing setup finished before the product list arrived.
        querySkuDetails()
    }

    private fun querySkuDetails() {
        val client = billingClient ?: return
        // Both a ready connection and at least one SKU are required; the caller that arrives
        // second performs the query.
        if (!client.isReady || products.isEmpty()) return
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(products.map { it.android_product_id })
            .setType(BillingClient.SkuType.INAPP)
            .build()
        client.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || list == null) return@querySkuDetailsAsync
            // Map and view updates go through mainHandler so they run where the other accesses to
            // skuDetails and the rows run.
            mainHandler.post {
                for (details in list) {
                    skuDetails[details.sku] = details
                    // SKUs that have no row are stored but change no view.
                    itemBindings[details.sku]?.tvPrice?.text = details.price
                }
            }
        }
    }

    /**
     * Opens Play's purchase sheet; without a billing connection or the product's details nothing
     * is bought and the user is told so.
     */
    private fun launchPurchase(prod: JSProdListRes.JSList) {
        val client = billingClient
        // Null until querySkuDetails has succeeded for this product.
        val details = skuDetails[prod.android_product_id]
        if (client == null || !client.isReady || details == null) {
            notice(context.getString(R.string.popup_goods_purchase_error), context.getString(R.string.ok))
            return
        }
        // The view must be hosted by an Activity context, because the cast throws otherwise.
        client.launchBillingFlow(context as Activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // User cancellations and billing errors end here with no message to the user.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // A purchase whose SKUs match no product in the current list is skipped and never sent
            // to the server.
            val prod = products.firstOrNull { purchase.skus.contains(it.android_product_id) } ?: continue
            doProdReg(prod, purchase)
        }
    }

    /**
     * A new Retrofit and OkHttp client is built for each request: RequestInterceptor runs first,
     * then full-body logging; connect timeout 5 minutes, read and write timeouts 30 seconds.
     */
    private fun retrofit(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /** [상품 목록] */
    private fun doProdList() {
        retrofit().create(IProdList::class.java).request().enqueue(object : Callback<ResponseBody> {
            // A network failure changes nothing on screen and raises no notice.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val raw = response.raw()
                if (response.isSuccessful) {
                    if (raw.code == 200 && response.body() != null) {
                        try {
                            val res = Gson().fromJson(response.body()!!.string(), JSProdListRes::class.java)
                            // res.code is the JSON status, separate from HTTP; for example, HTTP
                            // 200 carrying code 500 shows "[PRDL-1-500] " plus the server message.
                            if (res.code == 200) {
                                // updateLayout touches views and the shared maps, so it is posted
                                // to mainHandler.
                                mainHandler.post { updateLayout(res) }
                            } else {
                                notice(String.format("[PRDL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (errorBody != null) {
                    // For example, HTTP 404 shows "[PRDL-2-404] " followed by the HTTP reason
                    // phrase, and the error body goes to the log.
                    notice(String.format("[PRDL-2-%d] ", raw.code) + raw.message, context.getString(R.string.ok))
                    Log.e(tag, errorBody.string())
                }
            }
        })
    }

    /** [상품 구매] the server checks the Play purchase and adds the cash. */
    private fun doProdReg(prod: JSProdListRes.JSList, purchase: Purchase) {
        // Without stored user info nothing is registered or consumed.
        val user = ChocComm.getUserInfo() ?: return
        val req = JSProdRegReq(
            user.user_id, prod.product_no,
            JSProdRegReq.JSGoogle(
                purchase.orderId, purchase.packageName, prod.android_product_id, purchase.purchaseTime,
                purchase.purchaseState, purchase.purchaseToken, purchase.quantity, purchase.isAcknowledged
            )
        )
        retrofit().create(IProdReg::class.java).request(req).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val raw = response.raw()
                if (response.isSuccessful) {
                    if (raw.code == 200 && response.body() != null) {
                        try {
                            val res = Gson().fromJson(response.body()!!.string(), JSProdRegRes::class.java)
                            if (res.code == 200) {
                                // The purchase is consumed only after the server returns code 200;
                                // the consume result is ignored. Any other outcome leaves the
                                // purchase unconsumed.
                                billingClient?.consumeAsync(
                                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                                ) { _, _ -> }
                                mainHandler.post {
                                    // Replaces the locally stored cash with the server's res.cash
                                    // instead of adding to it, then redraws the label.
                                    ChocComm.getUserInfo()?.cash = res.cash
                                    updateCash()
                                    // Sends the refresh broadcast with "value_pay" so other
                                    // screens reload their state.
                                    BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_pay")
                                }
                            } else {
                                // For example, JSON code 409 shows "[PRDR-1-409] " plus the
                                // message, and the purchase is not consumed.
                                notice(String.format("[PRDR-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (errorBody != null) {
                    // For example, HTTP 500 shows "[PRDR-2-500] " plus the reason phrase, and the
                    // error body goes to the log.
                    notice(String.format("[PRDR-2-%d] ", raw.code) + raw.message, context.getString(R.string.ok))
                    Log.e(tag, errorBody.string())
                }
            }
        })
    }
}
