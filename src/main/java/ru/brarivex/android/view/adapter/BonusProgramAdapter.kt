/*
 * Lists bonus program levels as rows, each giving the percent with the title and the sum range for
 * that level; the list is held directly and replaced whole through updateLevels.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemBonusProgramLevelBinding
import ru.brarivex.android.domain.model.BonusProgram

class BonusProgramAdapter(
    private var levels: List<BonusProgram.BonusProgramLevel>
) :
    RecyclerView.Adapter<BonusProgramAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBonusProgramLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = levels.size

    /**
     * Swaps the list and redraws every row; no diff is computed, so no item animations run.
     */
    fun updateLevels(newList: List<BonusProgram.BonusProgramLevel>) {
        levels = newList
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemBonusProgramLevelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BonusProgram.BonusProgramLevel) {
            with(binding) {
                title.text = "${model.percent}% ${model.title}"
                // A null maxSum marks an open-ended level: minSum 5000 gives "от 5000₽", while
                // minSum 1000 with maxSum 4999 gives "1000₽ - 4999₽"; sums print without digit
                // grouping.
                if (model.maxSum == null) {
                    level.text = "от ${model.minSum}₽"
                } else {
                    level.text = "${model.minSum}₽ - ${model.maxSum}₽"
                }
            }
        }
    }

}
