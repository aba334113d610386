/*
 * Links an email and password account to a social sign-in identity that the launching intent
 * passes in. onCreate reads the provider name and id from the extras and fills in the description.
 * It keeps the sign-in button disabled until checkValues accepts the email and password typed so
 * far. Tapping the button runs doSnsConn, which posts the credentials through Retrofit; on a body
 * code of 200 it saves the token and user info, then startMainActivity opens the main screen.
 * Other body codes and HTTP errors are reported through notice.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySigninSnsConnBinding
import com.dallarex.chocspoapp.http.ISnsConn
import com.dallarex.chocspoapp.http.json.JSSnsConnReq
import com.dallarex.chocspoapp.http.json.JSSnsConnRes
import com.dallarex.chocspoapp.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import app.util2.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class SignInSnsConnActivity : ChocActivity() {
    private lateinit var binding: ActivitySigninSnsConnBinding
    private val tag = "SignInSnsConnActivity"

    /**
     * Assigned only in onCreate, from the "sns_name" and "sns_id" extras, and read by the
     * description text and by doSnsConn.
     */
    private lateinit var sns_name: String
    private lateinit var sns_id: String


    private fun checkValues() {
        if (Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", Pattern.CASE_INSENSITIVE)
                .matcher(binding.etId.text.toString()).matches() == false)
            binding.flSignIn.isEnabled = false
        else {

        // Reached only when the email already matches, so a valid password cannot enable the
        // button on its own.
        if ( binding.etPassword.text.toString().isNullOrEmpty())
            binding.flSignIn.isEnabled = false
        else
            binding.flSignIn.isEnabled = true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninSnsConnBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })

        // Both extras must be present; the non-null assertions rely on this check.
        if (intent.hasExtra("sns_name") && intent.hasExtra("sns_id")) {
            sns_name = intent.getStringExtra("sns_name")!!
            sns_id = intent.getStringExtra("sns_id")!!
        }


        // Known provider keys get localized labels, and any other name is shown exactly as it was
        // received.
        binding.tvDescr.text = String.format(format = getString(R.string.signin_sns_connect_descr_format),
          when(sns_name){
              "facebook"  ->    getString(R.string.facebook)
              "kakaotalk" ->    getString(R.string.kakaotalk)
              "google" ->       getString(R.string.google)
              else -> sns_name

          }
        )

        // Starts disabled because checkValues runs only on text changes, not on the first draw.
        binding.flSignIn.isEnabled = false

        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkValues()

            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The show-password control is hidden while the field is empty and appears once it
                // has text.
                if ( binding.etPassword.text.toString().isNullOrEmpty()) {
                    binding.flShowPassword.visibility = View.INVISIBLE
                }
                else {
                    binding.flShowPassword.visibility = View.VISIBLE

                }
                checkValues()
            }
        })

        binding.flShowPassword.setOnSingleClickListener {
            // Switching to the plain text class makes the password visible, and setSelection puts
            // the cursor back at the end of the text.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPassword.setSelection(binding.etPassword.length())
        }


        binding.flSignIn.setOnSingleClickListener {
            doSnsConn()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Closes this screen when a broadcast arrives carrying the "value_signup" value; other values
     * are ignored here.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if ( intent!!.hasExtra("notification_view_finish") ) {
            if ( intent.getStringExtra("notification_view_finish") == "value_signup")
                finish()
        }

    }


    private fun doSnsConn() {
        // Spaces are removed from both fields before sending, so "my pass" is sent as "mypass".
        val jsvo = JSSnsConnReq(
            binding.etId.text.toString().replace(" ", ""),
            binding.etPassword.text.toString().replace(" ", ""),
            sns_name,
            sns_id
        )


        // A fresh client and Retrofit instance are built on each tap, using the base URL held by
        // the shared ServerConfig.
        val okhttpBuilder = OkHttpClient.Builder()

        // This interceptor passes the request through unchanged and returns the response as it is.
        okhttpBuilder.addInterceptor { chain ->
            val request = chain.request()

            val response = chain.proceed(request)
            response
        }

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // The request body carries the password, so only request lines are logged
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        okhttpBuilder.addInterceptor(httpLoggingInterceptor)

        // Reads may wait up to five minutes, while connecting and writing are limited to thirty
        // seconds each.
        okhttpBuilder.readTimeout(5, TimeUnit.MINUTES)
        okhttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson: Gson =
            GsonBuilder().setLenient().create()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(okhttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val itf = retrofit.create(ISnsConn::class.java)

        // The call runs asynchronously, and the result arrives in onResponse or onFailure.
        itf.request(jsvo).enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                val errorBody = response.errorBody()

                if (response.isSuccessful) {

                    // The body is parsed only for HTTP 200; other 2xx codes, or an empty body, end
                    // with no visible result.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                val jsvr = gson.fromJson(response.body()!!.string(), JSSnsConnRes::class.java )

                                // This code is the server's own code inside the body, not the HTTP
                                // status. Code 300 shows the message as is, and any other code
                                // adds a prefix: code 401 shows "[SC-1-401] " followed by the
                                // message.
                                if (jsvr.code == 200) {

                                    // The token is stored in prefs and on the shared ServerConfig
                                    // before MainActivity starts, so later requests carry it.
                                    AppPrefs.accessor.putString("dallarex_token", jsvr.token)
                                    ServerConfig.getInstance().token = jsvr.token

                                    Storage.instance.userInfo = jsvr

                                    startMainActivity()

                                } else if ( jsvr.code == 300 ) {
                                    notice( jsvr.message, getString(R.string.ok))
                                } else {
                                    notice(String.format("[SC-1-%d] ", jsvr.code) + jsvr.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                // A body that cannot be parsed is only printed, and the user sees
                                // no notice.
                                e.printStackTrace()
                            }
                        }
                    }

                } else {
                    try {
                        if (errorBody != null) {

                            // The parse works as a check: an error body that is not JSON throws,
                            // which skips the notice below. An HTTP 500 with a JSON body shows
                            // "[SC-2-500] " followed by the reason phrase.
                            JSONObject(errorBody.string())

                            notice(String.format("[SC-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                        }
                    } catch ( e : Exception ) {
                        e.printStackTrace()
                    }

                    if (errorBody != null) Log.e(tag, errorBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Starts the main screen on the UI thread, because the network callback may call this from
     * another thread.
     */
    private fun startMainActivity() {

        runOnUiThread (Runnable {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            // Sets the slide-in and fade-out animation for the switch that was just started.
            overridePendingTransition(
                R.anim.slide_bottom_in,
                R.anim.fade_out)
        })

        // Broadcasts "value_signin" so other listening screens can react; this screen's own
        // onObserver finishes only on "value_signup", so it relies on the finish call above.
        BaseActivity.sendLocalBroadcast(this, "notification_view_finish", "value_signin")
    }


}
