/*
 * Serves bingo data stores. It always returns the same remote store, which is built from the API
 * and mapper on first request.
 */
package ru.brarivex.android.data.repository.bingo

import javax.inject.Singleton

import ru.brarivex.android.data.mapper.BingoEntityMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class BingoDataStoreFactory(
	private val api: RestApi,
	private val mapper: BingoEntityMapper
) {

	private val remoteStore: Lazy<BingoDataStore> = lazy {
		RemoteBingoDataStore(api, mapper)
	}

	private fun getRemoteStore() = remoteStore.value

	/**
	 * The remote store is currently the only source returned.
	 */
	fun getDataStore(): BingoDataStore {
		return getRemoteStore()
	}
}
