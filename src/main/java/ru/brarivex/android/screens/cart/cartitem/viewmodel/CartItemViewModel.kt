/*
 * Backs a product card that shows one catalog item, its modifier choices, kitchen comments and
 * cart state, and adds or removes it from the cart. Either init call stores the caller's offer and
 * modifiers in localData and loads the item, from the cache first and then from the network. Each
 * loaded copy is mapped against the last obtained cart into selectedItem, and its tags are loaded.
 * Tag success applies modifiers and publishes the header, groups and common data. selectedItem is
 * a mutable model whose modifier quantities are changed in place, and every screen state is built
 * from it. Cart and stop-list streams keep it current, and outputs go through postValue, so
 * observers get them asynchronously.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import io.reactivex.observers.DisposableSingleObserver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.SetKitchenCommentsUseCase
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemFromCache
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase
import ru.brarivex.android.domain.interactor.catalog.GetTagsByCategoryIdUseCase
import ru.brarivex.android.domain.interactor.catalog.StopListSubject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.mapper.CartItemModelMapper
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.model.mapper.ScoresAndInfoModelMapper
import ru.brarivex.android.model.mapper.SetProductMapper
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.BottomButtonData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.CartItemNavigation
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.CatalogItemCommonData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.HeaderData
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.ModifierGroupItem
import ru.brarivex.android.screens.cart.cartitem.viewmodel.models.UpdateItemData
import ru.brarivex.android.services.remoteconfig.RemoteConfigFlags
import ru.brarivex.android.util.debugAssert
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.errors.ExceptionForUser
import ru.brarivex.android.viewmodels.BaseViewModel

import timber.log.Timber

class CartItemViewModel(
    private val cartSubject: CartSubject,
    private val stopListSubject: StopListSubject,
    private val lastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val tagsByCategoryUseCase: GetTagsByCategoryIdUseCase,
    private val catalogItemUseCase: GetCatalogItemUseCase,
    private val catalogItemFromCacheUseCase: GetCatalogItemFromCache,
    private val addCartItemUseCase: AddCartItemWithEventUseCase,
    private val removeCartItemUseCase: RemoveCartItemWithEventUseCase,
    private val kitchenCommentsUseCase: SetKitchenCommentsUseCase,
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val cartItemModelMapper: CartItemModelMapper,
    private val setProductMapper: SetProductMapper,
    private val analyticsUtility: AnalyticsUtility,
    private val remoteConfigFlags: RemoteConfigFlags,
) : BaseViewModel() {

    /**
     * Caller-supplied context: modifiers restore the choices of an existing cart line, and offerId
     * is passed on in add and remove requests.
     */
    private class LocalData(
        val offerId: Int?,
        val modifiers: List<CartItem.Modifier>?,
    )

    /**
     * Null until an init call runs; while null, applyLocalModifiers falls back to the item's
     * default modifiers.
     */
    private var localData: LocalData? = null
    /**
     * Replaced by a fresh mapping on every handleCatalogItem pass, cached and network copies
     * alike, so selections are rebuilt from localData or defaults each time rather than carried
     * over.
     */
    private var selectedItem: CatalogItemModel? = null

    /**
     * The first CatalogItem received; it is only used for the view analytics event and is never
     * reset.
     */
    private var pendingCatalogItem: CatalogItem? = null
    /**
     * Empty until loadTags succeeds, so headers and common data built earlier carry no tags.
     */
    private var tags: List<TagItem> = emptyList()
    /**
     * Latest stop-list map keyed by id; headers look it up by the item id or by the chosen
     * replacement modifier's id.
     */
    private var stopListIntervals: Map<Int, StopListItem.Interval> = emptyMap()
    /**
     * Kitchen comment ids chosen for this item; toggled locally, replaced wholesale from the cart
     * by syncKitchenComments, and sent with add, remove and save requests.
     */
    private var selectedCommentIds: MutableList<Int> = mutableListOf()
    /**
     * Only RESUMED lets the view analytics event fire.
     */
    private var lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    /**
     * Created with no replay, so a navigation event emitted while no collector is active is
     * dropped.
     */
    private val navigationEvents = MutableSharedFlow<CartItemNavigation>()
    val navigationFlow: Flow<CartItemNavigation> = navigationEvents

    private val headerData = MutableLiveData<HeaderData?>()
    private val itemUpdates = MutableLiveData<UpdateItemData?>()
    private val commonDataLiveData = MutableLiveData<CatalogItemCommonData?>()
    private val bottomButtonData = MutableLiveData<BottomButtonData?>()
    private val itemUpdateData = MutableLiveData<UpdateItemData?>()
    private val hasKitchenComments = MutableLiveData<Boolean>()
    /**
     * Raw group list; getModifierGroups turns it into row items. Only non-null lists are posted
     * here.
     */
    private val modifierGroupsLiveData = MutableLiveData<List<CatalogItemModel.ModifierGroup>?>()

    init {
        // Each cart emission refreshes cart-derived state; applyCartUpdate ignores it until
        // selectedItem exists.
        cartSubject.subscribe(object : ObserverLite<Cart>(disposables) {
            override fun onNext(cart: Cart) {
                applyCartUpdate(cart)
            }
        })

        stopListSubject.subscribeStopList(object : ObserverLite<Map<Int, StopListItem.Interval>>(disposables) {
            override fun onNext(t: Map<Int, StopListItem.Interval>) {
                stopListIntervals = t

                // Patches only a header that has already been delivered, since value does not see
                // a post still in flight. productId is the item or modifier id the header was
                // built for.
                headerData.value?.let {
                    headerData.postValue(it.copy(stopInterval = t[it.productId]))
                }
            }
        })
    }

    /**
     * A titled group of 3 modifiers gives 4 rows: the counter header, then one row per modifier.
     * An empty title yields a null header, which buildModifierGroupItems drops.
     */
    private fun buildCounterAndModifiers(selectedGroup: CatalogItemModel.ModifierGroup) =
        listOf(if (selectedGroup.title.isNotEmpty()) ModifierGroupItem.HeaderWithCounter(selectedGroup) else null) +
                selectedGroup.modifiers.map { ModifierGroupItem.Modifier(it, selectedGroup) }

    /**
     * Adding a single element to the list gives at most two rows: an optional header and one row
     * holding every modifier.
     */
    private fun buildImageGroupItems(selectedGroup: CatalogItemModel.ModifierGroup) =
        listOf(if (selectedGroup.title.isNotEmpty()) ModifierGroupItem.HeaderWithCounter(selectedGroup) else null) +
                ModifierGroupItem.ModifierWithImage(selectedGroup.modifiers)

    /**
     * Same shape as the image variant, but with a plain header and one flex row for the whole
     * group.
     */
    private fun buildPlainTextGroupItems(selectedGroup: CatalogItemModel.ModifierGroup) =
        listOf(if (selectedGroup.title.isNotEmpty()) ModifierGroupItem.HeaderPlainText(selectedGroup) else null) +
                ModifierGroupItem.ModifierFlex(selectedGroup)

    /**
     * Returns every complement group whatever is selected in it; empty before the item is loaded.
     */
    private fun getSelectedGroups(): List<CatalogItemModel.ModifierGroup> =
        selectedItem?.modifiersGroups?.filter { it.isComplement } ?: emptyList()

    /**
     * Reads the selected modifier of the first non-complement group, the replacement group;
     * applyLocalModifiers asserts there is at most one. Null when there is no such group or
     * nothing in it is selected.
     */
    private fun findSelectedModifierId(): Int? {
        return selectedItem
            ?.modifiersGroups
            ?.find { it.isComplement.not() }
            ?.modifiers
            ?.find { it.isSelected }
            ?.id
    }

    /**
     * A network failure reports the error and asks the screen to exit, even if a cached copy is
     * already on show.
     */
    private fun loadCatalogItem(itemId: Int) {
        catalogItemUseCase.execute(object : DisposableSingleObserver<CatalogItem>() {
            override fun onSuccess(model: CatalogItem) {
                handleCatalogItem(model)
            }

            override fun onError(e: Throwable) {
                postError(e)
                postExit()
            }
        }, itemId)
    }

    /**
     * Success is where modifiers get applied and loading ends for each newly mapped item; on
     * failure neither happens here.
     */
    private fun loadTags(categoryId: Int) {
        tagsByCategoryUseCase.execute(object : DisposableSingleObserver<List<TagItem>>() {
            override fun onSuccess(t: List<TagItem>) {
                tags = t
                applyLocalModifiers()
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
                postError(e)
            }
        }, categoryId)
    }

    private fun buildModifierGroupItems(
        group: List<CatalogItemModel.ModifierGroup>,
        selectedReplacementModifierId: Int?,
    ): List<ModifierGroupItem> {
        var availableGroups = group

        // Example: replacement 7 selected; a group with no condition ids is shown, one with [7] is
        // shown, one with [8] is hidden. With no replacement selected, no group is filtered out.
        if (selectedReplacementModifierId != null) {
            availableGroups = availableGroups.filter { group ->
                val areIdsSpecified = group.conditionModifierIds.isNotEmpty()
                !areIdsSpecified || group.conditionModifierIds.contains(selectedReplacementModifierId)
            }
        }

        // CHOOSE_PRODUCT and PLAIN_TEXT get their own layouts; every other visual type uses
        // counter rows. filterNotNull removes the null headers of untitled groups.
        return availableGroups.flatMap { modifierGroup ->
            when (modifierGroup.visualType) {
                CatalogItem.ModifierGroup.VisualType.CHOOSE_PRODUCT -> buildImageGroupItems(modifierGroup)
                CatalogItem.ModifierGroup.VisualType.PLAIN_TEXT -> buildPlainTextGroupItems(modifierGroup)
                else -> buildCounterAndModifiers(modifierGroup)
            }
        }.filterNotNull()
    }

    /**
     * Lets the card render from the passed model at once; the network copy then replaces it
     * through handleCatalogItem.
     */
    fun initWithItem(
        item: CatalogItemModel,
        offerId: Int?,
        modifiers: List<CartItem.Modifier>?,
    ) {
        selectedItem = item
        // Must be set before applyLocalModifiers, which reads it to restore cart modifiers.
        localData = LocalData(offerId, modifiers)
        applyLocalModifiers()

        loadCatalogItem(item.id)
    }

    /**
     * No model is available yet, so nothing renders until the cache or network answers.
     */
    fun initFromCache(itemId: Int, offerId: Int?, modifiers: List<CartItem.Modifier>?) {
        localData = LocalData(offerId, modifiers)

        loadCatalogItemFromCache(itemId)
    }

    /**
     * Every transition into RESUMED sends the view event again once an item has arrived.
     */
    fun setLifecycleState(state: Lifecycle.State) {
        lifecycleState = state
        trackItemIfResumed()
    }

    /**
     * Also called when the first item arrives, so the event fires whichever comes first, the
     * resume or the item.
     */
    private fun trackItemIfResumed() {
        val item = pendingCatalogItem ?: return
        if (lifecycleState == Lifecycle.State.RESUMED) {
            analyticsUtility.sendCatalogItemViewed(item)
        }
    }

    /**
     * Each call returns a new mapped LiveData. The replacement id is read from selectedItem at
     * mapping time to filter conditional groups.
     */
    fun getModifierGroups(): LiveData<List<ModifierGroupItem>> {
        return modifierGroupsLiveData.map { groups ->
            buildModifierGroupItems(groups!!, findSelectedModifierId())
        }
    }

    fun getBottomButtonData(): LiveData<BottomButtonData?> = bottomButtonData

    fun getCommonDataLiveData(): LiveData<CatalogItemCommonData?> = commonDataLiveData

    fun getHeaderData(): LiveData<HeaderData?> = headerData

    fun getHasKitchenComments(): LiveData<Boolean> = hasKitchenComments

    fun getItemUpdateData(): LiveData<UpdateItemData?> = itemUpdateData

    fun incrementModifier(modifier: CatalogItemModel.Modifier) {
        val selectedItem = selectedItem ?: return
        // first throws if no group has the modifier's groupId.
        val group = selectedItem.modifiersGroups.first { it.id == modifier.groupId }
        val groupSize = group.modifiers.sumOf { it.quantity }
        // Without stacking, each modifier is capped at 1 regardless of its own limit.
        val maxNumberToChoose = if (!group.isAllowStackingIdenticalDishes) 1 else modifier.maxNumberToChoose

        // A limit of 0 means the modifier is bounded only by the group's total count
        val canIncrement = maxNumberToChoose != 0 && modifier.quantity < maxNumberToChoose!! && group.isMultipleChoice ||
                maxNumberToChoose == 0 && groupSize < group.maxModifiersCount ||
                modifier.quantity == 0

        // Example: stacking multiple-choice group, limit 3, quantity 2, so it goes to 3. With
        // limit 0, a group total of 4 and a maximum of 4 it is blocked, unless this modifier is at
        // 0; the last clause always allows the first unit.
        if (canIncrement) {
            // The model is mutated in place before selectModifier records the same quantity in the
            // item.
            modifier.quantity++
            updateModifierQuantity(modifier, modifier.quantity)
        }
    }

    fun decrementModifier(modifier: CatalogItemModel.Modifier) {
        // Quantities never go below 0; at 0 nothing is sent.
        if (modifier.quantity > 0) {
            modifier.quantity--
            updateModifierQuantity(modifier, modifier.quantity)
        }
    }

    fun isFeatureEnabled(): Boolean {
        return remoteConfigFlags.hideProductSubstitutePrice
    }

    fun addToCart(category: String) {
        val item = selectedItem ?: return

        // A failed check returns silently; the caller gets no error.
        if (!isSelectionValid()) return

        // The modifier ids selected at call time describe the cart line being added.
        val selectedModifiers = item.selectedModifierIds()

        // Posted before the request, from the item's state at call time.
        bottomButtonData.postValue(BottomButtonData.create(item))
        addCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Sets cartCount from the returned cart before applyCartUpdate posts the update
                // built from it.
                syncQuantityFromCart(cart)
                applyCartUpdate(cart)
            }

            override fun onError(e: Throwable) {
                // On failure, the last obtained cart is reapplied so the screen shows the cart's
                // real state again, and the error is then shown wrapped for the user.
                lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        applyCartUpdate(cart)
                    }

                    override fun onError(e: Throwable) {}
                }, null)
                postError(ExceptionForUser(e))
            }
        }, AddCartItemUseCase.Params(
            cartItemModelMapper.toCartItemFromModel(item, selectedModifiers),
            selectedCommentIds,
            localData?.offerId,
            fromScreen = "Карточка товара",
            category = category,
        ))
    }

    fun isSelectionValid(): Boolean {
        val item = selectedItem ?: return false

        val selectedModifierId = findSelectedModifierId()
        // Only the groups the card shows for the chosen replacement count (as in
        // buildModifierGroupItems), so a hidden required group does not block adding.
        val selectedGroups = getSelectedGroups().filter {
            selectedModifierId == null || it.conditionModifierIds.isEmpty() || it.conditionModifierIds.contains(selectedModifierId)
        }

        val modifierList = selectedGroups.flatMap { it.modifiers }

        // With no visible complement modifiers the selection is valid; the dependent-group check
        // below is then skipped.
        if (modifierList.isEmpty()) {
            return true
        }

        // Each required complement group needs its own minModifiersCount, as its header asks.
        // Example: minimums 1 and 2, quantities 0 and 2, so this check fails.
        if (selectedGroups.any { it.isChoiceRequired && it.modifiers.sumOf { m -> m.quantity } < it.minModifiersCount }) {
            return false
        }

        // Any group, complement or not, that lists the chosen replacement among its conditions
        // must validate OK. Groups with no conditions are not checked here.
        val dependentModifiersGroups = item.modifiersGroups
            .filter { selectedModifierId != null && it.conditionModifierIds.contains(selectedModifierId) }

        return when {
            dependentModifiersGroups.isNotEmpty() -> {
                dependentModifiersGroups.all {
                    it.validate() == CatalogItemModel.ModifierGroup.ValidationResult.OK
                }
            }

            else -> true
        }
    }

    fun removeFromCart(category: String, modifiers: List<CartItem.Modifier>? = null, removeAll: Boolean = false) {
        val item = selectedItem ?: return
        // Explicit modifiers name a specific cart line; otherwise the current selection is used.
        val modifiersToRemove = modifiers?.map { it.id } ?: item.selectedModifierIds()
        // An item whose price converts to integer 0 sends no request.
        if (item.price.toInt() == 0) {
            return
        }

        // removeAll removes the full count held for this modifier combination in one step;
        // otherwise one unit is removed.
        val step = if (removeAll) item.getCartCountFor(modifiersToRemove) else 1

        bottomButtonData.postValue(BottomButtonData.create(item))
        removeCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                syncQuantityFromCart(cart)
                applyCartUpdate(cart)
            }

            override fun onError(e: Throwable) {
                // As with adding, the last cart is reapplied on failure, but here the raw error is
                // posted.
                lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        applyCartUpdate(cart)
                    }

                    override fun onError(e: Throwable) {}
                }, null)
                postError(e)
            }
        }, RemoveCartItemUseCase.Params(
            cartItemModelMapper.toCartItemFromModel(item, modifiersToRemove),
            selectedCommentIds,
            offerId = localData?.offerId,
            step = step,
            fromScreen = "Карточка товара",
            category = category,
        ))
    }

    fun selectKitchenComment(kitchenCommentId: Int) {
        val item = selectedItem ?: return
        // The toggle happens locally before the cart is read, so an item not yet in the cart keeps
        // its comments for the next add request.
        toggleKitchenComment(kitchenCommentId)

        lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Sums every cart line with this item id, so lines with different modifiers all
                // count; comments are only saved to the server when the item is already in the
                // cart.
                val sum = cart.items.filter { it.id == item.id }.sumOf { it.quantity }
                if (sum > 0) {
                    saveComments()
                }

                itemUpdateData.postValue(UpdateItemData.create(item, cart, selectedCommentIds))
                updateHasKitchenComments()
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    /**
     * Shared by increment and decrement; it can also set an absolute quantity directly.
     */
    fun updateModifierQuantity(modifier: CatalogItemModel.Modifier, quantity: Int) {
        val item = selectedItem ?: return
        item.selectModifier(modifier.groupId, modifier.id, quantity)

        // Groups are posted at once so the rows update before the cart read finishes.
        modifierGroupsLiveData.postValue(item.modifiersGroups)

        lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                itemUpdateData.postValue(UpdateItemData.create(item, cart, selectedCommentIds))

                commonDataLiveData.postValue(CatalogItemCommonData.create(item, cart, tags, modifier))

                val selectedModifierGroup = item.modifiersGroups.firstOrNull { group ->
                    group.modifiers.any { it.id == modifier.id }
                }

                // Only a replacement modifier changes the header, to that modifier's photos, info
                // and stop-list entry. A complement modifier, or an id found in no group, leaves
                // the header alone.
                if (selectedModifierGroup?.isComplement != true) {
                    selectedModifierGroup?.modifiers?.find { it.id == modifier.id }
                        ?.let { modifier ->
                            debugAssert(modifier.info != null)
                            val infoModel = ScoresAndInfoModelMapper.toScoresAndInfoModel(
                                item,
                                modifier
                            )

                            headerData.postValue(
                                HeaderData(
                                    modifier.id,
                                    modifier.photos,
                                    infoModel,
                                    tags,
                                    stopListIntervals[modifier.id],
                                    cart.displayTimeZone,
                                )
                            )
                        }
                }
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    fun showModifierInDialog(modifier: CatalogItemModel.Modifier) {
        val setProduct = setProductMapper.toSetProduct(modifier)
        // Emission suspends in viewModelScope until collectors take the event.
        viewModelScope.launch {
            navigationEvents.emit(CartItemNavigation.SetProduct(setProduct))
        }
    }

    private fun saveComments() {
        val item = selectedItem ?: return

        // clear() runs before each call is scheduled, with a delay argument of 500.
        kitchenCommentsUseCase.clear()
        kitchenCommentsUseCase.executeWithDelay(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                applyCartUpdate(cart)
            }

            override fun onError(e: Throwable) {
                lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        // On failure, comment ids are reloaded from the last cart, so local
                        // toggles are lost and the screen matches what is stored.
                        syncKitchenComments(cart)
                        applyCartUpdate(cart)
                    }

                    override fun onError(e: Throwable) {}
                }, null)
                postError(e)
            }
        }, SetKitchenCommentsUseCase.Params(item.id, cartItemModelMapper.toCartItemFromModel(item, item.selectedModifierIds()).selectedModifiers, selectedCommentIds), 500)
    }

    private fun applyLocalModifiers() {
        val item = selectedItem ?: return
        val cartModifiers = localData?.modifiers
        // Order of precedence: the cart line's modifiers, then every isDefault == true modifier,
        // then the first modifier whose isDefault is null. Default paths reuse each modifier's
        // current quantity.
        if (cartModifiers.isNullOrEmpty()) {
            val allDefaultModifiers = item.modifiersGroups
                .flatMap { it.modifiers }
                .filter { it.isDefault == true }
            if (allDefaultModifiers.isEmpty()) {
                // Without explicit defaults, select the first modifier with no default flag
                val fallback = item.modifiersGroups
                    .flatMap { it.modifiers }
                    .find { it.isDefault == null }

                fallback?.let {
                    item.selectModifier(it.groupId, it.id, it.quantity)
                }
            } else {
                allDefaultModifiers.forEach {
                    item.selectModifier(it.groupId, it.id, it.quantity)
                }
            }
        } else {
            cartModifiers.forEach { modifier ->
                item.selectModifier(modifier.groupId, modifier.id, modifier.quantity)
            }
        }

        modifierGroupsLiveData.postValue(item.modifiersGroups)

        lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                applyCartUpdate(cart)

                // findSelectedModifierId looks only at the first non-complement group, so more
                // than one is flagged in debug builds.
                val size = item.modifiersGroups.count { it.isComplement.not() }
                debugAssert(size <= 1)

                commonDataLiveData.postValue(CatalogItemCommonData.create(item, cart, tags))

                val infoModel = ScoresAndInfoModelMapper.toScoresAndInfoModel(item)

                // Resets the header to the item itself, replacing any replacement-modifier header.
                headerData.postValue(
                    HeaderData(
                        item.id,
                        item.photos,
                        infoModel,
                        tags,
                        stopListIntervals[item.id],
                        cart.displayTimeZone,
                    )
                )
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun loadCatalogItemFromCache(itemId: Int) {
        catalogItemFromCacheUseCase.execute(object : DisposableSingleObserver<CatalogItem>() {
            // A cache hit renders immediately, and the network copy is still fetched to refresh
            // it.
            override fun onSuccess(model: CatalogItem) {
                handleCatalogItem(model)
                loadCatalogItem(itemId)
            }

            override fun onError(e: Throwable) {
                // Loading is switched on only on a cache miss; loadTags success switches it off
                // again.
                setLoading(true)
                loadCatalogItem(itemId)
            }
        }, GetCatalogItemFromCache.Params(itemId))
    }

    /**
     * Runs for both the cached and the network copy of the item. Only the first copy is kept for
     * view analytics. Tags load on every pass, using the category of the newly mapped item, so a
     * cache miss still gets its tags and modifiers applied.
     */
    private fun handleCatalogItem(catalogItem: CatalogItem) {
        if (pendingCatalogItem == null) {
            pendingCatalogItem = catalogItem
            trackItemIfResumed()
        }
        lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Mapping needs the cart so cart quantities can be folded into the new model,
                // which replaces the previous one.
                selectedItem = catalogItemModelMapper.mapItem(catalogItem, cart)
                selectedItem?.let { loadTags(it.categoryId) }
                syncKitchenComments(cart)
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun syncQuantityFromCart(cart: Cart) {
        selectedItem ?: return
        // Takes only the first line with this id. Example: lines of quantity 2 and 1 give
        // cartCount 2; no line gives 0.
        val cartItem = cart.items.find { it.id == selectedItem!!.id }
        val quantity = cartItem?.quantity ?: 0
        selectedItem?.cartCount = quantity
    }

    private fun applyCartUpdate(cart: Cart) {
        val item = selectedItem ?: return
        // Runs on every cart emission and after each cart response, keeping the model's cart
        // counts in line with the cart before the update is posted.
        item.applyCartItems(cart.items)
        itemUpdateData.postValue(UpdateItemData.create(item, cart, selectedCommentIds))
    }

    private fun updateHasKitchenComments() {
        // True only when the exclusion list is non-empty and one entry is active; a null or empty
        // list gives false.
        val hasAnySelectedCommentItem = commonDataLiveData.value?.excludeIngredientsList?.takeIf { it.isNotEmpty() }?.any { it.isActive }
        hasKitchenComments.postValue(hasAnySelectedCommentItem ?: false)
    }

    private fun syncKitchenComments(cart: Cart) {
        val item = selectedItem ?: return
        // Builds a new list from the first matching cart line's comments, or an empty one when the
        // item is not in the cart.
        selectedCommentIds = cart.items.find { it.id == item.id }?.comments?.map { it.id }?.toMutableList() ?: mutableListOf()
    }

    fun clearKitchenComments() {
        val item = selectedItem ?: return
        // Cleared locally first; if the item is not in the cart, only the screen is refreshed.
        selectedCommentIds.clear()
        lastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                val found = cart.items.find { it.id == item.id }

                if (found != null) {
                    // A copy with this item's comments emptied is posted, so the screen shows the
                    // cleared state before the save completes; the cart returned by the use case
                    // is left as it was.
                    val newItems = cart.items.map { if (it.id == item.id) it.copy(comments = emptyList()) else it }
                    val updatedCart = cart.copy(items = newItems)
                    saveComments()
                    itemUpdateData.postValue(UpdateItemData.create(item, updatedCart, selectedCommentIds))
                } else {
                    itemUpdateData.postValue(UpdateItemData.create(item, cart, selectedCommentIds))
                }
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun toggleKitchenComment(kitchenCommentId: Int) {
        // A second call with the same id removes it, so the list holds each id at most once
        // through this path.
        if (selectedCommentIds.contains(kitchenCommentId)) {
            selectedCommentIds.remove(kitchenCommentId)
        } else {
            selectedCommentIds.add(kitchenCommentId)
        }
    }

    companion object {}
}
