/*
 * Shows KitchenCommentModel entries as title chips whose text color and background follow each
 * item's isActive flag. setItems replaces the list and the enabled flag together and redraws every
 * row. uncheckAll sets isActive to false on the held objects in place. A click on an enabled row
 * passes the item id to onItemClick and then rebinds that row, so any change the callback makes to
 * the same object's isActive shows at once.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemExcludeIngredientBinding
import ru.brarivex.android.model.KitchenCommentModel

class ExcludeIngredientsAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ExcludeIngredientsAdapter.ViewHolder>() {

    /**
     * Holds the caller's list as given; uncheckAll mutates these same objects.
     */
    private var items: List<KitchenCommentModel> = listOf()

    /**
     * When false, every row is disabled and clicks are ignored.
     */
    private var enabled: Boolean = true

    inner class ViewHolder(private val binding: ListItemExcludeIngredientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The enabled flag here is the value captured when the row was bound, not the current
         * field.
         */
        private fun onClick(enabled: Boolean, item: KitchenCommentModel) {
            if (enabled) {
                onItemClick(item.id)
                notifyItemChanged(adapterPosition)
            }
        }

        fun bind(item: KitchenCommentModel, enabled: Boolean) {
            with(binding) {
                // The title must be non-empty, because first() throws on an empty string.
                val firstChar = item.title.first()
                // Only the first character is title-cased, for example "onion" becomes "Onion".
                // Everything after it is left untouched.
                title.text = item.title.replaceFirstChar {
                    if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
                }

                // Active items get white text on bg_next_seance; inactive items get backBlack text
                // on bg_exclude_ingredient_item_selected.
                val color = ContextCompat.getColor(
                    root.context,
                    if (item.isActive) R.color.white else R.color.backBlack
                )
                title.setTextColor(color)
                title.setBackgroundResource(
                    if (item.isActive) R.drawable.bg_next_seance else R.drawable.bg_exclude_ingredient_item_selected
                )

                binding.root.isEnabled = enabled
                binding.root.setOnClickListener {
                    onClick(enabled, item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], enabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemExcludeIngredientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every row may change, so the whole list is redrawn.
     */
    fun uncheckAll() {
        items.forEach { it.isActive = false }
        notifyDataSetChanged()
    }

    fun setItems(items: List<KitchenCommentModel>, enabled: Boolean) {
        this.items = items
        this.enabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
