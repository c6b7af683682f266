/*
 * Runs the catalog screen: a promo header driven by a MotionLayout, a horizontal strip of category
 * tabs and a two-column grid of category headers, banners and product cards, plus delivery info,
 * loyalty bonuses, an address notification and an update banner. CatalogPresenter drives it
 * through the CatalogView methods, which fill the adapters and header views, while taps, tab picks
 * and fragment results from dialogs go back to the presenter or the router. Injection fills
 * presenter and router in onCreate; the Moxy binder then gets the presenter through
 * createPresenter, which also passes it the category, product and banner flag stored by
 * newInstance. A shimmer shows from onViewCreated until showItems hides it, and
 * CatalogScrollListener, attached only between onStart and onStop, makes the tab selection follow
 * the grid. The status bar appearance follows the MotionLayout state between promoStart and
 * promoEnd.
 */
package ru.brarivex.android.view.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCatalogBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.catalog.CatalogViewItem
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.model.banner.util.BasePromoPage
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.presenter.CatalogPresenter
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.catalog.CategoryListDialog
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.util.SpacesItemDecoration
import ru.brarivex.android.util.ext.clearChildResult
import ru.brarivex.android.util.ext.dpToPx
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.util.navigation.NavigationViewManager
import ru.brarivex.android.util.postWithDelay
import ru.brarivex.android.view.CatalogView
import ru.brarivex.android.view.adapter.catalog.CatalogItemsAdapter
import ru.brarivex.android.view.adapter.catalog.CatalogPromoPagesAdapter
import ru.brarivex.android.view.adapter.catalog.CatalogTabsAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.view.dialog.CatalogSearchDialog
import ru.brarivex.android.view.dialog.CatalogSortDialog
import ru.brarivex.android.view.util.decorators.CatalogItemDecorator

class CatalogFragment : BaseFragment(), CatalogView {

    /**
     * Filled twice over: field injection sets it in onCreate, then Moxy's binder gets this same
     * instance from createPresenter and writes it back in bind.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CatalogPresenter

    @Inject
    lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentCatalogBinding::bind)

    /**
     * Created on first use, since requireContext only works once the fragment is attached.
     */
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(requireContext())
    }

    private val itemsAdapter by lazy {
        CatalogItemsAdapter(appCache = appCache).apply {
            // Product cards flagged openProductCard go straight to onCartEvent; any other tap adds
            // or removes a unit, tagged with the selected tab's title as its category.
            setItemClickListener {
                if (it.openProductCard) {
                    presenter.onCartEvent(it)
                    return@setItemClickListener
                }

                val currentCategory = tabsAdapter.selectedCategory()!!.title
                with(it) {
                    if (isIncrement) {
                        // An increment on an item with modifiers goes through onCartEvent rather
                        // than addItemToCart; a decrement always removes by item id.
                        if (hasModifiers) {
                            presenter.onCartEvent(it)
                        } else {
                            presenter.addItemToCart(itemId, currentCategory)
                        }
                    } else {
                        presenter.removeItemFromCart(itemId, currentCategory)
                    }
                }
            }

            // Tag chips inside a category are forwarded with that category's id to
            // updateCategoryTag.
            setTagClickListener { categoryId, tag ->
                presenter.updateCategoryTag(categoryId, tag)
            }
        }
    }

    /**
     * Picking a tab first moves the MotionLayout to promoEnd if it rests at promoStart, then
     * reports the click to the presenter; in any other state nothing is animated.
     */
    private var tabsAdapter =
        CatalogTabsAdapter(object : CatalogTabsAdapter.Listener {

            override fun onCategorySelected(categoryId: Int, categoryTitle: String) {
                if (binding.motionLayout.currentState == R.id.promoStart) {
                    binding.motionLayout.transitionToState(R.id.promoEnd)
                }
                presenter.trackCategoryClick(categoryId, categoryTitle)
            }
        })

    /**
     * One instance, created once and reused, so onStart and onStop add and remove the same
     * listener.
     */
    private val scrollListener by lazy {
        CatalogScrollListener(this)
    }

    /**
     * Span sizes in the two-column grid: product cards take one column, category headers and
     * banners take both.
     */
    private val itemSpan = 1
    private val wideSpan = 2
    private var isFirstLoad = true

    /**
     * Set in onViewCreated; the MotionLayout listener switches its light status bar appearance per
     * state and onStop sets it back to light.
     */
    private var insetsController: WindowInsetsControllerCompat? = null
    /**
     * The last category list from showItems, handed to CategoryListDialog; null until then, in
     * which case the dialog gets an empty list.
     */
    private var categories: List<CategoryModel>? = null
    private var disposable: Disposable? = null
    /**
     * Rebuilt on each showPromoPages; while it is null, updateBannerItems does nothing.
     */
    private var promoPagesAdapter: CatalogPromoPagesAdapter? = null
    /**
     * Set when promo pages arrive while the shimmer is still up, so showItems stops the promo
     * strip's scroll once it has run.
     */
    private var needsRefresh = false

    /**
     * Internal accessors through which CatalogScrollListener reaches the adapters and the view
     * binding.
     */
    internal fun itemsAdapterOf() = itemsAdapter
    internal fun tabsAdapterOf() = tabsAdapter
    internal fun bindingOf() = binding


    /**
     * Asks Play Core for update info and reveals the update banner only when an update is
     * available and the flexible flow is allowed; an already visible banner skips the query.
     */
    private fun checkAppUpdate() {
        if (binding.header.updateApp.root.isVisible) {
            return
        }
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { updateInfo ->
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // The task completes asynchronously, so the banner is skipped when the view no
                // longer exists by the time the result arrives.
                if (view == null) return@addOnSuccessListener
                binding.header.updateApp.root.isVisible = true
            }
        }
    }

    /**
     * Buckets minutes into a display string: 45 gives min_format with 45, 75 gives hour_format
     * with 1, 100 gives hour_half_format with 1.5, 150 gives hours_format with 2 and 200 gives
     * hour_plus_format with 2.
     */
    private fun formatDeliveryTime(approxDeliveryTimeInMinutes: Int?) =
        when (approxDeliveryTimeInMinutes) {
            // Null stays null, which callers treat as no duration; zero and negative values fall
            // into the first range and show as minutes.
            null -> null
            in Int.MIN_VALUE..60 -> getString(R.string.min_format, approxDeliveryTimeInMinutes)
            in 61..90 -> getString(R.string.hour_format, 1)
            in 91..120 -> getString(R.string.hour_half_format, 1.5)
            in 121..180 -> getString(R.string.hours_format, 2)
            else -> getString(R.string.hour_plus_format, 2)
        }

    /**
     * The parent fragment must implement NavigationViewManager; otherwise this throws
     * IllegalArgumentException, which onResume and the content click would hit.
     */
    private fun getNavigationView(): NavigationViewManager = when (val parentParentFragment = parentFragment) {
        is NavigationViewManager -> parentParentFragment
        else -> throw IllegalArgumentException("the parent fragment must implement the interface")
    }

    /**
     * Fades the address notification out over 120 ms and calls updateSelectDeliveryFlags on the
     * presenter; does nothing when the notification is already hidden.
     */
    private fun hideNotification() {
        if (!binding.addressNotification.notification.isVisible) {
            return
        }

        presenter.updateSelectDeliveryFlags()

        // Only a fully opaque notification is animated, so a second call during the fade starts no
        // second animator.
        if (binding.addressNotification.notification.alpha == 1f) {
            try {
                val animator = ValueAnimator.ofFloat(1f, 0f)
                animator.addUpdateListener(this::updateNotificationAlpha)
                animator.interpolator = LinearInterpolator()

                AnimatorSet().apply {
                    play(animator)
                    duration = 120
                    // After the fade the view is hidden and its alpha set back to 1, so showing it
                    // later starts opaque; skipped when the view was destroyed meanwhile.
                    doOnEnd {
                        if (view != null) {
                            binding.addressNotification.notification.isVisible = false
                            binding.addressNotification.notification.alpha = 1f
                        }
                    }
                }.start()
            } catch (e: Exception) {
                // If building or starting the animation throws, the notification is hidden at once
                // without a fade.
                binding.addressNotification.notification.isVisible = false
            }
        }
        // The animator is asynchronous, so right after starting it the alpha is still 1. This
        // branch only hides the view when the alpha was already 0.
        if (binding.addressNotification.notification.alpha == 0f) {
            binding.addressNotification.notification.isVisible = false
        }
    }

    /**
     * Applies each frame's animated value, running from 1 down to 0, as the notification's alpha.
     */
    private fun updateNotificationAlpha(animation: ValueAnimator) {
        binding.addressNotification.notification.alpha = animation.animatedValue as Float
    }

    /**
     * Jumps the grid to a product and selects its category tab; does nothing when the product or
     * its category is not found.
     */
    private fun scrollToProductItem(id: Int) {
        // The adapter returns the product's category id and adapter position; a negative position
        // means no match.
        val (categoryId, position) = itemsAdapter.findCategoryAndItemPosition(id)
        if (position < 0) return

        val categoryPosition = tabsAdapter.indexOfCategory(categoryId)
        if (categoryPosition < 0) return

        tabsAdapter.setSelectedPosition(categoryPosition)
        // Stopping any running fling first keeps it from carrying the list past the target; offset
        // 1 leaves the item 1 px below the top.
        binding.rvItems.stopScroll()
        (binding.rvItems.layoutManager as GridLayoutManager)
            .scrollToPositionWithOffset(position, 1)
    }

    /**
     * Posted so it runs after the container is laid out with the cart panel, then pads the grid's
     * bottom by 24 dp plus the container height plus the system bottom inset, keeping the last
     * rows reachable above the panel.
     */
    private fun scheduleBottomPadding() {
        binding.fragmentContainer.post {
            // Height is 0 before the first layout pass, so measuredHeight is the fallback; both
            // can still be 0.
            val measuredCartHeight =
                binding.fragmentContainer.height.takeIf { binding.fragmentContainer.height > 0 }
                    ?: binding.fragmentContainer.measuredHeight
            // With no context attached, the inset part counts as 0.
            val bottomPadding = 24.dpToPxInt() +
                    measuredCartHeight +
                    (context?.let { ScreenUtils.getBottomInset(it) } ?: 0)
            binding.rvItems.setPadding(
                binding.rvItems.paddingLeft,
                binding.rvItems.paddingTop,
                binding.rvItems.paddingRight,
                bottomPadding
            )
        }
    }

    /**
     * Closes the parent's navigation view; the View parameter is unused and only lets the method
     * serve as a click listener.
     */
    private fun onCategoriesBurgerClick(view: View) {
        getNavigationView().closeNavigation()
    }

    private fun onNotificationClick(view: View) {
        hideNotification()
    }

    /**
     * Shown in parentFragmentManager, unlike the sort and preview dialogs, which use the child
     * manager.
     */
    private fun onCategoriesClick(view: View) {
        CategoryListDialog.newInstance(this.categories ?: emptyList())
            .show(parentFragmentManager, "CategoryListDialog")
    }

    /**
     * Receives the sort dialog's result; results under any other key are ignored.
     */
    private fun onSortResult(requestKey: String, bundle: Bundle) {
        if ("CatalogSortDialog_request_key" != requestKey) {
            return
        }

        // The chosen option is read as a CatalogSortModel and applied to the selected tab's
        // category id, or to -1 when no tab is selected.
        bundle.getParcelableCompat("result_selected", CatalogSortModel::class.java)!!
            .run {
                val categoryId = tabsAdapter.selectedCategory()
                    ?.id ?: -1
                presenter.applySortOption(this, categoryId)
            }
    }

    private fun onPromoPageClick(position: Int) {
        presenter.selectPromoPage(position)
    }

    private fun onRateClick(view: View) {
        AppRateUtility.rateApp(requireContext())
    }

    private fun onHeaderRouteClick(view: View) {
        router
            .navigateTo(Screens.bonusCardScreen())
    }

    /**
     * Opens the address list and also dismisses the notification, which updates the presenter's
     * delivery flags.
     */
    private fun onCheckAddressClick(view: View) {
        navigateToListOfAddresses()
        hideNotification()
    }

    private fun onBasketClick(view: View) {
        presenter.showCartInfo()
    }

    /**
     * This and onReloadClick both ask the presenter to show the catalog view again.
     */
    private fun onRefreshClick(view: View) {
        presenter.showCatalogView()
    }

    private fun onReloadClick(view: View) {
        presenter.showCatalogView()
    }

    private fun onAddressClick(view: View) {
        navigateToListOfAddresses()
    }

    private fun onHeaderActionClick(view: View) {
        presenter.showSortOptions()
    }

    /**
     * Hands the current promo adapter, possibly null, to the header's promo list.
     */
    private fun bindPromoAdapter() {
        binding.header.rvPromoPages.promoAdapter = promoPagesAdapter
    }

    /**
     * Replaces the promo adapter on every call rather than updating it; the header strip is hidden
     * when the list is empty.
     */
    override fun showPromoPages(pages: List<*>) {
        binding.header.rvPromoPages.isVisible = pages.isNotEmpty()

        // Entries that are not BasePromoPage are dropped.
        promoPagesAdapter = CatalogPromoPagesAdapter(
            list = pages.filterIsInstance<BasePromoPage>(),
            listener = this::onPromoPageClick,
        )
        bindPromoAdapter()

        // While the shimmer is still up the stop is left to showItems through needsRefresh;
        // otherwise the strip's scroll is stopped now.
        if (binding.shimmer.root.isVisible) {
            needsRefresh = true
        } else {
            binding.header.rvPromoPages.stopScroll()
        }
    }

    /**
     * Passes the selected tab's title, null when no tab is selected, and logs the screen
     * transition before the dialog is shown.
     */
    override fun navigateToCatalogItem(sortModel: CatalogSortModel, itemId: Int, categoryId: Int) {
        val modelCategory = tabsAdapter.selectedCategory()?.title
        CatalogPreviewDialog.newInstance(sortModel, itemId, modelCategory, categoryId).also {
            analyticsUtility.sendScreenTransition(
                CatalogFragment::class.java.canonicalName,
                it.javaClass.canonicalName
            )
        }.show(childFragmentManager, "CatalogPreviewDialog")
    }

    override fun navigateToSearchDialog() {
        CatalogSearchDialog.newInstance().show(childFragmentManager, "CatalogSearchDialog")
    }

    override fun navigateToSelectDelivery() {
        analyticsUtility.sendScreenTransition(
            CatalogFragment::class.java.canonicalName,
            SelectDeliveryFragment::class.java.canonicalName
        )
        router.navigateTo(Screens.selectDeliveryScreen(false, "MAIN_CATALOG"))
    }

    /**
     * Injection comes before super.onCreate, so the lateinit presenter and router are set before
     * anything in the base onCreate can read them; reading presenter earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * No bottom inset is returned here; the grid adds the system bottom inset to its own padding
     * in scheduleBottomPadding.
     */
    override fun getBottomInset(insets: WindowInsetsCompat) = 0

    /**
     * Applies the status bar height as top margins itself: shimmer top view plus 8 dp, address row
     * plus nothing, notification text plus 16 dp, then returns 0.
     */
    override fun getTopInset(insets: WindowInsetsCompat): Int {
        binding.shimmer.topView.setMargins(
            top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 8.dpToPxInt()
        )
        binding.header.layoutAddress.setMargins(
            top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        )
        binding.addressNotification.tvCheckAddress.setMargins(
            top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16.dpToPxInt()
        )
        // Only the promoEnd constraint set gets the base class's top inset as the shadow's top
        // margin; promoStart keeps its own.
        binding.motionLayout.getConstraintSet(R.id.promoEnd)
            .getConstraint(R.id.shadow).layout.topMargin = super.getTopInset(insets)
        return 0
    }

    /**
     * A null item is ignored.
     */
    override fun updateItem(item: CatalogItemModel?) {
        item?.run(itemsAdapter::updateItem)
    }

    override fun updateItems(items: List<*>) {
        itemsAdapter.updateItems(items.filterIsInstance<CatalogItemModel>())
    }

    /**
     * Disables the PromoPageModel at position and redraws it with the item as payload;
     * out-of-range positions are ignored and other page types are redrawn unchanged.
     */
    override fun updateBannerItems(position: Int) {
        promoPagesAdapter?.run {
            if (list.size > position) {
                val item = list[position]
                if (item is PromoPageModel) {
                    item.setEnabled(false)
                }
                notifyItemChanged(position, item)
            }
        }
    }

    /**
     * Shows the last load time as dd.MM.yyyy HH:mm in displayTimeZone; a date at or before the
     * epoch (time 0 or less) shows the failure text instead.
     */
    override fun showRefreshLayout(date: Date, displayTimeZone: TimeZone?) {
        binding.refreshLayout.isVisible = true
        if (date.time > 0) {
            binding.titleText.text = getString(
                R.string.last_reload,
                date.formatWithPattern("dd.MM.yyyy HH:mm", displayTimeZone)
            )
        } else {
            binding.titleText.text = getString(R.string.failed_to_reload)
        }
    }

    /**
     * Only PromoPageModel entries are passed to the pages screen, shown in parentFragmentManager.
     */
    override fun navigateToPromoPage(pages: List<*>, initialPosition: Int) {
        PromoPagesFragment.newInstance(
            pages.filterIsInstance<PromoPageModel>(),
            initialPosition
        ).show(parentFragmentManager, "promo_page_fragment")
    }

    override fun getLayoutId() = R.layout.fragment_catalog

    /**
     * The badge shows only when show is true and bonuses parses to a positive number; a
     * non-numeric string counts as 0.
     */
    override fun showLoyaltyButton(show: Boolean, bonuses: String?) {
        val bonusNumber = bonuses?.toIntOrNull() ?: 0
        binding.header.loyaltyIcon.root.isGone = !show ||
                bonuses.isNullOrBlank() ||
                bonusNumber <= 0

        // 100000 and above show the infinity text; below that the number is grouped with spaces at
        // the default grouping size, e.g. 12345 becomes 12 345.
        binding.header.loyaltyIcon.text.text =
            if (bonusNumber >= 100000) {
                getString(R.string.infinity)
            } else {
                DecimalFormat().apply {
                    // decimalFormatSymbols returns a copy, so the changed symbols must be assigned
                    // back to take effect.
                    decimalFormatSymbols = decimalFormatSymbols.apply {
                        groupingSeparator = ' '
                    }
                }.format(bonusNumber).toString()
            }
    }

    /**
     * Only acts on true; false leaves the empty layout as it is.
     */
    override fun showFilterEmptyMessage(show: Boolean) {
        if (!show) return
        binding.emptyLayout.root.isVisible = true
        binding.emptyLayout.messageText.setText(R.string.no_data_days_search)
        binding.emptyLayout.icon.isVisible = true
    }

    /**
     * Puts a fresh CartInfoFragment into the container on each call, replacing any previous one,
     * then recomputes the grid's bottom padding.
     */
    override fun showCartInfoLayout() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, CartInfoFragment())
            .commit()

        scheduleBottomPadding()
    }

    /**
     * The tag lookup keeps a second address dialog from opening while one is already in
     * parentFragmentManager.
     */
    override fun navigateToListOfAddresses() {
        if (parentFragmentManager
                .findFragmentByTag("SelectTypeDeliveryWithListDialog") == null
        ) {
            AddressSelectionDialog.newInstance().show(parentFragmentManager, "SelectTypeDeliveryWithListDialog")
        }
    }

    /**
     * Null hides the warning; any number, including 0, shows it with that amount.
     */
    override fun showMinimumAmountWarning(minimumAmount: Int?) {
        with(binding.header.minAmountInformer) {
            if (minimumAmount == null) {
                isVisible = false
            } else {
                isVisible = true
                text = resources.getString(R.string.uniby_min_order_value_warning, minimumAmount)
            }
        }
    }

    /**
     * Header title becomes name and subtitle the mode title, with the formatted time appended,
     * e.g. 45 minutes gives the title, a tilde and the min_format text; a null name keeps the old
     * header and notification texts.
     */
    override fun showRestaurantWithType(
        name: String?,
        isHallType: Boolean,
        approxDeliveryTimeInMinutes: Int?,
    ) {
        val title = getString(
            if (isHallType) R.string.uniby_catalog_delivery_title else R.string.uniby_catalog_pick_up_title
        )

        val duration = formatDeliveryTime(approxDeliveryTimeInMinutes)
        duration?.also {
            if (name != null) {
                binding.header.titleText.text = name
                binding.addressNotification.addressText.text = name
            }
            binding.header.subtitleText.text = title.plus(" ~ $duration")
        } ?: run {
            if (name != null) {
                binding.header.titleText.text = name
                binding.addressNotification.addressText.text = name
            }
            binding.header.subtitleText.text = title
        }
    }

    /**
     * Same layout as showRestaurantWithType, but titled by the delivery button text and with the
     * address always written to both header and notification.
     */
    override fun showTypeDelivery(address: String, approxDeliveryTimeInMinutes: Int?) {
        val titleEnableDelivery = getString(R.string.uniby_catalog_button_by_delivery)
        val duration = formatDeliveryTime(approxDeliveryTimeInMinutes)
        if (duration == null) {
            binding.header.subtitleText.text = titleEnableDelivery
        } else {
            binding.header.subtitleText.text = titleEnableDelivery.plus(" ~ $duration")
        }
        binding.header.titleText.text = address
        binding.addressNotification.addressText.text = address
    }

    override fun updateMenuIcon(state: Boolean) {
        with(binding.header) {
            menuIndicator.isVisible = state
        }
    }

    /**
     * The notification stays hidden while the MotionLayout rests at promoEnd, even when isShow is
     * true.
     */
    override fun showAddressNotification(isShow: Boolean) {
        binding.addressNotification.notification
            .isVisible = isShow && binding.motionLayout.currentState != R.id.promoEnd
    }

    /**
     * The generic empty message, without the icon that showFilterEmptyMessage shows.
     */
    override fun showEmptyMessage() {
        binding.emptyLayout.root.isVisible = true
        binding.emptyLayout.messageText.setText(R.string.no_data_search)
        binding.emptyLayout.icon.isVisible = false
    }

    /**
     * The refresh panel is always hidden; the MotionLayout content is hidden while the shimmer is
     * wanted.
     */
    override fun showLoading(showShimmer: Boolean) {
        binding.refreshLayout.isVisible = false
        binding.motionLayout.isVisible = !showShimmer
    }

    /**
     * Fills the tab strip and grid, hides the shimmer, pads the tab strip clear of the burger
     * button, then may scroll to top, to a category or to a product, and picks the empty state.
     */
    override fun showItems(
        categories: List<*>,
        items: List<*>,
        filters: List<*>?,
        withScrollToTop: Boolean,
        chosenTagForFilterList: Set<*>,
        idCategory: Int?,
        productId: Int?
    ) {
        // The untyped lists are narrowed; entries of other types are dropped.
        val categories = categories.filterIsInstance<CategoryModel>()
        val items = items.filterIsInstance<CatalogViewItem>()
        // Sends an empty result under HIDE_SHIMMER_RESULT_TAG to listeners in the parent fragment
        // manager.
        setFragmentResult("HIDE_SHIMMER_RESULT_TAG", bundleOf())

        binding.shimmer.root.isVisible = false
        binding.rvCategories.isVisible = categories.isNotEmpty()

        // The tab strip's left padding is the burger's width plus 16 dp plus its start margin,
        // e.g. width 120, margin 24 and 16.dpToPxInt() of 48 give 192, so the first tab starts
        // right of the button.
        with(binding.btnCategoriesBurger) {
            if (categories.isNotEmpty()) {
                // forceLayout sets the layout-requested flag, so whenever categories are present
                // the check below fails and the padding waits for the button's next layout.
                forceLayout()
            }
            if (isLaidOut && !isLayoutRequested) {       // если уже прошёл первый лэйаут
                binding.rvCategories.updatePadding(
                    left = width + 16.dpToPxInt() + marginStart
                )
            } else {                               // дождаться
                // One-shot listener: it removes itself on the first layout change, so later
                // relayouts don't reapply the padding.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldL: Int,
                        oldT: Int,
                        oldR: Int,
                        oldB: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.rvCategories.updatePadding(
                            left = v.width + 16.dpToPxInt() + v.marginStart
                        )
                    }
                })
            }
        }

        binding.btnCategoriesBurger.isVisible = categories.isNotEmpty()

        binding.rvItems.isVisible = items.isNotEmpty()
        tabsAdapter.submitList(categories)

        this.categories = categories

        itemsAdapter.setSelectedTags(chosenTagForFilterList.filterIsInstance<TagItem>().toSet())
        itemsAdapter.submitList(items)

        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set up in
        // onViewCreated.
        if (withScrollToTop) {
            (binding.rvItems.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, 0)

            // After the jump the grid goes transparent and fades back to full opacity over 500 ms;
            // alphaBy(0) adds nothing and alpha(1f) sets the end value.
            binding.rvItems.run {
                alpha = 0f
                animate().alphaBy(alpha).alpha(1f).setDuration(500).start()
            }
        }

        // scroll to
        if (idCategory != null && idCategory >= 0) {
            // Deferred by 300 ms through postWithDelay; null and negative ids, such as an
            // Int.MIN_VALUE default, skip the scroll.
            postWithDelay(300L) { scrollToCategoryId(idCategory) }
        }

        // The product scroll runs at once, unlike the category scroll, and also selects the
        // product's tab.
        if (productId != null && productId >= 0) {
            scrollToProductItem(productId)
        }

        // footerLayout
        if (items.isNotEmpty()) {
            // With items present only the footer is hidden; with no items, active filters choose
            // the filter message and no filters the generic one.
            binding.emptyLayout.footerLayout.isVisible = false
        } else if (!filters.isNullOrEmpty()) {
            showFilterEmptyMessage(show = true)
        } else {
            showEmptyMessage()
        }

        // Completes the promo scroll stop that showPromoPages deferred while the shimmer was
        // visible.
        if (needsRefresh) {
            binding.header.rvPromoPages.stopScroll()
        }
    }

    /**
     * Puts the category header 1 px below the grid's top after stopping any fling; an id the
     * adapter can't find (negative position) does nothing.
     */
    override fun scrollToCategoryId(idCategory: Int) {
        itemsAdapter.findCategoryPosition(idCategory)
            .takeIf { it >= 0 }
            ?.also {
                binding.rvItems.stopScroll()
                (binding.rvItems.layoutManager as GridLayoutManager)
                    .scrollToPositionWithOffset(it, 1)
            }
    }

    /**
     * The result listener is registered on childFragmentManager with this fragment as lifecycle
     * owner before the dialog is shown there, so onSortResult receives the choice.
     */
    override fun navigateToSort(allOptions: List<CatalogSortModel>, current: CatalogSortModel) {
        CatalogSortDialog.newInstance(allOptions, current)
            .apply {
                this@CatalogFragment.childFragmentManager.setFragmentResultListener(
                    "CatalogSortDialog_request_key",
                    this@CatalogFragment,
                    this@CatalogFragment::onSortResult
                )
            }
            .show(childFragmentManager, "CatalogSortDialog")
    }

    /**
     * Returns the injected presenter after passing it the launch arguments; missing ids read as
     * Int.MIN_VALUE and a missing banner flag as false, and requireArguments throws when no
     * arguments were set.
     */
    fun createPresenter() = presenter.also { presenter ->
        val idCategory =
            requireArguments().getInt("ru.brarivex.android.MAIN_CATALOG.EXTRA_CATEGORY_ID", Int.MIN_VALUE)
        val idProduct =
            requireArguments().getInt("ru.brarivex.android.MAIN_CATALOG.EXTRA_PRODUCT_ID", Int.MIN_VALUE)
        val showBanners =
            requireArguments().getBoolean("ru.brarivex.android.MAIN_CATALOG.EXTRA_CAN_SHOW_BANNERS")

        presenter.setSelectedCategory(idCategory, idProduct, showBanners)
    }

    /**
     * Added on start and removed on stop, so the listener is attached at most once at a time.
     */
    override fun onStart() {
        super.onStart()
        binding.rvItems.addOnScrollListener(scrollListener)
    }

    /**
     * Sets the light status bar appearance back before leaving, as onViewCreated and the
     * MotionLayout listener may have turned it off.
     */
    override fun onStop() {
        insetsController?.isAppearanceLightStatusBars = true
        binding.rvItems.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    /**
     * Opens the parent's navigation view on every resume; throws if the parent does not implement
     * NavigationViewManager.
     */
    override fun onResume() {
        super.onResume()
        getNavigationView().openNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept so the MotionLayout listener and onStop can toggle the status bar appearance later.
        insetsController = WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )
        insetsController?.isAppearanceLightStatusBars = false
        val context = requireContext()
        checkAppUpdate()
        // The presenter is reset before the shimmer is shown; the shimmer stays until showItems
        // hides it.
        presenter.onReset()

        binding.shimmer.root.isVisible = true

        binding.shadow.root.alpha = 0f

        binding.btnCategoriesBurger.setOnClickListener(this::onCategoriesClick)

        with(binding.rvCategories) {
            // No item animator, so tab selection changes redraw without change animations.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabsAdapter

            addItemDecoration(
                SpacesItemDecoration(
                    context,
                    SpacesItemDecoration.Space(4, 3, 20)
                )
            )
        }

        binding.header.loyaltyIcon.root.setOnClickListener(this::onHeaderRouteClick)

        // Drops the burger button's elevation to 0 once the first visible tab's x exceeds the
        // button's width and restores 5 dp otherwise, e.g. first tab at x 200 against width 150
        // removes it.
        binding.rvCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.children
                    .firstOrNull()
                    ?.let {
                        if (it.x > binding.btnCategoriesBurger.width) {
                            binding.btnCategoriesBurger.elevation = 0f
                            binding.btnCategoriesBurger.invalidate()
                        } else if (binding.btnCategoriesBurger.elevation == 0f) {
                            // Checking for 0 first avoids setting and invalidating on every scroll
                            // frame.
                            binding.btnCategoriesBurger.elevation = 5f.dpToPx()
                            binding.btnCategoriesBurger.invalidate()
                        }
                    }
                    ?: run {
                        // With no tab children at all the elevation is restored the same way.
                        if (binding.btnCategoriesBurger.elevation == 0f) {
                            binding.btnCategoriesBurger.elevation = 5f.dpToPx()
                            binding.btnCategoriesBurger.invalidate()
                        }
                    }
            }
        })

        // Two columns, vertical, not reversed; span sizes come from each position's view type.
        binding.rvItems.layoutManager = GridLayoutManager(activity, 2, 1, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Header, card, card, card lays out as one full row, one row of two cards and a
                // half row.
                override fun getSpanSize(position: Int): Int =
                    when (CatalogItemsAdapter.Type.fromValue(itemsAdapter.getItemViewType(position))) {
                        CatalogItemsAdapter.Type.Category,
                        CatalogItemsAdapter.Type.BannerCard -> wideSpan

                        CatalogItemsAdapter.Type.ItemCard -> itemSpan
                    }
            }
        }

        val spacingHorizontal = 32.dpToPxInt()
        val spacingVertical = 4.dpToPxInt()

        binding.rvItems.addItemDecoration(
            CatalogItemDecorator(
                horizontalPadding = spacingHorizontal,
                spaceBetweenItems = spacingVertical
            )
        )
        binding.rvItems.adapter = itemsAdapter
        binding.basketButton.setOnClickListener(this::onBasketClick)

        // Header clicks: searchCard opens sort options, topBar the address list, searchBar and
        // searchInput reload the catalog, contentLayout closes the navigation view.
        with(binding.header) {
            searchCard.setOnClickListener(this@CatalogFragment::onHeaderActionClick)
            topBar.setOnClickListener(this@CatalogFragment::onAddressClick)
            searchBar.setOnClickListener(this@CatalogFragment::onRefreshClick)
            searchInput.setOnClickListener(this@CatalogFragment::onReloadClick)
            contentLayout.setOnClickListener(this@CatalogFragment::onCategoriesBurgerClick)
        }

        binding.addressNotification.confirmButton.setOnClickListener(this::onNotificationClick)

        binding.addressNotification.changeAddressButton.setOnClickListener(this::onCheckAddressClick)

        binding.header.updateApp.updateButton.setOnClickListener(this::onRateClick)

        // Result from the promo pages screen: the MotionLayout goes back to the start of
        // promoTransition, then SHOW_CATEGORY or SHOW_PRODUCT scrolls to the id in the bundle; any
        // other action only resets.
        setFragmentResultListener("ru.brarivex.android.request.REQUEST_KEY_PROMO_PAGE") { _, data ->
            binding.motionLayout.setTransition(R.id.promoTransition)
            binding.motionLayout.transitionToStart()
            val actionType = data.getString("ru.brarivex.android.bundle.ACTION_TYPE")
            if (actionType == MainActivity.ParamsForNavigation.SHOW_CATEGORY.pushAction) {
                // A missing id reads as 0 from the bundle.
                scrollToCategoryId(data.getInt("ru.brarivex.android.bundle.CATEGORY"))
            } else if (actionType == MainActivity.ParamsForNavigation.SHOW_PRODUCT.pushAction) {
                scrollToProductItem(data.getInt("ru.brarivex.android.bundle.PRODUCT"))
            }
        }

        // Any result under result_closed stops the promo strip's scroll; its bundle is not read.
        setFragmentResultListener("result_closed") { _, _ ->
            binding.header.rvPromoPages.stopScroll()
        }
        // A result carrying a CatalogItemModel opens CartItemDialog for it; one without is
        // ignored.
        setFragmentResultListener("user_review_result_tag") { _, bundle ->
            val addedProduct =
                bundle.getParcelableCompat("dish_id_result", CatalogItemModel::class.java)
                    ?: return@setFragmentResultListener

            val modal = CartItemDialog.newInstanceForItem(addedProduct)
            modal.show(parentFragmentManager, "CartItemDialog")
        }
        // A tag chosen elsewhere moves promoStart to promoEnd like a tab tap, then tracks the
        // click only when a category name is present; a missing id reads as 0.
        setFragmentResultListener("TAG_RESULT_CHOSEN") { _, bundle ->
            if (binding.motionLayout.currentState == R.id.promoStart) {
                binding.motionLayout.transitionToState(R.id.promoEnd)
            }
            val categoryTitle = bundle.getString("TAG_CHOSEN_CATEGORY_NAME") ?: return@setFragmentResultListener
            presenter.trackCategoryClick(bundle.getInt("TAG_CHOSEN_CATEGORY_ID"), categoryTitle)
        }
        clearChildResult("RegisterDialog.result.key")
        // Only completed transitions matter: resting at promoEnd turns the light status bar
        // appearance on, resting at promoStart turns it off, other states change nothing.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.promoEnd) {
                    insetsController?.isAppearanceLightStatusBars = true
                }
                if (currentId == R.id.promoStart) {
                    insetsController?.isAppearanceLightStatusBars = false
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }
        })
    }

    companion object {

        /**
         * The argument keys match those createPresenter reads, so the ids and banner flag reach
         * the presenter when Moxy creates it.
         */
        fun newInstance(categoryId: Int, productId: Int, canShowBanners: Boolean) =
            CatalogFragment().apply {
                arguments = Bundle().apply {
                    putInt("ru.brarivex.android.MAIN_CATALOG.EXTRA_CATEGORY_ID", categoryId)
                    putInt("ru.brarivex.android.MAIN_CATALOG.EXTRA_PRODUCT_ID", productId)
                    putBoolean("ru.brarivex.android.MAIN_CATALOG.EXTRA_CAN_SHOW_BANNERS", canShowBanners)
                }
            }
    }
}
