// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection is not served here):
// the stand-in detector keeps the settings but finds faces the same way whatever they are.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int landmarkMode;
    private final int classificationMode;
    private final int performanceMode;

    private FaceDetectorOptions(int landmarkMode, int classificationMode, int performanceMode) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
    }

    /**
     * The real builder also sets contour mode, minimum face size, tracking and an executor, but
     * this stub offers only these three modes.
     */
    public static class Builder {
        private int landmarkMode = LANDMARK_MODE_NONE;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int performanceMode = PERFORMANCE_MODE_FAST;

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(landmarkMode, classificationMode, performanceMode);
        }
    }
}
