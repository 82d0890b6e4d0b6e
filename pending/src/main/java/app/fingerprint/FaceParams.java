/*
 * Parcelable record of fifteen immutable values, two of them arrays of LandmarkParcel and
 * PointsParcel. writeToParcel stores each field under a numeric id inside one framed block.
 * FaceParamsCreator reads the same ids back and keeps its defaults for any id that is absent, such
 * as Float.MAX_VALUE for angle and -1 for score.
 */
package app.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public final class FaceParams extends b9.a_2 {

    public static final Parcelable.Creator<FaceParams> CREATOR = new FaceParamsCreator();

    public final int mode;

    public final int flags;

    public final float threshold;
    public final float scale;
    public final float margin;
    public final float smoothing;
    public final float minSize;
    public final float maxSize;
    public final LandmarkParcel[] landmarks;
    public final float confidence;
    public final float tilt;
    public final float roll;
    public final PointsParcel[] contours;
    public final float angle;
    public final float score;

    /**
     * The parameter order differs from the parcel ids. angle comes ninth here but is written as id
     * 14, and the points argument is stored as contours.
     */
    public FaceParams(
            int mode,
            int flags,
            float threshold,
            float scale,
            float margin,
            float smoothing,
            float minSize,
            float maxSize,
            float angle,
            LandmarkParcel[] landmarks,
            float confidence,
            float tilt,
            float roll,
            PointsParcel[] points,
            float score)
    {
        this.mode = mode;
        this.flags = flags;
        this.threshold = threshold;
        this.scale = scale;
        this.margin = margin;
        this.smoothing = smoothing;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.angle = angle;
        this.landmarks = landmarks;
        this.confidence = confidence;
        this.tilt = tilt;
        this.roll = roll;
        this.contours = points;
        this.score = score;
    }

    /**
     * The flags parameter shadows the field. this.flags is written as id 2, while the parameter is
     * passed only to the array writers for ids 9 and 13.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by p is handed to q at the end to close the block. Ids 1 to 15
        // must match the cases in FaceParamsCreator, or values are read into the wrong fields.
        int pos = b9.c_2.p(dest, 20293);
        b9.c_2.f(dest, 1, this.mode);
        b9.c_2.f(dest, 2, this.flags);
        b9.c_2.d(dest, 3, this.threshold);
        b9.c_2.d(dest, 4, this.scale);
        b9.c_2.d(dest, 5, this.margin);
        b9.c_2.d(dest, 6, this.smoothing);
        b9.c_2.d(dest, 7, this.minSize);
        b9.c_2.d(dest, 8, this.maxSize);
        b9.c_2.n(dest, 9, this.landmarks, flags);
        b9.c_2.d(dest, 10, this.confidence);
        b9.c_2.d(dest, 11, this.tilt);
        b9.c_2.d(dest, 12, this.roll);
        b9.c_2.n(dest, 13, this.contours, flags);
        b9.c_2.d(dest, 14, this.angle);
        b9.c_2.d(dest, 15, this.score);
        b9.c_2.q(dest, pos);
    }
}
