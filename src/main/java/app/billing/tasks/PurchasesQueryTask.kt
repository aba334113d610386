/*
 * Runnable that passes client.f.c a value from b0_2.t, then answers the listener with f_2.h and a
 * new empty mutable list.
 */
package app.billing.tasks

import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import com.dallarex.chocspoapp.ui.tab.league.LeaguePurchaseListener
import kotlin.jvm.internal.b0_2

class PurchasesQueryTask(val client: a_2, val listener: LeaguePurchaseListener) :
		Runnable {
	override fun run() {
		client.f.c(b0_2.t(24, 7, f_2.h))
		listener.onQueryResult(
				f_2.h,
				mutableListOf()
		)
	}
}
