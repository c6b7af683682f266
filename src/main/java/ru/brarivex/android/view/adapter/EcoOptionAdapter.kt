/*
 * Shows a list of toggleable options, each with a title that may include a count, a bonus line
 * computed from count times price, an optional description and a switch. Lists arrive through
 * ListAdapter, and diffCallback matches rows by id and redraws only those whose content changed.
 * When the user flips the switch, the listener gets a copy of the bound item with selected set to
 * the switch state. The adapter never edits its own list, so a row keeps its old data until a new
 * list is submitted.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemEcoOptionBinding
import ru.brarivex.android.domain.model.EcoOptions

class EcoOptionAdapter(
    private val listener: (EcoOptions.EcoOption) -> Unit
) : ListAdapter<EcoOptions.EcoOption, EcoOptionAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(private val binding: ListItemEcoOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onToggle(item: EcoOptions.EcoOption) {
            // The bound item is not changed; the listener receives a copy carrying the new switch
            // state and must submit an updated list for the change to stick.
            listener(item.copy(selected = binding.toggle.isChecked))
        }

        private fun formatString(@StringRes res: Int, vararg args: Any?) = binding.root.context.getString(res, *args)

        private fun bindItem(item: EcoOptions.EcoOption) {
            binding.valueText.text = if (item.itemCount != null) {
                formatString(R.string.menu_digit_x, item.title, item.itemCount) ?: item.title
            } else {
                item.title
            }

            // A missing count or price counts as zero, so the bonus line is blank unless the
            // product is positive. For example, count 3 and price 50 give 150, formatted with
            // menu_bonus.
            val countPrice = (item.itemCount ?: 0) * (item.itemPrice ?: 0)
            binding.subtitleText.text = if (countPrice > 0) {
                formatString(R.string.menu_bonus, countPrice)
            } else {
                ""
            }

            // When the user has not chosen yet (selected is null), the switch shows defaultValue.
            binding.toggle.isChecked = item.selected ?: item.defaultValue

            // A null, empty or whitespace-only comment hides the description row entirely.
            if (item.comment.isNullOrBlank()) {
                binding.tvDescription.visibility = View.GONE
            } else {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = item.comment
            }
        }

        fun bind(item: EcoOptions.EcoOption) {
            // Clearing the listener first stops the isChecked assignment in bindItem from firing
            // the previous item's callback on a recycled view.
            binding.toggle.setOnCheckedChangeListener(null)
            bindItem(item)
            // Attached after binding, so it captures the item just shown and fires only on later
            // user changes.
            binding.toggle.setOnCheckedChangeListener { _, _ -> onToggle(item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemEcoOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * Rows count as the same option when their ids match. Content equality uses the item's
         * equals, so any changed field, selected included, triggers a rebind.
         */
        private val diffCallback: DiffUtil.ItemCallback<EcoOptions.EcoOption> = object : DiffUtil.ItemCallback<EcoOptions.EcoOption>() {
            override fun areItemsTheSame(
                oldItem: EcoOptions.EcoOption,
                newItem: EcoOptions.EcoOption
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: EcoOptions.EcoOption,
                newItem: EcoOptions.EcoOption
            ) = oldItem == newItem
        }
    }

}
