/*
 * Runs one deferred task, chosen by the integer given at construction, on whatever thread executes
 * it. Cases 0 to 4, 9, 10 and the fallback each hand off to a single static call. Cases 5 to 8 do
 * their work inline. Each inline case first checks ErrorReporter.isDisabled for the class it works
 * with. Each one also sends any thrown Throwable to ErrorReporter.report, so a failure is not
 * rethrown to the executor.
 */
package com.dallarex.chocspoapp.ui.sign

import android.app.ActivityManager
import billing.BillingHelper
import billing.PurchaseTracker
import com.dallarex.chocspoapp.ui.tab.home.HomeMainView
import com.dallarex.chocspoapp.ui.tab.more.store.`StoreActivity$doCouponBrandDetail$1`
import com.dallarex.chocspoapp.ui.tab.more.store.`StoreActivity$doCouponCategoryList$1`
import com.facebook.appevents.a_2
import com.facebook.appevents.b_2
import com.facebook.appevents.f_2
import com.facebook.internal.r_2
import com.fyber.fairbid.so
import com.vungle.ads.internal.executor.e
import com.vungle.ads.m_2
import crashguard.ErrorReporter
import monitor.ProcessMonitor
import startup.StartupInitializer
import app.telemetry.SdkSettings

// Runs one of several deferred tasks, selected by taskId.
class IndexedTaskRunnable(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> SignUpProfileActivity.noOpCompletePopup()
            1 -> HomeMainView.doNothing()
            2 -> `StoreActivity$doCouponBrandDetail$1`.invokeOnResponse()
            3 -> `StoreActivity$doCouponCategoryList$1`.invokeOnResponse()
            4 -> b_2.a()
            5 -> {
                // A HashSet keeps each distinct event.a value once, so if three events share one
                // key, r_2.h is called only once for that key.
                val keys = HashSet<String>()
                var events: Set<a_2>? = null
                // When reporting is disabled for f_2, or f_2.c.d() throws, events stays null and
                // the loop below runs over nothing.
                if (!ErrorReporter.isDisabled(f_2::class.java)) {
                    try {
                        events = f_2.c.d()
                    } catch (throwable: Throwable) {
                        ErrorReporter.report(f_2::class.java, throwable)
                    }
                }
                for (event in events.orEmpty()) {
                    keys.add(event.a)
                }
                for (key in keys) {
                    r_2.h(key, true)
                }
            }
            6 -> {
                val context = SdkSettings.applicationContext()
                var purchases: ArrayList<*>? = null
                // A non-empty list is used as is; only an empty result makes the code fall back to
                // the purchase history below.
                val inAppPurchaseList = BillingHelper.getPurchases(context, PurchaseTracker.billingService)
                if (inAppPurchaseList.isEmpty()) {
                    val billingService = PurchaseTracker.billingService
                    if (!ErrorReporter.isDisabled(BillingHelper::class.java)) {
                        try {
                            val emptyList = ArrayList<Any>()
                            // The history is read only when a billing service exists and both the
                            // billing interface class and its getPurchaseHistory method are found.
                            // Otherwise the result is an empty list.
                            purchases = if (billingService != null) {
                                val helper = BillingHelper.INSTANCE
                                val billingClass = helper.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (billingClass != null && helper.getMethod(billingClass, "getPurchaseHistory") != null) {
                                    helper.filterPurchases(helper.getPurchaseHistory(context, billingService))
                                } else {
                                    emptyList
                                }
                            } else {
                                emptyList
                            }
                        } catch (throwable: Throwable) {
                            ErrorReporter.report(BillingHelper::class.java, throwable)
                        }
                    }
                } else {
                    purchases = inAppPurchaseList
                }
                // This always runs. purchases may be a found list, an empty list, or null when
                // reporting is disabled or the history lookup threw.
                PurchaseTracker.logPurchases(PurchaseTracker.INSTANCE, context, purchases, false)
            }
            7 -> {
                if (!ErrorReporter.isDisabled(StartupInitializer::class.java)) {
                    try {
                        val started = StartupInitializer.started
                        // The flag is set before start() is called. If start() throws, the flag
                        // stays true and a later run of this task does not try again.
                        if (!started.get()) {
                            started.set(true)
                            StartupInitializer.INSTANCE.start()
                        }
                    } catch (throwable: Throwable) {
                        ErrorReporter.report(StartupInitializer::class.java, throwable)
                    }
                }
            }
            8 -> {
                if (!ErrorReporter.isDisabled(ProcessMonitor::class.java)) {
                    try {
                        // "activity" is the value of Context.ACTIVITY_SERVICE, so the result can
                        // be cast to ActivityManager.
                        val systemService = SdkSettings.applicationContext().getSystemService("activity")
                        ProcessMonitor.checkProcesses(systemService as ActivityManager)
                    } catch (ignored: Exception) {
                        // failures of the check are ignored
                    } catch (throwable: Throwable) {
                        ErrorReporter.report(ProcessMonitor::class.java, throwable)
                    }
                }
            }
            9 -> so.a()
            10 -> m_2.a()
            else -> e.a()
        }
    }
}
