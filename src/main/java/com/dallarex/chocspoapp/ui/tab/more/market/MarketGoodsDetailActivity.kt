/*
 * Shows one market item passed in by intent, lets the user pick cash or points as payment, and
 * sends the purchase to the server. The payment frames act as a two-way toggle through their
 * isSelected flags, and the purchase button reads those flags to choose the cash or point path. A
 * confirmed purchase runs doGoodsPurchase. A successful purchase can chain into doGoodsList(true)
 * and then doGoodsConsume, which applies the newest item bought today. Each request builds its own
 * Retrofit client, runs asynchronously, and posts screen and Storage updates through mainHandler;
 * server errors appear as notices with GSP, GSL or GSC codes.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMarketGoodsDetailBinding
import com.dallarex.chocspoapp.http.IGoodsConsume
import com.dallarex.chocspoapp.http.IGoodsList
import com.dallarex.chocspoapp.http.IGoodsPurchase
import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseReq
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocServer
import com.google.gson.Gson
import app.util2.DateUtils2
import app.util2.NumberFormats
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MarketGoodsDetailActivity : ChocActivity()
{
    private lateinit var binding: ActivityMarketGoodsDetailBinding

    /**
     * Becomes true only after a purchase succeeds. From then on both payment-frame listeners
     * ignore taps, so the choice cannot change after buying.
     */
    private var isPurchase : Boolean = false

    /**
     * Log tag for the raw error bodies written by the three request callbacks.
     */
    private val tag = MarketGoodsDetailActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back frame and the system back gesture both leave through finishx(), so the two
        // exits behave the same.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The launcher must put a JSGoodsListRes.JSList under the key "object". A missing extra
        // makes this non-null cast throw, and the screen fails before anything is drawn.
        val listInfo = intent.getSerializableExtra("object") as JSGoodsListRes.JSList

        // The price rows and the pay buttons show the same point and cash values, each with
        // grouping separators and a unit word from resources.
        binding.tvName.text = listInfo.item_name
        binding.tvPointPay.text = NumberFormats.Formatter.formatWithGrouping(listInfo.point) + " " + getString(R.string.point)
        binding.tvCashPay.text = NumberFormats.Formatter.formatWithGrouping(listInfo.cash) + " " + getString(R.string.cash)
        binding.tvPoint.text = NumberFormats.Formatter.formatWithGrouping(listInfo.point) + " " + getString(R.string.point)
        binding.tvCash.text = NumberFormats.Formatter.formatWithGrouping(listInfo.cash) + " " + getString(R.string.cash)
        // Item numbers 101 to 104 each pick their own drawable; any other number, or an unmatched
        // string, falls back to news_thumbnail.
        binding.ivImage.setBackgroundResource(when (listInfo.item_no){
            "101"->{R.drawable.ico_goods_ads_1}
            "102"->{R.drawable.ico_goods_ads_7}
            "103"->{R.drawable.ico_goods_ads_30}
            "104"->{R.drawable.ico_goods_ads_365}
            else->{R.drawable.news_thumbnail}
        })

        // Selecting cash highlights its frame and greys the point frame. The isSelected pair set
        // below is the only state the purchase listener reads to choose the payment method.
        binding.flCash.setOnSingleClickListener {
            if (!isPurchase) {
                binding.flCash.setBackgroundResource(R.drawable.round_corner_5_dallarex_2dpline)
                binding.ivCash.setBackgroundResource(R.drawable.ico_cash_black)
                binding.tvCashPay.setTextColor(Color.parseColor("#000000"))

                binding.flPoint.setBackgroundResource(R.drawable.round_corner_5_white)
                binding.ivPoint.setBackgroundResource(R.drawable.ico_point_gray)
                binding.tvPointPay.setTextColor(Color.parseColor("#999999"))

                binding.flCash.isSelected = true
                binding.flPoint.isSelected = false
                binding.flPurchase.isEnabled = true
            }
        }

        // Mirror of the cash listener: it highlights points, clears the cash selection, and
        // enables the purchase button.
        binding.flPoint.setOnSingleClickListener {
            if (!isPurchase) {
                binding.flPoint.setBackgroundResource(R.drawable.round_corner_5_dallarex_2dpline)
                binding.ivPoint.setBackgroundResource(R.drawable.icon_point_black)
                binding.tvPointPay.setTextColor(Color.parseColor("#000000"))

                binding.flCash.setBackgroundResource(R.drawable.round_corner_5_white)
                binding.ivCash.setBackgroundResource(R.drawable.ico_cash_gray)
                binding.tvCashPay.setTextColor(Color.parseColor("#999999"))

                binding.flCash.isSelected = false
                binding.flPoint.isSelected = true
                binding.flPurchase.isEnabled = true
            }
        }

        // The purchase button stays disabled until one payment frame is tapped, so the listener
        // below never runs with neither frame selected.
        binding.flPurchase.isEnabled = false
        // Cash is checked before points. If neither frame were selected, the tap would do nothing.
        binding.flPurchase.setOnSingleClickListener {
            // Storage.instance.userInfo must be non-null here, or the !! throws when the button is
            // pressed. Balances are read at tap time, so updates stored by an earlier purchase are
            // used.
            val point = Storage.instance.userInfo!!.point
            val cash = Storage.instance.userInfo!!.cash
            val pricePoint = listInfo.point
            val priceCash = listInfo.cash
            val itemName = listInfo.item_name
            val itemNo = listInfo.item_no

            if (binding.flCash.isSelected){
                // Only a strictly larger price blocks the purchase. A price of 500 against a
                // balance of 500 goes on to confirmation, while a balance of 300 shows this popup.
                if (priceCash > cash)
                {
                    val commPopup = CommPopup (this@MarketGoodsDetailActivity)
                    commPopup.show (getString(R.string.popup_goods_purchase_error), getString(R.string.purchase), object: CommPopup.OnDialogListener {
                        override fun onClick (type: Int) {
                            // Only a type of 1 from the popup opens PurchaseActivity, flagged with
                            // "from" = "purchase". Any other type just closes the popup.
                            if (type == 1) {
                                val intent = Intent(this@MarketGoodsDetailActivity, PurchaseActivity::class.java)
                                intent.putExtra("from", "purchase")
                                startActivity(intent)
                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                            }
                        }
                    }, getString(R.string.cancel), true)
                }
                else {
                    doPurchaseCashes(priceCash, itemName, itemNo)
                }
            }
            else if (binding.flPoint.isSelected){
                // With too few points, the popup leads toward FreePointActivity instead of a
                // top-up screen.
                if (pricePoint > point)
                {
                    val commPopup = CommPopup (this@MarketGoodsDetailActivity)
                    commPopup.show (getString(R.string.market_goods_buy_not_enough), getString(R.string.ok), object: CommPopup.OnDialogListener {
                        override fun onClick (type: Int) {
                            // This listener has no type check, so any button of the popup triggers
                            // the status fetch. ChocComm.getUserInfo() and its user_id must both be
                            // non-null.
                            val cinfo = ChocComm.getUserInfo()!!
                            val user_id = cinfo.user_id!!
                            ChocServer.doUserStatus(user_id, object : ChocServer.Companion.OnUserStatusListener {
                                override fun onResult(code: Int, info: JSUserStatusRes) {
                                    if (code == 200) {
                                        // The activity launch is posted to the main looper, so it
                                        // runs on the UI thread no matter which thread delivers
                                        // the status result. Any code other than 200 does nothing.
                                        Handler(Looper.getMainLooper()).post {
                                            val intent = Intent(this@MarketGoodsDetailActivity, FreePointActivity::class.java)
                                            intent.putExtra("object", info!!)
                                            startActivity(intent)
                                            overridePendingTransition(R.anim.open_next, R.anim.close_main)
                                        }
                                    }
                                }
                            })
                        }
                    })
                }
                else {
                    doPurchasePoints(pricePoint, itemName, itemNo)
                }
            }
        }
    }

    /**
     * Only defers to the superclass; this screen has nothing to release.
     */
    override fun onDestroy()
    {
        super.onDestroy()
    }

    /**
     * Asks for confirmation of a cash purchase. The message is filled with the item name and the
     * cash price. A type of 1 sends the request with the point amount set to 0, so
     * doPurchaseCashes(500, name, no) becomes doGoodsPurchase(0, 500, no).
     */
    fun doPurchaseCashes(cash: Int, itemName:String, itemNo: String) {
        val message = String.format(getString(R.string.popup_goods_purchase_cash_format), itemName, cash)
        val commPopup = CommPopup(this)
        commPopup.show(message, getString(R.string.purchase), object: CommPopup.OnDialogListener {
            override fun onClick (type: Int) {
                if (type == 1) {
                    doGoodsPurchase(0, cash, itemNo)
                }
            }
        }, getString(R.string.cancel), true)
    }

    /**
     * Point version of doPurchaseCashes. A type of 1 calls doGoodsPurchase(point, 0, itemNo), so
     * only the point amount is non-zero.
     */
    fun doPurchasePoints(point: Int, itemName:String, itemNo: String) {
        val message = String.format(getString(R.string.popup_goods_purchase_point_format), itemName, point)
        val commPopup = CommPopup(this)
        commPopup.show(message, getString(R.string.purchase), object: CommPopup.OnDialogListener {
            override fun onClick (type: Int) {
                if (type == 1) {
                    doGoodsPurchase(point, 0, itemNo)
                }
            }
        }, getString(R.string.cancel), true)
    }

    /**
     * Sends the purchase to the server for the stored user id. The point and cash arguments are
     * sent as given, and the callers always zero the one that was not chosen. The call is
     * enqueued, so this method returns at once and all outcomes are handled in the callback.
     */
    private fun doGoodsPurchase(point: Int, cash: Int, itemNo: String) {
        val uid: String = Storage.instance.userId
        val jsGoodsPurchaseReq = JSGoodsPurchaseReq(uid, point, cash, itemNo)
        // A new OkHttp client and Retrofit instance are built on every call, using the current
        // base URL from ServerConfig and the RequestInterceptor.
        val ibuyer = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(IGoodsPurchase::class.java)
        val call = ibuyer.request(jsGoodsPurchaseReq)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>    ) {
                val errBody = response.errorBody()
                // Three levels must hold before parsing: HTTP success, status exactly 200, and a
                // non-null body. A successful status other than 200, or an empty body, ends
                // without any notice.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The body stream is read once into a string. A read or Gson
                                // failure lands in the catch block and is only printed.
                                val res = response.body()!!.string()
                                val info = Gson().fromJson(res, JSGoodsPurchaseRes::class.java)
                                if (info.code == 200) {
                                    // Screen and Storage changes are posted through mainHandler,
                                    // so they run apart from the network callback.
                                    mainHandler.post {
                                        // Disabling the button and setting isPurchase together
                                        // lock the screen, so the same purchase cannot be sent
                                        // twice from here.
                                        binding.flPurchase.isEnabled = false
                                        isPurchase = true
                                        // The purchase response replaces the stored user info, so
                                        // later balance checks on this screen use the server's
                                        // updated values.
                                        Storage.instance.userInfo = info
                                        // Tells other screens listening for
                                        // "notification_view_refresh" that a payment happened,
                                        // with the value "value_pay".
                                        BaseActivity.sendLocalBroadcast(this@MarketGoodsDetailActivity, "notification_view_refresh", "value_pay")
                                        val popup = CommPopup(this@MarketGoodsDetailActivity)
                                        popup.show(getString(R.string.popup_goods_purchase_ok_apply), getString(R.string.apply), object: CommPopup.OnDialogListener {
                                            override fun onClick (type: Int) {
                                                if (type == 1) {
                                                    // Choosing apply fetches the item list with consume
                                                    // = true, which may then apply the newest item
                                                    // bought today.
                                                    doGoodsList(true)
                                                }
                                            }
                                        }, getString(R.string.close), true, false)
                                    }
                                }
                                else {
                                    // A server-level failure is shown with its code, so code 402
                                    // with message "x" becomes "[GSP-1-402] x".
                                    val text = String.format("[GSP-1-%d] ", info.code) + info.message
                                    notice(text, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                else {
                    try {
                        if (errBody != null) {
                            // An HTTP failure such as 500 is shown as "[GSP-2-500] " followed by
                            // the HTTP reason text.
                            val text = String.format("[GSP-2-%d] ", response.code()) + response.message()
                            notice(text, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The error body is read only here, after the notice, because the notice uses
                    // response.message() and not the body.
                    if (errBody != null) Log.e(tag, errBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Fetches the owned-item list for the stored user id. With consume false, a successful reply
     * changes nothing, and only the error notices can appear. With consume true, the newest entry
     * may be passed to doGoodsConsume.
     */
    fun doGoodsList(consume: Boolean) {
        val uid: String = Storage.instance.userId
        val ibuyer = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(IGoodsList::class.java)
        val call = ibuyer.request(uid)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>    ) {
                val errBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val res = response.body()!!.string()
                                val info = Gson().fromJson(res, JSGoodsListRes::class.java)
                                if (info.code == 200) {
                                    // This unbraced if governs the consume branch below, so a null
                                    // or empty list skips consuming without any notice.
                                    if (info.user_item_list != null && info.user_item_list.size > 0)
                                    if (consume) {
                                        // consume the last item only when it was bought today
                                        val goodsItem = info.user_item_list[info.user_item_list.size - 1]
                                        // The current date is formatted as eight digits, year then
                                        // month then day. It is compared with buy_dt through startsWith.
                                        val curTime = DateUtils2.format(DateUtils2.now(), "yyyyMMdd")
                                        // An entry bought on an earlier day is left unapplied, and
                                        // nothing is shown to the user.
                                        if (goodsItem.buy_dt.startsWith(curTime)) {
                                            doGoodsConsume (goodsItem.item_id, goodsItem.item_no)
                                        }
                                    }
                                }
                                else {
                                    // Errors from the list request use the GSL prefix, so they can
                                    // be told apart from purchase errors.
                                    val text = String.format("[GSL-1-%d] ", info.code) + info.message
                                    notice(text, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                else {
                    try {
                        if (errBody != null) {
                            val text = String.format("[GSL-2-%d] ", response.code()) + response.message()
                            notice(text, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (errBody != null) Log.e(tag, errBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Applies an owned item. Like the purchase, the response is parsed as JSGoodsPurchaseRes and
     * replaces the stored user info. GSC prefixes mark its errors, network failures included.
     */
    fun doGoodsConsume(itemId:String, itemNo: String) {
        val uid: String = Storage.instance.userId
        // The request takes the item number before the item id, which is the reverse of this
        // method's parameter order.
        val jsGoodsConsumeReq = JSGoodsConsumeReq(uid, itemNo, itemId)
        val ibuyer = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(IGoodsConsume::class.java)
        // The call is enqueued like the purchase request, and its reply is handled in the callback
        // below.
        val call = ibuyer.request(jsGoodsConsumeReq)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>    ) {
                val errBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val res = response.body()!!.string()
                                val info = Gson().fromJson(res, JSGoodsPurchaseRes::class.java)
                                if (info.code == 200) {
                                    mainHandler.post {
                                        Storage.instance.userInfo = info
                                        // The broadcast value "value_store_apply" tells listeners
                                        // that an item was applied, as opposed to the "value_pay"
                                        // sent after a purchase.
                                        BaseActivity.sendLocalBroadcast(this@MarketGoodsDetailActivity, "notification_view_refresh", "value_store_apply")
                                    }
                                }
                                else {
                                    val text = String.format("[GSC-1-%d] ", info.code) + info.message
                                    notice(text, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                else {
                    try {
                        if (errBody != null) {
                            // An HTTP failure is shown as "[GSC-2-code] " followed by the reason
                            // text. The raw error body is logged after the notice.
                            val text = String.format("[GSC-2-%d] ", response.code()) + response.message()
                            notice(text, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (errBody != null) Log.e(tag, errBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A transport failure is shown as "[GSC-3] " followed by the throwable's localized
                // message, or nothing if that message is null.
                notice("[GSC-3] " + (t.localizedMessage ?: ""), getString(R.string.ok))
            }
        })
    }

}
