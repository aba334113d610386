/*
 * Adapts one object to many callback interfaces by casting [target] anew in each override, so an
 * instance works only for the callbacks whose cast matches its target, and any other call throws
 * ClassCastException. It keeps no state of its own beyond the two constructor values.
 */
package com.dallarex.chocspoapp.ui.tab.home

import android.database.Cursor
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.concurrency.VerifiableSettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.gb_2
import com.fyber.fairbid.mediation.abstr.AdapterException
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo
import com.fyber.fairbid.r7_2
import com.fyber.fairbid.yk
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import id.PushTokenHelper
import q8.o
import q8.u_2

/**
 * Shared callback adapter: every callback is forwarded to [target];
 * [kind] selects the target type for the generic completion callback.
 */
class HomeCallbackHandler(val target: Any, val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    SettableFuture.Listener<Any?>,
    VerifiableSettableFuture.b_2<Any?>,
    r8.b_2.a_2<Any?>,
    o.a_2<Cursor, Any?>,
    oa.b_2,
    gb.a_2.a_3<Any?>,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?> {

    override fun onRefresh() {
        HomeMainView.refreshHome(target as HomeMainView)
    }

    @Throws(AdapterException::class)
    override fun a(enabled: Any?): Any? {
        return NetworkAdapter.a(target as NetworkAdapter, enabled as Boolean)
    }

    fun openWritableDatabase(): Any? {
        return (target as u_2).writableDatabase
    }

    override fun execute(): Any? {
        return (target as q8.c_2).c()
    }

    /**
     * Reads every remaining cursor row, grouping the column 1 and 2 pair under the long from
     * column 0 in the target map; e.g. rows (7,a,b), (7,c,d), (9,e,f) give key 7 two entries and
     * key 9 one. Existing sets are extended, not replaced, and the result is the mutated map,
     * hence the null return.
     */
    override fun apply(cursor: Cursor): Any? {
        val map = target as MutableMap<Long, MutableSet<o.b_2>>
        while (cursor.moveToNext()) {
            val l = cursor.getLong(0)
            var set = map[l]
            if (set == null) {
                set = HashSet()
                map[l] = set
            }
            set.add(
                o.b_2(
                    cursor.getString(1),
                    cursor.getString(2)
                )
            )
        }
        return null
    }

    /**
     * Calls the listener once per completion: with null on failure, else with the task's string
     * result; a null target fails at the !! before either call.
     */
    override fun onComplete(task: Task<Any?>) {
        val listener = target as PushTokenHelper.OnDataListener?
        val tag = "e"
        if (!task.isSuccessful) {
            Log.e(tag, "Fetching FCM registration token failed", task.exception)
            listener!!.onData(null)
            return
        }
        val token = task.result as String?
        listener!!.onData(token)
        Log.e(tag, "")
    }

    /**
     * Kinds other than 1, 2 and 5, including 0, 3 and 4, all fall through to yk, so such handlers
     * need a yk target.
     */
    override fun onComplete(result: Any?, error: Throwable?) {
        when (kind) {
            1 -> BannerView.b(target as BannerView, result as gb_2?, error)
            2 -> AdDisplay.a(target as AdDisplay, result as DisplayResult?, error)
            5 -> r7_2.a(target as r7_2, result as Void?, error)
            else -> yk.a(target as yk, result as ProgrammaticNetworkInfo?, error)
        }
    }

    override fun b(component: gb.b_2<Any?>) {
        val cr = target as ma.b_2
        // Level 3 is Log.DEBUG, so this logs only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val crashlyticsNdk = component.get() as ma.a_2
        cr.b.set(crashlyticsNdk)
    }

    override fun onSuccess(response: Any?) {
        com.vungle.ads.internal.platform.a_2.b(
            target as com.vungle.ads.internal.platform.a_2,
            response as AppSetIdInfo?
        )
    }

    /**
     * The lock on the target keeps the type check, the add to c and the call on b together; when b
     * is an oa.c_2 the event is recorded in c as well as delivered to b.
     */
    override fun a(event: oa.a_2) {
        val thiz = target as la.a_2
        synchronized(thiz) {
            if (thiz.b is oa.c_2) {
                thiz.c.add(event)
            }
            thiz.b.a(event)
            return
        }
    }

}
