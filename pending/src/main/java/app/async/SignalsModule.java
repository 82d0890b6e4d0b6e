/*
 * Wires the signal collection graph for one component and context. Four stage providers are
 * cached, put in a map keyed by SignalStage, and handed with the context factory and settings to a
 * collector factory. The cached collector is the single entry of a provider set, which feeds the
 * factory behind the final cached output provider. Fields must be built in this order because each
 * step uses the providers built before it.
 */
package app.async;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class SignalsModule
{
	public final AdComponent component;
	
	public final SignalsContext context;
	
	public final ObjectProvider rawSignals;
	
	public final SignalsContextFactory signalsFactory;
	
	public final ObjectProvider gmsSignalsProvider;
	
	public final ObjectProvider buildUrlProvider;
	
	public final ObjectProvider httpProvider;
	
	public final ObjectProvider preProcessProvider;
	
	public final ProviderMap signalProviders;
	
	public final ObjectProvider signalsProvider;
	
	public final ProviderSet providerList;
	
	public final SignalSetFactory providerBuilder;
	
	public final ObjectProvider outputProvider;
	
	public SignalsModule(final AdComponent component, final SignalsContext context)
	{
		this.component = component;
		this.context = context;
		
		rawSignals =
			CachingProvider.of(
				new RawSignalsFactory(component.signalSourceProvider));
		signalsFactory = new SignalsContextFactory(context);
		gmsSignalsProvider =
			CachingProvider.of(
				GmsSignalsFactory.INSTANCE);
		buildUrlProvider =
			CachingProvider.of(
				BuildUrlFactory.INSTANCE);
		httpProvider =
			CachingProvider.of(
				HttpFactory.INSTANCE);
		preProcessProvider =
			CachingProvider.of(
				PreProcessFactory.INSTANCE);
		
		// LinkedHashMap keeps insertion order, so the stages stay in the order GMS_SIGNALS,
		// BUILD_URL, HTTP, PRE_PROCESS; the capacity helper is asked to size the map for these
		// four entries.
		final AbstractMap providers = new LinkedHashMap<>(
			collect.MapCapacity.forSize(4));
		// Each provider is null-checked before insertion, so a null fails at construction with the
		// message "provider".
		Objects.requireNonNull(gmsSignalsProvider, "provider");
		providers.put(SignalStage.GMS_SIGNALS,
			gmsSignalsProvider);
		Objects.requireNonNull(buildUrlProvider, "provider");
		providers.put(SignalStage.BUILD_URL, buildUrlProvider);
		Objects.requireNonNull(httpProvider, "provider");
		providers.put(SignalStage.HTTP, httpProvider);
		Objects.requireNonNull(preProcessProvider, "provider");
		providers.put(SignalStage.PRE_PROCESS,
			preProcessProvider);
			
		signalProviders =
			new ProviderMap(providers);
		signalsProvider =
			CachingProvider.of(
				new SignalsCollectorFactory(signalsFactory,
					component.settings,
					signalProviders));
					
		// The provider set gets an empty first list and a one-element second list holding only the
		// cached collector.
		final List emptyList = Collections.emptyList();
		final List providerEntries = new ArrayList<>(1);
		providerEntries.add(signalsProvider);
		providerList = new ProviderSet(emptyList,
			providerEntries);
			
		providerBuilder =
			new SignalSetFactory(providerList);
			
		// The output provider pairs the component's output source with the set factory and is
		// cached like the other providers.
		outputProvider =
			CachingProvider.of(new OutputFactory(component.outputSourceProvider,
				providerBuilder));
	}
}
