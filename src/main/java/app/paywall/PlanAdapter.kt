/*
 * Lists products as selectable paywall rows, each showing its name, price and description. Tapping
 * a row stores its position as the selection and reports it through the callback. It then rebinds
 * every row so only the chosen one shows as selected.
 */
package app.paywall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pager.setDebouncedClickListener
import app.ui.binding.ItemPaywallBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

class PlanAdapter(private val products: List<ProductDetails>): RecyclerView.Adapter<PlanAdapter.ProductViewHolder>() {

    /**
     * This is the position of the highlighted row. It starts at 0, so the first plan is selected
     * before any tap.
     */
    var selectedIndex: Int = 0
    var onItemSelected: (Int) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    inner class ProductViewHolder(private val binding: ItemPaywallBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setDebouncedClickListener {
                // During layout changes bindingAdapterPosition can be -1. In that case bind treats
                // it as out of range and highlights row 0.
                selectedIndex = bindingAdapterPosition
                onItemSelected(bindingAdapterPosition)
                // The whole list is rebound because the row that was selected before must also
                // lose its highlight, and the adapter does not track which row that was.
                notifyDataSetChanged()
            }
        }

        fun bind(product: ProductDetails) = binding.apply {
            tvName.text = product.name
            // One-time products show their price, subscriptions the first pricing phase
            tvPrice.text = if (product.productType == BillingClient.ProductType.INAPP) product.oneTimePurchaseOfferDetails?.formattedPrice else product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            tvDescription.text = product.description
            // An out-of-range selection falls back to the first item
            viewItem.isSelected = (selectedIndex.takeIf { it in products.indices } ?: 0) == bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemPaywallBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product)
    }

    override fun getItemCount(): Int = products.size
}
