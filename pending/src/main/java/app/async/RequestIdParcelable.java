/*
 * Parcelable that pairs a string id with an extras Bundle. writeToParcel writes them as fields 1
 * and 2 inside a header that ParcelWriter opens and closes.
 */
package app.async;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import parcel.ParcelWriter;

public final class RequestIdParcelable extends BaseParcelable {
    public static final Parcelable.Creator<RequestIdParcelable> CREATOR = new RequestIdCreator();
    public final Bundle extras;
    public final String id;

    public RequestIdParcelable(String id, Bundle extras) {
        this.id = id;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        // finishHeader needs the position that beginHeader returned, and every field has to be
        // written between those two calls.
        ParcelWriter.finishHeader(parcel, header);
    }
}
