/*
 * Base class for custom LinearLayout screens that passes the activity's lifecycle and broadcast
 * forwarding one level further down. Construction runs onCreate, may add the view to a
 * process-wide ViewStack, and starts onWorker on a new thread; data() then calls onData and
 * onPostLayout in that order. Children added with addSubView receive onPause, onResume, onDestroy
 * and onObserver from their parent, which gets them from BaseActivity or from another BaseView.
 * Navigation helpers start activities with fixed transitions, either directly or through a result
 * launcher registered on the host BaseActivity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.dallarex.chocspoapp.R

open class BaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Main-looper handler assigned in init before onCreate, so onCreate and onWorker overrides can
     * post UI work through it.
     */
    val mainHandler : Handler

    /**
     * Process-wide list of views that holds them until removeFromSuperView or removeStack.
     */
    companion object ViewStackRegistry {
        /**
         * Volatile so the double-checked creation in getInstance makes the finished instance
         * visible to other threads.
         */
        @Volatile private var instance: ViewStack? = null

        @JvmStatic
        fun getInstance(): ViewStack {
            // The second null check inside synchronized stops two threads that both saw null from
            // each creating a ViewStack.
            return instance ?: synchronized(this) {
                instance ?: ViewStack().also { instance = it }
            }
        }

        class ViewStack {
            val views = ArrayList<BaseView>()
        }
    }

    private val tag = BaseView::class.java.simpleName
    lateinit var inflater: LayoutInflater
    /**
     * Read at construction and again in removeFromSuperView, so it should keep the same value for
     * the whole life of the view.
     */
    var stack = true
    /**
     * Counts calls with visible true. Only its zero value is checked and it is never reset, so
     * onVisible fires at most once per instance.
     */
    private var callCount = 0
    /**
     * Created in init, so addSubView works right away without a registerObserver-style step.
     */
    private var subViews: ArrayList<BaseView>? = null
    private var data: Any? = null
    /**
     * Null until registerForActivityResultCallback runs. While it is null, launches with callback
     * true start nothing.
     */
    private var startActivityForResultCallback: ActivityResultLauncher<Intent>? = null

    /**
     * Runs from the superclass constructor, so subclass properties are not yet initialized when
     * onCreate runs.
     */
    init {
        mainHandler = Handler(Looper.getMainLooper())
        subViews = ArrayList<BaseView>()
        inflater = LayoutInflater.from(context)
        onCreate()
        // Read after onCreate, so an override can set stack to false to stay out of the registry.
        if (stack) {
            getInstance().views.add(this)
        }
        // onWorker runs on its own thread, possibly before construction finishes, and must not
        // touch views.
        Thread { onWorker() }.start()
    }

    open fun onCreate() {

    }

    open fun onData(data: Any?) {

    }

    open fun onPostLayout(data: Any?) {

    }

    /**
     * Passes the value to onUpdate without storing it, unlike data().
     */
    fun update(data: Any?) {
        onUpdate(data)
    }

    fun status(visible: Boolean) {
        onStatus(visible)
    }

    open fun onUpdate(data: Any?) {

    }

    /**
     * onVisible fires only on the first visible call. Overrides that skip super lose this.
     */
    open fun onStatus(visible: Boolean) {
        // Example: calls with true, false, true fire onVisible only on the first call. Calls with
        // false leave callCount unchanged.
        if (visible) {
            if (callCount == 0) {
                onVisible()
            }
            callCount += 1
        }
    }

    open fun onVisible() {

    }

    open fun onWorker() {

    }


    fun registerForActivityResultCallback() {
        // context must be a BaseActivity that is not yet STARTED, or the cast or the registration
        // throws.
        startActivityForResultCallback = (context as BaseActivity).registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            onActivityResultCallback(it)
        }
    }

    fun startActivityForResultCallback(intent: Intent) {
        startActivityForResultCallback?.launch(intent)
    }

    open fun onActivityResultCallback(intent: ActivityResult) {

    }

    /**
     * onData always runs before onPostLayout.
     */
    fun data(data: Any?) {
        this.data = data
        onData(data)
        onPostLayout(data)
    }

    /**
     * True as soon as the view has any parent. It does not check whether the view is attached to a
     * window.
     */
    fun isAttach(): Boolean {
        return parent != null
    }

    fun registerLifecycleCallback(v: BaseView) {
        addSubView(v)
    }

    fun addSubView(v: BaseView) {
        subViews?.add(v)
    }

    /**
     * Entry point used by parents. It delegates to onObserver so that overrides still see
     * broadcasts passed down the tree.
     */
    fun relayObserver(intent: Intent?) {
        onObserver(intent)
    }

    open fun onObserver(intent: Intent?) {
        subViews?.let {
            for (i in it.indices) {
                subViews!![i].relayObserver(intent)
            }
        }
    }

    /**
     * Empties the child list in place, so later addSubView calls still work.
     */
    fun removeAllLifecycleCallback() {
        subViews?.clear()
    }

    open fun onRemoveView() {
    }

    /**
     * Detaches from the parent first, then drops the view from the registry when stack is set,
     * then calls onRemoveView. The hook therefore sees a view that is already detached.
     */
    fun removeFromSuperView() {
        // Casting a null parent throws, so check isAttach first.
        val parent = parent as ViewGroup
        parent.removeView(this)

        if (stack) {
            getInstance().views.remove(this)
        }

        onRemoveView()
    }

    /**
     * context must be an Activity. The transition applies to the launch just made.
     */
    fun startActivityBottom(intent: Intent, callback: Boolean = false) {
        // With callback true and no registered launcher, nothing starts, but the transition is
        // still applied.
        if (callback) {
            startActivityForResultCallback(intent)
        } else {
            context.startActivity(intent)
        }
        (context as Activity).overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
    }

    /**
     * The launch runs on the main thread after delayMillis, 200 ms by default.
     */
    fun startActivityRightDelayed(
        intent: Intent, callback: Boolean = false, delayMillis: Long = 200L
    ) {
        mainHandler.postDelayed(
            { startActivityRight(intent, callback) }, delayMillis
        )
    }

    /**
     * Works like startActivityBottom but uses the open_next and close_main transition pair.
     */
    fun startActivityRight(intent: Intent, callback: Boolean = false) {
        if (callback) {
            startActivityForResultCallback(intent)
        } else {
            context.startActivity(intent)
        }
        (context as Activity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * Forwards depth-first: each child passes the call to its own children before the next sibling
     * is called.
     */
    open fun onPause() {
        subViews?.let {
            for (i in it.indices) {
                subViews!![i].onPause()
            }
        }
    }

    open fun onResume() {
        subViews?.let {
            for (i in it.indices) {
                subViews!![i].onResume()
            }
        }
    }

    open fun onDestroy() {
        subViews?.let {
            for (i in it.indices) {
                subViews!![i].onDestroy()
            }
        }
    }

    /**
     * Only calls super. Detaching does not remove the view from the registry and does not notify
     * its children.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Drops the view from the registry without detaching it.
     */
    fun removeStack() {
        // Removes the view whatever stack is set to, and does nothing when the view is not in the
        // list.
        getInstance().views.remove(this)
    }

}
