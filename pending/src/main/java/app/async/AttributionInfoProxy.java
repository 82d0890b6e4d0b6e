/*
 * Client-side binder proxy for remote attribution data. Each getter sends an empty request under
 * its own transaction code, then unpacks the reply parcel.
 */
package app.async;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BaseBinderProxy implements AttributionInfo {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final List getAttributions() throws RemoteException {
        Parcel reply = transact(3, obtainData());
        // The list is read with the shared ParcelHelper class loader so its parcelable elements
        // can be rebuilt. The reply is recycled only after the read.
        ArrayList attributions = reply.readArrayList(ParcelHelper.CLASS_LOADER);
        reply.recycle();
        return attributions;
    }

    @Override
    public final String getAttributionText() throws RemoteException {
        Parcel reply = transact(2, obtainData());
        String attributionText = reply.readString();
        reply.recycle();
        return attributionText;
    }
}
