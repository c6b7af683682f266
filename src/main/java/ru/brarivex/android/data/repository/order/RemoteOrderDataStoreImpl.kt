/*
 * Adapts a remote REST API to the RemoteOrderDataStore contract for orders, photos, ratings, tips,
 * donations, cancellation and courier routes. Each method makes exactly one RestApi call and turns
 * its response into domain models, mostly through OrderMapper, with CourierRouteMapper used only
 * for the courier route. A few methods build results inline instead, or pass the API's Boolean
 * straight through. Every result is an RxJava Single, so no request runs until it is subscribed.
 * The class keeps no state beyond its three injected collaborators, so calls need no particular
 * order.
 */
package ru.brarivex.android.data.repository.order

import io.reactivex.Single
import ru.brarivex.android.data.mapper.CourierRouteMapper
import ru.brarivex.android.data.mapper.OrderMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.net.response.CancelOrderActionResponse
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

class RemoteOrderDataStoreImpl(
    private val api: RestApi,
    private val mapper: OrderMapper,
    private val routeMapper: CourierRouteMapper
) : RemoteOrderDataStore {

    override fun getDiscountOrderById(id: Int): Single<Order> {
        return api.getProductById(id).map { mapper.toOrder(it) }
    }

    /**
     * Resolves to the uploaded file id on success; on failure the Single errors with a Throwable
     * carrying the server message. If isSuccess is true but filesId is null, the !! throws inside
     * flatMap and the Single errors with a NullPointerException.
     */
    override fun uploadPhoto(photo: ByteArray): Single<Int> {
        return api.uploadAvatar(photo).flatMap {
            if (it.isSuccess) {
                Single.just(it.filesId!!)
            } else {
                Single.error<Int>(Throwable(it.message))
            }
        }
    }

    override fun sendAppEvaluation(rate: Int, userComment: String?, orderId: Int?): Single<EvaluateAppResult> {
        // Builds EvaluateAppResult inline rather than through the mapper, so a rejected rating
        // still completes normally with isSuccess false.
        return api.rateDelivery(rate, userComment, orderId).map { EvaluateAppResult(it.isSuccess, it.message) }
    }

    override fun getCourierDonationOffers(orderId: Int): Single<CourierDonationsOffers> {
        return api.getOrderStatus(orderId).map { mapper.toCourierDonationsOffers(it) }
    }

    /**
     * Returns the API's Boolean unchanged; the map is passed through with no validation.
     */
    override fun updateOrderProducts(orderId: Int, additionalProducts: Map<Int, Int>): Single<Boolean> =
        api.addAdditionalProducts(orderId, additionalProducts)

    override fun sendTips(
        orderId: Int,
        amount: Int,
        token: String?,
        paymentCard: PaymentCard?
    ): Single<TipsResult> {
        return api.payOrderByCard(orderId, amount, token, paymentCard)
            .map { mapper.toTipsResult(it) }
    }

    override fun applyOffer(orderId: Int, offerId: Int, values: List<String>): Single<Boolean> =
        api.applyOffer(orderId, offerId, values)

    override fun getOrders(count: Int, offset: Int): Single<OrdersPage> {
        // The orders go through the mapper, while the paging numbers come from inside the with
        // block on the response.
        return api.getPagedOrders(count, offset).map { ordersPage ->
            with(ordersPage) {
                OrdersPage(mapper.toOrders(orders), totalCount, count, offset)
            }
        }
    }

    override fun getTipsReceipt(orderId: Int): Single<TipsReceipt> {
        return api.getTipsReceipt(orderId).map { mapper.toTipsReceipt(it) }
    }

    override fun getFoundDonationOffers(orderId: Int?, departmentId: Int?): Single<FoundDonationsOffers> {
        return api.setOrderDepartment(orderId, departmentId).map { mapper.toFoundDonationsOffers(it) }
    }

    override fun sendDonationToCourierOrFund(donationType: DonateOrderBody.DonationType, orderId: Int, amount: Int,
                               paymentTypeBody: SetPaymentTypeBody): Single<DonationResult> {
        // The donation type and payment body are sent as given, and only the response is mapped.
        return api.makeDonation(donationType, orderId, amount, paymentTypeBody).map { mapper.toDonationResult(it) }
    }

    override fun scoreOrderById(id: Int, map: List<RatingProduct>, score: Order.OrderScore?): Single<Order> {
        // Sends the per-product ratings and the optional overall score, then maps the order the
        // server returns.
        return api.submitOrderScore(id,map, score).map { mapper.toOrder(it) }
    }

    override fun editOrder(orderId: Int): Single<List<AdditionalProducts>> =
        api.editOrder(orderId).map { it.map { mapper.toAdditionalProducts(it) } }

    override fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<Boolean> {
        // A status other than success gives false rather than an error, while a failed request
        // still errors the Single.
        return api.cancelOrder(orderId, cancelReasonId, userComment)
                .flatMap {
                    Single.just(it.cancellationStatus == CancelOrderActionResponse.CancelOrderResponseStatuses.success)
                }
    }

    override fun getCanselReasons(): Single<List<CancelOrderReason>> {
        // Copies each reason's text and id into a new list in response order, so an empty
        // reasonsList yields an empty list.
        return api.getBonusHistory().flatMap { cancelOrderReasonsResponse ->
            val out = mutableListOf<CancelOrderReason>()

            cancelOrderReasonsResponse.reasonsList.forEach {
                out.add(CancelOrderReason(it.reason, it.reasonId))
            }

            Single.just(out)
        }
    }

    override fun getCurrentOrder(onlineId: String?): Single<Order> {
        return api.getOnlineOrderStatus(onlineId).map { mapper.toOrder(it) }
    }

    override fun getOrderById(id: Int, showComponents: Boolean): Single<Order> {
        return api.getProductDetails(id, showComponents).map { mapper.toOrder(it) }
    }

    override fun getCourierRoute(time: Long?): Single<CourierRoute> {
        // A null time is passed to the API unchanged, and the response is converted by routeMapper
        // instead of OrderMapper.
        return api.getSlotsByTime(time).map { routeMapper.toCourierRoute(it) }
    }
}
