/*
 * Turns app analytics calls into FirebaseAnalytics events. Each reporting method builds a Bundle
 * of key/value pairs with bundleOf and hands it, with the event's firebaseEventName from
 * AnalyticsEvents, to the private logEvent, which passes both to the injected FirebaseAnalytics
 * instance. No call order is needed. The only mutable state is params, which sendCustomParams
 * replaces as a whole.
 */
package ru.brarivex.android.util.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.util.ApplicationUpdateManager

/**
 * The FirebaseAnalytics instance comes from the caller, and every event this class records goes
 * out through it.
 */
class FirebaseAnalyticReportManager(private val logger: FirebaseAnalytics) :
    AnalyticReportManager {

    /**
     * Starts as an empty map and holds the last map passed to sendCustomParams; a new call
     * replaces it rather than merging into it.
     */
    private var params: Map<*, *> = mapOf<String, Any?>()

    /**
     * Every method here that records something ends up in this call, so it is the one place where
     * all outgoing events pass.
     */
    private fun logEvent(eventName: String, bundle: Bundle) {
        logger.logEvent(eventName, bundle)
    }

    /**
     * Logs only when clazz has an entry in screenTitles; a null or unmapped name sends no event at
     * all.
     */
    override fun sendFragmentOpened(clazz: String?) {
        screenTitles[clazz]?.let {
            bundleOf("screen_name" to it).let {
                logEvent(AnalyticsEvents.SHOW_SCREEN.firebaseEventName, it)
            }
        }
    }

    /**
     * The title lookup is not null-checked, so an unmapped name still sends an event, with
     * screen_name set to null.
     */
    override fun sendScreenOpened(canonicalName: String?) {
        bundleOf("screen_name" to screenTitles[canonicalName]).let {
            logEvent(AnalyticsEvents.CLICK_CHAT.firebaseEventName, it)
        }
    }

    override fun sendAvailabilityState(isAvailable: Boolean) {
        // The Boolean is sent as the text "available" or "not available", not as a Boolean value.
        bundleOf("update_is_available" to if (isAvailable) ("available") else ("not available")).let {
            logEvent(AnalyticsEvents.UPDATER_REQUEST_TO_UPDATE.firebaseEventName, it)
        }
    }

    override fun sendUpdateCheck(result: ApplicationUpdateManager.Result) {
        // This when is used as an expression with no else, so it must cover every Result case; a
        // new Result case would stop this from compiling until it is mapped here.
        val status = when (result) {
            ApplicationUpdateManager.Result.Ok -> "installed"
            ApplicationUpdateManager.Result.Failed -> "failed"
            ApplicationUpdateManager.Result.Canceled -> "canceled"
        }
        bundleOf("update_install_status" to status).let {
            logEvent(AnalyticsEvents.UPDATER_INSTALL_STATUS.firebaseEventName, it)
        }
    }

    override fun sendScreenTransition(fromScreen: String?, targetScreen: String?) {
        // Either name may be null; bundleOf keeps the null under its key instead of dropping the
        // key.
        bundleOf("from_screen_name" to fromScreen, "target_screen_name" to targetScreen).let {
            logEvent(AnalyticsEvents.GO_TO_SCREEN.firebaseEventName, it)
        }
    }

    override fun sendCustomParams(params: Map<String, String>) {
        // Only stores the map; no event is logged here.
        this.params = params
    }

    override fun sendUpdateResult(result: ApplicationUpdateManager.Result) {
        // Same mapping as sendUpdateCheck except that Ok becomes "applied" instead of "installed",
        // sent under a different key and event.
        val status = when (result) {
            ApplicationUpdateManager.Result.Ok -> "applied"
            ApplicationUpdateManager.Result.Failed -> "failed"
            ApplicationUpdateManager.Result.Canceled -> "canceled"
        }
        bundleOf("update_user_reaction" to status).let {
            logEvent(AnalyticsEvents.UPDATER_USER_REACTION.firebaseEventName, it)
        }
    }

    override fun sendPageView(pageName: String) {
        bundleOf("content_type" to pageName).let {
            logEvent(AnalyticsEvents.SHOW_ONBOARDING.firebaseEventName, it)
        }
    }

    override fun sendEvent(event: AnalyticsEvents) {
        // The event goes out with an empty Bundle, so it carries no parameters.
        logEvent(event.firebaseEventName, bundleOf())
    }

    override fun sendOnlinePaymentFlag(isOnlyOnlinePay: Boolean) {
        bundleOf("is_only_online_pay" to isOnlyOnlinePay).let {
            logEvent(AnalyticsEvents.SHOW_DELIVERY_DETAILS.firebaseEventName, it)
        }
    }

    override fun sendCancelReason(reason: String) {
        bundleOf("error_type" to reason).let {
            logEvent(AnalyticsEvents.ORDER_CREATION_ERROR.firebaseEventName, it)
        }
    }

    override fun sendPushState(pushEnabled: Boolean) {
        val bundle = bundleOf("notifications_enabled" to pushEnabled)
        // Goes through sendCustomEvent, which ends in the same logEvent call.
        sendCustomEvent(AnalyticsEvents.PUSH_TOGGLE.firebaseEventName, bundle)

    }

    override fun sendCustomEvent(
        name: String,
        values: Bundle?
    ) {
        // A null Bundle is swapped for an empty one, so logEvent always gets a non-null Bundle.
        logEvent(name, values ?: bundleOf())
    }

    override fun sendCartItemAdded(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ) {
    }

    override fun sendCartItemRemoved(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ) {
    }

    override fun sendCatalogItemViewed(item: CatalogItem) {
    }

    override fun sendOrderCreated(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>
    ) {
    }

    override fun sendOrderPurchase(
        identity: String,
        items: List<CartItem>,
        cleanPrice: Int,
        paidByBonuses: Int,
        activePromoIds: List<String>,
        possibleOrderId: String?
    ) {
    }

    override fun sendOrderCompleted(id: String?, totalAmount: Int) {
        // The currency is fixed at "RUB" and value is the Int total as given, so 1500 is logged as
        // 1500; id may be null.
        bundleOf(
            "item_id" to id,
            "value" to totalAmount,
            "currency" to "RUB",
        ).let {
            logEvent(AnalyticsEvents.ECOMMERCE_PURCHASE.firebaseEventName, it)
        }
    }

    override fun sendAuthorizationDetails(pair: Pair<String, String>, destination: String?) {
        // The pair becomes the first entry, so ("method", "sms") gives method=sms, and destination
        // is added after it, stored as null when absent.
        bundleOf(pair).apply {
            putString("destination", destination)
        }.let {
            logEvent(AnalyticsEvents.AUTHORIZATION_DETAILS.firebaseEventName, it)
        }
    }

    override fun sendCourierRouteEvent(didReceiveRoute: Boolean?, routeIsEmpty: Boolean?) {
        // Both flags are nullable, and a null flag is stored as a null entry rather than left out.
        bundleOf(
            "did_receive_route" to didReceiveRoute,
            "route_is_empty" to routeIsEmpty,
        ).let {
            logEvent(AnalyticsEvents.COURIER_ROUTE.firebaseEventName, it)
        }
    }

    override fun sendItemViewed(id: Int, title: String) {
        bundleOf("id" to id, "title" to title).let {
            logEvent(AnalyticsEvents.CLICK_ON_STORY.firebaseEventName, it)
        }
    }

    override fun sendUserIdentified(user: User, notificationsEnabled: Boolean) {
    }

    override fun sendButtonPressed(description: String, bundle: Bundle?) {
        // The logged Bundle is built only from description, under the key button_description.
        bundleOf("button_description" to description).let {
            logEvent(AnalyticsEvents.BUTTON_PRESSED.firebaseEventName, it)
        }
    }

    override fun sendPaymentMethod(type: String) {
        bundleOf("payment_type" to type).let {
            logEvent(AnalyticsEvents.PAYMENT.firebaseEventName, it)
        }
    }

    override fun sendOrderOpened(id: Int) {
        // The id is stored as an Int under item_id, while sendOrderCompleted puts a String under
        // the same key.
        bundleOf("item_id" to id).let {
            logEvent(AnalyticsEvents.BANNER_CLICK.firebaseEventName, it)
        }
    }

    override fun sendCategoryViewed(categoryId: Int, categoryName: String) {
        bundleOf("category_id" to categoryId, "category_name" to categoryName).let {
            logEvent(AnalyticsEvents.SELECTED_CATEGORY.firebaseEventName, it)
        }
    }

    override fun sendScreenClosed(canonicalName: String?) {
        // As in sendScreenOpened, an unmapped or null name still logs, with screen_name set to
        // null.
        bundleOf("screen_name" to screenTitles[canonicalName]).let {
            logEvent(AnalyticsEvents.CLICK_GET_ROUTE_BUTTON.firebaseEventName, it)
        }
    }

    override fun sendDeliveryDetails(deliveryType: String, address: String) {
        bundleOf(
            "delivery_type" to deliveryType,
            "delivery_address" to address,
        ).let {
            logEvent(AnalyticsEvents.SELECT_DELIVERY_TYPE_AND_ADDRESS.firebaseEventName, it)
        }
    }
}
