/*
 * Tracks whether work is held back by battery, storage or network conditions, using seven
 * constraint controllers built on the application context. updateCandidates gives every controller
 * the current work specs and makes this tracker their callback. Ids then arrive through
 * onConstraintMet or onConstraintNotMet and are passed on to the listener. Every method holds the
 * same lock, so updates, checks and callbacks never interleave. reset clears each controller's
 * matching ids and detaches it from its tracker.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.thread.TaskExecutor;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import logging.Logger;

import spec.WorkSpec;

public final class WorkConstraintsTracker implements ConstraintController.Callback {
   public static final String TAG = Logger.createTag("WorkConstraintsTracker");
   public final ConstraintsListener listener;
   public final ConstraintController<?>[] controllers;
   /**
    * Java monitors are re-entrant, so onConstraintMet can call areAllConstraintsMet while it
    * already holds this lock.
    */
   public final Object lock;

   /**
    * Returns false at the first controller that has a known value it treats as constraining and
    * that lists this id; a controller whose value is still null never blocks.
    */
   public final boolean areAllConstraintsMet(@NonNull String workSpecId) {
      synchronized (this.lock) {
         for (ConstraintController controller : this.controllers) {
            Object currentValue = controller.currentValue;
            if (currentValue != null && controller.isConstrained(currentValue) && controller.matchingIds.contains(workSpecId)) {
               Logger logger = Logger.get();
               String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
               logger.debug();
               return false;
            }
         }
         return true;
      }
   }

   // Detaches every controller, hands it the new work specs, then attaches this tracker again.
   public final void updateCandidates(@NonNull Iterable<WorkSpec> workSpecs) {
      synchronized (this.lock) {
         ConstraintController<?>[] detached = this.controllers;
         for (ConstraintController controller : detached) {
            if (controller.callback != null) {
               controller.callback = null;
               controller.updateCallback(null, controller.currentValue);
            }
         }

         ConstraintController<?>[] updated = this.controllers;
         for (ConstraintController<?> controller : updated) {
            // The same iterable is walked once for each controller, so it must support being
            // iterated more than once.
            controller.replace(workSpecs);
         }

         ConstraintController<?>[] attached = this.controllers;
         for (ConstraintController controller : attached) {
            if (controller.callback != this) {
               controller.callback = this;
               controller.updateCallback(this, controller.currentValue);
            }
         }
      }
   }

   // Tells the listener which of these ids no controller blocks any more.
   @Override
   public final void onConstraintMet(@NonNull List<String> workSpecIds) {
      synchronized (this.lock) {
         List<String> unconstrainedIds = new ArrayList<>();
         for (String workSpecId : workSpecIds) {
            // Ids that any controller still blocks are dropped, so the listener can receive an
            // empty list.
            if (areAllConstraintsMet(workSpecId)) {
               unconstrainedIds.add(workSpecId);
            }
         }
         this.listener.onAllConstraintsMet(unconstrainedIds);
      }
   }

   @Override
   public final void onConstraintNotMet(@NonNull List<String> workSpecIds) {
      synchronized (this.lock) {
         // Unlike onConstraintMet, these ids are forwarded without filtering.
         this.listener.onAllConstraintsNotMet(workSpecIds);
      }
   }

   public final void reset() {
      synchronized (this.lock) {
         for (ConstraintController controller : this.controllers) {
            // Controllers with no matching ids are skipped, so their tracker listener is left
            // untouched.
            if (!controller.matchingIds.isEmpty()) {
               controller.matchingIds.clear();
               controller.tracker.removeListener(controller);
            }
         }
      }
   }

   public WorkConstraintsTracker(@NonNull Context context, @NonNull TaskExecutor taskExecutor, ConstraintsListener listener) {
      Context appContext = context.getApplicationContext();
      this.listener = listener;
      // The array order sets the order in which areAllConstraintsMet checks the controllers, and
      // so which controller gets reported first as blocking.
      this.controllers = new ConstraintController[]{new BatteryChargingController(appContext, taskExecutor), new BatteryNotLowController(appContext, taskExecutor), new StorageNotLowController(appContext, taskExecutor), new NetworkConnectedController(appContext, taskExecutor), new NetworkUnmeteredController(appContext, taskExecutor), new NetworkNotRoamingController(appContext, taskExecutor), new NetworkMeteredController(appContext, taskExecutor)};
      this.lock = new Object();
   }
}
