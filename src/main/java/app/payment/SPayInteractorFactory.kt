/*
 * Dagger factory that builds a FetchCardsUseCase from four providers. It asks each provider for
 * its value on every get call.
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
internal class SPayInteractorFactory(
        val module: RepositoryModule,
        val sPayRepositoryProvider: Provider<SPayRepository>,
        val sPaySdkReducerProvider: Provider<SPaySdkReducer>,
        val featuresHandlerProvider: Provider<FeatureToggles>,
        val setCookieHandlerProvider: Provider<AnalyticsTracker>
) : Factory<FetchCardsUseCase> {

    /**
     * Each provider is read once per call, in declaration order, and the values go to the
     * constructor in that order. checkNotNullFromProvides throws on null, which a Kotlin
     * constructor call never returns.
     */
    override fun get(): FetchCardsUseCase {
        val sPayRepository = sPayRepositoryProvider.get()
        val sPaySdkReducer = sPaySdkReducerProvider.get()
        val featuresHandler = featuresHandlerProvider.get()
        val setCookieHandler = setCookieHandlerProvider.get()
        return Preconditions.checkNotNullFromProvides(FetchCardsUseCase(sPayRepository, sPaySdkReducer, featuresHandler, setCookieHandler))
    }

}
