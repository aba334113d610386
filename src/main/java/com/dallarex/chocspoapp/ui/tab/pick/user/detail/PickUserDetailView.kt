/*
 * Shows one user-written pick post: the author's profile, title, text, a table of predicted
 * matches and up to four attached images. It lets the viewer like, bookmark, edit, delete or
 * report the post. onCreate inflates the binding and wires every tap handler once. onData stores
 * the JSPickInfo in objx and fills all views from it, so onData has to run before any handler,
 * onUpdate or either request reads objx. onUpdate re-fetches the post through doPickUser and feeds
 * the result back through data(), while doPickUserDelete removes it and tells the registered
 * listener. Report state from ChocComm.isReport masks text, blurs images and hides the like and
 * bookmark controls.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateAttachPickBinding
import com.dallarex.chocspoapp.databinding.InflatePickMatchItemBinding
import com.dallarex.chocspoapp.databinding.ViewPickUserDetailBinding
import com.dallarex.chocspoapp.http.IPickUser
import com.dallarex.chocspoapp.http.IPickUserDelete
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.http.json.JSPickUserDeleteReq
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.ReportActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserEditActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import image.BlurTransformation
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.DateUtils2
import app.ui.RoundedOutlineProvider
import app.util2.ViewMasker
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.ServerConfig

class PickUserDetailView @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0): ChocView(context, attributeSet, defAttrStyle) {
    // Log tag, used only when an HTTP error body is written out in the two network callbacks.
    private val tag: String = "PickUserDetailView"
    private lateinit var binding: ViewPickUserDetailBinding

    // Host callback. The only event sent is 1, after doPickUserDelete succeeds.
    interface OnPickUserDetailViewListener {
        fun onEvent(result: Int)
    }

    // The post currently bound. It is assigned in onData and read by every tap handler and by both
    // requests, so none of them may run before the first onData.
    private lateinit var objx: JSPickInfo
    private var listener: OnPickUserDetailViewListener? = null

    fun setOnPickUserDetailViewListener(listener: OnPickUserDetailViewListener?) {
        this.listener = listener
    }

    // Handlers are attached once here but read objx when tapped, so they always act on the post
    // bound most recently, not the one present at creation.
    override fun onCreate() {
        ignore = false

        super.onCreate()

        binding = ViewPickUserDetailBinding.inflate(LayoutInflater.from(context), this, true)

        // 메뉴
        binding.flLayer.setOnSingleClickListener {
            // Tapping the layer closes both popup menus: llMenu1 is shown for other users' posts
            // and llMenu2 for the viewer's own.
            binding.llMenu1.visibility = View.GONE
            binding.llMenu2.visibility = View.GONE
        }

        // 좋아요
        binding.llLike.setOnSingleClickListener {
            // A signed-out viewer gets a confirm popup instead of a request. Only a result of 1
            // opens SignInActivity, and the like request is never sent.
            if (ChocComm.isSignIn() == false) {
                CommPopup(context).show(context?.getString(R.string.popup_signin_confirm)!!, context?.getString(R.string.signin)!!, object : CommPopup.OnDialogListener {
                    override fun onClick(result: Int) {
                        if (result == 1) {
                            startActivityBottom(
                                Intent(context, SignInActivity::class.java)
                            )
                        }
                    }
                }, context?.getString(R.string.cancel)!!, true)
                return@setOnSingleClickListener
            }

            // Only a result of 200 changes anything. The count is adjusted locally instead of
            // being re-fetched: like "Y" with like_count 5 becomes "N" with 4, and "N" with 5
            // becomes "Y" with 6. Any other result leaves objx and the views as they were.
            BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                override fun onResult(result: Int) {
                    // 성공
                    if (result == 200) {
                        var cnt = 0
                        // 좋아요 제거
                        if (objx.like.equals("Y", true)) {
                            objx.like = "N"
                            cnt = objx.like_count - 1
                        }
                        // 좋아요 추가
                        else {
                            objx.like = "Y"
                            cnt = objx.like_count + 1
                        }

                        objx.like_count = cnt

                        // View changes go through mainHandler, so they run on that handler's
                        // thread and not on whichever thread delivered the result.
                        mainHandler.post {
                            binding.llLike.setSelected(objx.like.equals("Y", true))
                            binding.tvLike.text = objx.like_count.toString()
                        }

                        // The change is announced as a local broadcast with action
                        // "notification_view_refresh" and value "value_user_pick", so receivers of
                        // that action can reload.
                        BaseActivity.sendLocalBroadcast(
                            context,
                            "notification_view_refresh",
                            "value_user_pick"
                        )


                        return
                    }
                }
            }).doPickStatus("like", objx.message_id)
        }

        // 저장
        binding.llBookmark.setOnSingleClickListener {
            if (ChocComm.isSignIn() == false) {
                CommPopup(context).show(context?.getString(R.string.popup_signin_confirm)!!, context?.getString(R.string.signin)!!, object : CommPopup.OnDialogListener {
                    override fun onClick(result: Int) {
                        if (result == 1) {
                            startActivityBottom(
                                Intent(context, SignInActivity::class.java)
                            )
                        }
                    }
                }, context?.getString(R.string.cancel)!!, true)
                return@setOnSingleClickListener
            }

            // Same flow as the like button, but it toggles follow with no counter. follow alone
            // drives the selected state of llBookmark.
            BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                override fun onResult(result: Int) {
                    // 성공
                    if (result == 200) {
                        // 저장 제거
                        if (objx.follow.equals("Y", true)) {
                            objx.follow = "N"
                        }
                        // 저장 추가
                        else {
                            objx.follow = "Y"
                        }

                        mainHandler.post { binding.llBookmark.setSelected(objx.follow.equals("Y", true)) }

                        BaseActivity.sendLocalBroadcast(
                            context,
                            "notification_view_refresh",
                            "value_user_pick"
                        )

                        return
                    }
                }
            }).doPickStatus("follow", objx.message_id)
        }

        // 설정
        if (ChocComm.isSignIn() == false) {
            // Checked only once, in onCreate. Signing in later does not make the settings button
            // visible in this view instance.
            binding.llSettings.visibility = View.GONE
        }
        binding.llSettings.setOnSingleClickListener {
            // 내꺼
            if (objx.user_id == ChocComm.getUserInfo()!!.user_id) {
                binding.llMenu2.visibility = View.VISIBLE

                // 수정
                binding.tvEdit.setOnSingleClickListener {
                    binding.llMenu2.visibility = View.GONE

                    val intent = Intent(context, PickUserEditActivity::class.java)
                    // The whole post travels as the "object" extra. Both casts require the hosting
                    // context to be a PickUserDetailActivity.
                    intent.putExtra("object", objx)
                    (context as PickUserDetailActivity).startActivityForResultCallback(intent)
                    (context as PickUserDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }

                // 삭제
                binding.tvDelete.setOnSingleClickListener {
                    binding.llMenu2.visibility = View.GONE

                    CommPopup(context).show(context?.getString(R.string.popup_pick_user_delete_confirm)!!, context?.getString(R.string.match_info_reply_delete)!!, object : CommPopup.OnDialogListener {
                        override fun onClick(result: Int) {
                            if (result == 1) {
                                // Deletion starts only when the confirm popup returns 1. Any other
                                // result just closes the popup.
                                doPickUserDelete()
                            }
                        }
                    }, context?.getString(R.string.cancel)!!, true)
                }
            }
            // 남꺼
            else {
                binding.llMenu1.visibility = View.VISIBLE

                // 신고
                binding.tvReport.setOnSingleClickListener {
                    binding.llMenu1.visibility = View.GONE

                    // 로그인 하지 않은 경우
                    if (ChocComm.isSignIn() == false) {
                        CommPopup(context).show(context?.getString(R.string.popup_signin_confirm)!!, context?.getString(R.string.signin)!!, object : CommPopup.OnDialogListener {
                            override fun onClick(result: Int) {
                                if (result == 1) {
                                    startActivityBottom(
                                        Intent(context, SignInActivity::class.java)
                                    )
                                }
                            }
                        }, context?.getString(R.string.cancel)!!, true)

                        return@setOnSingleClickListener
                    }

                    // When ChocComm.isReport finds the current viewer in report_list, a notice is
                    // shown and no second report screen opens.
                    if (ChocComm.isReport(objx.report_list)) {
                        notice(context?.getString(R.string.popup_already_reported_error)!!, context?.getString(R.string.ok)!!)

                        return@setOnSingleClickListener
                    }

                    // 신고하기 페이지로 이동
                    val intent = Intent(context, ReportActivity::class.java)
                    // ReportActivity gets the post id, the author's nickname and user id, and the
                    // type tag "pick_user".
                    intent.putExtra("message_id", objx?.message_id)
                    intent.putExtra("nickname", objx?.nickname)
                    intent.putExtra("user_id", objx?.user_id)
                    intent.putExtra("type", "pick_user")
                    (context as PickUserDetailActivity).startActivityForResultCallback(intent)
                    (context as PickUserDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }
            }
        }
    }

    // Rebuilds every part of the view from obj. obj must be a JSPickInfo, or the cast below
    // throws. The dynamic containers are cleared before they are filled, so binding the same view
    // again does not duplicate rows or images.
    override fun onData(obj: Any?) {
        super.onData(obj)

        objx = obj as JSPickInfo

        binding.tvLike.text = objx.like_count.toString()
        binding.tvNickname.text = objx.nickname
        binding.tvTitle.text = objx.title

        // 레벨
        val level = objx.level
        // ChocComm.setLevel styles the profile frame and its label from the author's level.
        ChocComm.setLevel(level, binding.flProfile, binding.tvProfile)
        var verifyProfileImage = true

        // 프로필 사진
        val url = if (objx.sns_img.equals("Y") && !objx.img_url.isNullOrEmpty()) objx.img_url else ChocComm.profileUrl(objx.user_id)!!
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
            .listener(object: RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // A failure only records verifyProfileImage = false. Both callbacks return
                    // false, so Glide keeps its normal handling and shows the error drawable when
                    // the load fails.
                    verifyProfileImage = false

                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean ): Boolean {
                    return false
                }
            })
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(binding.ivProfile)

        // 애니메이션
        YoYo.with(Techniques.FadeIn)
            .duration(700)
            .playOn(binding.ivProfile)


        // The message shows only while delete is "N", ignoring case. A deleted post shows empty
        // content.
        binding.tvContent.text = if (objx.delete.equals("N", true)) objx.message else ""

        // 신고
        if (ChocComm.isReport(objx.report_list)) {
            // The mask is set explicitly both ways, so a mask left by an earlier bind does not
            // survive a rebind of a post that is not reported.
            ViewMasker.setMasked(binding.tvTitle, true)
            ViewMasker.setMasked(binding.tvContent, true)
        } else {
            ViewMasker.setMasked(binding.tvTitle, false)
            ViewMasker.setMasked(binding.tvContent, false)
        }


        // 경기 로딩
        binding.llMatch.removeAllViews()

        // The table is shown only for a post that is not deleted and has at least one game. The
        // same condition guards building its rows.
        binding.llContainer.visibility = if (objx.delete.equals("N", true) && objx.games != null && objx.games!!.size > 0) View.VISIBLE else View.GONE

        if (objx.delete.equals("N", true) && objx.games != null && objx.games!!.size > 0) {
            // The first row is a header of localized column labels with its edit control hidden.
            // It is added to llMatch ahead of the game rows.
            val binding0 =
                InflatePickMatchItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
            binding0.tvDate.setText(context?.getString(R.string.date))
            binding0.tvLeague.setText(context?.getString(R.string.league))
            binding0.tvHome.setText(context?.getString(R.string.home))
            binding0.tvAway.setText(context?.getString(R.string.away))
            binding0.tvPrediction.setText(context?.getString(R.string.prediction))
            binding0.llEdit.visibility = View.GONE

            binding.llMatch.addView(binding0.root)

            for (match in objx.games!!) {
                val binding1 =
                    InflatePickMatchItemBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
                val date =
                    DateUtils2.parseDate(match.match_date, "yyyyMMddHHmmss")
                binding1.tvDate.text = DateUtils2.formatDate(context, date)
                binding1.tvLeague.setText(match.league_name)
                binding1.tvHome.setText(match.home_team_name)
                binding1.tvAway.setText(match.away_team_name)
                binding1.llEdit.visibility = View.GONE

                if (ChocComm.isReport(objx.report_list)) {
                    // In a reported post the four cells are masked and the prediction column keeps
                    // its inflated default, so no pick is revealed.
                    ViewMasker.setMasked(binding1.tvDate, true)
                    ViewMasker.setMasked(binding1.tvLeague, true)
                    ViewMasker.setMasked(binding1.tvHome, true)
                    ViewMasker.setMasked(binding1.tvAway, true)
                } else {
                    // Only picks[0] is read, so every match needs at least one pick entry. H is
                    // tested first: H "Y" highlights home and shows "won", otherwise A "Y"
                    // highlights away and shows "lose". Anything else, including both flags null,
                    // shows "draw".
                    if (match.picks[0].H != null && match.picks[0].H!!.isNotEmpty() && match.picks[0].H.equals("Y")) {
                        binding1.tvHome.setBackgroundColor(Color.parseColor("#99198FFE"))
                        binding1.tvPrediction.setText(context?.getString(R.string.won))
                        binding1.tvPrediction.setTextColor(Color.parseColor("#198FFE"))
                    } else if (match.picks[0].A != null && match.picks[0].A!!.isNotEmpty() && match.picks[0].A.equals("Y")) {
                        binding1.tvAway.setBackgroundColor(Color.parseColor("#99198FFE"))
                        binding1.tvPrediction.setText(context?.getString(R.string.lose))
                        binding1.tvPrediction.setTextColor(Color.parseColor("#E40000"))
                    } else {
                        binding1.tvPrediction.setText(context?.getString(R.string.draw))
                        binding1.tvPrediction.setTextColor(Color.parseColor("#E39B27"))
                    }

                    ViewMasker.setMasked(binding1.tvDate, false)
                    ViewMasker.setMasked(binding1.tvLeague, false)
                    ViewMasker.setMasked(binding1.tvHome, false)
                    ViewMasker.setMasked(binding1.tvAway, false)
                }

                binding.llMatch.addView(binding1.root)
            }
        }


        // 첨부
        binding.llAttaches.removeAllViews()
        // The attachment grid is shown only for a post that is not deleted and has images. It is
        // rebuilt from scratch after the removeAllViews above.
        if (objx.delete.equals("N", true) && objx.images != null && objx.images!!.size > 0) {
            binding.llAttaches.visibility = View.VISIBLE

            // One inflated grid holds up to four slots, revealed by count. One image shows slot 1
            // only. Two add llRight with ivAttach3. Three also show flAttach4 with ivAttach4. Four
            // or more show flAttach2 with images[3]. Images after the fourth get no slot but still
            // reach the viewer list.
            val binding0 =
                InflateAttachPickBinding.inflate(LayoutInflater.from(context), binding.llAttaches, false)

            // original is a relative path; loadImage turns it into a full URL through
            // ChocComm.imageUrl.
            val original = objx.images!![0].original

            loadImage(original, binding0.ivAttach1)

            binding0.llRight.visibility = View.GONE
            binding0.flAttach2.visibility = View.GONE

            if (objx.images!!.size > 1) {
                val original = objx.images!![1].original

                loadImage(original, binding0.ivAttach3)

                binding0.llRight.visibility = View.VISIBLE
                binding0.flAttach4.visibility = View.GONE

                if (objx.images!!.size > 2) {
                    val original = objx.images!![2].original

                    loadImage(original, binding0.ivAttach4)

                    binding0.flAttach4.visibility = View.VISIBLE

                    if (objx.images!!.size > 3) {
                        binding0.flAttach2.visibility = View.VISIBLE

                        val original = objx.images!![3].original

                        loadImage(original, binding0.ivAttach2)
                    }
                }
            }

            binding.llAttaches.addView(binding0.root)

            // 신고
            if (ChocComm.isReport(objx.report_list)) {
            } else {
                // A reported post gets no tap handlers on its slots, so its blurred images cannot
                // be opened full screen.
                listOf(
                    binding0.flAttach1,
                    binding0.flAttach2,
                    binding0.flAttach3,
                    binding0.flAttach4
                ).forEachIndexed { index, layout ->
                    layout.setOnSingleClickListener {
                        // Maps the tapped frame to an image index that follows how loadImage
                        // filled the slots: ivAttach2 holds images[3], ivAttach3 holds images[1]
                        // and ivAttach4 holds images[2]. For example, tapping flAttach3 opens
                        // index 1.
                        val index = when (index) {
                            0 -> 0      // 1
                            1 -> 3      // 4
                            2 -> 1      // 2
                            3 -> 2      // 3
                            else -> 0
                        }

                        val intent = Intent(context, ImageViewActivity::class.java)

                        val images = ArrayList<String>()
                        // The full URL list of every image is rebuilt on each tap and passed with
                        // the index, so the viewer can page through all images, not only the four
                        // shown.
                        for (image in obj.images!!) {
                            images.add(ChocComm.imageUrl(image.original)!!)
                        }
                        intent.putExtra("object", images)
                        intent.putExtra("index", index)

                        startActivityRight(intent)
                    }
                }
            }
        } else {
            binding.llAttaches.visibility = View.GONE
        }

        // 날짜
        val updateDate = if (!objx.update_dt.isNullOrEmpty()) objx.update_dt else objx.insert_dt
        val date = DateUtils2.parseDate(updateDate, "yyyyMMddHHmmss")
        // The result reads "<formatted date> <HH:mm:ss>", then two spaces, the localized click
        // label and click_count. The time uses the device's default time zone.
        val dateText = DateUtils2.formatDate(context, date) + " " + SimpleDateFormat("HH:mm:ss").format(date)
        binding.tvDate.text = "$dateText  ${context?.getString(R.string.click)} ${objx.click_count}"

        // 좋아요
        // 저장

        binding.llLike.visibility = if (objx.delete.equals("Y", true) || ChocComm.isReport(objx.report_list)) View.GONE else View.VISIBLE
        // Both buttons are hidden for a deleted post (delete "Y") or a reported one, so neither
        // toggle can be sent in those states.
        binding.llBookmark.visibility = if (objx.delete.equals("Y", true) || ChocComm.isReport(objx.report_list)) View.GONE else View.VISIBLE

        // Selected states mirror the like and follow flags here. The tap handlers keep them in
        // sync afterwards without a rebind.
        binding.llLike.isSelected = objx.like.equals("Y", true)
        binding.llBookmark.isSelected = objx.follow.equals("Y", true)

        // 설정
        binding.llSettings.setEnabled(objx.delete.equals("N", true))
        binding.ivProfile.setOnSingleClickListener {
            // Tapping the avatar opens the author's profile screen, keyed by the author's user_id.
            val intent = Intent(context, ProfileExpActivity::class.java)
            intent.putExtra("user_id", obj.user_id)

            startActivityRight(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // A refresh re-fetches the post instead of reusing obj. doPickUser reads objx.message_id, so
    // onData must already have run.
    override fun onUpdate(obj: Any?) {
        super.onUpdate(obj)

        doPickUser()
    }

    override fun onVisible() {
        super.onVisible()
    }


    // The corner radius scales with screen density: densityDpi / DENSITY_DEFAULT (160) * 10. At
    // 480 dpi that is 480 / 160 * 10 = 30 px, and at 160 dpi it is 10 px. The system resources
    // stand in when context has none.
    private fun loadImage(url: String, imageView: ImageView) {
        val requestOptions = RequestOptions()

        val options = requestOptions
            .transform(CenterCrop(),
                RoundedCorners(
                    ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f).toInt() ))

        // 신고
        if (ChocComm.isReport(objx.report_list)) {
            // A reported image is clipped to a rounded outline of the same radius and loaded with
            // a blur transformation on top of the shared options.
            val cornerRadius = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f
            imageView.outlineProvider = RoundedOutlineProvider(cornerRadius)
            imageView.clipToOutline = true

            Glide.with(context).load(ChocComm.imageUrl(url)).apply(options)
                .transform(BlurTransformation(context)).into(imageView)
        } else {
            Glide.with(context).load(ChocComm.imageUrl(url)).apply(options).into(imageView)
            // Only an image that is not blurred has its full URL stored in the view's tag.
            imageView.tag = ChocComm.imageUrl(url)
        }
    }


    // Each call builds a fresh OkHttp client and Retrofit instance, with RequestInterceptor and
    // full-body logging. The connect timeout is 5 minutes and the read and write timeouts are 30
    // seconds.
    private fun doPickUser() {
        // Logging
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder().setLenient().create()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val userService = retrofit.create(IPickUser::class.java)

        // The post is requested by message_id. A signed-out viewer sends user id "0".
        val call = userService.request(objx.message_id, ChocComm.getUserInfo()?.user_id ?: "0")

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The layout refreshes only when the HTTP call succeeds with status 200, the body
                // is non-null and the JSON code is 200. A JSON code of 404, for example, shows
                // "[PUD-1-404] " followed by the server message. Parse exceptions only print a
                // stack trace.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // 성공
                        if (response.body() != null) {
                            try {
                                val json = Gson().fromJson(response!!.body()!!.string(),
                                    JSPickUserRes::class.java
                                )

                                if (json.code == 200) {
                                    mainHandler.post(Runnable {
                                        // 로딩 적용
                                        updateLayout(json)
                                    })
                                } else {
                                    notice(String.format("[PUD-1-%d] ", json?.code!!) + json?.message, context?.getString(R.string.ok)!!)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        return
                    }
                } else {
                    // 오류
                    if (response.errorBody() != null) {
                        try {
                            notice(String.format("[PUD-2-%d] ", response.raw().code) + response.raw().message, context?.getString(R.string.ok)!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (response.errorBody() != null) {
                        Log.e(tag, response!!.errorBody()!!.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    // 예측 정보 변경
    private fun updateLayout(res: JSPickUserRes) {
        // Passes the refreshed post found in the response's origin field to the inherited data()
        // method.
        data(res?.origin)
    }

    // Uses the same client setup as doPickUser but sends a JSPickUserDeleteReq built from
    // objx.message_id and parses the reply as JSPickUserRes. On JSON code 200 it posts the refresh
    // broadcast and then onEvent(1) through mainHandler. Any other code, or an HTTP error,
    // produces the same PUD-1 and PUD-2 notices as the fetch.
    internal fun doPickUserDelete() {
        // Logging
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder().setLenient().create()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val userService = retrofit.create(IPickUserDelete::class.java)

        val call = userService.request(
            JSPickUserDeleteReq(objx.message_id)
        )

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // 성공
                        if (response.body() != null) {
                            try {
                                val json = Gson().fromJson(response!!.body()!!.string(), JSPickUserRes::class.java)

                                if (json?.code == 200) {
                                    mainHandler.post(Runnable {
                                        BaseActivity.sendLocalBroadcast(
                                            context,
                                            "notification_view_refresh",
                                            "value_user_pick"
                                        )

                                        listener?.onEvent(1)
                                    })
                                } else {
                                    notice(String.format("[PUD-1-%d] ", json?.code!!) + json?.message, context?.getString(R.string.ok)!!)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        return
                    }
                } else {
                    // 오류
                    if (response.errorBody() != null) {
                        try {
                            notice(String.format("[PUD-2-%d] ", response.raw().code) + response.raw().message, context?.getString(R.string.ok)!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (response.errorBody() != null) {
                        Log.e(tag, response!!.errorBody()!!.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }
}
