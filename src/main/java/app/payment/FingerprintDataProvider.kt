/*
 * Fetches a device fingerprint string on the given dispatcher and strips its line breaks.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import zone.bi.mobile.fingerprint.api.ParameterGroup

class FingerprintDataProvider(
    private val fingerprintInteractor: RequestSource,
) : DataProvider<String>() {

    suspend fun fetchFingerprint(coroutineDispatcher: CoroutineDispatcher): String =
        withContext(coroutineDispatcher) {
            (fingerprintInteractor.makeRequest(
                FingerprintParameterRequest(ParameterGroup.MIX_BASIC_WITH_COORD.parameterTypes.toList()),
            ) as String).replace("\n", "")
        }
}
