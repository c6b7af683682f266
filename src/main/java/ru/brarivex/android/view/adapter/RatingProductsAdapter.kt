/*
 * Lists products to rate, each with a photo, a name and a RatingSelector, and pushes every rating
 * change to subscribers of subject. updateProducts diffs the new list against the current one and
 * dispatches per-item notifications before storing the new list. When canScore is true, each bound
 * row subscribes to its selector, writes the chosen score into the RatingProduct, and emits an
 * UpdateEvent that carries both the selector and the product.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.brarivex.android.databinding.ListItemRatingBinding
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.component.RatingSelector

class RatingProductsAdapter(
    private var products: List<RatingProduct>,
    private val canScore: Boolean
) : RecyclerView.Adapter<RatingProductsAdapter.ViewHolder>() {

    /**
     * Being a PublishSubject, it delivers a rating change only to subscribers present when the
     * change happens.
     */
    val subject: PublishSubject<UpdateEvent> = PublishSubject.create()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = products.size


    fun updateProducts(map: List<RatingProduct>) {
        // The new list is passed first and the current one second, matching the callback's
        // newList, oldList constructor order.
        DiffUtil.calculateDiff(ItemsDiffCallback(map, products)).dispatchUpdatesTo(this)
        products = map

    }

    inner class UpdateEvent constructor(private val selector: RatingSelector, val product: RatingProduct) {
        override fun toString(): String {
            return String.format(Locale.getDefault(), "UpdateEvent[itemId = %s, selector = %s]",
                product.toString(), selector.toString())
        }
    }

    inner class ItemsDiffCallback(
        private val newList: List<RatingProduct>,
        private val oldList: List<RatingProduct>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }


    inner class ViewHolder(private val binding: ListItemRatingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: RatingProduct) {
            Utility.loadImage(binding.cartItemPhoto, product.photo)
            binding.textView.text = product.name
            // Visibility is reset on every bind, so a recycled row does not keep a hidden
            // selector.
            binding.cartItemSelector.visibility = View.VISIBLE
            binding.cartItemSelector.bind(product.score, canScore)
            if (canScore) {
                // The lambda mutates the product in place, so the adapter's list carries the
                // latest score before any subscriber handles the event.
                binding.cartItemSelector.subscribe { score ->
                    product.score = score
                    subject.onNext(UpdateEvent(binding.cartItemSelector, product))
                }
            }
        }
    }
}
