/*
 * Mutable holder for detector options, model spec and thresholds, all initially null.
 */
package app.mlkit.internal;

public final class DetectorConfig {
    public DetectorOptions detectorOptions;
    public ModelSpec modelSpec;
    public Thresholds thresholds;

    public DetectorConfig() {
    }
}
