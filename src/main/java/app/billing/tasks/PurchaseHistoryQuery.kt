/*
 * Fetches purchase history from client.g page by page and hands the outcome to the listener. Each
 * page's Bundle is checked into a BillingResponse, and any result other than the f_2.f instance
 * stops the loop with that result and no records. Valid pages are parsed into
 * PurchaseHistoryRecord objects collected across pages, and each page's continuation token drives
 * the next request. On every return path the listener is called once, with the first failure or
 * with f_2.f and the full list, and call returns null.
 */
package app.billing.tasks

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.zzb
import kotlin.jvm.internal.b0_2
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Callable

class PurchaseHistoryQuery(val client: a_2, val itemType: String?, val listener: PurchaseHistoryResponseListener) : Callable<Void> {
	override fun call(): Void? {
		zzb.zzi("BillingClient", "Querying purchase history, item type: ".plus(itemType))
		var billingResult: BillingResult
		val purchaseHistoryRecordList = ArrayList<PurchaseHistoryRecord>()
		var pair: Pair<BillingResult, List<PurchaseHistoryRecord>?>? = null
		var billingResponse: BillingResponse
		var skuDetailsResponse: Bundle?
		var continueToken: String? = null

		// Built once before the loop and reused for every page request.
		val extraParams = zzb.zzc(client.l, client.q, true, false, client.b)

		// Pages through the history until no continuation token is returned.
		do {
			// client.k is not changed here, so if it is false on the first pass the result is
			// f_2.j with no records.
			if (!client.k) {
				zzb.zzj("BillingClient", "getPurchaseHistory is not supported on current device")
				billingResult = f_2.j
				pair = Pair(billingResult, null)
				break
			}

			// A RemoteException ends the query with f_2.g and null records, dropping records
			// gathered from earlier pages.
			try {
				skuDetailsResponse = client.g.zzh(
						6, client.e.packageName, itemType, continueToken,
						extraParams)
			} catch (e: RemoteException) {
				zzb.zzk("BillingClient", "Got exception trying to get purchase history, try to reconnect", e)
				client.f.c(b0_2.t(59, 11, f_2.g))
				billingResult = f_2.g
				pair = Pair(billingResult, null)
				break
			}

			// Each failure branch pairs a result with its own code: 23 for a nonzero service code,
			// 54 to 58 for a malformed Bundle. That code is passed to client.f.c when the loop
			// stops.
			if (skuDetailsResponse == null) {
				zzb.zzj("BillingClient", String.format("%s got null owned items list",
						"getPurchaseHistory()"))
				billingResponse = BillingResponse(f_2.e, 54)
			} else {
				val serviceResponseCode = zzb.zzb(skuDetailsResponse, "BillingClient")
				val responseDebugMessage = zzb.zzf(skuDetailsResponse, "BillingClient")

				val reason = BillingResult()
				reason.a = serviceResponseCode
				reason.b = responseDebugMessage

				// reason keeps the service's own code and message, so a nonzero code reaches the
				// listener unchanged rather than as f_2.e.
				if (serviceResponseCode != 0) {
					zzb.zzj("BillingClient",
							String.format("%s failed. Response code: %s", "getPurchaseHistory()",
									serviceResponseCode))
					billingResponse = BillingResponse(reason, 23)
				} else if (!skuDetailsResponse.containsKey("INAPP_PURCHASE_ITEM_LIST") ||
						!skuDetailsResponse.containsKey("INAPP_PURCHASE_DATA_LIST") ||
						!skuDetailsResponse.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
					zzb.zzj("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.",
							"getPurchaseHistory()"))
					billingResponse = BillingResponse(f_2.e, 55)
				} else {
					val purchaseItemList = skuDetailsResponse.getStringArrayList(
							"INAPP_PURCHASE_ITEM_LIST")
					val purchaseSignatureList = skuDetailsResponse.getStringArrayList(
							"INAPP_DATA_SIGNATURE_LIST")
					val purchaseList = skuDetailsResponse.getStringArrayList(
							"INAPP_PURCHASE_DATA_LIST")

					if (purchaseItemList == null) {
						zzb.zzj("BillingClient",
								String.format("Bundle returned from %s contains null SKUs list.",
										"getPurchaseHistory()"))
						billingResponse = BillingResponse(f_2.e, 56)
					} else if (purchaseList == null) {
						zzb.zzj("BillingClient",
								String.format("Bundle returned from %s contains null purchases list.",
										"getPurchaseHistory()"))
						billingResponse = BillingResponse(f_2.e, 57)
					} else if (purchaseSignatureList == null) {
						zzb.zzj("BillingClient",
								String.format("Bundle returned from %s contains null signatures list.",
										"getPurchaseHistory()"))
						billingResponse = BillingResponse(f_2.e, 58)
					} else {
						// Code 1 is never passed on, because only non-f_2.f results reach
						// client.f.c.
						billingResponse = BillingResponse(f_2.f, 1)
					}
				}
			}

			// Identity comparison, which matches only because the success branch assigns the f_2.f
			// instance itself.
			if (billingResponse.result !== f_2.f) {
				client.f.c(b0_2.t(billingResponse.code, 11, billingResponse.result))
				billingResult = billingResponse.result
				pair = Pair(billingResult, null)
				break
			}

			// The assertion holds because a null Bundle never yields f_2.f and has already left
			// the loop.
			val ownedSkus = skuDetailsResponse!!.getStringArrayList(
					"INAPP_PURCHASE_ITEM_LIST")
			val purchaseDataList = skuDetailsResponse.getStringArrayList(
					"INAPP_PURCHASE_DATA_LIST")
			val signatureList = skuDetailsResponse.getStringArrayList(
					"INAPP_DATA_SIGNATURE_LIST")

			var logMessage = false

			// The three lists are read by position, with purchaseDataList setting the count. For
			// example, with two data entries, record 1 pairs data 1 with signature 1 and sku 1.
			for (i in purchaseDataList.indices) {
				val purchaseData = purchaseDataList[i]
				val signature = signatureList[i]
				val sku = ownedSkus[i]
				zzb.zzi("BillingClient",
						"Purchase record found for sku : ".plus(sku))
				try {
					val purchaseRecord = PurchaseHistoryRecord(purchaseData, signature)
					val json: JSONObject = purchaseRecord.c
					// A record whose token and purchaseToken are both empty is still kept; it only
					// sets logMessage.
					if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
						zzb.zzj("BillingClient", "BUG: empty/null token!")
						logMessage = true
					}

					purchaseHistoryRecordList.add(purchaseRecord)
				} catch (e: JSONException) {
					zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", e)
					client.f.c(b0_2.t(51, 11, f_2.e))
					pair = Pair(f_2.e, null)
					listener.onPurchaseHistoryResponse(pair.first, pair.second)
					return null
				}

			}

			// Runs at most once per page, however many records lacked a token.
			if (logMessage) {
				client.f.c(b0_2.t(26, 11, f_2.e))
			}

			// A missing or empty token ends the loop; a non-empty one is sent with the next
			// request.
			continueToken = skuDetailsResponse.getString("INAPP_CONTINUATION_TOKEN")
			zzb.zzi("BillingClient", "Continuation token: ".plus(continueToken))
		} while (!TextUtils.isEmpty(continueToken))
		// pair is still null only when the pages ran out, so success carries every record
		// gathered.
		if (pair == null)
			pair = Pair(f_2.f, purchaseHistoryRecordList)
		listener.onPurchaseHistoryResponse(pair.first, pair.second)
		return null
	}
}
