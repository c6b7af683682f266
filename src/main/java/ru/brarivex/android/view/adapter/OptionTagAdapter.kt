/*
 * Shows option tags as text chips whose background drawable depends on the kind of tag. Each
 * incoming list is reordered in submitList so that Paid tags come last, and then handed to
 * ListAdapter for asynchronous diffing. The item callback treats tags with the same name as the
 * same row and rebinds when they are unequal. Each ViewHolder writes the tag name into the root
 * view and picks its background from the tag's subtype.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemOptionTagBinding
import ru.brarivex.android.domain.model.OptionTag

class OptionTagAdapter : ListAdapter<OptionTag, OptionTagAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OptionTag>() {
            override fun areContentsTheSame(oldItem: OptionTag, newItem: OptionTag): Boolean {
                // Relies on OptionTag equality, so any differing property triggers a rebind of
                // that row.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: OptionTag, newItem: OptionTag): Boolean {
                // Row identity is the name alone, so two tags sharing a name are treated by the
                // diff as the same item.
                return oldItem.name == newItem.name
            }
        }
    }

    override fun submitList(list: List<OptionTag>?) {
        // Sorting on a Boolean puts false before true, and sortedBy is stable. For example [Paid
        // A, Free B, Paid C, Free D] becomes [Free B, Free D, Paid A, Paid C]; a null list passes
        // through as null.
        super.submitList(list?.sortedBy { it is OptionTag.Paid })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemOptionTagBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListItemOptionTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @DrawableRes
        private fun getBackgroundResource(tag: OptionTag) = when (tag) {
            is OptionTag.FreeWithCount -> {
                // Only a count strictly below maxCount gets the trial background; count 3 with
                // maxCount 3 falls to the plain free one.
                if (tag.count < tag.maxCount) {
                    R.drawable.bg_tag_free_trial
                } else {
                    R.drawable.bg_tag_free
                }
            }
            is OptionTag.Paid -> {
                R.drawable.bg_tag_paid
            }
            is OptionTag.Free -> {
                R.drawable.bg_tag_free
            }
        }

        /**
         * The root view is itself the text view here, since both text and background are set on it
         * directly.
         */
        fun bind(tag: OptionTag) = with(binding.root) {
            text = tag.name
            setBackgroundResource(getBackgroundResource(tag))
        }
    }
}
