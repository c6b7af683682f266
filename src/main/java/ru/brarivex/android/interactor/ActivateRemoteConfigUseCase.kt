/*
 * Forwards activation to the remote config service synchronously, returning nothing.
 */
package ru.brarivex.android.interactor

import ru.brarivex.android.services.remoteconfig.RemoteConfigService

class ActivateRemoteConfigUseCase(
    private val remoteConfigService: RemoteConfigService
) {

    fun activate() {
        remoteConfigService.activateRemoteConfig()
    }
}
