/*
 * Dialog click listener that cancels a pending JavaScript dialog result.
 */
package app.async;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCanceler implements DialogInterface.OnClickListener
{
	public final JsResult result;

	public JsResultCanceler(final JsResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which)
	{
		// Cancels whichever button was clicked, because the which argument is ignored.
		result.cancel();
	}
}
