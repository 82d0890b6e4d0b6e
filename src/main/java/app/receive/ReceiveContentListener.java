/*
 * Inserts pasted or dropped clip content into a TextView's editable text, and hands content from
 * the input method back without handling it. The first item that yields text replaces the current
 * selection, and each later one is inserted at the selection end. Returning null reports that
 * nothing is left over for the caller.
 */
package app.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Objects.toString(contentInfoCompat);
        }
        // Returning the payload unchanged leaves it to the caller's default handling.
        if (contentInfoCompat.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            return contentInfoCompat;
        }
        ClipData clip = contentInfoCompat.getClip();
        int flags = contentInfoCompat.getFlags();
        // The view must be a TextView whose text is an Editable; otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int index = 0; index < clip.getItemCount(); index++) {
            ClipData.Item itemAt = clip.getItemAt(index);
            CharSequence coerceToText;
            // Flag 1 asks for plain text without styling spans.
            if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                coerceToText = itemAt.coerceToText(context);
                // Converting a Spanned result to a String drops its spans.
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            // Items that cannot be coerced to text are skipped and do not set the inserted flag.
            if (coerceToText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // The bounds are ordered and clamped at 0, so a reversed selection of 5..2
                    // becomes 2..5 and a missing selection of -1 inserts at 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The selection is collapsed to the end of the replaced range before the
                    // replacement; later items are inserted at the selection end.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, coerceToText);
                    inserted = true;
                } else {
                    // Further items are appended on new lines.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        return null;
    }
}
