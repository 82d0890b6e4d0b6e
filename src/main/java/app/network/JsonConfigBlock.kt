package app.network

import kotlinx.serialization.json.JsonBuilder

/**
 * How the app reads the backend's JSON: fields it doesn't know are skipped, nulls and bad enum
 * values fall back to the defaults.
 */
object JsonConfigBlock : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.explicitNulls = false
        // Lenient parsing also accepts unquoted keys and strings, which strict parsing rejects.
        builder.isLenient = true
    }
}
