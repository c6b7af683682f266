/*
 * Shows a list of score details as titled checkboxes and reports each user toggle on an Rx stream.
 * Rows are bound through ViewHolder.bindScore. When canScore is true, a toggle writes 1 or 0 back
 * into the bound OrderScoreDetail and then emits an UpdateEvent on subject. updateScores swaps in
 * a new list and redraws every row.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.brarivex.android.databinding.ListItemRatingNpsBinding
import ru.brarivex.android.domain.model.Order

class RatingNPSAdapter(
    private var scores: List<Order.OrderScoreDetail>,
    private val canScore: Boolean
) : RecyclerView.Adapter<RatingNPSAdapter.ViewHolder>() {

    /**
     * Emits one UpdateEvent per checkbox change while canScore is true. A PublishSubject does not
     * replay, so only subscribers attached at that moment see the event.
     */
    val subject: PublishSubject<UpdateEvent> = PublishSubject.create()
    override fun onBindViewHolder(holder: RatingNPSAdapter.ViewHolder, position: Int) {
        holder.bindScore(scores[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemRatingNpsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = scores.size

    inner class ViewHolder(private val binding: ListItemRatingNpsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindScore(score: Order.OrderScoreDetail) {
            binding.text.text = score.title
            binding.checkbox.apply {
                // The listener is cleared before isChecked is restored. Otherwise, restoring state
                // on a recycled row would fire the previous item's callback and emit an extra
                // event.
                setOnCheckedChangeListener(null)
                // A null score shows as unchecked, and any positive score, such as 3, shows as
                // checked.
                isChecked = score.score?.let { it > 0 } ?: false
                isEnabled = canScore
                if (canScore) {
                    // Mutates the bound model in place, so the adapter's own list keeps the
                    // choice: checked stores 1 and unchecked stores 0.
                    setOnCheckedChangeListener { _, isChecked ->
                        score.score = if (isChecked) 1 else 0
                        subject.onNext(UpdateEvent(score))
                    }
                    // Tapping the whole row toggles the checkbox
                    binding.container.setOnClickListener {
                        // Flipping isChecked here fires the checked-change listener above, so row
                        // taps and checkbox taps share one update path.
                        with(binding.checkbox) { isChecked = !isChecked }
                    }
                } else {
                    setOnCheckedChangeListener(null)
                    binding.container.setOnClickListener(null)
                }
            }
        }
    }

    fun updateScores(map: List<Order.OrderScoreDetail>) {
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(map, scores))
        scores = map
        notifyDataSetChanged()
    }

    inner class UpdateEvent constructor(private val item: Order.OrderScoreDetail) {
        override fun toString(): String {
            return String.format(Locale.getDefault(), "UpdateEvent[itemId = %s]",
                item.toString()
            )
        }
    }

    inner class ItemsDiffCallback(
        private val newList: List<Order.OrderScoreDetail>,
        private val oldList: List<Order.OrderScoreDetail>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title
                   && oldList[oldItemPosition].score != null
                   && oldList[oldItemPosition].score == newList[newItemPosition].score
        }
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }
}
