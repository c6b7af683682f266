/*
 * Renders recommended catalog products on the cart screen, each paired with how many units are
 * already in the cart. ListAdapter diffs submitted lists through the companion callback,
 * onCreateViewHolder inflates a row binding, and ViewHolder.bind fills the title, price area,
 * image and rating, then wires clicks to the Listener given at construction. The price area
 * switches between a single add button and a quantity layout, depending on the in-cart count and
 * on whether the product has modifier groups. A holder keeps nothing between binds besides its
 * binding and context.
 */
package ru.brarivex.android.screens.cart.cart

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import kotlin.math.roundToInt
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemAdditionalProductBinding
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.screens.cart.cart.models.ItemWithCount
import ru.brarivex.android.util.Utility

/**
 * Every holder shares this listener, because ViewHolder is an inner class that reads it from the
 * adapter.
 */
class RecommendedProductsAdapter(private val listener: Listener) : ListAdapter<ItemWithCount, RecommendedProductsAdapter.ViewHolder>(
    diffUtils
) {

    companion object {
        /**
         * Rows match by catalog productId, so a new count for the same product updates its
         * existing row instead of removing it and inserting a new one.
         */
        private val diffUtils = object : DiffUtil.ItemCallback<ItemWithCount>() {
            override fun areItemsTheSame(oldItem: ItemWithCount, newItem: ItemWithCount): Boolean {
                return oldItem.catalogItem.productId == newItem.catalogItem.productId
            }

            override fun areContentsTheSame(
                oldItem: ItemWithCount,
                newItem: ItemWithCount
            ): Boolean {
                // Relies on ItemWithCount equality, so any differing field, such as inCartCount,
                // makes that row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemAdditionalProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    interface Listener {
        fun onItemClick(item: ItemWithCount)
        fun onRemoveClick(item: ItemWithCount)
        fun onOptionsClick(item: ItemWithCount)
    }

    inner class ViewHolder(private val binding: ListItemAdditionalProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Click listeners are set again on every bind, so each lambda captures the item shown now,
         * including after the holder is recycled.
         */
        fun bind(item: ItemWithCount) {
            bindItem(item)
            loadImage(item.catalogItem)
            bindRating(item.catalogItem)
            // Without modifier groups the add button calls onOptionsClick. With groups it calls
            // onItemClick, the same callback as tapping the row.
            binding.btnAdd.setOnClickListener {
                if (item.catalogItem.modifiersGroups.isNullOrEmpty()) {
                    listener.onOptionsClick(item)
                } else {
                    listener.onItemClick(item)
                }
            }

            // The icon calls onOptionsClick whether or not the product has modifier groups.
            binding.icon.setOnClickListener {
                listener.onOptionsClick(item)
            }

            binding.image.setOnClickListener {
                listener.onRemoveClick(item)
            }
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        /**
         * Loads the first photo, or null when photos is null or empty, into badge. Glide shows the
         * placeholder while loading, and the corner radius is the catalog_list_items_radius
         * dimension rounded to whole pixels.
         */
        private fun loadImage(item: CatalogItem) {
            val imageCornerRadius =
                binding.root.context.resources.getDimension(R.dimen.catalog_list_items_radius)
            GlideApp.with(binding.badge)
                .load(item.photos?.firstOrNull())
                .placeholder(R.drawable.ic_food_placeholder)
                .transform(
                    MultiTransformation(CenterCrop()),
                    RoundedCorners(imageCornerRadius.roundToInt())
                )
                .into(binding.badge)
        }

        /**
         * A null score hides the whole badge container. Otherwise the score sets both the badge
         * text and the divider colour.
         */
        private fun bindRating(item: CatalogItem) {
            val rating = item.score
            if (rating != null) {
                binding.badgeContainer.isVisible = true
                // Scores of 10 and above print as "10" with no decimal. Other scores get one
                // decimal with a dot from Locale.US, so 7.46 becomes "7.5".
                val value = when {
                    rating >= 10f -> "10"
                    else -> String.format(Locale.US, "%.01f", rating)
                }
                binding.counter.text = value.replace(',', '.')

                // The thresholds test the raw score, not the rounded text: 7.96 prints as "8.0"
                // but gets the yellow mark, since it is below 8.
                if (rating >= 8f) {
                    binding.divider.setBackgroundResource(R.drawable.background_badge_mark_green)
                } else if (rating >= 7f) {
                    binding.divider.setBackgroundResource(R.drawable.background_badge_mark_yellow)
                } else {
                    binding.divider.setBackgroundResource(R.drawable.background_badge_mark_red)
                }
            } else {
                binding.badgeContainer.isVisible = false
            }
        }

        /**
         * With nothing in the cart and no modifier groups, the price goes on the add button. With
         * items in the cart and no groups, the count and the quantity layout show. Any product
         * with modifier groups gets its add button from bindButtonLabel, and the count still shows
         * when it is in the cart.
         */
        private fun bindItem(item: ItemWithCount) {
            // A discount exists only when the pre-discount price is strictly higher; equal prices
            // show a single price. toInt truncates prices, so 199.9 formats as 199.
            val hasDiscount = item.catalogItem.priceBeforeDiscount > item.catalogItem.price
            binding.subtitle.text = item.catalogItem.title
            if (item.inCartCount == 0) {
                binding.inCartCount.isVisible = false
                if (item.catalogItem.modifiersGroups.isNullOrEmpty()) {
                    binding.layoutButtons.isVisible = false
                    binding.btnAdd.isVisible = true
                    binding.btnAdd.text = if (!hasDiscount) {
                        context.getString(
                            R.string.product_item_price,
                            Utility.formatNumber(item.catalogItem.price.toInt())
                        )
                    } else {
                        // Builds the old price, a space, then the new price. For example, old 500
                        // and new 400 give the text for 500, struck through and grey, followed by
                        // the text for 400.
                        SpannableStringBuilder().run {
                            val oldPrice = context.getString(
                                R.string.product_item_price,
                                Utility.formatNumber(item.catalogItem.priceBeforeDiscount.toInt())
                            )
                            append(oldPrice)
                            append(" ")
                            append(context.getString(
                                R.string.product_item_price,
                                Utility.formatNumber(item.catalogItem.price.toInt())))
                            // Both spans run from 0 to oldPrice.length, which is where the old
                            // price ends, because it is appended first.
                            setSpan(
                                StrikethroughSpan(),
                                0,
                                oldPrice.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.warm_grey
                                    )
                                ),
                                0,
                                oldPrice.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            SpannableString.valueOf(this)
                        }
                    }
                } else {
                    bindButtonLabel(binding, item, this)
                }
            } else {
                binding.inCartCount.isVisible = true
                binding.inCartCount.text = item.inCartCount.toString()

                if (item.catalogItem.modifiersGroups.isNullOrEmpty()) {
                    binding.layoutButtons.isVisible = true
                    binding.btnAdd.isVisible = false
                    // The quantity view gets the formatted unit price. The count itself goes to
                    // inCartCount above.
                    binding.quantity.text = context.getString(
                        R.string.product_item_price,
                        Utility.formatNumber(item.catalogItem.price.toInt())
                    )
                } else {
                    bindButtonLabel(binding, item, this)
                }
            }
        }

        // Shows the lowest modifier price of the non-complement groups, prefixed with "from" when modifier prices differ
        private fun bindButtonLabel(
            binding: ListItemAdditionalProductBinding,
            count: ItemWithCount,
            holder: ViewHolder
        ) {
            binding.layoutButtons.isVisible = false
            binding.btnAdd.isVisible = true
            // Collects the ids of groups that are not complements. It is null when the product has
            // no groups, and then the filter below keeps no modifier.
            val modifiersList = count.catalogItem.modifiersGroups?.filter { !it.isComplement }?.map { it.id }
            // ifEmpty turns an empty match into null, so the fallback to the rounded item price
            // applies; minOf on an empty list would throw. Example: price 300.0 with base-group
            // modifiers at 250 and 350 gives 250, and no matches give 300.
            val minModifierPrice = count.catalogItem.modifiers?.filter { modifiersList?.contains(it.groupId) ?: false }
                ?.ifEmpty { return@ifEmpty null }
                ?.minOf { it.price } ?: count.catalogItem.price.roundToInt()
            // Checks all modifiers, complements included. Any modifier with a non-zero price that
            // differs from the rounded item price selects the start-price string. Modifiers at 250
            // and 350 on a price of 300 make this true. If every modifier costs 0 or 300, the
            // plain price string is used. Null modifiers give null, which counts as false below.
            val hasModifiers = count.catalogItem.modifiers?.any { it.price != 0 && it.price != count.catalogItem.price.roundToInt() }
            binding.btnAdd.text = if (hasModifiers == true) {
                holder.context.getString(
                    R.string.product_item_price_start,
                    Utility.formatNumber(minModifierPrice)
                )
            } else {
                holder.context.getString(
                    R.string.product_item_price,
                    Utility.formatNumber(minModifierPrice)
                )
            }
        }
    }
}
