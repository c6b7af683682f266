/*
 * Lists the additional products of an order, one row per Order.Product, using ListAdapter's
 * diffing to update rows. Rows are matched by product id and rebound when the products differ by
 * equality. Each ViewHolder fills two text views from the product's name and quantity.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemOrderAdditionalProductBinding
import ru.brarivex.android.domain.model.Order

class OrderInfoAdditionalProductsAdapter :
    ListAdapter<Order.Product, OrderInfoAdditionalProductsAdapter.ViewHolder>(DiffCallback) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemOrderAdditionalProductBinding.inflate(
            inflater, parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * A single shared object serves every adapter instance. Identity is the product id and content
     * change is full equality, so a quantity change on the same id rebinds that row in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<Order.Product>() {
        override fun areContentsTheSame(
            oldItem: Order.Product, newItem: Order.Product
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: Order.Product, newItem: Order.Product
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class ViewHolder(private val binding: ListItemOrderAdditionalProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * priceView receives the product name, and nameView receives the quantity formatted
         * through the amount string resource.
         */
        fun bind(item: Order.Product) = binding.run {
            priceView.text = item.name
            nameView.text = root.context.getString(R.string.amount, item.quantity)
        }
    }
}
