/*
 * A TextWatcher that filters the photo size dialog's list as the user types, passing each new text
 * to the adapter's filter.
 */
package app.maker.cloth;

import android.text.Editable;
import android.text.TextWatcher;

import app.photosize.PhotoSizeListAdapter;

public final class FilterTextWatcher implements TextWatcher {

    public FilterTextWatcher(PhotoSizeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PhotoSizeListAdapter adapter = fragment.resultAdapter;
        // The adapter may not be set yet. Text typed before then filters nothing, and it is not
        // replayed later.
        if (adapter != null) {
            adapter.getFilter().filter(charSequence);
        }
    }

    public final PhotoSizeDialogFragment fragment;
}
