/*
 * Runnable that picks its listener by type and answers it once with a fixed result. For type 0 it
 * passes client.f.c a value from b0_2.t, then gives the history listener f_2.h and no records.
 * Otherwise it forwards the BillingResult payload to the listener held by client.d's receiver.
 */
package app.billing.tasks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.zzb
import kotlin.jvm.internal.b0_2

class CallbackTask(
		val client: a_2,
		val payload: Any,
		val type: Int
) :
		Runnable {
	override fun run() {
		// Type 0 carries a purchase history listener; any other type carries a result for the purchases-updated listener.
		when (type) {
			0 -> {
				val historyListener = payload as PurchaseHistoryResponseListener
				client.f.c(b0_2.t(24, 11, f_2.h))
				historyListener.onPurchaseHistoryResponse(f_2.h, null)
			}
			else -> {
				val result = payload as BillingResult
				val updatedListener = (client.d.receiver as PurchasesReceiver).listener
				val manager = client.d
				// With no listener set, the result is only reported and never delivered.
				if (updatedListener != null) {
					(manager.receiver as PurchasesReceiver).listener.onPurchasesUpdated(result, null)
				} else {
					zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager")
				}
			}
		}
	}
}
