/*
 * Renders Sbp members as a clickable list of bank names and hands the tapped SbpModel to listener.
 * ListAdapter holds the data the owner passes through submitList, and DiffCallback matches rows by
 * member schema.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemPaymentTypeBinding
import ru.brarivex.android.viewmodels.states.SbpListModel.SbpModel

class SbpListAdapter(
    private val listener: (SbpModel) -> Unit
) : ListAdapter<SbpModel, SbpListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemPaymentTypeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemPaymentTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SbpModel) {
            binding.textView.text = item.member.bankName

            binding.root.apply {
                // The click captures the item bound at this moment. Rebinding replaces the
                // listener, so a recycled row reports its new item.
                setOnClickListener { listener(item) }
            }
        }
    }

    companion object {
        private object DiffCallback : DiffUtil.ItemCallback<SbpModel>() {
            /**
             * Schema is the identity key. Two entries with the same schema but different bankName
             * count as one item whose contents changed, so the row is updated rather than removed
             * and inserted.
             */
            override fun areItemsTheSame(oldItem: SbpModel, newItem: SbpModel): Boolean {
                return oldItem.member.schema == newItem.member.schema
            }

            /**
             * Contents match only when both member bankName and schema are equal.
             */
            override fun areContentsTheSame(oldItem: SbpModel, newItem: SbpModel): Boolean {
                return oldItem.member.bankName == newItem.member.bankName && oldItem.member.schema == newItem.member.schema
            }
        }
    }
}
