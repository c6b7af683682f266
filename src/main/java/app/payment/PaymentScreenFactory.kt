/*
 * Dagger factory that builds a new OrderScreenLauncher on every get call, taking the repository,
 * data contract, session store and cards loader from their providers.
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
class PaymentScreenFactory(
    @JvmField val module: RepositoryModule,
    @JvmField val sPayRepositoryProvider: Provider<SPayRepository>,
    @JvmField val sPayDataContractProvider: Provider<SPayDataContract>,
    @JvmField val sPayStorageProvider: Provider<SessionStore>,
    @JvmField val orderScreenInteractorProvider: Provider<CardsLoader>
) : Factory<OrderScreenLauncher> {
    override fun get(): OrderScreenLauncher {
        // Every provider is read on each call, so whether instances are shared depends on the
        // providers, not on this factory.
        val sPayRepository = sPayRepositoryProvider.get()
        val sPayDataContract = sPayDataContractProvider.get()
        val sPayStorage = sPayStorageProvider.get()
        val orderScreenInteractor = orderScreenInteractorProvider.get()
        // checkNotNullFromProvides throws if it is given null; here it receives a newly
        // constructed object.
        return Preconditions.checkNotNullFromProvides(
            OrderScreenLauncher(
                sPayRepository,
                sPayDataContract,
                sPayStorage,
                orderScreenInteractor
            )
        )
    }
}
