/*
 * Final class with no members.
 */
package app.async;

public final class EmptyHolder
{
}
