/*
 * Runs the startup checks that decide whether the app may open: permission handling, a server call
 * for version and service status, an optional check of a saved login token, and the move to the
 * main or onboarding screen. Control flows from beginMainActivity to doServer, then to
 * checkVersion or an alert popup, then to nextStepProc, then to doCheckToken when a token is
 * stored, and finally through startMainActivity to launchNextScreen. Popup buttons either re-enter
 * nextStepProc or exit. startTimeMills is set in beginMainActivity and read later to hold the next
 * screen until animDur has passed. Server results are shared through Storage, ServerConfig and
 * AppPrefs keys rather than returned.
 */
package com.dallarex.chocspoapp.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.http.ICheckToken
import com.dallarex.chocspoapp.http.IServer
import com.dallarex.chocspoapp.http.json.JSCheckTokenRes
import com.dallarex.chocspoapp.http.json.JSPush
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.guide.onboarding.OnboardingActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.popup.UpdatePopup
import com.dallarex.chocspoapp.ui.popup.WebPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppPrefs
import app.util2.MarketLauncher
import network.RequestInterceptor
import network.ServerConfig
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Open base activity whose subclasses drive the flow: they call checkPermissions,
 * requestPermissions or beginMainActivity, and may override onPermissionGranted. The static popup
 * helpers in the companion reach back into the instance through the activity parameter.
 */
open class CheckActivity: ChocActivity() {
    private val tag = "CheckActivity"
    /**
     * Tags the permission request so onRequestPermissionsResult ignores results from any other
     * request.
     */
    private val PERMISSION_REQUEST_CODE = 10099

    /**
     * Minimum time in milliseconds, counted from startTimeMills, before the next screen is
     * launched.
     */
    private var animDur = 4500L
    /**
     * Set by beginMainActivity. It must be set before doServer runs, because startMainActivity
     * measures elapsed time from it.
     */
    private var startTimeMills = 0L

    /**
     * Read only in launchNextScreen. When true, the flow calls exit instead of opening the next
     * screen.
     */
    private var isClose = false

    /**
     * 앱의 버전이 업데이트가 필요한 버전인지 검사
     * @param serverRes
     * @return  true - 업데이트 팝업을 띄움
     */
    internal fun checkVersion(serverRes: JSServerRes): Boolean {
        // The installed versionName is the value compared against the server's required and latest
        // versions.
        val mPackageInfo =
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val curVersion: String = mPackageInfo.versionName!!
        // Versions are compared part by part as integers, with a missing part counted as 0, so
        // "2.0" ranks above "1.10". A part that is not numeric throws NumberFormatException.
        val force = serverRes.version.aos.require
        val latest = serverRes.version.aos.latest
        val current = curVersion
        // The required version is checked first, so when both the required and latest versions are
        // above the current one, only the force popup appears. For example, require "1.3" against
        // current "1.2.5" compares 3 with 2 at index 1, which returns 1 and selects the force
        // popup.
        return if (compareVersions(force, current) > 0) {
            runOnUiThread { showForcePopup(this, serverRes, curVersion) }
            true
        } else if (compareVersions(latest, current) > 0) {
            runOnUiThread { showRecommendPopup(this, serverRes, curVersion) }
            true
        } else {
            false
        }
    }

    /**
     * 기존 로그인한 유저 토큰 검사
     */
    private fun doCheckToken() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client =
            OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        //In the case of JSON serialization and deserialization.
        val gson = Gson()
        // Uses ServerConfig's domain at call time, which nextStepProc has already rewritten to
        // include the server's port.
        val httpClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().domain)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICheckToken::class.java)

        val call: Call<ResponseBody> = httpClient.request()

        // The callback only decides what to store. Each successful parse ends in
        // startMainActivity, so the next screen opens whether or not the token is still valid.
        call.enqueue(object : Callback<ResponseBody> {
            // On a network failure the next screen still opens.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                startMainActivity()
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw = response.raw()

                //200
                if (isSuccessful) {
                    // Only an HTTP 200 with a non-null body moves on; other success codes take no
                    // further step in this callback.
                    if(raw.code == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val bodyString = body.string()
                                val login = Gson().fromJson(bodyString, JSCheckTokenRes::class.java)

                                // The code field inside the JSON body decides validity, separately
                                // from the HTTP status.
                                if (login.code == HttpURLConnection.HTTP_OK) {
                                    Storage.instance.setUserInfo(login)
                                } else {
                                    // An invalid token is cleared both in preferences and in
                                    // ServerConfig, so the app continues as logged out and the
                                    // next launch skips the token check.
                                    AppPrefs.accessor.putString("dallarex_token", "")
                                    ServerConfig.getInstance().token = null
                                }

                                // 토큰 확인 API 응답 후 MainActivity 화면으로 전환
                                startMainActivity()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                //error
                else {
                    // The notice with the CT-2 prefix and the HTTP code and message is shown only
                    // when the error body parses as a JSON object; otherwise the exception is
                    // printed and no notice appears.
                    if (errorBody != null) {
                        try {
                            JSONObject(errorBody.string())
                            notice(String.format("[CT-2-%d] ", raw.code) + raw.message,
                                getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * 서버 버전 정보를 가져오기 위해 서버 API 호출
     */
    private fun doServer() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client =
            OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        //In the case of JSON serialization and deserialization.
        val gson = Gson()
        // Built the same way as the client in doCheckToken, but runs before nextStepProc, so it
        // uses whatever domain ServerConfig holds at startup.
        val httpClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().domain)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IServer::class.java)

        val call: Call<ResponseBody> = httpClient.request()

        call.enqueue(object : Callback<ResponseBody> {
            // On a network failure a service unavailable popup is shown, which exits on OK.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                runOnUiThread { showServiceUnavailablePopup(this@CheckActivity) }
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw = response.raw()

                //200
                if (isSuccessful) {
                    // As in doCheckToken, only a 200 with a body continues; a parse failure is
                    // caught and printed without showing a popup.
                    if(raw.code == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val bodyString = body.string()
                                val serverRes = Gson().fromJson(bodyString, JSServerRes::class.java)

                                // Stores the full splash URL as domain plus path under the
                                // "splash" key, but only when the server sends a non-empty path.
                                if (!serverRes.path.aos.splash.isNullOrEmpty()){
                                    AppPrefs.accessor.putString("splash", serverRes.domain + serverRes.path.aos.splash)
                                }

                                // Alerts are considered only when no update popup was shown.
                                // Status "E" blocks entry in both cases: with alert text the user
                                // sees it, and without it the generic message is shown. Any other
                                // status proceeds to nextStepProc.
                                if (!checkVersion(serverRes)) {
                                    // A type of "web" in any letter case selects the WebPopup. Any
                                    // other type, including null, uses CommPopup. Both popups
                                    // receive the alert text that was checked here as non-empty.
                                    if (serverRes.version.aos.status == "E" && !serverRes.version.aos.alert.isNullOrEmpty()) {
                                        if (serverRes.version.aos.type?.lowercase(Locale.ROOT) == "web") {
                                            //경고창 (웹뷰)
                                            runOnUiThread { showWebAlertPopup(this@CheckActivity, serverRes) }
                                        } else {
                                            //경고창 (팝업)
                                            runOnUiThread { showAlertPopup(this@CheckActivity, serverRes) }
                                        }
                                    } else if (serverRes.version.aos.status == "E" && serverRes.version.aos.alert.isNullOrEmpty()){
                                        //경고창 (서비스 이용 불가)
                                        runOnUiThread { showServiceUnavailablePopup(this@CheckActivity) }
                                    } else {
                                        //업데이트 팝업이 없을 시 다음 단계 진행
                                        nextStepProc(serverRes)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                //error
                else {
                    if (errorBody != null) {
                        try {
                            JSONObject(errorBody.string())
                            notice(String.format("[S-2-%d] ", raw.code) + raw.message,
                                getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * 토큰 검증 후 로그인 상태 변경 후 다음 단계 프로세스 진행
     */
    internal fun nextStepProc(serverRes: JSServerRes) {
        // Result is not used
        serverRes.version.aos.status == "I"
        // Stores the whole server response in Storage before the domain is rewritten, for use by
        // later screens.
        Storage.instance.setServerRes(serverRes)

        // Later API calls go to domain plus port. This rewrites the shared ApiConfig domain before
        // ServerConfig.getInstance() and before the token check, which reads
        // ServerConfig.getInstance().domain.
        val domain = serverRes.domain + ":" + serverRes.port
        ServerConfig.getInstance().domain = domain
        ServerConfig.getInstance()

        //Get Stored Token
        val savedToken = AppPrefs.accessor.getString("dallarex_token", "")
        // An empty string, which is also the default when nothing is saved, means no login, so the
        // token check is skipped and the next screen opens directly.
        if (savedToken.isNotEmpty()){ //token exists
            // Put into ServerConfig before the call, where the request client can take it from the
            // shared config.
            ServerConfig.getInstance().token = savedToken
            doCheckToken()
        } else { //token not exists
            startMainActivity()
        }
    }

    companion object{
        /** Compares dotted versions part by part as integers; SettingsActivity uses it too. */
        internal fun compareVersions(a: String, b: String): Int {
            // Each dotted part must be numeric, so a suffix such as "1.2-beta" throws
            // NumberFormatException before any comparison is made.
            val pa = a.split(".").map { it.toInt() }
            val pb = b.split(".").map { it.toInt() }
            for (i in 0 until maxOf(pa.size, pb.size)) {
                // Missing parts count as 0, so "1.2" equals "1.2.0". Comparing "1.2" with "1.2.1"
                // gives 0 against 1 at index 2, which returns a negative result. The sign tells
                // which side is newer: positive means a is newer.
                val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        /**
         * FORCE UPDATE 팝업 창 셋팅
         * @param activity
         */
        private fun showForcePopup(activity: CheckActivity, res: JSServerRes, version: String) {
            //강제 업데이트 창
            val popup = UpdatePopup(activity)
            // Passes null as the last argument, unlike the recommend popup, which passes the
            // "later" label.
            popup.show(
                activity.getString(R.string.popup_update_force),
                activity.getString(R.string.update),
                activity.getString(R.string.newest) + " : v" + res.version.aos.latest,
                activity.getString(R.string.current) + " : v" + version,
                object : UpdatePopup.OnDialogListener {
                    // Ignores value, so every click opens the Play Store and then calls exit after
                    // 500 ms on the activity's mainHandler. The app cannot be entered without
                    // updating.
                    override fun onClick(value: Int) {
                        //업데이트
                        MarketLauncher.openPlayStore(activity)

                        val mainHandler = activity.mainHandler
                        mainHandler.postDelayed({ activity.exit() }, 500)
                    }
                },
                null
            )
        }

        /**
         * RECOMMEND UPDATE 팝업 창 셋팅
         * @param activity
         * @param res
         * @param version
         */
        private fun showRecommendPopup(activity: CheckActivity, res: JSServerRes, version: String) {
            val popup = UpdatePopup(activity)
            popup.show(
                activity.getString(R.string.popup_update_recommend),
                activity.getString(R.string.update),
                activity.getString(R.string.newest) + " : v" + res.version.aos.latest,
                activity.getString(R.string.current) + " : v" + version,
                object : UpdatePopup.OnDialogListener {
                    override fun onClick(value: Int) {
                        // The value 1 updates and exits like the force popup. The value 0
                        // continues startup through nextStepProc as if no update existed. Any
                        // other value does nothing.
                        when (value) {
                            1 -> {
                                MarketLauncher.openPlayStore(activity)

                                val mainHandler = activity.mainHandler
                                mainHandler.postDelayed({ activity.exit() }, 500)
                            }
                            0 -> {
                                activity.nextStepProc(res)
                            }
                        }
                    }
                },
                activity.getString(R.string.later)
            )
        }

        private fun showWebAlertPopup(activity: CheckActivity, serverRes: JSServerRes) {
            //알림창
            val popup = WebPopup(activity)
            // The non-null assertion relies on doServer having checked that the alert is non-empty
            // before choosing this popup. The only button exits.
            popup.show(
                activity.getString(R.string.alarm_title),
                serverRes.version.aos.alert!!,
                activity.getString(R.string.ok),
                object : WebPopup.OnDialogListener {
                    override fun onClick(value: Int) {
                        activity.exit()
                    }
                },
                null,
                false
            )
        }

        /**
         * Alert 팝업 창 셋팅
         * @param activity
         */
        private fun showAlertPopup(activity: CheckActivity, serverRes: JSServerRes) {
            //알림창
            val popup = CommPopup(activity)
            popup.show(
                activity.getString(R.string.alarm_title),
                serverRes.version.aos.alert!!,
                activity.getString(R.string.ok),
                object : CommPopup.OnDialogListener {
                    override fun onClick(value: Int) {
                        activity.exit()
                    }
                },
                null,
                false
            )
        }

        /**
         * Show alert when Service is not available
         * @param activity
         */
        private fun showServiceUnavailablePopup(activity: CheckActivity) {
            val popup = CommPopup(activity)
            // The message text is fixed here, not taken from string resources. This popup is used
            // both for a network failure in doServer and for status "E" with no alert text.
            popup.show(
                activity.getString(R.string.alarm_title),
                "Service is not available. Please try again later",
                activity.getString(R.string.ok),
                object : CommPopup.OnDialogListener {
                    override fun onClick(value: Int) {
                        activity.exit()
                    }
                },
                null,
                false
            )
        }

        /**
         * launch next screen or exit if isClose flag is true
         * @param activity
         */
        private fun launchNextScreen(activity: CheckActivity) {
            // isClose is checked only at this last step, so setting it during the waits still
            // prevents the launch.
            if (!activity.isClose) {
                // A stored "Y" means onboarding has already been shown. The default "N" sends a
                // first run to OnboardingActivity.
                if (AppPrefs.accessor.getString("onboarding", "N").equals("Y", true)) {
                    // Forwards a push payload received by this activity so that MainActivity
                    // receives it; without the extra, no push is passed.
                    val push: JSPush? = if (activity.intent!!.hasExtra("push")) {
                        activity.intent.getSerializableExtra("push") as JSPush
                    } else {
                        null
                    }

                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (push != null) {
                        intent.putExtra("push", push)
                    }
                    activity.startActivity(intent)
                } else {
                    // Marked as seen before the onboarding screen opens, so every later start goes
                    // straight to MainActivity.
                    AppPrefs.accessor.putString("onboarding", "Y")
                    val intent = Intent(activity, OnboardingActivity::class.java)
                    activity.startActivity(intent)
                }
                // This activity is finished in both branches, so pressing back from the next
                // screen does not return to the startup checks.
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            } else {
                activity.exit()
            }
        }
    }

    /* Permission */
    fun checkPermissions():Boolean{
        // Returns false at the first permission that is not granted, and true only if all
        // permissions from ChocComm.getPermissions are granted, including when that list is empty.
        for (perm in ChocComm.getPermissions()) {
            val permRes = ContextCompat.checkSelfPermission(this, perm)
            if (permRes != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(){
        ActivityCompat.requestPermissions(this, ChocComm.getPermissions(),
            PERMISSION_REQUEST_CODE
        )
    }

    open fun onPermissionGranted(first:Boolean){
        // Full grant starts the server check with the splash wait skipped. Any denial shows the
        // guide popup, which can request the permissions again.
        if(first){
            beginMainActivity(true)
        }else{
            allowPopup()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are combined into one flag: a single denied permission makes the whole result a
        // denial.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result counts as permitted
            var isPermitted = true

            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isPermitted = false
                        break
                    }
                }
            }

            onPermissionGranted(isPermitted)
        }
    }

    fun beginMainActivity(br: Boolean){
        // Records the start of the splash wait. startMainActivity later subtracts this from the
        // current time.
        startTimeMills = System.currentTimeMillis()
        // Moves the start back by the full 4500 ms, so the wait is already over. For example, a
        // response after 1200 ms gives an elapsed time of 5700, which is more than 4500, so the
        // delay is 0.
        if(br) startTimeMills -= 4500
        doServer()
    }

    fun allowPopup(){
        val popup = CommPopup(this)
        popup.show(
            this.getString(R.string.popup_permission_guide),
            this.getString(R.string.permission_allow),
            object :
                CommPopup.OnDialogListener {
                override fun onClick(value: Int) {
                    when (value) {
                        0 -> {
                            exit()
                        }
                        1 -> {
                            // True when the system would still show a rationale for at least one
                            // permission, meaning a new request dialog can appear.
                            val shouldShowRationale = ChocComm.getPermissions().any {
                                ActivityCompat.shouldShowRequestPermissionRationale(this@CheckActivity, it)
                            }
                            // Also requests again while the "permission" preference still holds
                            // its default "n". Otherwise the user is sent to the app's system
                            // settings page, because a request would not show a dialog.
                            if(shouldShowRationale
                                || AppPrefs.accessor.getString("permission","n") == "n"
                            ){
                                requestPermissions()
                            }else{
                                // Open the app's settings screen
                                val context: Context = this@CheckActivity
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                val packageName = context.packageManager
                                    .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                                    .packageName
                                // The settings screen is built from a "package:" URI holding this
                                // app's own package name.
                                intent.data = Uri.fromParts("package", packageName, null)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            },
            null,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /* Next Step*/
    private fun startMainActivity() {
        // For example, with animDur 4500 and a response 1200 ms after beginMainActivity, elapsed
        // is 1200 and the next screen waits a further 3300 ms.
        val elapsed = System.currentTimeMillis() - startTimeMills
        // An elapsed time of exactly animDur goes to the else branch, which also gives a delay of
        // 0.
        if (elapsed > animDur) {
            startMainActivity(0L)
        } else {
            startMainActivity(animDur - elapsed)
        }
    }

    private fun startMainActivity(delay: Long) {
        // Posts to the main looper, so launchNextScreen and its startActivity call run on the UI
        // thread even when reached from a network callback.
        Handler(Looper.getMainLooper()).postDelayed({ launchNextScreen(this) }, delay)
    }

    fun isClose(): Boolean {
        return isClose
    }

    /**
     * Only affects the flow if it is set before launchNextScreen runs, which can be after the
     * splash delay.
     */
    fun setClose(close: Boolean) {
        isClose = close
    }
}
