/*
 * Message handler that stores the "paidv2_user_option" boolean, taken from the "enabled"
 * parameter, in the personalization storage of the web view's context.
 */
package app.async;

import java.io.IOException;
import java.util.Map;

import core.ServiceRegistry;
import util.TextUtil;

public final class SetPaidv2PersonalizationHandler implements GmsgHandler {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        try {
            String enabled = (String) map.get("enabled");
            // Only values matching "true" or "false" are stored. Any other value returns without
            // changing the stored option.
            if (!TextUtil.matches("true", enabled) && !TextUtil.matches("false", enabled)) {
                return;
            }
            PersonalizationStorage.getInstance(webView.getContext()).store.putBoolean("paidv2_user_option", Boolean.parseBoolean(enabled));
        } catch (IOException e) {
            ServiceRegistry.INSTANCE.errorReporter.recordError(e, "DefaultGmsgHandlers.SetPaidv2PersonalizationEnabled");
        }
    }
}
