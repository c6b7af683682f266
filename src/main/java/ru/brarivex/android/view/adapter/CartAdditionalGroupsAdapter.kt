/*
 * Shows groups of extra cart products, each row holding a header with up to two progress bars and
 * a horizontal list of that group's products. GroupViewHolder.bind derives the free-item progress,
 * the paid-item count and the pricing from the group header. It hands that pricing to the row's
 * own CartAdditionalProductsAdapter and then submits the products to it. The Listener passed in is
 * shared by every nested products adapter, so add and remove events from all groups reach one
 * place.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListCartGroupAdditionalBinding
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroup

class CartAdditionalGroupsAdapter(
    private val listener: Listener
) : ListAdapter<AdditionalGroup, CartAdditionalGroupsAdapter.GroupViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AdditionalGroup>() {
            // Groups are identified by header id, so a group whose header fields or products
            // change is updated in place; areContentsTheSame relies on equals of AdditionalGroup.
            override fun areItemsTheSame(
                oldItem: AdditionalGroup,
                newItem: AdditionalGroup
            ): Boolean = oldItem.header.id == newItem.header.id

            override fun areContentsTheSame(
                oldItem: AdditionalGroup,
                newItem: AdditionalGroup
            ): Boolean = oldItem == newItem
        }
    }

    init {
        // Ids come from getItemId as the hash of header.id, so two ids with the same hash
        // would share an id.
        setHasStableIds(true)
    }

    /**
     * Callbacks carry only the product id; this object is handed to each row's nested products
     * adapter.
     */
    interface Listener {
        fun onProductAdded(productId: Int)
        fun onProductRemoved(productId: Int)
    }

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ListCartGroupAdditionalBinding.bind(itemView)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)!!
        /**
         * Each holder owns one nested adapter, kept across rebinds, so a recycled row diffs its
         * new group's products against the old group's.
         */
        private val productsAdapter = CartAdditionalProductsAdapter(listener)

        init {
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // With no item animator, list changes show without change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = productsAdapter
            // 16dp horizontal padding
            val horizontalPadding =
                (16 * itemView.context.resources.displayMetrics.density).toInt()
            recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            // Lets the first and last products scroll through the padding instead of being cut off
            // at its edge.
            recyclerView.clipToPadding = false
        }

        private fun bindProgress(item: AdditionalGroup) {
            val limit = item.header.price
            val target = item.header.freeCount

            // A null freeCount counts as non-zero here, so a group with a non-zero price and no
            // freeCount still shows the bar, with max 0.
            val isProgressBarsVisible = limit != null && limit != 0 && target != 0
            binding.progressLayout.visibility = if (isProgressBarsVisible)
                View.VISIBLE
            else
                View.GONE

            // update first
            val current: Int = item.header.currentCount ?: 0
            val max: Int = target ?: 0

            with(binding.freeProgress) {
                setProgress(current, max)
                // The shown count is clamped to the range 0..max: current 5 with freeCount 3 shows
                // 3 of 3.
                setText(String.format(
                    itemView.context.getString(R.string.cart_progress_first),
                    min(current, max).coerceAtLeast(0),
                    max
                ))
            }
        }

        private fun bindTitle(title: String?) {
            val formattedLabel = title?.let { text ->
                if (text.isNotEmpty()) {
                    // Capitalizes only the first character, and the replace below adds a space
                    // after each comma, so "sauces,dips" becomes "Sauces, dips".
                    text[0].uppercaseChar() + text.substring(1)
                } else {
                    text
                }
            }

            binding.label.text = formattedLabel?.replace(",", ", ")
        }

        /**
         * A positive paid amount switches both the trailing icon and the message color to their
         * active forms.
         */
        private fun bindPaidIcon(paidAmount: Int) {
            val paidIcon =
                ResourcesCompat.getDrawable(
                    binding.root.resources,
                    if (paidAmount > 0) R.drawable.ic_paid_icon_active else R.drawable.ic_paid_icon,
                    null
                )
            // A missing drawable leaves the previous icon in place.
            if (paidIcon != null)
                binding.priceProgress.binding.trailingIcon.setImageDrawable(paidIcon)

            binding.priceProgress.binding.message.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (paidAmount > 0) R.color.colorGreen1 else R.color.colorGrey4,
                    null
                )
            )
        }

        fun bind(item: AdditionalGroup) {
            bindTitle(item.header.title)
            bindProgress(item)

            val limit = item.header.price

            // update second
            binding.priceProgress.visibility =
                if (limit != null && limit != 0) View.VISIBLE else View.GONE
            // The price bar is always reset to 0 of 0, so only its text and icon carry the paid
            // state.
            binding.priceProgress.setProgress(0, 0)

            // Paid items are those beyond the free ones: currentCount 5 and freeCount 3 give 2,
            // currentCount 1 gives -2, which is clamped to 0 below, and a null currentCount gives
            // 0.
            val paidAmount = (item.header.currentCount?.minus(item.header.freeCount ?: 0)) ?: 0
            val formattedPaidAmount = max(paidAmount, 0)
            with(binding.priceProgress) {
                setText(String.format(
                    binding.root.context.getString(R.string.cart_progress_second),
                    formattedPaidAmount,
                    limit
                ))
            }
            bindPaidIcon(formattedPaidAmount)

            // hasProgress repeats the visibility test of bindProgress, so product rows get the
            // same decision; pricing is set before submitList hands over the new products.
            productsAdapter.updatePricing(
                price = limit,
                currentCount = item.header.currentCount ?: 0,
                freeCount = item.header.freeCount ?: 0,
                hasProgress = limit != null && limit != 0 && item.header.freeCount != 0
            )
            productsAdapter.submitList(item.products)
        }
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cart_group_additional, parent, false))

    override fun getItemId(position: Int): Long {
        // Ids depend only on header.id, matching areItemsTheSame.
        return getItem(position).header.id.hashCode().toLong()
    }
}
