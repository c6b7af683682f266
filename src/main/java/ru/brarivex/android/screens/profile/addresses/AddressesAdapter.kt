/*
 * Displays saved addresses in a ListAdapter but counts and binds from its own `items` copy, which
 * is swapped in when a submitted list commits. The row calls clickListener.onItemClick, and its
 * delete button calls onDeleteClick. The first time position 0 is bound, a ValueAnimator scrolls
 * that row sideways out and back. cancelAnimation can end that animation early.
 */
package ru.brarivex.android.screens.profile.addresses

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemSettingsAddressBinding
import ru.brarivex.android.domain.model.GeoAddress

/**
 * The constructor list fills `items`, so rows appear before any submitList. The base adapter's own
 * list still starts empty.
 */
class AddressesAdapter(
    items: List<GeoAddress>,
    private val clickListener: AddressClickListener
) : ListAdapter<GeoAddress, AddressesAdapter.SettingsAddressViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the hint animation so cancelAnimation can end it. It is null before the hint starts
     * and after a cancel.
     */
    private var animator: ValueAnimator? = null
    /**
     * Cleared on the first bind of position 0, so the hint runs at most once per adapter instance.
     */
    private var animateFirstItem = true
    private var items: List<GeoAddress> = items

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GeoAddress>() {
            override fun areContentsTheSame(oldItem: GeoAddress, newItem: GeoAddress): Boolean {
                // Only cityId, flat, floor, entrance, isSelfHouse and comment are compared. A
                // change confined to any other field does not rebind the row.
                return oldItem.cityId == newItem.cityId && oldItem.flat == newItem.flat
                        && oldItem.floor == newItem.floor && oldItem.entrance == newItem.entrance
                        && oldItem.isSelfHouse == newItem.isSelfHouse && oldItem.comment == newItem.comment
            }

            // Rows are matched by id, so an edited address keeps its row and is treated as moved
            // or changed, not removed and re-added.
            override fun areItemsTheSame(oldItem: GeoAddress, newItem: GeoAddress): Boolean =
                oldItem.id == newItem.id
        }
    }

    interface AddressClickListener {
        fun onItemClick(address: GeoAddress)
        fun onDeleteClick(address: GeoAddress)
    }

    inner class ItemsDiffCallback : DiffUtil.Callback() {

        private lateinit var oldItems: List<GeoAddress>
        private lateinit var newItems: List<GeoAddress>

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id

        /**
         * Every pair with matching ids counts as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsAddressViewHolder =
        SettingsAddressViewHolder(
            ListItemSettingsAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: SettingsAddressViewHolder, position: Int) =
        holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    /**
     * The copy is taken before the base call and installed when the base list commits.
     * getItemCount and onBindViewHolder read this copy rather than the base list, so they reflect
     * the new list together with its change notifications. A null list becomes empty.
     */
    override fun submitList(list: List<GeoAddress>?) {
        val newItems = list?.toList() ?: emptyList()
        super.submitList(list) { items = newItems }
    }

    fun cancelAnimation() {
        // end() jumps to the final value 0, which the update listener applies, so the row is left
        // unscrolled.
        animator?.end()
        animator = null
    }

    inner class SettingsAddressViewHolder(
        private val binding: ListItemSettingsAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeoAddress, position: Int) = with(binding) {
            val context = root.context

            // reset horizontal scroll of a reused view
            itemView.scrollX = 0

            // Example: at density 2.75 the peak is (2.75 * 104).toInt() = 286 px, and scrollX goes
            // 0 → 286 → 0 over 3000 ms.
            if (position == 0 && animateFirstItem) {
                animateFirstItem = false
                animator = ValueAnimator.ofInt(
                    0,
                    (context.resources.displayMetrics.density * 104f).toInt(),
                    0
                ).apply {
                    duration = 3000
                    addUpdateListener(::onScrollAnimationUpdate)
                }.also(ValueAnimator::start)
            }

            icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_location_button, null
                )
            )
            // Text and listeners are reset on every bind because holders are recycled.
            title.text = item.formatFullAddress()
            subtitle.text = item.formatDetails()

            // Each lambda captures the item bound this time, so a click reports the row's current
            // address.
            root.setOnClickListener {
                clickListener.onItemClick(item)
            }
            button.setOnClickListener {
                clickListener.onDeleteClick(item)
            }
        }

        private fun onScrollAnimationUpdate(animator: ValueAnimator) {
            // The cast holds because the animator was built with ofInt.
            itemView.scrollX = animator.animatedValue as Int
        }
    }
}
