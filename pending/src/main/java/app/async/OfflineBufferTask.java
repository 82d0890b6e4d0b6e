/*
 * Result listener that receives the offline buffered ping database and runs a DatabaseAction on
 * it. A failure to obtain the database, or an exception from the action, is logged as an error and
 * does not propagate to the caller.
 */
package app.async;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineBufferTask implements ResultListener
{
	public final DatabaseAction helper;
	
	public OfflineBufferTask(final DatabaseAction helper)
	{
		this.helper = helper;
	}
	
	@Override
	public final void onSuccess(final Object db)
	{
		// The success value must be an SQLiteDatabase; any other type throws ClassCastException
		// before the try block can catch it.
		final SQLiteDatabase database = (SQLiteDatabase) db;
		
		try
		{
			helper.execute(database);
		}
		catch (final Exception e)
		{
			// String.valueOf turns a null exception message into the text "null", so concat never
			// receives null.
			final String message = String.valueOf(e.getMessage());
			AdLogger.error("Error executing function on offline buffered ping database: ".concat(message));
		}
	}
	
	@Override
	public final void onFailure(final Throwable e)
	{
		final String message = e.getMessage();
		AdLogger.error("Failed to get offline buffered ping database: ".concat(String.valueOf(message)));
	}
}
