/*
 * Shows the user's stored goods in a list and lets the user use one after confirming in a popup.
 * onCreate must run first, because it inflates the layout and creates the lateinit adapter and
 * list before calling doGoodsList. The list reply reaches updateLayout through ListCallback, which
 * refills goods_list and refreshes the adapter. A confirmed click calls doGoodsConsume, and on
 * success ConsumeCallback fetches the list again. Each request builds its own OkHttp client and
 * Retrofit instance against ServerConfig's base URL.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMyStorageGoodsBinding
import com.dallarex.chocspoapp.http.IGoodsConsume
import com.dallarex.chocspoapp.http.IGoodsList
import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import network.ServerConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MyStorageGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    /**
     * Both callbacks use this tag when they log an error body.
     */
    @JvmField internal val tag = "MyStorageGoodsView"
    private lateinit var binding: ViewMyStorageGoodsBinding
    private lateinit var adapter: MyStorageGoodsViewAdapter
    /**
     * Created in onCreate and handed to the adapter. After that it is only cleared and refilled in
     * place, never reassigned.
     */
    private lateinit var goods_list: ArrayList<JSGoodsListRes.JSList>

    /** 指定ステータスのアイテムを抽出 */
    private fun getItems(status: String, list: ArrayList<JSGoodsListRes.JSList>): ArrayList<JSGoodsListRes.JSList>{
        // Keeps the input order; for example, statuses [I, S, I] filtered by "I" give the first
        // and third items.
        val item_list = ArrayList<JSGoodsListRes.JSList>()

        for(item in list)
            if(item.status == status)
                item_list.add(item)
        return(item_list)
    }

    /** レイアウトを更新 */
    internal fun updateLayout(list: ArrayList<JSGoodsListRes.JSList>?){
        // Cleared before the null check, so a null or empty reply leaves no old rows and shows
        // tvError instead.
        goods_list.clear()

        if(list != null && list.size > 0){
            binding.tvError.visibility = View.GONE
            goods_list.apply{
                addAll(getItems("I", list))
                addAll(getItems("S", list))
                addAll(getItems("E", list))
            }
        }else binding.tvError.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    /** グッズ使用 */
    internal fun doGoodsConsume(item_id: String, item_no: String){
        // The constructor takes item_no before item_id, the reverse of this method's parameter
        // order.
        val req_data = JSGoodsConsumeReq(Storage.instance.userId, item_no, item_id)
        val log = HttpLoggingInterceptor().apply {
            // ログ出力レベルを設定
            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(log)
        // Connecting may take up to 5 minutes, while each read or write waits at most 30 seconds.
        builder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        builder.readTimeout(30L, unit).writeTimeout(30L, unit)
        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(builder.build())
        val converter = GsonConverterFactory.create(gson)

        // enqueue is asynchronous, so this returns before ConsumeCallback runs.
        retrofit.addConverterFactory(converter).build().create(IGoodsConsume::class.java)
            .request(req_data)
            .enqueue(ConsumeCallback(this@MyStorageGoodsView))
    }

    /** グッズ一覧を取得 */
    internal fun doGoodsList(){
        // The only data in the list request is the stored user id.
        val req_data = Storage.instance.userId
        val log = HttpLoggingInterceptor().apply {
            // ログ出力レベルを設定
            level = HttpLoggingInterceptor.Level.BODY
        }
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(log)
        builder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        builder.readTimeout(30L, unit).writeTimeout(30L, unit)
        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(builder.build())
        val converter = GsonConverterFactory.create(gson)

        retrofit.addConverterFactory(converter).build().create(IGoodsList::class.java)
            .request(req_data)
            .enqueue(ListCallback(this@MyStorageGoodsView))
    }

    /** 初期化処理 */
    override fun onCreate(){
        super.onCreate()

        binding = ViewMyStorageGoodsBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = MyStorageGoodsViewAdapter(context)
        goods_list = ArrayList()
        // The adapter gets the empty list now; updateLayout fills it once the reply arrives.
        adapter.setItems(goods_list)
        binding.listView.apply {
            // The footer is added before setAdapter is called.
            addFooterView(MyStorageFooterView(this@MyStorageGoodsView.context))
            setAdapter(this@MyStorageGoodsView.adapter)
        }

        adapter.setOnMyStorageGoodsViewAdapter(object: MyStorageGoodsViewAdapter.OnMyStorageGoodsViewAdapter{
            override fun onClick(item: JSGoodsListRes.JSList){
                val msg = String.format(context.getString(R.string.popup_goods_use_confirm_format), item.item_name)
                CommPopup(context).show(msg,
                    context.getString(R.string.store_my_goods_use),
                    object: CommPopup.OnDialogListener{
                        override fun onClick(button: Int) {
                            when (button) {
                                // Only button 1 starts the use request; any other button value
                                // does nothing here.
                                1 -> doGoodsConsume(item.item_id, item.item_no)
                            }
                        }
                    },
                    context.getString(R.string.cancel), true)
            }
        })

        // The first fetch starts only after binding, adapter and goods_list exist, since
        // updateLayout needs all three.
        doGoodsList()
    }
}
