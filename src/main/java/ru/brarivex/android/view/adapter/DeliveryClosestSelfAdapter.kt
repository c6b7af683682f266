/*
 * Shows pickup points with their delivery time and address, and tracks a single selected row by
 * position. Tapping a row emits its item on clickSubject and moves the selection through
 * updateSelection, which rebinds the old and new rows so the checkbox follows. updateItems diffs
 * the new list against the current one by departmentId and dispatches the changes to the adapter.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemAddressBinding
import ru.brarivex.android.domain.model.cart.DeliveryClosestSelf
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.formatWithPattern
import timber.log.Timber

class DeliveryClosestSelfAdapter(
    items: List<DeliveryClosestSelf>,
    private val displayTimeZone: TimeZone?
) : RecyclerView.Adapter<DeliveryClosestSelfAdapter.ViewHolder>() {
    private var items: MutableList<DeliveryClosestSelf> = items.toMutableList()
    /**
     * The value -1 means nothing is selected. The value is an adapter position, not a department
     * id.
     */
    private var selectedPosition = -1
    val clickSubject = PublishSubject.create<DeliveryClosestSelf>()
    private val timeFormat = "HH:mm"

    private fun updateSelection(position: Int) {
        // The previous row is rebound first so its checkbox clears. The new row is rebound only
        // when position is not -1.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        if (position > -1) {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]
        val isSelected = (position == selectedPosition)
        val context = holder.binding.root.context
        // Only a positive range adds a distance. With range 0 the text is just the address;
        // otherwise the text_address_distance pattern is filled with the address and the formatted
        // distance.
        val description = if (item.range > 0) {
            val itemText = holder.binding.root.context.resources.getString(R.string.text_address_distance)
            java.lang.String.format(itemText, item.address, Utility.formatDistance(context, item.range.toFloat()))
        } else {
            item.address
        }

        // The view named address shows the delivery time as HH:mm in displayTimeZone, while the
        // checkbox label shows the description built above.
        holder.binding.address.text = item.deliveryTime.formatWithPattern(timeFormat, displayTimeZone)
        holder.binding.checkbox.text = description

        holder.binding.root.setOnClickListener {
            // The position is read at click time rather than captured at bind, so moves since the
            // bind are honoured. NO_POSITION, for example during a removal, makes the tap do
            // nothing.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            clickSubject.onNext(items[currentPosition])
            updateSelection(currentPosition)
        }
        holder.binding.checkbox.isChecked = isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemsDiffCallback(
        private val oldItems: List<DeliveryClosestSelf>,
        private val newItems: List<DeliveryClosestSelf>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].departmentId == newItems[newItemPosition].departmentId
        }

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    fun updateItems(items: List<DeliveryClosestSelf>) {
        Timber.d("Updating list, new items size: %d", items.size)
        val diffCallback = ItemsDiffCallback(this.items, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)

        this.items = items.toMutableList()
    }

    class ViewHolder(val binding: ListItemAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
