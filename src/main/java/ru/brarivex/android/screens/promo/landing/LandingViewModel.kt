/*
 * Loads a landing page in two asynchronous stages and lets the user change cart quantities for
 * catalog items shown on it. loadLanding fetches the LandingPage, then loadLandingItems turns it
 * into view items and publishes them through landingItems. addToCart and removeFromCart look the
 * item up in that published list, map it to a cart item, run the matching use case, and write the
 * quantity from the returned Cart back onto the same model. Until the list is loaded, both cart
 * calls do nothing. Failures from every request are passed to postError.
 */
package ru.brarivex.android.screens.promo.landing

import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.GetLandingInfoUseCase
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.interactor.PrepareLandingItemsListUseCase
import ru.brarivex.android.model.LandingViewItem
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.mapper.CartItemModelMapper
import ru.brarivex.android.viewmodels.BaseViewModel

class LandingViewModel(
    private val appCache: AppCache,
    private val cartItemMapper: CartItemModelMapper,
    private val getLandingInfoUseCase: GetLandingInfoUseCase,
    private val prepareLandingItemsListUseCase: PrepareLandingItemsListUseCase,
    private val addCartItemUseCase: AddCartItemUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase
) : BaseViewModel() {
    /**
     * Starts as null so observers can tell "not loaded yet" apart from an empty landing; only a
     * successful loadLandingItems writes it, replacing the whole list.
     */
    private val mutableLandingItems = MutableStateFlow<List<LandingViewItem>?>(null)

    val landingItems: StateFlow<List<LandingViewItem>?> = mutableLandingItems.asStateFlow()

    // Returns null before the list is loaded or if no catalog item has this id
    private fun findCatalogItem(id: Int): CatalogItemModel? {
        // Only CatalogItemModel entries are searched; if several share an id, the first in list
        // order wins.
        return mutableLandingItems.value?.filterIsInstance<CatalogItemModel>()?.firstOrNull { it.id == id }
    }

    /**
     * Second stage of loadLanding. On failure the previous list value stays in place.
     */
    private fun loadLandingItems(landing: LandingPage) {
        prepareLandingItemsListUseCase.execute(object : DisposableSingleObserver<List<LandingViewItem>>() {
            override fun onSuccess(landingViewItems: List<LandingViewItem>) {
                mutableLandingItems.value = landingViewItems
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, landing)
    }

    /**
     * Returns silently when the id is not in the current list or the mapper yields null. The model
     * is looked up again in onSuccess because the list may have been replaced while the request
     * ran.
     */
    fun addToCart(id: Int) {
        val model = findCatalogItem(id)
        model?.let {
            val item = cartItemMapper.toCartItemFromModel(it)
            item?.let {
                addCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        val currentModel = findCatalogItem(id)
                        currentModel?.let {
                            // If the returned cart lacks this id, the old count is kept, unlike
                            // removeFromCart, which falls back to 0; e.g. a cart holding id 5 with
                            // quantity 3 sets cartCount to 3.
                            it.cartCount =
                                cart.items.firstOrNull { it.id == id }?.quantity ?: it.cartCount
                        }
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }
                }, AddCartItemUseCase.Params(it, listOf(), null, fromScreen = "Лэндинг", category = ""))
            }
        }
    }

    /**
     * A null cityId falls back to appCache.cityId. The loading flag is cleared as soon as the page
     * arrives, before its items are prepared, so it does not cover the second stage.
     */
    fun loadLanding(landingUrl: String? = null, cityId: Int? = null, previewId: Int? = null) {
        setLoading(true)
        getLandingInfoUseCase.execute(object : DisposableSingleObserver<LandingPage>() {
            override fun onSuccess(landing: LandingPage) {
                setLoading(false)
                loadLandingItems(landing)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, GetLandingInfoUseCase.Params(
            url = landingUrl, cityId = cityId ?: appCache.cityId, id = previewId
        )
        )
    }

    /**
     * Same lookup and mapping as addToCart; nothing is sent when the item is not found or cannot
     * be mapped.
     */
    fun removeFromCart(id: Int) {
        val model = findCatalogItem(id)
        model?.let {
            val item = cartItemMapper.toCartItemFromModel(it)
            item?.let {
                removeCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        // A cart without this id means its last unit was removed.
                        findCatalogItem(id)?.let {
                            it.cartCount = cart.items.firstOrNull { it.id == id }?.quantity ?: 0
                        }
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }
                }, RemoveCartItemUseCase.Params(it, listOf(), null, fromScreen = "Лэндинг", category = ""))
            }
        }
    }

    companion object

}
