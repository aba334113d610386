/*
 * Tracker for ads that are not simple video. It needs 1000 ms of continuous visibility, polls
 * every 100 ms, and ignores all events except the base ones.
 */
package com.bytedance.sdk.openadsdk.zGp.pr;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.Pk;

public class rt extends Cg {
   private int gw = -1;

   public rt(Integer tag, View rootView, Pk model, mW.pr cb) {
      super(tag, rootView, model, 1000, cb);
      this.Cg(rootView);
   }

   private void Cg(View rootView) {
      if (rootView != null) {
         int w = rootView.getWidth();
         int h = rootView.getHeight();
         if (w > 0 && h > 0) {
            // For example, 500x485 = 242500 gives 1 and 400x600 = 240000 gives 0. A zero width or
            // height leaves -1, so rt() retries after layout.
            this.gw = w * h >= 242500 ? 1 : 0;
         }
      }

   }

   @Override
   public void Cg(int event) {
   }

   @Override
   public void gw() {
      super.gw();
   }

   @Override
   public int ijS() {
      return 100;
   }

   @Override
   public boolean rt() {
      View rootView = this.pr != null ? (View) this.pr.get() : null;
      if (rootView == null) {
         return false;
      } else {
         if (this.gw == -1) {
            this.Cg(rootView);
         }

         boolean valid = this.gw == 1;
         return ijS.pr(rootView, valid, this.Cg.nYT());
      }
   }
}
