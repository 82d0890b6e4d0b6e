/*
 * Request handler that accepts responses carrying a server config payload and loads them
 * asynchronously on its executor. handle chains a ResponseLoader after an already completed
 * future, so the loading runs on the executor rather than the calling thread. One LoadState is
 * shared between that loader and a StateListener attached to the result.
 */
package app.async;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunner implements RequestHandler
{
	public final Executor executor;
	
	public final RequestTimer timer;
	
	public final boolean enabled;
	
	public final SignalSource signalSource;
	
	public final BufferStore bufferStore;
	
	public final DataStore store;
	
	public final SourceFactory sourceProvider;
	
	public TaskRunner(
		final SourceFactory sourceProvider,
		final Context context,
		final Executor executor,
		final SignalSource signalSource,
		final BufferStore bufferStore,
		final RequestTimer timer,
		final DataStore store)
	{
		this.sourceProvider = sourceProvider;
		this.executor = executor;
		this.signalSource = signalSource;
		this.bufferStore = bufferStore;
		this.timer = timer;
		this.store = store;
		
		// Read once from the global flags, so later flag changes do not affect this instance; a
		// missing entry would throw NullPointerException when unboxed.
		enabled = ((Boolean) settings.AdsConfig.instance.flags.get(AdSetup.RUNNER_ENABLED)).booleanValue();
	}
	
	@Override
	public final PendingResult handle(final RequestContext request, final ResponseInfo response)
	{
		final LoadState source = new LoadState();
		// Starting from an immediate null future makes transformAsync schedule the loader on the
		// executor instead of running it in the caller.
		final PendingResult result = FutureUtils.transformAsync(
			FutureUtils.immediate(null),
			new ResponseLoader(this,
				response, request, source),
			executor);
		((AbstractPendingResult) result).addListener(
			new StateListener(source, 1),
			executor);
		return result;
	}
	
	@Override
	public final boolean canHandle(final RequestContext request, final ResponseInfo response)
	{
		// Both levels are checked, so a response with a server config but a null payload is
		// refused.
		return response.serverConfig != null && response.serverConfig.payload != null;
	}
}
