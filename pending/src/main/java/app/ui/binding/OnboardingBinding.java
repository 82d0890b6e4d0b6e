package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvirix.photo.enhancer.ui.widget.CustomDurationViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for the onboarding layout.
 */
public final class OnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final CustomDurationViewPager pager;

    public OnboardingBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton nextButton,
            @NonNull CircleIndicator indicator,
            @NonNull CustomDurationViewPager pager) {
        this.root = root;
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
