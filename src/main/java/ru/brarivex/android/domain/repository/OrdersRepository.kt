package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.DonationType

/**
 * Order access; most calls emit the affected Order.
 */
interface OrdersRepository {

    /**
     * time may be null.
     */
    fun getOrdersSince(time: Long?): Single<*>

    /**
     * Both ids are nullable.
     */
    fun getOrderDepartment(orderId: Int?, departmentId: Int?): Single<*>

    fun clearOrders()

    fun getOrderByOnlineId(onlineId: String): Single<Order>

    fun getOrderUpdates(): Subject<List<Order>>

    /**
     * cancelReasonId may be null, but userComment is required.
     */
    fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String): Single<Order>

    fun getActiveOrders(): Single<List<Order>>

    fun submitOrderScore(id: Int, map: List<*>, score: Order.OrderScore): Single<Order>

    fun getPaymentUrl(url: String, hash: String): Single<*>

    /**
     * Takes a String id, while most other calls take an Int.
     */
    fun removeOrder(orderId: String)

    /**
     * Paged by count and offset; saveResult controls whether the page is stored.
     */
    fun getOrders(count: Int, offset: Int, saveResult: Boolean): Single<List<Order>>

    /**
     * Returns nothing; it stores the given page.
     */
    fun cacheOrders(orders: OrdersPage)

    fun sendOrderFeedback(orderId: Int, offerId: Int, values: List<Int>): Single<Order>

    fun payDonation(donationType: DonationType, orderId: Int, amount: Int, type: PaymentType.Type, onlineInfo: OnlinePaymentInfo): Single<Order>

    fun payOrder(orderId: Int, amount: Int, token: String, paymentCard: PaymentCard): Single<Order>

    fun addAdditionalProducts(orderId: Int, additionalProducts: Map<Int, *>): Single<Order>

    fun getOrderDetails(orderId: Int): Single<Order>

    fun getOrderInfo(id: Int, showComponents: Boolean): Single<Order>

    /**
     * orderId may be null here, unlike the other scoring calls.
     */
    fun submitOrderRating(rate: Int, userComment: String, orderId: Int?): Single<Order>

    fun getOrderHistory(): Single<List<Order>>

    /**
     * Synchronous; returns a String without a stream.
     */
    fun getOrderToken(): String

    /**
     * Emits a String for the uploaded bytes.
     */
    fun uploadPhoto(photo: ByteArray): Single<String>

    fun getOrderTracking(id: Int): Single<*>

    fun editOrder(orderId: Int): Single<Order>

    fun getTipsReceipt(orderId: Int): Single<String>
}
