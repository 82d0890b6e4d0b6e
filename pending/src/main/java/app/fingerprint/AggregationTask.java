/*
 * Runnable that records one timestamped value for the on-device face detection aggregation feature
 * and may then start a flush. Running it creates the feature's entry in the owner's shared
 * aggregators map if absent, adds the value with its timestamp, and asks the owner's shouldFlush
 * whether to flush now. On a flush it stores the current time in the owner's lastFlushTimes before
 * handing an AggregationFlushTask carrying the callback to the background executor.
 */
package app.fingerprint;

import android.os.SystemClock;

import app.aggregation.AggregationFlushTask;
import app.async.AggregationCallback;
import app.executor.BackgroundExecutor;
import app.executor.TaskExecutors;

public final class AggregationTask implements Runnable {
    public final Fingerprint owner;
    public final Object value;
    public final long timestamp;
    public final AggregationCallback callback;

    public AggregationTask(Fingerprint fingerprint, Object value, long timestamp, AggregationCallback callback) {
        FaceDetectionFeature feature = FaceDetectionFeature.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        this.owner = fingerprint;
        this.value = value;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Fingerprint owner = this.owner;
        FaceDetectionFeature feature = FaceDetectionFeature.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        Object value = this.value;
        long timestamp = this.timestamp;
        AggregationCallback callback = this.callback;
        if (!owner.aggregators.containsKey(feature)) {
            owner.aggregators.put(feature, new ArrayListMultimap());
        }

        ((DetectionAggregator) owner.aggregators.get(feature)).add(value, timestamp);
        // Elapsed real time counts from boot and is monotonic, so wall-clock changes do not shift
        // the flush interval check.
        long now = SystemClock.elapsedRealtime();
        if (owner.shouldFlush(feature, now)) {
            // Stamping the flush time before scheduling means values that arrive while the flush
            // runs are measured against this flush.
            owner.lastFlushTimes.put(feature, now);
            Object shared = TaskExecutors.shared;
            BackgroundExecutor.INSTANCE.execute(new AggregationFlushTask(owner, feature, callback));
        }
    }
}
