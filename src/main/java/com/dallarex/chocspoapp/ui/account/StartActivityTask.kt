/*
 * Holds four untyped slots plus an integer kind. When run, it casts the slots to the types that
 * kind expects and forwards them to one static method; kind 3 instead runs an event prediction
 * inline. The secondary constructors fix the kind and place their parameters into the slots in a
 * different order than they are declared. Any cast mismatch throws ClassCastException inside
 * run(), and any kind other than 0 to 6 reaches the else branch.
 */
package com.dallarex.chocspoapp.ui.account

import com.dallarex.chocspoapp.http.json.JSCouponStatusReq
import com.dallarex.chocspoapp.http.json.JSCouponStatusRes
import com.dallarex.chocspoapp.ui.sign.SignUpPhoneActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.CouponStatusCallback
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStoragePointView
import com.facebook.internal.g0_2
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.k1_2
import com.fyber.fairbid.p1_2
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter
import com.fyber.fairbid.va_2
import com.vungle.ads.internal.load.c_2
import model.EventPredictor
import predict.FeatureExtractor
import predict.PredictionLogger
import predict.SuggestedEventHandler
import error.ErrorReporter
import app.telemetry.SdkSettings
import java.io.File
import java.util.Locale
import org.json.JSONObject

// Runs one of several deferred calls, chosen by `kind`.
class StartActivityTask(val target: Any?, val text: Any?,
                        val extra: Any?, val data: Any?, val kind: Int) : Runnable {

    /**
     * Kind 2 puts the code string in text and the view in extra, matching the casts in branch 2.
     */
    constructor(response: JSCouponStatusRes, view: MyStoragePointView, code: String, request: JSCouponStatusReq): this(response, code, view, request, 2)
    /**
     * Kind 3 puts pathId in extra and the handler in data, the reverse of their parameter order.
     */
    constructor(viewData: JSONObject, buttonText: String, handler: SuggestedEventHandler, pathId: String): this(viewData, buttonText, pathId, handler, 3)
    /**
     * Kind 5 puts the adapter in target and placementId in text, so branch 5 reads text first.
     */
    constructor(placementId: String, adapter: MintegralAdapter, options: FetchOptions, future: SettableFuture<*>): this(adapter, placementId, options, future, 5)

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 expect three strings in text, extra and data, passed on in that order.
            0 -> FindIdActivity.launchFindIdCert(target as FindIdActivity, text as String, extra as String, data as String)
            1 -> SignUpPhoneActivity.launchSignUpPhoneCert(target as SignUpPhoneActivity, text as String, extra as String, data as String)
            2 -> CouponStatusCallback.handleStatusResponse(target as JSCouponStatusRes, extra as MyStoragePointView, text as String, data as JSCouponStatusReq)
            3 -> {
                val viewData = target as JSONObject
                val buttonText = text as String
                val handler = data as SuggestedEventHandler
                val pathId = extra as String
                val cache = SuggestedEventHandler.cache
                // The branch is skipped when ErrorReporter marks SuggestedEventHandler disabled.
                // The inner catch silently drops any Exception, so only non-Exception Throwables,
                // such as Errors, reach ErrorReporter.
                if (!ErrorReporter.isDisabled(SuggestedEventHandler::class.java)) {
                    try { try {
                        val utility = g0_2.a; val resolvedName = g0_2.m(SdkSettings.appId())
                        // Lowercasing uses the device's default locale, so the same name can give
                        // different features on devices set to different locales.
                        val lowerName = resolvedName.lowercase(Locale.getDefault())
                        val features = FeatureExtractor.extractFeatures(lowerName, viewData)
                        val textFeature = FeatureExtractor.extractTextFeature(buttonText, handler.eventPrefix, lowerName)
                        // A null feature result ends the branch with no prediction and nothing
                        // logged, though the text feature has already been computed.
                        if (features != null) {
                            val predictor = EventPredictor; val predictions = EventPredictor.predict(EventPredictor.EventType.MTML_APP_EVENT_PREDICTION, arrayOf(features), arrayOf(textFeature))
                            if (predictions != null) {
                                // Only the first prediction is used, matching the single feature
                                // row passed in. Every prediction is logged against pathId, but
                                // only results other than "other" are recorded with the button
                                // text and features.
                                val predictedEvent = predictions[0]
                                PredictionLogger.log(pathId, predictedEvent)
                                if (predictedEvent != "other") { val currentCache = SuggestedEventHandler.cache; SuggestedEventHandler.record(predictedEvent, buttonText, features) }
                            }
                        }
                    } catch (ex: Exception) { } } catch (t: Throwable) { ErrorReporter.report(SuggestedEventHandler::class.java, t) }
                }
            }
            4 -> p1_2.a(target as k1_2, text as List<*>, extra as va_2, data as p1_2)
            5 -> MintegralAdapter.c(text as String, target as MintegralAdapter, extra as FetchOptions, data as SettableFuture<*>)
            // Kind 6 expects a boxed Int in target and the adapter in text.
            6 -> MyTargetAdapter.c(target as Int, text as MyTargetAdapter, extra as FetchOptions, data as SettableFuture<*>)
            else -> c_2.c.a(target as File, text as c_2.c, extra as com.vungle.ads.internal.downloader.c_2, data as c_2)
        }
    }
}
