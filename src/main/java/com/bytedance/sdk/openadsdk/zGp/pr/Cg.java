/*
 * Tracks whether one ad view stays visible long enough, and reports it once. Each tracker tags its
 * root view with its own key and holds the view weakly. Once started, it is polled through xL:
 * Cg() classifies each poll, xL() times continuous visibility against a threshold set by the
 * subclass, and gw() sends the report through gw.pr only on the first call. Events arrive through
 * pr(int), which starts, stops or reports directly and passes any other event to the subclass.
 */
package com.bytedance.sdk.openadsdk.zGp.pr;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.Pk;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cg {
   protected WeakReference<View> pr;
   protected final AtomicBoolean rt;
   private final Integer xj;
   private final mW.pr ijS_3;
   private final int xL_3;
   private final AtomicLong gw_3;
   protected Pk Cg;
   private volatile boolean Vv;
   private final AtomicBoolean mW_3;

   /**
    * xj must be assigned before pr(rootView), because that call writes cTt() into the view's tag.
    */
   public Cg(Integer tag, View rootView, Pk model, int delayMillis, mW.pr cb) {
      this.xj = tag;
      this.xL_3 = delayMillis;
      this.Cg = model;
      this.ijS_3 = cb;
      this.Vv = false;
      this.pr(rootView);
      this.rt = new AtomicBoolean(false);
      this.gw_3 = new AtomicLong(-1L);
      this.mW_3 = new AtomicBoolean(false);
   }

   public static Cg pr(boolean isSimpleVideo, Integer key, View rootView, Pk model, mW.pr cb) {
      return (Cg) (isSimpleVideo ? new xj(key, rootView, model, cb) : new rt(key, rootView, model, cb));
   }

   /**
    * Returns 1 when already reported or when visible, and 2 when the view is present but not
    * visible. Returns 3 when the view is gone, the tracker is cancelled, or another tracker has
    * retagged the view; in that last case it also cancels itself and drops its queued poll.
    */
   public int Cg() {
      if (this.Vv()) {
         return 1;
      } else {
         View rootView = this.pr != null ? (View) this.pr.get() : null;
         if (rootView != null && !this.Vv) {
            Integer widget = this.cTt();
            Object tag = rootView.getTag(33554433);
            if (!widget.equals(tag)) {
               this.Tu();
               mW.Cg(this.cTt());
               return 3;
            } else {
               widget = this.cTt();
               Object rootTag = rootView.getTag(33554433);
               return widget.equals(rootTag) && this.rt() ? 1 : 2;
            }
         } else {
            return 3;
         }
      }
   }

   public abstract void Cg(int event);

   public void Tu() {
      this.Vv = true;
      xL.Cg(this);
   }

   public boolean Vv() {
      return this.mW_3.get();
   }

   public Integer cTt() {
      return this.xj;
   }

   public void gRB() {
      this.rt.set(false);
      this.xj();
   }

   public void gw() {
      if (this.mW_3.compareAndSet(false, true)) {
         gw.pr(this.Cg, this.mW(), this.ijS_3);
      }

   }

   public abstract int ijS();

   public pr mW() {
      if (this.pr == null) {
         return new pr(-1, -1, -1.0F);
      } else {
         View view = (View) this.pr.get();
         if (view == null) {
            return new pr(0, 0, 0.0F);
         } else {
            int w = view.getWidth();
            int h = view.getHeight();
            return new pr(w, h, view.getAlpha());
         }
      }
   }

   public boolean pIM() {
      return this.rt.get();
   }

   public void pr() {
      if (this.rt.compareAndSet(false, true)) {
         xL.pr(this);
      }

   }

   /**
    * Event 4 starts polling, 8 stops it and resets the timer, and 9 reports at once.
    */
   public void pr(int event) {
      if (event == 4) {
         this.pr();
      } else if (event == 8) {
         this.gRB();
      } else if (event == 9) {
         this.gw();
      } else {
         this.Cg(event);
      }

   }

   public void pr(View rootView) {
      if (rootView != null) {
         rootView.setTag(33554433, this.cTt());
      }

      this.pr = new WeakReference(rootView);
   }

   public abstract boolean rt();

   /**
    * The first visible poll only records the start time. Later polls report once the elapsed time
    * reaches the threshold; with 1000 ms and 100 ms polls, that is about ten polls after the
    * first.
    */
   public void xL() {
      if (!this.Vv()) {
         if (!this.rt.get()) {
            this.xj();
         } else {
            if (!this.gw_3.compareAndSet(-1L, System.currentTimeMillis())) {
               if (System.currentTimeMillis() - this.gw_3.get() >= (long) this.xL_3) {
                  this.gw();
               }
            }

         }
      }
   }

   public void xj() {
      this.gw_3.set(-1L);
   }
}
