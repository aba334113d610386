/*
 * Shows the detail screen for one awards entry and loads that entry's bet list into a list view.
 * onCreate reads the tab type and the entry from the intent, then sets the title and the list
 * header. It also wires both back paths to finishx and hands the still-empty _betlist to the
 * adapter. doBetList then builds a Retrofit client and sends the request, showing the loader first
 * and hiding it in both callbacks. A reply with code 200 is parsed into JSBetListRes and passed to
 * updateLayout on mainHandler, which appends the rows to _betlist and refreshes the adapter; other
 * replies show a notice prefixed BL-1 or BL-2.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAwardsDetailBinding
import com.dallarex.chocspoapp.http.IAwardsBetList
import com.dallarex.chocspoapp.http.json.JSAwardsBetListReq
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AwardsDetailActivity : ChocActivity() {

    private lateinit var binding: ActivityAwardsDetailBinding
    val tag = "AwardsDetailActivity"

    /**
     * The adapter receives this list in onCreate, and updateLayout appends to it before notifying
     * the adapter.
     */
    private lateinit var _betlist: ArrayList<JSBetListRes.JSList>
    private lateinit var _adapter: AwardsDetailActivityAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAwardsDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)



        // バックボタン、戻るバーイベントハンドラー
        binding.flBack.setOnSingleClickListener{ finishx() }
        // The system back action and the back bar both end in finishx, so the screen closes the
        // same way on either path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finishx() }})


        // データ変数の準備
        _betlist = ArrayList<JSBetListRes.JSList>()

        // リストビュー　ヘッダー
        val headerView = AwardsDetailHeaderView(this)
        // The event id is ignored, so any event from the header closes the screen.
        headerView.setOnAwardDetailHeaderViewListener(object : AwardsDetailHeaderView.OnAwardDetailHeaderViewListener{
            override fun onEvent(id: Int) {
                finishx()
            }
        })

        // 表示用データ抽出
        var userid = ""
        // If the type extra matches none of the three branches, both ids keep their initial
        // values, the title and header are not updated, and the request is still sent.
        var messageid = ""
        // The branches differ only in the title string and in the message id sent: odds uses
        // max_odds_message_id, fold uses max_fold_message_id and win uses bet_message_id. The cast
        // throws if the object extra is absent or of another type.
        when(intent.getStringExtra("type")) {
            "odds" -> {
                val obj = intent.getSerializableExtra("object") as JSAwardsListRes.JSList
                binding.tvTitle.text = getString(R.string.awards_tab_odds)
                userid = obj.user_id
                messageid = obj.max_odds_message_id
                headerView.update(obj)
            }
            "fold" -> {
                val obj = intent.getSerializableExtra("object") as JSAwardsListRes.JSList
                binding.tvTitle.text = getString(R.string.awards_tab_fold)
                userid = obj.user_id
                messageid = obj.max_fold_message_id
                headerView.update(obj)
            }
            "win" -> {
                val obj = intent.getSerializableExtra("object") as JSAwardsListRes.JSList
                binding.tvTitle.text = getString(R.string.awards_tab_win)
                userid = obj.user_id
                messageid = obj.bet_message_id
                headerView.update(obj)
            }
        }

        // ヘッダービューの追加
        binding.listView.addHeaderView(headerView)


        // リストビュー
        _adapter = AwardsDetailActivityAdapter(this)
        // The list is empty at this point, so only the header shows until updateLayout adds rows.
        _adapter.setItems(_betlist)
        binding.listView.adapter = _adapter


        // フローテキスト
        binding.flowView.update(null)

        // リスナー追加
        registerLifecycleCallback(binding.flowView)


        // ログ出力
        ChocLog.v3log("hof_detail")

        // データリクエスト
        doBetList(userid, messageid)



    }// onCreate



    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPostCreate() {
        super.onPostCreate()

    }



    // ベットリストのリクエストを発行します。
    private fun doBetList(userid: String, messageid: String) {

        // データローディング
        showLoader()


        // リクエストJSONを作成
        val request = JSAwardsBetListReq(userid, messageid)


        // ajax のコネクションオブジェクトを作成
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees the request after RequestInterceptor has handled it.
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        // The connect timeout is five minutes, while reads and writes each time out after 30
        // seconds.
        client.connectTimeout(5L, TimeUnit.MINUTES)
        val connTimeout: Long = 30L
        client.readTimeout(connTimeout, TimeUnit.SECONDS).writeTimeout(connTimeout, TimeUnit.SECONDS)
        val gson = Gson()


        // ajaxリクエストオブジェクトを作成
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(client.build())
        val converterFactory = GsonConverterFactory.create(gson)
        // A new OkHttp client and Retrofit instance are built on every call to doBetList.
        val httpClient = retrofitBuilder.addConverterFactory(converterFactory).build().create(
            IAwardsBetList::class.java
        )


        // リクエストを送信します
        httpClient.request(request)
            .enqueue(object : Callback<ResponseBody> {

                // エラーが発生した場合の処理
                override fun onFailure(call: Call<ResponseBody>,
                                       throwable: Throwable) {
                    // データローディング
                    hideLoader()
                }


                // エラー無ければ
                override fun onResponse(call: Call<ResponseBody>,
                                        response: Response<ResponseBody>) {
                    // メイン処理
                    val errorBody = response.errorBody() // エラー
                    val rawBody = response.raw()
                    // Rows are shown only when the status is 2xx and the raw code is exactly 200,
                    // so a reply such as 204 changes nothing apart from hiding the loader.
                    if (response.isSuccessful) {
                        if (rawBody.code == 200) {
                            // response body は json のはず
                            val responseBody = response.body()
                            if (null != responseBody) {
                                try {
                                    // テキストをサーバーレスポンスオブジェクトに変換
                                    val jstext = responseBody.string()
                                    val obj = Gson().fromJson(jstext,
                                        JSBetListRes::class.java)

                                    // The code field in the JSON body is checked separately from
                                    // the HTTP status.
                                    if (obj.code == 200) {
                                        val handler = mainHandler
                                        handler.post { updateLayout(obj) }

                                    } else {
                                        // For example, a body code of 500 with message "busy"
                                        // shows "[BL-1-500] busy".
                                        notice(String.format("[BL-1-%d] ", obj.code)
                                                + obj.message, getString(R.string.ok))
                                    }
                                } catch (e: java.lang.Exception) {
                                    // A body that fails to read or parse is only printed, and the
                                    // user sees no notice.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (null != errorBody) {
                            try {
                                // For example, HTTP 404 produces "[BL-2-404] " followed by the
                                // status message. The notice appears only when an error body
                                // exists.
                                val message = String.format("[BL-2-%d] ", rawBody.code)
                                val msg = message + rawBody.message
                                notice(msg, getString(R.string.ok))
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (null != errorBody) {
                            // Reading the error body with string() consumes it, so it can be read
                            // only once.
                            Log.e(tag,
                                errorBody.string())
                        }
                    }// else

                    // データローディング
                    hideLoader()
                }
            })

    }


    // レイアウトのアップデートを行います
    fun updateLayout(data: JSBetListRes) {

        // A null or empty list leaves the screen unchanged. Rows are appended rather than
        // replaced, so repeated calls would add to the existing rows.
        if(null != data.list) {
            if(data.list.size > 0) {
                _betlist.addAll(data.list)
                _adapter.notifyDataSetChanged()
            }
        }
    }






}// class
