/*
 * Orders are served from a socket stream, a remote store and a local store, all from
 * OrderDataStoreFactory, with AppCache holding one order token. On construction the init block
 * subscribes to socket updates. Each update rebuilds localOrders and publishes a list through
 * ordersSubject. getOrderHistory joins the locally stored page with localOrders. Most other
 * methods pass straight through to the remote store.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.repository.order.OrderDataStoreFactory
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.CancelOrderReason
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.domain.model.order.TipsResult
import ru.brarivex.android.domain.repository.OrdersRepository

@Singleton
class OrdersRepositoryImpl
constructor(private val appCache: AppCache, private val dataStoreFactory: OrderDataStoreFactory) : OrdersRepository {
    // Holds the socket subscription made in init.
    private val disposables = CompositeDisposable()

    // As a BehaviorSubject it replays the last published list to each new subscriber. Its current
    // value is also read back by mergeWithLocalOrders.
    private val ordersSubject = BehaviorSubject.create<List<Order>>()

    // The list is reassigned, not mutated, on every socket update; getOrderHistory reads it.
    private var localOrders: MutableList<Order> = ArrayList()
    
    override fun getOrderUpdates(): Subject<List<Order>> = ordersSubject

    // Each socket order is compared with the list last published, not with localOrders. If that
    // list has the same id with a larger currentDateMillis, the older published copy is kept. For
    // example, socket id 5 at 1000 against published id 5 at 2000 keeps the published copy. The
    // result follows the socket list's order and size, so orders found only in the published list
    // are dropped.
    private fun mergeWithLocalOrders(socketOrders: List<Order>): List<Order> {
        val currentOrders = ordersSubject.value
        if (currentOrders == null || currentOrders.isEmpty()) return socketOrders

        // Prefer orders already in the subject that are newer than the socket ones
        val merged = ArrayList<Order>(socketOrders.size)
        for (socketOrder in socketOrders) {
            val existing = currentOrders.firstOrNull {
                it.id == socketOrder.id && socketOrder.currentDateMillis < it.currentDateMillis
            }
            merged.add(existing ?: socketOrder)
        }
        return merged
    }

    override fun getOrderTracking(id: Int): Single<Order> {
        return dataStoreFactory.getRemoteStore().getDiscountOrderById(id)
    }

    // Kotlin runs property initializers and init blocks in textual order. This block must
    // therefore stay below disposables, ordersSubject and localOrders, or a synchronous socket
    // emission would find them uninitialised.
    init {
        disposables.add(
            dataStoreFactory.getSocketStore().getUpdates().subscribe { orders ->
                if (orders.isNotEmpty()) {
                    // Merge socket orders with accumulated local orders, deduplicating by ID
                    val filteredLocal = localOrders.filterNot { it.isCancelled }
                    // Cancelled local orders are dropped first. distinctBy keeps the first
                    // occurrence, so a socket order wins over an existing local order with the
                    // same id.
                    val mergedList = (orders + filteredLocal).distinctBy { it.id }.toMutableList()
                    localOrders = mergedList
                } else {
                    // Socket sent no orders — clear accumulated local orders
                    localOrders = mutableListOf()
                }
                // The published list is built from the socket orders alone, so an empty update
                // publishes an empty list.
                val mergedOrders = mergeWithLocalOrders(orders)
                ordersSubject.onNext(mergedOrders)
            }
        )
    }

    override fun getOrdersSince(time: Long?): Single<CourierRoute> {
        return dataStoreFactory.getRemoteStore().getCourierRoute(time)
    }

    override fun uploadPhoto(photo: ByteArray): Single<Int> {
        return dataStoreFactory.getRemoteStore().uploadPhoto(photo)
    }

    override fun clearOrders() {
        // Only the socket is disconnected; localOrders and the last published list stay as they
        // are.
        dataStoreFactory.getSocketStore().disconnect()
    }

    override fun getOrderByOnlineId(onlineId: String?): Single<Order> {
        return dataStoreFactory.getRemoteStore().getCurrentOrder(onlineId)
    }

    override fun getActiveOrders(): Single<List<CancelOrderReason>> {
        return dataStoreFactory.getRemoteStore().getCanselReasons()
    }

    override fun editOrder(orderId: Int): Single<List<AdditionalProducts>> = dataStoreFactory.getRemoteStore().editOrder(orderId)

    // When a page is stored locally, its orders and localOrders are sorted by id in descending
    // order. The sort is stable, so distinctBy keeps the stored copy for an id that appears in
    // both. count and offset grow by the full localOrders size even when duplicates were removed.
    // For example, count 10 and offset 0 with 3 local orders gives 13 and 3. Without a stored
    // page, the first 10 orders are fetched remotely and cached.
    override fun getOrderHistory(): Single<OrdersPage> {
        val cachedOrders = dataStoreFactory.getLocalStore().loadOrders()
        return if (cachedOrders != null) {
            val allOrders = cachedOrders.orders.filterIsInstance<Order>().toMutableList()
            allOrders.addAll(localOrders)
            val sortedByDate = allOrders.sortedByDescending { it.id }
            val uniqueOrders = sortedByDate.distinctBy { it.id }
            val mapped = cachedOrders.copy(
                orders = uniqueOrders,
                total = cachedOrders.total,
                count = cachedOrders.count + localOrders.size,
                offset = cachedOrders.offset + localOrders.size
            )
            Single.fromCallable { mapped }
        } else getOrders(10, 0, true)
    }

    // Orders whose delivery type is donation, tips or gift_certificate are removed, and the rest
    // are sorted by id in descending order. The page's total and count are copied unchanged. The
    // filtered page is saved locally only when saveResult is true.
    override fun getOrders(count: Int, offset: Int, saveResult: Boolean): Single<OrdersPage> {
        return dataStoreFactory.getRemoteStore().getOrders(count, offset).map {
            val orders = it.orders.filterIsInstance<Order>().filter { order ->
                order.deliveryType != "donation"
                        && order.deliveryType != "tips"
                        && order.deliveryType != "gift_certificate"
            }
            val result = it.copy(orders = orders.sortedByDescending { order -> order.id })
            if (saveResult) cacheOrders(result)
            result
        }
    }

    override fun cacheOrders(orders: OrdersPage?) {
        dataStoreFactory.getLocalStore().saveOrders(orders)
    }

    // Nothing is deleted here; the id is only stored in AppCache, where getOrderToken reads it
    // back.
    override fun removeOrder(orderId: String?) {
        appCache.orderOnlineId = orderId
    }

    override fun getPaymentUrl(url: String, hash: String): Single<Boolean> {
        return dataStoreFactory.getSocketStore().subscribe(url, hash)
    }

    override fun payOrder(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<TipsResult> {
        return dataStoreFactory.getRemoteStore().sendTips(orderId, amount, token, paymentCard)
    }

    override fun payDonation(
        donationType: DonationType,
        orderId: Int,
        amount: Int,
        type: PaymentType.Type,
        onlineInfo: OnlinePaymentInfo?
    ): Single<DonationResult> {
        // TO_COURIER maps to tipsToCourier, and every other DonationType maps to donationToFound.
        val bodyDonationType = if (donationType == DonationType.TO_COURIER) DonateOrderBody.DonationType.tipsToCourier
        else DonateOrderBody.DonationType.donationToFound
        return dataStoreFactory.getRemoteStore()
                .sendDonationToCourierOrFund(bodyDonationType, orderId, amount, SetPaymentTypeBody(type.parentName, null, onlineInfo))
    }

    // Bet values go out as strings; null entries are not sent.
    override fun sendOrderFeedback(orderId: Int, offerId: Int, values: List<Any?>): Single<Boolean> {
        return dataStoreFactory.getRemoteStore().applyOffer(orderId, offerId, values.mapNotNull { it?.toString() })
    }

    override fun addAdditionalProducts(orderId: Int, additionalProducts: Map<Int, Int>): Single<Boolean> {
        return dataStoreFactory.getRemoteStore().updateOrderProducts(orderId, additionalProducts)
    }

    override fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<Boolean> {
        return dataStoreFactory.getRemoteStore().cancelOrder(orderId, cancelReasonId, userComment)
    }

    // Elements of map that are not RatingProduct are dropped before sending.
    override fun submitOrderScore(id: Int, map: List<*>, score: Order.OrderScore?): Single<Order> {
        return dataStoreFactory.getRemoteStore().scoreOrderById(id, map.filterIsInstance<RatingProduct>(), score)
    }

    override fun getOrderToken(): String? = appCache.orderOnlineId

    override fun getTipsReceipt(orderId: Int): Single<TipsReceipt> {
        return dataStoreFactory.getRemoteStore().getTipsReceipt(orderId)
    }

    override fun getOrderDetails(orderId: Int): Single<CourierDonationsOffers> {
        return dataStoreFactory.getRemoteStore().getCourierDonationOffers(orderId)
    }

    override fun getOrderInfo(id: Int, showComponents: Boolean): Single<Order> {
        return dataStoreFactory.getRemoteStore().getOrderById(id, showComponents)
    }

    override fun getOrderDepartment(orderId: Int?, departmentId: Int?): Single<FoundDonationsOffers> {
        return dataStoreFactory.getRemoteStore().getFoundDonationOffers(orderId, departmentId)
    }

    override fun submitOrderRating(rate: Int, userComment: String?, orderId: Int?): Single<EvaluateAppResult> {
        return dataStoreFactory.getRemoteStore().sendAppEvaluation(rate, userComment, orderId)
    }

}
