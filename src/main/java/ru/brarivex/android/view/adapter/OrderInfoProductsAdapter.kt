/*
 * Shows the products of one order as rows in a RecyclerView, diffing successive lists by product
 * id and then by equality. The host calls updateItems, which sets the showPrice flag before
 * handing the list to ListAdapter. Each ViewHolder.bind then reads that flag to decide what the
 * counter and countView texts show. Row clicks go to the listener with the product id.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemOrderProductItemBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.loadImageUrlWithPlaceholder

class OrderInfoProductsAdapter(
  private val isOlderThanYear: Boolean,
  private val listener: OnClickListener,
) : ListAdapter<Order.Product, OrderInfoProductsAdapter.ViewHolder>(DiffCallback) {

  /**
   * Read by every bind: true puts the quantity in counter and hides countView, while false puts
   * the price in counter and the quantity in countView.
   */
  private var showPrice = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ListItemOrderProductItemBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  fun updateItems(list: List<Order.Product>, isOlderThanYear: Boolean) {
    // Set before submitList so that rows bound from the new list read the new value.
    showPrice = isOlderThanYear
    submitList(list)
  }

  interface OnClickListener {
    fun onItemClick(id: Int)
  }

  inner class ViewHolder(private val binding: ListItemOrderProductItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Order.Product) {
      binding.root.setOnClickListener { listener.onItemClick(item.id) }
      binding.photo.loadImageUrlWithPlaceholder(item.photo, R.drawable.nophoto)
      binding.statusView.text = item.name
      binding.isGift.isVisible = item.isGift
      binding.counter.isVisible = !item.isGift
      // Gifts hide counter and show the gift marker instead. Example: quantity 3, price 250 and
      // showPrice false give counter the n_price text with formatNumber(250), and give countView
      // the n_count text with 3.
      if (!item.isGift) {
        binding.counter.text =
          if (showPrice)
            binding.root.context.getString(R.string.n_count, item.quantity)
          else
            binding.root.context.getString(R.string.n_price, Utility.formatNumber(item.price))
      }
      binding.countView.isGone = showPrice
      if (!showPrice) {
        binding.countView.text = binding.root.context.getString(R.string.n_count, item.quantity)
        binding.counter.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_lighter))
      } else {
        binding.counter.setTextColor(
          ContextCompat.getColor(
            binding.root.context,
            R.color.secondary_text
          )
        )
      }
      // A blank description hides the view, though its text is still assigned.
      binding.description.isGone = item.getDescription().isBlank()
      binding.description.text = item.getDescription()
    }
  }

  object DiffCallback : DiffUtil.ItemCallback<Order.Product>() {

    override fun areItemsTheSame(oldItem: Order.Product, newItem: Order.Product) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Order.Product, newItem: Order.Product) = oldItem == newItem
  }
}
