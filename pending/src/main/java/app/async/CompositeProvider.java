/*
 * Factory that builds a new NativeAdPresenter on each get from four providers. The renderer and
 * tracker come from plain get calls, the click handler from ClickHandlerModule, and the context
 * from the provider wrapped inside a NonNullProvider.
 */
package app.async;

import util.Guards;

public final class CompositeProvider implements ValueFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider clickHandlerProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider trackerProvider;

    public CompositeProvider(ValueProvider rendererProvider, ValueProvider clickHandlerProvider, ValueProvider trackerProvider, ValueProvider contextProvider) {
        this.rendererProvider = rendererProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        AssetRenderer renderer = (AssetRenderer) this.rendererProvider.get();
        ClickHandler clickHandler = ((ClickHandlerModule) this.clickHandlerProvider).provideClickHandler();
        ImpressionTracker tracker = (ImpressionTracker) this.trackerProvider.get();
        // The context provider must be a NonNullProvider. Its inner provider is read directly, so
        // Guards.checkProvided is applied here rather than through NonNullProvider.get.
        AdContext context = (AdContext) ((NonNullProvider) this.contextProvider).provider.get();
        Guards.checkProvided(context);
        return new NativeAdPresenter(renderer, clickHandler, tracker, context);
    }
}
