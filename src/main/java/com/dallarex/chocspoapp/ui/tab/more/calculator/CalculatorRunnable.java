/*
 * Holds two objects and an int so a call can be deferred and run later; run picks one of three
 * static calls by kind and casts the stored objects to that call's parameter types.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator;

import android.webkit.WebView;

import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes;
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.t3_2;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 두 대상 객체와 숫자 하나로 해당 동작을 실행하는 Runnable.
//   · 0 — AICalculatorActivity 계산기 정보 처리
//   · 1 — IronSourceInterceptor
//   · 그 외 — t3_2
// ─────────────────────────────────────────────────────────────────────────
public final class CalculatorRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final int number;
    public final Object second;

    /**
     * Parameter order is first, number, kind, second; here the caller sets kind, unlike the other
     * constructor.
     */
    public CalculatorRunnable(Object first, int number, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes kind to 2, which no case names, so run sends these values to the default branch.
     */
    public CalculatorRunnable(t3_2 first, int number, String second) {
        this.kind = 2;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            // First must hold the JSCalculatorInfoRes and second the AICalculatorActivity; swapped
            // values throw ClassCastException.
            case 0: AICalculatorActivity$doCalculatorInfo$1.storeCalculatorInfo((JSCalculatorInfoRes) first, (AICalculatorActivity) second, number); break;
            case 1: IronSourceInterceptor.a((WebView) first, (String) second, number); break;
            default: t3_2.a((t3_2) first, number, (String) second); break;
        }
    }
}
