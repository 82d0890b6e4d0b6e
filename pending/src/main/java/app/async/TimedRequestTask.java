/*
 * Runnable that runs a request through its owner's handler and bounds the resulting future by the
 * response's timeout in seconds. The timed future reports to an OutcomeCallback on the owner's
 * executor, and the timeout is scheduled on the owner's scheduler.
 */
package app.async;

import java.util.concurrent.TimeUnit;

public final class TimedRequestTask implements Runnable
{
	public final TimedRequestRunner owner;
	
	public final RequestContext request;
	
	public final ResponseInfo response;
	
	public TimedRequestTask(
		final TimedRequestRunner owner,
		final RequestContext request,
		final ResponseInfo response)
	{
		this.owner = owner;
		this.request = request;
		this.response = response;
	}
	
	@Override
	public final void run()
	{
		final TimedRequestRunner owner = this.owner;
		final RequestContext request = this.request;
		final ResponseInfo response = this.response;
		final PendingResult result =
			owner.handler.handle(request, response);
		// The timeout is taken in seconds from the response, so timeoutSeconds 5 bounds the
		// handler's future to 5 seconds.
		final long timeout = response.timeoutSeconds;
		final TimeUnit seconds = TimeUnit.SECONDS;
			
		FutureUtils.addCallback(FutureUtils.withTimeout(result, timeout, seconds, owner.scheduler),
			new OutcomeCallback(owner, 1),
			owner.executor);
			
	}
}
