/*
 * Runs tracker polls on one lazily started background HandlerThread. pr(Cg) queues a delayed
 * message keyed by the tracker's tag, with at most one pending per tag. Each message asks the
 * tracker for its state, then advances or resets its timer, and requeues it while it is unreported
 * and still running. Cg(Cg) drops a tracker's pending message.
 */
package com.bytedance.sdk.openadsdk.zGp.pr;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.component.utils.gRB;

public class xL {
   private static pr pr;
   private static HandlerThread Cg;

   public static void Cg() {
      if (pr == null) {
         try {
            if (Cg == null || !Cg.isAlive()) {
               synchronized (xL.class) {
                  // Checked again under the class lock, so concurrent first callers start only one
                  // thread.
                  if (Cg == null || !Cg.isAlive()) {
                     Cg = new HandlerThread("csj_MRC");
                     Cg.start();
                     pr = new pr(Cg.getLooper());
                  }
               }
            }
         } catch (Throwable e) {
            gRB.pr("MRC", e.getMessage());
         }

      }
   }

   public static void Cg(Cg task) {
      if (task == null) {
         return;
      }
      if (pr != null) {
         try {
            // A null tag fails on unboxing, and the catch absorbs that failure.
            int tag = task.cTt();
            if (pr.hasMessages(tag)) {
               pr.removeMessages(tag);
            }
         } catch (Exception ignored) {
         }
      }
   }

   public static void pr() {
   }

   public static void pr(Cg task) {
      if (task != null) {
         Cg();
         pr h = pr;
         if (h != null) {
            h.pr(task);
         }
      }
   }

   public static class pr extends Handler {
      public pr(Looper looper) {
         super(looper);
      }

      @Override
      public void handleMessage(Message msg) {
         Cg task = (Cg) msg.obj;
         if (task != null) {
            int state = task.Cg();
            if (state == 1) {
               task.xL();
            } else {
               // Any state other than 1 or 2 ends polling without a requeue; state 2 only resets
               // the visibility timer before the requeue check.
               if (state != 2) {
                  mW.Cg(task.cTt());
                  return;
               }

               task.xj();
            }

            // A reported tracker is released through mW.Cg instead of being requeued.
            if (!task.Vv()) {
               if (task.pIM()) {
                  this.pr(task);
               }
            } else {
               mW.Cg(task.cTt());
            }
         }
      }

      public void pr(Cg task) {
         if (task == null) {
            return;
         }
         int tag = task.cTt();
         // Skipped when a message for this tag is already pending, so starting a tracker that is
         // already queued does not double its poll rate.
         if (!this.hasMessages(tag)) {
            Message msg = Message.obtain();
            msg.what = tag;
            msg.obj = task;
            this.sendMessageDelayed(msg, (long) task.ijS());
         }
      }
   }
}
