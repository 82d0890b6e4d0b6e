package app.config

/**
 * The Remote Config keys the app reads; their defaults are in R.xml.remote_config_defaults.
 */
enum class ConfigParam(val key: String) {
    /**
     * key must match the Remote Config parameter name exactly; the enum name can change freely.
     */
    ADMOB_CONFIG("admob_config"),
    PAYWALL_CONFIG("paywall_config")
}
