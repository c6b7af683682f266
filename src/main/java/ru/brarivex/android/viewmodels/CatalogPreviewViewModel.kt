/*
 * Loads catalog categories through use cases and publishes the resulting view items into a
 * StateFlow that the screen collects. loadCatalog flattens every category's products and maps them
 * without a cart. sortCatalog fetches the catalog again, asks for the last obtained cart, maps the
 * categories with that cart (or with none if the cart request fails) and passes them to the sort
 * use case. Each chain sets loading to true on entry and clears it in its final success or error
 * callback. hasVersionChanged stands apart and compares the installed version code with one kept
 * in shared preferences.
 */
package ru.brarivex.android.viewmodels

import android.content.Context
import android.os.Build
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.interactor.SortCatalogUseCase
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.model.catalog.CategoryWithItemsModel
import ru.brarivex.android.model.catalog.CatalogViewItem
import ru.brarivex.android.model.mapper.CatalogItemModelMapper

class CatalogPreviewViewModel(
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val sortCatalogUseCase: SortCatalogUseCase,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
): BaseViewModel() {
    /**
     * Starts empty, and each publish replaces the whole list instead of mutating it in place.
     */
    private val items = MutableStateFlow<List<CatalogViewItem>>(mutableListOf())

    /**
     * Callers get a read-only view, so only this class can publish items.
     */
    fun getItems(): StateFlow<List<CatalogViewItem>> {
        return items.asStateFlow()
    }

    private fun sortItems(sortModel: CatalogSortModel, categories: List<CategoryWithItemsModel>) {
        sortCatalogUseCase.execute(object: DisposableSingleObserver<List<CatalogViewItem>>(){
            override fun onSuccess(t: List<CatalogViewItem>) {
                // Only CatalogItemModel entries from the sorted result are kept, and any other
                // CatalogViewItem kinds are dropped before publishing.
                items.value = ArrayList(t.filterIsInstance<CatalogItemModel>())
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, SortCatalogUseCase.Params(sortModel, categories, null))
    }

    private fun fetchCartAndPublish(sortModel: CatalogSortModel, categories: List<CategoryWithItems>) {
        getLastObtainedCartUseCase.execute(object: DisposableSingleObserver<Cart>(){
            override fun onSuccess(t: Cart) {
                val mapped = catalogItemModelMapper.mapCategories(categories, t)
                sortItems(sortModel, mapped)
            }

            // A failed cart lookup does not stop sorting: the categories are mapped with no cart,
            // and the flow goes on as it does on success.
            override fun onError(e: Throwable) {
                val mapped = catalogItemModelMapper.mapCategories(categories, cart = null)
                sortItems(sortModel, mapped)
            }
        }, null)
    }

    fun loadCatalog() {
        setLoading(true)
        getCatalogUseCase.execute(object: DisposableSingleObserver<List<CategoryWithItems>>(){
            override fun onSuccess(categories: List<CategoryWithItems>) {
                // Joins the products of all categories into one list in category order, so two
                // categories with 3 and 2 products give 5 items.
                val products = categories.flatMapTo(arrayListOf()) { it.products }
                val list = catalogItemModelMapper.mapItems(products, null)
                // When mapItems returns null, the list published earlier stays in place, but
                // loading is still cleared.
                list?.let {
                    items.value = ArrayList(list)
                }
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, Unit)
    }

    /**
     * A fresh catalog is fetched before every sort, and loading stays true through three
     * asynchronous steps until sortItems' callbacks clear it.
     */
    fun sortCatalog(sortModel: CatalogSortModel) {
        setLoading(true)
        getCatalogUseCase.execute(object: DisposableSingleObserver<List<CategoryWithItems>>(){
            override fun onSuccess(categories: List<CategoryWithItems>) {
                fetchCartAndPublish(sortModel, categories)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }
        }, Unit)
    }

    // Saves the current version code and reports whether it differs from the one saved before.
    fun hasVersionChanged(context: Context): Boolean {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // longVersionCode is only available from API 28, so older devices fall back to the int
        // versionCode widened to Long.
        val currentVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        }
        // A missing key reads as -1, so the first call on a fresh install returns true and stores
        // the current code.
        val lastSaved = prefs.getLong("last_version_code", -1)
        return if (lastSaved != currentVersion) {
            prefs.edit().putLong("last_version_code", currentVersion).apply()
            true
        } else false
    }
}
