/*
 * Defines the catalog screen contract that its Moxy view state drives. Every call is a one-way UI
 * command with no return value. The calls cover catalog content, delivery and restaurant details,
 * promo pages, navigation targets, and the loading and error display inherited from the two base
 * views.
 */
package ru.brarivex.android.view

import java.util.Date
import java.util.TimeZone

import moxy.MvpView

import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface CatalogView : MvpView, ShowLoadingView, ShowErrorView {
    fun updateBannerItems(position: Int)

    fun updateMenuIcon(state: Boolean)

    fun showTypeDelivery(address: String, approxDeliveryTimeInMinutes: Int?)
    fun showEmptyMessage()
    fun showAddressNotification(isShow: Boolean)
    fun navigateToCatalogItem(sortModel: CatalogSortModel, itemId: Int, categoryId: Int)
    fun navigateToListOfAddresses()
    fun navigateToPromoPage(models: List<*>, idx: Int)
    fun navigateToSort(options: List<CatalogSortModel>, current: CatalogSortModel)
    fun navigateToSelectDelivery()
    fun navigateToSearchDialog()
    /**
     * The lists are star-projected, so implementations must cast their elements; filter,
     * categoryId and productId may be null.
     */
    fun showItems(
        categories: List<*>,
        items: List<*>,
        filter: List<*>?,
        animation: Boolean,
        tags: Set<*>,
        categoryId: Int?,
        productId: Int?
    )
    fun showLoyaltyButton(show: Boolean, bonuses: String?)
    fun showPromoPages(pages: List<*>)

    fun showCartInfoLayout()

    fun scrollToCategoryId(id: Int)
    fun showRestaurantWithType(name: String?, isHallType: Boolean, approxDeliveryTimeInMinutes: Int?)
    fun updateItem(item: CatalogItemModel?)
    fun updateItems(items: List<*>)
    fun showFilterEmptyMessage(show: Boolean)
    fun showMinimumAmountWarning(minAmount: Int?)
    /**
     * displayTimeZone is nullable, so an implementation must cope with a missing zone when
     * formatting date.
     */
    fun showRefreshLayout(date: Date, displayTimeZone: TimeZone?)
}
