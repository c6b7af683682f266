/*
 * Base ListAdapter whose holders wire a delete button in each item view to a listener given to the
 * adapter. onBindViewHolder passes the list item to the holder's bind, which attaches the click
 * handler. A click resets the item view's scroll and reports the bound item.
 */
package ru.brarivex.android.view.util

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R

abstract class AdapterWithDeleteItemButton<T : Any, VH : AdapterWithDeleteItemButton<T, VH>.ViewHolderWithDeleteButton>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val deleteItemListener: (T) -> Unit,
) : ListAdapter<T, VH>(diffCallback) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner, so holders reach the adapter's private listener. Subclasses that override bind must
     * call super or the button stays unwired.
     */
    abstract inner class ViewHolderWithDeleteButton(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: T) {
            setupDeleteButton(item)
        }

        /**
         * Throws if the item layout has no view with id btDeleteItem. Each bind replaces the
         * listener, so a recycled holder reports its newest item.
         */
        private fun setupDeleteButton(item: T) = itemView
            .findViewById<FrameLayout>(R.id.btDeleteItem)!!
            .setOnClickListener {
                onDeleteClicked(this, this@AdapterWithDeleteItemButton, item, it)
            }

        private fun onDeleteClicked(
            holderWithDeleteButton: ViewHolderWithDeleteButton,
            adapter: AdapterWithDeleteItemButton<T, VH>,
            item: T,
            view: View,
        ) {
            holderWithDeleteButton.itemView.scrollTo(0, 0)
            adapter.deleteItemListener(item)
        }
    }
}
