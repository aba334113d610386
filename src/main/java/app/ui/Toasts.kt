@file:JvmName("Toasts")

package app.ui

import android.content.Context
import android.widget.Toast
import app.util2.AppContextHolder

fun Context.toast(msg: String) {
    // Toast.show needs a thread with a Looper, usually the main thread.
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Without a context the application context is used; before launch sets it, nothing shows. */
fun String.toast(context: Context? = null) {
    (context ?: AppContextHolder.instance.current().context)?.toast(this)
}
