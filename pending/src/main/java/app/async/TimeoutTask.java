/*
 * AbstractTask subclass that declares no members of its own.
 */
package app.async;

public final class TimeoutTask extends AbstractTask
{
	
}
