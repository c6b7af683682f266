/*
 * Shows a list of categories in a RecyclerView and reports a tap back to its owner. ListAdapter
 * diffs each submitted list using ItemDiffUtil. onCreateViewHolder inflates one row binding per
 * holder. bind fills in the title and sets a click handler that passes the row's id and title to
 * the Listener given in the constructor.
 */
package ru.brarivex.android.screens.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemCatalogCategorySeparateBinding
import ru.brarivex.android.model.CategoryModel

class CategoryListAdapter(
    private val listener: Listener
) : ListAdapter<CategoryModel, CategoryListAdapter.ViewHolderCategory>(
    ItemDiffUtil
) {

    /**
     * ListAdapter uses this callback to diff the old list against a newly submitted one. Rows are
     * matched by title and treated as unchanged when their ids match.
     */
    object ItemDiffUtil : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(
            oldItem: CategoryModel,
            newItem: CategoryModel
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: CategoryModel,
            newItem: CategoryModel
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderCategory {
        return ViewHolderCategory(
            ListItemCatalogCategorySeparateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderCategory,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolderCategory(
        private val binding: ListItemCatalogCategorySeparateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind replaces the click listener, so a recycled holder reports the model it now
         * shows rather than the one it showed before.
         */
        fun bind(model: CategoryModel) {
            binding.textView.text = model.title

            binding.root.setOnClickListener { onItemClicked(model) }
        }

        private fun onItemClicked(
            model: CategoryModel
        ) {
            listener.onCategoryChosen(model.id, model.title)
        }
    }

    interface Listener {
        fun onCategoryChosen(id: Int, name: String)
    }
}
