package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.R;

/**
 * Binding that only provides its root view.
 */
public final class EmptyRootBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    public EmptyRootBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyRootBinding inflate(@NonNull LayoutInflater inflater) {
        return new EmptyRootBinding((RelativeLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
