/*
 * Defers a call that needs up to four arguments, storing them as untyped fields and casting them
 * in run according to kind. Kinds 0 to 7 each forward to one static method. Every other kind
 * schedules an event inline: it looks up a backend by the context's backend name, prepares the
 * event with it, runs the storing step inside the scheduler's guard, and reports the outcome
 * through a ScheduleCallback.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings;

import backends.EventBackend;

import callback.ScheduleCallback;

import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.ads.mediation.MediationStartedListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.dg;
import com.fyber.fairbid.g6_2;
import com.fyber.fairbid.gb_2;
import com.fyber.fairbid.h0_2;
import com.fyber.fairbid.hc_2;
import com.fyber.fairbid.k1_2;
import com.fyber.fairbid.ko;
import com.fyber.fairbid.lp;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.r1_2;
import com.fyber.fairbid.s9_2;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter;
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter;
import com.fyber.fairbid.va_2;
import com.google.android.gms.ads.AdRequest;

import java.util.List;
import java.util.logging.Logger;

import runtime.EventContext;
import runtime.PendingEvent;
import runtime.PreparedEvent;

import scheduling.EventScheduler;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 최대 네 개의 대상 객체로 해당 동작을 실행하는 Runnable.
//   · 0 — ChangePhoneActivity
//   · 1~7 — 광고 SDK 내부 작업
//   · 그 외 — 전송 이벤트 예약
// ─────────────────────────────────────────────────────────────────────────
public final class SettingsTaskRunnable implements Runnable {
    /**
     * All fields are final, so each instance runs the same branch with the same arguments every
     * time run is called.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Arguments are stored by position, and each branch in run reads them in this order, so
     * callers must pass the types that branch casts to.
     */
    public SettingsTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 5; the parameter list puts third before second, and run passes them back in that
     * same order to the listener handler.
     */
    public SettingsTaskRunnable(MediationStartedListener first, NetworkAdapter third, String second, h0_2 fourth) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ChangePhoneActivity.startChangePhoneCert((ChangePhoneActivity) first, (String) second, (String) third, (String) fourth); break;
            case 1: BannerView.a((BannerView) first, (MediationRequest) second, (AdDisplay) third, (gb_2) fourth); break;
            case 2: dg.a((dg) first, (hc_2) second, (InternalBannerOptions) third, (SettableFuture) fourth); break;
            case 3: g6_2.a((List) first, (va_2) second, (k1_2) third, (r1_2) fourth); break;
            case 4: s9_2.a((s9_2) first, (FetchOptions) second, (AdRequest) third, fourth); break;
            case 5: FairBidListenerHandler.a((MediationStartedListener) first, (NetworkAdapter) third, (String) second, (h0_2) fourth); break;
            case 6: MyTargetAdapter.a((Integer) first, (MyTargetAdapter) second, (FetchOptions) third, (SettableFuture) fourth); break;
            case 7: VungleAdapter.a((FetchOptions) first, (VungleAdapter) second, (ko) third, (SettableFuture) fourth); break;
            // Any kind not listed, 8 or above or negative, reaches this branch, which expects an
            // EventScheduler, EventContext, ScheduleCallback and PendingEvent in that order.
            default:
                // 등록된 전송 백엔드를 찾아 이벤트를 예약하고 결과를 콜백에 알림
                final EventScheduler scheduler = (EventScheduler) first;
                final EventContext transportContext = (EventContext) second;
                final ScheduleCallback taskCompletionSource = (ScheduleCallback) third;
                final PendingEvent eventInternal = (PendingEvent) fourth;
                final Logger logger = EventScheduler.LOGGER;
                try {
                    final EventBackend transportBackend = scheduler.backendRegistry.get(transportContext.getBackendName());
                    // A missing backend is not thrown: the message is logged and handed to the
                    // callback as an IllegalArgumentException, and break ends run before any event
                    // is prepared.
                    if (transportBackend == null) {
                        final String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        logger.warning(format);
                        taskCompletionSource.onScheduled(new IllegalArgumentException(format));
                        break;
                    }
                    final PreparedEvent preparedEvent = transportBackend.prepareEvent(eventInternal);
                    // The prepared event is stored only inside the guard's critical section, and
                    // success is reported only after that section returns.
                    scheduler.guard.runCriticalSection(new lp(scheduler, transportContext, preparedEvent, 3));
                    taskCompletionSource.onScheduled(null);
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                    taskCompletionSource.onScheduled(ex);
                }
        }
    }
}
