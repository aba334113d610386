/*
 * Shows the replies for one match as a paged list and sends each row's actions to other screens or
 * popups. onStatus(true) resets paging and asks for the first page, using a timestamp cursor. The
 * scroll listener asks for later pages, starting from the insert_dt of the last loaded reply.
 * updateReply appends each page on the main thread. isApi lets only one list request run at a
 * time, and endOfReply stops paging after a short or empty page. A successful delete reloads the
 * list from the first page through onStatus(true).
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewMatchInfoReplyBinding
import com.dallarex.chocspoapp.http.IMatchReplyDelete
import com.dallarex.chocspoapp.http.IMatchReplyList
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyDelReq
import com.dallarex.chocspoapp.http.json.JSMatchReplyListRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyListRes.JSList
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import app.util2.DateUtils2
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * matchinfo supplies the game_id sent with every list request.
 */
class MatchReplyView @JvmOverloads constructor(
    context: Context,
    private val matchinfo: JSMatchInfoRes,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MatchView(context, attrs, defStyleAttr) {

	private val tag = "MatchReplyView"

	private lateinit var binding: ViewMatchInfoReplyBinding
	private lateinit var adapter: MatchReplyViewAdapter
	/**
	 * The adapter holds this same list instance, so adding to it and then calling
	 * notifyDataSetChanged updates the rows.
	 */
	private lateinit var replies: ArrayList<JSList>

	/**
	 * True while a list request is outstanding, so scrolling to the bottom does not send a
	 * duplicate request.
	 */
	private var isApi = false
	/**
	 * Set once a page comes back with fewer than ten replies or none, which stops the scroll
	 * listener from paging further.
	 */
	private var endOfReply = false
	/**
	 * Cursor for the next page: a yyyyMMddHHmmss timestamp at first, then the insert_dt of the
	 * last reply received.
	 */
	private var insertDt = ""

	override fun onCreate() {
		ignore = false
		super.onCreate()

		binding = ViewMatchInfoReplyBinding.inflate(LayoutInflater.from(context), this, true)

		replies = arrayListOf()
		adapter = MatchReplyViewAdapter(context)
		binding.recyclerView.adapter = adapter
		adapter.setItems(replies)
		adapter.setOnMatchReplyListener(object: MatchReplyViewAdapter.OnMatchReplyListener {
			override fun onClick(type: Int, mes: JSList) {
				// Type 3 opens the profile, 2 reports, 1 confirms a delete and 0 edits. Types 3
				// and 1, the sign-in prompt and the already-reported notice all return early, so
				// only types 2 and 0 produce the Intent launched below.
				val intent = when (type) {
					3 -> { startActivityRight(Intent(context, ProfileExpActivity::class.java).apply {
							putExtra("user_id", mes.user_id)
						  })
						  return
					}
					2 -> { if (!ChocComm.isSignIn()) {
						   // If the user is not signed in, button 1 of this popup opens the
						   // sign-in screen and the report screen is not opened.
						   CommPopup(context).show(context.getString(R.string.popup_signin_confirm), context.getString(R.string.signin), object: CommPopup.OnDialogListener {
							   override fun onClick(button: Int) {
								   if (button == 1) {
									   startActivityBottom(Intent(context, SignInActivity::class.java))
								   }
							   }
						   }, context.getString(R.string.cancel), true)
						   return
					   }
						  if (ChocComm.isReport(mes.report_list)) {
							  notice(context.getString(R.string.popup_already_reported_error), context.getString(R.string.ok))
							  return
						  }
						  Intent(context, ReportActivity::class.java).apply {
							  putExtra("message_id", mes.message_id)
							  putExtra("nickname", mes.nickname)
							  putExtra("user_id", mes.user_id)
							  putExtra("type", "game")
						  }
					}
					1 -> { CommPopup(context).show(context.getString(R.string.popup_match_reply_delete_confirm), context.getString(R.string.match_info_reply_delete), object : CommPopup.OnDialogListener {
							override fun onClick(button: Int) {
								if (button == 1) {
									doMatchReplyDelete(mes.message_id)
								}
							}
						}, context.getString(R.string.cancel), true)
						return
					}
					0 -> { Intent(context, MatchReplyEditActivity::class.java).apply {
							putExtra("message_id", mes.message_id)
							putExtra("message", mes.message)
						  }
					}
					else -> return
				}
				(context as MatchInfoActivity).startActivityForResultCallback(intent)
				(context as MatchInfoActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
			}
		})

		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)

				// canScrollVertically(1) is false when the list cannot scroll further down. Every
				// scroll-state change at the bottom reaches this check, so the flags decide
				// whether a request is sent.
				if (!recyclerView.canScrollVertically(1)) {
					if (!endOfReply && !isApi) {
						isApi = true
						doMatchReplyList(matchinfo.game_id, insertDt)
					}
				}
			}
		})
	}

	override fun onStatus(show: Boolean) {
		super.onStatus(show)
		if (show) {
			// Paging restarts from scratch: the end flag is cleared and the loaded rows are
			// dropped before the first page is requested.
			endOfReply = false

			replies.clear()

			// 현재 시각 + 10초를 기준으로 첫 페이지 조회
			insertDt = DateUtils2.DateFormatter.format(System.currentTimeMillis() + 1000*10, "yyyyMMddHHmmss")

			doMatchReplyList(matchinfo.game_id, insertDt)
		}
	}

	override fun onVisible() {
		super.onVisible()
	}

	/**
	 * Assumes a full page holds ten replies. With 10 items, the cursor moves to the last reply's
	 * insert_dt and more pages may follow. With 7 items or an empty list, endOfReply is set and
	 * the cursor stays where it is. Runs on the main thread through mainHandler.
	 */
	fun updateReply(res: JSMatchReplyListRes) {
		if (res.list != null && res.list.size > 0) {
			if (res.list.size < 10) {
				endOfReply = true
			} else {
				insertDt = res.list[res.list.size - 1].insert_dt
			}
			replies.addAll(res.list)
		} else { endOfReply = true }

		adapter.notifyDataSetChanged()
		// The error text is visible only while no replies are loaded.
		binding.tvError.visibility = if (replies!!.size > 0) View.GONE else View.VISIBLE
		// Clearing this lets the scroll listener request the next page. It is cleared here after a
		// successful response has been applied, and in doMatchReplyList when a page fails.
		isApi = false
	}

	/**
	 * Builds a new OkHttp client and Retrofit service on each call. The connect timeout is five
	 * minutes; the read and write timeouts are thirty seconds each.
	 */
	private fun doMatchReplyList(gameId: String, insertDt: String) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpClient = OkHttpClient.Builder()
			.addInterceptor(RequestInterceptor())
			.addInterceptor(logging)
			.connectTimeout(5, TimeUnit.MINUTES)
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder()
			.baseUrl(ServerConfig.getInstance().baseUrl)
			.client(httpClient.build())
			.addConverterFactory(GsonConverterFactory.create(gson))
			.build()
			.create(IMatchReplyList::class.java)
			.request(gameId, insertDt)
		// Records whether updateReply was scheduled, because updateReply clears isApi itself.
		// Every other outcome clears isApi at the end of onResponse.
		var posted = false

		client.enqueue(object: Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				if (response.isSuccessful) {
					if (response.code() == 200) {
						val input = response.body()
						if (input != null) {
							try {
								val res = Gson().fromJson(input.string(), JSMatchReplyListRes::class.java)
								when (res.code) {
									// Only a body code of 200 is applied; the HTTP status and the
									// JSON code must both be 200.
									200 -> { posted = true; mainHandler.post { updateReply(res) } }
									else -> {
										// A JSON code other than 200 shows the server message with
										// the MPL-1 prefix and the code; the list is left
										// unchanged.
										notice("[MPL-1-${res.code}] ${res.message}", context.getString(R.string.ok))
									}
								}
							} catch (e: Exception) {
								// A parse or read error is only printed; posted stays false, so
								// isApi is still cleared below.
								e.printStackTrace()
							}
						}
					}
				} else {
					val error = response.errorBody()
					if (error != null) {
						try {
							// An HTTP-level failure shows the MPL-2 prefix with the HTTP status
							// and message; the error body is logged afterwards.
							notice("[MPL-2-${response.code()}] ${response.message()}", context.getString(R.string.ok))
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (error != null) {
						Log.e(tag, error.string())
					}
				}
				// Posted to the main thread so isApi is only written on the thread where the
				// scroll listener reads it.
				if (!posted) mainHandler.post { isApi = false }
			}
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				// A network failure clears isApi without showing a message, so the next scroll to
				// the bottom retries the same cursor.
				mainHandler.post { isApi = false }
			}
		})
	}

	/**
	 * Sends a delete request for one reply. On a JSON code of 200 it reloads the whole list
	 * instead of removing the row locally.
	 */
	private fun doMatchReplyDelete(messageId: String) {
		val req = JSMatchReplyDelReq(messageId)
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpClient = OkHttpClient.Builder()
			.addInterceptor(RequestInterceptor())
			.addInterceptor(logging)
			.connectTimeout(5, TimeUnit.MINUTES)
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder()
			.baseUrl(ServerConfig.getInstance().baseUrl)
			.client(httpClient.build())
			.addConverterFactory(GsonConverterFactory.create(gson))
			.build()
			.create(IMatchReplyDelete::class.java)
			.request(req)

		client.enqueue(object: Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				if (response.isSuccessful) {
					if (response.code() == 200) {
						val input = response.body()
						if (input != null) {
							try {
								val res = Gson().fromJson(input.string(), JSCommonRes::class.java)
								when (res.code) {
									200 -> {
										// onStatus(true) clears the rows and sets a fresh cursor,
										// so the deleted reply disappears after the reload.
										mainHandler.post { onStatus(true) }
									}
									else -> {
										// Server-side refusals use the MPD-1 prefix, and
										// HTTP-level errors use MPD-2.
										notice("[MPD-1-${res.code}] ${res.message}", context.getString(R.string.ok))
									}
								}
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				} else {
					val error = response.errorBody()
					if (error != null) {
						try {
							notice("[MPD-2-${response.code()}] ${response.message()}", context.getString(R.string.ok))
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (error != null) {
						Log.e(tag, error.string())
					}
				}
			}
			// A network failure during a delete produces no message and no reload.
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
			}
		})
	}
}
