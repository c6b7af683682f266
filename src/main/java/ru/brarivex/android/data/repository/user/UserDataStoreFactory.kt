/*
 * Hands out the local and remote user data stores, building each from the shared dependencies on
 * first request and returning that same instance afterwards.
 */
package ru.brarivex.android.data.repository.user

import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.mapper.BonusProgramEntityMapper
import ru.brarivex.android.data.mapper.UserMapper
import ru.brarivex.android.data.mapper.UserYearReviewMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class UserDataStoreFactory(
    private val restApi: RestApi,
    private val appCache: AppCache,
    private val userMapper: UserMapper,
    private val bonusProgramMapper: BonusProgramEntityMapper,
    private val userYearReviewMapper: UserYearReviewMapper
) {

    /**
     * By default, by lazy initialises under synchronization, so concurrent first calls still
     * create only one store.
     */
    private val remoteStore: RemoteUserDataStore by lazy {
        RemoteUserDataStoreImpl(restApi, userMapper, bonusProgramMapper, userYearReviewMapper)
    }

    private val localStore: LocalUserDataStore by lazy {
        LocalUserDataStoreImpl(appCache, userMapper)
    }

    fun getLocalUserDataStore() = localStore

    fun getRemoteUserDataStore() = remoteStore

}
