/*
 * A plain Dialog subclass that SavedDialogFragment builds its window from.
 */
package app.dialog.result

import android.app.Dialog
import android.content.Context

class StyledDialog(context: Context) : Dialog(context)
