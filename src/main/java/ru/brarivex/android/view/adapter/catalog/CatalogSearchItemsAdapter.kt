/*
 * Shows search results as product rows with a photo, title, price and cart counter. updateItems
 * diffs the old and new lists by id and by contents, swaps the list in and dispatches the changes,
 * so only rows that moved or changed are updated. Each holder sets its click listeners once and
 * looks up the current model by position when tapped, then passes it to the listener for add,
 * open, plus or minus. Binding only reads the model, and new counts arrive as a fresh list through
 * updateItems.
 */
package ru.brarivex.android.view.adapter.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemCatalogSearchBinding
import ru.brarivex.android.model.catalog.CatalogItemSearchModel
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.formatNumber
import ru.brarivex.android.util.spannable.SpanStrikethrough

class CatalogSearchItemsAdapter(
        private var items: List<CatalogItemSearchModel>,
        private val listener: Listener
) : RecyclerView.Adapter<CatalogSearchItemsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                binding = ListItemCatalogSearchBinding.inflate(/* layoutInflater = */ LayoutInflater.from(parent.context),
                        /* parent = */
                        parent,
                        /* attachToParent = */
                        false)
        )
    }

    fun updateItems(newItems: List<CatalogItemSearchModel>) {
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(items, newItems))
        // items must be replaced before dispatchUpdatesTo, because the notifications it sends make
        // RecyclerView read the item count and bind rows from the new list.
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    interface Listener {
        fun onItemClick(model: CatalogItemSearchModel)
        fun onItemOpen(model: CatalogItemSearchModel)
        fun onCounterPlus(model: CatalogItemSearchModel)
        fun onCounterMinus(model: CatalogItemSearchModel)
    }

    inner class ViewHolder(
            private val binding: ListItemCatalogSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder and read items at click time, so they follow later
         * updateItems calls. A row that an update is removing has no position, and its taps are
         * ignored.
         */
        init {
            // ivPhoto is nullable in this binding, so some layout configurations lack the view.
            // Clipping it to its outline lets the view's background shape bound the image.
            if (binding.ivPhoto != null) {
                binding.ivPhoto!!.clipToOutline = true
            }

            binding.btnAdd.setOnClickListener {
                val model = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                listener.onItemClick(model)
            }

            binding.minusButton.setOnClickListener {
                val model = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                listener.onCounterMinus(model)
            }

            binding.plusButton.setOnClickListener {
                val model = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                listener.onCounterPlus(model)
            }

            itemView.setOnClickListener {
                val model = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                listener.onItemOpen(model)
            }
        }

        private fun loadPhoto(model: CatalogItemSearchModel) {
            val imageView = binding.ivPhoto
            if (imageView != null) {
                // The previous image is cleared before loading, so a reused row does not keep
                // another product's photo. An empty photos list passes null to Utility.loadImage.
                binding.ivPhoto?.setImageResource(0)

                val photo = if (model.photos.isNotEmpty()) model.photos[0] else null
                Utility.loadImage(imageView, photo)
            }
        }

        /**
         * Runs with the row's context as receiver, so getString and ContextCompat.getColor resolve
         * against it.
         */
        fun bind(model: CatalogItemSearchModel) = with(itemView.context) {
            /***** Add to cart button *****/
            val titleRes = if (model.hasModifiers) R.string.add_to_cart_from else R.string.add_to_cart
            loadPhoto(model)

            /***** View States *****/
            binding.btnAdd.isVisible = !(!model.hasModifiers && model.count != 0)
            binding.layoutButtons.isVisible = !model.hasModifiers && model.count > 0
            // The old price is shown only for an item without modifiers, whose old price the bind
            // writes below, and only when it is higher than the current price.
            binding.tvPriceBeforeDiscount.isVisible = !model.hasModifiers && model.priceBeforeDiscount > model.price
            // textViewSecond is nullable as well, and the count label shows whenever count is
            // positive, with or without modifiers.
            binding.textViewSecond?.isVisible = model.count > 0

            /***** Texts *****/
            binding.btnAdd.text = getString(titleRes, model.price.formatNumber())
            binding.textViewFourth.text = model.title
            binding.textViewSecond?.text = model.count.toString()

            /***** Strikethrough *****/
            if (!model.hasModifiers) {
                // The current total is price times count, so it is 0 at count 0. The old total
                // uses at least one unit: priceBeforeDiscount 300 shows 300 at count 0 and 600 at
                // count 2.
                val priceOriginal = (model.price * model.count).formatNumber()
                val priceBeforeDiscount = (model.priceBeforeDiscount * maxOf(model.count, 1)).formatNumber()

                binding.textViewFifth.text = getString(R.string.add_to_cart, priceOriginal)

                val color = ContextCompat.getColor(this, R.color.red120)
                val text = getString(R.string.add_to_cart, priceBeforeDiscount)

                binding.tvPriceBeforeDiscount.text = SpanStrikethrough(text = text, textColor = color)
            }
        }
    }

    /**
     * Rows pair up by id for moves, inserts and removals. A row with an unchanged id is rebound
     * only when its old and new models are not equal by ==.
     */
    inner class ItemsDiffCallback(
            private val oldList: List<CatalogItemSearchModel>,
            private val newList: List<CatalogItemSearchModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
