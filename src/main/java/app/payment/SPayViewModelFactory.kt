/*
 * A Dagger factory that builds a new SPayViewModel on each get call from the repository and
 * reducer its providers return.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SPayViewModelFactory(
    private val module: RepositoryModule,
    private val sPayRepositoryProvider: Provider<SPayRepository>,
    private val sPaySdkReducerProvider: Provider<SPaySdkReducer>,
) : Factory<SPayViewModel> {
    /**
     * Both providers are queried on every call, so whether those instances are shared is decided
     * by the providers, not here.
     */
    override fun get(): SPayViewModel {
        val sPayRepository = sPayRepositoryProvider.get()
        val sPaySdkReducer = sPaySdkReducerProvider.get()
        return checkNotNull(SPayViewModel(sPayRepository, sPaySdkReducer))
    }
}
