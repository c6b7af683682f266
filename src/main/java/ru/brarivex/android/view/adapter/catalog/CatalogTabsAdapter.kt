/*
 * Shows category tabs in a RecyclerView list adapter and highlights one row as selected. The
 * DiffUtil callback matches items by id and compares their contents with equality. The selection
 * is stored as a row position, not a category id. setSelectedPosition redraws the old and new rows
 * so that bind can recompute each highlight. A click only passes the row's id and title to the
 * listener, and the selection changes only through setSelectedPosition.
 */
package ru.brarivex.android.view.adapter.catalog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemCatalogCategoryBinding
import ru.brarivex.android.model.CategoryModel
import timber.log.Timber

class CatalogTabsAdapter(private val listener: Listener) : ListAdapter<CategoryModel, CatalogTabsAdapter.ViewHolderCategory>(ItemDiffUtil) {
    object ItemDiffUtil : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            return oldItem == newItem
        }

    }

    interface Listener {
        fun onCategorySelected(categoryId: Int, categoryName: String)
    }

    /**
     * Starts at 1, so the second row is highlighted before any call to setSelectedPosition.
     */
    private var selectedPosition = 1

    /**
     * Scans currentList in order and returns the first index whose id matches, or -1 if none does.
     * For example, ids [5, 7, 9] with 7 give 1.
     */
    fun indexOfCategory(categoryId: Int) : Int{
        var index = 0;
       currentList.forEach {
           if(it.id == categoryId){
               return index
           }
           index++
       }
        return -1
    }

    fun getSelectedPosition() = selectedPosition

    /**
     * An out-of-range position falls back to the last item, so position 4 with 3 items returns
     * item 2. An empty list throws NoSuchElementException from last().
     */
    fun selectedCategory(): CategoryModel {
        val list = currentList
        val size = list.size
        return if (selectedPosition in 0 until size) list[selectedPosition] else list.last()
    }

    inner class ViewHolderCategory(private val binding: ListItemCatalogCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CategoryModel) {
            // The highlight is worked out from the holder's current adapter position at bind time,
            // not stored in the model.
            val isSelected = bindingAdapterPosition == selectedPosition
            binding.root.isSelected = isSelected
            binding.textView.apply {
                this.isSelected = isSelected
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                text = model.title.toString()
            }
            binding.root.setOnClickListener {
                listener.onCategorySelected(model.id, model.title)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderCategory, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategory {
        val binding = ListItemCatalogCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderCategory(binding)
    }

    /**
     * If the position is unchanged, nothing is redrawn. Otherwise the old row and the new row are
     * both rebound, so each one recomputes isSelected in bind. newPos is not range-checked here.
     */
    fun setSelectedPosition(newPos: Int) {
        if (newPos == selectedPosition) {
            return
        }
        notifyItemChanged(selectedPosition)
        Timber.d("current $selectedPosition  new  $newPos")
        selectedPosition = newPos
        notifyItemChanged(newPos)
    }
}
