/*
 * Defines the binder interface whose Stub handles incoming transactions for an
 * unused-app-restrictions service. For call code 1 it reads a callback binder, turns it into a
 * local or proxied callback, and hands it to the enclosing service. It answers
 * INTERFACE_TRANSACTION with the descriptor and passes every other code to Binder's default
 * handling. The constructor attaches the stub under the descriptor, so queryLocalInterface finds
 * it within the same process.
 */
package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService$a;

public interface IUnusedAppRestrictionsBackportService extends IInterface {
   /**
    * The name is built by turning each '$' into '.', and it must match the token that callers
    * write exactly.
    */
   String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

   abstract class Stub extends Binder implements IUnusedAppRestrictionsBackportService {
      @Override
      public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = DESCRIPTOR;
         if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Only user call codes carry an interface token, and enforceInterface throws a
            // SecurityException when the caller wrote a different descriptor.
            data.enforceInterface(descriptor);
         }

         if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
         } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
         } else {
            IBinder binder = data.readStrongBinder();
            UnusedAppRestrictionsCallback callback;
            if (binder == null) {
               callback = null;
            } else {
               // A callback living in this process is used directly, while a remote one is wrapped
               // in BinderProxy.
               IInterface localInterface = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
               callback = localInterface != null && localInterface instanceof UnusedAppRestrictionsCallback
                       ? (UnusedAppRestrictionsCallback) localInterface
                       : new BinderProxy(binder);
            }

            UnusedAppRestrictionsBackportService$a serviceBinder = (UnusedAppRestrictionsBackportService$a) this;
            // A null callback binder is accepted and skipped, yet the transaction is still
            // reported as handled.
            if (callback != null) {
               serviceBinder.this$0.a(callback);
            }

            return true;
         }
      }

      public Stub() {
         attachInterface(this, IUnusedAppRestrictionsBackportService.DESCRIPTOR);
      }

      @Override
      public final IBinder asBinder() {
         return this;
      }
   }
}
