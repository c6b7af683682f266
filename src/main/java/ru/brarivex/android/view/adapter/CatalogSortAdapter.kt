/*
 * Lists sort options and tracks one selected CatalogSortModel, which is given at construction and
 * replaced when a row is tapped. A tap updates selectedSort, fires the optional callback set
 * through setOnSortSelected, then rebinds only the old and new rows. This switches their bold
 * label, visible icon and selected state over. Rows come from submitList and are diffed by
 * DiffCallback.
 */
package ru.brarivex.android.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemSortBinding
import ru.brarivex.android.model.catalog.CatalogSortModel

class CatalogSortAdapter(selectedSortModel: CatalogSortModel) :
    ListAdapter<CatalogSortModel, CatalogSortAdapter.ViewHolder>(DiffCallback()) {
    private var selectedSort = selectedSortModel
    private var onSortSelected: ((CatalogSortModel) -> Unit)? = null

    fun setOnSortSelected(onSortSelected: (CatalogSortModel) -> Unit) {
        this.onSortSelected = onSortSelected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemSortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ListItemSortBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CatalogSortModel) {
            binding.label.setText(model.titleResId)
            binding.descIcon.setImageResource(model.imageResId)

            // Selection compares models with equals, while DiffCallback identifies rows by type
            // alone.
            val isSelected = model == selectedSort

            binding.root.isSelected = isSelected
            binding.ascIcon.isVisible = isSelected
            binding.label.typeface = if (isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }

            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the callback fires
                // only on an actual change.
                if (selectedSort != model) {
                    val oldSort = selectedSort
                    selectedSort = model
                    onSortSelected?.invoke(model)
                    // Both positions are found in currentList and rebound after selectedSort
                    // changes, so their bind reads the new selection.
                    notifyItemChanged(currentList.indexOf(oldSort))
                    notifyItemChanged(currentList.indexOf(model))
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CatalogSortModel>() {
        override fun areItemsTheSame(oldItem: CatalogSortModel, newItem: CatalogSortModel): Boolean {
            // Rows are matched by type, so a resubmitted list with the same types updates or moves
            // existing rows rather than replacing them. areContentsTheSame then decides whether a
            // row is rebound, using full equality.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: CatalogSortModel,
            newItem: CatalogSortModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
