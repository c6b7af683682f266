/*
 * Shows a fixed list of integer amounts, marks the row whose value equals selectedValue as
 * selected, and reports each tapped amount through onClick. Both the values and the selection come
 * only from the constructor.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemChangeBinding

class CashChangeAdapter(
    private var onClick: (Int) -> Unit,
    private var values: List<Int>,
    private var selectedValue: Int
) : RecyclerView.Adapter<CashChangeAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position], selectedValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemChangeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = values.size

    inner class ViewHolder(private val binding: ListItemChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: Int, selectedValue: Int) {

            binding.textView.text = "$value"

            // Selection is decided by value equality, so if values holds several copies of
            // selectedValue, each of those rows is shown selected.
            binding.root.isSelected = value == selectedValue

            binding.root.setOnClickListener {
                // The tapped row's value is passed on as it is. The adapter does not change
                // selectedValue itself.
                this@CashChangeAdapter.onClick(value)
            }
        }
    }
}
