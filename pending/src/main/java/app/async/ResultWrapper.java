/*
 * Result wrapper that only forwards the wrapped value to its base class.
 */
package app.async;

public class ResultWrapper extends ResultWrapperBase
{
	public ResultWrapper(final WrappedResult wrapped)
	{
		super(wrapped);
	}
}
