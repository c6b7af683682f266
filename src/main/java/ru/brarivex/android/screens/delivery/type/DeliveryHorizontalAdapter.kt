package ru.brarivex.android.screens.delivery.type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemDeliveryAddressBinding
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.GeoAddress

/**
 * The horizontal strip of recent delivery addresses. A tap hands the address to the listener; the
 * row at the same location as the selected address is shown activated.
 */
class DeliveryHorizontalAdapter(
    private val onAddressClick: (DeliveryAddress) -> Unit
) : ListAdapter<DeliveryAddress, DeliveryHorizontalAdapter.ViewHolder>(diffCallback) {

    private var selectedAddress: GeoAddress? = null

    /** Marks the history row at the same location as [address]. */
    fun selectAddress(address: GeoAddress) {
        selectedAddress = address
        notifyDataSetChanged()
    }

    /** Drops the mark; the rows are redrawn only when [notify] is true. */
    fun clearSelection(notify: Boolean) {
        selectedAddress = null
        if (notify) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryAddress) {
            binding.textViewCompat.text = item.address?.formatStreetWithHouse() ?: item.title
            binding.root.isActivated = item.address?.isSameLocation(selectedAddress) == true
            binding.root.setOnClickListener { onAddressClick(item) }
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeliveryAddress>() {
            override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean =
                oldItem.addressId == newItem.addressId && oldItem.departmentId == newItem.departmentId

            override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean =
                oldItem.title == newItem.title && oldItem.address == newItem.address
        }
    }
}
