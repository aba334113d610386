/*
 * Provides a base screen that builds shared behaviour into every activity that extends it. At
 * creation it sets window transitions and schedules a delayed onPostCreate hook. It forwards
 * onResume, onPause and onDestroy to registered BaseView children, and relays local broadcasts to
 * them through onObserver. Subclasses switch on the optional parts by calling registerObserver,
 * registerKeypadStatus, registerNetworkStatus or registerForActivityResultCallback, and receive
 * events through empty open hooks. registerObserver must run before addSubView because it creates
 * the child list, and result launchers must be registered before the activity is started.
 */
package app.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer

/**
 * Covers the deprecated systemUiVisibility flags used in alphaStatusBar.
 */
@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity(){

    private val tag = BaseActivity::class.java.simpleName
    /**
     * Assigned in onCreate and bound to the main looper. Because it is lateinit, reading it before
     * onCreate throws, and only this class can assign it.
     */
    lateinit var mainHandler: Handler
        private set
    private var timerTask: Timer? = null
    /**
     * Children that receive lifecycle and broadcast forwarding, kept in the order they were added.
     */
    private var subViews: ArrayList<BaseView>? = null
    /**
     * Launchers must be registered before the activity is STARTED, and a property initializer
     * meets that. A result without data passes a null Uri to onGallery.
     */
    private val invokeGallery: ActivityResultLauncher<Intent> = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onGallery(it.data?.data)
        }
    }
    /**
     * A single listener slot. A later setOnActivityEventListener call replaces it, and passing
     * null removes it.
     */
    private var listener: OnActivityEventListener? = null

    /**
     * Reads the window attributes, edits them and writes them back, because a flag change only
     * takes effect once the attributes are reassigned to the window. With on=false, the AND with
     * the complement clears only the given bits: flags 0b1101 with bits 0b0100 become 0b1001.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must run before super.onCreate and setContentView, or the window throws.
        this.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Enter slides in from the END edge and exit slides out toward the START edge, both
        // following layout direction.
        this.window.enterTransition = Slide(Gravity.END)
        this.window.exitTransition = Slide(Gravity.START)
        super.onCreate(savedInstanceState)

        mainHandler = Handler(Looper.getMainLooper())
        // onPostCreate runs 100 ms after onCreate on the main thread, with no tie to layout. It is
        // not the framework's onPostCreate(Bundle).
        mainHandler.postDelayed({ onPostCreate() }, 100L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // subViews stays null until registerObserver, so lifecycle forwarding reaches only views
        // added after that call.
        subViews?.let {
            // Children are called in the order they were added, and each BaseView child passes the
            // call on to its own children.
            for (i in 0 until it.size) {
                subViews!![i].onDestroy()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        subViews?.let {
            for (i in 0 until it.size) {
                subViews!![i].onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        subViews?.let {
            for (i in 0 until it.size) {
                subViews!![i].onPause()
            }
        }
    }

    /**
     * Empty by default, so overrides do not need to call super.
     */
    open fun onPostCreate() {

    }

    /**
     * Receives results that arrive through the framework's request-code onActivityResult path, not
     * through the launchers registered in this class.
     */
    interface OnActivityEventListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * Null until registerForActivityResultCallback runs. While it is null,
     * startActivityForResultCallback does nothing.
     */
    private var startActivityForResultCallback: ActivityResultLauncher<Intent>? = null

    /**
     * Call this from onCreate. Registering once the activity is STARTED throws
     * IllegalStateException.
     */
    fun registerForActivityResultCallback() {
        startActivityForResultCallback = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            onActivityResultCallback(it)
        }
    }
    /**
     * Receives every result from that launcher whatever its resultCode. Unlike the gallery
     * launcher, no RESULT_OK filter is applied.
     */
    open fun onActivityResultCallback(intent: ActivityResult) {

    }


    fun startActivityForResultCallback(intent: Intent) {
        startActivityForResultCallback?.launch(intent)
    }

    open fun onData(objects: Any){

    }

    /**
     * Hands any object to the subclass synchronously, on the caller's thread, through onData.
     */
    fun setData(objects: Any) {
        onData(objects)
    }

    /**
     * Lets the layout draw under the status bar and makes the bar transparent.
     * FLAG_TRANSLUCENT_STATUS is cleared because statusBarColor has no effect while that flag is
     * set.
     */
    fun alphaStatusBar() {
        val window = this.window
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        this.setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Finishes this activity and every activity below it in the task that shares its affinity,
     * then ends the process.
     */
    fun exit() {
        androidx.core.app.ActivityCompat.finishAffinity(this)
        // Ends the whole process, so onDestroy of this activity may never run.
        System.exit(0)
    }

    /**
     * Asks the input method to show the keyboard for editText with no extra flags. The input
     * method acts only for a view that is focused in this window.
     */
    fun showKeyboard(editText: EditText) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view in this window
     * has focus.
     */
    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
    }

    /**
     * Called by the layout listener with true when content shrinks past the threshold and false
     * when it grows past it.
     */
    open fun onKeypadStatus(shown: Boolean) {
    }

    /**
     * Starts at 0. The first layout pass with content taller than 100px therefore reports false
     * and stores that height: 0 is not greater than 1900, and 1800 > 0 + 100.
     */
    private var lastContentHeight = 0

    // A content height change of more than 100px is taken as the keypad opening or closing
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

        // Measures android.R.id.content rather than the view passed to registerKeypadStatus, so
        // every registered view runs the same check against the same height.
        val contentHeight = findViewById<View>(android.R.id.content)!!.height

        var keypad = false
        // Example: going from 1800 to 1000 gives 1800 > 1100, so true is reported. Going back from
        // 1000 to 1800 gives 1800 > 1100, so false is reported. A change of 80px returns early.
        if (lastContentHeight > contentHeight + 100) {
            keypad = true
        } else if (contentHeight > lastContentHeight + 100) {
            keypad = false
        } else {
            return@OnGlobalLayoutListener
        }

        onKeypadStatus(keypad)

        // Updated only when a change passes the 100px threshold. Smaller shifts are measured
        // against the last reported height.
        lastContentHeight = contentHeight
    }

    /**
     * Pair this with unregisterKeypadStatus on the same view, because the observer keeps a
     * reference to the listener and through it to this activity.
     */
    fun registerKeypadStatus(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    fun unregisterKeypadStatus(view: View) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * By default, every broadcast that carried extras is relayed to each child through
     * relayObserver. An override that skips super stops this relay.
     */
    open fun onObserver(intent: Intent?) {
        subViews?.let {
            for (i in 0 until it.size) {
                subViews!![i].relayObserver(intent)
            }
        }
    }

    companion object {
        /**
         * Shared by sendLocalBroadcast and registerObserver. Changing the action on only one side
         * would stop delivery.
         */
        private const val actionName = "e"

        /**
         * Builds a new intent with only the action set, so each broadcast starts without extras.
         */
        fun createIntent(): Intent {
            return Intent(actionName)
        }

        /**
         * putExtra creates the extras bundle even when key or data is null, so the receiver's
         * extras check still passes.
         */
        fun sendLocalBroadcast(context: Context, key: String?, data: String?) {
            val intent = createIntent()
            intent.putExtra(key, data)
            // Only receivers registered through registerObserver get this, because they filter on
            // the same action.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Listens on this context's LocalBroadcastManager instance for the shared action.
     * unregisterObserver removes the receiver again.
     */
    fun registerObserver() {
        val filter = IntentFilter()
        filter.addAction(actionName)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(onBroadcastReceiver, filter)
        // Replaces subViews with an empty list, dropping any earlier registrations. Call it before
        // addSubView.
        subViews = ArrayList()
    }

    /**
     * Another name for addSubView, with the same dependence on registerObserver.
     */
    fun registerLifecycleCallback(v: BaseView) {
        addSubView(v)
    }

    fun unregisterObserver() {
        // Leaves subViews as they are, so lifecycle forwarding continues after this.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(onBroadcastReceiver)
    }

    /**
     * LocalBroadcastManager.sendBroadcast delivers on the main thread, so onObserver and the
     * children's handlers run there.
     */
    private val onBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == actionName) {
                // Broadcasts without extras are ignored.
                if (intent.extras != null) {
                    onObserver(intent)
                }
            }
        }
    }

    fun addSubView(v: BaseView) {
        // Silently does nothing before registerObserver.
        subViews?.add(v)
    }

    fun setOnActivityEventListener(eventListener: OnActivityEventListener?) {
        listener = eventListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The listener sees the result before the framework passes it on to fragments.
        listener?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * These callbacks run off the main thread. onAvailable and onLost fire per network, so with
     * wifi and cellular both up they can fire more than once.
     */
    private val networkCallBack: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkAvailable()
        }

        override fun onLost(network: Network) {
            onNetworkLost()
        }
    }

    /**
     * A request with several transport types matches a network that has any of them, here wifi,
     * cellular or ethernet.
     */
    fun registerNetworkStatus() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)!!
        // Registering the same callback twice without unregistering throws.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build(), networkCallBack)
    }

    /**
     * Throws if the callback is not currently registered, so call it only after
     * registerNetworkStatus.
     */
    fun unregisterNetworkStatus() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)!!
        connectivityManager.unregisterNetworkCallback(networkCallBack)
    }

    /**
     * Runs on the connectivity callback thread, so any UI change made here has to be posted
     * through mainHandler.
     */
    open fun onNetworkAvailable() {

    }

    open fun onNetworkLost() {

    }

    fun openGallery() {
        // Picks from the external media volume, where the user's photos are kept.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        invokeGallery.launch(intent)
    }

    /**
     * Called only for RESULT_OK. uri is the data Uri of the result intent, or null when the intent
     * had none.
     */
    open fun onGallery(uri: Uri?) {

    }

}
