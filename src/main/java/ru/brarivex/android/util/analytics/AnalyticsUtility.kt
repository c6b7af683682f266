/*
 * Fans every analytics call out to a list of reporters while itself implementing the same
 * AnalyticReportManager interface, so callers hold one object and never see the individual
 * reporters. Almost every method forwards its arguments unchanged to each reporter in list order.
 * The screen-related methods first look the given name up in screenTitles and drop the event when
 * no value is found. Custom parameters go through appCache: sendCustomParams stores them, and the
 * init block pushes the cached set to every reporter when the object is built.
 */
package ru.brarivex.android.util.analytics

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.util.ApplicationUpdateManager
import timber.log.Timber

/**
 * The order of reportManagers is the order in which each reporter receives every call. An
 * exception thrown by one reporter propagates out of forEach and skips the reporters after it.
 */
@Singleton
class AnalyticsUtility(
    private val appCache: AppCache,
    private val reportManagers: List<AnalyticReportManager>
) : AnalyticReportManager {

    /**
     * Runs once at construction, before any send method can be called. Reporters therefore start
     * with the cached parameters that sendCustomParams writes through
     * appCache.storeAnalyticParams.
     */
    init {
        // установка кастом атрибутов в репортеры аналитики при старте приложения
        val analyticParams = appCache.analyticParams
        reportManagers.forEach {
            it.sendCustomParams(analyticParams)
        }
    }

    override fun sendDeliveryDetails(deliveryType: String, address: String) {
        reportManagers.forEach {
            it.sendDeliveryDetails(deliveryType, address)
        }
    }

    /**
     * The id is nullable and is logged and forwarded as is, so a missing id reaches every reporter
     * as null.
     */
    override fun sendOrderCompleted(id: String?, totalAmount: Int) {
        Timber.d("Analytics: created order with id %s", id)
        reportManagers.forEach {
            it.sendOrderCompleted(id, totalAmount)
        }
    }

    override fun sendPaymentMethod(type: String) {
        reportManagers.forEach {
            it.sendPaymentMethod(type)
        }
    }

    override fun sendItemViewed(id: Int, title: String) {
        reportManagers.forEach {
            it.sendItemViewed(id, title)
        }
    }

    override fun sendOrderOpened(id: Int) {
        reportManagers.forEach {
            it.sendOrderOpened(id)
        }
    }

    override fun sendCategoryViewed(categoryId: Int, categoryName: String) {
        reportManagers.forEach {
            it.sendCategoryViewed(categoryId, categoryName)
        }
    }

    override fun sendCatalogItemViewed(item: CatalogItem) {
        reportManagers.forEach {
            it.sendCatalogItemViewed(item)
        }
    }

    override fun sendCancelReason(reason: String) {
        reportManagers.forEach {
            it.sendCancelReason(reason)
        }
    }

    override fun sendOnlinePaymentFlag(isOnlyOnlinePay: Boolean) {
        reportManagers.forEach {
            it.sendOnlinePaymentFlag(isOnlyOnlinePay)
        }
    }

    override fun sendUserIdentified(user: User, isFromSubject: Boolean) {
        reportManagers.forEach {
            it.sendUserIdentified(user, isFromSubject)
        }
    }

    override fun sendCustomEvent(name: String, values: Bundle?) {
        reportManagers.forEach {
            it.sendCustomEvent(name, values)
        }
    }

    override fun sendCourierRouteEvent(didReceiveRoute: Boolean?, routeIsEmpty: Boolean?) {
        reportManagers.forEach {
            it.sendCourierRouteEvent(didReceiveRoute, routeIsEmpty)
        }
    }

    override fun sendAuthorizationDetails(pair: Pair<String, String>, destination: String?) {
        reportManagers.forEach {
            it.sendAuthorizationDetails(pair, destination)
        }
    }

    override fun sendEvent(event: AnalyticsEvents) {
        reportManagers.forEach {
            it.sendEvent(event)
        }
    }

    override fun sendOrderPurchase(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>,
        possibleOrderId: String?
    ) {
        reportManagers.forEach {
            it.sendOrderPurchase(
                identity,
                items,
                cleanPrice,
                paidByBonuses,
                activePromoIds,
                possibleOrderId
            )
        }

    }

    override fun sendScreenTransition(fromScreen: String?, targetScreen: String?) {
        // Both names must resolve in screenTitles or nothing is sent. Unlike sendScreenOpened, the
        // reporters receive the looked-up titles rather than the raw names. The !! operators rely
        // on the check just above returning non-null for the same keys.
        if (screenTitles[fromScreen] == null || screenTitles[targetScreen] == null) return
        reportManagers.forEach {
            it.sendScreenTransition(screenTitles[fromScreen]!!, screenTitles[targetScreen]!!)
        }
    }

    override fun sendButtonPressed(description: String, values: Bundle?) {
        reportManagers.forEach {
            it.sendButtonPressed(description, values)
        }
    }

    override fun sendScreenOpened(canonicalName: String?) {
        // Only names with an entry in screenTitles pass, and the reporters still receive
        // canonicalName itself, not its title. sendScreenClosed and sendFragmentOpened apply the
        // same filter.
        if (screenTitles[canonicalName] == null) return

        reportManagers.forEach {
            it.sendScreenOpened(canonicalName)
        }
    }

    override fun sendUpdateResult(result: ApplicationUpdateManager.Result) {
        reportManagers.forEach {
            it.sendUpdateResult(result)
        }
    }

    override fun sendCartItemAdded(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ) {
        reportManagers.forEach {
            it.sendCartItemAdded(cartItem, kitchenComments, offerId, quantity, fromScreen, categoryName)
        }
    }

    override fun sendPushState(pushEnabled: Boolean) {
        reportManagers.forEach {
            it.sendPushState(pushEnabled)
        }
    }

    override fun sendOrderCreated(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>
    ) {
        reportManagers.forEach {
            it.sendOrderCreated(identity, items, cleanPrice, paidByBonuses, activePromoIds)
        }
    }

    override fun sendUpdateCheck(result: ApplicationUpdateManager.Result) {
        reportManagers.forEach {
            it.sendUpdateCheck(result)
        }
    }

    override fun sendPageView(pageName: String) {
        reportManagers.forEach {
            it.sendPageView(pageName)
        }
    }

    override fun sendCustomParams(params: Map<String, String>) {
        // The cache is written before forwarding, so it holds the newest set even if a reporter
        // throws. The init block reads this cache to hand the parameters to reporters on the next
        // construction.
        appCache.storeAnalyticParams(params)
        reportManagers.forEach {
            it.sendCustomParams(params)
        }
    }

    override fun sendScreenClosed(canonicalName: String?) {
        if (screenTitles[canonicalName] == null) return
        reportManagers.forEach {
            it.sendScreenClosed(canonicalName)
        }
    }

    override fun sendAvailabilityState(isAvailable: Boolean) {
        reportManagers.forEach {
            it.sendAvailabilityState(isAvailable)
        }
    }

    override fun sendFragmentOpened(clazz: String?) {
        // The first log runs before the filter, so a lookup miss still shows in the log with a
        // null title. The second log and the forwarding happen only on a hit.
        Timber.d("Analytics: trying to open screen with name %s", screenTitles[clazz])
        if (screenTitles[clazz] == null) {
            return
        }
        Timber.d("Analytics: opened screen with name %s", screenTitles[clazz])
        reportManagers.forEach {
            it.sendFragmentOpened(clazz)
        }
    }

    override fun sendCartItemRemoved(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ) {
        reportManagers.forEach {
            it.sendCartItemRemoved(cartItem, kitchenComments, offerId, quantity, fromScreen, categoryName)
        }
    }

    companion object {
        /**
         * Builds a string from the current local time in the order
         * year.day.month.hour.minute.second, with day before month and a 24-hour clock. An
         * underscore and the identifier follow, so identifier "abc" yields that timestamp followed
         * by "_abc". Two calls within the same second with the same identifier return equal
         * strings.
         */
        fun buildTimestampedId(identifier: String): String {
            val simpleDateFormat = SimpleDateFormat("yyyy.dd.MM.HH.mm.ss", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            return "${simpleDateFormat.format(calendar.time)}_$identifier"
        }
    }
}
