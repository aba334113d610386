/*
 * Shows a horizontally scrolling text bar built from realtime messages. onUpdate either takes a
 * ready String or, on null, fetches messages through Retrofit and joins their texts. updateLayout
 * sets the HTML text, starts the marquee after one second and schedules a ten-minute slide-out
 * that hides the bar. Any request, status or parse failure hides the bar through hideView. The
 * binding is created in onCreate, which must run before onUpdate or onVisible, and onDestroy
 * cancels the pending slide-out.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.animation.Animator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHomeTextFlowBinding
import com.dallarex.chocspoapp.http.IRealtimeMessage
import com.dallarex.chocspoapp.http.json.JSRealtimeMessageRes
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.RequestInterceptor
import network.ServerConfig

class HomeTextFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {

    /**
     * This is used as the log tag when an error body is written out.
     */
    internal val tag = this::class.java.simpleName
    private var isDestroyed = false
    /**
     * The pending slide-out is kept here so that a new updateLayout call or onDestroy can remove
     * it from mainHandler.
     */
    private var slideOutRunnable: Runnable? = null
    /**
     * Any access before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding : ViewHomeTextFlowBinding

    /*
    * リアルタイムメッセージを取得する
    */
    private fun doTextFlow() {

        // A new OkHttp client and Retrofit instance are built on every fetch. BODY-level logging
        // writes full request and response bodies to the log.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        //タイムアウトの時間を設定
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        // The connect timeout is five minutes, but reads and writes give up after 30 seconds and
        // then reach onFailure.
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val api = retrofit.create(IRealtimeMessage::class.java)

        // The request runs asynchronously. Each visibility change below goes through mainHandler.
        api.request()
            .enqueue(object : Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {

                    // 通信エラーチェック
                    val err = response.errorBody()
                    // Only 2xx responses are parsed. Any other response is handled in the else
                    // branch.
                    if (response.isSuccessful) {

                        // 結果チェック
                        val status = response.code()

                        // Only exactly 200 is parsed. Another 2xx code, such as 204, leaves the
                        // bar unchanged.
                        if (status == 200) {
                            // A null body leaves the bar as it is; it is neither updated nor
                            // hidden.
                            if (response.body() != null) {
                                // jsonデータをパースする
                                try {
                                    //JSONテキスト
                                    val jsonString: String = response.body()!!.string()

                                    // The raw text is parsed with a fresh Gson into
                                    // JSRealtimeMessageRes, whose own code field is checked below
                                    // as well as the HTTP status.
                                    val res: JSRealtimeMessageRes =
                                        Gson().fromJson(jsonString, JSRealtimeMessageRes::class.java)

                                    // 成功時の処理
                                    if (res.code == 200) {
                                        // UI更新
                                        mainHandler.post {
                                            // The texts are joined with a trailing space each; for
                                            // example, texts "A" and "B" become "A B ".
                                            if (res.list != null && res.list.size > 0) {
                                                // 流れるテキスト部分を1文にまとめる
                                                var text = ""
                                                for (item in res.list) {
                                                    text += item.text + " "
                                                }
                                                if (text.isNotEmpty()) {
                                                    // UI更新
                                                    updateLayout(text)
                                                } else {
                                                    binding.flLayer.visibility = View.GONE
                                                }
                                            } else {
                                                binding.flLayer.visibility = View.GONE
                                            }
                                        }
                                    } else {
                                        // An application-level code other than 200 hides the bar
                                        // even though the HTTP status was 200.
                                        hideView()
                                    }

                                } catch (e: Exception) {
                                    hideView()
                                    e.printStackTrace()
                                }
                            }

                            //  サーバーエラーの場合
                        }else if (status == 500) {
                            hideView()
                        }

                    }else{
                        try {
                            // For a non-2xx response the bar is hidden only when an error body is
                            // present.
                            if (err != null) {
                                hideView()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // err.string() reads the error body for the log.
                        if (err != null) {
                            // エラーログ
                            Log.e(tag, err.string())
                        }
                    }

                }

                // Network errors and timeouts hide the bar.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideView()
                }
            })

    }

    /**
     * Posting to mainHandler lets this be called from the network callback.
     */
    internal fun hideView() {
        mainHandler.post {
            binding.flLayer.visibility = View.GONE
        }
    }

    internal fun updateLayout(text: String) {
        // UI更新
        var dTxt = text
        // Text shorter than 100 characters, counted in raw HTML characters, is followed by a run
        // of non-breaking spaces and a second copy. For example, "News " becomes "News " + spaces
        // + "News ", which makes the marquee loop read continuously.
        if (dTxt.length < 100) {
            dTxt += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + dTxt
        }
        // The message text is interpreted as HTML, so tags and entities in it are rendered rather
        // than shown literally.
        binding.tvFlow.text = Html.fromHtml(dTxt)
        // 1秒後にテキストのスクロールを開始する
        val delay = (1000).toLong()
        // A TextView marquee scrolls only when it is selected and scrolls horizontally. This is
        // done one second later, and then once more through the view's own queue after layout.
        mainHandler.postDelayed({
            binding.tvFlow.post {
                binding.tvFlow.setHorizontallyScrolling(true)
                binding.tvFlow.isSelected = true
            }
        }, delay * 1)
        // 10分後にスライドアウトして非表示にする
        // Each updateLayout call replaces any pending slide-out with a new 10-minute timer.
        slideOutRunnable?.let { mainHandler.removeCallbacks(it) }
        // The runnable animates flLayer off to the left over 500 ms, and only when the animation
        // ends is the bar set to GONE.
        val run = Runnable {
            try {
                // Checked only after the wait, so a view destroyed during the wait does not
                // animate.
                if(!isDestroyed) {
                    mainHandler.post {
                        YoYo.with(Techniques.SlideOutLeft)
                            .duration(500)
                            .withListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding.flLayer.visibility = View.GONE
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                            }).playOn(binding.flLayer)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        slideOutRunnable = run
        // 1000 * 60 * 10 = 600000 ms, which is ten minutes.
        mainHandler.postDelayed(run, (1000 * 60 * 10).toLong())
        // コンポーネントを表示する
        binding.flLayer.visibility = View.VISIBLE
        ChocLog.v3log("text_flow")
    }

    //region Life Cycle
    override fun onCreate() {
        super.onCreate()
        // The layout is inflated into this view and attached to it. This must happen before any
        // other member touches binding.
        binding = ViewHomeTextFlowBinding.inflate(LayoutInflater.from(context), this, true)

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each time the view becomes visible, the marquee is re-armed after one second, as in
     * updateLayout.
     */
    public override fun onVisible() {
        super.onVisible()

        // コンポーネントが表示されたらtextFlowを開始する
        mainHandler.postDelayed(
            {
                binding.tvFlow.post {
                    binding.tvFlow.setHorizontallyScrolling(true)
                    binding.tvFlow.isSelected = true
                }
            },
            (1000 * 1).toLong()
        )
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Non-null data must be a String, or the cast throws ClassCastException. Null starts a network
     * fetch instead.
     */
    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        data?.let {
            updateLayout(it as String)
        } ?: doTextFlow()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Read by the 10-minute hide timer so that no animation runs after destruction.
        isDestroyed = true
        // This removes a slide-out still waiting on mainHandler, so no hide runs after
        // destruction.
        slideOutRunnable?.let { mainHandler.removeCallbacks(it) }
        slideOutRunnable = null
    }
    //endregion

}
