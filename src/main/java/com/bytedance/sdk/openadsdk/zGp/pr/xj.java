/*
 * Tracker for simple video ads. It needs 2000 ms of continuous visibility, polls every 200 ms, and
 * counts time only while its play state gw is 1.
 */
package com.bytedance.sdk.openadsdk.zGp.pr;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.Pk;

public class xj extends Cg {
   private int gw = 0;

   public xj(Integer tag, View rootView, Pk model, mW.pr cb) {
      super(tag, rootView, model, 2000, cb);
   }

   @Override
   public void Cg(int event) {
      if (this.Vv()) {
         return;
      }

      // Events 5 and 6 set state 0 and events 2 and 3 set state 2, and both reset the timer; event
      // 0 moves to state 1 and starts polling.
      if (event == 6 || event == 5) {
         this.gw = 0;
         this.xj();
      }

      if (event == 3 || event == 2) {
         this.gw = 2;
         this.xj();
      }

      if (this.gw != 1 && event == 0) {
         this.gw = 1;
         this.pr();
      }
   }

   @Override
   public void gw() {
      super.gw();
   }

   @Override
   public int ijS() {
      return 200;
   }

   @Override
   public boolean pIM() {
      // Any state other than 1 clears the running flag
      boolean isStopped = this.gw == 2 || this.gw == 0;

      // Because the flag is cleared, the result is false in states 0 and 2, which ends the poll
      // loop. A later event 0 can then restart polling through the compareAndSet in pr().
      if (isStopped) {
         this.rt.set(false);
      }

      // State 1 always counts as running; otherwise defer to the running flag
      return !isStopped || super.pIM();
   }

   @Override
   public void pr() {
      if (this.gw != 1) {
         return;
      }

      super.pr();
   }

   @Override
   public boolean rt() {

      View rootView = (View) this.pr.get();
      return ijS.pr(rootView, this.Cg.nYT()) && this.gw == 1;
   }
}
