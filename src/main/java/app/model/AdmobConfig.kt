/*
 * Immutable value holder for nine nullable Boolean flags and one required Int count; equality
 * compares all ten fields.
 */
package app.model

data class AdmobConfig(
    val show_interstitial: Boolean?,
    val show_banner: Boolean?,
    val show_open_ads: Boolean?,
    val show_interstitial_number: Int,
    val app_open_onboarding: Boolean?,
    val app_open_limit: Boolean?,
    val app_open_reopen: Boolean?,
    val app_open_setting: Boolean?,
    val app_open_api_call: Boolean?,
    val app_open_artwork_save: Boolean?
)
