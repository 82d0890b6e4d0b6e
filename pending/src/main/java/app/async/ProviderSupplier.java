/*
 * Lazily supplies one of three services, chosen by the kind passed at construction; the value is
 * looked up again on every get call.
 */
package app.async;

public final class ProviderSupplier implements ValueFactory
{
	public final int kind;
	
	public final Object source;
	
	public ProviderSupplier(final Object source, final int kind)
	{
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final Object get()
	{
		return switch (kind)
		{
			// Kinds 0 and 1 read the global services and ignore source; every other kind, for
			// example 2 or -1, casts source to ServiceHolder.
			case 0 -> services.AdServices.instance.reporter;
			case 1 -> services.AdServices.instance.registry;
			default -> ((ServiceHolder) source).service;
		};
	}
}
