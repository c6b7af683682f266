/*
 * Loads the SDK config. A freshly requested config is saved to shared preferences, and if the
 * request gives nothing, the saved copy is used. A non-null config is then processed; otherwise
 * onError receives a message.
 */
package app.payment

import android.app.Application

import spay.sdk.SPaySdkApp

internal class SPaySdkConfigLoader(
    private val app: SPaySdkApp,
    private val application: Application,
    private val onError: (String) -> Unit,
    private val onSuccess: () -> Unit
) {

    suspend fun load() {
        app.config =
            app.requestConfig(application)?.also {
                app.saveConfigToSharedPreferences(application, it)
            } ?: app.getConfigFromSharedPreferences(application)
        app.config?.let {
            app.processConfig(it, application, onSuccess)
        } ?: onError("Config is null")
    }
}
