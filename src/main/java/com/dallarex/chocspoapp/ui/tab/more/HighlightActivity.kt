package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHighlightBinding
import com.dallarex.chocspoapp.http.IHighlightList
import com.dallarex.chocspoapp.http.json.JSHighlightListReq
import com.dallarex.chocspoapp.http.json.JSHighlightListRes
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager
import network.RequestInterceptor
import network.ServerConfig

class HighlightActivity : ChocActivity() {
    inner class OnHighlightListener: HighlightActivityAdapter.OnHighlightListener {
        override fun onClick(item: JSHighlightListRes.JSList) {
            var url = item.url
            if (!url.isNullOrEmpty()) {
                url = "((http|https)://)(www.)?" +
                        "[a-zA-Z0-9@:%._\\+~#?&//=]" +
                        "{2,256}\\.[a-z]" +
                        "{2,6}\\b([-a-zA-Z0-9@:%" +
                        "._\\+~#?&//=]*)"
                val p: Pattern = Pattern.compile(url)
                url = item.url
                // find() matches anywhere in the string, so extra text around a valid address
                // still passes.
                if (url != null && p.matcher(url).find()) {
                    BrowserManager.callBrowser(this@HighlightActivity, item.url!!)
                }
            }
        }
    }

    private lateinit var highlights: ArrayList<JSHighlightListRes.JSList>

    val tag = "HighlightActivity"
    private lateinit var binding: ActivityHighlightBinding
    private lateinit var adapter: HighlightActivityAdapter
    private var page = 1
    private var category = "sc"
    private var search_type = ""
    private var search_value = ""
    private var endOfHighlight = false
    private var isApi = false
    // The page request in flight, cancelled when a new filter restarts the list.
    private var highlightCall: Call<ResponseBody>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHighlightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        binding.flSearch.setOnSingleClickListener {
            val intent = Intent(this@HighlightActivity, FilterActivity::class.java)
            intent.putExtra("filter", "highlight")
            startActivityForResultCallback(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
        binding.tvSearch.setText(getString(R.string.soccer))

        highlights = arrayListOf()
        adapter = HighlightActivityAdapter(this)
        adapter.setItems(highlights)
        binding.recyclerView.adapter = adapter
        adapter.setOnHighlightListener(OnHighlightListener())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && !endOfHighlight && !isApi) {
                    // The flag is set before the call so repeated scroll-state events while a
                    // request is outstanding do not skip pages.
                    isApi = true
                    // The first page is loaded from onPostCreate with page = 1, so each
                    // bottom-of-list event asks for page 2, 3 and so on.
                    page += 1
                    doHighlightList()
                }
            }
        })
        registerForActivityResultCallback()
        ChocLog.v3log("highlight_list")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // As for a new filter's page 1, a scroll while the first page loads asks for no other page.
        isApi = true
        doHighlightList()
    }

    private fun doHighlightList() {
        // Every call builds a new client and Retrofit instance. The page size of 10 here must
        // match the end-of-list check in updateLayout.
        val req = JSHighlightListReq(category.uppercase(), search_type, search_value, page, 10)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = Gson()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IHighlightList::class.java)
            .request(req)
            .also { highlightCall = it }
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        // isSuccessful accepts any 2xx code, but rows are shown only for HTTP 200
                        // and then only when the body's own code is also 200.
                        if (response.raw().code == 200) {
                            response.body()?.let {
                                try {
                                    // A body that fails to parse is only printed, so nothing is
                                    // shown and isApi stays set.
                                    val json = it.string()
                                    val res: JSHighlightListRes = Gson().fromJson(json, JSHighlightListRes::class.java)
                                    if (res.code == 200) {
                                        // Adapter and list updates are posted to the main handler,
                                        // since the list and its adapter are changed from the UI
                                        // thread. A request cancelled by a new filter meanwhile
                                        // adds no rows.
                                        mainHandler.post {
                                            if (!call.isCanceled) updateLayout(res)
                                        }
                                    } else {
                                        notice(String.format("[HL-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                    }
                                }catch(e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        try {
                            errorBody?.let {
                                notice(String.format("[HL-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                            }
                        }catch(e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        // The error body is read after the notice, and can be read only once.
                        errorBody?.let {
                            Log.e(tag, it.string())
                        }
                    }
                }

                // A request cancelled by a new filter is dropped. Any other failure is shown, and a
                // failed page is stepped back so the next scroll asks for it again.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (call.isCanceled) return
                    notice("[HL-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                    mainHandler.post {
                        if (isApi) {
                            page--
                            isApi = false
                        }
                    }
                }
            })
    }

    internal fun updateLayout(res: JSHighlightListRes) {
        val items = res.list
        if (items != null && items.size > 0) {
            highlights.addAll(items)
            // Requests ask for 10 rows, so a shorter page means no more rows remain and scrolling
            // stops requesting. Exactly 10 on the last page costs one extra request that returns
            // empty.
            if (items.size < 10) {
                endOfHighlight = true
            }
            adapter.notifyDataSetChanged()
        } else{
            endOfHighlight = true
        }
        // Clearing the flag here lets the scroll listener fetch the next page. If a request returns
        // a non-200 code, this line is never reached, so isApi stays true and paging stops until a
        // new filter's first page arrives; a failed request clears it in onFailure.
        isApi = false
    }

    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)

        if (intent.resultCode.equals(RESULT_OK)) {
            // Throws if a RESULT_OK result arrives without data.
            intent.data!!.let {
                val lid = it.getStringExtra("league_id")
                val tid = it.getStringExtra("team_id")
                val cat = it.getStringExtra("category")
                var lname = it.getStringExtra("league_name")
                var tname = it.getStringExtra("team_name")
                // An unknown or missing category gives an empty label prefix.
                var str = when (cat?.lowercase()) {
                    "sc" -> getString(R.string.soccer)
                    "bk" -> getString(R.string.basketball)
                    "bs" -> getString(R.string.baseball)
                    "vb" -> getString(R.string.volleyball)
                    else -> ""
                }
                // Throws if the filter result carries no "category" extra. The category is stored
                // lowercase and sent uppercased in each request.
                category = cat!!
                search_type = ""
                search_value = ""
                // A team pick is checked after a league pick, so when both ids are present the
                // request filters by team while the label shows both names.
                if (!lid.isNullOrEmpty()) {
                    str += "+$lname"
                    search_type = "league"
                    search_value = lid
                }
                if (!tid.isNullOrEmpty()) {
                    str += "+$tname"
                    search_type = "team"
                    search_value = tid
                }
                binding.tvSearch.text = str
                // A new filter restarts paging. The page counter and the end flag are reset, the
                // request in flight is cancelled, and the old rows are cleared before page 1 is
                // fetched; the in-flight flag is set for page 1 so a scroll meanwhile asks for no
                // other page.
                page = 1
                endOfHighlight = false
                isApi = true
                highlightCall?.cancel()
                highlights.clear()
                adapter.notifyDataSetChanged()
                doHighlightList()
            }
        }
    }
}
