/*
 * Shows promo events as fixed-height cards in a RecyclerView, and each setItems call replaces the
 * whole list. A card's width is chosen when its holder is created: full width outside the cart or
 * when only one item is present, otherwise four fifths of the screen. Binding colours the divider
 * and bottom text by status, chooses which sub-layouts show from the reward's visual type, writes
 * the status line, and forwards taps to openEventListener with the event id. A per-type bind then
 * fills in the product, gift or discount details.
 */
package ru.brarivex.android.screens.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemPromotionBinding
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.util.Utility

class PromotionsAdapter(
    private val isInCart: Boolean = true,
    private val openEventListener: (Int) -> Unit
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {
    private var items: List<PromoEventModel> = emptyList()

    /**
     * items.size is read when a holder is created; on a 1080-pixel-wide screen with two or more
     * items in the cart, a card is 1080 * 4 / 5 = 864 pixels wide.
     */
    private fun createItemLayoutParams(parent: View) = ViewGroup.LayoutParams(
        if (items.size == 1 || !isInCart) {
            MATCH_PARENT
        } else {
            parent.resources.displayMetrics.widthPixels * 4 / 5
        },
        parent.resources.getDimension(R.dimen.promo_event_item_height).toInt()
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
        // A non-recyclable holder is not returned to the pool for reuse, so new rows come from
        // onCreateViewHolder, which recomputes the width.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = createItemLayoutParams(parent)
        return ViewHolder(binding)
    }

    fun setItems(newList: List<PromoEventModel>) {
        items = newList
        // Every call rebinds all rows without diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(item: PromoEventModel) {
            binding.bottomText.text = item.title
            // color goes to the divider and textColor to the bottom text; ERROR uses the same
            // colour for both.
            val color = when (item.status) {
                PromoEvent.Status.ACTIVE -> ContextCompat.getColor(context, R.color.promo_active_foreground)
                PromoEvent.Status.INACTIVE -> ContextCompat.getColor(context, R.color.promo_inactive_foreground)
                PromoEvent.Status.ERROR -> ContextCompat.getColor(context, R.color.promo_error_foreground)
            }
            val textColor = when (item.status) {
                PromoEvent.Status.ACTIVE -> ContextCompat.getColor(context, R.color.promo_active_header_background)
                PromoEvent.Status.INACTIVE -> ContextCompat.getColor(context, R.color.promo_inactive_header_background)
                PromoEvent.Status.ERROR -> ContextCompat.getColor(context, R.color.promo_error_foreground)
            }
            binding.dividerView.setBackgroundColor(color)
            binding.bottomText.setTextColor(textColor)
            bindActionVisibility(item)
            bindStatus(item)
            binding.root.setOnClickListener {
                openEventListener(item.id)
            }
            // A visual type other than these three gets no per-type bind, and only the shared
            // fields are set.
            when (item.reward.visualType) {
                "CATALOG_DISCOUNT" -> bindCatalogDiscount(item)
                "ORDER_DISCOUNT" -> bindOrderDiscount(item)
                "GIFT" -> bindGift(item)
            }
        }

        private fun bindCatalogDiscount(item: PromoEventModel) {
            // With exactly one discounted dish, its name and photo appear beside the discount
            // text; with none or several, they are hidden and the text takes the full width.
            val single = item.reward.discountDish.size == 1
            val product = item.reward.discountDish.firstOrNull()
            binding.productDiscount.text = item.reward.description
            product?.let {
                binding.tvInfo.text = it.name
                binding.photoStack.setupPhotos(listOfNotNull(it.photo))
            }
            binding.tvInfo.isVisible = single
            binding.photoStack.isVisible = single
            binding.productDiscount.layoutParams = LinearLayout.LayoutParams(
                if (single) WRAP_CONTENT else MATCH_PARENT,
                MATCH_PARENT
            ).apply {
                marginStart = context.resources.getDimension(R.dimen.spacing_medium)
                    .toInt()
            }
        }

        private fun bindGift(item: PromoEventModel) {
            // Without gift data, the info text and photos stay as inflated.
            val gifts = item.gifts ?: return
            val count = gifts.products.sumOf { it.count }
            // With maxQuantity 1 and counts A 0 and B 2, the text shows B; if all counts are 0, it
            // shows the only product's name or, for several products, the unknown label; with
            // maxQuantity 3 and counts 1 and 2, it shows the plural text for 3.
            binding.tvInfo.text = if (gifts.maxQuantity <= 1) {
                val product = gifts.products.find { it.count > 0 }
                product?.name ?: if (gifts.products.size == 1) {
                    gifts.products.first().name
                } else {
                    context.getString(R.string.label_promo_unknown_product)
                }
            } else {
                Utility.getQuantityText(context, R.plurals.pc_quantity, count, count)
            }
            val photos = gifts.products.mapNotNull { it.photo }
            binding.photoStack.isVisible = photos.isNotEmpty()
            if (photos.isNotEmpty()) {
                binding.photoStack.setupPhotos(photos)
            }
        }

        private fun bindOrderDiscount(item: PromoEventModel) {
            binding.titleText.text = item.reward.description
        }

        private fun bindStatus(item: PromoEventModel) {
            // ACTIVE falls to the else branch and gets the inactive foreground colour, while
            // INACTIVE gets the accent colour.
            val color = when (item.status) {
                PromoEvent.Status.ERROR -> ContextCompat.getColor(context, R.color.promo_error_foreground)
                PromoEvent.Status.INACTIVE -> ContextCompat.getColor(context, R.color.accent)
                else -> ContextCompat.getColor(context, R.color.promo_inactive_foreground)
            }
            // The error text replaces the description only in ERROR status.
            val status = if (item.status == PromoEvent.Status.ERROR) {
                item.error
            } else {
                item.description
            }
            binding.startText.setTextColor(color)
            binding.startText.text = status
        }

        private fun bindActionVisibility(item: PromoEventModel) {
            with(binding) {
                val type = item.reward.visualType
                // Bingo and lottery layouts are always hidden here.
                layoutBingo.isVisible = false
                layoutLottery.isVisible = false
                // The discount layout also shows for any reward with more than one discounted
                // dish, whatever its type.
                layoutDiscount.isVisible = type == "ORDER_DISCOUNT" ||
                        item.reward.discountDish.size > 1
                layoutWithProduct.isVisible = type == "CATALOG_DISCOUNT" ||
                        type == "GIFT"
                productDiscount.isVisible = type == "CATALOG_DISCOUNT"
                // This reads productDiscount's visibility from the line above, so the two
                // assignments must stay in this order.
                productAction.isVisible = item.showDeliveryPopup && productDiscount.isVisible
            }
        }
    }
}
