/*
 * Lists gift products, each with a quantity stepper. setProducts stores the list, checks whether
 * the sum of all counts equals the overall limit, and redraws every row. Each row's add button is
 * active only when that limit is not reached and the product is below its own maxQuantity. The
 * buttons never change counts themselves. They report the product id and the count plus or minus
 * one to the listener, and the shown count changes only when a new list arrives through
 * setProducts.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemGiftMultiSelectBinding
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.util.ext.setActive

class GiftMultiSelectAdapter : RecyclerView.Adapter<GiftMultiSelectAdapter.ViewHolder>() {

    /**
     * Stays null until setOnQuantityChanged is called; button clicks before then do nothing.
     */
    private var onQuantityChanged: ((productId: Int, quantity: Int) -> Unit)? = null
    /**
     * True when the counts sum exactly to the limit passed to setProducts.
     */
    private var maxReached: Boolean = false
    private var items: List<PromoEvent.Product> = listOf()

    inner class ViewHolder(private val binding: ListItemGiftMultiSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onIncreaseClick(product: PromoEvent.Product) {
            // Sends the proposed new quantity; the value is not clamped here.
            onQuantityChanged?.invoke(product.id, product.count + 1)
        }

        private fun onDecreaseClick(product: PromoEvent.Product) {
            onQuantityChanged?.invoke(product.id, product.count - 1)
        }

        fun bind(item: PromoEvent.Product, maxReached: Boolean) {
            binding.title.text = item.name
            binding.quantityControl.quantityText.text = item.count.toString()
            GlideApp.with(binding.image)
                .load(item.photo)
                .placeholder(R.drawable.img_product_stub_gift_code)
                .error(R.drawable.img_product_stub_gift_code)
                .into(binding.image)

            // A product with no maxQuantity of its own is limited only by the overall total.
            val maxQuantity = item.maxQuantity ?: Int.MAX_VALUE
            // For example, count 2 with maxQuantity 3 and the total not reached leaves add active.
            // At count 3 it becomes inactive.
            val canIncrease = !maxReached && item.count < maxQuantity
            binding.quantityControl.btnAdd.setActive(canIncrease)
            // Reduce is inactive only at a count of zero.
            binding.quantityControl.btnReduce.setActive(item.count != 0)

            binding.quantityControl.btnAdd.setOnClickListener { onIncreaseClick(item) }
            binding.quantityControl.btnReduce.setOnClickListener { onDecreaseClick(item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], maxReached)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemGiftMultiSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnQuantityChanged(currentListener: (productId: Int, quantity: Int) -> Unit) {
        this.onQuantityChanged = currentListener
    }

    fun setProducts(products: List<PromoEvent.Product>, maxQuantity: Int) {
        this.items = products
        // Only exact equality sets the flag. For example, counts 1 and 2 with a limit of 3 mark it
        // reached.
        maxReached = products.sumBy { it.count } == maxQuantity
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
