package ru.brarivex.android.data.repository.banners

import javax.inject.Singleton
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.banner.BannersDbMapper
import ru.brarivex.android.data.net.RestApi

/**
 * Factory that provides the local and remote banners data stores.
 */
@Singleton
class BannersDataStoreFactory(private val appDb: AppDatabase,
                              private val api: RestApi,
                              private val mapper: BannersDbMapper) {

    /**
     * Each store is built once, on first access, and then reused for the life of this factory.
     */
    private val remoteStore: RemoteBannersDataStore by lazy {
        RemoteBannersDataStoreImpl(api)
    }

    /**
     * The local store keeps its banner cache in an instance field, so everyone using this factory
     * shares one cache.
     */
    private val localStore: LocalBannersDataStore by lazy {
        LocalBannersDataStoreImpl(appDb, mapper)
    }

    /**
     * Get [LocalBannersDataStore] backed by a local data source.
     */
    val localBannersDataStore: LocalBannersDataStore
        get() = localStore

    /**
     * Get [RemoteBannersDataStore] backed by a remote data source.
     */
    val remoteBannersDataStore: RemoteBannersDataStore
        get() = remoteStore
}
