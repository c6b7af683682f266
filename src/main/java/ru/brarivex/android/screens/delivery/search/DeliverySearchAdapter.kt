/*
 * Renders delivery-address search results as list rows and reports taps back through the
 * constructor callback. ListAdapter diffs each submitted list using the companion's item callback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the inner holder. The holder fills the two main text lines according to the address type. It
 * may then overwrite the first line with working hours, and it shows or hides the distance and
 * discount views.
 */
package ru.brarivex.android.screens.delivery.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemDeliverySearchBinding
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.WorkTime
import ru.brarivex.android.util.AddressUtility
import ru.brarivex.android.util.Utility

class DeliverySearchAdapter(
    val itemClickListener: (DeliveryAddress) -> Unit
) : ListAdapter<DeliveryAddress, DeliverySearchAdapter.ViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDeliverySearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ListItemDeliverySearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context

        /**
         * Returns the full-day label when isFullDay is true; otherwise it returns a start–end
         * label, but only when both ends are set. Null means the first line that bind already set
         * stays as it is.
         */
        private fun formatWorkTime(timeWork: WorkTime?): String? =
            when {
                timeWork?.isFullDay == true -> binding.root.context.getString(R.string.work_time_full_day)
                timeWork?.start != null && timeWork.end != null ->
                    binding.root.context.getString(R.string.work_time, timeWork.start, timeWork.end)
                else -> null
            }

        fun bind(model: DeliveryAddress) = with(binding) {
            when (model.type) {
                DeliveryAddress.Type.ADDRESS -> {
                    // ADDRESS rows expect a non-null address: the second line gets street and
                    // house, and the first line gets the address formatted by AddressUtility.
                    textViewCompatSecond.text = model.address!!.formatStreetWithHouse()
                    textViewCompatFirst.text = model.address?.let {
                        AddressUtility.formatAddress(it, context)
                    } ?: ""
                }
                DeliveryAddress.Type.MAP -> {
                    textViewCompatSecond.text = model.address?.formatStreetWithHouse()
                    textViewCompatFirst.text = model.address?.city ?: ""
                }
                else -> {
                    textViewCompatSecond.text = model.title
                    textViewCompatFirst.text = ""
                }
            }
            // This runs after the type branch, so working hours, when present, replace the first
            // line for every type. For example, a full-day MAP item shows the full-day label
            // instead of the city.
            formatWorkTime(model.workTime)?.let { textViewCompatFirst.text = it }
            if (model.range != null) {
                textViewCompatThird.text = Utility.formatDistance(root.context, model.range!!.toFloat())
                textViewCompatThird.visibility = View.VISIBLE
            } else {
                textViewCompatThird.visibility = View.GONE
            }
            // A null maxDiscount counts as 0, so only a positive value shows the badge. The view
            // is hidden explicitly because holders are reused across rows.
            if ((model.maxDiscount ?: 0) > 0) {
                discountAmount.visibility = View.VISIBLE
                discountAmount.text = context.resources.getString(R.string.max_discount, model.maxDiscount)
            } else {
                discountAmount.visibility = View.GONE
            }
            // The listener is set again on each bind so that a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { itemClickListener(model) }
        }
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<DeliveryAddress>() {
            override fun areItemsTheSame(
                oldItem: DeliveryAddress,
                newItem: DeliveryAddress
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DeliveryAddress,
                newItem: DeliveryAddress
            ): Boolean = oldItem.lat == newItem.lat && oldItem.lng == newItem.lng
        }
    }
}
