/*
 * Parcelable creator that rebuilds a ParcelInfo from a Parcel and allocates typed ParcelInfo
 * arrays.
 */
package app.async;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(final Parcel parcel)
	{
		return new ParcelInfo(parcel);
	}
	
	@Override
	public final Object[] newArray(final int n)
	{
		return new ParcelInfo[n];
	}
}
