/*
 * Rebuilds a ParcelableInfo from a parcel by reading tagged fields up to the object's end
 * position, then checking that position.
 */
package app.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelReader;

public final class ParcelableInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Fields absent from the parcel keep these zero defaults.
        int build = 0;
        long timestampMs = 0;
        int major = 0;
        int minor = 0;
        int patch = 0;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch (65535 & header) {
                case 1:
                    major = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    patch = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    build = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMs = ParcelReader.readLong(parcel, header);
                    break;
                // Unknown ids are skipped, so parcels that carry extra fields still read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called with the end position once the loop has consumed every field.
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableInfo(major, minor, patch, build, timestampMs);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableInfo[i];
    }
}
