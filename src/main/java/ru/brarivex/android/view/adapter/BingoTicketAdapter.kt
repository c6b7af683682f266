/*
 * Shows a bingo ticket's numbers as cells and reports the tapped cell's position to
 * onBingoNumberClick. A ListAdapter diffs the submitted lists: cells match by number, and only a
 * change in isSelected counts as a content change. Each cell shows its number padded to two digits
 * and uses a separate background when the number is selected.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemBingoNumberBinding
import ru.brarivex.android.domain.model.BingoTicket.BingoNumber

class BingoTicketAdapter(private val onBingoNumberClick: (Int) -> Unit) :
    ListAdapter<BingoNumber, BingoTicketAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BingoNumber>() {
            override fun areItemsTheSame(
                oldItem: BingoNumber,
                newItem: BingoNumber
            ): Boolean =
                oldItem.number == newItem.number

            // Other fields of BingoNumber are ignored, so a change that leaves isSelected
            // unchanged does not count as a content change in the diff.
            override fun areContentsTheSame(oldItem: BingoNumber, newItem: BingoNumber): Boolean =
                oldItem.isSelected == newItem.isSelected
        }
    }

    override fun submitList(list: MutableList<BingoNumber>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        // Forces every visible cell to rebind, on top of any updates the diff produces.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBingoNumberBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListItemBingoNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val bingoNumber = getItem(position)
            val context = binding.root.context

            // Pads to two digits in the default locale, e.g. 7 becomes "07".
            binding.number.text =
                String.format(Locale.getDefault(), "%02d", bingoNumber.number)

            binding.root.background = when (bingoNumber.isSelected) {
                true -> ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_white_background_square_selected
                )
                else -> ContextCompat.getDrawable(context, R.drawable.rounded_white_background)
            }

            // Reports the position captured at bind time, not the number; e.g. the third cell
            // reports 2.
            binding.root.setOnClickListener { onBingoNumberClick(position) }
        }
    }
}
