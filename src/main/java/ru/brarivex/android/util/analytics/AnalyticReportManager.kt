/*
 * Declares the operations that analytics reporting provides: screen and fragment visits, catalog
 * and cart activity, user identification, app update checks, payment and delivery choices, and the
 * order lifecycle. Callers depend only on this interface, and each implementation decides how
 * events reach an analytics backend.
 */
package ru.brarivex.android.util.analytics

import android.os.Bundle
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.util.ApplicationUpdateManager

interface AnalyticReportManager {
    fun sendScreenOpened(canonicalName: String?)
    fun sendScreenClosed(canonicalName: String?)
    fun sendAvailabilityState(isAvailable: Boolean)
    fun sendPushState(pushEnabled: Boolean)
    /**
     * Both flags default to null, so a caller can report either one alone; overriding
     * implementations inherit these defaults and cannot restate them.
     */
    fun sendCourierRouteEvent(didReceiveRoute: Boolean? = null, routeIsEmpty: Boolean? = null)
    fun sendCustomEvent(name: String, values: Bundle? = null)
    fun sendPageView(clazz: String)
    fun sendFragmentOpened(pageName: String?)
    fun sendScreenTransition(fromScreen: String?, targetScreen: String?)
    fun sendCategoryViewed(categoryId: Int, categoryName: String)
    fun sendItemViewed(id: Int, title: String)
    fun sendCatalogItemViewed(item: CatalogItem)
    /**
     * Adding and removing share one parameter list, and kitchen comments, offer id and category
     * name may each be null.
     */
    fun sendCartItemAdded(cartItem: CartItem, kitchenComments: List<String>?, offerId: Int?, quantity: Int, fromScreen: String, categoryName: String?)
    fun sendCartItemRemoved(cartItem: CartItem, kitchenComments: List<String>?, offerId: Int?, quantity: Int, fromScreen: String, categoryName: String?)
    fun sendButtonPressed(description: String, values: Bundle? = null)
    fun sendEvent(event: AnalyticsEvents)
    fun sendCustomParams(params: Map<String, String>)
    fun sendUserIdentified(user: User, isFromSubject: Boolean)
    fun sendOrderOpened(id: Int)
    /**
     * This Pair is Kotlin's pair, not the android.util.Pair used in WorkTimeUtility, because no
     * import replaces it here.
     */
    fun sendAuthorizationDetails(pair: Pair<String, String>, destination: String? = null)
    fun sendUpdateCheck(result: ApplicationUpdateManager.Result)
    fun sendUpdateResult(result: ApplicationUpdateManager.Result)
    fun sendOnlinePaymentFlag(isOnlyOnlinePay: Boolean)
    fun sendPaymentMethod(type: String)
    fun sendDeliveryDetails(deliveryType: String, address: String)
    /**
     * Takes the same arguments as sendOrderCreated plus a nullable possibleOrderId.
     */
    fun sendOrderPurchase(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>,
        possibleOrderId: String?
    )
    fun sendOrderCreated(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>
    )
    fun sendCancelReason(reason: String)
    /**
     * The order id may be null, while the total amount is always required.
     */
    fun sendOrderCompleted(
        id: String?,
        totalAmount: Int
    )

}
