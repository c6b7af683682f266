/*
 * Lists the choices of one option block as checkable items, with at most one checked at a time. A
 * tap goes through selectPosition, which stores the new index and calls the click callback with
 * it. It also requests rebinds of the previously and newly selected items, so bind redraws their
 * checked state from selectedPosition.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemTotalizatorOptionsRecyclerBinding
import ru.brarivex.android.model.TotalizatorOfferModel

class TotalizatorOptionsAdapter(private val itemClickListener: (Int) -> Unit) :
	ListAdapter<TotalizatorOfferModel.Option, TotalizatorOptionsAdapter.ViewHolder>(DIFF_CALLBACK) {
	
	/**
	 * -1 means nothing is picked. Otherwise it is an index into the current list, and it is kept
	 * when a new list is submitted.
	 */
	private var selectedPosition = -1
	
	/**
	 * The old index is rebound first so its check clears, and the callback runs before the new
	 * item is rebound. Example: with 0 selected, a tap on 2 rebinds 0, stores 2, calls the
	 * callback with 2, then rebinds 2.
	 */
	private fun selectPosition(position: Int) {
		val selectedPosition = selectedPosition
		val newSelectedPosition = position
		notifyItemChanged(selectedPosition)
		this.selectedPosition = newSelectedPosition
		itemClickListener.invoke(newSelectedPosition)
		if (newSelectedPosition > -1) {
			notifyItemChanged(newSelectedPosition)
		}
	}
	
	fun getSelectedPosition(): Int {
		return selectedPosition
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(getItem(position))
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(ListItemTotalizatorOptionsRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}
	
	inner class ViewHolder(private val binding: ListItemTotalizatorOptionsRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			// The position is read at click time, so a recycled holder selects the item it
			// currently shows.
			binding.root.setOnClickListener {
				selectPosition(adapterPosition)
			}
		}
		
		fun bind(blockHelper: TotalizatorOfferModel.Option) {
			// The checked state follows the index, not id, so the same index stays checked
			// after a new list is submitted.
			val isSelected = adapterPosition == getSelectedPosition()
			binding.option.text = blockHelper.title
			binding.option.isChecked = isSelected
		}
	}
	
	companion object {
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TotalizatorOfferModel.Option>() {
			
			override fun areItemsTheSame(oldItem: TotalizatorOfferModel.Option, newItem: TotalizatorOfferModel.Option): Boolean {
				// Options are matched by id.
				return oldItem.id == newItem.id
			}
			
			override fun areContentsTheSame(oldItem: TotalizatorOfferModel.Option, newItem: TotalizatorOfferModel.Option): Boolean {
				return oldItem == newItem
			}
		}
	}
}
