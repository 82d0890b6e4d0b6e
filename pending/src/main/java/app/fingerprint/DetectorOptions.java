/*
 * Immutable detector settings copied once from a builder. Both equals and hashCode cover the same
 * six fields, so equal options hash alike and can serve as map keys.
 */
package app.fingerprint;

import java.util.Arrays;

import util.ObjectUtils;

public final class DetectorOptions {

    public final Float minFaceSize;
    public final Boolean trackingEnabled;
    public final LandmarkMode landmarkMode;
    public final ContourMode contourMode;
    public final PerformanceLevel performanceMode;
    public final ClassificationMode classificationMode;


    /**
     * Builder fields map across under different names: primaryOption becomes performanceMode and
     * classification becomes classificationMode. Nothing is checked here, so any of the six fields
     * may be null.
     */
    public DetectorOptions(DetectorOptionsBuilder builder) {
        landmarkMode = builder.landmarkMode;
        contourMode = builder.contourMode;
        performanceMode = builder.primaryOption;
        classificationMode = builder.classification;
        trackingEnabled = builder.trackingEnabled;
        minFaceSize = builder.minFaceSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions faceDetectorOptions = (DetectorOptions) obj;
        // Compares field by field through ObjectUtils.equal and stops at the first mismatch.
        return ObjectUtils.equal(landmarkMode, faceDetectorOptions.landmarkMode) &&
                ObjectUtils.equal(contourMode, faceDetectorOptions.contourMode) &&
                ObjectUtils.equal(performanceMode, faceDetectorOptions.performanceMode) &&
                ObjectUtils.equal(classificationMode, faceDetectorOptions.classificationMode) &&
                ObjectUtils.equal(trackingEnabled, faceDetectorOptions.trackingEnabled) &&
                ObjectUtils.equal(minFaceSize, faceDetectorOptions.minFaceSize);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, in a fixed order. Changing one of the
        // two methods without the other would break the equals/hashCode contract.
        return Arrays.hashCode(new Object[]{landmarkMode, contourMode, performanceMode, classificationMode, trackingEnabled, minFaceSize});
    }
}
