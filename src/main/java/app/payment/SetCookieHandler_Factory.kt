/*
 * A Dagger factory that builds a SetCookieHandler, exposed as an AnalyticsTracker, from typed
 * secure preference and metric providers, so no casts are needed.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SetCookieHandler_Factory(
    private val module: ViewModule,
    private val secureSharedPreferencesProvider: Provider<SecureSharedPreferences>,
    private val metricUtilProvider: Provider<PaymentEventHandler>,
) : Factory<AnalyticsTracker> {

    override fun get(): SetCookieHandler {
        val secureSharedPreferences = secureSharedPreferencesProvider.get()
        val metricUtil = metricUtilProvider.get()
        // Each get creates a new handler; checkNotNullFromProvides throws on null.
        return Preconditions.checkNotNullFromProvides(SetCookieHandler(secureSharedPreferences, metricUtil))
    }
}
