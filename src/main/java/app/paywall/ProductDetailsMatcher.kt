/*
 * Reorders queried product details to follow the active products of the paywall config sorted by
 * position, and drops any detail the config does not list.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails

class ProductDetailsMatcher(
    private val billingHelper: BillingHelper,
    private val onResult: (List<ProductDetails>) -> Unit
) : (List<ProductDetails>) -> Unit {

    override operator fun invoke(result: List<ProductDetails>) {
        val activeProducts = billingHelper.paywallConfig
            ?.products
            ?.filter { it.isActive }
            ?.sortedBy { it.position }

        val resultList = mutableListOf<ProductDetails>()

        // With config products Y at position 2 and X at position 1, and a result of [Y, Z], the
        // output is [Y]; a null config gives an empty list.
        activeProducts?.forEach { product ->
            result.firstOrNull {
                it.productId == product.productId
            }?.let {
                resultList.add(it)
            }
        }

        onResult(resultList)
    }
}
