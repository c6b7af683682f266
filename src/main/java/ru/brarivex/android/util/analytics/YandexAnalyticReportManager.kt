/*
 * Sends the app's analytics to AppMetrica in two ways. Plain events go through reportEvent, which
 * adds the cached uuid to each map before reporting. Cart, product, checkout and purchase events
 * are built as ECommerce objects, and their payload starts from a copy of commonParams.
 * commonParams stays empty until sendCustomParams replaces it, so e-commerce events sent earlier
 * carry no shared keys, and plain events never carry them. sendUserIdentified sends user profile
 * data and uses a cache flag so the profile normally goes out once, while bundles from callers are
 * flattened into maps by bundleToMap before they reach reportEvent.
 */
package ru.brarivex.android.util.analytics

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.GenderAttribute
import io.appmetrica.analytics.profile.UserProfile

import java.math.BigDecimal
import java.util.Calendar
import java.util.Currency

import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.util.ApplicationUpdateManager
import ru.brarivex.android.util.analytics.ecommerce.ECommerceMapper

/**
 * context must be the BrarivexApplication instance, because sendUserIdentified casts it to that
 * class and the cast throws a ClassCastException for any other Context.
 */
class YandexAnalyticReportManager(
    private val appCache: AppCache,
    private val context: Context
) : AnalyticReportManager {
    /**
     * Both values are read once, when the instance is built. Setting isAppMetricaFirstProfSent in
     * sendUserIdentified updates only the cache, so sendUserIdentified reads the flag from the cache.
     */
    private val uuid = appCache.uuid
    private val profileReportEnabled = appCache.isAppMetricaFirstProfSent
    /**
     * Replaced as a whole by sendCustomParams. Every reader copies it with toMutableMap before
     * adding keys, so per-event keys never leak back into this map or into later events.
     */
    private var commonParams: Map<String, String> = emptyMap()
    /**
     * A null bundle gives an empty map. Otherwise each key is copied with its value left untyped,
     * so a Boolean put into the bundle stays a Boolean in the event instead of becoming text.
     */
    private fun bundleToMap(extras: Bundle?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        extras?.keySet()?.forEach {
            map[it] = extras.get(it)
        }
        return map
    }

    override fun sendDeliveryDetails(delivery: String, address: String) {
        reportEvent(
            eventName = AnalyticsEvents.SELECT_DELIVERY_TYPE_AND_ADDRESS.yandexEventName,
            data = hashMapOf(
                "delivery_type" to delivery,
                "delivery_address" to address
            )
        )
    }

    /**
     * orderId may be null, in which case the map holds a null value under id.
     */
    override fun sendOrderCompleted(
        orderId: String?,
        amount: Int
    ) {
        reportEvent(
            eventName = AnalyticsEvents.ECOMMERCE_PURCHASE.yandexEventName,
            data = hashMapOf(
                "id" to orderId,
                "amount" to amount
            )
        )
    }

    override fun sendPaymentMethod(methodName: String) {
        reportEvent(
            eventName = AnalyticsEvents.PAYMENT.yandexEventName,
            data = hashMapOf(
                "payment_type" to methodName
            )
        )
    }

    override fun sendItemViewed(id: Int, name: String) {
        reportEvent(
            eventName = AnalyticsEvents.CLICK_ON_STORY.yandexEventName,
            data = hashMapOf(
                "id" to id,
                "title" to name
            )
        )
    }

    override fun sendOrderOpened(orderId: Int) {
        reportEvent(
            eventName = AnalyticsEvents.BANNER_CLICK.yandexEventName,
            data = hashMapOf(
                "item_id" to orderId
            )
        )
    }

    override fun sendCategoryViewed(id: Int, name: String) {
        reportEvent(
            eventName = AnalyticsEvents.SELECTED_CATEGORY.yandexEventName,
            data = hashMapOf(
                "category_id" to id,
                "category_name" to name
            )
        )
    }

    /**
     * This event carries no uuid, because its payload is only a copy of commonParams. The category
     * path holds just the category id as text, so id 12 gives the list ["12"], and the referrer is
     * left empty.
     */
    override fun sendCatalogItemViewed(catalogItem: CatalogItem) {
        val payload = commonParams.toMutableMap()
        val product = ECommerceMapper.catalogItemToECommerceProduct(catalogItem)
        product.setPayload(payload)
        product.setCategoriesPath(listOf(catalogItem.categoryId.toString()))
        AppMetrica.reportECommerce(
            ECommerceEvent.showProductDetailsEvent(
                product,
                ECommerceReferrer()
            )
        )
    }

    override fun sendCancelReason(reason: String) {
        reportEvent(
            AnalyticsEvents.ORDER_CREATION_ERROR.yandexEventName,
            hashMapOf(
                "error_type" to reason
            )
        )
    }

    override fun sendOnlinePaymentFlag(hasOnlyOnlinePay: Boolean) {
        reportEvent(
            AnalyticsEvents.SHOW_DELIVERY_DETAILS.yandexEventName,
            hashMapOf(
                "is_only_online_pay" to hasOnlyOnlinePay
            )
        )
    }

    /**
     * Builds the profile on every call but reports it only when the cache flag is still false or
     * fromSubject is true. A null name or birthday resets that attribute instead of leaving the
     * old value in place.
     */
    override fun sendUserIdentified(user: User, fromSubject: Boolean) {
        val builder = UserProfile.newBuilder()
            .apply(
                if (user.name == null) {
                    Attribute.name().withValueReset()
                } else {
                    Attribute.name().withValue(requireNotNull(user.name))
                }
            )
            .apply(Attribute.gender().withValue(mapGender(user.sex)))
            .apply(Attribute.notificationsEnabled().withValue((context as BrarivexApplication).areNotificationsEnabled()))
            .apply(
                if (user.birthday == null) {
                    Attribute.birthDate().withValueReset()
                } else {
                    // The birthday Date is copied into a Calendar in the device's default time
                    // zone, which is what withBirthDate receives.
                    Attribute.birthDate().withBirthDate(
                        Calendar.getInstance().also {
                            it.time = requireNotNull(user.birthday)
                        }
                    )
                }
            )
            .build()
        // This runs before the flag check, so the profile id is set on each call, even when no
        // profile is reported.
        AppMetrica.setUserProfileID(user.profileId.toString())
        // The profile is sent only once, unless explicitly requested
        if (!appCache.isAppMetricaFirstProfSent || fromSubject) {
            AppMetrica.reportUserProfile(builder)
            // The flag is set only after reportUserProfile has been called, so later calls with
            // fromSubject false skip the report.
            appCache.isAppMetricaFirstProfSent = true
        }
    }

    /**
     * Bundle entries become event attributes one to one, except that a key named uuid is
     * overwritten by reportEvent.
     */
    override fun sendCustomEvent(eventName: String, params: Bundle?) {
        reportEvent(
            eventName,
            bundleToMap(params)
        )
    }

    /**
     * Mutates the caller's map in place. The uuid key is written last, so it replaces any value a
     * caller put under uuid.
     */
    private fun reportEvent(eventName: String, data: HashMap<String, Any?>) {
        data["uuid"] = uuid
        AppMetrica.reportEvent(eventName, data)
    }

    override fun sendCourierRouteEvent(isCourierAssigned: Boolean?, isRouteLoaded: Boolean?) {
        reportEvent(
            eventName = AnalyticsEvents.COURIER_ROUTE.yandexEventName,
            data = hashMapOf(
                "did_receive_route" to isCourierAssigned,
                "route_is_empty" to isRouteLoaded
            )
        )
    }

    /**
     * The first attribute's key comes from the caller. In hashMapOf a later pair wins, so a key of
     * destination is replaced by authMethodName, and a key of uuid is replaced inside reportEvent.
     */
    override fun sendAuthorizationDetails(authFieldValue: Pair<String, String>, authMethodName: String?) {
        reportEvent(
            eventName = AnalyticsEvents.AUTHORIZATION_DETAILS.yandexEventName,
            data = hashMapOf(
                authFieldValue.first to authFieldValue.second,
                "destination" to authMethodName
            )
        )
    }

    /**
     * Sends the event with the uuid as its only attribute.
     */
    override fun sendEvent(event: AnalyticsEvents) {
        reportEvent(event.yandexEventName, hashMapOf())
    }

    /**
     * The ECommerce order id is built from appsflyerOrderId, while the nullable orderId goes into
     * the payload and the revenue product id. Optional payload keys are added only when they carry
     * something: bonuses 0 and no promos give just clean_price on top of commonParams.
     */
    override fun sendOrderPurchase(
        appsflyerOrderId: String,
        items: List<CartItem>,
        orderPrice: Int,
        bonuses: Int,
        promosIds: List<String>,
        orderId: String?
    ) {
        val products = ECommerceMapper.cartItemsToECommerceCartItems(items)
        val eCommerceOrder =
            ECommerceOrder(AnalyticsUtility.buildTimestampedId(appsflyerOrderId), products)
        val payload = commonParams.toMutableMap().apply {
            put("clean_price", orderPrice.toString())
            if (bonuses > 0) {
                put("paid_by_bonuses", bonuses.toString())
            }
            if (promosIds.isNotEmpty()) {
                // joinToString uses its default separator, so the ids ["7", "9"] become the text
                // 7, 9.
                put("promoevents", promosIds.joinToString())
            }
            orderId?.let {
                put("possible_online_id", it)
            }
        }
        eCommerceOrder.setPayload(payload)
        // The purchase is reported twice, first as an ECommerce purchase event and then as
        // revenue. The revenue amount is multiplied as a Long: 1500 rubles give 1,500,000,000
        // micros, and in Int any price above 2147 rubles would overflow.
        AppMetrica.reportECommerce(ECommerceEvent.purchaseEvent(eCommerceOrder))
        // Revenue is reported in micros
        AppMetrica.reportRevenue(
            Revenue.newBuilder(orderPrice * 1000000L, Currency.getInstance("RUB"))
                .withProductID(orderId)
                .withQuantity(1)
                .build()
        )
    }

    override fun sendScreenTransition(
        fromScreenName: String?,
        targetScreenName: String?
    ) {
        reportEvent(
            eventName = AnalyticsEvents.GO_TO_SCREEN.yandexEventName,
            data = hashMapOf(
                "from_screen_name" to fromScreenName,
                "target_screen_name" to targetScreenName
            )
        )
    }

    /**
     * The map built from params is appended to buttonName in its string form, so the event holds
     * one combined text attribute instead of separate keys.
     */
    override fun sendButtonPressed(buttonName: String, params: Bundle?) {
        reportEvent(
            eventName = AnalyticsEvents.BUTTON_PRESSED.yandexEventName,
            data = hashMapOf(
                "button_description" to buttonName + bundleToMap(params)
            )
        )
    }

    /**
     * The title is looked up in screenTitles. A name with no entry still sends the event, with a
     * null screen_name.
     */
    override fun sendScreenOpened(canonicalName: String?) {
        reportEvent(
            eventName = AnalyticsEvents.CLICK_CHAT.yandexEventName,
            data = hashMapOf(
                "screen_name" to screenTitles[canonicalName]
            )
        )
    }

    /**
     * The when has no else branch, so each Result value needs its own label here and in
     * sendUpdateCheck, or the code does not compile.
     */
    override fun sendUpdateResult(result: ApplicationUpdateManager.Result) {
        reportEvent(
            eventName = AnalyticsEvents.UPDATER_USER_REACTION.yandexEventName,
            data = hashMapOf(
                "update_user_reaction" to when (result) {
                    ApplicationUpdateManager.Result.Ok -> "Принял"
                    ApplicationUpdateManager.Result.Failed -> "Ошибка"
                    ApplicationUpdateManager.Result.Canceled -> "Отменил"
                }
            )
        )
    }

    /**
     * Adding and removing both go through buildCartItem, so the two events carry the same payload,
     * price and referrer shape.
     */
    override fun sendCartItemAdded(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ) {
        AppMetrica.reportECommerce(
            ECommerceEvent.addCartItemEvent(
                buildCartItem(
                    cartItem,
                    kitchenComments,
                    offerId,
                    quantity,
                    fromScreen,
                    categoryName
                )
            )
        )
    }

    /**
     * Goes through sendCustomEvent, so the Boolean is taken back out of the bundle by bundleToMap
     * and the uuid is added by reportEvent.
     */
    override fun sendPushState(isPushActive: Boolean) {
        sendCustomEvent(
            AnalyticsEvents.PUSH_TOGGLE.yandexEventName,
            bundleOf("notifications_enabled" to isPushActive)
        )
    }

    /**
     * Builds the same payload as sendOrderPurchase except possible_online_id, and reports it as a
     * begin-checkout event with no revenue.
     */
    override fun sendOrderCreated(
        orderId: String,
        items: List<CartItem>,
        orderPrice: Int,
        bonuses: Int,
        promosIds: List<String>
    ) {
        val products = ECommerceMapper.cartItemsToECommerceCartItems(items)
        val eCommerceOrder =
            ECommerceOrder(AnalyticsUtility.buildTimestampedId(orderId), products)
        val payload = commonParams.toMutableMap().apply {
            put("clean_price", orderPrice.toString())
            if (bonuses > 0) {
                put("paid_by_bonuses", bonuses.toString())
            }
            if (promosIds.isNotEmpty()) {
                put("promoevents", promosIds.joinToString())
            }
        }
        eCommerceOrder.setPayload(payload)
        AppMetrica.reportECommerce(ECommerceEvent.beginCheckoutEvent(eCommerceOrder))
    }

    override fun sendUpdateCheck(result: ApplicationUpdateManager.Result) {
        reportEvent(
            eventName = AnalyticsEvents.UPDATER_INSTALL_STATUS.yandexEventName,
            data = hashMapOf(
                "update_install_status" to when (result) {
                    ApplicationUpdateManager.Result.Ok -> "Установлено"
                    ApplicationUpdateManager.Result.Failed -> "Ошибка"
                    ApplicationUpdateManager.Result.Canceled -> "Отмена"
                }
            )
        )
    }

    override fun sendPageView(viewPagerPosition: String) {
        reportEvent(
            eventName = AnalyticsEvents.SHOW_ONBOARDING.yandexEventName,
            data = hashMapOf(
                "onboarding_page_name" to viewPagerPosition
            )
        )
    }

    /**
     * Affects only e-commerce events sent after this call; plain events sent through reportEvent
     * never read commonParams.
     */
    override fun sendCustomParams(params: Map<String, String>) {
        commonParams = params
    }

    override fun sendScreenClosed(canonicalName: String?) {
        reportEvent(
            eventName = AnalyticsEvents.CLICK_CALL.yandexEventName,
            data = hashMapOf(
                "screen_name" to screenTitles[canonicalName]
            )
        )
    }

    /**
     * A false value takes the else branch, so exactly two texts are possible.
     */
    override fun sendAvailabilityState(isUpdateRequestAccepted: Boolean) {
        reportEvent(
            eventName = AnalyticsEvents.UPDATER_REQUEST_TO_UPDATE.yandexEventName,
            data = hashMapOf(
                "update_is_available" to when (isUpdateRequestAccepted) {
                    true -> "Доступно"
                    else -> "Не доступно"
                }
            )
        )
    }

    /**
     * Unlike sendScreenOpened, nothing is sent when screenTitles has no entry for fragmentName.
     */
    override fun sendFragmentOpened(fragmentName: String?) {
        screenTitles[fragmentName]?.let {
            reportEvent(
                eventName = AnalyticsEvents.SHOW_SCREEN.yandexEventName,
                data = hashMapOf(
                    "screen_name" to it
                )
            )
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
        AppMetrica.reportECommerce(
            ECommerceEvent.removeCartItemEvent(
                buildCartItem(
                    cartItem,
                    kitchenComments,
                    offerId,
                    quantity,
                    fromScreen,
                    categoryName
                )
            )
        )
    }

    /**
     * Builds the item shared by the add and remove events from a copy of commonParams, the mapped
     * product, a line-total price and a referrer screen.
     */
    private fun buildCartItem(
        cartItem: CartItem,
        kitchenComments: List<String>?,
        offerId: Int?,
        quantity: Int,
        fromScreen: String,
        categoryName: String?
    ): ECommerceCartItem {
        val payload = commonParams.toMutableMap().apply {
            kitchenComments?.let {
                // An empty list adds nothing, so the kitchenComments key appears only when there
                // is at least one comment. A null offerId likewise adds no key.
                if (it.isNotEmpty()) {
                    put("kitchenComments", kitchenComments.joinToString())
                }
            }
            offerId?.let { put("offerId", it.toString()) }
        }
        val product = ECommerceMapper.cartItemToECommerceProduct(cartItem)
        product.setPayload(payload)
        // A null categoryName leaves the categories path unset at this step.
        categoryName?.let {
            product.setCategoriesPath(listOf(categoryName))
        }
        // The price is the line total, not the unit price: a price of 250 with quantity 3 gives an
        // amount of 750 RUB and a quantity of 3.
        val eCommerceCartItem =
            ECommerceCartItem(
                product,
                ECommercePrice(
                    ECommerceAmount(BigDecimal(cartItem.price * quantity), "RUB")
                ),
                BigDecimal(quantity)
            )
        // The referrer records only the screen name passed in as fromScreen.
        val referrer = ECommerceReferrer()
        val ecommerceScreen = ECommerceScreen().apply { setName(fromScreen) }
        referrer.setScreen(ecommerceScreen)
        eCommerceCartItem.setReferrer(referrer)
        return eCommerceCartItem
    }

    /**
     * Any value other than 1 or 2, such as 0 or a negative number, maps to OTHER.
     */
    private fun mapGender(sex: Int): GenderAttribute.Gender {
        return when (sex) {
            1 -> GenderAttribute.Gender.MALE
            2 -> GenderAttribute.Gender.FEMALE
            else -> GenderAttribute.Gender.OTHER
        }
    }

    companion object
}
