/*
 * Result data holding a DetectorConfig and a new EventBuffer per instance; construction also calls
 * ModuleInitializer.initialize.
 */
package app.mlkit.internal;

public final class EventSink implements ResultData {
    public final DetectorConfig config;
    public EventBuffer buffer = new EventBuffer();

    public EventSink(DetectorConfig detectorConfig) {
        this.config = detectorConfig;
        ModuleInitializer.initialize();
    }
}
