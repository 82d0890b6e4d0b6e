/*
 * Mutable holder for six options in public fields, each null until a caller assigns it.
 */
package app.fingerprint;

public final class DetectorOptionsBuilder {

    public LandmarkMode landmarkMode;
    public ContourMode contourMode;
    public PerformanceLevel primaryOption;
    public ClassificationMode classification;
    public Float minFaceSize;
    public Boolean trackingEnabled;

}
