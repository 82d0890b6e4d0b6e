/*
 * Async step that registers a fixed handler under a fixed name on the registry it receives, then
 * passes that same registry on as an already-completed result.
 */
package app.async;

public final class AdRequestChain implements AsyncTransform {
    public final String handlerName;
    public final GmsgHandler listener;

    public AdRequestChain(String handlerName, GmsgHandler handler) {
        this.handlerName = handlerName;
        this.listener = handler;
    }

    @Override
    public final AsyncResult apply(Object obj) {
        String handlerName = this.handlerName;
        GmsgHandler handler = this.listener;
        // The input must be a HandlerRegistry; any other type throws ClassCastException before
        // anything is registered.
        HandlerRegistry registry = (HandlerRegistry) obj;
        registry.registerHandler(handlerName, handler);
        return FutureUtil.completed(registry);
    }
}
