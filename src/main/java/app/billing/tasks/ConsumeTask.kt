/*
 * Runnable that passes client.f.c a value from b0_2.t, then answers the consume listener with
 * f_2.h and the purchase's token.
 */
package app.billing.tasks

import callbacks.ConsumeResponseListener
import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import kotlin.jvm.internal.b0_2

class ConsumeTask(
		val client: a_2,
		val listener: ConsumeResponseListener,
		val purchase: PurchaseInfo
) :
		Runnable {
	override fun run() {
		client.f.c(b0_2.t(24, 4, f_2.h))
		listener.onConsumeResponse(
				f_2.h, purchase.token
		)
	}
}
