/*
 * Settings store that loads settings straight from the REST API.
 */
package ru.brarivex.android.data.repository.settings

import ru.brarivex.android.data.net.RestApi

class RemoteSettingsDataStore(private val api: RestApi): SettingsDataStore {

    fun getSettings() = api.loadSettings()
}
