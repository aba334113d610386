/*
 * Routes callbacks from several sources to static handlers, keeping two captured objects and an
 * integer selector. The Google task completion treats first and second as a sign-in helper and an
 * account. The banner and purchase entry points pass both objects straight to their handlers. Only
 * the future listener reads kind, to choose among seven handlers. What first and second must be
 * depends on the entry point the instance was built for; calling any other entry point fails at a
 * cast.
 */
package app.callbacks

import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseView
import com.fyber.fairbid.a9_2
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.b0_2
import com.fyber.fairbid.c3_2
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker
import com.fyber.fairbid.f3_2
import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.jm
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.o
import com.fyber.fairbid.pj
import com.fyber.fairbid.sdk.session.UserSessionTracker
import com.fyber.fairbid.w6_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import login.GoogleSignInHelper

class CallbackRouter(
    val kind: Int,
    val first: Any,
    val second: Any,
) : f3_2, SettableFuture.Listener<Any?>, OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // These casts throw ClassCastException when the router was built for a different route.
        val helper = first as GoogleSignInHelper
        val account = second as GoogleSignInAccount
        if (task.isSuccessful) {
            val user = helper.auth.f
            val id = account.getId()
            // This throws NullPointerException when the helper holds no user at this point, even
            // though the task succeeded, and the listener is then never reached.
            user!!
            val email = user.getEmail()
            val displayName = user.getDisplayName()
            val idToken = account.getIdToken()
            val photoUrl = account.getPhotoUrl()
            val listener = helper.resultListener
            if (listener != null) {
                // Success is reported with code 1, and a missing photo URL is passed as null
                // rather than as a string.
                listener.onResult(1, id, idToken, email, displayName, if (photoUrl != null) photoUrl.toString() else null)
            }
            return
        }
        val exception = task.getException()
        // On failure the listener is not called; the exception is only logged under the helper's
        // tag.
        Log.e(helper.tag, "signInWithCredential:failure", exception)
    }
    override fun a(provider: ActivityProvider, request: MediationRequest) {
        BannerView.a(first as BannerView, second as a9_2, provider, request)
    }
    fun handlePurchase(result: c_2, token: String) {
        PurchaseView.onPurchaseHandled(first as PurchaseView, second as Purchase, result, token)
    }
    override fun onComplete(value: Any?, error: Throwable?) {
        val selector = kind
        val argument = second
        val owner = first
        @Suppress("UNCHECKED_CAST")
        when (selector) {
            3 -> b0_2.a(owner as b0_2, argument as pj, value as Boolean?, error)
            4 -> c3_2.a(owner as c3_2, argument as o, value as Boolean?, error)
            5 -> AdDisplay.a(owner as ActivityProvider, argument as ActivityProvider.a_2, value as Boolean?, error)
            6 -> OnScreenAdTracker.a(owner as pj, argument as OnScreenAdTracker, value as Boolean?, error)
            7 -> jm.a(owner as pj, argument as jm, value as Boolean?, error)
            8 -> UserSessionTracker.a(owner as UserSessionTracker, argument as Constants.AdType, value as Boolean?, error)
            else -> w6_2.a(owner as w6_2, argument as AdDisplay, value as DisplayResult?, error)
        }
    }
}
