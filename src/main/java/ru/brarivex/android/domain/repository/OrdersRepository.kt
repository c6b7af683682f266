package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.CancelOrderReason
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.domain.model.order.TipsResult

/**
 * Order access: history, details, scoring, donations and tips.
 */
interface OrdersRepository {

    /**
     * time may be null.
     */
    fun getOrdersSince(time: Long?): Single<CourierRoute>

    /**
     * Both ids are nullable.
     */
    fun getOrderDepartment(orderId: Int?, departmentId: Int?): Single<FoundDonationsOffers>

    fun clearOrders()

    fun getOrderByOnlineId(onlineId: String?): Single<Order>

    fun getOrderUpdates(): Subject<List<Order>>

    /**
     * cancelReasonId and userComment may be null.
     */
    fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<Boolean>

    fun getActiveOrders(): Single<List<CancelOrderReason>>

    fun submitOrderScore(id: Int, map: List<*>, score: Order.OrderScore?): Single<Order>

    fun getPaymentUrl(url: String, hash: String): Single<Boolean>

    /**
     * Takes a String id, while most other calls take an Int; null clears it.
     */
    fun removeOrder(orderId: String?)

    /**
     * Paged by count and offset; saveResult controls whether the page is stored.
     */
    fun getOrders(count: Int, offset: Int, saveResult: Boolean): Single<OrdersPage>

    /**
     * Returns nothing; it stores the given page, and null clears it.
     */
    fun cacheOrders(orders: OrdersPage?)

    fun sendOrderFeedback(orderId: Int, offerId: Int, values: List<Any?>): Single<Boolean>

    fun payDonation(donationType: DonationType, orderId: Int, amount: Int, type: PaymentType.Type, onlineInfo: OnlinePaymentInfo?): Single<DonationResult>

    fun payOrder(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<TipsResult>

    fun addAdditionalProducts(orderId: Int, additionalProducts: Map<Int, Int>): Single<Boolean>

    fun getOrderDetails(orderId: Int): Single<CourierDonationsOffers>

    fun getOrderInfo(id: Int, showComponents: Boolean): Single<Order>

    /**
     * orderId may be null here, unlike the other scoring calls.
     */
    fun submitOrderRating(rate: Int, userComment: String?, orderId: Int?): Single<EvaluateAppResult>

    fun getOrderHistory(): Single<OrdersPage>

    /**
     * Synchronous; returns a String without a stream, or null when none is stored.
     */
    fun getOrderToken(): String?

    /**
     * Emits the file id of the uploaded bytes.
     */
    fun uploadPhoto(photo: ByteArray): Single<Int>

    fun getOrderTracking(id: Int): Single<Order>

    fun editOrder(orderId: Int): Single<List<AdditionalProducts>>

    fun getTipsReceipt(orderId: Int): Single<TipsReceipt>
}
