package app.async;

public final class AdRequestChain implements AsyncTransform {
    public final String adUnitId;
    public final GmsgHandler listener;

    public AdRequestChain(String str, GmsgHandler handler) {
        this.adUnitId = str;
        this.listener = handler;
    }

    @Override
    public final AsyncResult apply(Object obj) {
        String str = this.adUnitId;
        GmsgHandler handler = this.listener;
        HandlerRegistry registry = (HandlerRegistry) obj;
        registry.registerHandler(str, handler);
        return FutureUtil.completed(registry);
    }
}
