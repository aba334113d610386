/*
 * Dispatches one deferred call on a stored target object according to an integer code, acting as a
 * Runnable that can be handed to whatever runs it. Each branch of run casts target to the one type
 * its callee needs, so a mismatched target and code fails with ClassCastException when run
 * executes, not when the runner is built. Most codes forward straight to a static or member call.
 * Code 0 sets a scroll value inline, 11 guards the call and reports its failures itself, and 21
 * enqueues further work. Code 22 performs notification delegation setup using shared preferences
 * and the app's manifest meta-data.
 */
package app.dispatch2

import android.app.AlertDialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import com.amar.library.ui.StickyScrollView
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.ui.popup.SlideUpTextPopup
import com.dallarex.chocspoapp.ui.tab.common.NotificationProxyRunnable
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDeleteCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailView
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyRegActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyRegCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivityAdapter
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePwdActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePwdCallback
import com.dallarex.chocspoapp.ui.tab.more.settings.WithdrawActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.WithdrawCallback
import com.dallarex.chocspoapp.ui.tab.my.bookmark.BookmarkAIReportListCallback
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkAIReportView
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserEditActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserEditCallback
import com.facebook.internal.l_2
import com.fyber.fairbid.d2_2
import com.fyber.fairbid.fm
import com.fyber.fairbid.ik
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.wl
import com.fyber.fairbid.x0_2
import com.fyber.fairbid.yb_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.internal.presenter.e
import com.vungle.ads.q_2
import ad.AdHelper
import jobs.JobRunnable
import reporting.ErrorReporter
import tasks.TaskQueue
import tracking.ImpressionTracker
import functions.VoidFunction
import java.util.concurrent.ExecutorService

/**
 * Holds the object and the branch code together; both are read-only, so every call to run repeats
 * the same branch on the same target.
 */
class CallbackRunner(
    val target: Any,

    // Selects which callback runs on the target
    val taskId: Int,
) : Runnable {
    /**
     * Every branch runs synchronously on the calling thread and returns nothing; apart from code
     * 11, exceptions from the callee propagate out of run.
     */
    override fun run() {
        when (taskId) {
            0 -> (target as StickyScrollView).run {
                // Copies F's top into G.scrollY, using 0 when F is null, so the value is always
                // assigned even without F.
                G.scrollY = F?.top ?: 0
            }

            1 -> ChocActivity.runHideLoaderNow(target as ChocActivity)
            2 -> ChocView.runShowLoader(target as ChocView)
            3 -> SlideUpTextPopup.runSlideIn(target as SlideUpTextPopup)
            4 -> HitBoardDeleteCallback.handleDeleteSuccess(target as HitBoardDetailView)
            5 -> HitBoardReplyRegCallback.showRegDonePopup(target as HitBoardReplyRegActivity)
            6 -> VirtualBetListActivityAdapter.alignWatermark(target as VirtualBetListActivityAdapter.ViewHolder)
            7 -> ChangePwdCallback.showSuccessDialog(target as ChangePwdActivity)
            8 -> WithdrawCallback.showWithdrawComplete(target as WithdrawActivity)
            9 -> BookmarkAIReportListCallback.showEmptyState(target as MyBookmarkAIReportView)
            10 -> PickUserEditCallback.showEditCompletePopup(target as PickUserEditActivity)
            11 -> {
                // Runs the tracker unless its class is blocked; failures are reported
                val tracker = target as ImpressionTracker
                // The blocked check comes first, so track is never called for a blocked class;
                // catching Throwable means errors as well as exceptions are reported, and none
                // escape run.
                if (!ErrorReporter.isBlocked(ImpressionTracker::class.java)) {
                    try {
                        tracker.track()
                    } catch (error: Throwable) {
                        ErrorReporter.report(ImpressionTracker::class.java, error)
                    }
                }
            }

            12 -> l_2.f(target as l_2)
            13 -> d2_2.a(target as d2_2)
            14 -> (target as wl).a()
            15 -> fm.a(target as AlertDialog.Builder)
            16 -> ik.a(target as VoidFunction)
            17 -> NetworkAdapter.a(target as NetworkAdapter)
            // shutdown stops new submissions but lets already queued tasks finish, and returns
            // without waiting for them.
            18 -> (target as ExecutorService).shutdown()
            19 -> x0_2.a(target as x0_2)
            20 -> yb_2.a(target as yb_2)
            21 -> {
                val queue = target as TaskQueue
                // No work is done here directly: a new JobRunnable built from the same queue is
                // handed to the queue's scheduler, so it runs whenever that scheduler decides.
                queue.scheduler.schedule(JobRunnable(queue, 8))
            }

            22 -> {
                // Sets up notification delegation unless the preferences say it was already done
                val context: Context = (target as FirebaseMessaging).d
                val applicationContext = context.applicationContext
                // Falls back to the plain context when applicationContext is null; once the stored
                // flag is true the whole setup is skipped, and a missing flag reads as false, so
                // the setup runs until something records it.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation is true on every path except one where the meta-data key is
                    // present: a missing package manager, null app info, no meta-data bundle, an
                    // absent key or NameNotFoundException all give true, while a key set to false
                    // gives false.
                    val delegationEnabled = try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo: ApplicationInfo? =
                                packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData: BaseBundle? = applicationInfo.metaData
                                if (metaData != null &&
                                    metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                                ) {
                                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (exception: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Before Android Q no proxy work runs and an already completed task is
                    // produced; on Q and later the proxy runnable runs synchronously on this
                    // thread with the context, the resolved flag and a fresh completion source.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void>(null)
                    } else {
                        val source = TaskCompletionSource<Void>()
                        NotificationProxyRunnable(context, delegationEnabled, source).run()
                        source.task
                    }
                }
            }

            // Code 24 is the last numbered case; any code above 24 or below 0 reaches the else
            // branch, which casts target to e.
            23 -> q_2.a.e(target as q_2)
            24 -> AdHelper.runDestroyNow(target as AdHelper)
            else -> e.e(target as e)
        }
    }
}
