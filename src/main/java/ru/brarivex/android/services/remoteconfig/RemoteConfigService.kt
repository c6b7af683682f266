/*
 * Wraps Varioqub remote configuration. initialize sets up the SDK with an AppMetrica adapter and
 * then starts a fetch, activateRemoteConfig applies fetched values, and getBooleanFlag reads a
 * flag with a caller-supplied default. Fetch and activation results are only logged under the
 * debug tag.
 */
package ru.brarivex.android.services.remoteconfig

import android.content.Context
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter
import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings
import timber.log.Timber

class RemoteConfigService(private val context: Context) {
    companion object {
        private const val VARIOQUB_CONFIG_ID = "appmetrica.APP_ID_PLACEHOLDER"
        private const val DEBUG_TAG = "VARIOQUB_DEBUG"
    }

    private fun fetchRemoteConfig() {
        // The fetch is asynchronous, and both outcomes are only logged, with nothing retried here.
        Varioqub.fetchConfig(object : OnFetchCompleteListener {
            override fun onError(message: String, error: FetchError) {
                Timber.tag(DEBUG_TAG).d("error fetching remote config: $message")
            }

            override fun onSuccess() {
                Timber.tag(DEBUG_TAG).d("fetched remote config: ${Varioqub.getId()}")
            }
        })
    }

    private fun initVarioqub() {
        // The throttle interval 12 * 60 * 60 = 43200 is twelve hours counted in seconds, spacing
        // out repeated fetches.
        val settings = VarioqubSettings.Builder(VARIOQUB_CONFIG_ID)
            .withThrottleInterval(12 * 60 * 60)
            .build()

        val appMetricaAdapter = AppMetricaAdapter(context)

        Varioqub.init(settings, appMetricaAdapter, context)
    }

    fun activateRemoteConfig() {
        Varioqub.activateConfig {
            Timber.tag(DEBUG_TAG).d("activated remote config")
        }
    }

    fun getBooleanFlag(flagName: String, default: Boolean): Boolean {
        return Varioqub.getBoolean(flagName, default)
    }

    fun initialize() {
        initVarioqub()
        fetchRemoteConfig()
    }
}
