/*
 * Hands out one remote settings store per factory, created on the first request.
 */
package ru.brarivex.android.data.repository.settings

import ru.brarivex.android.data.net.RestApi

class SettingsDataStoreFactory(private val api: RestApi) {

    /**
     * With NONE there is no locking, so two threads that make the first call at the same time may
     * each create an instance.
     */
    private val remoteSettingsStore: RemoteSettingsDataStore by lazy(LazyThreadSafetyMode.NONE) { RemoteSettingsDataStore(api) }

    fun getRemoteStore() = remoteSettingsStore
}
