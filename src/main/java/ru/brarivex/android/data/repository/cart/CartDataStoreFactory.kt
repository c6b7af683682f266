/*
 * Provides two cart stores, each built on first access and reused afterwards. The remote store
 * works through the API and the cart mapper. The local store keeps state on the device and
 * persists part of it through CartAdditionalCache.
 */
package ru.brarivex.android.data.repository.cart

import javax.inject.Singleton

import ru.brarivex.android.data.cache.CartAdditionalCache
import ru.brarivex.android.data.mapper.cart.CartEntityMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class CartDataStoreFactory(
	private val api: RestApi,
	private val mapper: CartEntityMapper,
	private val cache: CartAdditionalCache
) {

	private val remoteStore: Lazy<CartDataStore> = lazy {
		RemoteCartDataStoreImpl(api, mapper)
	}

	private val localStore: Lazy<LocalCartDataStore> = lazy {
		LocalCartDataStoreImpl(cache)
	}

	/**
	 * The return type is LocalCartDataStore, a separate interface from CartDataStore.
	 */
	fun getLocalStore() = localStore.value
	fun getRemoteStore() = remoteStore.value
}
