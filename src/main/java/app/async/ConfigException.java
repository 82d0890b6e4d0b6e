package app.async;

public final class ConfigException extends Exception
{
	/**
	 * Initializes an "ConfigException" with details
	 *
	 * @param info - additional information
	 */
	public ConfigException(final String info)
	{
		super(info);
	}
}
