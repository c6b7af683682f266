/*
 * Shows a mixed landing list of headers, catalog product cards and collapsible text segments in a
 * RecyclerView. submitList passes the list to ListAdapter, and once the diff is committed it
 * caches the same list in items together with a parallel list of rating data. View types and
 * binding read those cached lists rather than the adapter's current list. Product cards bind an
 * image, a rating badge, a price with struck-through old prices, weight and icon tags, and cart
 * controls. Every tap is reported as a CartEvent to the single listener set through setListener.
 */
package ru.brarivex.android.screens.promo.landing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.util.Locale
import kotlin.math.roundToInt
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemCatalogBinding
import ru.brarivex.android.databinding.ListItemLandingCollapsibleSegmentBinding
import ru.brarivex.android.databinding.ListItemLandingHeaderBinding
import ru.brarivex.android.databinding.ListItemProductIconTagBinding
import ru.brarivex.android.databinding.ListItemProductTextTagBinding
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.model.LandingViewItem
import ru.brarivex.android.model.ScoresAndInfoModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.landing.LandingCollapsibleItem
import ru.brarivex.android.model.landing.LandingHeader
import ru.brarivex.android.model.mapper.ScoresAndInfoModelMapper
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.util.spannable.SpanStrikethrough

class LandingItemsAdapter :
    ListAdapter<LandingViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Ids of items whose image has already been through setResource; only the keys are read. The
     * map belongs to the adapter, not to one holder, so it is shared by all holders for the
     * adapter's lifetime and a recycled view showing the same id again is not faded.
     */
    private val shownImageIds = mutableMapOf<Int, Boolean>()

    /**
     * Tag catalogue that bindTags searches by id to find icon URLs; a product tag id with no match
     * here gets no icon.
     */
    private var tags: Set<TagItem> = setOf()

    /**
     * The last committed list. It is replaced only in the submitList commit callback, so it
     * changes together with scoresAndInfoList. ItemViewHolder also reads it to work out column
     * parity.
     */
    private var items: List<LandingViewItem> = listOf()

    /**
     * Index-aligned with items: non-null exactly where items holds a CatalogItemModel.
     * onBindViewHolder relies on this through its !! assertion.
     */
    private var scoresAndInfoList: List<ScoresAndInfoModel?> = listOf()

    private var listener: ((CartEvent) -> Unit)? = null

    /**
     * Maps each element in order, so the result has the same size and indexes as items.
     */
    private fun buildScoresAndInfo(): List<ScoresAndInfoModel?> =
        items.map { if (it is CatalogItemModel) ScoresAndInfoModelMapper.toScoresAndInfoModel(it) else null }

    override fun submitList(list: List<LandingViewItem>?) {
        // The callback runs after the differ has applied the new list, so the cached lists change
        // at the same moment the item count does. A null list clears the adapter but leaves items
        // and scoresAndInfoList as they were.
        super.submitList(list) {
            if (list != null) {
                items = list
                scoresAndInfoList = buildScoresAndInfo()
            }
        }
    }

    /**
     * Replaces any earlier listener. Click handlers read the field at tap time, so a later call
     * also affects views that are already bound.
     */
    fun setListener(listener: (CartEvent) -> Unit) {
        this.listener = listener
    }

    /**
     * Throws for any LandingViewItem subtype other than the three that are handled, so a new model
     * type needs a branch here, in onCreateViewHolder and in Type.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        return when (model) {
            is LandingHeader -> Type.Header.value
            is CatalogItemModel -> Type.CatalogItem.value
            is LandingCollapsibleItem -> Type.CollapsibleItem.value
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    /**
     * The holder casts depend on getItemViewType and onCreateViewHolder pairing each model class
     * with its holder. Other subtypes never reach this point, because getItemViewType has already
     * thrown for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = items[position]) {
            is LandingHeader -> (holder as HeaderViewHolder).bind(model)
            is CatalogItemModel -> (holder as ItemViewHolder).bind(
                model,
                scoresAndInfoList[position]!!
            )

            is LandingCollapsibleItem -> (holder as CollapsibleItemViewHolder).bind(model)
        }
    }

    /**
     * Each binding is inflated with attachToRoot false, because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (Type.fromValue(viewType)) {
            Type.Header -> HeaderViewHolder(
                ListItemLandingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            Type.CatalogItem -> ItemViewHolder(
                ListItemCatalogBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            Type.CollapsibleItem -> CollapsibleItemViewHolder(
                ListItemLandingCollapsibleSegmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Each value is the int returned from getItemViewType, so the values must stay distinct.
     */
    enum class Type(val value: Int) {
        Header(0),
        CatalogItem(1),
        CollapsibleItem(2);

        companion object {
            /**
             * Does a linear search over the constants and throws on an unknown value, the same way
             * getItemViewType does.
             */
            fun fromValue(value: Int): Type {
                return values().firstOrNull { it.value == value } ?: throw IllegalStateException(
                    "Unknown viewType"
                )
            }
        }
    }

    /**
     * The payload passed to the listener. categoryId and name are private, so only itemId, isInc,
     * hasModifiers and openProductCard can be read from outside.
     */
    class CartEvent(
        val itemId: Int,
        private val categoryId: Int,
        val isInc: Boolean,
        private val name: String,
        val hasModifiers: Boolean,
        val openProductCard: Boolean
    ) {
        /**
         * Defaults to an increment that does not open the product card. hasModifiers is true when
         * the model has at least one modifier group.
         */
        constructor(model: CatalogItemModel, isInc: Boolean = true, openProduct: Boolean = false) : this(
            model.id,
            model.categoryId,
            isInc,
            model.title,
            model.modifiersGroups.isNotEmpty(),
            openProduct
        )
    }

    inner class CollapsibleItemViewHolder(private val binding: ListItemLandingCollapsibleSegmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets a fixed 32dp bottom padding and keeps the existing top and side padding. A tap
         * anywhere on body toggles the text.
         */
        fun bind(item: LandingCollapsibleItem) {
            binding.title.text = item.title
            binding.content.text = item.text

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                32.dpToPxInt()
            )
            binding.body.setOnClickListener {
                toggleContent()
            }
        }

        /**
         * If the content was visible, it is hidden and the icon plays rotate_0_180. Otherwise it
         * is shown and the icon plays rotate_180_0.
         */
        private fun toggleContent() {
            val collapsed = binding.content.isVisible
            binding.content.isVisible = !collapsed

            val animResId = if (collapsed) {
                R.anim.rotate_0_180
            } else {
                R.anim.rotate_180_0
            }

            val animation = AnimationUtils.loadAnimation(binding.root.context, animResId)
            // A view animation does not change the view's real rotation, so fillAfter is what
            // keeps the icon at its end angle once the animation finishes.
            animation.fillAfter = true
            binding.expandIcon.startAnimation(animation)
        }
    }

    inner class HeaderViewHolder(private val binding: ListItemLandingHeaderBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The padding is 24dp at the top and 32dp at the bottom. Note that title is written into
         * subtitle and description into title.
         */
        fun bind(item: LandingHeader) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                24.dpToPxInt(),
                binding.root.paddingRight,
                32.dpToPxInt()
            )
            binding.subtitle.text = item.title
            binding.title.text = item.description
        }
    }

    inner class ItemViewHolder(private val binding: ListItemCatalogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        /**
         * Constraints and content are bound first, and then padding. After the parity padding, the
         * last call replaces only the bottom padding.
         */
        fun bind(model: CatalogItemModel, scoresAndInfo: ScoresAndInfoModel) {
            binding.root.tag = model.type
            applyConstraints()
            bindContent(model, scoresAndInfo)

            // Parity is the position of this id among catalog items only, with headers and
            // segments skipped. For example, catalog ids [5, 9, 12] give 5 index 0 (even, 4dp
            // right padding) and 9 index 1 (odd, 4dp left padding). If an id is repeated, indexOf
            // uses its first occurrence.
            val isEven = items.filterIsInstance<CatalogItemModel>().map { it.id }
                .indexOf(model.id) % 2 == 0
            if (isEven) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    4.dpToPxInt(),
                    binding.root.paddingBottom
                )
            } else {
                binding.root.setPadding(
                    4.dpToPxInt(),
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    binding.root.paddingBottom
                )
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                32.dpToPxInt()
            )
        }

        /**
         * hasModifiers is worked out once here for the title and the click listeners. The cart
         * state comes from the model's own cartCount.
         */
        private fun bindContent(model: CatalogItemModel, scoresAndInfo: ScoresAndInfoModel) {
            val hasModifiers = model.modifiersGroups.isNotEmpty()
            loadImage(model)
            bindRating(scoresAndInfo)
            bindTitle(model, hasModifiers)
            bindTags(model)
            setClickListeners(model, hasModifiers)
            bindCartButtons(model, model.cartCount)
        }

        private fun loadImage(model: CatalogItemModel) {
            // Loads the first photo, or null when photos is null or empty, with a cross-fade and
            // center crop into a custom target.
            GlideApp.with(binding.imageViewThird)
                .load(model.photos?.firstOrNull())
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(object : DrawableImageViewTarget(binding.imageViewThird) {
                    // Each call checks the id and then records it. As a result, only the first
                    // setResource call for a given id, in any holder, starts from alpha 0 and
                    // fades to 1 over 400 ms.
                    override fun setResource(resource: Drawable?) {
                        super.setResource(resource)
                        // Fade in only the first time an item's image is shown
                        if (!shownImageIds.containsKey(model.id)) {
                            binding.imageViewThird.alpha = 0f
                            binding.imageViewThird.animate().alpha(1f).setDuration(400L).start()
                        } else {
                            binding.imageViewThird.alpha = 1f
                        }
                        shownImageIds[model.id] = true
                    }
                })
        }

        private fun bindRating(model: ScoresAndInfoModel) {
            val scores = model.scores
            val scoresSum = scores?.sum() ?: 0
            // The badge is shown only when scores is non-empty, avgScore is set and the scores add
            // up to more than zero. Otherwise it is hidden, which also clears any badge left by a
            // recycled view.
            if (scores != null && scores.isNotEmpty() && model.avgScore != null && scoresSum != 0) {
                val avgScore = model.avgScore!!
                binding.frameLayout.visibility = View.VISIBLE
                // Values of 10 and above show as "10". Other values are rounded to one decimal in
                // the US locale, for example 8.46 becomes "8.5".
                val formatStr = if (avgScore >= 10) "10" else String.format(Locale.US, "%.01f", avgScore)
                binding.textViewFirst.text = formatStr.replace(',', '.')

                // Colour thresholds are applied to the raw average, not to the rounded text. For
                // example, 7.96 shows "8.0" but gets the medium background.
                if (avgScore >= 8) {
                    binding.frameLayout.setBackgroundResource(R.drawable.background_score_high)
                } else if (avgScore >= 7) {
                    binding.frameLayout.setBackgroundResource(R.drawable.background_score_medium)
                } else {
                    binding.frameLayout.setBackgroundResource(R.drawable.background_score_low)
                }
            } else {
                binding.frameLayout.visibility = View.GONE
            }
        }

        private fun bindTitle(model: CatalogItemModel, hasModifiers: Boolean) {
            binding.tvTitle.text = model.title
            binding.btnAdd.text = formatPrice(model, hasModifiers)
        }

        /**
         * For modifier items, the lowest price is compared with priceBeforeDiscount truncated to
         * an Int. For example, modifier prices 150 and 120 with priceBeforeDiscount 199.9 give 120
         * < 199, so a struck-through 199 is followed by the min-price text for 120. For plain
         * items, both prices are rounded, and the old price is struck through only when
         * priceBeforeDiscount is strictly greater than price.
         */
        private fun formatPrice(model: CatalogItemModel, hasModifiers: Boolean): CharSequence =
            if (hasModifiers) {
                // Lowest modifier price of the first non-complement group, else the item price
                val minPrice =
                    model.modifiersGroups.firstOrNull { it.isComplement.not() }?.modifiers?.let {
                        if (it.isEmpty()) {
                            model.price.roundToInt()
                        } else {
                            it.minOf { it.price }
                        }
                    } ?: model.price.roundToInt()

                if (minPrice < model.priceBeforeDiscount.toInt()) {
                    val outdatedPriceFormatted = context.getString(
                        R.string.catalog_item_price,
                        Utility.formatNumber(model.priceBeforeDiscount.toInt())
                    )
                    val priceFormatted =
                        context.getString(R.string.catalog_item_min_price, Utility.formatNumber(minPrice))

                    // end is the length of the old-price text, so only that leading part gets the
                    // strikethrough and the tertiary colour.
                    SpanStrikethrough(
                        "$outdatedPriceFormatted $priceFormatted",
                        end = outdatedPriceFormatted.length,
                        textColor = ContextCompat.getColor(context, R.color.textNeutralTertiary)
                    )
                } else {
                    context.getString(R.string.catalog_item_min_price, Utility.formatNumber(minPrice))
                }
            } else if (model.priceBeforeDiscount > model.price) {
                val priceFormatted = context.getString(
                    R.string.catalog_item_price,
                    Utility.formatNumber(model.price.roundToInt())
                )
                val outdatedPriceFormatted =
                    context.getString(
                        R.string.catalog_item_price,
                        Utility.formatNumber(model.priceBeforeDiscount.roundToInt())
                    )

                // This branch separates the old price and the new price with two spaces, while the
                // modifier branch uses one.
                SpanStrikethrough(
                    "$outdatedPriceFormatted  $priceFormatted",
                    end = outdatedPriceFormatted.length,
                    textColor = ContextCompat.getColor(context, R.color.textNeutralTertiary)
                )
            } else {
                // Rounded, as in the discount branch above.
                context.getString(R.string.catalog_item_price, Utility.formatNumber(model.price.roundToInt()))
            }

        private fun bindTags(model: CatalogItemModel) {
            // Recycled holders keep the tag views of the previous item, so the container is
            // cleared before new tags are added.
            binding.flexboxLayout.removeAllViews()

            val inflater = LayoutInflater.from(context)

            println("${model.weight} | ${model.modifiersGroups}")

            // all is true when there are no modifier groups, so a plain item with a non-blank
            // weight gets a weight tag. Otherwise the title is given a 12dp top margin instead.
            if (model.weight.isNotBlank() && model.modifiersGroups.all { it.isComplement }) {
                val textTagView: TextView =
                    ListItemProductTextTagBinding.inflate(inflater, binding.flexboxLayout, true)
                        .root
                textTagView.text = model.weight
            } else {
                binding.tvTitle.setMargins(top = 12.dpToPxInt())
            }


            // Tag ids are converted to Int to match TagItem.id. Ids with no match and tags with a
            // null iconUrl are dropped, and toSet keeps one view for each distinct URL.
            val tagsIds = model.tags.map { it.toInt() }

            val tagIcons = tagsIds.mapNotNull { id ->
                return@mapNotNull tags.firstOrNull { it.id == id }?.iconUrl
            }.toSet()

            for (iconUrl in tagIcons) {
                // Each tag layout is inflated straight into the flexbox because attachToRoot is
                // true, so it does not need to be added separately.
                val iconView: ImageView =
                    ListItemProductIconTagBinding.inflate(inflater, binding.flexboxLayout, true)
                        .iconTag
                iconView.loadImageUrl(iconUrl)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindCartButtons(model: CatalogItemModel, count: Int) {
            binding.layoutButtons.visibility = View.GONE
            binding.tvAmountInCart.visibility = View.GONE

            val hasModifiers = model.modifiersGroups.isNotEmpty()

            val localCount = if (hasModifiers) model.totalCartCount else count
            binding.tvAmountInCart.text = localCount.toString()
            binding.tvAmountInCart.visibility = if (localCount > 0) View.VISIBLE else View.GONE

            // The add button and the quantity controls are mutually exclusive: the add button is
            // shown only at zero, the controls only above zero.
            if (count == 0) {
                binding.btnAdd.visibility = View.VISIBLE
            } else {
                binding.btnAdd.visibility = View.GONE
            }
            // Writes count back to the model object held in the list, so a later bind reads this
            // value.
            model.cartCount = count

            binding.layoutButtons.visibility = if (count > 0) View.VISIBLE else View.GONE

            if (!hasModifiers) {
                // The unit price is rounded first and then multiplied. For example, 99.5 gives
                // 100, and with a count of 3 that is 300.
                val price = model.price.roundToInt() * count
                binding.textViewFourth.text =
                    context.getString(R.string.catalog_item_price, Utility.formatNumber(price))
            } else {
                // For modifier items, the total comes only from modifiersCartCount, and count is
                // not used.
                var price = 0

                // Each value is (quantity, price). E.g. (2, 150) and (1, 200) give 500.
                for (modifierCartCount in model.modifiersCartCount.values) {
                    price += modifierCartCount.first.toInt() * modifierCartCount.second.toInt()
                }

                binding.textViewFourth.text =
                    context.getString(R.string.catalog_item_price, Utility.formatNumber(price))
            }
        }

        private fun setClickListeners(model: CatalogItemModel, hasModifiers: Boolean) {
            // Tapping the whole card always asks the listener to open the product card.
            binding.root.setOnClickListener {
                listener?.invoke(CartEvent(model, openProduct = true))
            }

            // For items without modifiers, the card is first rebound as if its count were 0 and
            // then an increment is sent. For modifier items, the plain event carries hasModifiers
            // true.
            binding.btnAdd.setOnClickListener {
                if (!hasModifiers) {
                    bindCartButtons(model, 0)
                }

                listener?.invoke(CartEvent(model))
            }

            // Without modifiers, the total and imageViewSecond send an increment and
            // imageViewFirst sends a decrement. With modifiers, all three open the product card
            // instead. When no listener is set, every tap does nothing.
            if (!hasModifiers) {
                binding.textViewFourth.setOnClickListener {
                    listener?.invoke(CartEvent(model))
                }

                binding.imageViewSecond.setOnClickListener {
                    listener?.invoke(CartEvent(model))
                }

                binding.imageViewFirst.setOnClickListener {
                    listener?.invoke(CartEvent(model, false))
                }
            } else {
                binding.textViewFourth.setOnClickListener {
                    listener?.invoke(CartEvent(model, openProduct = true))
                }

                binding.imageViewSecond.setOnClickListener {
                    listener?.invoke(CartEvent(model, openProduct = true))
                }

                binding.imageViewFirst.setOnClickListener {
                    listener?.invoke(CartEvent(model, openProduct = true))
                }
            }
        }

        private fun applyConstraints() {
            // Copies the layout's current constraints, gives the three views a height ratio, and
            // applies the result back. "H,1:0.85" makes the height follow the width, so a width of
            // 200px gives a height of 170px.
            ConstraintSet().apply {
                clone(binding.constraintLayout)
                setDimensionRatio(binding.imageViewThird.id, "H,1:0.85")
                setDimensionRatio(binding.imageViewFourth.id, "H,1:0.85")
                setDimensionRatio(binding.tvAmountInCart.id, "H,1:0.85")
                applyTo(binding.constraintLayout)
            }

        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LandingViewItem>() {
        /**
         * Catalog items are matched by id, so a changed product is updated in place. Any other
         * pair is matched by equality, so a header whose fields change is treated as a removal
         * followed by an insertion.
         */
        override fun areItemsTheSame(oldItem: LandingViewItem, newItem: LandingViewItem): Boolean {
            return if (oldItem is CatalogItemModel && newItem is CatalogItemModel) oldItem.id == newItem.id else oldItem == newItem
        }

        /**
         * Contents are compared by equals on the model. A cart count written into the model by
         * bindCartButtons is part of that object.
         */
        override fun areContentsTheSame(oldItem: LandingViewItem, newItem: LandingViewItem): Boolean {
            return oldItem == newItem
        }
    }

}
