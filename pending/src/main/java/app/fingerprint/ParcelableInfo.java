/*
 * Parcelable value of five numeric fields, written as tagged fields 1 to 5 and rebuilt by
 * ParcelableInfoCreator, which must use the same field ids.
 */
package app.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelWriter;
import parcelable.ParcelableBase;

public final class ParcelableInfo extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();

    public final int major;
    public final int minor;
    public final int patch;
    public final int build;
    public final long timestampMs;

    public ParcelableInfo(int major, int minor, int patch, int build, long timestampMs) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to endObject once every field is written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 1 to 5 must match the cases in ParcelableInfoCreator.createFromParcel, or
        // values land in the wrong field.
        ParcelWriter.writeInt(parcel, 1, major);
        ParcelWriter.writeInt(parcel, 2, minor);
        ParcelWriter.writeInt(parcel, 3, patch);
        ParcelWriter.writeInt(parcel, 4, build);
        ParcelWriter.writeLong(parcel, 5, timestampMs);
        ParcelWriter.endObject(parcel, header);
    }
}
