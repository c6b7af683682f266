/*
 * Shows delivery search results in a RecyclerView. ListAdapter diffs each submitted list with
 * diffCallback, onCreateViewHolder inflates one row binding, and the ViewHolder fills the row and
 * reports taps to itemClickListener. Binding runs in a fixed order: address text, then working
 * hours, then distance. The order matters because the hours step may overwrite the first text line
 * that the address step set.
 */
package ru.brarivex.android.screens.delivery.search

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

class AddressListAdapter(val itemClickListener: (DeliveryAddress) -> Unit) : ListAdapter<DeliveryAddress, AddressListAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ListItemDeliverySearchBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListItemDeliverySearchBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Rows are recycled, so the discount label is hidden first and shown again only for a MAP
         * row with a nonzero discount; without this reset, a previous row's discount would remain
         * visible.
         */
        private fun bindAddress(model: DeliveryAddress) {
            binding.discountAmount.visibility = View.GONE
            when (model.type) {
                DeliveryAddress.Type.ADDRESS -> {
                    // ADDRESS rows require a non-null address; a null address throws
                    // NullPointerException here.
                    binding.textViewCompatSecond.text = model.address!!.formatStreetWithHouse()
                    binding.textViewCompatFirst.text =
                        model.address?.let { AddressUtility.formatAddress(it, context) } ?: ""
                }
                DeliveryAddress.Type.MAP -> {
                    binding.textViewCompatSecond.text = model.address?.formatStreetWithHouse()
                    binding.textViewCompatFirst.text = model.address?.city ?: ""
                    // For example, a maxDiscount of 15 shows the discount_title string filled with
                    // 15, while null or 0 leaves the label hidden.
                    if (model.maxDiscount != null && model.maxDiscount != 0) {
                        binding.discountAmount.visibility = View.VISIBLE
                        binding.discountAmount.text = context.resources.getString(R.string.discount_title, model.maxDiscount)
                    }
                }
                else -> {
                    // Any other type shows only the title and clears the first line.
                    binding.textViewCompatSecond.text = model.title
                    binding.textViewCompatFirst.text = ""
                }
            }
        }

        /**
         * Visibility is set in both branches so that a recycled row never keeps a stale distance;
         * the Int range is converted to Float for formatDistance.
         */
        private fun bindRange(range: Int?) {
            if (range != null) {
                binding.textViewCompatThird.text = Utility.formatDistance(binding.root.context, range.toFloat())
                binding.textViewCompatThird.visibility = View.VISIBLE
            } else {
                binding.textViewCompatThird.visibility = View.GONE
            }
        }

        /**
         * isFullDay is checked first, so a WorkTime with start, end and isFullDay all set still
         * yields around_clock; a missing WorkTime, or one missing start or end, returns null.
         */
        private fun getWorkTimeText(timeWork: WorkTime?): String? {
            return when {
                timeWork != null && timeWork.isFullDay -> binding.root.context.getString(R.string.around_clock)
                timeWork?.start != null && timeWork.end != null -> binding.root.context.getString(R.string.work_time, timeWork.start, timeWork.end)
                else -> null
            }
        }

        /**
         * Replaces the first line only when hours text exists; otherwise the city or formatted
         * address set by bindAddress stays.
         */
        private fun bindWorkTime(timeWork: WorkTime?) {
            val workTimeText = getWorkTimeText(timeWork)
            if (workTimeText != null) {
                binding.textViewCompatFirst.text = workTimeText
            }
        }

        fun bind(model: DeliveryAddress) {
            bindAddress(model)
            bindWorkTime(model.workTime)
            bindRange(model.range)

            // The listener is reset on every bind, so a recycled row reports the item currently
            // bound to it.
            binding.root.setOnClickListener { itemClickListener(model) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DeliveryAddress>() {
            override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
                // Identity is coordinates plus range, so the same place at a new distance counts
                // as a different item and is removed and inserted rather than updated in place.
                return oldItem.lat == newItem.lat && oldItem.lng == newItem.lng && oldItem.range == newItem.range
            }

            override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
                // For rows that are the same item, equals decides whether the row must be rebound.
                return oldItem == newItem
            }
        }
    }

}
