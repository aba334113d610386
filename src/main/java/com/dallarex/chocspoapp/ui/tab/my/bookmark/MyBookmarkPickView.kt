/*
 * Shows the user's bookmarked picks as a paged list grouped under date headers. onUpdate resets
 * the paging state and loads page 1, and reaching the bottom of the list loads the next page of 10
 * through doBookmarkUserPickList. A successful response is appended to picks, and updateLayout and
 * refreshPicks then rebuild the flat header and content rows in objxs. The adapter and StickyProc
 * both read that same objxs instance, so it is cleared and refilled in place and never reassigned.
 * Tapping a row opens its detail screen, and the bookmark action removes the pick locally once the
 * helper reports 200.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util2.DateUtils2
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMyBookmarkPickBinding
import com.dallarex.chocspoapp.http.IBookmarkUserPickList
import com.dallarex.chocspoapp.http.json.JSBookmarkUserPickListReq
import com.dallarex.chocspoapp.http.json.JSBookmarkUserPickListRes
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyPick
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson





import java.util.Objects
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
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * @class   MyBookmarkPickView
 * @info    　내가 즐겨찾기한 픽 목록
 */
class MyBookmarkPickView @JvmOverloads constructor(
  context          : Context,
  attrs            : AttributeSet? = null,
  defStyleAttr     : Int           = 0
):ChocView(context, attrs, defStyleAttr) {
  private val tag = Objects.requireNonNull(MyBookmarkPickView::class.java).simpleName
  private lateinit var binding: ViewMyBookmarkPickBinding
  private lateinit var adapter: MyBookmarkPickViewAdapter
  /**
   * Raw picks from every page loaded so far; objxs is always regenerated from this list.
   */
  lateinit var picks: ArrayList<JSPickInfo>
  /**
   * Shared by reference with the adapter and StickyProc, so replacing it would leave them showing
   * stale rows.
   */
  private lateinit var objxs: ArrayList<ObjxMyPick>
  // 나의 즐겨찾기 픽 API 호출 시 마다 다음페이지 호출할 페이지 번호
  private var page = 1

  /**
   * Set once a page returns fewer than 10 items, and it blocks scroll loading until onUpdate
   * clears it.
   */
  var endOfPick = false
  /**
   * Guards against repeated bottom-scroll events starting overlapping page requests.
   */
  var isApi = false

  override fun onCreate() {
    ignore = false
    super.onCreate()

    binding = ViewMyBookmarkPickBinding.inflate(LayoutInflater.from(context), this, true)

    picks = ArrayList()
    adapter = MyBookmarkPickViewAdapter(context)
    objxs = ArrayList()

    adapter.setItems(objxs)
    binding.recyclerView.adapter = adapter

    binding.layoutHeader.vPaddingView.visibility = GONE
    val lm = LinearLayoutManager(context)

    with(binding.recyclerView) {
      layoutManager = lm
      adapter = adapter
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      // Keeps the floating date header in the layout matching the group of the topmost visible
      // row.
      val sticky = StickyProc(objxs, binding.layoutHeader.tvDate, lm)
      addOnScrollListener(sticky)
    }

    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // canScrollVertically(1) is false once the list cannot move further down, meaning the last
        // row is reached.
        if (!recyclerView.canScrollVertically(1)) {
          if (!endOfPick) {
            if (!isApi) {
              // api 호출
              isApi = true
              // page is advanced before the call; a network failure steps it back, so the next
              // scroll asks for the same page again.
              page++
              doBookmarkUserPickList()
            }
          }
        }
      }
    })

    // Action 0 opens the pick's detail screen and action 1 changes its bookmark status.
    adapter.setOnMyPickListener(object : MyBookmarkPickViewAdapter.OnMyPickListener {
      override fun onClick(action: Int, objx: ObjxMyPick) {
        when(action) {
          0 -> {
            val intent = Intent(context, PickUserDetailActivity::class.java).apply {
              putExtra("object", objx.objx)
            }
            startActivityRight(intent)
          }
          1 -> {

            BookmarkHelper(
                context,
                object : BookmarkHelper.OnBookmarkResultListener {
                  override fun onResult(resultCode: Int) {
                    when(resultCode) {
                      // On 200 the pick is dropped from the local list and the rows are rebuilt
                      // without asking the server again.
                      200 -> mainHandler.post {
                        // Only the first pick with a matching message_id is removed, and the break
                        // stops iteration right after the list changes.
                        for(pick in picks) {
                          if (pick.message_id == objx.objx.message_id) {
                            picks.remove(pick)
                            break
                          }
                        }

                        objxs.clear()
                        refreshPicks()

                        // Despite its name this only tests for a non-empty list, and a non-empty
                        // picks list always puts a header at objxs[0].
                        val hasNext = picks.size > 0
                        if (hasNext) {
                          binding.layoutHeader.tvDate.text = objxs[0].date
                          binding.tvError.visibility = GONE
                        }else{
                          binding.tvError.visibility = VISIBLE
                        }

                        adapter.notifyDataSetChanged()
                      }
                    }
                  }
                }
            ).doPickStatus("follow", objx.objx.message_id)
          }
        }
      }
    })

  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * Full reload that clears both lists and all paging flags, then fetches page 1.
   */
  override fun onUpdate(data: Any?) {
    super.onUpdate(data)

    picks.clear()
    objxs.clear()
    adapter.notifyDataSetChanged()
    page = 1
    endOfPick = false
    isApi = false
    doBookmarkUserPickList()
  }

  /**
   * Fetches the current page value without clearing anything, so its results are appended to
   * picks.
   */
  override fun onVisible() {

    super.onVisible()

    doBookmarkUserPickList()
  }

  private fun doBookmarkUserPickList() {
    // Uses "0" as the user id when no user info is available.
    val userId = ChocComm.getUserInfo()?.user_id ?: "0"
    val request =
      JSBookmarkUserPickListReq(
        userId,
        page,
        10
      )
    // A new client is built for every request, and BODY level logs full request and response
    // bodies.
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
    // Connecting may take up to 5 minutes, while reads and writes time out after 30 seconds each.
    clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
    val unit = TimeUnit.SECONDS
    clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
    val gson = Gson()
    val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
    retrofit.client(clientBuilder.build())
    val converterFactory = GsonConverterFactory.create(gson)
    val accessorInterface = retrofit.addConverterFactory(converterFactory).build().create(IBookmarkUserPickList::class.java)
    val call = accessorInterface.request(request)
    call.enqueue(object : Callback<ResponseBody?> {
      override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

        val response_raw = response.raw()

        if (response.isSuccessful) {
          // Requires both a 2xx status and exactly HTTP 200, and any other 2xx code is silently
          // ignored.
          if (response_raw.code == 200) {
            if (response.body() != null) {
              try {
                val responseBody = response.body()!!.string()
                val map = Gson().fromJson(responseBody, JSBookmarkUserPickListRes::class.java)
                // map.code is the server's application result code, which is separate from the
                // HTTP status.
                when (map.code) {
                  200 -> {
                    mainHandler.post {
                      // For example, a 7-item page sets endOfPick, while a full page of 10 leaves
                      // it false so the next bottom scroll loads another page.
                      if (map.list == null || map.list.size <= 0 || map.list.size < 10)
                        endOfPick = true

                      updateLayout(map)

                      // isApi is reset on this success path and in onFailure. After an HTTP error
                      // or a non-200 code it stays true, and scroll paging stays off until
                      // onUpdate resets it.
                      isApi = false
                    }
                  }
                  else -> {
                    notice(String.format("[BUPL-1-%d] ", map.code) + map.message, context.getString(R.string.ok))
                  }
                }
              } catch (e: Exception) {
                // Read or parse errors are only printed, and the list stays unchanged.
                e.printStackTrace()
              }
            }
          }
        } else {
          if (response.errorBody() != null) {
            try {
              notice(
                String.format("[BUPL-2-%d] ", response_raw.code) + response_raw.message,
                context.getString(R.string.ok)
              )
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
          if (response.errorBody() != null) {
            // The error body is read here for logging after the notice has shown the HTTP code and
            // message.
            val err = response.errorBody()!!.string()
            Log.e(tag, err)
          }
        }
      }

      override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        Log.e(tag, t.toString())
        mainHandler.post {
          // A load started by onUpdate or onVisible runs with isApi false and leaves page alone,
          // so only a scroll load, which already advanced page, is rolled back.
          if (isApi) {
            page--
            isApi = false
          }
        }
      }
    })
  }

  /**
   * Appends rows to objxs, so callers clear it first. A header is added whenever a pick's label
   * differs from the previous one. For example, picks followed today, today and yesterday give
   * Today header, content, content, Yesterday header, content. Same-date picks that are not
   * adjacent get a repeated header.
   */
  internal fun refreshPicks() {

    val today = DateUtils2.format(DateUtils2.now(), "yyyy.MM.dd")
    val yesterday = DateUtils2.format(DateUtils2.yesterday(), "yyyy.MM.dd")

    var hdate = ""
    for (pd in picks) {
      // follow_dt must be non-null and in yyyyMMddHHmmss form, because the !! operator throws on
      // null.
      var date = DateUtils2.convertFormat(pd.follow_dt!!, "yyyyMMddHHmmss", "yyyy.MM.dd")

      when(date) {
        today -> date = context.getString(R.string.today)
        yesterday -> date = context.getString(R.string.yesterday)
        else -> date = DateUtils2.formatDate(context, DateUtils2.parseDate(pd.follow_dt!!,
          "yyyyMMddHHmmss"))
      }

      if (hdate != date) {
        objxs.add(ObjxMyPick(ObjxMyPick.Companion.Type.HEADER, date, pd))
        hdate = date
      }

      objxs.add(ObjxMyPick(ObjxMyPick.Companion.Type.CONTENTS, date, pd))
    }
  }

  /**
   * Every row is rebuilt from all picks rather than only the new page, because a date group can
   * continue across page boundaries.
   */
  internal fun updateLayout(res: JSBookmarkUserPickListRes) {

    if (res.list != null && res.list.size > 0) {
      picks.addAll(res.list)

      objxs.clear()

      refreshPicks()

      // Resets the floating header to the first group's label after a rebuild.
      binding.layoutHeader.tvDate.text = objxs[0].date
      binding.tvError.visibility = GONE
    }

    // Also covers an empty page, where the block above is skipped and only the pick count decides
    // whether the error text is shown.
    binding.tvError.visibility = if (picks.size<=0) VISIBLE else GONE

    adapter.notifyDataSetChanged()
  }

  class StickyProc(
    val items: List<ObjxMyPick>,
    val tvHeader: TextView,
    val layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
    }

    /**
     * Content rows carry their header's date, so the topmost visible row of either type supplies
     * its group's label.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)

      if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
        tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
      }
    }
  }
}
