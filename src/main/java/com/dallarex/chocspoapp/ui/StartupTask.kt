/*
 * Runs one of eight parameterless jobs chosen by kind, working on static fields of com.facebook
 * classes and of the a6, t5, y5 and z5 packages rather than on anything held by the task. Kinds 0
 * to 6 each have a branch, and any other value runs the final block. Kinds 2, 3, 4 and the final
 * block share one shape: work runs only when k6.a_2.b returns false for a guard object, and any
 * Throwable inside is passed to k6.a_2.a with that same object instead of leaving run(). Kinds 5
 * and 6 lie partly or wholly outside such a guard, so exceptions there can propagate.
 */
package com.dallarex.chocspoapp.ui

import a6.l_2
import a6.n_2
import android.preference.PreferenceManager
import com.dallarex.chocspoapp.ui.tab.more.store.CouponCateBrandListCallback
import com.facebook.appevents.h_2
import com.facebook.appevents.i_2
import com.facebook.internal.p_2
import com.facebook.internal.r_2
import org.json.JSONException
import org.json.JSONObject
import app.telemetry.s_2
import java.util.UUID

/** Runs one of several parameterless background tasks, selected by [kind]. */
class StartupTask(val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) return MainActivity.onCreateNoop()
        if (kind == 1) return CouponCateBrandListCallback.invokeOnResponse()
        if (kind == 2) {
            if (!k6.a_2.b(com.facebook.appevents.f_2::class.java)) {
                try {
                    // f_2.e is cleared before the check below, so it ends up null whether or not
                    // f_2.d runs; f_2.d is skipped only when i_2.a_2.b() returns EXPLICIT_ONLY.
                    com.facebook.appevents.f_2.e = null
                    if (i_2.a_2.b() != h_2.EXPLICIT_ONLY) {
                        com.facebook.appevents.f_2.d(com.facebook.appevents.l_2.TIMER)
                    }
                } catch (e: Throwable) {
                    k6.a_2.a(com.facebook.appevents.f_2::class.java, e)
                }
            }
            return
        }
        if (kind == 3) {
            if (!k6.a_2.b(com.facebook.appevents.f_2::class.java)) {
                try {
                    // The current f_2.c is handed to g_2.b before being replaced by a new
                    // u1.a_2(1); swapping these two lines would pass the fresh object instead.
                    com.facebook.appevents.g_2.b(com.facebook.appevents.f_2.c)
                    com.facebook.appevents.f_2.c = u1.a_2(1)
                } catch (e: Throwable) {
                    k6.a_2.a(com.facebook.appevents.f_2::class.java, e)
                }
            }
            return
        }
        if (kind == 4) {
            if (!k6.a_2.b(t5.a_2::class.java)) {
                try {
                    val context = s_2.a()
                    val identifiers = com.facebook.internal.a_2.a_3.a(context)
                    // Proceeds when no identifiers are returned or their e flag is false; when e
                    // is true, both the settings reload and the t5.a_2.b assignment are skipped.
                    if (!(identifiers != null && identifiers.e)) {
                        val manager = t5.a_2.a
                        if (!k6.a_2.b(manager)) {
                            try {
                                val settings = r_2.h(s_2.b(), false)
                                if (settings != null) {
                                    val settingsJson = settings.k
                                    if (settingsJson != null) {
                                        try {
                                            // Clearing comes before parsing inside the same try,
                                            // so settings text that is not valid JSON leaves
                                            // t5.c_2.a() empty and the JSONException is dropped
                                            // silently.
                                            t5.c_2.a().clear()
                                            t5.c_2.a_2.a(JSONObject(settingsJson))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                k6.a_2.a(manager, e)
                            }
                        }
                        // Set after the inner try, so it becomes true even when the settings or
                        // their JSON string are null or parsing failed.
                        t5.a_2.b = true
                    }
                } catch (e: Throwable) {
                    k6.a_2.a(t5.a_2::class.java, e)
                }
            }
            return
        }
        if (kind == 5) {
            val context = s_2.a()
            val inAppPurchases = y5.f_2.f(context, y5.c_2.i)
            y5.c_2.a(y5.c_2.a, context, inAppPurchases, false)
            val billingClient: Any? = y5.c_2.i
            // Stays null when the guard skips the lookup or the lookup throws, and the second
            // y5.c_2.a call is still made with that null.
            var subscriptions: ArrayList<String>? = null
            if (!k6.a_2.b(y5.f_2::class.java)) {
                try {
                    val purchaseHelper = y5.f_2.a
                    subscriptions = purchaseHelper.a(purchaseHelper.e(context, billingClient, "subs"))
                } catch (e: Throwable) {
                    k6.a_2.a(y5.f_2::class.java, e)
                }
            }
            y5.c_2.a(y5.c_2.a, context, subscriptions, true)
            return
        }
        if (kind == 6) {
            if (a6.c_2.g == null) {
                var sessionInfo: l_2? = null
                val preferences = PreferenceManager.getDefaultSharedPreferences(s_2.a())
                val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                // All three stored values must be present. A zero start or end time, or a missing
                // id, leaves sessionInfo null, so g is assigned null and the next kind-6 run reads
                // preferences again.
                if (startTime != 0L && endTime != 0L && sessionIDStr != null) {
                    sessionInfo = l_2(startTime, endTime)
                    sessionInfo.d = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    var sourceApplicationInfo: n_2? = null
                    val sourceApplicationInfoPreferences = PreferenceManager.getDefaultSharedPreferences(s_2.a())
                    // Source info is attached only when the package key exists; its stored value
                    // may still be null, and openedByApplink defaults to false.
                    if (sourceApplicationInfoPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val callingApplicationPackage = sourceApplicationInfoPreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                        val openedByApplink = sourceApplicationInfoPreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                        sourceApplicationInfo = n_2(callingApplicationPackage, openedByApplink)
                    }
                    sessionInfo.f = sourceApplicationInfo
                    sessionInfo.e = System.currentTimeMillis()
                    // UUID.fromString throws IllegalArgumentException for a malformed id and
                    // nothing here catches it, so run() exits, the assignment to a6.c_2.g is
                    // skipped and g stays null.
                    sessionInfo.c = UUID.fromString(sessionIDStr)
                }
                a6.c_2.g = sessionInfo
            }
            return
        }
        if (!k6.a_2.b(b6.c_2::class.java)) {
            try {
                if (!k6.a_2.b(z5.b_2::class.java)) {
                    try {
                        // b is set before p_2.b is called, so it stays true even if that call
                        // throws; such a Throwable is reported under z5.b_2, the inner of the two
                        // nested guards.
                        z5.b_2.b = true
                        z5.b_2.c = p_2.b("FBSDKFeatureIntegritySample", s_2.b(), false)
                    } catch (e: Throwable) {
                        k6.a_2.a(z5.b_2::class.java, e)
                    }
                }
            } catch (e: Throwable) {
                k6.a_2.a(b6.c_2::class.java, e)
            }
        }
    }
}
