/*
 * Bundles the onboarding layout's root with its next button, page indicator and pager so that an
 * activity can wire them together. inflate builds it from activity_onboarding, and the public
 * constructor also lets callers assemble one from views they already hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.widget.CustomDurationViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for the onboarding layout.
 */
public final class ActivityOnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final CustomDurationViewPager viewPager;

    /**
     * Public, unlike most constructors here, so any four matching views can be combined; nothing
     * checks that they belong to one hierarchy.
     */
    public ActivityOnboardingBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnNext,
            @NonNull CircleIndicator indicator,
            @NonNull CustomDurationViewPager viewPager) {
        this.root = root;
        this.btnNext = btnNext;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_onboarding, null, false);
        // The root is cast to ConstraintLayout and each child is found by findViewById with no
        // null check, so the layout must contain all three ids.
        return new ActivityOnboardingBinding((ConstraintLayout) root, root.findViewById(R.id.btnNext),
                root.findViewById(R.id.indicator), root.findViewById(R.id.viewPager));
    }
}
