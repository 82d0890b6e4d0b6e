/*
 * Stores a VersionedParcelable session token in a Bundle by wrapping it in a ParcelImpl inside a
 * nested Bundle, and reads it back along the same path. putSessionToken and getSessionToken must
 * agree on the outer key and on the inner key "a".
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public final class MediaSessionTokenBundles {
    public static VersionedParcelable getSessionToken(@NonNull Bundle bundle) {
        try {
            Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (tokenBundle == null) {
                return null;
            }
            // The nested bundle's class loader is set before reading so that the ParcelImpl inside
            // it can be unparcelled.
            tokenBundle.setClassLoader(MediaSessionTokenBundles.class.getClassLoader());
            Parcelable parcelable = tokenBundle.getParcelable("a");
            if (parcelable instanceof ParcelImpl) {
                return ((ParcelImpl) parcelable).getVersionedParcel();
            }
            throw new IllegalArgumentException("Invalid parcel");
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putSessionToken(@NonNull Bundle bundle, VersionedParcelable mediaSessionToken) {
        // A null token leaves the bundle unchanged.
        if (mediaSessionToken == null) {
            return;
        }
        Bundle tokenBundle = new Bundle();
        tokenBundle.putParcelable("a", new ParcelImpl(mediaSessionToken));
        bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle);
    }
}
