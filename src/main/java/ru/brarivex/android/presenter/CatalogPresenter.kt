/*
 * Drives the catalog screen by observing the catalog and cart streams, mapping categories with
 * cart counts into view models, then sorting and preparing them through use cases before pushing
 * them to CatalogView. onFirstViewAttach sets up every subscription: cart changes reapply item
 * counts and refresh the catalog when the department key changes, while the user, logout and
 * unread-message streams update the menu icon and loyalty button. attachView reloads promo pages
 * on each attach, and that load can open the start banners once after setSelectedCategory allows
 * it. The rendering path and the add, remove, filter and sort actions share
 * categoryWithItemsModels, categoryFilters and catalogSortModel.
 */
package ru.brarivex.android.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase
import ru.brarivex.android.domain.interactor.banners.GetBannersUseCase
import ru.brarivex.android.domain.interactor.banners.GetPromoPagesUseCase
import ru.brarivex.android.domain.interactor.banners.GetVisitedBannersByPageIdUseCase
import ru.brarivex.android.domain.interactor.banners.SubjectVisitedBannersUseCase
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.interactor.catalog.CatalogSubject
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase
import ru.brarivex.android.domain.interactor.catalog.RefreshCatalogUseCase
import ru.brarivex.android.domain.interactor.geo.CheckCanShowAddressNotificationUseCase
import ru.brarivex.android.domain.interactor.message.SetUnreadMessageCountUseCase
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject
import ru.brarivex.android.domain.interactor.settings.ChangeFlagsSelectDeliveryUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.model.banner.BannerSimple
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.interactor.PreparingCatalogListUseCase
import ru.brarivex.android.interactor.SortCatalogUseCase
import ru.brarivex.android.interactor.UpdateCategoriesUseCase
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.banner.NewYearPageBannerModel
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.banner.util.BasePromoPage
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.model.catalog.CatalogViewItem
import ru.brarivex.android.model.catalog.CategoryWithItemsModel
import ru.brarivex.android.model.domain_ext.sortList
import ru.brarivex.android.model.domain_ext.topSort
import ru.brarivex.android.model.mapper.BannerModelMapper
import ru.brarivex.android.model.mapper.CartItemModelMapper
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.CatalogView
import ru.brarivex.android.view.adapter.catalog.CatalogItemsAdapter
import java.util.Date

/**
 * Moxy presenter whose viewState commands reach CatalogView; each dependency is a use case,
 * subject, mapper or cache, and results come back through DisposableSingleObserver or ObserverLite
 * callbacks, the latter receiving compositeDisposable.
 */
@InjectViewState
class CatalogPresenter(
    private val cartSubject: CartSubject,
    private val catalogSubject: CatalogSubject,
    private val analyticsUtility: AnalyticsUtility,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val cartItemMapper: CartItemModelMapper,
    private val sortCatalogUseCase: SortCatalogUseCase,
    private val updateCategoriesUseCase: UpdateCategoriesUseCase,
    private val preparingCatalogListUseCase: PreparingCatalogListUseCase,
    private val addCartItemUseCase: AddCartItemUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val getRestaurantByIdUseCase: GetRestaurantByIdUseCase,
    private val bannerMapper: BannerModelMapper,
    private val getPromoPagesUseCase: GetPromoPagesUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    private val getVisitedBannersByPageIdUseCase: GetVisitedBannersByPageIdUseCase,
    private val subjectLastVisitedBannerUseCase: SubjectVisitedBannersUseCase,
    private val changeFlagsSelectDeliveryUseCase: ChangeFlagsSelectDeliveryUseCase,
    private val checkCanShowAddressNotificationUseCase: CheckCanShowAddressNotificationUseCase,
    private val unreadMessageCountSubject: UnreadMessageCountSubject,
    private val setUnreadMessageCountUseCase: SetUnreadMessageCountUseCase,
    private val getUserSubject: UpdateUserSubject,
    private val getUserUseCase: GetUserUseCase,
    private val updateUserSubject: UpdateUserSubject,
    private val userLogoutSubject: UserLogoutSubject,
    private val getUserYearReviewUseCase: GetUserYearReviewUseCase,
    private val refreshCatalogUseCase: RefreshCatalogUseCase,
    private val appCache: AppCache
) : BasePresenter<CatalogView>() {

    // Set in onCategoriesLoaded before renderItems runs; loadCatalogItems reads it, so reading it
    // before the first non-empty catalog emission throws UninitializedPropertyAccessException.
    private lateinit var categoryModels: List<CategoryModel>
    // Assigned only when the visited-banner lookup succeeds; selectPromoPage and the
    // visited-banner subscriber read it afterwards.
    private lateinit var promoPageModels: List<BasePromoPage>
    // Filled by the promo page load before loadVisitedBanners maps over it.
    private lateinit var promoPagesWithBanners: List<PromoPageWithBanners>
    // Stays null until the first non-empty catalog arrives; while null, findCatalogItemById
    // returns null, updateItemsInCart does nothing and renderItems shows the empty message.
    private var categoryWithItemsModels: List<CategoryWithItemsModel>? = null
    // Last full sorted list, set by renderItems or by a tag update's full list; it is the input
    // for the next tag filter.
    private var categoryFilters: List<CatalogViewItem> = emptyList()
    // Product ids of every product across the loaded categories, passed unchanged to showItems.
    private var selectedCategoryIds: Set<Any> = emptySet()

    private var loading = false
    // One-shot flag set by setSelectedCategory; checkBannersExist clears it, so the start banners
    // are tried at most once per setting.
    private var shouldShowBanners = false
    // Scroll targets that are passed to showItems only when renderItems is asked to scroll to
    // them.
    private var categoryId: Int? = null
    private var productId: Int? = null
    private var cart: Cart? = null
    private var user: User? = null
    private var hasUnreadMessages = false
    // Page id mapped to all of its banner ids; its size is compared with visitedBannerIds to tell
    // when a page has been fully viewed.
    private var bannerIdsByPage: MutableMap<Int, Set<Int>> = mutableMapOf()
    // Page id mapped to the banner ids already seen, filled from the stored lookup and from live
    // visit events.
    private var visitedBannerIds: MutableMap<Int, Set<Int>> = mutableMapOf()
    // Department key of the last refresh request; refreshCatalog skips a request with the same
    // key.
    private var departmentKey: String? = null
    private var catalogSortModel: CatalogSortModel = topSort

    // Runs after promo pages load and consumes the flag before the async lookup, so a later promo
    // reload cannot open the banners again.
    private fun checkBannersExist() {
        if (!shouldShowBanners) return
        shouldShowBanners = false
        // A year review not seen yet opens in place of the banners; without one (an error counts as
        // none) the banners open.
        getUserYearReviewUseCase.execute(YearReviewObserver().apply {
            // When the review was already visited, the ordinary banners show instead; otherwise a
            // single NewYearPageBannerModel page opens at index 0.
            onHasReview = { if (appCache.isYearReviewVisited) showStartBanners() else viewState.navigateToPromoPage(listOf(NewYearPageBannerModel(0)), 0) }
            onNoReview = { showStartBanners() }
        }, Unit)
    }

    // Fetches the start banners, stores the unread message count (null becomes 0) and ignores that
    // call's outcome, then opens one untitled PromoPageModel holding all banners; an error opens
    // nothing.
    private fun showStartBanners() {
        getBannersUseCase.execute(object : DisposableSingleObserver<Banners>() {
            override fun onSuccess(result: Banners) {
                setUnreadMessageCountUseCase.execute(
                    object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {}

                        override fun onError(e: Throwable) {}
                    },
                    result.unreadMessageCount ?: 0
                )

                val banners = result.banners

                // A null or empty list opens no page, but the unread count above has already been
                // stored.
                if (banners.isNullOrEmpty()) return
                val promoList: List<BasePromoPage> = listOf(
                    PromoPageModel(
                        0,
                        "",
                        "",
                        bannerMapper.toBannerModels(banners),
                        false
                    )
                )
                viewState.navigateToPromoPage(promoList, 0)
            }

            override fun onError(e: Throwable) {}
        }, Unit)
    }

    // An error still shows the notification, so the address prompt is shown unless the check
    // returns false.
    private fun checkAddressNotification() {
        checkCanShowAddressNotificationUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    viewState.showAddressNotification(result)
                }

                override fun onError(e: Throwable) {
                    viewState.showAddressNotification(true)
                }
            },
            Unit
        )
    }

    // The icon is marked when there is a new message or the user has unrated orders; for example,
    // no messages and 2 unrated orders gives true, and with no user the unrated count is 0.
    private fun updateMessageIndicator(hasNewMessage: Boolean) {
        val user = user
        val unrated = user?.flags?.unratedOrdersCount ?: 0
        viewState.updateMenuIcon(hasNewMessage || unrated > 0)
    }

    // Shows the restaurant address, or null when the lookup fails; the type flag is false for SELF
    // and true for RESTAURANT.
    private fun loadRestaurant(departmentId: Int?, isRestaurantType: Boolean, deliveryMinutes: Int?) {
        getRestaurantByIdUseCase.execute(object : DisposableSingleObserver<Restaurant>() {
            override fun onSuccess(result: Restaurant) {
                viewState.showRestaurantWithType(result.addressString, isRestaurantType, deliveryMinutes)
            }

            override fun onError(e: Throwable) {
                viewState.showRestaurantWithType(null, isRestaurantType, deliveryMinutes)
            }
        }, departmentId)
    }

    // Linear search over every category; when the same id sits in two categories, the first match
    // is returned.
    private fun findCatalogItemById(id: Int): CatalogItemModel? {
        val categoryModels = categoryWithItemsModels ?: return null
        for (category in categoryModels) {
            for (item in category.items) {
                if (item.id == id) return item
            }
        }
        return null
    }

    // Asks for the visited banners of every loaded promo page, then builds the page models from
    // the pages plus that map and shows them; on error nothing changes.
    private fun loadVisitedBanners() {
        val ids = promoPagesWithBanners.map { it.id }
        getVisitedBannersByPageIdUseCase.execute(
            object : DisposableSingleObserver<Map<Int, List<Int>>>() {
                override fun onSuccess(result: Map<Int, List<Int>>) {
                    promoPageModels = bannerMapper.toPromoPageModels(
                        promoPagesWithBanners,
                        result
                    )
                    viewState.showPromoPages(promoPageModels)
                    // Replaces the set of each page in the result; pages missing from the result
                    // keep their earlier sets.
                    for (entry in result) {
                        visitedBannerIds[entry.key] = entry.value.toSet()
                    }
                }

                override fun onError(e: Throwable) {}
            },
            GetVisitedBannersByPageIdUseCase.Params(ids)
        )
    }

    // Runs the list through the preparing use case before showItems; a null categoryId or
    // productId means no scroll target.
    private fun loadCatalogItems(list: List<CatalogViewItem>, animationReload: Boolean = false, categoryId: Int? = null, productId: Int? = null) {
        preparingCatalogListUseCase.execute(
            object : DisposableSingleObserver<List<CatalogViewItem>>() {
                override fun onSuccess(resultList: List<CatalogViewItem>) {
                    viewState.showItems(
                        categoryModels,
                        resultList,
                        null,
                        animationReload,
                        selectedCategoryIds,
                        categoryId,
                        productId
                    )
                }

                override fun onError(e: Throwable) {}
            }, PreparingCatalogListUseCase.Params(list, 2))
    }

    // Watches the cart and refreshes the catalog only when the order type or department key
    // changes from the last one seen, seeded from the initial cart, then loads the route header.
    private fun loadData(cart: Cart?) {
        cartSubject.subscribe(object : ObserverLite<Cart>(compositeDisposable) {
            private var lastOrderType = cart?.orderType
            private var lastDepartmentKey = cart?.departmentKey

            override fun onNext(cart: Cart) {
                // With no seed, the first emission is only recorded; for example, a null seed,
                // then DELIVERY with key A recorded, then SELF with key A triggers a refresh.
                if (lastOrderType == null) {
                    lastOrderType = cart.orderType
                    lastDepartmentKey = cart.departmentKey
                    return
                }
                if (lastOrderType != cart.orderType || lastDepartmentKey != cart.departmentKey) {
                    lastOrderType = cart.orderType
                    lastDepartmentKey = cart.departmentKey
                    val orderType = cart.orderType
                    refreshCatalog(orderType = orderType, cart.departmentKey)
                }
            }
        })
        loadCartForRoute()
    }

    // Maps categories against the last cart so item counts match it; if the cart lookup fails,
    // they are mapped without a cart and applyCart is skipped; both branches end loading and
    // render with the scroll targets.
    private fun onCategoriesLoaded(categories: List<CategoryWithItems>) {
        // Collects the product ids of all categories into one set, so duplicates collapse.
        selectedCategoryIds = categories.flatMapTo(mutableSetOf()) { it.products.map { item -> item.productId } }
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                loading = false
                viewState.showLoading(false)
                categoryWithItemsModels = catalogItemModelMapper.mapCategories(categories, t)
                categoryModels = categoryWithItemsModels?.map { it.category } ?: emptyList()
                renderItems(animationReload = false, scrollToArgs = true)
                // Reapplies cart counts and the delivery minimum-amount warning to the freshly
                // mapped models.
                applyCart(t)
            }

            override fun onError(e: Throwable) {
                loading = false
                viewState.showLoading(false)
                categoryWithItemsModels = catalogItemModelMapper.mapCategories(categories, null)
                categoryModels = categoryWithItemsModels?.map { it.category } ?: emptyList()
                renderItems(animationReload = false, scrollToArgs = true)
            }
        }, null)
    }

    // On success, records each page's banner ids, then loads the visited state and checks the
    // start banners in that order; on error, only hideError is called.
    private fun loadPromoPages() {
        getPromoPagesUseCase.execute(object : DisposableSingleObserver<List<PromoPageWithBanners>>() {
            override fun onSuccess(result: List<PromoPageWithBanners>) {
                promoPagesWithBanners = result
                for (page in promoPagesWithBanners) {
                    val ids = page.banners.map { it.id }
                    bannerIdsByPage[page.id] = ids.toSet()
                }
                loadVisitedBanners()
                checkBannersExist()
            }

            override fun onError(e: Throwable) {
                viewState.hideError()
            }
        }, Unit)
    }

    // onSubscribe turns on loading; an empty emission stops loading and shows the refresh layout
    // stamped with the current time, while a non-empty one renders the catalog and checks the
    // address notification.
    private fun observeCatalog() {
        catalogSubject.subscribeCatalog(object : ObserverLite<List<CategoryWithItems>>(compositeDisposable) {
            override fun onNext(categories: List<CategoryWithItems>) {
                if (categories.isEmpty()) {
                    viewState.showLoading(false)
                    viewState.showRefreshLayout(Date(), null)
                } else {
                    onCategoriesLoaded(categories)
                    checkAddressNotification()
                }
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }

            override fun onSubscribe(d: Disposable) {
                viewState.showLoading(true)
                loading = true
            }
        })
    }

    // Only the department key is compared, so an order-type change with the same key does not
    // refresh; the key is stored before the request, and the request's result is discarded here.
    private fun refreshCatalog(orderType: OrderType.Type, departmentKey: String) {
        if (departmentKey == this.departmentKey) return
        this.departmentKey = departmentKey
        refreshCatalogUseCase.execute(object : DisposableSingleObserver<List<CategoryWithItems>>() {
            override fun onSuccess(t: List<CategoryWithItems>) {}

            override fun onError(e: Throwable) {}
        }, RefreshCatalogUseCase.Params(orderType, departmentKey))
    }

    // Flattens all items only to check that there are any; with no models or no items, the empty
    // message shows. Otherwise the sorted list is prepared, with or without the scroll targets,
    // and kept as categoryFilters.
    private fun renderItems(animationReload: Boolean, scrollToArgs: Boolean) {
        val categoryModels = categoryWithItemsModels
        if (categoryModels != null) {
            val allItems = mutableListOf<CatalogItemModel>()
            for (model in categoryModels) {
                allItems += model.items
            }
            if (allItems.isNotEmpty()) {
                sortCatalogUseCase.execute(object : DisposableSingleObserver<List<CatalogViewItem>>() {
                    override fun onSuccess(t: List<CatalogViewItem>) {
                        if (scrollToArgs)
                            loadCatalogItems(t, animationReload, categoryId, productId)
                        else
                            loadCatalogItems(t, animationReload)
                        viewState.showCartInfoLayout()
                        categoryFilters = t
                    }

                    override fun onError(e: Throwable) {
                        viewState.showLoading(false)
                        viewState.hideError()
                    }
                }, SortCatalogUseCase.Params(catalogSortModel, categoryWithItemsModels, null))

                // Returning here skips the empty message once the sort has started.
                return
            }
        }
        viewState.showEmptyMessage()
    }

    // Promo pages reload on every attach, not only the first.
    override fun attachView(view: CatalogView?) {
        super.attachView(view)
        loadPromoPages()
    }

    override fun onDestroy() {
        getCatalogUseCase.clear()
        super.onDestroy()
    }

    // Used after a failed add or remove to bring item counts back in line with the stored cart.
    private fun refreshCart() {
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                applyCart(t)
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    // The minimum-amount warning appears only for delivery; any other type passes null.
    private fun applyCart(cart: Cart) {
        updateItemsInCart(cart.items)
        if (cart.orderType == OrderType.Type.DELIVERY) {
            viewState.showMinimumAmountWarning(cart.minimumAmount)
        } else {
            viewState.showMinimumAmountWarning(null)
        }
    }

    // For each item, applyCartItems runs first, and a changed totalCartCount marks the item as
    // updated; otherwise cartCount is matched by id against the cart quantity. Only changed items
    // go to updateItems, which may get an empty list.
    private fun updateItemsInCart(cardItem: List<CartItem>) {
        val categoryModels = categoryWithItemsModels ?: return
        val updated = mutableListOf<CatalogItemModel>()
        for (model in categoryModels) {
            for (item in model.items) {
                val previousCount = item.totalCartCount
                item.applyCartItems(cardItem)
                if (previousCount != item.totalCartCount) {
                    updated += item
                    continue
                }

                var found = false
                // For example, if applyCartItems leaves the total unchanged and the item has count
                // 2 while the cart has quantity 3 for its id, cartCount becomes 3 and the item is
                // updated.
                for (cartItem in cardItem) {
                    if (cartItem.id == item.id) {
                        found = true
                        if (item.cartCount != cartItem.quantity) {
                            item.cartCount = cartItem.quantity
                            updated += item
                        }
                        break
                    }
                }

                // An item missing from the cart with a count of 3 drops to 0 and is redrawn.
                if (!found && item.cartCount != 0) {
                    item.cartCount = 0
                    updated += item
                }
            }
        }
        viewState.updateItems(updated)
    }

    private fun loadCartForRoute() {
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Integer division by 60: 2700 gives 45, and 0 or a negative value gives null.
                val deliveryMinutes = if (cart.deliveryIn > 0) cart.deliveryIn / 60 else null

                when (cart.orderType) {
                    OrderType.Type.DELIVERY -> {
                        // Delivery shows the street and house, or an empty string when the cart
                        // has no address.
                        viewState.showTypeDelivery(cart.address?.formatStreetWithHouse() ?: "", deliveryMinutes)
                    }
                    OrderType.Type.SELF -> {
                        loadRestaurant(cart.departmentId, false, deliveryMinutes)
                    }
                    OrderType.Type.RESTAURANT -> {
                        loadRestaurant(cart.departmentId, true, deliveryMinutes)
                    }
                    else -> Unit
                }
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    // Does nothing when the item is not in the catalog or cannot be mapped to a cart item. On
    // success, the count comes from the returned cart, and the old count is kept if the item is
    // absent; on error, the cart is resynced, the item redrawn and the error shown.
    fun addItemToCart(id: Int, category: String) {
        val model = findCatalogItemById(id) ?: return
        val cartItem = cartItemMapper.toCartItemFromModel(model) ?: return
        addCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                val updated = findCatalogItemById(id)
                if (updated != null) {
                    val cartItem = t.items.find { it.id == id }
                    updated.cartCount = cartItem?.quantity ?: updated.cartCount
                    viewState.updateItem(updated)
                }
            }

            override fun onError(e: Throwable) {
                refreshCart()
                viewState.updateItem(findCatalogItemById(id))
                viewState.showException(e)
            }
        }, AddCartItemUseCase.Params(
            cartItem,
            emptyList(),
            null,
            fromScreen = "Каталог",
            category = category
        ))
    }

    // On success, the whole returned cart is applied, so an item removed down to zero has its
    // count reset by updateItemsInCart before it is redrawn.
    fun removeItemFromCart(id: Int, category: String) {
        val model = findCatalogItemById(id) ?: return
        val cartItem = cartItemMapper.toCartItemFromModel(model) ?: return
        removeCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                val updated = findCatalogItemById(id)
                if (updated != null) {
                    applyCart(t)
                    viewState.updateItem(updated)
                }
            }

            override fun onError(e: Throwable) {
                refreshCart()
                viewState.updateItem(findCatalogItemById(id))
                viewState.showException(e)
            }
        }, RemoveCartItemUseCase.Params(
            cartItem,
            emptyList(),
            null,
            fromScreen = "Каталог",
            category = category
        ))
    }

    // Filters the current categoryFilters by category and tag id, shows the filtered list without
    // scrolling, and keeps the full list as the base for the next filter.
    fun updateCategoryTag(categoryId: Int, tag: CategoryModel.TagItemModel) {
        updateCategoriesUseCase.execute(object : DisposableSingleObserver<UpdateCategoriesUseCase.Result>() {
            override fun onSuccess(result: UpdateCategoriesUseCase.Result) {
                loadCatalogItems(result.filteredList.value)
                categoryFilters = result.fullList.value
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.hideError()
            }
        }, UpdateCategoriesUseCase.Params(
            categoryFilters,
            categoryId,
            tag.id
        ))
    }

    fun onReset() {}

    // The loyalty button shows when the user has a card, together with its bonuses; an error hides
    // it with "0".
    fun loadUser() {
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                user = t
                viewState.showLoyaltyButton(t.card != null, t.card?.bonuses)
            }

            override fun onError(e: Throwable) {
                viewState.showLoyaltyButton(false, "0")
            }
        }, null)
    }

    // Both outcomes hide the address notification.
    fun updateSelectDeliveryFlags() {
        changeFlagsSelectDeliveryUseCase.execute(object : DisposableSingleObserver<Unit>() {
            override fun onSuccess(t: Unit) {
                viewState.showAddressNotification(false)
            }

            override fun onError(e: Throwable) {
                viewState.showAddressNotification(false)
            }
        }, false)
    }

    // Takes effect only when called before promo pages finish loading and before the catalog
    // renders, because the banner check and the scroll read these fields at those points.
    fun setSelectedCategory(categoryId: Int, productId: Int, canShowBanners: Boolean) {
        this.categoryId = categoryId
        this.productId = productId
        this.shouldShowBanners = canShowBanners
    }

    fun trackCategoryClick(id: Int, name: String) {
        analyticsUtility.sendCategoryViewed(id, name)
        viewState.scrollToCategoryId(id)
    }

    // Analytics fire only for an in-range PromoPageModel; navigation happens for any index, and
    // the pages are shown again only when the selected entry is a PromoPageModel.
    fun selectPromoPage(index: Int) {
        if (index in promoPageModels.indices) {
          val model = promoPageModels[index]
            if (model is PromoPageModel) {
                analyticsUtility.sendItemViewed(model.computeHash(), model.title)
            }
        }
        viewState.navigateToPromoPage(promoPageModels, index)
        if (promoPageModels.getOrNull(index) is PromoPageModel) {
            viewState.showPromoPages(promoPageModels)
        }
    }

    fun showCatalogView() {
        viewState.navigateToSearchDialog()
    }

    fun showCartInfo() {
        viewState.showCartInfoLayout()
    }

    fun showSortOptions() {
        viewState.navigateToSort(sortList, catalogSortModel)
    }

    // Stores the sort and category and re-renders scrolling to that category; productId keeps its
    // earlier value.
    fun applySortOption(newOption: CatalogSortModel, currentCategoryId: Int) {
        catalogSortModel = newOption
        categoryId = currentCategoryId
        renderItems(animationReload = false, scrollToArgs = true)
    }

    // Navigates to the item with the current sort only after the sort succeeds; on failure,
    // hideError is called.
    fun onCartEvent(event: CatalogItemsAdapter.CartEvent) {
        sortCatalogUseCase.execute(object : DisposableSingleObserver<List<CatalogViewItem>>() {
            override fun onSuccess(catalogViewItems: List<CatalogViewItem>) {
                viewState.navigateToCatalogItem(catalogSortModel, event.itemId, event.categoryId)
            }

            override fun onError(e: Throwable) {
                viewState.hideError()
            }
        }, SortCatalogUseCase.Params(catalogSortModel,categoryWithItemsModels, null))
    }

    // Subscribes to the cart, loads the initial cart into loadData, and then sets up the
    // banner-visit, unread-count, user, logout and user-update streams; observeCatalog comes last.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        cartSubject.subscribe(object : ObserverLite<Cart>(compositeDisposable) {
            override fun onNext(cart: Cart) {
                this@CatalogPresenter.cart = cart
                applyCart(cart)
                refreshCatalog(cart.orderType, cart.departmentKey)
                // The route header reloads only when the view is not restoring its state.
                if (!isInRestoreState(viewState)) {
                    loadCartForRoute()
                }
            }
        })
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                this@CatalogPresenter.cart = cart
                loadData(cart)
            }

            override fun onError(e: Throwable) {
                loadData(null)
            }
        }, null)
        subjectLastVisitedBannerUseCase.subscribe(object : ObserverLite<BannerSimple>(compositeDisposable) {
            override fun onNext(t: BannerSimple) {
                // A page without a known visited set starts one with this banner
                visitedBannerIds[t.pageId] = visitedBannerIds[t.pageId]
                    ?.plus(t.bannerId)
                    ?: setOf(t.bannerId)
                // A page counts as fully viewed when its visited set is as large as its banner
                // set; for example, page 7 with 3 banners is updated on its third distinct visit.
                // indexOfFirst gives -1 when no model's hash matches.
                if (visitedBannerIds[t.pageId]?.size == bannerIdsByPage[t.pageId]?.size) {
                    val index = promoPageModels.indexOfFirst { it.computeHash() == t.pageId }
                    viewState.updateBannerItems(index)
                }
            }
        })
        unreadMessageCountSubject.subscribe(object : ObserverLite<Int>(compositeDisposable) {
            override fun onNext(t: Int) {
                // Kept so later user updates can recompute the icon without a new count.
                hasUnreadMessages = t > 0
                updateMessageIndicator(hasUnreadMessages)
            }
        })
        getUserSubject.subscribe(object : ObserverLite<User>(compositeDisposable) {
            override fun onNext(t: User) {
                user = t
                // Stream updates are reported with false, while the initial load below reports
                // true.
                analyticsUtility.sendUserIdentified(t, false)
                updateMessageIndicator(hasUnreadMessages)
            }
        })
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {
                user = t
                analyticsUtility.sendUserIdentified(t, true)
                updateMessageIndicator(hasUnreadMessages)
            }

            override fun onError(e: Throwable) {}
        }, null)
        userLogoutSubject.subscribe(object : ObserverLite<Unit>(compositeDisposable) {
            override fun onNext(t: Unit) {
                // Clearing the user drops unrated orders from the icon calculation.
                user = null
                updateMessageIndicator(hasUnreadMessages)
                viewState.showLoyaltyButton(false, "0")
            }
        })
        updateUserSubject.subscribe(object : ObserverLite<User>(compositeDisposable) {
            override fun onNext(t: User) {
                user = t
                viewState.showLoyaltyButton(t.card != null, t.card?.bonuses)
            }
        })
        observeCatalog()
    }

    companion object

}
