/*
 * Creates the remote eco store lazily on first request from the injected API and mapper, then
 * returns that same instance on every call.
 */
package ru.brarivex.android.data.repository.eco

import javax.inject.Singleton
import ru.brarivex.android.data.mapper.EcoOptionsEntityMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class EcoDataStoreFactory(private val restApi: RestApi, private val ecoOptionsMapper: EcoOptionsEntityMapper) {
    private val remoteDataStore: RemoteEcoDataStore by lazy<RemoteEcoDataStore> { RemoteEcoDataStoreImpl(restApi, ecoOptionsMapper) }

    fun getRemoteEcoDataStore(): RemoteEcoDataStore {
        return remoteDataStore
    }
}
