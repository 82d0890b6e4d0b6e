/*
 * Wraps an IBinder as an UnusedAppRestrictionsCallback; asBinder returns exactly the binder it was
 * built with.
 */
package app.obtator;

import android.os.IBinder;

public final class BinderProxy implements UnusedAppRestrictionsCallback {
   public IBinder binder;

   public BinderProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
