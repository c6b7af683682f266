/*
 * Shows lottery tickets as cards whose title comes from the creation date, with a zero-padded
 * ticket number and the order id. Tapping a card passes its ticket to onTicketClick. setTickets
 * replaces the list and redraws every row.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemLotteryTicketBinding
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.util.ext.formatDateDotted

class LotteryTicketsAdapter(
    private val onTicketClick: (LotteryTicket) -> Unit
) : RecyclerView.Adapter<LotteryTicketsAdapter.ViewHolder>() {

    /**
     * Empty until setTickets is called.
     */
    private var items: List<LotteryTicket> = listOf()

    inner class ViewHolder(private val binding: ListItemLotteryTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onClick(item: LotteryTicket) {
            onTicketClick(item)
        }

        fun bind(item: LotteryTicket) {
            with(binding) {
                val context = binding.root.context
                title.text = context.getString(R.string.lottery_ticket_title, item.creationDate.formatDateDotted())
                // Pads the number to six characters, for example "42" becomes "000042"; longer
                // numbers are left as they are.
                footer.text = context.getString(R.string.lottery_ticket_number, item.number.padStart(6, '0'))
                value.text = context.getString(R.string.lottery_ticket_order_id, item.orderId)

                binding.root.setOnClickListener { onClick(item) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemLotteryTicketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the given list itself and rebinds all rows, since no diffing is done.
     */
    fun setTickets(list: List<LotteryTicket>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
