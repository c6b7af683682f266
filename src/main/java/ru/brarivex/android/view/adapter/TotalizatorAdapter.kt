/*
 * Shows offer blocks as rows in three layouts, chosen by each block's type string: a single value
 * field, a pair of score fields, or a nested list of options. Every user edit or option pick is
 * sent upward through OnBetChangedListener as the row's adapter position plus a text. Touching a
 * value or score field records that row's position in selectedPosition, which callers read through
 * getSelectedPosition. Text watchers are replaced on each bind, so a recycled holder reports only
 * for the row it now shows. Option rows host a TotalizatorOptionsAdapter whose picks reach the
 * listener through notifyOptionSelected.
 */
package ru.brarivex.android.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemTotalizatorOptionsBinding
import ru.brarivex.android.databinding.ListItemTotalizatorScoresBinding
import ru.brarivex.android.databinding.ListItemTotalizatorValueBinding
import ru.brarivex.android.model.TotalizatorOfferModel
import ru.brarivex.android.util.Utility
import ru.brarivex.android.viewmodels.TotalizatorViewModel

class TotalizatorAdapter(private val listener: OnBetChangedListener) :
	ListAdapter<TotalizatorViewModel.OfferBlockHelper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
	
	/**
	 * The text format depends on the row type: value rows send the raw field text, score rows send
	 * "first:second", and option rows send the picked option's title or an empty string.
	 */
	fun interface OnBetChangedListener {
		fun onBetChanged(position: Int, text: String)
	}
	
	companion object {
		/**
		 * Rows count as the same item when their ids match, and contents are compared with equals,
		 * so a changed value string for the same id rebinds that row in place.
		 */
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TotalizatorViewModel.OfferBlockHelper>() {
			
			override fun areItemsTheSame(
				oldItem: TotalizatorViewModel.OfferBlockHelper, newItem: TotalizatorViewModel.OfferBlockHelper
			) = oldItem.id == newItem.id
			
			override fun areContentsTheSame(
				oldItem: TotalizatorViewModel.OfferBlockHelper, newItem: TotalizatorViewModel.OfferBlockHelper
			) = oldItem == newItem
		}
	}
	
	/**
	 * Stays -1 until a value or score field is touched, then holds that row's adapter position;
	 * option clicks do not change it.
	 */
	private var selectedPosition = -1
	
	private fun setBonusTitle(context: Context, title: TextView, bonus: Int) {
		title.text = HtmlCompat.fromHtml(
			context.getString(R.string.bet_bonus, Utility.getQuantityText(context, R.plurals.reward, bonus, bonus)),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)
	}
	
	/**
	 * Looks up the title of the option at optionIndex in the row's block. A position past the end
	 * of the current list sends an empty text instead: with 3 rows, position 3 gives 3 - 1 >= 3,
	 * which is false, so the text stays "".
	 */
	private fun notifyOptionSelected(adapterPosition: Int, optionIndex: Int) {
		var text = ""
		val currentList = currentList
		if (currentList.size - 1 >= adapterPosition) {
			text = currentList[adapterPosition].block.options[optionIndex].title
		}
		listener.onBetChanged(adapterPosition, text)
	}
	
	fun getSelectedPosition(): Int {
		return selectedPosition
	}
	
	fun setSelectedPosition(position: Int) {
		selectedPosition = position
	}
	
	/**
	 * Matches block.type against each OfferBlockOption's optionName, then maps VALUE to 1, SCORES
	 * to 2 and OPTIONS to 3. These numbers must agree with onCreateViewHolder, and a block whose
	 * type matches no entry throws.
	 */
	override fun getItemViewType(position: Int): Int {
		val offerOption = TotalizatorOfferModel.OfferBlockOption.entries.firstOrNull { offerOption ->
			offerOption.optionName == getItem(position).block.type
		}
		
		return when (offerOption) {
			TotalizatorOfferModel.OfferBlockOption.VALUE -> 1
			TotalizatorOfferModel.OfferBlockOption.SCORES -> 2
			TotalizatorOfferModel.OfferBlockOption.OPTIONS -> 3
			else -> throw IllegalStateException("Invalid offer block option: ${getItem(position).block.type}")
		}
	}
	
	/**
	 * The holder's class follows from the view type used in onCreateViewHolder, so each class
	 * receives only blocks of its own type.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TotalizatorValueViewHolder -> holder.bind(getItem(position))
			is TotalizatorScoresViewHolder -> holder.bind(getItem(position))
			is TotalizatorOptionsViewHolder -> holder.bind(getItem(position))
			else -> throw IllegalStateException("Unknown ViewHolder")
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			1 -> TotalizatorValueViewHolder(
				ListItemTotalizatorValueBinding.inflate(inflater, parent, false)
			)
			2 -> TotalizatorScoresViewHolder(
				ListItemTotalizatorScoresBinding.inflate(inflater, parent, false)
			)
			3 -> TotalizatorOptionsViewHolder(
				ListItemTotalizatorOptionsBinding.inflate(inflater, parent, false)
			)
			else -> throw IllegalStateException("Unknown view type")
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	inner class TotalizatorValueViewHolder(private val binding: ListItemTotalizatorValueBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		private var textWatcher: TextWatcher? = null
		
		init {
			// Returning false lets the touch still reach the EditText for focus and the cursor;
			// the listener only records the row.
			binding.etValue.setOnTouchListener { view, event ->
				setSelectedPosition(adapterPosition)
				false
			}
		}
		
		fun bind(blockHelper: TotalizatorViewModel.OfferBlockHelper) {
			setBonusTitle(binding.root.context, binding.tvTitle, blockHelper.block.bonus)
			binding.title.text = blockHelper.block.title
			binding.etValue.setText(blockHelper.value)
			
			// Without this removal, a recycled holder would collect one watcher per bind, and each
			// edit would be reported once per watcher.
			if (textWatcher != null) {
				binding.etValue.removeTextChangedListener(textWatcher)
				textWatcher = null
			}
			textWatcher = object : TextWatcher {
				
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
					// Do nothing
				}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Do nothing
				}
				
				override fun afterTextChanged(s: Editable?) {
					// The position is read when the change happens, so the report follows the
					// row's current place; it can be -1 if the holder has no position.
					val position = adapterPosition
					listener.onBetChanged(position, s?.toString() ?: "")
				}
				
			}.also { binding.etValue.addTextChangedListener(it) }
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	inner class TotalizatorScoresViewHolder(private val binding: ListItemTotalizatorScoresBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		private var textWatcher: TextWatcher? = null
		
		init {
			binding.firstScore.setOnTouchListener { view, event ->
				setSelectedPosition(adapterPosition)
				false
			}
			binding.secondScore.setOnTouchListener { view, event ->
				setSelectedPosition(adapterPosition)
				false
			}
		}
		
		
		fun bind(blockHelper: TotalizatorViewModel.OfferBlockHelper) {
			setBonusTitle(binding.root.context, binding.tvTitle, blockHelper.block.bonus)
			binding.label.text = blockHelper.block.title
			// The old watcher comes off both fields before they are filled, so writing the stored
			// score does not report a change.
			if (textWatcher != null) {
				binding.firstScore.removeTextChangedListener(textWatcher)
				binding.secondScore.removeTextChangedListener(textWatcher)
				textWatcher = null
			}
			
			if (blockHelper.value.isNotBlank()) {
				// A stored value "2:1" splits into "2" and "1"; destructuring takes the first two
				// parts.
				val (firstScore, secondScore) = blockHelper.value.split(':')
				binding.firstScore.setText(firstScore)
				binding.secondScore.setText(secondScore)
			} else {
				binding.firstScore.setText("")
				binding.secondScore.setText("")
			}
			// One watcher serves both fields. Whichever field changes, it reads both and sends
			// them joined, so first "3" with an empty second field gives "3:".
			textWatcher = object : TextWatcher {
				
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
					// Do nothing
				}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Do nothing
				}
				
				override fun afterTextChanged(s: Editable?) {
					val position = adapterPosition
					val firstScore = binding.firstScore.text ?: ""
					val secondScore = binding.secondScore.text ?: ""
					listener.onBetChanged(position, "$firstScore:$secondScore")
				}
				
			}.also {
				binding.firstScore.addTextChangedListener(it)
			}
			binding.secondScore.addTextChangedListener(textWatcher)
		}
		
	}
	
	inner class TotalizatorOptionsViewHolder(private val binding: ListItemTotalizatorOptionsBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		/**
		 * Created once per holder. The callback reads adapterPosition at click time, so after
		 * recycling a pick goes to the row the holder currently shows, and -1 drops it.
		 */
		private val rowOptionsAdapter = TotalizatorOptionsAdapter { optionIndex ->
			val rowPosition = adapterPosition
			if (rowPosition > -1) {
				notifyOptionSelected(rowPosition, optionIndex)
			}
		}
		
		init {
			binding.list.adapter = rowOptionsAdapter
			// Each options row needs its own LinearLayoutManager, because a layout manager can be
			// attached to only one RecyclerView.
			binding.list.layoutManager = LinearLayoutManager(binding.root.context)
			binding.list.setHasFixedSize(true)
		}
		
		fun bind(blockHelper: TotalizatorViewModel.OfferBlockHelper) {
			setBonusTitle(binding.root.context, binding.tvTitle, blockHelper.block.bonus)
			binding.title.text = blockHelper.block.title
			// Replaces the options shown by this row's adapter.
			rowOptionsAdapter.submitList(blockHelper.block.options)
		}
	}
}
