/*
 * Pairs button text and a default selected position with a list of products.
 */
package app.model

data class PaywallConfig (
    val buttonText: String,
    val positionDefaultSelected: Int,
    val products: List<Product>,
)
