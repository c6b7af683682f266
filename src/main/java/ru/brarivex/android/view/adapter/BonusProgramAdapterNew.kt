/*
 * Lists bonus program levels, each with a bold percent-and-title line and a localized sum-range
 * line, choosing one of three range strings by which bounds are present. The level list is held
 * directly and replaced whole through updateLevels, which redraws all rows.
 */
package ru.brarivex.android.view.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemBonusProgramLevelNewBinding
import ru.brarivex.android.domain.model.BonusProgram

class BonusProgramAdapterNew(
    private var levels: List<BonusProgram.BonusProgramLevel>
) : RecyclerView.Adapter<BonusProgramAdapterNew.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBonusProgramLevelNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = levels.size

    fun updateLevels(newList: List<BonusProgram.BonusProgramLevel>) {
        levels = newList
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ListItemBonusProgramLevelNewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Groups digits by the device's default locale, so 15000 may print as "15,000" or "15
         * 000".
         */
        private fun formatNumber(number: Int) = NumberFormat.getInstance().format(number)

        fun bind(model: BonusProgram.BonusProgramLevel) {
            with(binding) {
                val title = SpannableString("${model.percent}% ${model.title}")
                // The bold span covers the whole text, from index 0 to its length.
                title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                titleText.text = title

                val minSum = model.minSum
                val maxSum = model.maxSum

                root.context.apply {
                    when {
                        // Cases are checked in order, so a null or zero minSum always takes the
                        // to-string, filled with the formatted maxSum or with null when maxSum is
                        // absent; minSum 0 and maxSum 3000 give the to-string with 3000.
                        minSum == null || minSum == 0 ->
                            sumRangeText.text = getString(R.string.delivery_bottom_sheet_first_tab_bonus_program_level_to, maxSum?.let { formatNumber(it) })

                        // Reached only with a non-null, non-zero minSum, so minSum is smart-cast
                        // to Int here; minSum 3000 with maxSum null or 0 gives the from-string
                        // with 3000.
                        maxSum == null || maxSum == 0 ->
                            sumRangeText.text = getString(R.string.delivery_bottom_sheet_first_tab_bonus_program_level_from, formatNumber(minSum))

                        else ->
                            sumRangeText.text = getString(R.string.delivery_bottom_sheet_first_tab_bonus_program_level_between, formatNumber(minSum), formatNumber(maxSum))
                    }
                }
            }
        }
    }
}
