/*
 * RecyclerView adapter for stop-listed cart items. Each row shows a photo, a name, a price and
 * either the item's comments or a notice giving the interval in which it can be delivered.
 * submitItems diffs the current list against the new one with ItemsDiffCallback and dispatches the
 * changes. ViewHolder.bind then fills one row from a CartItem.
 */
package ru.brarivex.android.screens.cart.stoplist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.TimeZone
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemStopListBinding
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.model.domain_ext.formatStopListInterval
import ru.brarivex.android.model.domain_ext.joinComments
import ru.brarivex.android.util.Utility

class StopListItemsAdapter(cartItems: List<CartItem>) :
    RecyclerView.Adapter<StopListItemsAdapter.ViewHolder>() {

    /**
     * The current list; only submitItems replaces it.
     */
    private var items = cartItems

    private var timeZone: TimeZone? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemStopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<CartItem>) {
        // calculateDiff runs synchronously on the calling thread, with move detection on by
        // default.
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(items, newItems))
        result.dispatchUpdatesTo(this)
        items = newItems
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemsDiffCallback(
        private val oldList: List<CartItem>, private val newList: List<CartItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows match only if their comment lists have the same ids in the same order and their
         * quantities are equal. For example, both lists null counts as a match, one null gives
         * false, and ids [1,2] against [2,1] gives false. Name, price and stop-list interval are
         * not compared, so a change only in those does not rebind the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return if (old.comments == null || new.comments == null) {
                old.comments == null && new.comments == null
            } else {
                if (old.comments!!.size != new.comments!!.size) {
                    return false
                } else {
                    for (i in old.comments!!.indices) {
                        val oldId = old.comments!![i].id
                        val newId = new.comments!![i].id
                        if (oldId != newId) {
                            return false
                        }
                    }
                }
                true
            } && oldList[oldItemPosition].quantity == newList[newItemPosition].quantity
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are treated as the same item when their ids are equal, which lets DiffUtil
            // report moves and content changes instead of a removal plus an insertion.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }

    inner class ViewHolder(
        private val binding: ListItemStopListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(cartItem: CartItem) {
            val context = binding.root.context

            // Clips the photo to its view outline so the cropped image takes the background's
            // shape.
            binding.cartItemPhoto.clipToOutline = true
            Utility.loadCroppedImage(binding.cartItemPhoto, cartItem.photo)

            binding.distance.text = cartItem.name

            binding.time.text = "${cartItem.price} ₽"
            val comment = cartItem.comments?.map { it.title }?.joinComments()
            binding.cartItemComments.text = comment
            // Comments and the delivery notice never show together: an item with both comments and
            // a stop-list interval shows only the notice.
            binding.cartItemComments.isVisible =
                !cartItem.comments.isNullOrEmpty() && cartItem.stopListInterval == null

            binding.cartItemError.isGone = cartItem.stopListInterval == null

            // The text is set even when the view is hidden; with no interval the format argument
            // is null, but the view is gone in that case.
            binding.cartItemError.text =
                context.getString(
                    R.string.item_can_be_delivered_on,
                    cartItem.stopListInterval?.formatStopListInterval(context, timeZone)
                )
        }
    }
}
