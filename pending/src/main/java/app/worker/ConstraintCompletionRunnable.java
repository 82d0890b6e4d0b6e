package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ResultFuture;

/**
 * Runs under the worker's lock named y, so reading flag z and then acting on it cannot interleave
 * with other code that holds the same lock.
 */
public final class ConstraintCompletionRunnable implements Runnable {
   public final ConstraintTrackingWorker worker;
   public final ResultFuture completer;

   public ConstraintCompletionRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
      this.worker = worker;
      this.completer = completer;
   }

   @Override
   public final void run() {
      synchronized(this.worker.y) {
         // constraints no longer met: let the worker handle it, otherwise pass the inner result on
         if (this.worker.z) {
            this.worker.c();
         } else {
            this.worker.A.m(completer);
         }

      }
   }
}
