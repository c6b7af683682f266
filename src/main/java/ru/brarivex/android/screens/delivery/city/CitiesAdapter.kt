/*
 * Shows cities as single text rows in a RecyclerView, taking lists through ListAdapter so each
 * submitted list is diffed against the previous one. onCreateViewHolder inflates one row per
 * holder, onBindViewHolder hands the item at that position to ViewHolder.bind, and bind sets the
 * text, the click handler and the colour.
 */
package ru.brarivex.android.screens.delivery.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemCityBinding
import ru.brarivex.android.model.CityModel

class CitiesAdapter(
    val itemClickListener: (cityId: Int) -> Unit
) : ListAdapter<CityModel, CitiesAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach the adapter's itemClickListener.
     */
    inner class ViewHolder(private val binding: ListItemCityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(city: CityModel) {
            binding.root.text = city.name

            // The listener is set again on every bind, so a recycled row reports the city it now
            // shows rather than the one it showed before.
            binding.root.setOnClickListener {
                itemClickListener.invoke(city.cityId)
            }

            // Both branches set a colour, so a recycled row that showed a selected city does not
            // keep the primary colour when rebound to an unselected one.
            if (city.isSelected) {
                binding.root.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary))
            } else {
                binding.root.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
        }
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<CityModel>() {
            override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel): Boolean {
                return oldItem.isSelected == newItem.isSelected
            }

            override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel): Boolean {
                return oldItem.cityId == newItem.cityId
            }
        }
    }
}
