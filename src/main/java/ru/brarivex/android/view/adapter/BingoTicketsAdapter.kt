/*
 * Shows bingo tickets in a RecyclerView list, each row giving the ticket's order number and order
 * date and reporting taps through onClick. Lists arrive through ListAdapter.submitList, where
 * diffCallback compares the old and new lists off the main thread so that only changed rows
 * rebind.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemBingoTicketBinding
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.util.ext.formatDateDotted

class BingoTicketsAdapter(
    private val onClick: (BingoTicket) -> Unit,
) : ListAdapter<BingoTicket, BingoTicketsAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BingoTicket>() {
            // Rows count as the same ticket when their ids match, so a ticket whose other fields
            // change updates in place instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: BingoTicket, newItem: BingoTicket): Boolean {
                return oldItem.id == newItem.id
            }

            // Uses equals of BingoTicket, so any field difference rebinds the row.
            override fun areContentsTheSame(oldItem: BingoTicket, newItem: BingoTicket): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBingoTicketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ListItemBingoTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BingoTicket) {
            with(binding) {
                // The string resource is a format pattern filled with orderNumber.
                ticketNumber.text =
                    String.format(binding.root.context.getString(R.string.bingo_ticket_number), item.orderNumber)
                status.text = item.orderDate.formatDateDotted()
                // The listener is replaced on every bind, so a recycled row reports the ticket it
                // shows now.
                binding.root.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
