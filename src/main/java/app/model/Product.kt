package app.model

/**
 * One plan of the paywall config: a store product id and its type ("subs" or "inapp").
 */
data class Product(
    val productId: String,
    val type: String,
    val isActive: Boolean,
    val position: Int
)
