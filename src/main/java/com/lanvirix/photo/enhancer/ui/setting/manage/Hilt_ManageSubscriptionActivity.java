/*
 * Base for the manage-subscription screen. It passes that layout to the base activity, registers a
 * context listener built on this activity, and runs the component's injection one time.
 */
package com.lanvirix.photo.enhancer.ui.setting.manage;

import com.lanvirix.photo.enhancer.R;
import com.lanvirix.photo.enhancer.ui.base.BaseActivity;

import managesubscription.ManageSubscriptionComponent;
import managesubscription.ManageSubscriptionContextListener;

public abstract class Hilt_ManageSubscriptionActivity extends BaseActivity {
    /**
     * With no initializer the field starts false, as Java defaults booleans, so the first inject()
     * call does run.
     */
    public boolean injected;

    public Hilt_ManageSubscriptionActivity() {
        super(R.layout.activity_manage_subscription);
        addOnContextAvailableListener(new ManageSubscriptionContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // ClassCastException results if the component is not a ManageSubscriptionComponent.
            ManageSubscriptionComponent component = (ManageSubscriptionComponent) this.generatedComponent();
            ManageSubscriptionActivity activity = (ManageSubscriptionActivity) this;
            component.injectManageSubscription();
        }

    }
}
