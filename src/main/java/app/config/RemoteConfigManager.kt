/*
 * Loads default values from an XML resource into Firebase Remote Config, then fetches and
 * activates remote values and invokes a callback when that request completes. The init block does
 * all setup: it sets a zero minimum fetch interval, then runs parsing and fetching. Values read
 * before the fetch finishes come from the defaults or from values activated earlier. Typed reads
 * go through getValue, which picks a getter by the requested class and uses Gson for any other
 * type, such as the ad and paywall configs.
 */
package app.config

import app.model.AdmobConfig
import app.model.PaywallConfig
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.IOException

/**
 * onActivateFetched runs once per construction, after the fetch-and-activate task completes,
 * whether it succeeded or failed.
 */
class RemoteConfigManager(
    private val onActivateFetched: () -> Unit = {}
) {

    private val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val firebaseConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Minimum fetch interval in seconds
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        val configSettings = settingsBuilder.build()
        firebaseConfig.setConfigSettingsAsync(configSettings)

        fetchAndActivate(firebaseConfig)
    }

    private fun fetchAndActivate(config: FirebaseRemoteConfig) {
        // Parse defaults from XML
        val defaultsMap = HashMap<String, Any>()
        // The context comes from the default FirebaseApp, so Firebase must be initialized before
        // this class is constructed.
        val context = FirebaseApp.getInstance().applicationContext

        // On a parse or read error, the entries committed so far are still passed to
        // setDefaultsAsync.
        try {
            val resources = context.resources
            if (resources != null) {
                val xmlDoc = resources.getXml(com.lanvirix.photo.enhancer.R.xml.remote_config_defaults)
                var eventType = xmlDoc.eventType
                var currentKey: String? = null
                var currentTag: String? = null
                var currentValue: String? = null

                // Walks the pull-parser events. A start tag records its name, and text is kept as
                // key or value according to that name. The closing entry tag commits the pair, so
                // an entry with key a and value b maps a to "b". Values are always stored as
                // Strings, and a later duplicate key overwrites an earlier one.
                while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        org.xmlpull.v1.XmlPullParser.START_TAG -> currentTag = xmlDoc.name
                        org.xmlpull.v1.XmlPullParser.TEXT -> {
                            if (currentTag != null) {
                                when (currentTag) {
                                    "key" -> currentKey = xmlDoc.text
                                    "value" -> currentValue = xmlDoc.text
                                }
                            }
                        }
                        org.xmlpull.v1.XmlPullParser.END_TAG -> {
                            if (xmlDoc.name.equals("entry")) {
                                if (currentKey != null && currentValue != null) {
                                    defaultsMap[currentKey] = currentValue
                                }
                                currentKey = null
                                currentValue = null
                            }
                            // Clearing the tag on every end tag keeps whitespace text between
                            // elements from overwriting a key or value.
                            currentTag = null
                        }
                    }
                    eventType = xmlDoc.next()
                }
            }
        } catch (e: org.xmlpull.v1.XmlPullParserException) {
            // Ignore XML parse errors
        } catch (e: IOException) {
            // Ignore IO errors
        }

        // Store the parsed defaults in the defaults cache
        config.setDefaultsAsync(defaultsMap)

        // Fetch with the configured minimum interval, then activate
        config.fetchAndActivate()
            .addOnCompleteListener { onActivateFetched.invoke() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(param: ConfigParam, clazz: Class<T>): T? {
        return when (clazz) {
            String::class.java -> remoteConfig.getString(param.key) as T
            Boolean::class.java -> remoteConfig.getBoolean(param.key) as T
            Long::class.java -> remoteConfig.getLong(param.key) as T
            // Values outside the Int range wrap, since toInt keeps the low 32 bits: 4294967297
            // becomes 1.
            Int::class.java -> remoteConfig.getLong(param.key).toInt() as T
            Double::class.java -> remoteConfig.getDouble(param.key) as T
            Float::class.java -> remoteConfig.getDouble(param.key).toFloat() as T
            else -> {
                // Any other class is read as a JSON string and mapped by Gson, and a blank string
                // or a parse failure gives null instead of throwing.
                val json = remoteConfig.getString(param.key)
                if (json.isBlank()) {
                    null
                } else {
                    val gson = Gson()
                    try {
                        gson.fromJson(json, clazz)
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }
            }
        }
    }

    fun getAdmobConfig(): AdmobConfig? {
        return getValue(ConfigParam.ADMOB_CONFIG, AdmobConfig::class.java)
    }

    fun getPaywallConfig(): PaywallConfig? {
        return getValue(ConfigParam.PAYWALL_CONFIG, PaywallConfig::class.java)
    }
}
