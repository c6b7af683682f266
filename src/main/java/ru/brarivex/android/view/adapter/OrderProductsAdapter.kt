/*
 * Renders a list of order products, fixed at construction, as rows in a RecyclerView. Each row
 * shows the photo and name. It then shows either a gift marker or, depending on renderingMode, a
 * quantity-and-price selector or a plain count text. Optional modifier and comment lines follow.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemOrderProductBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.model.domain_ext.joinComments
import ru.brarivex.android.util.Utility
import java.util.Locale

class OrderProductsAdapter(
  private val items: List<Order.Product>,
  val renderingMode: InfoRenderingMode
) : RecyclerView.Adapter<OrderProductsAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ListItemOrderProductBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount() = items.count()

  inner class ViewHolder(private val binding: ListItemOrderProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(product: Order.Product) {
      Utility.loadImage(binding.cartItemPhoto, product.photo)
      binding.priceView.text = product.name
      // Everything toggled below is reset first because holders are reused; without this a
      // recycled row could keep the selector, count or gift marker of the product it showed
      // before.
      binding.cartItemSelector.setChanging(false)
      binding.gift.isVisible = false
      binding.cartItemSelector.isVisible = false
      binding.tvCount.isVisible = false
      if (product.isGift) {
        binding.gift.isVisible = true
      } else {
        when (renderingMode) {
          InfoRenderingMode.COUNT_WITH_PRICE -> {
            binding.cartItemSelector.isVisible = true
            binding.cartItemSelector.setQuantityAndPrice(product.quantity, product.price)
          }
          InfoRenderingMode.COUNT -> {
            binding.tvCount.isVisible = true
            binding.tvCount.text =
              binding.root.context.getString(R.string.n_count, product.quantity)
          }
        }
      }

      val modifiers = product.selectedModifiers
      // A null or empty list hides the line; otherwise at least one modifier exists, so last()
      // cannot throw.
      if (modifiers != null && modifiers.isNotEmpty()) {
        binding.quantityView.isVisible = true
        // Comma-separated modifier titles, first letter capitalized
        var modifiersText = modifiers.dropLast(1).fold("") { acc, modifier ->
          "$acc${modifier.title}, "
        } + modifiers.last().title
        // Guards modifiersText[0]: a single modifier with an empty title leaves the string empty.
        if (modifiersText.isNotEmpty()) {
          // Example: modifiers titled cheese and bacon yield "cheese, bacon", which becomes
          // "Cheese, bacon"; a first character that is not lowercase is kept as it is.
          modifiersText = modifiersText[0].let {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
          } + modifiersText.substring(1)
        }
        binding.quantityView.text = modifiersText
      } else {
        binding.quantityView.isVisible = false
      }
      val comments = product.comments
      if (comments != null && comments.isNotEmpty()) {
        binding.nameView.isVisible = true
        // Only the comment titles are passed to joinComments and the result fills nameView, which
        // is hidden when comments are null or empty.
        binding.nameView.text = comments.map { it.title }.joinComments()
      } else {
        binding.nameView.isVisible = false
      }
    }
  }

  enum class InfoRenderingMode {
    COUNT_WITH_PRICE,
    COUNT
  }
}
