/*
 * Feeds a RecyclerView with one flat list that mixes group headers and product rows, choosing a
 * header or product view holder from each item's subtype. Headers show a free-items progress bar
 * and, when opened from the cart and the group has a nonzero price, a paid-items bar whose icon
 * and text colour change once any paid units exist. Product rows show a count with plus and minus
 * buttons that only report the product id to a Listener. The adapter never changes counts itself,
 * so the caller must push a fresh list through submitList after each change.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemAdditionalBinding
import ru.brarivex.android.databinding.ListCartGroupAdditionalBinding
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem

/**
 * isFromCart only decides whether a header's paid-items bar may be shown.
 */
class AdditionalProductsAdapter(
    private val listener: Listener,
    private val isFromCart: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_GROUP_HEADER: Int = 0
        private const val VIEW_TYPE_PRODUCT: Int = 1
    }

    private var items: List<AdditionalGroupItem> = emptyList()

    /**
     * Replaces the whole list and redraws every row, since no per-item change is computed.
     */
    fun submitList(newList: List<AdditionalGroupItem>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.count()

    /**
     * The when has no else branch, so it compiles only because AdditionalGroupItem is sealed with
     * exactly these two subtypes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AdditionalGroupItem.AdditionalGroupHeader -> VIEW_TYPE_GROUP_HEADER
            is AdditionalGroupItem.AdditionalGroupProduct -> VIEW_TYPE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType having mapped the same position to the matching holder
        // type.
        if (item is AdditionalGroupItem.AdditionalGroupHeader) {
            (holder as HeaderViewHolder).bind(item)
        } else if (item is AdditionalGroupItem.AdditionalGroupProduct) {
            (holder as ProductViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GROUP_HEADER -> HeaderViewHolder(ListCartGroupAdditionalBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PRODUCT -> ProductViewHolder(ItemAdditionalBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }

    inner class HeaderViewHolder(private val binding: ListCartGroupAdditionalBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Any positive paid amount gives the check icon and green text; zero gives the default
         * progress icon and primary text colour.
         */
        private fun updatePaidColors(paidAmount: Int) {

            val icon: Drawable? =
                if (paidAmount > 0) ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_OK_progress, null)
                else ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_progress_additional, null)

            val color =
                if (paidAmount > 0) ResourcesCompat.getColor(binding.root.resources, R.color.green_additional_progress, null)
                else ResourcesCompat.getColor(binding.root.resources, R.color.text_primary, null)

            // getDrawable can return null, in which case the previous icon stays.
            icon?.let { binding.priceProgress.binding.leadingIcon.setImageDrawable(it) }
            binding.priceProgress.binding.message.setTextColor(color)

        }

        /**
         * The title gets its first character uppercased and a space after each comma, so
         * "sauce,bread" becomes "Sauce, bread".
         */
        fun bind(item: AdditionalGroupItem.AdditionalGroupHeader) = with(binding) {
            label.text = item.title
            ?.let { line ->
                        line.replaceFirstChar { it.uppercaseChar() }
            }?.replace(",", ", ")

            progressLayout.isVisible = true

            // Only a null or zero price, or a freeCount of exactly 0, hides the layout; a null
            // freeCount does not.
            val hideLayout = item.price == null
                    || item.price == 0
                    || item.freeCount == 0

            progressLayout.isVisible = !hideLayout

            val currentCount = item.currentCount ?: 0
            val freeCount = item.freeCount ?: 0
            // Can be negative: with current 1 and free 3 it is -2, which is clamped to 0 wherever
            // it is shown.
            val paidCount = currentCount - freeCount

            // The text caps the filled amount at freeCount, so current 5 with free 3 reads as 3 of
            // 3.
            freeProgress.setProgress(currentCount, freeCount)
            freeProgress.setText(
                String.format(root.context.getString(R.string.progress_first), min(currentCount, freeCount).coerceAtLeast(0), freeCount)
            )

            // Set separately from progressLayout, so this bar's own flag can be true while the
            // whole layout is hidden.
            priceProgress.isVisible = isFromCart
                    && item.price != null && item.price != 0
            // The paid bar never fills; only its text, icon and colour show the paid state.
            priceProgress.setProgress(0, 0)
            priceProgress.setText(
                String.format(
                    root
                        .context
                        .getString(R.string.progress_second),
                    paidCount.coerceAtLeast(0), item.price
                )
            )

            updatePaidColors(paidCount.coerceAtLeast(0))
        }
    }

    inner class ProductViewHolder(private val binding: ItemAdditionalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdditionalGroupItem.AdditionalGroupProduct) = with(binding) {
            titleText.text = item.title
            quantityControls.apply {
                // canAdd must be non-null here, or the !! throws while binding.
                btnAdd.isEnabled = item.canAdd!!
                btnAdd.setOnClickListener {
                    listener.onIncrease(item.id)
                }
                btnReduce.apply {
                    // A null count counts as 0, so minus starts out disabled.
                    isEnabled = (item.count ?: 0) > 0
                    setOnClickListener {
                        listener.onDecrease(item.id)
                    }
                }
                quantityText.text = item.count?.toString()
                // The icons are chosen after the enabled flags are set, so they always match the
                // button state.
                if (!btnReduce.isEnabled) {
                    btnReduce.setImageResource(R.drawable.ic_minus_disabled)
                } else {
                    btnReduce.setImageResource(R.drawable.ic_minus)
                }
                if (!btnAdd.isEnabled) {
                    btnAdd.setImageResource(R.drawable.ic_plus_disabled)
                } else {
                    btnAdd.setImageResource(R.drawable.ic_plus)
                }
            }
        }
    }

    /**
     * Callbacks carry only the product id; the receiver updates the data and resubmits the list.
     */
    interface Listener {
        fun onIncrease(productId: Int)
        fun onDecrease(productId: Int)
    }

}
