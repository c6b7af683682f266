/*
 * Lists the products of one additional group as rows with a title, a count label and plus/minus
 * icons, and reports taps to the listener as product-added or product-removed events. The adapter
 * holds pricing state set through updatePricing, and every view holder reads it while binding:
 * paid picks the count label, hasProgress the top margin, and freeCount with price decide whether
 * the plus icon shows. Taps restyle the row at once, but the stored product counts only change
 * when a new list is submitted.
 */
package ru.brarivex.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemAdditionalProductBinding
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem

class CartAdditionalProductsAdapter(
    private val listener: CartAdditionalGroupsAdapter.Listener
) : ListAdapter<AdditionalGroupItem.AdditionalGroupProduct, CartAdditionalProductsAdapter.ProductViewHolder>(DIFF_CALLBACK) {
    
    /**
     * Price put into the count label once the group is paid; when it is null and the free limit is
     * reached, the plus icon is hidden.
     */
    var price: Int? = null
        private set
    /**
     * Stored with each updatePricing call but read only there, to derive paid.
     */
    private var currentCount: Int = 0
    var freeCount: Int = 0
        private set
    private var hasProgress: Boolean = false
    /**
     * True when there is no free allowance (freeCount 0) or currentCount goes beyond it.
     */
    private var paid: Boolean = false

    companion object {
        /**
         * Rows match by product id and are redrawn when the products differ by equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AdditionalGroupItem.AdditionalGroupProduct>() {
            override fun areItemsTheSame(oldItem: AdditionalGroupItem.AdditionalGroupProduct, newItem: AdditionalGroupItem.AdditionalGroupProduct): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AdditionalGroupItem.AdditionalGroupProduct, newItem: AdditionalGroupItem.AdditionalGroupProduct): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemAdditionalProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
        applyItemMargin(holder, position)
    }

    /**
     * Rebinds all rows only when paid flips. For example, freeCount 2 with currentCount 2 keeps
     * paid false, while currentCount 3, or freeCount 0, makes it true. A change of price or
     * hasProgress alone leaves rows already on screen as they are until they are bound again.
     */
    fun updatePricing(
        price: Int?,
        currentCount: Int,
        freeCount: Int,
        hasProgress: Boolean
    ) {
        val newPaid = freeCount == 0 || currentCount > freeCount
        if (newPaid != paid) {
            paid = newPaid
            // Binding runs on the next layout pass, after the fields below are assigned, so the
            // rebound rows read the new values.
            notifyDataSetChanged()
        }

        this.price = price
        this.currentCount = currentCount
        this.freeCount = freeCount
        this.hasProgress = hasProgress
    }

    /**
     * Unpaid rows show the plain count text; paid rows format price into the label, even when
     * price is null.
     */
    private fun formatCountLabel(context: Context): String {
        return if (!paid) {
            context.getString(R.string.description__count)
        } else {
            context.getString(R.string.description__count_price, price)
        }
    }

    /**
     * Uses a 16dp top margin with progress and 20dp without, converted to pixels; at density 2.0
     * that is 32 or 40 px.
     */
    private fun computeMarginPx(context: Context): Int {
        return if (hasProgress) {
            (16 * context.resources.displayMetrics.density).toInt()
        } else {
            (20 * context.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Every row gets an 8dp right margin except the last, which gets 0, so gaps fall only between
     * rows; at density 3.0 the gap is 24 px. The cast requires margin layout params on the item
     * view.
     */
    private fun applyItemMargin(holder: ProductViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val margin = (8 * holder.itemView.context.resources.displayMetrics.density).toInt()
        layoutParams.rightMargin = if (position == itemCount - 1) 0 else margin
        holder.itemView.layoutParams = layoutParams
    }

    inner class ProductViewHolder(
        private val binding: ItemAdditionalProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Sets layout, texts and count-based styling before the click handlers; a null count is
         * styled as 0.
         */
        fun bind(item: AdditionalGroupItem.AdditionalGroupProduct) {
            val context = binding.root.context
            applyTopMargin(context)
            
            binding.titleText.text = item.title
            binding.countText.text = formatCountLabel(context)
            
            updateState(item.count ?: 0, context)
            bindItem(item, context)
        }

        private fun applyTopMargin(context: Context) {
            val margin = computeMarginPx(context)
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = margin
            binding.root.layoutParams = layoutParams
        }

        private fun bindItem(item: AdditionalGroupItem.AdditionalGroupProduct, context: Context) {
            binding.quantityControl.apply {
                // While the count is 0, the minus icon is hidden but still keeps its space.
                rightIcon.visibility = if ((item.count ?: 0) == 0) View.INVISIBLE else View.VISIBLE

                binding.root.setOnClickListener { onRootClick(item) }
                leftIcon.setOnClickListener { onIncrementClick(item, context) }
                rightIcon.setOnClickListener { onDecrementClick(item, context) }
                quantityText.text = item.count?.toString()
            }
        }

        /**
         * Only a row whose count is exactly 0 reports an add, looked up by adapter position.
         * Otherwise the root click listener is removed, so taps on the row do nothing until it is
         * bound again. A null count takes the removal branch.
         */
        private fun onRootClick(item: AdditionalGroupItem.AdditionalGroupProduct) {
            if (item.count == 0) {
                listener.onProductAdded(getItem(this.adapterPosition).id)
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        /**
         * Reports the add and styles the row for count + 1 right away. item.count itself is not
         * changed, so until a new list arrives each tap styles from the same stored count.
         */
        private fun onIncrementClick(item: AdditionalGroupItem.AdditionalGroupProduct, context: Context) {
            listener.onProductAdded(item.id)
            val itemCount = item.count ?: 0
            updateState(itemCount + 1, context)
        }

        private fun onDecrementClick(item: AdditionalGroupItem.AdditionalGroupProduct, context: Context) {
            listener.onProductRemoved(item.id)
            val itemCount = item.count ?: 0
            updateState(itemCount - 1, context)
        }

        private fun updateState(count: Int, context: Context) {
            updateBackground(count)
            updateTextColors(count, context)
            updateButtonImages(count)
            updatePlusVisibility(count)
        }

        private fun updateBackground(count: Int) {
            val backgroundRes = if (count > 0) {
                R.drawable.rectangle_text_2_corners_5_color_strawberry_background
            } else {
                R.drawable.rectangle_text_2_corners_5_color_lightstates_background
            }
            binding.root.setBackgroundResource(backgroundRes)
        }

        private fun updateTextColors(count: Int, context: Context) {
            val textColor = ContextCompat.getColor(
                context,
                if (count > 0) R.color.namechenge_text else R.color.namechenge_orig_text
            )
            binding.apply {
                titleText.setTextColor(textColor)
                countText.setTextColor(textColor)
                quantityControl.quantityText.setTextColor(textColor)
            }
        }

        private fun updateButtonImages(count: Int) {
            val plusIconRes = if (count > 0) {
                R.drawable.ic_plus_products_orange
            } else {
                R.drawable.ic_plus_products
            }
            val minusIconRes = if (count > 0) {
                R.drawable.ic_minus_products_orange
            } else {
                R.drawable.ic_minus_products
            }
            
            binding.quantityControl.apply {
                leftIcon.setImageResource(plusIconRes)
                rightIcon.setImageResource(minusIconRes)
            }
        }

        /**
         * Hides the plus icon when there is a free limit, no price for going past it, and the
         * count has reached the limit. For example, freeCount 3, price null and count 3 hide it,
         * while price 50 keeps it shown.
         */
        private fun updatePlusVisibility(count: Int) {
            val hidePlus = freeCount != 0 && price == null && count >= freeCount
            binding.quantityControl.leftIcon.visibility = if (hidePlus) View.INVISIBLE else View.VISIBLE
        }
    }
}
