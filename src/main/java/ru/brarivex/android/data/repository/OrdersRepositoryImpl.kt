package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.requestbody.DonateOrderBody
import ru.brarivex.android.data.net.requestbody.SetPaymentTypeBody
import ru.brarivex.android.data.net.response.GetOrdersResponse
import ru.brarivex.android.data.repository.order.OrderDataStoreFactory
import ru.brarivex.android.domain.model.DomainGetPaymentUrl
import ru.brarivex.android.domain.model.DomainTipsCheckResponse
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.ApiCart
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.domain.model.order.OrderComponents
import ru.brarivex.android.domain.model.order.OrderDepartment
import ru.brarivex.android.domain.model.order.OrderFeedbackDto
import ru.brarivex.android.domain.repository.OrdersRepository

@Singleton
internal class OrdersRepositoryImpl
constructor(private val appCache: AppCache, private val dataStoreFactory: OrderDataStoreFactory) : OrdersRepository {
    private val disposables = CompositeDisposable()

    // New subscribers get the last merged list. The value stays null until the first socket
    // emission.
    private val ordersSubject = BehaviorSubject.create<List<Order>>()

    private var localOrders: MutableList<Order> = ArrayList()
    
    override val orderUpdates: Subject<List<Order>>
        get() = ordersSubject

    // The result keeps the socket list's order and size. A subject entry with the same id replaces
    // the socket order only if its currentDateMillis is strictly later. With no previous value, or
    // an empty one, the socket list is returned unchanged.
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

    override fun getOrderTracking(id: Int): Single<List<Order>> {
        return dataStoreFactory.remoteStore.getOrderTracking(id)
    }

    // This subscribes at construction, so localOrders starts tracking socket pushes before any
    // getOrders call.
    init {
        disposables.add(
            dataStoreFactory.socketStore.observeOrders().subscribe { orders ->
                if (orders.isNotEmpty()) {
                    // Merge socket orders with accumulated local orders, deduplicating by ID
                    val filteredLocal = localOrders.filterNot { it.isCancelled }
                    // Cancelled local orders are dropped first. distinctBy keeps the first
                    // occurrence, so an existing local order wins over a socket order with the
                    // same id.
                    val mergedList = (filteredLocal + orders).distinctBy { it.id }.toMutableList()
                    localOrders = mergedList
                } else {
                    // Socket sent no orders — clear accumulated local orders
                    localOrders = mutableListOf()
                }
                // This compares against the subject's previous value, so it must run before onNext
                // replaces it. It merges the raw socket orders, not localOrders.
                val mergedOrders = mergeWithLocalOrders(orders)
                ordersSubject.onNext(mergedOrders)
            }
        )
    }

    override fun getOrdersSince(time: Long?): Single<GetOrdersResponse> {
        return dataStoreFactory.remoteStore.getOrdersSince(time)
    }

    override fun uploadPhoto(photo: ByteArray): Single<String?> {
        return dataStoreFactory.remoteStore.uploadPhoto(photo)
    }

    override fun clearOrders() {
        dataStoreFactory.socketStore.clearOrders()
    }

    override fun getOrderByOnlineId(onlineId: String): Single<List<Order>> {
        return dataStoreFactory.remoteStore.getOrderByOnlineId(onlineId)
    }

    override val activeOrders: Single<List<Order>>
        get() {
            return dataStoreFactory.remoteStore.getActiveOrders()
        }

    override fun editOrder(orderId: Int) = dataStoreFactory.remoteStore.editOrder(orderId)

    override fun getOrders(): Single<OrdersPage> {
        val cachedOrders = dataStoreFactory.localStore.getOrders()
        return if (cachedOrders != null && cachedOrders.orders != null) {
            val allOrders = cachedOrders.orders.toMutableList()
            allOrders.addAll(localOrders)
            // The sort is stable, so for a duplicate id the cached entry precedes the local one
            // and survives distinctBy.
            val sortedByDate = allOrders.sortedByDescending { it.id }
            val uniqueOrders = sortedByDate.distinctBy { it.id }
            // count and offset grow by all of localOrders, duplicates included. For example, count
            // 10 and offset 0 with 2 local orders give count 12 and offset 2, while total stays as
            // cached.
            val mapped = cachedOrders.copy(
                orders = uniqueOrders,
                total = cachedOrders.total,
                count = cachedOrders.count + localOrders.size,
                offset = cachedOrders.offset + localOrders.size
            )
            Single.fromCallable { mapped }
        } else downloadOrders(10, 0, true)
    }

    override fun downloadOrders(count: Int, offset: Int, saveResult: Boolean): Single<OrdersPage> {
        return dataStoreFactory.remoteStore.getOrders(count, offset).map {
            // Donation, tips and gift-certificate entries are removed, but the page's other fields
            // are copied from the response unchanged.
            val orders = it.orders.filter { order ->
                order.deliveryType != "donation"
                        && order.deliveryType != "tips"
                        && order.deliveryType != "gift_certificate"
            }
            // Pages are sorted newest id first, matching the order getOrders produces.
            val result = it.copy(orders = orders.sortedByDescending { order -> order.id })
            if (saveResult) cacheOrders(result)
            result
        }
    }

    override fun cacheOrders(orders: OrdersPage) {
        dataStoreFactory.localStore.saveOrders(orders)
    }

    override fun removeOrder(orderId: String?) {
        appCache.saveOrderId(orderId)
    }

    override fun getPaymentUrl(url: String, hash: String): Single<DomainGetPaymentUrl> {
        return dataStoreFactory.socketStore.getPaymentUrl(url, hash)
    }

    override fun payOrder(orderId: Int, amount: Int, token: String?, paymentCard: PaymentCard?): Single<Unit> {
        return dataStoreFactory.remoteStore.payOrder(orderId, amount, token, paymentCard)
    }

    override fun payDonation(
        donationType: DonationType,
        id: Int,
        amount: Int,
        type: PaymentType.Type,
        onlineInfo: OnlinePaymentInfo?
    ): Single<Unit> {
        // Only TO_COURIER maps to tipsToCourier. Every other donation type is sent as
        // donationToFound.
        val donationType = if (donationType == DonationType.TO_COURIER) DonateOrderBody.DonationType.tipsToCourier
        else DonateOrderBody.DonationType.donationToFound
        return dataStoreFactory.remoteStore
                .donate(donationType, id, amount, SetPaymentTypeBody(type.parentName, null, onlineInfo))
    }

    override fun sendOrderFeedback(orderId: Int, offerId: Int, values: List<OrderFeedbackDto>): Single<Unit> {
        return dataStoreFactory.remoteStore.sendOrderFeedback(orderId, offerId, values)
    }

    override fun addAdditionalProducts(orderId: Int, additionalProducts: Map<ApiCart, List<ApiCart.Product>>): Single<Int> {
        return dataStoreFactory.remoteStore.addAdditionalProducts(orderId, additionalProducts)
    }

    override fun cancelOrder(orderId: Int, cancelReasonId: Int?, userComment: String?): Single<Int> {
        return dataStoreFactory.remoteStore.cancelOrder(orderId, cancelReasonId, userComment)
    }

    override fun submitOrderScore(id: Int, map: List<Order.ProductScore>, score: Order.OrderScore?): Single<Unit> {
        return dataStoreFactory.remoteStore.submitOrderScore(id, map, score)
    }

    override val orderToken: String?
        get() = appCache.orderOnlineId

    override fun getTipsReceipt(orderId: Int): Single<DomainTipsCheckResponse> {
        return dataStoreFactory.remoteStore.getTipsReceipt(orderId)
    }

    override fun getOrderDetails(orderId: Int): Single<Order> {
        return dataStoreFactory.remoteStore.getOrderDetails(orderId)
    }

    override fun getOrderInfo(id: Int, showComponents: Boolean): Single<OrderComponents> {
        return dataStoreFactory.remoteStore.getOrderInfo(id, showComponents)
    }

    override fun getOrderDepartment(orderId: Int?, departmentId: Int?): Single<OrderDepartment> {
        return dataStoreFactory.remoteStore.getFoundDonationOffers(orderId, departmentId)
    }

    override fun submitOrderRating(rate: Int, userComment: String?, orderId: Int?): Single<Unit> {
        return dataStoreFactory.remoteStore.submitOrderRating(rate, userComment, orderId)
    }

}
