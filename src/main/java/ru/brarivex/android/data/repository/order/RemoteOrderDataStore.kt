/*
 * Declares the server-side order operations as RxJava Singles, each emitting one mapped value or
 * an error. OrderDataStoreFactory builds the implementation, RemoteOrderDataStoreImpl, from
 * RestApi, OrderMapper and CourierRouteMapper. Paging, ratings, cancellation, tips and donations
 * all pass through this one contract.
 */
package ru.brarivex.android.data.repository.order

import io.reactivex.Single
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.domain.model.order.CancelOrderReason
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.domain.model.order.TipsResult

/**
 * Order requests to the server, each emitting the mapped domain value.
 */
interface RemoteOrderDataStore {

    /**
     * This is separate from getOrderById, which also takes a showComponents flag.
     */
    fun getDiscountOrderById(id: Int): Single<Order>

    /**
     * Sends raw photo bytes and emits a single Int.
     */
    fun uploadPhoto(photo: ByteArray): Single<Int>

    fun sendAppEvaluation(rate: Int, userComment: String?, orderId: Int?): Single<EvaluateAppResult>

    fun getCourierDonationOffers(orderId: Int): Single<CourierDonationsOffers>

    /**
     * Emits only a Boolean, not the updated order.
     */
    fun updateOrderProducts(orderId: Int, additionalProducts: Map<Int, Int>): Single<Boolean>

    /**
     * Both token and paymentCard are nullable, so this contract accepts either, both or neither.
     */
    fun sendTips(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<TipsResult>

    fun applyOffer(orderId: Int, offerId: Int, values: List<String>): Single<Boolean>

    /**
     * count and offset select the page, and the emitted OrdersPage is the type LocalOrderDataStore
     * caches.
     */
    fun getOrders(count: Int, offset: Int): Single<OrdersPage>

    fun getTipsReceipt(orderId: Int): Single<TipsReceipt>

    /**
     * Either id may be null.
     */
    fun getFoundDonationOffers(orderId: Int?, departmentId: Int?): Single<FoundDonationsOffers>

    fun sendDonationToCourierOrFund(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int, paymentTypeBody: SetPaymentTypeBody): Single<DonationResult>

    /**
     * The score may be null while the rated products list is still sent.
     */
    fun scoreOrderById(id: Int, map: List<RatingProduct>, score: Order.OrderScore?): Single<Order>

    fun editOrder(orderId: Int): Single<List<AdditionalProducts>>

    fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<Boolean>

    fun getCanselReasons(): Single<List<CancelOrderReason>>

    /**
     * onlineId may be null.
     */
    fun getCurrentOrder(onlineId: String?): Single<Order>

    fun getOrderById(id: Int, showComponents: Boolean): Single<Order>

    /**
     * time may be null, and its unit is not fixed by this interface.
     */
    fun getCourierRoute(time: Long?): Single<CourierRoute>
}
