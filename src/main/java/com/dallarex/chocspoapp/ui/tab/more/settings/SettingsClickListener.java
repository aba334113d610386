/*
 * Shares one OnClickListener type across nine click targets: kind 0 forwards to the settings
 * activity, the rest to static methods of ad library classes, each given the stored target and the
 * clicked view.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings;

import android.view.View;

import com.fyber.fairbid.ej;
import com.fyber.fairbid.fg;
import com.fyber.fairbid.ig;
import com.fyber.fairbid.m3_2;
import com.fyber.fairbid.o3_2;
import com.fyber.fairbid.od_2;
import com.fyber.fairbid.uj;
import com.fyber.fairbid.z8_2;

// ─────────────────────────────────────────────────────────────────────────
// kind 값에 따라 클릭을 대상 객체로 넘기는 OnClickListener.
//   · 0 — SettingsActivity
//   · 1~8 — 광고 SDK 내부 화면
// ─────────────────────────────────────────────────────────────────────────
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set once at construction and final, so a given listener always forwards to the same branch.
     */
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 to 7 are named cases; 8 and any other value, negative included, fall to the last
        // branch and cast the target to z8_2.
        switch (kind) {
            case 0: SettingsActivity.onDevelopClick((SettingsActivity) target, view); break;
            case 1: ej.a((ej) target, view); break;
            case 2: fg.e((fg) target, view); break;
            case 3: ig.b((ig) target, view); break;
            case 4: m3_2.a((m3_2) target, view); break;
            case 5: o3_2.d((o3_2) target, view); break;
            case 6: od_2.c((od_2) target, view); break;
            case 7: uj.b((uj) target, view); break;
            default: z8_2.c((z8_2) target, view); break;
        }
    }
}
