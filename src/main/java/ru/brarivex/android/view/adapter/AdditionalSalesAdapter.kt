/*
 * Shows catalog items as cards with a rounded photo, a title and a price button, and reports taps
 * as ClickEvent objects on clickSubject. A tap on the photo emits addItem=false and a tap on the
 * add button emits addItem=true, and both carry the product id, title, price and offer id. The
 * photo dims while pressed. items and clickSubject are lateinit, so both must be assigned before
 * the RecyclerView asks for the item count or binds a row; otherwise access throws
 * UninitializedPropertyAccessException.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ru.brarivex.android.databinding.ListItemAdditionalSalesBinding
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.util.Utility

class AdditionalSalesAdapter : RecyclerView.Adapter<AdditionalSalesAdapter.ViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder.
     */
    lateinit var items: List<CatalogItem>
    /**
     * Receives one event per photo or add-button click.
     */
    lateinit var clickSubject: PublishSubject<ClickEvent>

    /**
     * Treats items as the same when their productId matches; contents must also agree on comment
     * ids, in order, before full equality is checked.
     */
    inner class ItemsDiffCallback : DiffUtil.Callback() {

        private lateinit var oldItems: List<CatalogItem>
        private lateinit var newItems: List<CatalogItem>

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].productId == newItems[newItemPosition].productId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            val oldComments = oldItem.comments
            val newComments = newItem.comments
            // Compares comment lists only by size and by id at each index; e.g. ids [1,2] against
            // [2,1] count as changed.
            if (oldComments != null && newComments != null) {
                if (oldComments.size != newComments.size) {
                    return false
                } else {
                    for (i in oldComments.indices) {
                        if (oldComments[i].id != newComments[i].id) {
                            return false
                        }
                    }
                }
            } else if (oldComments != null || newComments != null) {
                return false
            }

            // Reached only when the comment id lists match or both are null.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }
    }

    inner class ViewHolder(private val binding: ListItemAdditionalSalesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Dims the photo to half opacity on press and restores it on release or cancel, so a
         * gesture that leaves the view does not stay dimmed; returning false lets the view still
         * handle the touch, so the click listener fires.
         */
        private fun handleTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.5f
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1.0f
                }
            }
            return false
        }

        fun bind(item: CatalogItem) {
            // Null when photos is null or empty.
            val icon = item.photos?.firstOrNull()

            Utility.loadRoundedImage(binding.cartItemPhoto, icon)

            binding.label.text = item.title

            binding.cartItemPhoto.setOnTouchListener(::handleTouch)

            binding.cartItemPhoto.setOnClickListener {
                clickSubject.onNext(
                    ClickEvent(
                        addItem = false,
                        itemId = item.productId,
                        name = item.title,
                        price = item.price,
                        offerId = item.offerId
                    )
                )
            }

            binding.addButton.setOnClickListener {
                clickSubject.onNext(
                    ClickEvent(
                        addItem = true,
                        itemId = item.productId,
                        name = item.title,
                        price = item.price,
                        offerId = item.offerId
                    )
                )
            }

            // toInt truncates toward zero, so 199.99 shows as "199 ₽"; the button text has a space
            // before the sign and the caption does not.
            binding.addButton.text = String.format(
                "%d ₽",
                item.price.toInt()
            )

            binding.caption.text = String.format(
                "%d₽",
                item.price.toInt()
            )

            // The icon container and the price caption appear only for items that have an offerId.
            binding.iconContainer.visibility = when (item.offerId != null) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.caption.visibility =
                if (item.offerId == null) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemAdditionalSalesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * As an inner class, each event holds a reference to the adapter that created it.
     */
    inner class ClickEvent(
        val addItem: Boolean,
        val itemId: Int,
        val name: String,
        val price: Double,
        val offerId: Int?
    )
}
