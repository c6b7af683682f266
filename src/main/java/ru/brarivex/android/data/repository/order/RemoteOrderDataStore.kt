package ru.brarivex.android.data.repository.order

import io.reactivex.Single

import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.PaymentCard

/**
 * Every call returns Single<*>, so the emitted type is not fixed here; callers must know what each
 * request emits and cast it.
 */
interface RemoteOrderDataStore {
    fun rateOrder(rate: Int, userComment: String, orderId: Int?) : Single<*>
    fun donateToOrder(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int, paymentTypeBody: SetPaymentTypeBody): Single<*>
    fun getFoundDonationOffers(orderId: Int?, departmentId: Int?): Single<*>
    fun getTipsReceipt(orderId: Int): Single<*>
    fun editOrder(orderId: Int): Single<*>
    fun updateOrderProducts(orderId: Int, additionalProducts: Map<Int,Long>): Single<*>
    fun getOrderStatus(orderId: Int): Single<*>
    fun getCurrentOrders(): Single<*>
    /**
     * The reason ID and comment may be null.
     */
    fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<*>
    fun getOrdersPage(count: Int, offset: Int): Single<*>
    fun payForOrder(orderId: Int, amount: Int, token: String, paymentCard: PaymentCard): Single<*>
    fun applyOffer(orderId: Int, offerId: Int, values: List<*>): Single<*>
    fun submitOrderScore(id: Int, map: List<*>, score: Order.OrderScore): Single<*>
    fun getOrderByOnlineId(onlineId: String): Single<*>
    fun getOrderDetails(id: Int, showComponents: Boolean): Single<*>
    fun getOrderById(id: Int): Single<*>
    /**
     * A null time is allowed.
     */
    fun getOrdersByTime(time: Long?): Single<*>
    fun uploadPhoto(photo: ByteArray): Single<*>
}
