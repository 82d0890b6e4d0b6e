/*
 * Wraps a provider of AdContext and passes each value it yields through Guards.checkProvided
 * before returning it.
 */
package app.async;

import util.Guards;

public final class NonNullProvider implements ValueFactory {
    public final ValueProvider provider;

    public NonNullProvider(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdContext context = (AdContext) this.provider.get();
        Guards.checkProvided(context);
        return context;
    }
}
