package app.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public final class FaceParamsCreator implements Parcelable.Creator<FaceParams> {
    @Override
    public final FaceParams createFromParcel(Parcel parcel) {
        float angle = Float.MAX_VALUE;
        float score = -1.0f;
        float confidence = 0f;
        float threshold = 0f;
        float scale = 0f;
        float margin = 0f;
        float smoothing = 0f;
        float minSize = Float.MAX_VALUE;
        float maxSize = Float.MAX_VALUE;
        LandmarkParcel[] landmarks = null;
        PointsParcel[] contours = null;
        int mode = 0;
        int flags = 0;
        float tilt = 0;
        float roll = 0f;

        int end = b9.b_2.s(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    mode = b9.b_2.n(parcel, header);
                    break;
                case '\u0002':
                    flags = b9.b_2.n(parcel, header);
                    break;
                case '\u0003':
                    threshold = b9.b_2.l(parcel, header);
                    break;
                case '\u0004':
                    scale = b9.b_2.l(parcel, header);
                    break;
                case '\u0005':
                    margin = b9.b_2.l(parcel, header);
                    break;
                case '\u0006':
                    smoothing = b9.b_2.l(parcel, header);
                    break;
                case '\u0007':
                    minSize = b9.b_2.l(parcel, header);
                    break;
                case '\b':
                    maxSize = b9.b_2.l(parcel, header);
                    break;
                case '\t':
                    landmarks = b9.b_2.h(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case '\n':
                    confidence = b9.b_2.l(parcel, header);
                    break;
                case '\u000b':
                    tilt = b9.b_2.l(parcel, header);
                    break;
                case '\f':
                    roll = b9.b_2.l(parcel, header);
                    break;
                case '\r':
                    contours = b9.b_2.h(parcel, header, PointsParcel.CREATOR);
                    break;
                case '\u000e':
                    angle = b9.b_2.l(parcel, header);
                    break;
                case '\u000f':
                    score = b9.b_2.l(parcel, header);
                    break;
                default:
                    b9.b_2.r(parcel, header);
                    break;
            }
        }
        b9.b_2.j(parcel, end);
        return new FaceParams(mode, flags, threshold, scale, margin, smoothing, minSize, maxSize, angle, landmarks, confidence, tilt, roll, contours, score);
    }

    @Override
    public final FaceParams[] newArray(int size) {
        return new FaceParams[size];
    }
}
