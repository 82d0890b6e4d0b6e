package app.config

import app.model.AdmobConfig
import app.model.PaywallConfig
import com.google.gson.Gson
import ea.m_2
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sb.d_2
import tc.c_2
import tc.h_2
import tc.l_2
import u5.e0_2
import uc.e_2
import uc.f_2
import uc.j_2

class RemoteConfigManager(
    private val onActivateFetched: () -> Unit = {}
) {

    private val remoteConfig: c_2

    init {
        remoteConfig = d_2.c().b(l_2::class.java).c()
        val firebaseConfig = d_2.c().b(l_2::class.java).c()
        val settingsBuilder = h_2.a_2()
        // Minimum fetch interval in seconds
        settingsBuilder.a = 0L
        val configSettings = h_2(settingsBuilder)
        m_2.c(firebaseConfig.c, tc.b_2(firebaseConfig, configSettings))

        fetchAndActivate(firebaseConfig)
    }

    private fun fetchAndActivate(config: c_2) {
        // Parse defaults from XML
        val defaultsMap = HashMap<String, String>()
        val context = config.a

        try {
            val resources = context.resources
            if (resources != null) {
                val xmlDoc = resources.getXml(com.lanvirix.photo.enhancer.R.xml.remote_config_defaults)
                var eventType = xmlDoc.eventType
                var currentKey: String? = null
                var currentTag: String? = null
                var currentValue: String? = null

                // Each entry is taken from its key and value text nodes, and is stored only when
                // the closing entry tag is reached.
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
                            // Both key and value must be present; an entry missing either is
                            // dropped, and the pair is reset so it cannot leak into the next
                            // entry.
                            if (xmlDoc.name.equals("entry")) {
                                if (currentKey != null && currentValue != null) {
                                    defaultsMap[currentKey] = currentValue
                                }
                                currentKey = null
                                currentValue = null
                            }
                            // Cleared on every end tag so whitespace text between elements is
                            // never taken as a key or value.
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
        val defaultsContainer = try {
            e_2(JSONObject(defaultsMap), e_2.f, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            m_2.e(null)
            null
        }
        defaultsContainer?.let { config.f.c(it).q(z6.a_2.t) }

        // Fetch with the configured minimum interval, then activate
        val fetchHandler = config.g
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        fetchHandler.e.b()
            .j(fetchHandler.c, f_2(fetchHandler, minimumFetchInterval))
            .q(l3.a_2.t)
            .r(config.c, e0_2(config))
            .b { onActivateFetched.invoke() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(param: ConfigParam, clazz: Class<T>): T? {
        return when (clazz) {
            String::class.java -> remoteConfig.c(param.key) as T
            Boolean::class.java -> {
                val key = param.key
                val handler = remoteConfig.h
                // Activated value first, then the default value
                val activeValue = j_2.c(handler.c, key)
                val enabled = if (activeValue != null && j_2.e.matcher(activeValue).matches()) {
                    handler.a(key, j_2.b(handler.c))
                    true
                } else if (activeValue != null && j_2.f.matcher(activeValue).matches()) {
                    handler.a(key, j_2.b(handler.c))
                    false
                } else {
                    val defaultValue = j_2.c(handler.d, key)
                    if (defaultValue != null) {
                        if (j_2.e.matcher(defaultValue).matches()) {
                            true
                        } else {
                            if (!j_2.f.matcher(defaultValue).matches()) {
                                // Reported as not convertible to Boolean, and false is returned.
                                j_2.d(key, "Boolean")
                            }
                            false
                        }
                    } else {
                        j_2.d(key, "Boolean")
                        false
                    }
                }
                enabled as T
            }
            Long::class.java -> remoteConfig.b(param.key) as T
            // Read as Long and narrowed, so values outside the Int range wrap around.
            Int::class.java -> remoteConfig.b(param.key).toInt() as T
            Double::class.java -> remoteConfig.a(param.key) as T
            Float::class.java -> remoteConfig.a(param.key).toFloat() as T
            else -> {
                val json = remoteConfig.c(param.key)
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
