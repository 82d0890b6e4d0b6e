package app.styles;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.result.ToolResultFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt generates for ToolEffectResultFragment: inflates fragment_tool_effect_result and builds the
 * screen's view model through the fragment component, which gives it its repository. The screen
 * has no members to inject.
 */
public abstract class Hilt_ToolEffectResultFragment extends ToolResultFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    public Hilt_ToolEffectResultFragment() {
        super(com.lanvirix.photo.enhancer.R.layout.fragment_tool_effect_result);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, so two threads cannot each build a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that view models with injected constructors, such as this
        // screen's, can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
