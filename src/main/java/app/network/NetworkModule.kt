package app.network

import app.api.ToolsApi

/**
 * Hilt module of the network bindings (their providers are in AppComponent).
 */
class NetworkModule {
    /**
     * Starts null and stays null until something assigns it, so readers must handle null.
     */
    companion object {
        /** The API proxy the graph built, for code outside the graph. */
        var apiInstance: ToolsApi? = null
    }
}
