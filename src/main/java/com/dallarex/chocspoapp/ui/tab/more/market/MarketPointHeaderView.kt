/*
 * A custom header view that, once created, inflates its layout and requests a coupon category list
 * over HTTP with Retrofit and OkHttp, then shows the categories as image-and-name tiles in rows of
 * four. onCreate sets the binding first and then calls doCouponCategoryList. That call's callback
 * posts updateLayout through mainHandler when the body's own code is 200, or passes a tagged error
 * message to notice otherwise. Each tile opens MarketPointListActivity with its category, except
 * an "all" tile, which is disabled.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateMarketCategoryBinding
import com.dallarex.chocspoapp.databinding.ViewMarketPointHeaderBinding
import com.dallarex.chocspoapp.http.ICouponCateList
import com.dallarex.chocspoapp.http.json.JSCouponCateListRes
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class MarketPointHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ChocView(context, attrs, defStyleAttr) {

    /**
     * Assigned in onCreate; reading it earlier, such as through updateLayout, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewMarketPointHeaderBinding
    private val tag = MarketPointHeaderView::class.java.simpleName

    /**
     * Builds a new OkHttp client and Retrofit instance on every call and enqueues the request
     * asynchronously, so the results arrive only in the callback below.
     */
    private fun doCouponCategoryList() {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, headers included.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(loggingInterceptor)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        val accessor = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        accessor.client(builder.build())
        val factory = GsonConverterFactory.create(gson)
        val apiInterface = accessor.addConverterFactory(factory).build().create(ICouponCateList::class.java)
        apiInterface.request().enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                // There are two layers of status: HTTP success plus an exact 200, then the code
                // field inside the JSON. A successful 204, for example, falls through silently.
                if (response.isSuccessful) {
                    val raw = response.raw()
                    if (raw.code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                // string() consumes the whole body, so it can be read only once.
                                val s = body.string()
                                val base = Gson().fromJson(s, JSCouponCateListRes::class.java)
                                if (base.code == 200) {
                                    mainHandler.post { updateLayout(base.info_list) }
                                } else {
                                    // For example, HTTP 200 with a body code of 500 and message
                                    // "x" yields "[CBL-1-500] x".
                                    val msg = String.format("[CBL-1-%d] ", base.code) + base.message
                                    val title = context.getString(R.string.ok)
                                    notice(msg, title)
                                }
                            } catch (ex: Exception) {
                                // Parse failures are only printed; no notice is shown, but
                                // hideLoader still runs below.
                                ex.printStackTrace()
                            }
                        }
                    }
                } else {
                    val raw = response.raw()
                    if(error != null) {
                        try {
                            // For example, HTTP 404 "Not Found" gives "[CBL-2-404] Not Found";
                            // this is shown only when an error body exists.
                            val msg = String.format("[CBL-2-%d] ", raw.code) + raw.message
                            val title = context.getString(R.string.ok)
                            notice(msg, title)
                        }
                        catch(ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    if (error != null) {
                        val errorMessage = error.string()
                        Log.e(tag, errorMessage)
                    }
                }
                // Runs after every onResponse branch; onFailure covers transport errors by only
                // hiding the loader, with no notice.
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
        })
    }

    /**
     * Appends one full-width horizontal row, 83dp tall, to llContainer and returns it so the
     * caller can add tiles. At densityDpi 480 the height is 480 / 160 × 83 = 249 px.
     */
    private fun getContainer(llContainer: LinearLayout): LinearLayout {
        val row = LinearLayout(context)
        row.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            // 83dp converted to pixels
            ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 83f).toInt()
        )
        row.gravity = Gravity.CENTER_VERTICAL
        row.orientation = LinearLayout.HORIZONTAL
        llContainer.addView(row)
        return row
    }

    /**
     * Clears the old tiles and rebuilds them; a null or empty list leaves the container empty. A
     * new row starts at indices 4, 8, and so on, so 9 items give rows of 4, 4 and 1.
     */
    fun updateLayout(info_list: ArrayList<JSCouponCateListRes.JSCouponCate>?) {
        binding.llContainer.removeAllViews()

        info_list?.let {
            if(it.size > 0) {
                var llContainer = binding.llContainer
                var container = getContainer(llContainer)

                for (i in 0 until it.size) {
                    // Not attached here (false), so the tile can be added after the row check
                    // below and lands in the correct row.
                    val layoutBinding = InflateMarketCategoryBinding.inflate(LayoutInflater.from(context), container, false)
                    Glide.with(context).load(it[i].category_img).placeholder(R.drawable.news_thumbnail).error(
                        R.drawable.news_thumbnail).into(layoutBinding.ivImage)
                    layoutBinding.tvName.text = it[i].category_name
                    if (i != 0 && i % 4 == 0) {
                        llContainer = binding.llContainer
                        container = getContainer(llContainer)
                    }
                    container.addView(layoutBinding.root)
                    // "all" is matched case-insensitively; that tile gets no click listener and is
                    // disabled.
                    if(!it[i].category_code.equals("all", true)) {
                        layoutBinding.root.setOnSingleClickListener { _ ->
                            val intent = Intent(context, MarketPointListActivity::class.java)
                            // i is a fresh val on each loop pass, so every listener reads the
                            // entry for its own tile.
                            intent.putExtra("category", it[i].category_code)
                            intent.putExtra("category_name", it[i].category_name)
                            startActivityRight(intent)
                        }
                    }
                    else {
                        layoutBinding.root.isEnabled = false
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Attaches to this view and sets binding before the request starts, so the posted
        // updateLayout finds it ready.
        binding = ViewMarketPointHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        doCouponCategoryList()
    }

    /**
     * Only delegates; the passed object is not used here.
     */
    override fun onUpdate(`object`: Any?) {
        super.onUpdate(`object`)
    }
}
