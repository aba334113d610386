/*
 * Shows the user's inquiries fetched from the server, and lets them open an inquiry's images or
 * start writing a new one. onCreate creates the shared inquires list and the adapter, then calls
 * doInquireList. That Retrofit call reports to DoInquireListCallback, whose applyListResponse
 * appends to the same list on the main thread and toggles the empty-state text. When the write
 * screen returns RESULT_OK, the list is cleared and fetched again. doInquireAnswer posts an answer
 * through its own client and reports server errors through notice.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityInquireListBinding
import com.dallarex.chocspoapp.http.IInquireAnswer
import com.dallarex.chocspoapp.http.IInquireList
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSInquireAnswerReq
import com.dallarex.chocspoapp.http.json.JSInquireListRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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

class InquireListActivity : ChocActivity() {
  private val tag: String = "InquireListActivity"

  private lateinit var binding: ActivityInquireListBinding
  /**
   * Shared with the adapter through setItems and filled by applyListResponse, so it must be
   * assigned in onCreate before the first fetch completes.
   */
  private lateinit var inquires: ArrayList<JSInquireListRes.JSList>
  private lateinit var adapter: InquireListActivityAdapter

  /**
   * Handles the list response outside the activity's anonymous scope, reaching the activity's
   * binding, adapter and list through the held reference.
   */
  private class DoInquireListCallback(private val activity: InquireListActivity) : Callback<ResponseBody?>
  {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>)
    {
      val errorBody = response.errorBody()
      val isSuccessful = response.isSuccessful
      val rawResponse = response.raw()
      if (isSuccessful) {
        // Only HTTP 200 is handled; any other successful code skips both branches and shows
        // nothing.
        if (rawResponse.code == 200) {
          val body = response.body()
          if (null != body) {
            try {
              val string = body.string()
              val gson = Gson()
              val res = gson.fromJson(string, JSInquireListRes::class.java)
              // The JSON body carries its own code, so HTTP 200 with a body code of 500 still
              // produces a notice such as "[IL-1-500] " followed by the server message.
              if (res.code == 200) {
                // the list and views are updated on the main thread
                activity.mainHandler.post { applyListResponse(res, activity) }
              } else {
                activity.notice(String.format("[IL-1-%d] ", res.code) + res.message, activity.getString(R.string.ok))
              }
            } catch (e: Exception) {
              // Read or parse errors are only printed, leaving the list and views untouched.
              e.printStackTrace()
            }
          }
          return
        }
      } else {
        try {
          if (null != errorBody) {
            // For example, an HTTP 404 shows "[IL-2-404] " followed by the HTTP status message.
            activity.notice(String.format("[IL-2-%d] ", rawResponse.code) + rawResponse.message, activity.getString(R.string.ok))
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        if (null != errorBody) {
          // The error body is logged only after the notice, and only when one exists.
          Log.e(activity.tag, errorBody.string())
        }
      }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}

    companion object {
      /**
       * Appends rather than replaces, so a refresh depends on the caller clearing inquires first.
       * A null list adds nothing, but the empty-state view and adapter are still refreshed.
       */
      fun applyListResponse(res: JSInquireListRes, activity: InquireListActivity) {
        if (null != res.list) {
          activity.inquires.addAll(res.list!!)
        }
        // The error text is shown only when the combined list is empty after the append.
        activity.binding.tvError.visibility = if (activity.inquires.size > 0) View.GONE else View.VISIBLE
        activity.adapter.notifyDataSetChanged()
      }
    }
  }

  private fun doInquireAnswer(inquireId: String, answer: String, content: String)
  {
    @Suppress("SpellCheckingInspection")
    val reqdata = JSInquireAnswerReq(inquireId, content, answer)

    val logInterceptor = HttpLoggingInterceptor()
    logInterceptor.level = HttpLoggingInterceptor.Level.BODY

    // Same client settings as doInquireList: request and logging interceptors, a five-minute
    // connect timeout, and 30-second read and write timeouts.
    val okHttpClientBuilder = OkHttpClient.Builder()
      .addInterceptor(RequestInterceptor())
      .addInterceptor(logInterceptor)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
    // The lenient Gson only configures the converter; the response body is parsed below as a raw
    // string with a plain Gson.
    val gson = GsonBuilder().setLenient().create()

    // create service
    val answerService = Retrofit.Builder()
      .baseUrl(ServerConfig.getInstance().baseUrl)
      .client(okHttpClientBuilder.build())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
      .create(IInquireAnswer::class.java)
    answerService.request(reqdata)
      .enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
          val errorBody = response.errorBody()
          val isSuccessful = response.isSuccessful
          val rawResponse = response.raw()
          if (isSuccessful) {
            if (rawResponse.code == 200) {
              val body = response.body()
              if (null != body) {
                try {
                  val string = body.string()
                  val gson = Gson()
                  val res = gson.fromJson(string, JSCommonRes::class.java)
                  // A body code of 200 counts as success and produces no message; any other code
                  // is shown to the user with an "IS-1" prefix.
                  if (res.code != 200) {
                    notice(String.format("[IS-1-%d] ", res.code) + res.message, getString(R.string.ok))
                  }
                } catch (e: Exception) {
                  e.printStackTrace()
                }
              }
              return
            }
          } else {
            try {
              if (null != errorBody) {
                // Unsuccessful HTTP responses with an error body show an "IS-2" notice with the
                // status code and message.
                notice(String.format("[IS-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
            if (null != errorBody) {
              Log.e(tag, errorBody.string())
            }
          }
        }
     })
  }

  private fun doInquireList()
  {
    val logInterceptor = HttpLoggingInterceptor()
    logInterceptor.level = HttpLoggingInterceptor.Level.BODY

    val okHttpClientBuilder =
      OkHttpClient.Builder()
        .addInterceptor(RequestInterceptor())
        .addInterceptor(logInterceptor)
        .connectTimeout(5, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    val gson = GsonBuilder().setLenient().create()

    // create service
    val inquireListService = Retrofit.Builder()
      .baseUrl(ServerConfig.getInstance().baseUrl)
      .client(okHttpClientBuilder.build())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
      .create(IInquireList::class.java)
    // "0" is sent when no user is logged in
    inquireListService.request(ChocComm.getUserInfo()?.user_id ?: "0")
      .enqueue(DoInquireListCallback(this))
  }

  override fun onActivityResultCallback(result: ActivityResult) {
    super.onActivityResultCallback(result)
    // Clearing before the refetch matters because applyListResponse appends; without it, every
    // entry would appear twice after writing an inquiry.
    if (result.resultCode == Activity.RESULT_OK) {
      inquires.clear()
      doInquireList()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityInquireListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The on-screen back button and the system back gesture both leave through finishx.
    binding.flBack.setOnSingleClickListener { finishx() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finishx()
      }
    })

    // Opens the write screen for a result, so that returning with RESULT_OK triggers the refresh
    // in onActivityResultCallback.
    binding.flWrite.setOnSingleClickListener {
      val intent = Intent(this, InquireActivity::class.java)
      startActivityForResultCallback(intent)
      @Suppress("DEPRECATION")
      overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    registerForActivityResultCallback()

    // The list is created before setItems so the adapter and the callback work on the same
    // instance, and notifyDataSetChanged then reflects the appends.
    inquires = ArrayList()
    adapter = InquireListActivityAdapter(this)
    adapter.setItems(inquires)
    binding.recyclerView.adapter = adapter

    adapter.setOnInquireListener(object : InquireListActivityAdapter.OnInquireListener {
      override fun onClick(view: Int, position: Int, item: JSInquireListRes.JSList) {
        val intent = Intent(this@InquireListActivity, ImageViewActivity::class.java)
        val list = ArrayList<String>()
        // Each image's original path is turned into a full URL; the !! throws if imageUrl returns
        // null.
        item.images.forEach { list.add(ChocComm.imageUrl(it.original)!!) }
        // The image viewer receives the URL list under "object" and the clicked row position under
        // "index".
        intent.putExtra("object", list)
        intent.putExtra("index", position)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
      }
    })

    // The first fetch runs only after the adapter is attached, since the callback updates it.
    doInquireList()

    ChocLog.v3log("inquire")
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
