/*
 * Shows the detail of one hit-board post inside a ChocView. onData stores the post id, and
 * onVisible and onUpdate both refetch it through IBoard.request_hit. A response with code 200 is
 * kept in hitBoardInfo and drawn by updateLayout on mainHandler. The settings button reads
 * hitBoardInfo to decide what to offer: edit and delete for the post's owner, report for anyone
 * else. Deleting calls IBoardDelete, then sends a local broadcast and tells the listener. onData
 * must run before the first fetch so that message_id holds the post id.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHitBoardDetailBinding
import com.dallarex.chocspoapp.http.IBoard
import com.dallarex.chocspoapp.http.IBoardDelete
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSBoard
import com.dallarex.chocspoapp.http.json.JSBoardDeleteReq
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.ReportActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import image.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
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
import app.util2.DateUtils2
import app.util2.ViewMasker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class HitBoardDetailView : ChocView {
    /**
     * Used as the Log.e tag when an HTTP error body is logged.
     */
    private val tag: String = "HitBoardDetailView"

    /**
     * The host receives codes through this interface: 1 after a delete succeeds, 100 when a detail
     * response with code 200 has no origin.
     */
    interface OnHitBoardDetailViewListener {
        fun onEvent(code: Int)
    }

    private lateinit var binding: ViewHitBoardDetailBinding
    private var listener: OnHitBoardDetailViewListener? = null

    /**
     * Only doHitBoard sets this, after a response with code 200, and it does so before origin is
     * checked. The menu handlers and doBoardDelete read it with !!, so they assume a detail has
     * already loaded.
     */
    var hitBoardInfo: JSBoardDetailRes? = null
        private set

    fun setOnHitBoardDetailViewListener(listener: OnHitBoardDetailViewListener?) {
        this.listener = listener
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflates the binding and attaches it to this view, so it must run before onData, onUpdate or
     * onVisible touch binding.
     */
    override fun onCreate() {
        super.onCreate()
        binding = ViewHitBoardDetailBinding.inflate(LayoutInflater.from(context), this, true)

        // Tapping the overlay closes whichever popup menu is open, the owner menu (llMenu2) or the
        // other-user menu (llMenu1).
        binding.flLayer.setOnSingleClickListener {
            binding.llMenu1.visibility = View.GONE
            binding.llMenu2.visibility = View.GONE
        }

        // The sign-in state is checked only here, at creation. Signing in or out later does not
        // show or hide the button again.
        if(!ChocComm.isSignIn()) binding.llSettings.visibility = View.GONE
        binding.llSettings.setOnSingleClickListener {
            // Until a detail has loaded, the tap does nothing.
            val info = hitBoardInfo ?: return@setOnSingleClickListener
            // Ownership compares the post's user_id with the signed-in user's id. The !! throws if
            // getUserInfo() returns null.
            if(info.origin.user_id == ChocComm.getUserInfo()!!.user_id) {
                binding.llMenu2.visibility = View.VISIBLE

                // The edit and delete listeners are set again each time the menu opens, so they
                // always act on the current hitBoardInfo.
                binding.tvEdit.setOnSingleClickListener {
                    binding.llMenu2.visibility = View.GONE

                    val intent = Intent(context, HitBoardEditActivity::class.java)
                    // Passes the whole detail response as the "object" extra, so JSBoardDetailRes
                    // must be a type putExtra accepts.
                    intent.putExtra("object", hitBoardInfo!!)
                    (context as HitBoardDetailActivity).startActivityForResultCallback(intent)
                    (context as HitBoardDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }

                binding.tvDelete.setOnSingleClickListener {
                    binding.llMenu2.visibility = View.GONE

                    // In the confirmation popup, only button index 1 starts the delete. Any other
                    // index just closes the popup.
                    CommPopup(context).show(
                        context.getString(R.string.popup_pick_user_delete_confirm),
                        context.getString(R.string.match_info_reply_delete),
                        object : CommPopup.OnDialogListener {
                            override fun onClick(which: Int) {
                                when (which) {
                                    1 -> doBoardDelete()
                                }
                            }
                        },
                        context.getString(R.string.cancel),
                        true
                    )
                }

            } else {
                binding.llMenu1.visibility = View.VISIBLE

                binding.tvReport.setOnSingleClickListener {
                    binding.llMenu1.visibility = View.GONE

                    // A signed-out user is offered SignInActivity instead of the report screen.
                    if(!ChocComm.isSignIn()) {
                        CommPopup(context).show(
                            context.getString(R.string.popup_signin_confirm),
                            context.getString(R.string.signin),
                            object : CommPopup.OnDialogListener {
                                override fun onClick(which: Int) {
                                    when (which) {
                                        1 -> startActivityBottom(Intent(context, SignInActivity::class.java))
                                    }
                                }
                            },
                            context.getString(R.string.cancel),
                            true
                        )
                        return@setOnSingleClickListener
                    }

                    // A post the user has already reported shows a notice and does not open the
                    // report screen again.
                    if(ChocComm.isReport(hitBoardInfo!!.origin.report_list)) {
                        notice(context.getString(R.string.popup_already_reported_error), context.getString(R.string.ok))
                        return@setOnSingleClickListener
                    }

                    // ReportActivity gets the post id, the author's nickname and user_id, and the
                    // type tag "hit_board".
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("message_id", hitBoardInfo!!.origin.message_id)
                    intent.putExtra("nickname", hitBoardInfo!!.origin.nickname)
                    intent.putExtra("user_id", hitBoardInfo!!.origin.user_id)
                    intent.putExtra("type", "hit_board")
                    (context as HitBoardDetailActivity).startActivityForResultCallback(intent)
                    (context as HitBoardDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }
            }
        }
    }

    /**
     * Holds the post id passed in through onData. doHitBoard sends it as the request key.
     */
    private var message_id: String = ""

    override fun onData(data: Any?) {
        super.onData(data)

        // The cast throws if data is null or not a String.
        message_id = data as String
    }

    override fun onUpdate(data: Any?) {
        super.onUpdate(data)

        // Every update refetches from the server. Nothing is cached here.
        doHitBoard()
    }

    override fun onVisible() {
        super.onVisible()

        // Each time the view becomes visible it reloads, so returning from edit or report screens
        // shows fresh data.
        doHitBoard()
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. The connect timeout is 5
     * minutes, reads and writes time out after 30 seconds, and full request and response bodies
     * are logged. Gson is lenient and writes nulls.
     */
    private fun doHitBoard() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        var builder = OkHttpClient().newBuilder()
        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(logging)

        val retrofit = Retrofit.Builder()
            .client(
                builder.connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().setLenient().create()))
            .build()

        val client: IBoard = retrofit.create(IBoard::class.java)
        client
            .request_hit(
                message_id,
                ChocComm.getUserInfo()?.user_id ?: "0"
            )
            .enqueue(object : Callback<ResponseBody> {
                // Only HTTP 200 with a body is parsed. Other 2xx codes, or a 200 with an empty
                // body, end silently with no notice.
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    val raw = response.raw()
                    val gson = Gson()
                    var json: String
                    if (response.isSuccessful) { // 200~300 사이의 응답코드
                        if (raw.code == 200) {
                            if (response.body() != null) {
                                try {
                                    json = response.body()!!.string()
                                    val res = gson.fromJson<JSBoardDetailRes>(json, JSBoardDetailRes::class.java)
                                    // This is the server's code inside the JSON, separate from the
                                    // HTTP status. For example, HTTP 200 with body code 500 goes
                                    // to the notice below.
                                    if (res.code == 200) {
                                        hitBoardInfo = res
                                        // Rendering is posted to mainHandler because updateLayout
                                        // and the listener change views.
                                        mainHandler.post {
                                            if (res.origin != null) {
                                                updateLayout(res.origin)
                                            } else {
                                                // A successful response without origin is reported
                                                // to the host as event 100 instead of being drawn.
                                                listener?.onEvent(100)
                                            }
                                        }
                                    } else {
                                        // The notice starts with the body code. For example, code
                                        // 403 gives "[HBD-1-403] " followed by the server message.
                                        notice(
                                            String.format("[HBD-1-%d] ", res.code) + res.message,
                                            context.getString(R.string.ok)
                                        )
                                    }
                                } catch (e: Exception) {
                                    // JSON or body-read errors are only printed to the stack
                                    // trace, and the user sees nothing.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // For a non-2xx status, the notice shows the HTTP status and reason, such
                        // as "[HBD-2-500] Internal Server Error".
                        if (errorBody != null) {
                            try {
                                notice(
                                    String.format("[HBD-2-%d] ", raw.code) + raw.message,
                                    context.getString(R.string.ok)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            // Reads the error body for the log. string() consumes the body, so it
                            // can be read only once.
                            Log.e(tag, errorBody.string())
                        }
                    }
                }

                // Network failures such as timeouts are ignored, and the view keeps whatever it
                // showed before.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    /**
     * Same client setup as doHitBoard. It can only be reached from the owner's delete
     * confirmation, which opens only after hitBoardInfo is set.
     */
    private fun doBoardDelete() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        var builder = OkHttpClient().newBuilder()
        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(logging)

        val retrofit = Retrofit.Builder()
            .client(
                builder.connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().setLenient().create()))
            .build()

        val client: IBoardDelete = retrofit.create(IBoardDelete::class.java)
        client
            .request(JSBoardDeleteReq(hitBoardInfo!!.origin.message_id))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    val raw = response.raw()
                    val gson = Gson()
                    var json: String
                    if (response.isSuccessful) { // 200~300 사이의 응답코드
                        if (raw.code == 200) {
                            if (response.body() != null) {
                                try {
                                    json = response.body()!!.string()
                                    // Parsed with JSPickUserRes but used only through JSBase, so
                                    // only code and message are read.
                                    val res: JSBase = gson.fromJson(json, JSPickUserRes::class.java)
                                    if (res.code == 200) {
                                        mainHandler.post {
                                            // Broadcasts "notification_view_refresh" with
                                            // "value_hit_board" so other screens can reload, then
                                            // sends event 1 to the host.
                                            BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_hit_board")

                                            listener?.onEvent(1)
                                        }
                                    } else {
                                        // The prefix is "[BD-1-<code>] ", which tells delete
                                        // errors apart from detail-load errors.
                                        notice(
                                            String.format("[BD-1-%d] ", res.code) + res.message,
                                            context.getString(R.string.ok)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice(
                                    String.format("[BD-2-%d] ", raw.code) + raw.message,
                                    context.getString(R.string.ok)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    /**
     * Fills the views from one post and rebuilds the image list. It is called through mainHandler
     * after a successful fetch, so it runs again on every refetch.
     */
    fun updateLayout(info: JSBoard) {
        binding.tvNickname.text = info.nickname
        binding.tvTitle.text = info.title

        ChocComm.setLevel(info.level, binding.flProfile, binding.tvProfile)
        // Local flag set to false by the Glide failure callback. The profile click listener below
        // captures the same variable, so it sees the latest value.
        var isVerifyProfileImage = true
        // Uses the post's img_url only when sns_img is "Y" and img_url is non-empty. Otherwise it
        // uses the app's profile URL for user_id, and the !! throws if that is null.
        val url =
            if(info.sns_img == "Y" && !info.img_url.isNullOrEmpty()) info.img_url
            else ChocComm.profileUrl(info.user_id)!!
        Glide.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .apply {
                listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        isVerifyProfileImage = false
                        // Returning false lets Glide go on and show the error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
            }
            .error(R.drawable.icon_profile_person)
            .placeholder(R.drawable.icon_profile_person)
            .into(binding.ivProfile)
        // Fades the profile image in over 700 ms on each update.
        val yoyo: YoYo.AnimationComposer = YoYo.with(Techniques.FadeIn).duration(700)
        yoyo.playOn(binding.ivProfile)

        // The body text appears only when delete is "N", in any letter case. A deleted post shows
        // an empty body.
        binding.tvContent.text = if(info.delete.equals("N", ignoreCase = true)) info.message else ""

        // Posts the current user has reported have their title and content masked.
        val isReported = ChocComm.isReport(info.report_list)
        ViewMasker.setMasked(binding.tvTitle, isReported)
        ViewMasker.setMasked(binding.tvContent, isReported)

        // insert_dt must use the fourteen-digit yyyyMMddHHmmss layout. The line shows DateUtils2's
        // date text followed by the time as HH:mm:ss.
        val date = DateUtils2.parseDate(info.insert_dt, "yyyyMMddHHmmss")
        val time = "${DateUtils2.formatDate(context, date)} ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)}"
        // Reads as the click label, the click count, then the time, separated by spaces.
        binding.tvDate.text = context.getString(R.string.click) + " " + info.click_count + " " + time

        // Clearing first stops repeated refetches from adding the images again.
        binding.llContainer.removeAllViews()

        val images = info.images
        // When the post is deleted, the container is emptied but its visibility is left as it was.
        if(info.delete.equals("N", ignoreCase = true)) {
            if (images != null) {
                binding.llContainer.visibility = VISIBLE
                var index = 0
                for (item in images) {
                    val url = ChocComm.imageUrl(item.original)

                    val frame = FrameLayout(context)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Converts 10dp to pixels as densityDpi / 160 * 10. At 480 dpi that is 3 * 10
                    // = 30 px of bottom margin under each image.
                    val margin = ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f).toInt()
                    params.setMargins(0, 0, 0, margin)
                    frame.layoutParams = params
                    val imageView = ImageView(context)
                    imageView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    frame.addView(imageView)

                    binding.llContainer.addView(frame)

                    // A transparent overlay the size of the frame that carries the ripple. It is
                    // added after the image, so it draws on top and shows the touch feedback.
                    val btn = FrameLayout(context)
                    btn.setBackgroundResource(R.drawable.ripple_light_gray)
                    btn.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    frame.addView(btn)

                    // Reported posts get blurred images and no click listener, so they cannot be
                    // opened full screen.
                    if (ChocComm.isReport(info.report_list)) {
                        Glide.with(context).load(url)
                            .transform(CenterInside(), BlurTransformation(context))
                            .into(imageView)
                    } else {
                        Glide.with(context).load(url)
                            .into(imageView)

                        // Copies the loop counter so each frame's listener keeps its own position
                        // instead of reading the shared var.
                        val finalIndex = index
                        frame.setOnSingleClickListener {
                            val intent = Intent(
                                context,
                                ImageViewActivity::class.java
                            )

                            // Builds the full list of image URLs at tap time, so the viewer can
                            // page through every image of the post. The !! throws if imageUrl
                            // returns null.
                            var urls: ArrayList<String> = ArrayList()
                            for (item in images) {
                                urls.add(ChocComm.imageUrl(item.original)!!)
                            }
                            intent.putExtra("object", urls)
                            // The viewer starts at the tapped image's position. For example,
                            // tapping the third image passes 2.
                            intent.putExtra("index", finalIndex)
                            startActivityRight(intent)
                        }
                    }

                    index++
                }
            } else {
                binding.llContainer.visibility = GONE
            }
        }

        binding.ivProfile.setOnSingleClickListener {
            // Opens the author's profile only if the profile image did not fail to load.
            if(isVerifyProfileImage) {
                val intent = Intent(
                    context,
                    ProfileExpActivity::class.java
                )
                intent.putExtra("user_id", info.user_id)
                startActivityRight(intent)
            }
        }
    }
}
