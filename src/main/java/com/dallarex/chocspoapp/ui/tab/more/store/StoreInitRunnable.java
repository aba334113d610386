/*
 * Runs one of several parameterless static jobs chosen by kind. Branches 2 to 4 share a guard: the
 * job runs only if CrashShieldHandler.b returns false for its class, and any Throwable is passed
 * to CrashShieldHandler.a rather than escaping run. Branch 3 loads cached models from shared
 * preferences, reuses them while fresh, and otherwise fetches, saves and enables new ones.
 */
package com.dallarex.chocspoapp.ui.tab.more.store;

import android.content.SharedPreferences;

import com.facebook.internal.m_2;
import com.facebook.internal.y;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.vungle.ads.internal.executor.e;

import crashshield.CrashShieldHandler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.BackgroundJob;

import models.ModelStore;

import org.json.JSONObject;

import app.telemetry.SdkSettings;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 정적 작업을 실행하는 Runnable.
//   · 0, 1 — 쿠폰 상품 응답 처리
//   · 2~4 — SDK 내부 작업 (예외는 CrashShieldHandler로 처리)
//   · 5 이상 — 라이브러리 내부 작업
// ─────────────────────────────────────────────────────────────────────────
public final class StoreInitRunnable implements Runnable {
    /**
     * Only this int is stored, so every branch works on static state rather than per-instance
     * data.
     */
    public final int kind;

    public StoreInitRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: StoreActivity$doCouponBrandGoodsList$1.invokeOnResponse(); break;
            case 1: StoreActivity$doCouponGoodsDetail$1.invokeOnResponse(); break;
            case 2:
                if (!CrashShieldHandler.b(BackgroundJob.class)) {
                    try {
                        BackgroundJob.instance.execute();
                    } catch (Throwable t) {
                        CrashShieldHandler.a(BackgroundJob.class, t);
                    }
                }
                return;
            case 3:
                if (!CrashShieldHandler.b(ModelStore.class)) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to
                        // the app.
                        final SharedPreferences sharedPreferences = SdkSettings.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        JSONObject otherEvents;
                        final String string = sharedPreferences.getString("models", (String)null);
                        // Missing or empty stored text yields an empty object, which forces a
                        // fresh fetch because reuse needs a non-empty object.
                        if (string == null || string.length() == 0) {
                            otherEvents = new JSONObject();
                        }
                        else {
                            otherEvents = new JSONObject(string);
                        }
                        // 0 is the default when no timestamp is stored, and it also counts as
                        // stale below.
                        final long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                        final boolean model = m_2.c(m_2.b_2.ModelRequest);
                        final ModelStore modelStore = ModelStore.instance;
                        // Cached models are reused only when m_2.c returns true for ModelRequest
                        // and the cache is non-empty and fresh; otherwise control falls through to
                        // fetchModels.
                        if (model && otherEvents.length() != 0) {
                            // 저장된 모델이 3일이 지나지 않았으면 그대로 사용
                            boolean cacheValid = true;
                            if (!CrashShieldHandler.b(modelStore) && requestTimestamp != 0L) {
                                try {
                                    // Example: a timestamp saved 2 days ago gives a difference of
                                    // 172,800,000, below 259,200,000, so the cache stays valid; 3
                                    // days or more marks it stale.
                                    if (System.currentTimeMillis() - requestTimestamp >= 259200000L) {
                                        cacheValid = false;
                                    }
                                } catch (Throwable t) {
                                    CrashShieldHandler.a(modelStore, t);
                                    cacheValid = false;
                                }
                            } else {
                                cacheValid = false;
                            }
                            if (cacheValid) {
                                modelStore.addModels(otherEvents);
                                modelStore.enableModels();
                                return;
                            }
                        }
                        // A null fetch result returns without writing preferences or enabling
                        // models, leaving the old stored string in place.
                        otherEvents = modelStore.fetchModels();
                        if (otherEvents == null) {
                            return;
                        }
                        // The new models and the current time are saved together, so the next run
                        // measures freshness from this fetch.
                        sharedPreferences.edit().putString("models", otherEvents.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        modelStore.addModels(otherEvents);
                        modelStore.enableModels();
                    } catch (Exception ex) {
                        // 일반 예외는 조용히 무시
                    } catch (Throwable t) {
                        CrashShieldHandler.a(ModelStore.class, t);
                    }
                }
                return;
            case 4:
                // y.d is cleared in the finally block, so it becomes false even if calling a(true)
                // on an element of y.c throws.
                final AtomicBoolean inProgress = y.d;
                if (!CrashShieldHandler.b(y.class)) {
                    try {
                        try {
                            final Iterator iterator = y.c.iterator();
                            while (iterator.hasNext()) {
                                ((y.e) iterator.next()).a(true);
                            }
                        } finally {
                            inProgress.set(false);
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.a(y.class, t);
                    }
                }
                return;
            case 5:
                final int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default: e.b();
        }
    }
}
