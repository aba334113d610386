/*
 * Lets an admin write a fan post for a chosen match and submit it under a chosen account. The
 * match arrives as an activity result from MatchChooserActivity, the account comes from a
 * bottom-sheet sign-in, and a flag picks the language of the canned posts that fill the text box.
 * Each of these paths marks its frame as selected and calls checkValues. checkValues reads those
 * selected states and the text to enable the register button. doSignIn and doMatchReplyReg each
 * build a fresh OkHttp and Retrofit client per call, and report results through notice, a toast or
 * a popup.
 */
package com.dallarex.chocspoapp.ui.tab.admin

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAutoFanPostBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IMatchReplyReg
import com.dallarex.chocspoapp.http.ISignIn
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSMatchReplyRegReq
import com.dallarex.chocspoapp.http.json.JSSignInReq
import com.dallarex.chocspoapp.http.json.JSSignInRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppContextHolder
import app.util2.AppPrefs
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.ServerConfig

class AutoFanPostActivity : ChocActivity() {

    lateinit var binding : ActivityAutoFanPostBinding

    val tag = "AutoFanPostActivity"

    /**
     * Assigned only in onActivityResultCallback, in the same step that sets flMatch.isSelected. So
     * once the register button is enabled, this value is non-null.
     */
    private var selectedMatch : JSMatch? = null

    /**
     * Holds the string array for the current language. The updateFlags call in onCreate assigns it
     * before any listener can read it.
     */
    private lateinit var fanposts : Array<String>

    /**
     * The four language flag frames in a fixed order. updateFlags walks them by index.
     */
    private lateinit var flags : ArrayList<FrameLayout>

    /**
     * Handles results started through startActivityForResultCallback. Only a RESULT_OK result
     * carrying a "match" extra changes the screen; anything else is ignored.
     */
    override fun onActivityResultCallback(intent : ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == RESULT_OK) {
            val data = intent.data
            if (data?.hasExtra("match") == true) {
                // The extra is read as a Serializable and cast straight to JSMatch.
                val match = data.getSerializableExtra("match") as JSMatch

                // Shows the league on the first line and "home vs away" on the second.
                binding.tvMatch.text =
                    "${match.league_name}\n" +
                    "${match.home_team_name} vs ${match.away_team_name}"
                binding.tvMatch.setTextColor(Color.parseColor("#ffffff"))
                binding.flMatch.setBackgroundResource(R.drawable.round_corner_10_dallarex_line)
                binding.tvMatch.setTypeface(binding.tvMatch.typeface, Typeface.BOLD)
                // checkValues reads this selected flag, not selectedMatch, when it gates the
                // register button.
                binding.flMatch.isSelected = true

                selectedMatch = match

                checkValues()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoFanPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back frame and the system back gesture both go through finishx, so both
        // exit the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            }
        )

        binding.flMatch.setOnSingleClickListener {
            // The chosen match comes back later through onActivityResultCallback.
            startActivityForResultCallback(Intent(this, MatchChooserActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        binding.flAccount.setOnSingleClickListener {

            val layoutInflater = LayoutInflater.from(this)
            val dlg = BottomSheetDialog(this)
            val layout = PopupBottomSheetBinding.inflate(layoutInflater)

            // Each pair shows its first value as a row label and passes both values to doSignIn
            // when that row is tapped.
            arrayListOf(
                "account1@mail.example" to "YOUR_PASSWORD",
                "account2@mail.example" to "YOUR_PASSWORD",
                "account3@mail.example" to "YOUR_PASSWORD"
            ).forEachIndexed { _, pair ->

                val item = InflateBsTextBinding.inflate(layoutInflater)
                item.tvText.text = pair.first
                layout.llContainer.addView(item.root)

                item.llLayer.setOnSingleClickListener {
                    // The sheet stays up for 300 ms after the tap, then closes, and the sign-in
                    // request starts.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dlg.dismiss()

                        doSignIn(
                            pair.first,
                            pair.second
                        )
                    }, 300)
                }
            }

            layout.flClose.visibility = View.VISIBLE
            layout.flClose.setOnSingleClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    dlg.dismiss()
                }, 300)
            }

            layout.tvTitle.text = "Choose the account"
            dlg.setContentView(layout.root)
            dlg.show()
        }

        // When a session already exists, the account frame starts out selected with the stored
        // nickname. This relies on getUserInfo returning non-null whenever isSignIn is true.
        if (ChocComm.isSignIn())
            ChocComm.getUserInfo().let {
                binding.tvAccount.text = it!!.nickname
                binding.tvAccount.setTextColor(Color.parseColor("#ffffff"))
                binding.flAccount.setBackgroundResource(R.drawable.round_corner_10_dallarex_line)
                binding.tvAccount.setTypeface(binding.tvMatch.typeface, Typeface.BOLD)
                binding.flAccount.isSelected = true
            }

        // Index order here is the order updateFlags checks: Korea 0, USA 1, Spain 2, China 3.
        flags = arrayListOf(
            binding.flKorea,
            binding.flUSA,
            binding.flSpain,
            binding.flChina
        )

        // Korea is the default language. This runs before the text watcher is attached, so seeding
        // etPost here does not call checkValues; the call at the end of onCreate covers that.
        updateFlags(binding.flKorea)

        flags.forEach {
            it.setOnSingleClickListener { v ->
                updateFlags(v as FrameLayout)
            }
        }

        binding.flReg.setOnSingleClickListener {

            // The button is enabled only when flMatch is selected, and that only happens alongside
            // setting selectedMatch.
            doMatchReplyReg(
                selectedMatch!!.game_id,
                binding.etPost.text.toString()
            )
        }

        binding.flShuffle.setOnSingleClickListener {

            // Shuffles the current array in place and shows entry 18, so each tap shows a random
            // post from the active language. The array needs at least 19 entries.
            fanposts.shuffle()

            binding.etPost.setText(fanposts[18])
        }

        binding.flGenerate.setOnSingleClickListener {
            // Uses the selected match's team names, or two empty names when no match has been
            // chosen yet.
            val text = selectedMatch?.let {
                AdminUtil.generateFanPost(it.home_team_name, it.away_team_name)
            } ?:
                AdminUtil.generateFanPost("", "")

            binding.etPost.setText(text)
        }

        // Every edit to the post re-runs checkValues, so clearing the text disables the register
        // button again.
        binding.etPost.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                checkValues()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        registerForActivityResultCallback()

        checkValues()
    }

    // The register button is enabled only once a match, an account and a post text are set.
    fun checkValues() {
        // If the text is null, the safe call yields null, and null != false is true, so null text
        // disables the button just like empty text does.
        if (!binding.flMatch.isSelected ||
            !binding.flAccount.isSelected ||
            binding.etPost.text?.isEmpty() != false) {

            binding.flReg.setBackgroundResource(R.drawable.round_corner_10_gray)
            binding.flReg.isEnabled = false

            return
        }

        binding.flReg.setBackgroundResource(R.drawable.round_corner_10_dallarex)
        binding.flReg.isEnabled = true
    }

    /**
     * Sends the post for the given game as the current user. The outcome is reported through a
     * popup on success or through notice on failure.
     */
    private fun doMatchReplyReg(
        gameid : String,
        text : String
    ) {

        val model = JSMatchReplyRegReq(
            gameid,
            ChocComm.getUserInfo()!!.user_id,
            text
        )

        // The 5 is read as minutes and caps the whole call. The 30 is read as seconds and caps
        // each single read or write.
        val callTimeout = 5L
        val intervalTimeout = 30L

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added, so the logger sees the request
        // after RequestInterceptor has handled it.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        builder.callTimeout(callTimeout, TimeUnit.MINUTES)
        builder.readTimeout(intervalTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(intervalTimeout, TimeUnit.SECONDS)

        val gson = Gson()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IMatchReplyReg::class.java)
            .request(model)
            .enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    notice("[MRR-0] " + (t.message ?: ""), getString(R.string.ok))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The request succeeds as far as this code is concerned only when OkHttp
                    // reports success and the raw HTTP status is exactly 200. Any other 2xx status
                    // shows nothing.
                    val error = response.errorBody()

                    val success = response.isSuccessful

                    val serverResponse = response.raw()

                    if (success) {

                        if (serverResponse.code == 200)
                            response.body()?.let {

                                try {

                                    // The body holds its own result code, which is checked apart
                                    // from the HTTP status.
                                    Gson().fromJson(
                                        it.string(),
                                        JSCommonRes::class.java
                                    ).let { res ->


                                        if (res.code == 200) {

                                            // The success popup is built on mainHandler.
                                            mainHandler.post{

                                                val resId2PopupItems = CommPopup(this@AutoFanPostActivity)

                                                val title = getString(R.string.popup_match_reply_reg_ok)
                                                val rightButton = getString(R.string.ok)

                                                resId2PopupItems.apply {
                                                    // The click listener is empty, so pressing the
                                                    // button runs no further code here.
                                                    show(
                                                        title,
                                                        rightButton,
                                                        object : CommPopup.OnDialogListener {
                                                            override fun onClick(which: Int) {

                                                            }
                                                        },
                                                        null,
                                                        true
                                                    )
                                                }
                                            }
                                        }
                                        else {

                                            // For example, code 500 with message "fail" gives
                                            // "[MRR-1-500] fail".
                                            var err = String.format("[MRR-1-%d] ", res.code)
                                            err = err + res.message

                                            notice(err, getString(R.string.ok))
                                        }
                                    }

                                }
                                catch (e: Exception) {

                                    // Read or parse errors in the body are only printed; the user
                                    // sees no message.
                                    e.printStackTrace()
                                }
                            }
                    }
                    else {

                        error?.let {

                            try {

                                // The notice is built from the HTTP status code and reason phrase,
                                // not from the error body.
                                var err = String.format("[MRR-1-%d] ", serverResponse.code)
                                err = err + serverResponse.message

                                notice(err, getString(R.string.ok))
                            }
                            catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }

                        error?.let {

                            Log.e(tag, it.string())
                        }

                    }
                }
            })
    }

    /**
     * Signs in with the given credentials. On success it stores the session and marks the account
     * frame as selected, so checkValues can enable the register button.
     */
    fun doSignIn(
        email : String,
        password : String
    ) {

        val model = JSSignInReq(
            email,
            password
        )

        val callTimeout = 5L
        val intervalTimeout = 30L

        // The request body carries the password, so bodies are not logged here.
        val logging = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        builder.callTimeout(callTimeout, TimeUnit.MINUTES)
        builder.readTimeout(intervalTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(intervalTimeout, TimeUnit.SECONDS)

        val gson = Gson()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ISignIn::class.java)
            .request(model)
            .enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    notice("[SI-0] " + (t.message ?: ""), getString(R.string.ok))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val error = response.errorBody()

                    val success = response.isSuccessful

                    val serverResponse = response.raw()

                    if (success) {

                        if (serverResponse.code == 200)
                            response.body()?.let {

                                try {

                                    Gson().fromJson(
                                        it.string(),
                                        JSSignInRes::class.java
                                    ).let { res ->

                                        if (res.code == 200) {

                                            // The token is saved in preferences under
                                            // "dallarex_token" and set on the ServerConfig
                                            // singleton. The whole response is kept as the stored
                                            // user info, and other screens are told through a
                                            // local broadcast that the sign-in status changed.
                                            AppPrefs.accessor.putString("dallarex_token", res.token)
                                            ServerConfig.getInstance().token = res.token
                                            Storage.instance.userInfo = res
                                            BaseActivity.sendLocalBroadcast(this@AutoFanPostActivity, "notification_view_refresh", "value_signin_status")

                                            // Binding updates run through runOnUiThread. The toast
                                            // is shown only when AppContextHolder has a current
                                            // context.
                                            runOnUiThread {

                                                AppContextHolder.instance.current().context?.let { context ->

                                                    Handler(Looper.getMainLooper()).post {
                                                        Toast.makeText(context, "Sign in completed.", Toast.LENGTH_SHORT).show()
                                                    }
                                                }

                                                binding.tvAccount.text = res.nickname
                                                binding.tvAccount.setTextColor(Color.parseColor("#ffffff"))
                                                binding.flAccount.setBackgroundResource(R.drawable.round_corner_10_dallarex_line)
                                                binding.tvAccount.setTypeface(binding.tvMatch.typeface, Typeface.BOLD)
                                                binding.flAccount.isSelected = true

                                                checkValues()
                                            }

                                            // This returns from onResponse itself, so the error
                                            // notice below is skipped.
                                            return
                                        }

                                        // For code 352, the server message is shown as it is, with
                                        // no "[SI-1-…]" prefix.
                                        if (res.code == 352) {

                                            val err = res.message

                                            notice(err, getString(R.string.ok))

                                            return
                                        }

                                        // For example, code 401 with message "bad" gives
                                        // "[SI-1-401] bad".
                                        var err = String.format("[SI-1-%d] ", res.code)
                                        err = err + res.message

                                        notice(err, getString(R.string.ok))
                                    }

                                }
                                catch (e: Exception) {

                                    e.printStackTrace()
                                }
                            }
                    }
                    else {

                        // An error body can only be read once.
                        val errorText = error?.string()

                        errorText?.let {

                            try {

                                // This only checks that the error text parses as JSON. If it does
                                // not, the exception is printed and no notice appears, but the
                                // text is still logged below.
                                JSONObject(it)

                                var err = String.format("[SI-2-%d] ", serverResponse.code)
                                err = err + serverResponse.message

                                notice(err, getString(R.string.ok))
                            }
                            catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }

                        errorText?.let {

                            Log.e(tag, it)
                        }

                    }
                }
            })
    }

    /**
     * Highlights the tapped flag, dims the others, and loads that flag's post array. It then
     * shuffles the array and puts entry 18 into etPost, which also fires the text watcher once it
     * is attached.
     */
    private fun updateFlags(selected : FrameLayout) {

        (0..<flags.size).forEach {

            if (flags[it] == selected) {

                flags[it].setBackgroundResource(R.drawable.circle_dallarex_bg)

                // flags holds only these four frames, so exactly one branch assigns fanposts.
                when (flags[it]) {

                    binding.flKorea ->
                        fanposts = resources.getStringArray(R.array.fanposts_ko)
                    binding.flUSA ->
                        fanposts = resources.getStringArray(R.array.fanposts_en)
                    binding.flSpain ->
                        fanposts = resources.getStringArray(R.array.fanposts_es)
                    binding.flChina ->
                        fanposts = resources.getStringArray(R.array.fanposts_cn)
                }

                fanposts.shuffle()

                binding.etPost.setText(fanposts[18])

                return@forEach
            }
            else
                flags[it].setBackgroundResource(R.drawable.circle_black_alpha)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
