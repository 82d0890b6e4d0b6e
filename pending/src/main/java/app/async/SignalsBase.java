/*
 * Subclass of BaseSignals that declares no members of its own.
 */
package app.async;

public class SignalsBase extends BaseSignals
{
}
