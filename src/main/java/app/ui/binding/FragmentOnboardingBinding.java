/*
 * Gives typed access to one onboarding page: a before/after image, a title and a description under
 * a ConstraintLayout root. Only bind builds it, from a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView;

/**
 * Binding for fragment_onboarding: one onboarding page.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BeforeAfterImageView imgBeforeAfter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull BeforeAfterImageView imgBeforeAfter, @NonNull TextView tvTitle,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.imgBeforeAfter = imgBeforeAfter;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Each child is found with findViewById and passed on unchecked, so the view must contain
        // all three ids, and its root must be a ConstraintLayout for the cast.
        return new FragmentOnboardingBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.imgBeforeAfter), rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvDescription));
    }
}
