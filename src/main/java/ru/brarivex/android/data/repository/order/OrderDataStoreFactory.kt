/*
 * Creates each order data store on first request and reuses it afterwards, so every getter returns
 * the same instance for the life of this factory. The remote store shares restApi and both
 * mappers, and the socket store gets the socket client and the order mapper. Because the factory
 * is a singleton, the in-memory local store keeps its cached page as long as the factory lives.
 */
package ru.brarivex.android.data.repository.order

import javax.inject.Singleton

import ru.brarivex.android.data.mapper.CourierRouteMapper
import ru.brarivex.android.data.mapper.OrderMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.socket.OrdersIoSocketClient

/**
 * Provides lazily created local, remote and socket order data stores.
 */
@Singleton
class OrderDataStoreFactory constructor(private val restApi: RestApi,
                                        private val socket: OrdersIoSocketClient,
                                        private val mapper: OrderMapper,
                                        private val routeMapper: CourierRouteMapper) {

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still create only one
     * instance.
     */
    private val localStoreLazy = lazy{
        LocalOrderDataStoreImpl()
    }

    private val remoteStoreLazy = lazy {
        RemoteOrderDataStoreImpl(restApi, mapper, routeMapper)
    }

    private val socketStoreLazy = lazy {
        SocketOrderDataStoreImpl(socket, mapper)
    }

    private fun resolveLocalStore(): LocalOrderDataStore {
        return localStoreLazy.value
    }

    private fun resolveRemoteStore(): RemoteOrderDataStore{
        return remoteStoreLazy.value
    }

    private fun resolveSocketStore(): SocketOrderDataStore {
        return socketStoreLazy.value
    }

    /**
     * Returns an instance of a store to be used by the repository.
     */
    fun getLocalStore() = resolveLocalStore()

    fun getRemoteStore() = resolveRemoteStore()

    /**
     * The first call constructs SocketOrderDataStoreImpl, and later calls return that same object.
     */
    fun getSocketStore(): SocketOrderDataStore {
        return resolveSocketStore()
    }
}
