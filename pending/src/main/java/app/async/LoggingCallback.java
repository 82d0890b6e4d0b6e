/*
 * Result listener that ignores successes and sends each failure to the shared reporter, labelled
 * with the tag given at construction.
 */
package app.async;

public final class LoggingCallback implements ResultListener
{
	public final Object tag;
	
	public LoggingCallback(final Object tag)
	{
		this.tag = tag;
	}
	
	@Override
	public final void onSuccess(final Object result)
	{
	}
	
	@Override
	public final void onFailure(final Throwable e)
	{
		// The tag is cast to String here, so it must be a String or null; any other type throws
		// ClassCastException inside the failure path.
		services.AdServices.instance.reporter.report(e, (String) this.tag);
	}
}
