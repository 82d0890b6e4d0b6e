/*
 * Parcelable pair of a PointF array and an int status, written in one framed block.
 */
package app.fingerprint;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointsParcel extends b9.a_2 {

    public static final Parcelable.Creator<PointsParcel> CREATOR = new PointsParcelCreator();

    public final PointF[] points;
    public final int status;

    public PointsParcel(PointF[] points, int status) {
        this.points = points;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = b9.c_2.p(dest, 20293);
        // points goes under id 2 and status under id 3. The caller's flags are passed only to the
        // array writer.
        b9.c_2.n(dest, 2, this.points, flags);
        b9.c_2.f(dest, 3, this.status);
        b9.c_2.q(dest, pos);
    }
}
