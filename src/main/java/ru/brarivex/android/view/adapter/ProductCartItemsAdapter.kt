/*
 * Each row shows a count and title, a line of modifier names joined with commas, and a badge whose
 * tap starts removing the entry. On a tap the row gathers the ids to remove, switches to a
 * progress look, flags the model as removing and passes the ids to the listener. Current entries
 * are drawn in red and the rest in black.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemAlreadyInCartBinding
import ru.brarivex.android.model.ProductCardCartItemModel

/**
 * Shows the entries already in the cart; the entries and the listener of their taps come through
 * the constructor.
 */
class ProductCartItemsAdapter(
    private val items: List<ProductCardCartItemModel>,
    private val onItemClickListener: (List<Int>) -> Unit
) : RecyclerView.Adapter<ProductCartItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAlreadyInCartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemAlreadyInCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductCardCartItemModel) {
            // E.g. count 2 and title "Pizza" give "2 × Pizza".
            binding.subtitle.text = "${item.count} × ${item.title}"
            // The empty check also guards last() below, which throws on an empty list.
            if (item.modifiers.isEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                val itemTitle = StringBuilder()
                // Every modifier but the last gets a trailing ", ", and all names are trimmed, so
                // " Cheese" and "Bacon " give "Cheese, Bacon".
                item.modifiers.dropLast(1).forEach { modifier ->
                    itemTitle.append("${modifier.name.trim()}, ")
                }

                itemTitle.append(item.modifiers.last().name.trim())
                binding.title.text = itemTitle.toString()
            }
            // Each bind puts the row back in its idle look, with the overlay shown and the
            // progress hidden.
            binding.overlay.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.badgeContainer.setOnClickListener {
                // The ids sent are the modifier ids followed by nonComplementId when present, e.g.
                // modifiers 3 and 5 with nonComplementId 9 give [3, 5, 9]. With no modifiers and
                // no nonComplementId the list is empty.
                item.modifiers.map { modifier -> modifier.id }.let { list ->
                    (
                        if (item.nonComplementId != null) {
                            list + listOf(item.nonComplementId!!)
                        } else {
                            list
                        }
                        ).let {
                        // The row switches to its progress look and the model is flagged before
                        // the listener runs, so the listener already sees isRemoving as true.
                        binding.overlay.visibility = View.GONE
                        binding.progress.visibility = View.VISIBLE
                        item.isRemoving = true
                        onItemClickListener(it)
                    }
                }
            }

            val resources = binding.root.context.resources
            // The same colour goes to both text lines: red for the current entry, black for all
            // others.
            val color = if (item.isCurrent) {
                ResourcesCompat.getColor(resources, R.color.red, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.black, null)
            }
            binding.subtitle.setTextColor(color)
            binding.title.setTextColor(color)
        }
    }

    private class ItemsDiffCallback : DiffUtil.Callback() {
        private lateinit var oldItems: List<ProductCardCartItemModel>
        private lateinit var newItems: List<ProductCardCartItemModel>

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newItems[oldItemPosition] == oldItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newItems[oldItemPosition] == oldItems[newItemPosition]
        }
    }
}
