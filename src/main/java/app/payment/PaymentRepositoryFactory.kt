/*
 * Builds a SessionIdWithPurchaseUseCase for Dagger from five providers, calling each provider's
 * get at every request and passing the results to the constructor in declared order.
 * checkNotNullFromProvides then treats the new instance as a provided value that must not be null.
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
class PaymentRepositoryFactory(
    private val module: RepositoryModule,
    private val sPayRepositoryProvider: Provider<SPayRepository>,
    private val sPaySdkReducerProvider: Provider<SPaySdkReducer>,
    private val featuresHandlerProvider: Provider<FeatureToggles>,
    private val authHandlerProvider: Provider<AuthState>,
    private val metricUtilProvider: Provider<PaymentEventHandler>,
) : Factory<SessionIdWithPurchaseUseCase> {
    /**
     * Providers are resolved here, not in the constructor, so each get call picks up dependencies
     * according to their own bindings; the argument order must match the use case constructor's
     * parameters.
     */
    override fun get(): SessionIdWithPurchaseUseCase =
        Preconditions.checkNotNullFromProvides(
            SessionIdWithPurchaseUseCase(
                sPayRepositoryProvider.get(),
                sPaySdkReducerProvider.get(),
                featuresHandlerProvider.get(),
                authHandlerProvider.get(),
                metricUtilProvider.get(),
            )
        )
}
