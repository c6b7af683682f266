/*
 * Gives out single lazily built local, REST and socket message stores that share one mapper. The
 * local store also gets the database, chat cache and context, the remote store gets the REST API,
 * and the socket store gets the chat cache. Each getter returns the same instance on every call.
 */
package ru.brarivex.android.data.repository.message

import android.content.Context
import javax.inject.Singleton
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.mapper.MessagesMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class MessageDataStoreFactory(
    private val restApi: RestApi,
    private val mapper: MessagesMapper,
    private val cache: ChatCache,
    private val appDb: AppDatabase,
    private val context: Context
) {

    /**
     * Built on the first getLocalStore call. Building it also restores the cached chat and starts
     * marking stored messages as failed.
     */
    private val localMessageStore by lazy {
        LocalMessageDataStoreImpl(
            appDb,
            mapper,
            cache,
            context
        )
    }
    private val remoteMessageStore by lazy { RemoteMessageDataStoreImpl(restApi, mapper) }
    private val socketMessageStore by lazy { SocketMessageDataStoreImpl(mapper, cache) }

    fun getLocalStore(): LocalMessageDataStore = localMessageStore
    fun getRemoteStore(): RemoteMessageDataStore = remoteMessageStore
    fun getSocketStore(): SocketMessageDataStore = socketMessageStore
}
