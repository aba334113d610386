package app.util2

import android.content.Context

/**
 * Holds the application context for code that has none at hand (preferences, toasts, server
 * settings). DallarexApp fills it in onCreate; before that, context is null.
 */
class AppContextHolder private constructor() {

    class Holder {
        var context: Context? = null
    }

    /**
     * One Holder for the whole process, so a context set once is seen by every caller.
     */
    private val holder = Holder()

    fun current(): Holder = holder

    companion object {
        @JvmStatic
        val instance = AppContextHolder()
    }
}
