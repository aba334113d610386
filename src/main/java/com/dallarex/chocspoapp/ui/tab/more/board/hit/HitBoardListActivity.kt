/*
 * Shows a paged list of hit board posts: onCreate wires the list, back handling and post button,
 * then refreshHitBoard resets state and fetches the first page. Each fetch sends lastDate as a
 * cursor, and updateLayout appends the returned posts, moves lastDate to the last post's insert_dt
 * and marks the end when fewer than 10 come back. Scrolling to the bottom asks for the next page,
 * while isApi keeps requests from overlapping and endOfHitBoard stops paging. The detail and
 * posting screens are opened for result, and a RESULT_OK return reloads the list from the first
 * page.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHitBoardBinding
import com.dallarex.chocspoapp.http.IBoardList
import com.dallarex.chocspoapp.http.json.JSBoard
import com.dallarex.chocspoapp.http.json.JSBoardListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.util2.DateUtils2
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
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener

class HitBoardListActivity : ChocActivity() {
    private val tag = HitBoardListActivity::class.java.simpleName

    private lateinit var binding: ActivityHitBoardBinding

    /**
     * Owned here and handed to the adapter by reference in onCreate, so appending to it and
     * calling notifyDataSetChanged is how the visible list changes.
     */
    private lateinit var hitBoards: ArrayList<JSBoard>
    private lateinit var adapter: HitBoardListActivityAdapter
    /**
     * Paging cursor in yyyyMMddHHmmss form; refreshHitBoard sets it before the first request and
     * updateLayout moves it to the insert_dt of the last post received, so it must be set before
     * doHitBoardList runs.
     */
    private lateinit var lastDate : String
    /**
     * Set when a page returns fewer than 10 posts, none, or a null list, or when a non-successful
     * response has an error body; the scroll listener asks for no more pages once it is true.
     */
    internal var endOfHitBoard : Boolean = false
    /**
     * True while a request is in flight; the scroll listener sets it before fetching, and
     * updateLayout or onFailure clears it.
     */
    private var isApi : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHitBoardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this,object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        hitBoards = ArrayList()
        adapter = HitBoardListActivityAdapter(this)
        // The adapter keeps this same list object, so the later clear and addAll calls act on what
        // it shows.
        adapter.setItems(hitBoards)
        binding.recyclerView.adapter = adapter
        adapter.setOnHitBoardListListener(object : HitBoardListActivityAdapter.OnHitBoardListListener{
            override fun onClick(item: JSBoard) {
                val intent = Intent(this@HitBoardListActivity, HitBoardDetailActivity::class.java)
                intent.putExtra("message_id",item.message_id)
                // Opened for result so that a RESULT_OK return reaches onActivityResultCallback
                // and reloads the list.
                startActivityForResultCallback(intent)
                overridePendingTransition(R.anim.open_next,R.anim.close_main)
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down; nothing
                // is fetched when no more pages exist or a request is already running.
                if (!recyclerView.canScrollVertically(1) && !endOfHitBoard && !isApi) {
                    isApi = true
                    doHitBoardList(false)
                }
            }
        })

        binding.flReg.setOnSingleClickListener {
            ChocLog.v3log("hit_board_list","POSTING")
            // Signed-out users get a confirm popup that can open sign-in, and signed-in users go
            // to the posting screen for result.
            if (!ChocComm.isSignIn()) {
                val popup = CommPopup(this)
                popup.show(getString(R.string.popup_signin_confirm), getString(R.string.signin),
                    object  : CommPopup.OnDialogListener {
                        override fun onClick(whichButton: Int) {
                            // 1: sign-in button
                            if (whichButton == 1) {
                                val intent = Intent(this@HitBoardListActivity, SignInActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            }
                        }
                    }, getString(R.string.cancel), true)}
            else    {
                val intent = Intent(this@HitBoardListActivity, HitBoardRegActivity::class.java)
                startActivityForResultCallback(intent)
                overridePendingTransition(R.anim.open_next,R.anim.close_main)
            }
        }
        // Registered during onCreate, before any startActivityForResultCallback call can run.
        registerForActivityResultCallback()

        refreshHitBoard()
        ChocLog.v3log("hit_board_list")
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on each call, then asks for the page after
     * lastDate for the current user, sending "0" when no user info exists; reset is only passed on
     * to updateLayout.
     */
    private fun doHitBoardList(reset : Boolean) {
        var loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
            .callTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        val iBoardList = retrofit.create(IBoardList::class.java)
        // enqueue runs asynchronously, and a successful page goes to updateLayout through
        // mainHandler, so the list and views change on the main thread.
        iBoardList.request_hit(lastDate, ChocComm.getUserInfo()?.user_id ?: "0").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        response.body()?.let {
                            try {
                                val responseJson = it.string()
                                val objx = Gson().fromJson(responseJson, JSBoardListRes::class.java)
                                // HTTP 200 alone is not enough: the JSON code field must also be
                                // 200, otherwise the server's code and message are shown through
                                // notice.
                                if (objx.code == 200) {
                                    mainHandler.post {
                                        updateLayout(reset, objx)
                                    }
                                } else notice("[HBL-1-%d] ".format(objx.code) + objx.message, getString(R.string.ok))
                            } catch (e: Exception) {
                                // A body that cannot be read or parsed is only printed, and the
                                // list is left unchanged.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // A non-successful HTTP response that carries an error body marks the list as
                    // ended, so scrolling no longer triggers fetches.
                    response.errorBody()?.let {
                        try{
                            endOfHitBoard = true
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    response.errorBody()?.let{
                        Log.e(tag, it.string())
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(tag, t.toString())
                mainHandler.post {
                    isApi = false
                    // The error text appears only when nothing has loaded yet, so posts already
                    // listed stay visible.
                    if (hitBoards.size == 0) binding.tvError.visibility = View.VISIBLE
                }
                notice("[HBL-2] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
            }
        })
    }

    /**
     * Empties the list and resets both flags before fetching again from the top.
     */
    private fun refreshHitBoard() {
        hitBoards.clear()
        endOfHitBoard = false
        isApi = false
        // The cursor starts 10 seconds past now; for example 12:00:00 becomes 12:00:10 in
        // yyyyMMddHHmmss form, so the first request starts just after the current time.
        lastDate = DateUtils2.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")
        doHitBoardList(true)
    }

    /**
     * Appends one page. For example, a page of 10 posts moves lastDate to the tenth post's
     * insert_dt and leaves paging open, while a page of 7 is appended and sets endOfHitBoard.
     */
    fun updateLayout(isLoading: Boolean, res : JSBoardListRes)
    {
        res.list?.let { jsBoard ->
            if (jsBoard.size > 0){
                lastDate = jsBoard[jsBoard.size - 1].insert_dt.toString()
                hitBoards.addAll(jsBoard)
                adapter.notifyDataSetChanged()
                if (jsBoard.size < 10)  endOfHitBoard = true
            } else {
                endOfHitBoard = true
            }
        } ?: run { endOfHitBoard = true }
        adapter.notifyDataSetChanged()
        // Clearing isApi here lets the next scroll to the bottom fetch again; a failed request
        // clears it in onFailure.
        isApi = false
        // tvError follows whether the whole list is empty, not just this page.
        if (hitBoards.size > 0) binding.tvError.visibility = View.GONE
        else                    binding.tvError.visibility = View.VISIBLE
    }

    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        // Any other result code leaves the list and the cursor as they are.
        if (intent.resultCode == Activity.RESULT_OK) refreshHitBoard()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Acts only when the notification_view_refresh extra equals value_hit_board, fetching from the
     * current lastDate with reset true; intent must not be null, since !! throws otherwise.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        intent!!.run {
            if (hasExtra("notification_view_refresh") && getStringExtra("notification_view_refresh") == "value_hit_board") { doHitBoardList(true) }
        }
    }
}
