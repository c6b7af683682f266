/*
 * Binds the cart item screen's views to CartItemViewModel for two kinds of host: a full-screen
 * CartItemFragment or a CartItemDialog. initialize wires click listeners and RecyclerView
 * adapters, then subscribes to the view model's LiveData and navigation flow, and finally passes
 * it the catalog item taken from the fragment arguments. User actions go to the view model. The
 * view model's emissions come back into the render and update methods, which redraw header, tags,
 * composition, nutrition, offers, ingredients and the bottom button. State shared between these
 * steps lives in fields: the lazily built adapters, the current tag set, and two one-time guards.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel

import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.ModifierGroupItem
import android.animation.ValueAnimator
import android.app.ActionBar
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.databinding.ComponentIncludeIngredientsLineBinding
import ru.brarivex.android.databinding.FragmentCartItemBinding
import ru.brarivex.android.databinding.ListCartItemProductIconTagBinding
import ru.brarivex.android.databinding.ListCartItemProductTextTagBinding
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.model.KitchenCommentModel
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.domain_ext.formatStopListIntervalShort
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.BottomButtonData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.CartItemNavigation
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.CatalogItemCommonData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.HeaderData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.UpdateItemData
import ru.brarivex.android.screens.catalog.catalogitem.CartItemFragment
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.errors.ExceptionForUser
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.util.spannable.SpanStrikethrough
import ru.brarivex.android.view.adapter.ExcludeIngredientsAdapter
import ru.brarivex.android.view.adapter.ModifiersAdapter
import ru.brarivex.android.view.adapter.SetProductsAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.dialog.DialogSetProduct
import ru.brarivex.android.view.fragment.DiscountTimerView
import ru.brarivex.android.view.util.decorators.RecyclerSpaceDecorator
import ru.brarivex.android.viewmodels.states.ScreenState
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds view logic common to both hosts. The host must construct it with arguments already set and
 * call initialize once its view exists, because the constructor reads arguments and context and
 * the observers use viewLifecycleOwner.
 */
class CartItemFragmentDelegate(
    private val fragment: Fragment,
    private val binding: FragmentCartItemBinding,
    viewModelFactory: ViewModelFactory,
    private val appCache: AppCache
) {
    /**
     * Scoped to the fragment through ViewModelProvider, so every delegate built for the same
     * fragment instance receives the same view model.
     */
    private val viewModel = ViewModelProvider(
        fragment,
        viewModelFactory
    )[CartItemViewModel::class.java]

    /**
     * requireArguments and requireContext throw IllegalStateException if the fragment has no
     * arguments or is not attached, so construction must happen after both are available.
     */
    private val arguments = fragment.requireArguments()
    private val context = fragment.requireContext()
    /**
     * Replaced on every renderItem call with the tag items of the current catalog item.
     */
    private var tagItems: Set<TagItem> = emptySet()
    /**
     * Defaults to true when the extra is absent. When false, the action button is disabled,
     * attractive offers and the reset link stay hidden, and only already active kitchen comments
     * are listed.
     */
    private val modifiersEnabled: Boolean =
        arguments.getBoolean("CartItem.EXTRA_ENABLE_MODIFIERS", true)

    /**
     * Setup click and change listeners.
     */
    private fun setupClickListeners() = with(binding) {
        // setShowError(true) runs before validation so the adapter can mark unmet modifier groups.
        // The item is added and the host closed only when the selection is valid.
        actionButton.setOnClickListener {
            modifiersAdapter.setShowError(true)
            if (viewModel.isSelectionValid()) {
                viewModel.addToCart(categoryName)
                closeParentDialog()
            }
        }
        // Unlike the action button, this add path skips the selection validity check.
        linearStartAdd.setOnClickListener {
            viewModel.addToCart(categoryName)
            closeParentDialog()
        }
        // Removal keeps the screen open; only the add paths close the parent dialog.
        linearStartRemove.setOnClickListener {
            viewModel.removeFromCart(categoryName)
        }
        productConsist.headerLayout.setOnClickListener {
            toggleIngredientsSection(
                productConsist.headerInfo,
                productConsist.productIngredients,
                productConsist.rvSetConsist,
                productConsist.iconImage
            )
        }
        // Clears the adapter checks and the view model's comments, and hides the link at once
        // rather than waiting for getHasKitchenComments to emit.
        ingredients.tvResetIngredients.setOnClickListener {
            ingredientsAdapter.uncheckAll()
            viewModel.clearKitchenComments()
            ingredients.tvResetIngredients.visibility = View.GONE
        }
    }

    /**
     * Tapping a product of a set opens DialogSetProduct through the method reference, the same
     * path the SetProduct navigation event takes.
     */
    private val productsSetAdapter = SetProductsAdapter(::showSelectedProductInSet)

    /**
     * Guard so the spacing decoration is added to the set recycler only once across repeated
     * renders.
     */
    private var productsDecoratorAdded = false

    /**
     * Guard so syncBottomPadding registers its global layout listener only once.
     */
    private var bottomPaddingListenerAdded = false

    /**
     * Built on first access, which is setupRecyclerViews. modifiersEnabled and the view model's
     * feature flag are captured at that moment and not re-read later.
     */
    private val modifiersAdapter: ModifiersAdapter by lazy {
        ModifiersAdapter(
            object : ModifiersAdapter.ComplementModifiersClickListener {
                override fun onQuantityChanged(modifier: CatalogItemModel.Modifier, quantity: Int) {
                    viewModel.updateModifierQuantity(modifier, quantity)
                }

                override fun onModifierClick(modifier: CatalogItemModel.Modifier) {
                    viewModel.showModifierInDialog(modifier)
                }

                override fun onModifierIncrement(modifier: CatalogItemModel.Modifier) {
                    viewModel.incrementModifier(modifier)
                }

                override fun onModifierSelected(modifier: CatalogItemModel.Modifier) {
                    viewModel.decrementModifier(modifier)
                }
            },
            modifiersEnabled,
            viewModel.isFeatureEnabled()
        )
    }

    /**
     * Each chip toggle is forwarded directly to viewModel.selectKitchenComment.
     */
    private val ingredientsAdapter: ExcludeIngredientsAdapter by lazy {
        ExcludeIngredientsAdapter(viewModel::selectKitchenComment)
    }

    private fun setupRecyclerViews() = with(binding) {
        productConsist.rvSetConsist.layoutManager = LinearLayoutManager(context)
        productConsist.rvSetConsist.adapter = productsSetAdapter

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = modifiersAdapter

        // Row direction with wrapping lets ingredient chips flow onto as many lines as needed.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        ingredients.rvExcludeIngredients.layoutManager = layoutManager
        ingredients.rvExcludeIngredients.adapter = ingredientsAdapter
    }

    /**
     * Setup and subscribe ViewModel.
     */
    private fun observeViewModel() = with(viewModel) {
        // Every observer is bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and must be registered after the view is created.
        getState().observe(fragment.viewLifecycleOwner) { state -> checkScreenState(state) }
        // Null emissions are ignored here and in the next three observers; the modifier groups
        // observer passes its value straight through.
        getHeaderData().observe(fragment.viewLifecycleOwner) { data -> data?.let { updateProductHeader(it) } }
        getCommonDataLiveData().observe(fragment.viewLifecycleOwner) { data -> data?.let { renderItem(it) } }
        getBottomButtonData().observe(fragment.viewLifecycleOwner) { data -> data?.let { updateBottomButton(it) } }
        getItemUpdateData().observe(fragment.viewLifecycleOwner) { data -> data?.let { updateCartCount(it) } }
        getModifierGroups().observe(
            fragment.viewLifecycleOwner
        ) { data -> renderModifiers(data) }
        getHasKitchenComments().observe(
            fragment.viewLifecycleOwner
        ) { data -> binding.ingredients.tvResetIngredients.visibility = if (data) View.VISIBLE else View.GONE }

        // Collected in the fragment's lifecycleScope rather than the view's. Only SetProduct
        // events are handled; any other navigation value is ignored.
        navigationFlow.onEach { navigation ->
            if (navigation is CartItemNavigation.SetProduct) {
                showSelectedProductInSet(navigation.data)
            }
        }.launchIn(fragment.lifecycleScope)

        // Runs last, so the view model is initialised only after all observers are attached.
        bindCatalogItemArgs()
    }

    /**
     * Either the parcelable item or an id other than -1 is enough; -1 is the sentinel for a
     * missing id.
     */
    private fun hasNoCatalogItem(): Boolean {
        val catalogItem =
            arguments.getParcelableCompat("CartItem.EXTRA_CATALOG_ITEM_ITEM", CatalogItemModel::class.java)
        val catalogItemId = arguments.getInt("CartItem.EXTRA_CATALOG_ITEM_ITEM_ID", -1)
        return catalogItem == null && catalogItemId == -1
    }

    private fun bindCatalogItemArgs() {
        if (hasNoCatalogItem()) {
            // error() throws IllegalStateException, so a host opened without either extra fails
            // during initialize.
            error("EXTRA_ITEM or EXTRA_ITEM_ID must be defined")
        }

        // A missing offer id (-1) becomes null before it reaches the view model.
        val offerId = arguments
            .getInt("CartItem.EXTRA_CATALOG_OFFER_ID", -1)
            .takeIf { it != -1 }
        // Null when the extra is absent; otherwise the modifiers are passed on as cart modifiers.
        val modifiers = arguments
            .getParcelableArrayListCompat("CartItem.EXTRA_MODIFIERS", CartItemModel.Modifier::class.java)
            ?.filterNotNull()
            ?.map { CartItem.Modifier(it.id, it.name, it.groupId, it.quantity, it.isComplement) }
        // A parcelable item takes precedence; only without it does the view model load the item
        // from cache by id.
        val catalogItemArg =
            arguments.getParcelableCompat("CartItem.EXTRA_CATALOG_ITEM_ITEM", CatalogItemModel::class.java)

        if (catalogItemArg != null) {
            viewModel.initWithItem(catalogItemArg, offerId, modifiers)
        } else {
            val catalogItemId = arguments.getInt("CartItem.EXTRA_CATALOG_ITEM_ITEM_ID", -1)
            viewModel.initFromCache(catalogItemId, offerId, modifiers)
        }
    }

    /**
     * Show error.
     */
    private fun showError(exception: Throwable?) {
        // Only ExceptionForUser messages are shown; any other throwable, including null, hides the
        // error text. A host that is neither of the two types displays nothing.
        if (fragment is CartItemFragment) {
            if (exception is ExceptionForUser) {
                fragment.showErrorText(exception.message)
            } else {
                fragment.hideError()
            }
        }

        if (fragment is CartItemDialog) {
            if (exception is ExceptionForUser) {
                fragment.showErrorText(exception.message)
            } else {
                fragment.hideError()
            }
        }
    }

    /**
     * Toggle loading state.
     */
    private fun setLoadingState(value: Boolean) = with(binding) {
        // true shows the shimmer and the loading button row and hides content and real buttons;
        // false does the reverse.
        shimmerLoader.visibility = if (value) View.VISIBLE else View.GONE
        layoutCartButtonsLoading.visibility = if (value) View.VISIBLE else View.GONE
        productContent.visibility = if (!value) View.VISIBLE else View.GONE
        bottomButtons.visibility = if (value) View.GONE else View.VISIBLE
    }

    private fun showSelectedProductInSet(model: CatalogItemModel.SetProduct) {
        DialogSetProduct.show(
            fragment.childFragmentManager,
            model
        )
    }

    /**
     * Opens another CartItemDialog in this fragment's child manager, nested on top of the current
     * screen.
     */
    private fun showCartItemDialog(item: CatalogItemModel) {
        CartItemDialog.newInstanceForItem(item)
            .show(childManager, "CartItemDialog")
    }

    /**
     * A null interval hides the label and clears its text; otherwise the interval is formatted
     * with the given time zone.
     */
    private fun renderStopInfo(stopInterval: StopListItem.Interval?, timeZone: TimeZone?) {
        binding.tvProductStopsInfo.visibility = stopInterval?.let { View.VISIBLE } ?: View.GONE
        binding.tvProductStopsInfo.text = stopInterval?.let {
            it.formatStopListIntervalShort(binding.tvProductStopsInfo.context, timeZone)
        }
    }

    /**
     * Flips visibility based on the recycler's current state; initialize calls it once on the
     * exclude ingredients list.
     */
    private fun toggleVisibility(recycler: RecyclerView) {
        recycler.visibility = if (recycler.isVisible) View.GONE else View.VISIBLE
    }

    private fun toggleIngredientsSection(
        headerInfo: LinearLayout,
        productConsist: LinearLayout,
        recycler: RecyclerView,
        chevron: ImageView
    ) {
        // The section opens only when all three parts are hidden. If any one is visible, all three
        // are hidden. Example: header gone but ingredients visible gives shouldShow false, so all
        // three become GONE and the chevron plays slide_up.
        val shouldShow =
            !(headerInfo.isVisible || productConsist.isVisible || recycler.isVisible)
        val animationId = if (shouldShow) R.anim.slide_down else R.anim.slide_up
        AnimationUtils.loadAnimation(context, animationId)
            .apply {
                // Keeps the chevron in the animation's end state instead of snapping back
                // afterwards.
                fillAfter = true
                isFillEnabled = true
            }
            .let(chevron::startAnimation)

        val visibility = if (shouldShow) View.VISIBLE else View.GONE
        headerInfo.visibility = visibility
        productConsist.visibility = visibility
        recycler.visibility = visibility

        // Scroll once, after the section has been laid out with its new visibility
        binding.scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed before scrolling so the listener fires once, even though the scroll
                // itself can trigger further layouts.
                view.removeOnLayoutChangeListener(this)
                animateScroll()
            }
        })
    }

    /**
     * Loading and Default only toggle the shimmer. Error leaves the loading state unchanged, and
     * Exit dismisses only a dialog host.
     */
    private fun checkScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Loading -> {
                setLoadingState(true)
            }

            is ScreenState.Default -> {
                setLoadingState(false)
            }

            is ScreenState.Error -> {
                showError(state.throwable)
            }

            is ScreenState.Exit -> {
                dismissDialog()
            }
            else -> Unit
        }
    }

    private fun updateBottomButton(item: BottomButtonData) = with(binding)
    {
        // The cart row and the action button are mutually exclusive: the row appears once the item
        // with these modifiers is in the cart, and the button only while the count is 0.
        catalogCartLayout.visibility =
            if (item.modsCartCount != 0) View.VISIBLE else View.GONE

        // The shown sum is unit price times count; for example, 350 at count 2 gives a formatted
        // 700.
        val cartText = context.getString(
            R.string.counter_item__cart_sum,
            Utility.formatNumber(item.totalPrice.times(item.modsCartCount))
        )
        priceText.text = cartText

        actionButton.visibility = if (item.modsCartCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Disabled when modifiers are disabled, even while visible.
        actionButton.isEnabled = modifiersEnabled
        // The sale text is used only when totalPrice is below priceBeforeDiscount. Example: 300
        // against 400 builds the sale label, then 300, then 400 struck through in gray. Equal or
        // higher prices use the plain label.
        actionButton.text = if (item.totalPrice >= item.priceBeforeDiscount) {
            // Цена не ниже старой — обычная надпись
            context.getString(R.string.item_sum, Utility.formatNumber(item.totalPrice))
        } else {
            // Цена со скидкой — формируем текст
            val priceWithDiscount = item.totalPrice
            val oldPrice = item.priceBeforeDiscount

            val priceText = buildPriceText(priceWithDiscount)
            val crossedOutOldPrice = buildStrikethroughPrice(oldPrice)

            SpannableStringBuilder().apply {
                append(context.getString(R.string.item_sum_sale))
                append(" ")
                append(priceText)
                append(" ")
                append(crossedOutOldPrice)
            }
        }
    }

    /**
     * Uses the same string resource as the cart sum, so both prices share one currency format.
     */
    private fun buildPriceText(price: Int): SpannableString {
        val priceStr =
            context.getString(R.string.counter_item__cart_sum, Utility.formatNumber(price))
        return SpannableString(priceStr)
    }

    private fun buildStrikethroughPrice(price: Int): CharSequence {
        val priceStr =
            context.getString(R.string.counter_item__cart_sum, Utility.formatNumber(price))
        val color = ContextCompat.getColor(
            context,
            R.color.gray
        )
        // The strikethrough span covers the whole formatted string and colours it gray.
        return SpanStrikethrough(priceStr, 0, priceStr.length, color)
    }

    /**
     * Tries, in order: a CatalogPreviewDialog in the parent fragment's manager, then this fragment
     * itself if it is a sliding dialog, and otherwise pops the parent back stack.
     */
    private fun closeParentDialog() {
        when {
            fragment.parentFragment?.parentFragmentManager?.findFragmentByTag("CatalogPreviewDialog") is BaseBottomSlidingDialog ->
                (fragment.parentFragment?.parentFragmentManager?.findFragmentByTag("CatalogPreviewDialog") as? BaseBottomSlidingDialog)?.close()

            fragment as? BaseBottomSlidingDialog != null ->
                (fragment as? BaseBottomSlidingDialog)?.close()

            else ->
                fragment.parentFragmentManager.popBackStack()
        }
    }

    /**
     * One update refreshes the bottom button, kitchen comments and the count badge together; the
     * badge is hidden when the total quantity is zero or less.
     */
    private fun updateCartCount(count: UpdateItemData) {
        updateBottomButton(count.getBottomButton())
        updateKitchenComments(count.getComments(), count.getSelectedKitchenComments())
        binding.tvProductCount.visibility =
            if (count.getTotalQuantity() > 0) View.VISIBLE else View.GONE
        binding.tvProductCount.text = count.getTotalQuantity().toString()
    }

    private fun dismissDialog() {
        if (fragment is CartItemDialog) {
            fragment.dismiss()
        }
    }

    /**
     * Sets isActive on the passed models in place from the selected ids before handing them to the
     * adapter, so callers' lists see the change.
     */
    private fun updateKitchenComments(
        comments: List<KitchenCommentModel>,
        selectedIds: List<Int>
    ) {
        comments.forEach {
            it.isActive = it.id in selectedIds
        }
        ingredientsAdapter.setItems(comments, modifiersEnabled)
    }

    private val childManager: FragmentManager
        get() = fragment.childFragmentManager

    fun setStateInitialized() {
        viewModel.setLifecycleState(Lifecycle.State.INITIALIZED)
    }

    fun setStateResumed() {
        viewModel.setLifecycleState(Lifecycle.State.RESUMED)
    }

    /**
     * Sent with every add and remove call; the fallback applies when the host passes no category
     * name.
     */
    private val categoryName = arguments.getString(
        "CartItem.EXTRA_CATEGORY_NAME",
        "Редактирование из корзины"
    )

    /**
     * Loads the first photo URL or null, with a spinner drawable as placeholder, then sets scores
     * and the stop-list label.
     */
    private fun updateProductHeader(item: HeaderData) = with(binding) {
        Utility.loadImage(
            imageView,
            item.photoUrls?.firstOrNull(),
            R.drawable.ic_spinner_l
        )
        scoresAndInfo.setScores(item.scoresAndInfo)
        renderStopInfo(item.stopInterval, item.timeZone)
    }

    /**
     * Listeners and adapters are set before observers, so the RecyclerViews already have adapters
     * when the first values arrive.
     */
    fun initialize() {
        setupClickListeners()
        setupRecyclerViews()
        observeViewModel()

        if (fragment is CartItemFragment) {
            binding.topLine.root.visibility = View.GONE
            binding.space.visibility = View.GONE
            // In the full-screen host, the dialog's top line and spacer are hidden and the image
            // is given match-parent params with no top margin.
            binding.sivProduct.layoutParams = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                topMargin = 0
            }
        }

        // Flips the exclude ingredients list from whatever visibility the layout gave it.
        toggleVisibility(binding.ingredients.rvExcludeIngredients)

        // Only a dialog host is slid into view.
        if (fragment is CartItemDialog) {
            fragment.slideUp()
        }
    }

    /**
     * Redraws every item section on each common-data emission. A dialog host snaps back after the
     * content changes, and bottom padding syncing is started once.
     */
    private fun renderItem(item: CatalogItemCommonData) {
        setupCartItemTimer(item.catalogItem.id)
        renderProductTags(item)
        renderTitleAndTimer(item)
        renderAttractiveOffersSection(item)
        renderComposition(item, item.productsInSet)
        renderExcludeIngredients(item.excludeIngredientsList)
        updateResetVisibility(item.excludeIngredientsList)

        if (fragment is CartItemDialog) {
            fragment.snapBack()
        }

        syncBottomPadding()
    }

    private fun renderModifiers(groups: List<ModifierGroupItem>) {
        modifiersAdapter.setGroups(groups)
    }

    companion object {
        /** Catalog items that show the discount timer. */
        private val timerCatalogItemIds = setOf(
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
            15022,
        )
    }

    /**
     * The timer appears only for listed ids. Tapping it toggles the notification bubble; it sits
     * below the discount divider with 16 dp top and start margins and uses the cached end time as
     * it is.
     */
    private fun setupCartItemTimer(catalogItemId: Int) {
        if (catalogItemId in timerCatalogItemIds) {
            bindCartItemTimer(
                binding.timer,
                onClick = {
                    if (binding.notificationBubble.isVisible) {
                        binding.notificationBubble.visibility = View.GONE
                    } else {
                        binding.notificationBubble.visibility = View.VISIBLE
                    }
                },
                layoutParamsProvider = {
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = 16.dpToPxInt()
                        marginStart = 16.dpToPxInt()
                        addRule(RelativeLayout.BELOW, R.id.divider_header_discount)
                    }
                },
                serverEndTime = appCache.endTime
            )
        }
    }

    /**
     * A blank brand hides the brand label. A non-blank brand adjusts margins: with a visible timer
     * the title gets an 8 dp top margin, otherwise the timer's top margin is set to 0. The brand
     * text is trimmed.
     */
    private fun renderTitleAndTimer(item: CatalogItemCommonData) = with(binding) {
        titleView.text = item.productTitle

        item.brand
            .takeIf { it.isNotBlank() }
            ?.also {
                if (timer.isVisible) {
                    (titleView.layoutParams as ViewGroup.MarginLayoutParams)
                        .also { lp ->
                            lp.topMargin = 8.dpToPxInt()
                            titleView.layoutParams = lp
                        }
                } else {
                    (timer.layoutParams as ViewGroup.MarginLayoutParams)
                        .also { lp ->
                            lp.topMargin = 0.dpToPxInt()
                            timer.layoutParams = lp
                        }
                }
                tvProductBrand.text = it.trim()
            }
            ?: run { tvProductBrand.visibility = View.GONE }
    }

    /**
     * Offers are shown only when there are some and modifiers are enabled; otherwise the whole
     * offers title block is hidden.
     */
    private fun renderAttractiveOffersSection(item: CatalogItemCommonData) {
        if (item.attractiveOffers.isNotEmpty() && modifiersEnabled) {
            renderAttractiveOffers(item.catalogItem, item.attractiveOffers)
        } else {
            binding.lvAttractiveOffersTitle.visibility = View.GONE
        }
    }

    /**
     * The flexbox is cleared first so repeated renders do not stack tags. It holds at most one
     * text tag and at most one icon tag.
     */
    private fun renderProductTags(item: CatalogItemCommonData) = with(binding) {
        tagsFlexbox.removeAllViews()
        val inflater = LayoutInflater.from(context)

        // Takes the first selected modifier across non-hidden groups. If that modifier has no info
        // or tag text, it falls back to defaultTag without looking at later selections.
        fun defaultBrand(item: CatalogItemCommonData): String =
            item.modifiersGroups
                .filter { !it.isHidden }
                .flatMap { it.modifiers }
                .firstOrNull { it.isSelected }
                ?.info
                ?.tagText
                ?: item.defaultTag

        defaultBrand(item)
            .takeIf { it.isNotBlank() }
            ?.let { brand ->
                ListCartItemProductTextTagBinding.inflate(inflater, tagsFlexbox, true)
                    .root.text = brand
            }

        tagItems = item.tagItems.toSet()

        // Берем первый тег с непустой иконкой
        item.tags // список ID тегов
            .firstNotNullOfOrNull { tagId ->
                tagItems
                    .firstOrNull { it.id == tagId.toInt() }
                    ?.takeIf { !it.iconUrl.isNullOrEmpty() }
            }
            ?.let { tag ->
                ListCartItemProductIconTagBinding.inflate(inflater, tagsFlexbox, true)
                    .apply {
                        icon.loadImageUrl(tag.iconUrl)
                        icon.visibility = View.VISIBLE
                    }
            }
    }

    /**
     * An empty list hides the block, the reset link and the title, then returns early.
     */
    private fun renderExcludeIngredients(list: List<KitchenCommentModel>) = with(binding.ingredients)
    {
        if (list.isEmpty()) {
            root.visibility = View.GONE
            tvResetIngredients.visibility = View.GONE
            titleText.visibility = View.GONE
            return@with
        }
        val excludedIds = list
            .filter { it.isActive }
            .map { it.id }

        // With modifiers disabled and no active comment the block is hidden; for example, three
        // inactive comments with editing off show nothing.
        root.visibility = if (excludedIds.isNotEmpty() || modifiersEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // With editing off, only active comments are listed, read-only; with editing on, all are
        // listed.
        ingredientsAdapter.setItems(
            list.filter { it.isActive || modifiersEnabled },
            modifiersEnabled
        )

        // True exactly when the filtered list passed to the adapter is non-empty.
        val containsVisibleComments = list.any {
            it.isActive || modifiersEnabled
        }

        titleText.visibility = if (containsVisibleComments) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The reset link needs at least one active comment and enabled modifiers.
     */
    private fun updateResetVisibility(list: List<KitchenCommentModel>) {
        val hasActive = list.any { it.isActive }
        binding.ingredients.tvResetIngredients.visibility =
            if (hasActive && modifiersEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Nutrition runs first, because it can hide the whole composition section before the
     * description and set products are filled.
     */
    private fun renderComposition(
        item: CatalogItemCommonData,
        productsList: List<CatalogItemModel.SetProduct>?
    ) {
        renderNutrition(item)
        renderSetConsist(item)
        setSetProducts(productsList)
    }

    /**
     * Blank description: hides title and ingredients and zeroes four top margins. With set
     * products: hides the text description as well. Otherwise: shows the description text. Every
     * branch leaves the set recycler with a zero top margin.
     */
    private fun renderSetConsist(item: CatalogItemCommonData) {
        with(binding.productConsist) {
            val descriptionBlank = item.productDesc.isBlank()
            if (descriptionBlank) {
                consistTitle.visibility = View.GONE
                productIngredients.visibility = View.GONE
                setTopMarginDpForAll(
                    rvSetConsist,
                    headerInfo,
                    consistTitle,
                    tvInfoConsist
                )
            } else {
                val productsList = item.productsInSet
                if (!productsList.isNullOrEmpty()) {
                    consistTitle.visibility = View.GONE
                    productIngredients.visibility = View.GONE
                    tvInfoConsist.visibility = View.GONE
                    setTopMarginDp(rvSetConsist, 0)
                } else {
                    tvInfoConsist.text = item.productDesc
                    setTopMarginDp(rvSetConsist, 0)
                }
            }
        }
    }

    private fun setTopMarginDpForAll(vararg views: View, topMarginInDp: Int = 0) {
        views.forEach { setTopMarginDp(it, topMarginInDp) }
    }

    /**
     * Converts dp to px rounded to nearest; 8 dp at density 2.625 gives 21.5, which becomes 21.
     * The view's layoutParams must be MarginLayoutParams or the cast throws.
     */
    private fun setTopMarginDp(view: View, topMarginInDp: Int = 0) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        val density = view.context.resources.displayMetrics.density
        lp.topMargin = (topMarginInDp * density + 0.5f).toInt()
        view.layoutParams = lp
    }

    /**
     * A null list leaves the adapter's previous products untouched.
     */
    private fun setSetProducts(productsList: List<CatalogItemModel.SetProduct>?) {
        val recycler = binding.productConsist.rvSetConsist
        if (!productsDecoratorAdded) {
            recycler.addItemDecoration(RecyclerSpaceDecorator(12f))
            productsDecoratorAdded = true
        }
        if (productsList != null) {
            productsSetAdapter.setProducts(productsList)
        }
    }

    /**
     * A line counts as blank if any of its four values is blank. The whole section is hidden only
     * when both lines are blank, there are no set products and the description is empty.
     */
    private fun renderNutrition(item: CatalogItemCommonData) {
        with(binding.productConsist) {
            val per100HasBlank = listOf(
                item.cal100,
                item.proteins100,
                item.fats100,
                item.carbohydrates100
            ).any { it.isBlank() }
            val wholeHasBlank = listOf(
                item.calories,
                item.proteins,
                item.fats,
                item.carbohydrates
            ).any { it.isBlank() }
            if (
                per100HasBlank &&
                wholeHasBlank &&
                item.productsInSet.isNullOrEmpty() &&
                item.productDesc.isEmpty()
            ) {
                compositionAndNutrients.visibility = View.GONE
                setTopMarginDp(compositionAndNutrients, 0)
            }

            // The header is hidden only when neither line can be shown.
            if (per100HasBlank && wholeHasBlank) {
                headerInfo.visibility = View.GONE
                setTopMarginDp(headerInfo, 0)
            }

            // Each line is rendered only when all four of its values are present; otherwise its
            // row is hidden.
            if (!per100HasBlank) {
                renderKbjuLine(firstLine, R.string.per100, item.kbjuLine(true))
            } else {
                firstLine.root.visibility = View.GONE
            }
            if (!wholeHasBlank) {
                renderKbjuLine(
                    secondLine,
                    R.string.whole_serving,
                    item.kbjuLine(false)
                )
            } else {
                secondLine.root.visibility = View.GONE
            }
        }
    }

    // --- KBJU ---

    private fun renderKbjuLine(
        view: ComponentIncludeIngredientsLineBinding,
        title: Int,
        data: CatalogItemCommonData.KBJULineData
    ) = with(view) {
        tvKbjuValue.setText(title)
        tvKcal.setValueOrDash(data.cal)
        tvProteins.setValueOrDash(data.proteins)
        tvFats.setValueOrDash(data.fats)
        tvCarbohydrates.setValueOrDash(data.carbohydrates)
    }

    /**
     * Null, empty or whitespace values show an em dash instead.
     */
    private fun TextView.setValueOrDash(value: String?) {
        text = value.takeUnless { it.isNullOrBlank() } ?: "—"
    }

    /**
     * The card list is rebuilt on every call. Each card gets image, title, price, a click that
     * opens the nested item dialog, and a timer when its item id is listed.
     */
    private fun renderAttractiveOffers(
        catalogItem: CatalogItemModel,
        attractiveOffers: List<CatalogItemModel.AttractiveOffer>
    ) = with(binding) {
        lvAttractiveOffers.removeAllViews()
        lvAttractiveOffersTitle.visibility = View.VISIBLE
        attractiveOffersTitle.text = catalogItem.attractiveOfferTitle

        for (model in attractiveOffers) {
            val view = LayoutInflater.from(root.context)
                .inflate(R.layout.item_attractive_offer_card, lvAttractiveOffers, false)

            if (model.catalogItem?.id in timerCatalogItemIds) {
                // A cached end time of 0 counts as unset. The fixed fallback is written back to
                // appCache, so later cards and later timer setups reuse it.
                val endTime = appCache.endTime.takeIf { it != 0L }
                    ?: Calendar.getInstance().apply {
                        set(2025, Calendar.APRIL, 14, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis.also { appCache.endTime = it }

                bindCartItemTimer(
                    view.findViewById<DiscountTimerView>(R.id.includeTimerView)!!,
                    layoutParamsProvider = {
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    },
                    serverEndTime = endTime
                )
            }

            // RoundedCorners radius is in pixels; the spinner placeholder shows while Glide loads.
            view.findViewById<ImageView>(R.id.ivProduct)!!.apply {
                Glide.with(context)
                    .load(model.catalogItem?.photos?.firstOrNull())
                    .apply(RequestOptions().transform(RoundedCorners(6)))
                    .placeholder(R.drawable.ic_spinner_m)
                    .into(this)
            }
            view.findViewById<TextView>(R.id.title)!!.text = model.title
            view.findViewById<TextView>(R.id.price)!!.text = "${model.catalogItem?.price} ₽"
            view.setOnClickListener { model.catalogItem?.let { showCartItemDialog(it) } }

            binding.lvAttractiveOffers.addView(view)
        }
    }

    private fun animateScroll() {
        val scrollView = binding.scrollView
        // Target is a third of the content height; for example, 1800 px of content scrolls to 600
        // over 400 ms from the current position, which may mean scrolling up.
        val targetScrollY = binding.scrollView.getChildAt(0).height / 3
        ValueAnimator.ofInt(scrollView.scrollY, targetScrollY).apply {
            duration = 400
            addUpdateListener { scrollView.scrollTo(0, it.animatedValue as Int) }
            start()
        }
    }

    private fun bindCartItemTimer(
        timerView: DiscountTimerView,
        layoutParamsProvider: () -> ViewGroup.LayoutParams,
        onClick: (() -> Unit)? = null,
        serverEndTime: Long
    ) {
        // The provider is invoked here, so each timer receives freshly built layout params.
        timerView.setup(
            appCache = appCache,
            serverEndTime = serverEndTime,
            layoutParams = layoutParamsProvider(),
            onClick = onClick
        )
    }

    /**
     * Keeps a spacer under the content equal to the bottom buttons' height plus 20 dp, so the last
     * content can scroll clear of the buttons. For example, 150 px buttons at density 3 give 150 +
     * 60 = 210 px.
     */
    private fun syncBottomPadding() {
        if (bottomPaddingListenerAdded) return
        bottomPaddingListenerAdded = true
        val bottomButtons = binding.bottomButtons
        val bottomView = binding.viewBottomPadding

        bottomButtons.viewTreeObserver.addOnGlobalLayoutListener {
            val height = bottomButtons.height
            val extra = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                context.resources.displayMetrics
            ).toInt()

            val layoutParams = bottomView.layoutParams
            // Setting the params requests another layout, so only a changed height is set.
            if (layoutParams.height == height + extra) return@addOnGlobalLayoutListener
            layoutParams.height = height + extra
            bottomView.layoutParams = layoutParams
        }
    }
}
