/*
 * Creates CallableTask instances that all share one scheduler and one enabled flag fixed at
 * construction.
 */
package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskFactory
{
	public final boolean enabled;
	
	public final TaskScheduler scheduler;
	
	public TaskFactory(final boolean enabled, final TaskScheduler scheduler)
	{
		this.enabled = enabled;
		this.scheduler = scheduler;
	}
	
	public final PendingResult submit(final Callable task, final Executor executor)
	{
		// Passes the caller's executor and task through together with the shared scheduler and
		// flag.
		return new CallableTask(scheduler, enabled, executor, task);
	}
}
