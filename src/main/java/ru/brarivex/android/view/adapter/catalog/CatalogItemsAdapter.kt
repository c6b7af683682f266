/*
 * Renders the catalog as one list of category headers and product cards, diffed by ListAdapter
 * through DiffCallback. After each diff commits, the submitted list is copied into items and
 * scoresAndInfoList is rebuilt from it, so both are indexed by the same positions RecyclerView
 * shows. Headers host a horizontal tag strip whose taps go to the tag listener. Cards show image,
 * rating, price, tags or a discount timer, and a cart counter, and their taps are wrapped in
 * CartEvent objects for the item listener. Cart changes come back through updateItem or
 * updateItems, which build a new list and submit it again.
 */
package ru.brarivex.android.view.adapter.catalog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.databinding.ListItemCatalogBinding
import ru.brarivex.android.databinding.ListItemCategoryBinding
import ru.brarivex.android.databinding.ListItemProductIconTagBinding
import ru.brarivex.android.databinding.ListItemProductTextTagBinding
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.ScoresAndInfoModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogViewItem
import ru.brarivex.android.model.mapper.ScoresAndInfoModelMapper
import ru.brarivex.android.util.CenterLinearLayoutManager
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.util.spannable.SpanStrikethrough
import ru.brarivex.android.view.adapter.CatalogTagsAdapter
import ru.brarivex.android.view.fragment.DiscountTimerView
import ru.brarivex.android.view.util.decorators.SpaceDecoratorHorizontal

class CatalogItemsAdapter(
    private val appCache: AppCache
) : ListAdapter<CatalogViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Copy of the last committed list, which every position lookup in this class reads instead of
     * currentList. It stays empty until the first submitList callback runs.
     */
    private var items = listOf<CatalogViewItem>()

    companion object {

        // Products whose id is in this set show a discount timer in place of their usual tags.
        private val discountItemIds = setOf(
            9241,
            9759,
            8546,
            11312,
            11699,
            12039,
            20638,
            5649,
            17321,
            20736,
            14563,
            13518,
            20666,
            20740,
            20737,
            20738,
            9442,
            20831,
            20787,
            15022
        )

        // Returns the shared set itself, which bindTags and addDiscountTimer both test membership
        // against.
        fun getDiscountItemIds(): Set<Int> {
            return discountItemIds
        }

    }

    /**
     * Describes a tap on a product card. It carries the ids, whether the tap adds or removes,
     * whether the item has any modifier group and whether the product card should be opened.
     */
    class CartEvent(
        val itemId: Int,
        val categoryId: Int,
        val isIncrement: Boolean,
        private val name: String,
        val hasModifiers: Boolean,
        val openProductCard: Boolean
    ) {
        /**
         * Builds an event from a model. With the defaults it is a plain increment that does not
         * open the product card, while CartEvent(item, false) is a decrement.
         */
        constructor(item: CatalogItemModel, isInc: Boolean = true, openProduct: Boolean = false) : this(
            item.id,
            item.categoryId,
            isInc,
            item.title,
            item.modifiersGroups.isNotEmpty(),
            openProduct
        )
    }

    private var itemClickListener: ((CartEvent) -> Unit)? = null
    private var tagClickListener: ((Int, CategoryModel.TagItemModel) -> Unit)? = null

    /**
     * The integer values serve as RecyclerView view types: getItemViewType returns them and
     * onCreateViewHolder turns them back with fromValue.
     */
    enum class Type(val value: Int) {
        Category(1),
        BannerCard(2),
        ItemCard(3)
        
        ;

        companion object {
            /**
             * Throws for any value other than 1, 2 or 3.
             */
            fun fromValue(value: Int): Type {
                return values().firstOrNull { it.value == value }
                    ?: throw IllegalStateException("Undefined view type")
            }
        }
    }

    /**
     * Tag definitions that bindTags searches for an icon URL per tag id. setSelectedTags replaces
     * this without notifying the adapter, so cards pick up a new set only on their next bind.
     */
    private var selectedTags = setOf<TagItem>()

    private object DiffCallback : DiffUtil.ItemCallback<CatalogViewItem>() {
        // A header returns a CategoryModelPayload when its title or any tag differs, so only the
        // header refreshes. Every other case returns null, which leads to an empty payload list
        // and a full bind.
        override fun getChangePayload(oldItem: CatalogViewItem, newItem: CatalogViewItem): Any? {
            if (oldItem is CategoryModel && newItem is CategoryModel) {
                return if (oldItem.title != newItem.title || !areTagsEqual(oldItem.tags, newItem.tags)) {
                    CategoryModelPayload(newItem)
                } else null
            }

            if (oldItem is CatalogItemModel && newItem is CatalogItemModel) {
                // A difference in cartCount alone yields a payload that refreshes just the counter
                // views instead of rebinding the whole card.
                if (oldItem.cartCount != newItem.cartCount && oldItem.copy(cartCount = newItem.cartCount) == newItem) {
                    return CatalogItemModelPayload()
                }
            }

            return null
        }

        // Product cards compare with ==, and headers compare by id, title and tags. Items of
        // different kinds are never equal.
        override fun areContentsTheSame(oldItem: CatalogViewItem, newItem: CatalogViewItem): Boolean {
            return when {
                oldItem is CatalogItemModel && newItem is CatalogItemModel -> oldItem == newItem
                oldItem is CategoryModel && newItem is CategoryModel ->
                    oldItem.id == newItem.id &&
                            oldItem.title == newItem.title &&
                            areTagsEqual(oldItem.tags, newItem.tags)

                else -> false
            }
        }

        // Identity is the id within each kind, so a header and a product that share an id are
        // still different rows.
        override fun areItemsTheSame(oldItem: CatalogViewItem, newItem: CatalogViewItem): Boolean {
            return when {
                oldItem is CatalogItemModel && newItem is CatalogItemModel -> oldItem.id == newItem.id
                oldItem is CategoryModel && newItem is CategoryModel -> oldItem.id == newItem.id
                else -> false
            }
        }

        // Order matters: the same tags in a different order count as a change.
        private fun areTagsEqual(list1: List<CategoryModel.TagItemModel>, list2: List<CategoryModel.TagItemModel>): Boolean {
            if (list1.size != list2.size) return false
            for (i in list1.indices) {
                if (list1[i] != list2[i]) {
                    return false
                }
            }
            return true
        }
    }

    private class CatalogItemModelPayload

    private class CategoryModelPayload(val model: CategoryModel)

    /**
     * Ids of products whose image has already been shown once, kept for the adapter's lifetime.
     * setResource fades an image in only the first time an id appears here.
     */
    private val loadedImageIds = mutableMapOf<Int, Boolean>()

    private var scoresAndInfoList: List<ScoresAndInfoModel?> = emptyList()

    /**
     * Yields one entry per position of items, with null for headers, so binds can index it by
     * adapter position.
     */
    private fun buildScoresAndInfoList(): List<ScoresAndInfoModel?> =
        items.map { item ->
            if (item is CatalogItemModel) ScoresAndInfoModelMapper.toScoresAndInfoModel(item) else null
        }

    override fun submitList(list: List<CatalogViewItem>?) {
        // Both fields are replaced only in the commit callback, once the new list is current, so
        // binds triggered by the diff read data for the new positions. A null list leaves both
        // fields unchanged.
        super.submitList(list) {
            if (list != null) {
                items = list
                scoresAndInfoList = buildScoresAndInfoList()
            }
        }
    }

    /**
     * Returns -1 when no header has that id.
     */
    fun findCategoryPosition(id: Int): Int {
        return items.indexOfFirst { it is CategoryModel && it.id == id }
    }

    /**
     * Walks the list while keeping the id of the last header seen. The pair holds the id of the
     * header above the product and the product's position: header 7 at position 0 and product 42
     * at position 3 give (7, 3). It returns (-1, -1) when the product is absent, and the first
     * value stays -1 if no header precedes the product.
     */
    fun findCategoryAndItemPosition(id: Int): Pair<Int, Int> {
        var category = -1
        items.forEachIndexed { index, item ->
            if (item is CategoryModel) {
                category = item.id
            }
            if (item is CatalogItemModel && item.id == id) {
                return Pair(category, index)
            }
        }

        return Pair(-1, -1)
    }

    /**
     * The position must hold a category header, and anything else throws ClassCastException.
     */
    fun getCategoryIdAt(pos: Int): Int {
        return (items[pos] as CategoryModel).id
    }

    /**
     * Searches only above pos, so a header at pos itself is not returned, and the result is -1
     * when none is found. pos must not exceed items.size.
     */
    fun findNearestCategoryId(pos: Int): Int {
        for (i in pos - 1 downTo 0) {
            val item = items[i]
            if (item is CategoryModel) {
                return item.id
            }
        }
        return -1
    }

    fun setItemClickListener(listener: (CartEvent) -> Unit) {
        itemClickListener = listener
    }

    fun setTagClickListener(listener: (Int, CategoryModel.TagItemModel) -> Unit) {
        tagClickListener = listener
    }

    fun setSelectedTags(tags: Set<TagItem>) {
        selectedTags = tags
    }

    /**
     * The incoming model takes the type of the entry already in the list. If only cartCount
     * differs, the diff takes the counter-only payload path.
     */
    fun updateItem(item: CatalogItemModel) {
        submitList(currentList.map { if (it is CatalogItemModel && it.id == item.id) item.copy(type = it.type) else it })
    }

    /**
     * Each product in currentList is replaced by the incoming model with the same id, keeping its
     * own type. Products missing from the update and all headers stay as they are, and an empty
     * update submits nothing.
     */
    fun updateItems(items: List<CatalogItemModel>) {
        if (items.isNotEmpty()) {
            submitList(currentList.map { listItem ->
                if (listItem is CatalogItemModel) {
                    val incomingItem = items.firstOrNull { it.id == listItem.id }
                    if (incomingItem != null) {
                        incomingItem.copy(type = listItem.type)
                    } else {
                        listItem
                    }
                } else {
                    listItem
                }
            })
        }
    }

    /**
     * Product cards split into two view types by isBannerCard. Both inflate the same layout and
     * differ only in the image ratio that applyImageRatio sets.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is CategoryModel -> Type.Category.value
            is CatalogItemModel -> if (!item.isBannerCard) {
                Type.ItemCard.value
            } else {
                Type.BannerCard.value
            }
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    /**
     * Full bind. The !! relies on scoresAndInfoList having a model at every product position,
     * which holds while it is rebuilt from the same list as items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val item = items[position] as CategoryModel
                holder.bind(item)
            }
            is ItemViewHolder -> {
                val item = items[position] as CatalogItemModel
                holder.bind(item, scoresAndInfoList[position]!!)
            }
        }
    }

    /**
     * Partial bind. For a header, a CategoryModelPayload refreshes only title and tags, a raw
     * CategoryModel forces a full header bind, and anything else goes to super, which calls the
     * full bind. For a card, only the first payload is read: CatalogItemModelPayload updates just
     * the counter, and a CatalogItemModel rebinds the whole card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is CategoryViewHolder -> {
                val categoryPayload = payloads.firstOrNull { it is CategoryModelPayload }

                if (categoryPayload is CategoryModelPayload) {
                    holder.rebindTags(categoryPayload.model)
                } else if (payloads.any { it is CategoryModel }) {
                    holder.bind(items[position] as CategoryModel)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
            is ItemViewHolder -> {
                if (payloads.isNotEmpty()) {
                    when (val data = payloads[0]) {
                        is CatalogItemModelPayload -> {
                            val item = items[position] as CatalogItemModel
                            holder.updateCartCounter(item, item.cartCount)
                        }
                        is CatalogItemModel -> {
                            holder.bind(items[position] as CatalogItemModel, scoresAndInfoList[position]!!)
                        }
                        else -> super.onBindViewHolder(holder, position, payloads)
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Every type other than Category, meaning both card types, uses the product card layout.
     * Unknown values throw inside fromValue.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Type.fromValue(viewType)) {
            Type.Category -> CategoryViewHolder(
                ListItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ItemViewHolder(
                ListItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class CategoryViewHolder(
        private val binding: ListItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The decoration and layout manager are set once per holder, so rebinding never stacks
         * another decoration onto the strip.
         */
        init {
            binding.recyclerView.addItemDecoration(SpaceDecoratorHorizontal(16.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt(), 8.dpToPxInt()))
            binding.recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
            val layoutManager = CenterLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.setLayoutManager(layoutManager)
        }

        /**
         * The tag strip shows only when there are two or more tags. Each bind creates a new
         * CatalogTagsAdapter whose click passes this header's id together with the tapped tag, and
         * the strip scrolls to the first selected tag if there is one.
         */
        fun bind(item: CategoryModel) {
            binding.root.tag = item.type
            binding.textView.text = item.title
            val tags = item.tags

            if (tags.size > 1) {
                val adapter = CatalogTagsAdapter { tagItem ->
                    tagClickListener?.invoke(item.id, tagItem)
                }
                binding.recyclerView.apply {
                    adapter.submitList(tags)
                    setAdapter(adapter)
                }
                val pos = tags.indexOfFirst { it.isSelected }
                if (pos != -1) binding.recyclerView.smoothScrollToPosition(pos)
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }

        /**
         * Tags are resubmitted to the existing adapter instead of replacing it. The method falls
         * back to a full bind when fewer than two tags remain, when the strip is hidden or when
         * the adapter is not a CatalogTagsAdapter.
         */
        fun rebindTags(item: CategoryModel) {
            binding.textView.text = item.title
            if (item.tags.size < 2 || binding.recyclerView.visibility != View.VISIBLE) return bind(item)
            (binding.recyclerView.adapter as? CatalogTagsAdapter)?.submitList(item.tags) ?: bind(item)
            val pos = item.tags.indexOfFirst { it.isSelected }
            if (pos != -1) binding.recyclerView.smoothScrollToPosition(pos)
        }
    }

    inner class ItemViewHolder(private val binding: ListItemCatalogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        /**
         * The title's top margin as inflated, read once per holder. bindTags restores it on every
         * bind before it may set 12dp, so a reused holder does not keep a margin from another
         * item.
         */
        private val titleTopMargin = (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        /**
         * The ratio is applied first because it depends on this holder's view type, not on the
         * item's data.
         */
        fun bind(item: CatalogItemModel, scoresAndInfo: ScoresAndInfoModel) {
            binding.root.tag = item.type
            applyImageRatio()
            bindItem(item, scoresAndInfo)
        }

        private fun applyImageRatio() {
            // In ConstraintLayout ratio syntax, H means the height follows the width. "H,1:0.85"
            // gives a 300px wide image a height of 255px, and a banner at 0.6 gets 180px.
            val constraintSet = ConstraintSet().apply { clone(binding.constraintLayout) }
            val ratio = when (itemViewType) {
                Type.BannerCard.value -> "H,1:0.6"
                Type.ItemCard.value -> "H,1:0.85"
                else -> throw IllegalStateException("Unknown viewType")
            }
            constraintSet.setDimensionRatio(binding.imageViewThird.id, ratio)
            constraintSet.setDimensionRatio(binding.imageViewFourth.id, ratio)
            constraintSet.setDimensionRatio(binding.tvAmountInCart.id, ratio)
            constraintSet.applyTo(binding.constraintLayout)
        }

        /**
         * isItemWithModifiers is true when the item has any modifier group, complement or not. The
         * price text, the click handling and the counter all branch on it.
         */
        private fun bindItem(item: CatalogItemModel, scoresAndInfo: ScoresAndInfoModel) {
            val isItemWithModifiers = item.modifiersGroups.isNotEmpty()
            loadImage(item)
            bindRating(scoresAndInfo)
            addDiscountTimer(item.id, item.isBannerCard)
            bindTexts(item, isItemWithModifiers)
            bindTags(item)
            setClickListeners(item, isItemWithModifiers)
            updateCartCounter(item, item.cartCount)
        }

        private fun bindTexts(item: CatalogItemModel, isItemWithModifiers: Boolean) {
            binding.tvTitle.text = item.title
            binding.btnAdd.text = buildPriceText(item, isItemWithModifiers)
        }

        /**
         * Chips from a previous bind are removed and the title margin is restored first, because
         * holders are reused.
         */
        private fun bindTags(item: CatalogItemModel) {
            binding.flexboxLayout.removeAllViews()
            binding.tvTitle.setMargins(top = titleTopMargin)

            //Добавляем таймер скидки вместо тэгов
            if (item.id in getDiscountItemIds()) {
                addDiscountTimer(item.id, item.isBannerCard)
                binding.flexboxLayout.visibility = View.VISIBLE
                // Returning here skips the weight chip and the icon tags for items in the discount
                // set.
                return
            }
            binding.flexboxLayout.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(context)
            // The weight chip appears only when weight is non-blank and every modifier group is a
            // complement. Otherwise the title moves down to a 12dp top margin.
            if (item.weight.isNotBlank() && item.modifiersGroups.none { !it.isComplement }) {
                ListItemProductTextTagBinding.inflate(inflater, binding.flexboxLayout, true).root.text = item.weight
            } else {
                binding.tvTitle.setMargins(top = 12.dpToPxInt())
            }

            // Each tag id on the item is looked up in selectedTags, and ids with no match or no
            // icon URL are dropped. toSet keeps one chip per URL even when two tags share an icon.
            val iconUrls = item.tags
                .mapNotNull { tagId -> selectedTags.firstOrNull { it.id == tagId }?.iconUrl }
                .toSet()

            iconUrls.forEach { url ->
                val tagBinding = ListItemProductIconTagBinding.inflate(inflater, binding.flexboxLayout, true)
                tagBinding.iconTag.loadImageUrl(url)
            }
        }


        /**
         * Adds a DiscountTimerView to the tag row only for ids in the discount set. The view is
         * set up with the app cache, a fixed end moment in milliseconds and margins of 4dp at the
         * end and top.
         */
        private fun addDiscountTimer(catalogItemId: Int, isBannerCard: Boolean) {
            // Конечная дата: 14 апреля 2025 года, 00:00:00
            val calendar = Calendar.getInstance().apply {
                // 3 = April (месяцы нумеруются с 0)
                set(2025, 3, 14, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Calendar.getInstance uses the device's default time zone, so the same calendar
            // fields give different absolute end moments on devices in different zones.
            val endMillis = calendar.timeInMillis

            if (catalogItemId in getDiscountItemIds()) {
                // Создаем View, передавая context
                val timerView = DiscountTimerView(context)

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = 4.dpToPxInt()  // "справа" в LinearLayout
                    topMargin = 4.dpToPxInt()
                }

                timerView.setup(appCache, endMillis, params)
                binding.flexboxLayout.addView(timerView)
            }
        }

        private fun loadImage(item: CatalogItemModel) {
            // Loads the first photo URL. When photos is null or empty, null is passed to load.
            GlideApp.with(binding.imageViewThird)
                .load(item.photos?.firstOrNull())
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(object : DrawableImageViewTarget(binding.imageViewThird) {
                    // The first time an image is set for an id, it fades in from transparent over
                    // 400 ms. Later binds for the same id show it at full opacity at once, so
                    // scrolling back does not replay the fade.
                    override fun setResource(resource: Drawable?) {
                        super.setResource(resource)
                        if (!loadedImageIds.containsKey(item.id)) {
                            view.setAlpha(0f)
                            view.animate()
                                .alpha(1f)
                                .setDuration(400)
                                .start()
                        } else {
                            view.setAlpha(1f)
                        }

                        loadedImageIds[item.id] = true
                    }
                })
        }

        private fun setClickListeners(item: CatalogItemModel, isItemWithModifiers: Boolean) {
            // A tap anywhere on the card sends an increment event that asks for the product card
            // to open.
            binding.root.setOnClickListener {
                itemClickListener?.invoke(CartEvent(item, true, true))
            }

            // For an item without modifiers, updateCartCounter(item, 0) runs first. It sets
            // cartCount to 0, shows btnAdd and hides the counter views, and then the add event is
            // sent.
            binding.btnAdd.setOnClickListener {
                if (!isItemWithModifiers) updateCartCounter(item, 0)
                itemClickListener?.invoke(CartEvent(item, true, false))
            }

            // Without modifiers, textViewFourth and imageViewSecond add one and imageViewFirst
            // removes one. With modifiers, all three only open the product card.
            if (!isItemWithModifiers) {
                binding.textViewFourth.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item))
                }
                binding.imageViewSecond.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item))
                }
                binding.imageViewFirst.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item, false))
                }
            } else {
                binding.textViewFourth.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item, true, true))
                }
                binding.imageViewSecond.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item, true, true))
                }
                binding.imageViewFirst.setOnClickListener {
                    itemClickListener?.invoke(CartEvent(item, true, true))
                }
            }
        }

        /**
         * With modifiers, the price shown is the lowest modifier price in the first non-complement
         * group, or the rounded item price when there is no such group or it is empty. A
         * crossed-out old price appears when that minimum is below priceBeforeDiscount. For
         * example, modifiers at 350 and 290 with priceBeforeDiscount 400 show 400 crossed out,
         * then 290.
         */
        private fun buildPriceText(item: CatalogItemModel, isItemWithModifiers: Boolean): CharSequence {
            return if (isItemWithModifiers) {
                val minPrice = item.modifiersGroups
                    .firstOrNull { !it.isComplement }
                    ?.modifiers
                    ?.let { if (it.isEmpty()) item.price.roundToInt() else it.minOf { it.price } }
                    ?: item.price.roundToInt()

                // toInt truncates here, so 399.9 becomes 399 before the comparison and the
                // display.
                val priceBeforeDiscount = item.priceBeforeDiscount.toInt()
                if (minPrice < priceBeforeDiscount) {
                    val old = context.getString(R.string.catalog_item_price_old, Utility.formatNumber(priceBeforeDiscount))
                    val new = context.getString(R.string.catalog_item_price_new, Utility.formatNumber(minPrice))
                    SpanStrikethrough(
                        "$old $new", 0, old.length,
                        ContextCompat.getColor(context, R.color.item_product_card_text_old), 0f
                    )
                } else {
                    context.getString(R.string.catalog_item_price_new, Utility.formatNumber(minPrice))
                }
            } else {
                // Without modifiers, a discount shows the rounded old price, two spaces, then the
                // rounded current price. The strike spans only the old part, from 0 to its length.
                if (item.priceBeforeDiscount > item.price) {
                    val priceNew = context.getString(R.string.catalog_item_price_old, Utility.formatNumber(item.price.roundToInt()))
                    val priceOld = context.getString(R.string.catalog_item_price_old, Utility.formatNumber(item.priceBeforeDiscount.roundToInt()))
                    SpanStrikethrough("$priceOld  $priceNew", 0, priceOld.length,
                        ContextCompat.getColor(context, R.color.item_product_card_text_old), 0f)
                } else {
                    // Rounded as in the discount branch and the cart, so 299.6 shows 300.
                    context.getString(R.string.catalog_item_price_old, Utility.formatNumber(item.price.roundToInt()))
                }
            }
        }

        /**
         * The badge is hidden when scores are null or empty, sum to zero, or have no average. An
         * average of 8.46 prints as 8.5, and any value of 10 or more prints as 10.
         */
        private fun bindRating(scoresAndInfo: ScoresAndInfoModel) {
            val scores = scoresAndInfo.scores
            val scoresCount = scores?.sum() ?: 0
            val score = scoresAndInfo.avgScore

            if (scores.isNullOrEmpty() || score == null || scoresCount == 0) {
                binding.frameLayout.visibility = View.GONE
            } else {
                binding.frameLayout.visibility = View.VISIBLE
                val scoreFormatted = if (score >= 10f) {
                    "10"
                } else {
                    String.format(Locale.US, "%.01f", score)
                }
                binding.textViewFirst.text = scoreFormatted.replace(',', '.')
                // The thresholds compare the unformatted score, so 7.96 is displayed as 8.0 but
                // gets the middle background.
                when {
                    score >= 8f -> binding.frameLayout.setBackgroundResource(R.drawable.rating_go)
                    score >= 7f -> binding.frameLayout.setBackgroundResource(R.drawable.rating_middle)
                    else -> binding.frameLayout.setBackgroundResource(R.drawable.rating_bad)
                }
            }
        }

        /**
         * The three views are first reset to the add-button state, and then the count decides.
         * Items without modifiers use the count passed in, while items with modifiers use
         * totalCartCount. A count above zero shows the amount and the button row and hides btnAdd.
         * The passed count is also written into the model's cartCount.
         */
        fun updateCartCounter(item: CatalogItemModel, count: Int) {
            binding.layoutButtons.visibility = View.GONE
            binding.tvAmountInCart.visibility = View.GONE
            binding.btnAdd.visibility = View.VISIBLE
            val isItemWithModifiers = item.modifiersGroups.isNotEmpty()

            val itemsCount = if (!isItemWithModifiers) {
                count
            } else {
                item.totalCartCount
            }

            binding.tvAmountInCart.text = itemsCount.toString()
            binding.tvAmountInCart.visibility = if (itemsCount > 0) View.VISIBLE else View.GONE

            binding.btnAdd.visibility = if (itemsCount == 0) View.VISIBLE else View.GONE

            item.cartCount = count
            binding.layoutButtons.visibility = if (itemsCount > 0) View.VISIBLE else View.GONE

            if (!isItemWithModifiers) {
                // The unit price is rounded before multiplying, as in the cart: 249.9 times 3 gives 750.
                val price = item.price.roundToInt() * count
                binding.textViewFourth.text = context.getString(R.string.catalog_item_price_old, Utility.formatNumber(price))
            } else {
                // With modifiers, the total sums the first value times the second value of each
                // modifiersCartCount entry, each converted with toInt. Entries (150, 2) and (90,
                // 1) give 300 + 90 = 390.
                val price = item.modifiersCartCount.values.sumOf { it.first.toInt() * it.second.toInt() }
                binding.textViewFourth.text = context.getString(R.string.catalog_item_price_old, Utility.formatNumber(price))
            }
        }
    }

}
