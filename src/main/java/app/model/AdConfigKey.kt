package app.model

/**
 * The ad switches of AdmobConfig, by the name of their Remote Config field.
 */
enum class AdConfigKey(val configKey: String) {
    /**
     * Each configKey, not the constant name, is the Remote Config field name looked up.
     */
    SHOW_INTERSTITIAL("show_interstitial"),
    SHOW_BANNER("show_banner"),
    SHOW_OPEN_ADS("show_open_ads"),
    APP_OPEN_ONBOARDING("app_open_onboarding"),
    APP_OPEN_LIMIT("app_open_limit"),
    APP_OPEN_REOPEN("app_open_reopen"),
    APP_OPEN_SETTING("app_open_setting"),
    APP_OPEN_API_CALL("app_open_api_call"),
    APP_OPEN_ARTWORK_SAVE("app_open_artwork_save")
}
