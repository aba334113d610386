/*
 * Gates app start-up: onCreate checks for a usable network, then for signs of a rooted device, and
 * only when both pass does it set up the splash animation and decide where to go next. A failed
 * network or root check shows a popup whose OK handler finishes the activity, and the later steps
 * are skipped. The splash animation comes from a URL stored in AppPrefs under "splash", fetched on
 * a background thread, or from a bundled raw resource when there is no valid URL or the fetch
 * fails. Routing then depends on checkPermissions() and a stored "permission" flag, and
 * parseQuerystring is a standalone helper.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import app.billing.tasks.AppLog
import app.telemetry.UrlFetchTask
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ActivitySplashBinding
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.scottyab.rootbeer.RootBeerNative
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner
import app.telemetry.UrlFetchTask.ResultCallback
import app.util2.AppPrefs
import com.scottyab.rootbeer.RootBeer

class SplashActivity : CheckActivity() {

    /**
     * Inflated at the start of onCreate. networkCheck and the fetch callback read it afterwards,
     * so it must be assigned before networkCheck() runs.
     */
    lateinit var binding: ActivitySplashBinding

    private val tag: String = "SplashActivity"

    /**
     * finish() removes the splash from the back stack, so Back from the permission screen does not
     * return here. The fade transition is set after startActivity and finish.
     */
    private fun startPermissionActivity(){
        var intent = Intent(this, PermissionActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //네트웍 검증
        fun networkCheck(){
            val cm: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetworkInfo: Network? = cm.activeNetwork
            var nc: NetworkCapabilities? = null
            // With no active network, nc stays null and the ?: fallback makes success false.
            if(activeNetworkInfo != null){
                nc = cm.getNetworkCapabilities(activeNetworkInfo)
            }
            // Connectivity counts only if the network has at least one of these five transports.
            // Any other transport, or none, is treated as offline. This checks the transport type,
            // not whether a server is reachable.
            val success = nc?.let { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) } ?: false

            if(!success){
                // The listener ignores the state it receives, so pressing the button always
                // finishes the activity.
                CommPopup(this@SplashActivity).show(this.getString(R.string.popup_network_error), this.getString(R.string.ok),  object : CommPopup.OnDialogListener {
                    override fun onClick(state: Int) {
                        finish()
                    }
                }, null, false)
            }else{
                //root 검사
                if(isRooted()){
                    // This is the same closing popup as the network failure, shown when any probe
                    // in isRooted() reports positive.
                    CommPopup(this@SplashActivity).show(this.getString(R.string.popup_rooting_error), this.getString(R.string.ok),  object : CommPopup.OnDialogListener {
                        override fun onClick(state: Int) {
                            finish()
                        }
                    }, null, false)
                }else{
                    //splash image
                    val store = AppPrefs.accessor
                    val strSplashUrl = store.getString("splash", "")
                    // An empty "splash" value, which is also the default when the key is absent,
                    // selects the bundled animation without a fetch.
                    if(strSplashUrl.isEmpty()){
                        binding.animationView.setAnimation(R.raw.dallarex_splash)
                    }else{
                        val uploadListener: ResultCallback = object : ResultCallback {
                            override fun onResult(isSuccess: Boolean) {

                                // In the success branch errors are only printed, so a bad remote
                                // file leaves the view unset. Both branches switch to the UI
                                // thread with runOnUiThread before touching the view.
                                if(isSuccess){
                                    runOnUiThread {
                                        try {
                                            binding.animationView.setAnimationFromUrl(strSplashUrl)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }else{
                                    //실패한 경우 local image
                                    runOnUiThread {
                                        binding.animationView.setAnimation(R.raw.dallarex_splash)
                                    }
                                }
                            }
                        }
                        // Only a string that URLUtil accepts as a URL is fetched. UrlFetchTask
                        // runs on a new plain Thread and reports through uploadListener, whose
                        // branches pick the remote or the bundled animation.
                        if(URLUtil.isValidUrl(strSplashUrl)){
                            val gifFileTask = UrlFetchTask(20, strSplashUrl, uploadListener)
                            Thread(gifFileTask).start()
                        }else{
                            binding.animationView.setAnimation(R.raw.dallarex_splash)
                        }
                    }

                    //진입로직 검증
                    if(!checkPermissions()){
                        //처음이면 권한 안내 화면으로 유도, 아니면 시스템권한으로 요청
                        var strPermission = store.getString("permission", "n")

                        // The flag defaults to "n", so a missing key counts as first run, and the
                        // case-insensitive startsWith also accepts "N". finish() does not stop
                        // this method, so "y" is still written after startPermissionActivity(). A
                        // later launch without permissions therefore goes to requestPermissions().
                        if (strPermission.startsWith("n", true)) {
                            startPermissionActivity()
                            store.putString("permission", "y")
                        }else{
                            //시스템 권한으로 요청(다시 시도함)
                            requestPermissions()
                        }
                    }else{
                        //진입하기
                        beginMainActivity(false)

                        // The Back handler is registered only on this path, where it calls
                        // setClose(true) instead of the default Back handling.
                        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                setClose(true)
                            }
                        })
                    }
                }
            }
        }
        // networkCheck is a local function, defined and called once here, and every later start-up
        // step happens inside it.
        networkCheck()
    }


    /**
     * root 점검
     */
    private fun isRooted(): Boolean {
        // The probes run in a fixed order and the method returns true at the first positive one.
        // The later probes, including the shell commands, run only when every earlier probe was
        // negative.
        val rooter = RootBeer(this)

        if(rooter.detectRootManagementApps()){
            return true
        }
        if(rooter.detectPotentiallyDangerousApps()){
            return true
        }

        if(rooter.checkForBinary("su")){
            return true
        }

        // Runs getprop and reads its whole output at once: the \\A delimiter matches only at the
        // start of input, so next() returns everything. Trailing empty lines are dropped. An
        // IOException, or empty output (NoSuchElementException), leaves the result null.
        fun getProps(): Array<String>?{
            var properties: Array<String>? = null
            try {
                properties = Runtime.getRuntime().exec("getprop").inputStream?.let { inputStream ->
                    Scanner(inputStream).useDelimiter("\\A").next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
            return properties
        }
        // Any line printed by which su counts as found. Any Throwable yields false, and the
        // process is destroyed in finally on both paths.
        fun checkSuExists(): Boolean {
            var process: Process? = null
            return try {
                process =
                    Runtime.getRuntime().exec(arrayOf("which", "su"))
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                `in`.readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }
        // getprop prints lines such as "[ro.secure]: [0]", so a line matches when it contains both
        // the key and the bracketed bad value. For example, "[ro.debuggable]: [1]" contains
        // "ro.debuggable" and "[1]" and sets result. Every line is scanned and each match is
        // logged, instead of returning at the first.
        fun checkForDangerousProps(): Boolean {

            val dangerousProps: MutableMap<String, String> = HashMap()
            dangerousProps["ro.debuggable"] = "1"
            dangerousProps["ro.secure"] = "0"

            val lines = getProps()
            var result = false
            if (lines != null) {
                for (line in lines) {
                    for (key in dangerousProps.keys) {
                        if (line.contains(key)) {
                            val badValue = "[" + dangerousProps[key] + "]"
                            if (line.contains(badValue)) {
                                AppLog.logDetection("$key = $badValue detected!")
                                result = true
                            }
                        }
                    }
                }
            }
            return result
        }
        if(checkForDangerousProps()){
            return true
        }
         // This check is only defined here. It runs in the final condition at the end, and only
         // when the native su check returns false.
         fun detectRootDetRootaldnessDetectionAppss(): Boolean {
            return rooter.checkForBinary("magisk")
        }


        // Reads the full mount output the same way as getProps, then flags any listed system path
        // that is mounted read-write.
        fun checkForMountBinFileRW(): Boolean {
            var result = false
            var lines: Array<String>? = null
            try {
                lines = Runtime.getRuntime().exec("mount").inputStream?.let { inputStream ->
                    Scanner(inputStream).useDelimiter("\\A").next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }

            if (lines != null) {
                for (line in lines) {
                    val args =
                        line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // The fields follow the "device on path type fs (options)" layout: for
                    // "/dev/block/dm-0 on /system type ext4 (ro,seclabel)", args[2] is "/system"
                    // and args[5] is "(ro,seclabel)". Lines with fewer than six fields are logged
                    // and skipped.
                    if (args.size < 6) {
                        AppLog.logError("Error formatting mount line: "+line)
                    } else {
                        val mountPoint = args[2]
                        var mountOptions = args[5]
                        for (pathToCheck in arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")) {
                            if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                // Parentheses are stripped before splitting, so "(ro,seclabel)"
                                // becomes the options ro and seclabel. Only an exact rw option
                                // counts, ignoring case.
                                mountOptions = mountOptions.replace("(", "").replace(")", "")
                                for (option in mountOptions.split(",".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()) {
                                    if (option.equals("rw", ignoreCase = true)) {
                                        AppLog.logDetection("$pathToCheck path is mounted with rw permissions! $line")
                                        result = true
                                        // break leaves only the option loop, so the remaining
                                        // paths and lines are still scanned and logged.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return result
        }
        if(checkForMountBinFileRW()){
            return true
        }

        val tags = Build.TAGS
        // A "test-keys" entry in Build.TAGS marks a build signed with test keys instead of release
        // keys.
        if (tags != null && tags.contains("test-keys")) {
            return true
        }

        if(checkSuExists()){
            return true
        }

        // 네이티브 라이브러리로 su 경로 검사
        fun checkForBinary(): Boolean {
            // The native probe runs only when RootBeerNative reports its library as loaded.
            // Otherwise an error is logged and the probe counts as negative.
            if (RootBeerNative().wasNativeLibraryLoaded()) {
                val pathsArray = arrayOf("/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/")
                // "su" is appended directly, so each entry of pathsArray must already end with a
                // path separator.
                val suBinaryPaths = Array(pathsArray.size) { i -> pathsArray[i] + "su" }
                // A second RootBeerNative instance performs the check. A result above zero is
                // treated as rooted, and an UnsatisfiedLinkError counts as negative.
                val rootBeerNative = RootBeerNative()
                return try {
                    rootBeerNative.setLogDebugMessages(true)
                    rootBeerNative.checkForRoot(suBinaryPaths) > 0
                } catch (e: UnsatisfiedLinkError) {
                    false
                }
            } else {
                AppLog.logError("We could not load the native library to test for root")
            }
            return false
        }

        // The && short-circuits, so the magisk check runs only when the native check is negative.
        // A positive result from either one falls through to return true.
        if (!checkForBinary() && !detectRootDetRootaldnessDetectionAppss()) {
            return false
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun parseQuerystring(strQuery: String?): Map<String, String>{
        val map = mutableMapOf<String, String>()
        // A null or empty query returns an empty map without splitting.
        if (strQuery==null || strQuery=="") {
            return map;
        }

        // dropLastWhile removes only trailing empty pieces, so "a=1&" gives ["a=1"]. An empty
        // piece in the middle, as in "a=1&&b=2", decodes to an empty key and is skipped.
        strQuery.split("&".toRegex()).dropLastWhile { input -> input.isEmpty() }.toTypedArray()
            .forEach {
                try {
                    // The limit of 2 splits at the first = only, so "a=b=c" gives key "a" and
                    // value "b=c", and a piece without = gets value "". URLDecoder also turns +
                    // into a space, so "q=a+b%21" maps q to "a b!".
                    var arNameVal1 = it.split("=".toRegex(), 2).toTypedArray()
                    var key = URLDecoder.decode(arNameVal1[0], "UTF-8")
                    if (key != ""){
                        var value = if (arNameVal1.size > 1) URLDecoder.decode(arNameVal1[1], "UTF-8") else ""
                        // A repeated key overwrites the earlier value, so "x=1&x=2" maps x to "2".
                        map[key] = value
                    }
                } catch (e: UnsupportedEncodingException) {
                }
            }

        return map
    }
}
