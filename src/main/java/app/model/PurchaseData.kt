package app.model

/**
 * The fields of a store purchase's JSON that the app reads.
 */
data class PurchaseData(
    val productId: String? = null
)
