/*
 * Holds the user's per-product counts for a cart's additional-product groups and turns them into a
 * flat list of group headers and product rows for the UI. Construction loads the last obtained
 * cart, seeds the counts from its product quantities and builds the list. Increment and decrement
 * then edit the counts and rebuild the list from the stored cart. updateGroups sends either the
 * user's counts (once markChanged has recorded a change) or the loaded quantities, then applies
 * additional options whether that update succeeded or failed, and the cart those options return is
 * merged back into the counts. Use-case failures go to postError.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog

import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase
import ru.brarivex.android.domain.interactor.cart.UpdateAdditionalGroupsUseCase
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem
import ru.brarivex.android.util.analytics.AnalyticsEvents
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.viewmodels.BaseViewModel

class AdditionalProductsViewModel(
    private val analytics: AnalyticsUtility,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val updateCartAdditionalUseCase: UpdateCartAdditionalUseCase,
    private val setAdditionalOptionsUseCase: SetAdditionalOptionsUseCase,
    private val updateAdditionalGroupsUseCase: UpdateAdditionalGroupsUseCase
) : BaseViewModel() {

    /**
     * Replaced wholesale by buildGroupItems: each group contributes one header followed by its
     * product rows, in the cart's order.
     */
    private val groupItemsFlow = MutableStateFlow<List<AdditionalGroupItem>>(emptyList())
    val groupItems: StateFlow<List<AdditionalGroupItem>> = groupItemsFlow.asStateFlow()

    /**
     * Maps a product id to the count chosen for it, with ids taken across all groups. It is seeded
     * from the loaded cart's quantities.
     */
    private val selectedCounts = MutableStateFlow<Map<Int, Int>>(emptyMap())

    fun trackScreenShown() {
        analytics.sendEvent(AnalyticsEvents.ADDITIONALS_SCREEN)
    }

    fun decrement(id: Int) {
        var value = selectedCounts.value[id] ?: 0
        value -= 1
        // Counts do not go below zero here. Decrementing an id at 0, or one with no entry, stores
        // 0 rather than -1, so that id gains an entry.
        selectedCounts.value = selectedCounts.value.toMutableMap().also { it[id] = value.coerceAtLeast(0) }
        refreshGroups()
    }

    fun increment(id: Int) {
        var value = selectedCounts.value[id] ?: 0
        value += 1
        selectedCounts.value = selectedCounts.value.toMutableMap().also { it[id] = value }
        // There is no upper bound here; whether the add control is offered is decided by canAdd in
        // buildGroupItems.
        refreshGroups()
    }

    private var hasChanges = false

    fun markChanged() {
        // With no counts at all, hasChanges stays false, so updateGroups then sends the loaded
        // quantities instead of the selection.
        if (selectedCounts.value.isEmpty()) return
        hasChanges = true
    }

    /**
     * Runs after the groups update. On success the returned cart is merged into the counts and the
     * add event is reported.
     */
    private fun setAdditionalOptions() {
        setAdditionalOptionsUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                mergeCart(cart)
                analytics.sendEvent(AnalyticsEvents.ADDITIONALS_BUTTON_ADD)
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)
    }

    /**
     * Set only by loadCart and mergeCart. While it is null, increment and decrement still change
     * counts but rebuild nothing.
     */
    private var cart: Cart? = null
    /**
     * Quantities from the loaded cart, or null when it had no additional products. updateGroups
     * sends them when nothing was marked changed.
     */
    private var initialQuantities: Map<Int, Int>? = null

    private fun mergeCart(cart: Cart) {
        // Quantities come from the newly received cart. If no cart was loaded yet, the merge is
        // skipped.
        if (this.cart == null) return
        // This local map only feeds the merge below; the initialQuantities field keeps the values
        // set by loadCart.
        val initialQuantities = cart.additionalProducts
            ?.flatMap { it.products }
            ?.associate { it.id to it.count }
            .orEmpty()

        this.cart = cart

        // Those new quantities overwrite the user's selections for the same ids. Ids absent
        // from that cart keep their selected value.
        selectedCounts.value = selectedCounts.value.toMutableMap().also {
            initialQuantities.forEach { (key, value) ->
                it[key] = value
            }
        }
        buildGroupItems(cart)
    }

    private fun refreshGroups() {
        cart?.let { buildGroupItems(it) }
    }

    private fun buildGroupItems(cart: Cart) {
        val groups = cart.additionalProducts
        val result = mutableListOf<AdditionalGroupItem>()
        // A cart without additional products yields an empty list.
        groups?.forEach { group ->
            val selectedForGroup =
                selectedCounts.value.filterKeys { key -> group.products.any { it.id == key } }
            // The header shows the total selected across this group's products, or null when
            // none of them has an entry.
            val selectedInGroup = selectedForGroup.values.takeIf { it.isNotEmpty() }?.sum()
            val freeSlots = group.freeCount ?: 0
            val productIds = group.products.map { it.id }
            result += AdditionalGroupItem.AdditionalGroupHeader(
                id = group.id,
                title = group.title,
                currentCount = selectedInGroup,
                freeCount = group.freeCount,
                price = group.price,
                productIds = productIds
            )
            // A group with a non-null, non-zero price is paid, so its products can be added
            // regardless of count. A null or zero price leaves the group limited by its free
            // count.
            val canIncrementBase = group.price?.takeIf { it != 0 }?.let { true } ?: false
            val productItems = group.products.map { product ->
                val count = selectedCounts.value[product.id] ?: product.count
                // Example: with freeCount 2 and no price, count 1 gives canAdd true and count 2
                // gives false. A null freeCount counts as 0, so an unpriced group then gives
                // canAdd false for any count of 0 or more.
                val maxExceeded = canIncrementBase || count < freeSlots
                AdditionalGroupItem.AdditionalGroupProduct(
                    id = product.id,
                    title = product.title,
                    count = count,
                    canAdd = maxExceeded
                )
            }
            result += productItems
        }
        // toList copies the builder, so later changes to result cannot reach the published value.
        groupItemsFlow.value = result.toList()
    }

    private fun loadCart() {
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                val initialQuantities = cart.additionalProducts
                    ?.flatMap { it.products }
                    ?.associate { it.id to it.count }
                this@AdditionalProductsViewModel.initialQuantities = initialQuantities
                this@AdditionalProductsViewModel.selectedCounts.value =
                    initialQuantities ?: emptyMap()

                this@AdditionalProductsViewModel.cart = cart
                buildGroupItems(cart)
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)
    }

    fun updateGroups() {
        (if (hasChanges) {
            updateAdditionalGroupsUseCase.execute(object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(cart: Cart) = setAdditionalOptions()

                override fun onError(e: Throwable) {
                    postError(e)
                    setAdditionalOptions()
                }
            }, UpdateAdditionalGroupsUseCase.Params(selectedCounts.value))
        } else updateAdditionalGroupsUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) = setAdditionalOptions()

            override fun onError(e: Throwable) {
                postError(e)
                setAdditionalOptions()
            }
        }, UpdateAdditionalGroupsUseCase.Params(initialQuantities ?: emptyMap())))
    }

    /**
     * Reports the skip event when its Single succeeds and posts any error.
     */
    inner class SkipObserver : DisposableSingleObserver<Cart>() {
        override fun onSuccess(cart: Cart) {
            analytics.sendEvent(AnalyticsEvents.ADDITIONALS_BUTTON_SKIP)
        }

        override fun onError(t: Throwable) {
            postError(t)
        }
    }

    /**
     * Loading starts as soon as the view model is built, so groupItems stays empty until the cart
     * arrives.
     */
    init {
        loadCart()
    }
}
