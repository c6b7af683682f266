/*
 * Shows the cart's products with name, photo, price, chosen modifiers, stop-list notice and
 * quantity buttons, built on a base adapter that receives the listener's deleteItemListener. Row
 * and button taps go to ItemListeners, and the quantity buttons also ask for their row to be
 * rebound. On first opening, the row at position 0 plays a sideways scroll animation each time it
 * is bound. This continues until the first touch on any row or button clears the shared pending
 * flag.
 */
package ru.brarivex.android.view.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import java.util.TimeZone
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemProductInCartBinding
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.model.domain_ext.formatStopListIntervalShort
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.spannable.SpanStrikethrough
import ru.brarivex.android.view.util.AdapterWithDeleteItemButton

class CartProductAdapter(
    private val isFirstTimeOpening: Boolean,
    private val listener: ItemListeners
) : AdapterWithDeleteItemButton<CartItem, CartProductAdapter.ViewHolder>(DiffUtilCallback(), listener::deleteItemListener) {

    /**
     * Starts true only on first opening; once cleared, nothing in this adapter sets it back.
     */
    private var animationPending = isFirstTimeOpening
    /**
     * A single animator for the whole adapter; each new start replaces this reference.
     */
    private var animator: ValueAnimator? = null
    private var timeZone: TimeZone? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductInCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemProductInCartBinding
    ) : ViewHolderWithDeleteButton(binding.root) {
        
        private val context: Context = binding.root.context

        private fun loadImage(uri: String?) {
            GlideApp.with(context)
                .load(uri)
                .error(R.drawable.ic_big_placeholder)
                .placeholder(R.drawable.ic_big_placeholder)
                .into(binding.productImage)
        }

        private fun bindClickListeners(cartItem: CartItem, listeners: ItemListeners) {
            binding.root.setOnClickListener { onItemClick(listeners, cartItem) }
            binding.quantityBinding.btnReduce.setOnClickListener { onDecreaseClick(cartItem, listeners) }
            binding.quantityBinding.btnAdd.setOnClickListener { onIncreaseClick(cartItem, listeners) }
            binding.root.setOnTouchListener(::onTouch)
            binding.quantityBinding.btnAdd.setOnTouchListener(::onTouch)
            binding.quantityBinding.btnReduce.setOnTouchListener(::onTouch)
        }

        private fun onItemClick(listeners: ItemListeners, cartItem: CartItem) {
            listeners.onItemClick(cartItem)
        }

        private fun onDecreaseClick(cartItem: CartItem, listeners: ItemListeners) {
            // Finds the row by equality in the current list and asks for it to be rebound, then
            // reports the decrease; the quantity itself is not changed here.
            val position = currentList.indexOf(cartItem)
            notifyItemChanged(position)
            listeners.onDecreaseClick(cartItem)
        }

        private fun onIncreaseClick(cartItem: CartItem, listeners: ItemListeners) {
            val position = currentList.indexOf(cartItem)
            notifyItemChanged(position)
            listeners.onIncreaseClick(cartItem)
        }

        /**
         * Any touch on a row or its buttons stops the intro animation from replaying. Returning
         * true consumes the event, so the view's own click handling does not run. Instead, the
         * click fires through performClick on ACTION_UP, wherever the finger is lifted.
         */
        private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            animationPending = false
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            return true
        }

        /**
         * Only the row at layout position 0 animates: its content shifts left by up to 104dp and
         * back to 0 over 3 seconds, which is up to 312 px at density 3.0.
         */
        private fun startScrollAnimation() {
            if (layoutPosition == 0) {
                animator = ValueAnimator.ofInt(
                    0,
                    (context.resources.displayMetrics.density * 104).toInt(),
                    0
                ).apply {
                    duration = 3_000
                    addUpdateListener(::onAnimationUpdate)
                    start()
                }
            }
        }

        private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            itemView.scrollX = valueAnimator.animatedValue as Int
        }

        /**
         * Modifier names come first, then comment titles, joined with the default ", " separator;
         * for example, [Cheese] and [No onion] give "Cheese, No onion". The line is hidden when
         * both lists are empty, and null comments count as empty.
         */
        private fun bindModifiers(item: CartItem) {
            val selectedModifiers = item.selectedModifiers
            val comments = item.comments ?: emptyList()
            
            val modifiersNames = selectedModifiers.map { it.name } + comments.map { it.title }
            
            binding.selectedModifiers.visibility = if (modifiersNames.isNotEmpty()) View.VISIBLE else View.GONE
            binding.selectedModifiers.text = modifiersNames.joinToString()
        }

        /**
         * Hidden when there is no interval; otherwise shows the short interval text, formatted
         * with the adapter's timeZone.
         */
        private fun bindStopList(stopInterval: StopListItem.Interval?) {
            binding.tvProductStoplist.visibility = if (stopInterval != null) View.VISIBLE else View.GONE
            binding.tvProductStoplist.text = stopInterval?.formatStopListIntervalShort(binding.tvProductStoplist.context, timeZone)
        }

        override fun bind(item: CartItem) {
            // Runs the base class binding before this row's own fields are set.
            super.bind(item)

            // Rows are recycled, so any offset left by the animation is cleared before binding.
            itemView.scrollX = 0

            if (animationPending) {
                startScrollAnimation()
            } else {
                // Ending the animator jumps it to its final value, 0, which resets the animated
                // row's offset and stops further updates.
                animator?.end()
            }

            binding.nameText.text = item.name
            
            val priceText = run {
                val originalPrice = context.getString(R.string.value_with_currency_ruble, Utility.formatNumber(item.originalPrice))
                val salePrice = item.salePrice?.let { Utility.formatNumber(it) } ?: Utility.formatNumber(item.price)
                val saleItemPriceText = context.getString(R.string.value_with_currency_ruble, salePrice)
                // The plain price is shown when neither price nor salePrice (null meaning no sale)
                // is below originalPrice. Otherwise the sale price, or price when there is none,
                // is followed by the original price, struck through from just after the space and
                // greyed. For example, originalPrice 500, price 500 and salePrice 450 show 450
                // then a struck 500. Price 600, originalPrice 500 and salePrice null show only
                // 600.
                if (item.price >= item.originalPrice && (item.salePrice ?: Int.MAX_VALUE) >= item.originalPrice) {
                    context.getString(R.string.value_with_currency_ruble, Utility.formatNumber(item.price))
                }
                else
                    SpanStrikethrough(
                        text = saleItemPriceText + " " + originalPrice,
                        start = saleItemPriceText.length + 1,
                        textColor = ContextCompat.getColor(context, R.color.black_30)

                    )
            }
            binding.priceText.text = priceText

            binding.quantityBinding.quantityText.text = item.quantity.toString()
            // Donation rows have no quantity controls; a null isDonation counts as not a donation.
            binding.quantityBinding.root.visibility = if (item.isDonation == true) View.GONE else View.VISIBLE

            // Reset first because a recycled view may still hold a disabled state; with
            // maxQuantity 3 and quantity 3, the add button is then disabled.
            binding.quantityBinding.btnAdd.isEnabled = true
            item.maxQuantity?.let { maxQuantity ->
                binding.quantityBinding.btnAdd.isEnabled = maxQuantity > item.quantity
            }

            loadImage(item.photo)
            bindModifiers(item)
            bindClickListeners(item, listener)
            bindStopList(item.stopListInterval)
        }
    }

    /**
     * deleteItemListener is handed to the base adapter as its delete action; the other callbacks
     * fire from row and button taps.
     */
    interface ItemListeners {
        fun onItemClick(cartItem: CartItem)
        fun onIncreaseClick(cartItem: CartItem)
        fun onDecreaseClick(cartItem: CartItem)
        fun deleteItemListener(cartItem: CartItem)
    }

    /**
     * Rows match by identifyingData and are rebound when the cart items differ by equality.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<CartItem>() {
        override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem.identifyingData == newItem.identifyingData
        }

        override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem == newItem
        }
    }
}
