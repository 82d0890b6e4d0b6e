package app.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public final class FaceParamsCreator implements Parcelable.Creator<FaceParams> {
    @Override
    public final FaceParams createFromParcel(Parcel parcel) {
        float minFaceSize = Float.MAX_VALUE;
        float score = -1.0f;
        float confidence = 0f;
        float minDetectionConfidence = 0f;
        float minDetectionConfidence2 = 0f;
        float minDetectionConfidence3 = 0f;
        float sampleRateQuery = 0f;
        float minSampleRate = Float.MAX_VALUE;
        float maxSampleRate = Float.MAX_VALUE;
        LandmarkParcel[] landmarks = null;
        PointsParcel[] contours = null;
        int mode = 0;
        int flags = 0;
        float smoothingFactor = 0;
        float maxDetections = 0f;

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
                    minDetectionConfidence = b9.b_2.l(parcel, header);
                    break;
                case '\u0004':
                    minDetectionConfidence2 = b9.b_2.l(parcel, header);
                    break;
                case '\u0005':
                    minDetectionConfidence3 = b9.b_2.l(parcel, header);
                    break;
                case '\u0006':
                    sampleRateQuery = b9.b_2.l(parcel, header);
                    break;
                case '\u0007':
                    minSampleRate = b9.b_2.l(parcel, header);
                    break;
                case '\b':
                    maxSampleRate = b9.b_2.l(parcel, header);
                    break;
                case '\t':
                    landmarks = b9.b_2.h(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case '\n':
                    confidence = b9.b_2.l(parcel, header);
                    break;
                case '\u000b':
                    smoothingFactor = b9.b_2.l(parcel, header);
                    break;
                case '\f':
                    maxDetections = b9.b_2.l(parcel, header);
                    break;
                case '\r':
                    contours = b9.b_2.h(parcel, header, PointsParcel.CREATOR);
                    break;
                case '\u000e':
                    minFaceSize = b9.b_2.l(parcel, header);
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
        return new FaceParams(mode, flags, minDetectionConfidence, minDetectionConfidence2, minDetectionConfidence3, sampleRateQuery, minSampleRate, maxSampleRate, minFaceSize, landmarks, confidence, smoothingFactor, maxDetections, contours, score);
    }

    @Override
    public final FaceParams[] newArray(int size) {
        return new FaceParams[size];
    }
}
