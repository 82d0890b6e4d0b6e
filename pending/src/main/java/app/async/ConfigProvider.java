/*
 * Declares a single method that supplies the current ConfigData.
 */
package app.async;

public interface ConfigProvider
{
	ConfigData getConfig();
}
