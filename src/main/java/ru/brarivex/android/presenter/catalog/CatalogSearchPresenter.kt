/*
 * Drives a catalog search screen that shows search results or search history, depending on the
 * text typed. Once the text reaches three characters it runs a delayed item search; below that it
 * shows up to four saved queries from history. Cart state comes from two places, a subscription to
 * CartSubject and a one-time load of the last obtained cart, and is kept in a field. The add and
 * remove paths do nothing until that field is set. refreshItems combines search results with the
 * cart through the mapper, and it runs again after every search result, cart emission and cart
 * change, so the rendered items follow the cart.
 */
package ru.brarivex.android.presenter.catalog

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.interactor.catalog.DeleteCatalogSearchQueryUseCase
import ru.brarivex.android.domain.interactor.catalog.GetCatalogSearchQueriesUseCase
import ru.brarivex.android.domain.interactor.catalog.SearchCatalogItemsUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase
import ru.brarivex.android.model.catalog.CatalogItemSearchModel
import ru.brarivex.android.model.mapper.CartItemModelMapper
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.presenter.BasePresenter
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.debugAssert
import ru.brarivex.android.util.debugAssertNotNull
import ru.brarivex.android.view.CatalogSearchView

/**
 * View commands go through viewState, which Moxy's InjectViewState generates so that commands can
 * be replayed to a view that reattaches.
 */
@InjectViewState
class CatalogSearchPresenter(
    private val analytics: AnalyticsUtility,
    private val cartSubject: CartSubject,
    private val searchItemsUseCase: SearchCatalogItemsUseCase,
    private val catalogItemMapper: CatalogItemModelMapper,
    private val cartItemMapper: CartItemModelMapper,
    private val addCartItemUseCase: AddCartItemWithEventUseCase,
    private val removeCartItemUseCase: RemoveCartItemWithEventUseCase,
    private val getLastCartUseCase: GetLastObtainedCartUseCase,
    private val getSearchQueriesUseCase: GetCatalogSearchQueriesUseCase,
    private val deleteSearchQueryUseCase: DeleteCatalogSearchQueryUseCase
) : BasePresenter<CatalogSearchView>() {

    /**
     * Latest cart, set either by a CartSubject emission or by loadCart; while it is null,
     * addToCart and removeFromCart return without acting.
     */
    private var cart: Cart? = null
    /**
     * Results of the last completed search; null before the first one finishes and after a failed
     * one, and used to look up the CatalogItem matching a model id.
     */
    private var catalogItems: List<CatalogItem>? = null
    /**
     * Raw input text; isQueryLongEnough treats null as length 0.
     */
    private var searchText: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToCart()
        loadCart()
        // searchText is still null here, so this first call loads search history rather than
        // items.
        doSearch(false)
    }

    fun onAddToCart(model: CatalogItemSearchModel) {
        addToCart(model)
    }

    fun onShowItemState(model: CatalogItemSearchModel) {
        showItemState(model)
    }

    /**
     * Items with modifiers open the product card instead of going straight into the cart.
     */
    fun onCartButtonClick(model: CatalogItemSearchModel) {
        if (model.hasModifiers) onShowItemState(model)
        else onAddToCart(model)
    }

    fun onRemoveFromCart(model: CatalogItemSearchModel) {
        removeFromCart(model)
    }

    /**
     * Every change restarts the search without saving the query to history; only onSearchSubmit
     * saves it.
     */
    fun onSearchTextChanged(text: String?) {
        searchText = text

        doSearch(false)
    }

    fun onSearchSubmit() {
        doSearch(true)
    }

    fun onDeleteQuery(id: Int) {
        deleteSearchQuery(id)
    }

    fun updateEmptyState() {
        // With no text the screen exits; with some text only the input is cleared.
        if (searchText.isNullOrEmpty()) viewState.exit()
        else viewState.clearQueryInput()
    }

    private fun addToCart(model: CatalogItemSearchModel) {
        debugAssert(model.selectedModifiers.isEmpty()) { "Только из каротчки товара" }
        // The item is found by productId in the last results; if it is missing, or the cart has
        // not loaded yet, the tap is dropped silently.
        val catalogItem = catalogItems?.firstOrNull { it.productId == model.id } ?: return
        val cart = cart ?: return
        // Renders the current state before the request is sent, and again in both callbacks, so
        // the list follows the cart whether the change succeeds or fails.
        refreshItems()
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                refreshItems()
            }

            override fun onError(error: Throwable) {
                refreshItems()
                viewState.showException(error)
            }
        }
        // category and fromScreen are passed to the event-sending use case along with the cart
        // item built from the catalog item and current cart.
        addCartItemUseCase.execute(
            observer,
            AddCartItemUseCase.Params(
                cartItemMapper.toCartItem(catalogItem, cart),
                model.selectedKitchenComments,
                null,
                category = "Поиск в каталоге",
                fromScreen = "Поиск"
            )
        )
    }

    private fun removeFromCart(model: CatalogItemSearchModel) {
        debugAssert(model.selectedModifiers.isEmpty()) { "Только из карточки товара" }
        // Same lookup and silent return as addToCart, but nothing is rendered before the request.
        val catalogItem = catalogItems?.firstOrNull { it.productId == model.id } ?: return
        val cart = cart ?: return
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                refreshItems()
            }

            override fun onError(error: Throwable) {
                refreshItems()
                viewState.showException(error)
            }
        }
        removeCartItemUseCase.execute(
            observer,
            RemoveCartItemUseCase.Params(
                cartItemMapper.toCartItem(catalogItem, cart),
                model.selectedKitchenComments,
                null,
                category = "Поиск в каталоге",
                fromScreen = "Поиск"
            )
        )
    }

    private fun showItemState(model: CatalogItemSearchModel) {
        viewState.navigateToProductCard(model.id, model.hasModifiers, model.selectedModifiers.toIntArray())
    }

    private fun subscribeToCart() {
        // The observer is registered with compositeDisposable; each emission replaces cart and
        // re-renders.
        cartSubject.subscribe(object : ObserverLite<Cart>(compositeDisposable) {
            override fun onNext(cart: Cart) {
                this@CatalogSearchPresenter.cart = cart
                refreshItems()
            }
        })
    }

    private fun loadCart() {
        // One-shot fetch that sets cart without rendering; on error cart stays as it was until
        // CartSubject emits.
        getLastCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                cart = t
            }

            override fun onError(error: Throwable) {
            }
        }, null)
    }

    private fun doSearch(saveQuery: Boolean) {
        // Clears the previous search request before starting another, so one search follows the
        // latest text.
        searchItemsUseCase.clear()
        // For example, "ab" is 2 characters, below 3, so history filtered by "ab" is shown; "abc"
        // starts an item search.
        if (!isQueryLongEnough()) {
            loadSearchQueries()
            return
        }

        viewState.showLoading(true)
        val params = SearchCatalogItemsUseCase.Params(
            query = searchText,
            limit = 10,
            saveToHistory = saveQuery
        )
        // Up to 10 items are requested, with 350 passed as the delay argument.
        searchItemsUseCase.executeWithDelay(object : DisposableSingleObserver<List<CatalogItem>>() {
            override fun onSuccess(searchItems: List<CatalogItem>) {
                viewState.showLoading(false)
                debugAssertNotNull(cart) { "Не успели загрузить корзину" }
                catalogItems = searchItems
                refreshItems()
            }

            override fun onError(error: Throwable) {
                viewState.showLoading(false)
                // Resetting to null makes add and remove find nothing until the next successful
                // search.
                catalogItems = null
                refreshItems()
                viewState.showException(error)
            }
        }, params, 350)
    }

    /**
     * Asks for up to 4 history entries matching the current text, after clearing any earlier
     * history request.
     */
    private fun loadSearchQueries() {
        debugAssert(!isQueryLongEnough())
        getSearchQueriesUseCase.clear()
        getSearchQueriesUseCase.execute(object : DisposableSingleObserver<List<CatalogSearchQuery>>() {
            override fun onSuccess(searchQueries: List<CatalogSearchQuery>) {
                val uiQueries = catalogItemMapper.mapSearchQueries(searchQueries)
                // Also hides a loading indicator left on by a search started before the text
                // became too short.
                viewState.showLoading(false)
                viewState.renderSearchHistory(uiQueries)
            }

            override fun onError(error: Throwable) {
                viewState.showLoading(false)
                viewState.showException(error)
            }
        }, GetCatalogSearchQueriesUseCase.Params(
            query = searchText,
            limit = 4
        ))
    }

    private fun deleteSearchQuery(id: Int) {
        deleteSearchQueryUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                // On true, doSearch reloads with the current text; a false result or an error only
                // calls hideError.
                if (isSuccess) doSearch(false)
                else viewState.hideError()
            }

            override fun onError(error: Throwable) {
                viewState.hideError()
            }
        }, DeleteCatalogSearchQueryUseCase.Params(id))
    }

    /**
     * With text shorter than MIN_QUERY_LENGTH the search history is on screen, so items are not rendered over it.
     * catalogItems or cart may still be null here.
     */
    private fun refreshItems() {
        if (!isQueryLongEnough()) return
        val items = catalogItemMapper.mapSearchItems(catalogItems, cart)
        viewState.renderItems(items)
    }

    /**
     * For example, "abc" has length 3 and passes; null counts as 0 and fails.
     */
    private fun isQueryLongEnough() = (searchText?.length ?: 0) >= MIN_QUERY_LENGTH

    companion object {
        private const val MIN_QUERY_LENGTH = 3
    }
}
